/*
 * Host-side stand-in for the device's start of the app (tests and the start command): before the app's
 * own AppApplication starts, it starts the replacement server (one per JVM, back to its seed data each
 * time), points the app's server setting at it, and then waits until the app has loaded the server's config.
 */
package stubserver;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class StubApplication extends AppApplication {
    @Override
    public void onCreate() {
        StubServer server = StubServer.shared();
        server.reset();
        USER_CONFIG = null;
        SharedPreferencesUtils.put(this, Url.KEY_BASEURL, server.url());
        super.onCreate();
        for (int i = 0; i < 1000 && USER_CONFIG == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
