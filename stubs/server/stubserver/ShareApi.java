/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class ShareApi {
    static void register(StubServer server) {
    }
}
