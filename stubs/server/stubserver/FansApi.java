/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class FansApi {
    static void register(StubServer server) {
    }
}
