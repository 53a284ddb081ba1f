/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class GoodsApi {
    static void register(StubServer server) {
    }
}
