/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class OrderApi {
    static void register(StubServer server) {
    }
}
