/*
 * Checks small rules of the base package: CountDownTime ticks, the mobile-number pattern, the
 * one-second click gate and the lifeful listener that stops forwarding once its Lifeful reports
 * the screen gone. It also covers typed preference values and screens and fragments that clear
 * their view fields when destroyed. The countdown test runs the main looper by hand with idleFor,
 * so each second of ticks is released only when the test asks for it.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.myorder.MyOrderMenuFragment;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void countdownTicksFromSixtyThenEndsAndIgnoresASecondStart() {
        List<String> messages = new ArrayList<>();
        // Records each message as what:arg1, so "0:60" is a message with what 0 and arg1 60.
        Handler handler = new Handler(getMainLooper(), (Message msg) -> messages.add(msg.what + ":" + msg.arg1));
        int[] executed = {0};
        CountDownTime countDown = new CountDownTime();
        countDown.start(handler, () -> executed[0]++);
        // A second start while the countdown runs is ignored: its runnable never runs, and
        // executed stays 1.
        countDown.start(handler, () -> executed[0]++);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, executed[0]);
        // After two seconds: the first tick comes at once, then one per second, 60, 59, 58.
        assertEquals(List.of("0:60", "0:59", "0:58"), messages);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(61, messages.size());
        // Sixty ticks, 60 down to 1, are followed by one message with what 1 and arg1 0 at index
        // 60, making 61 in all. Nothing follows it in the 62 seconds idled.
        assertEquals("1:0", messages.get(60));
        // Once ended, start works again and runs its runnable, so executed becomes 2.
        countDown.start(handler, () -> executed[0]++);
        assertEquals(2, executed[0]);
        countDown.stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only one message of the restart arrives, 62 in all; stop cancels the ticks that would
        // follow within the five seconds.
        assertEquals(62, messages.size());
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingOneThreeToNine() {
        assertTrue(PhoneUtil.isMobileNO("13800000001"));
        assertTrue(PhoneUtil.isMobileNO("19912345678"));
        // Here the second digit 2 lies outside 3 to 9. The next lines reject ten digits, twelve
        // digits and a letter, and empty or null give false rather than throwing.
        assertFalse(PhoneUtil.isMobileNO("12800000001"));
        assertFalse(PhoneUtil.isMobileNO("1380000000"));
        assertFalse(PhoneUtil.isMobileNO("138000000012"));
        assertFalse(PhoneUtil.isMobileNO("1380000000a"));
        assertFalse(PhoneUtil.isMobileNO(""));
        assertFalse(PhoneUtil.isMobileNO(null));
    }

    @Test
    public void fastClickAcceptsOneClickPerSecond() throws InterruptedException {
        // The gate's last accepted time lives beyond one test, so waiting a second first keeps an
        // earlier click from blocking this one.
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
        // A second click within the same second is refused; after another second one is accepted
        // again.
        assertFalse(ClickUtils.isFastClick());
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
    }

    @Test
    public void lifefulListenerDropsResultsOnceTheScreenIsGone() {
        boolean[] alive = {true};
        List<String> results = new ArrayList<>();
        OnLoadLifefulListener<String> listener = new OnLoadLifefulListener<>(new OnLoadListener<String>() {
            @Override
            public void success(String s) {
                results.add("success " + s);
            }

            @Override
            public void fail(String s) {
                results.add("fail " + s);
            }
        }, (Lifeful) () -> alive[0]);
        listener.success("a");
        listener.fail("b");
        alive[0] = false;
        listener.success("c");
        listener.fail("d");
        assertEquals(List.of("success a", "fail b"), results);
    }

    @Test
    public void preferencesKeepTheTypeOfTheValueOrDefault() {
        SharedPreferencesUtils.put(TestSupport.app(), "s", "text");
        SharedPreferencesUtils.put(TestSupport.app(), "i", 7);
        SharedPreferencesUtils.put(TestSupport.app(), "b", true);
        SharedPreferencesUtils.put(TestSupport.app(), "f", 1.5f);
        SharedPreferencesUtils.put(TestSupport.app(), "l", 9L);
        assertEquals("text", SharedPreferencesUtils.get(TestSupport.app(), "s", ""));
        // assertEquals(Object, Object) boxes each expected value, so get must return the stored
        // type: Integer 7, Float 1.5 and Long 9.
        assertEquals(7, SharedPreferencesUtils.get(TestSupport.app(), "i", 0));
        assertEquals(true, SharedPreferencesUtils.get(TestSupport.app(), "b", false));
        assertEquals(1.5f, SharedPreferencesUtils.get(TestSupport.app(), "f", 0f));
        assertEquals(9L, SharedPreferencesUtils.get(TestSupport.app(), "l", 0L));
        // A key never stored gives the default back.
        assertEquals("none", SharedPreferencesUtils.get(TestSupport.app(), "missing", "none"));
    }

    @Test
    public void screensUnbindTheirViewsWhenDestroyed() {
        TestSupport.login("1001");
        ActivityController<WeixNumberActivity> screen = Robolectric.buildActivity(WeixNumberActivity.class).setup();
        WeixNumberActivity activity = screen.get();
        assertNotNull(activity.weixNumber);
        screen.destroy();
        // Destroying the screen sets its bound view field to null.
        assertNull(activity.weixNumber);

        ActivityController<MyOrderMainActivity> menu = Robolectric.buildActivity(MyOrderMainActivity.class).setup();
        // The order fragment is added after setup returns, so the test waits until the fragment
        // manager holds one.
        TestSupport.waitFor(() -> !menu.get().getSupportFragmentManager().getFragments().isEmpty());
        MyOrderMenuFragment fragment = (MyOrderMenuFragment) menu.get().getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment.taoke_layout);
        menu.destroy();
        // Destroying the activity also clears the fragment's bound view.
        assertNull(fragment.taoke_layout);
    }
}
