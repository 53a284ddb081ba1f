/*
 * Static helpers for the Robolectric tests. login() asks the StubServer for a session and writes
 * the same preference keys the app reads, so screens opened afterwards act as signed in. click()
 * and waitFor() run the main looper themselves. waitFor also polls with sleeps so that service
 * calls answering on other threads have time to land.
 */
package com.by.yuquan.app;

import android.content.Context;
import android.view.View;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the tests: the replacement server (started and reset by StubApplication), a stored
 * session for a seeded user, clicks, and waiting for a service call's answer to reach the screen.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static StubServer server() {
        return StubServer.shared();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the session of a seeded user as a login does; returns the user's server row. */
    public static Map<String, Object> login(String uid) {
        // Expects a seeded users row with that uid.
        Map<String, Object> user = server().find("users", "uid", uid);
        Map<String, Object> session = server().session(user);
        SharedPreferencesUtils.put(app(), "USERINFO", new Gson().toJson(session));
        // Stored under TOKEN, the key UserInfoUtils.getToken reads.
        SharedPreferencesUtils.put(app(), "TOKEN", String.valueOf(session.get("token")));
        SharedPreferencesUtils.put(app(), "USERID", uid);
        SharedPreferencesUtils.put(app(), "MOBILE", String.valueOf(session.get("mobile")));
        return user;
    }

    public static Object pref(String key) {
        // The empty-string default reads any key as a string, and a missing key as empty.
        return SharedPreferencesUtils.get(app(), key, "");
    }

    /** Clicks the view and runs the main looper. */
    public static void click(View view) {
        view.performClick();
        // Lets handlers posted by the click run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background calls finish meanwhile), for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 1000 rounds with a 10 ms sleep give the 10 s limit, plus the time spent idling.
        for (int i = 0; i < 1000; i++) {
            // Idles before checking, so answers posted back from other threads reach the screen
            // first.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives background threads time to run.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // fail throws AssertionError and ends the test.
        fail("condition not met within 10 s");
    }
}
