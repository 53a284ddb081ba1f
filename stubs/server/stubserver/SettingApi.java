/*
 * Replacement server: SKELETON, filled in by its issue.
 */
package stubserver;

class SettingApi {
    static void register(StubServer server) {
    }
}
