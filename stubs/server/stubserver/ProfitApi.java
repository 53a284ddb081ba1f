/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class ProfitApi {
    static void register(StubServer server) {
    }
}
