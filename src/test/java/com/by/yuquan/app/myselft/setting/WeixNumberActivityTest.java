package com.by.yuquan.app.myselft.setting;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.pref;
import static com.by.yuquan.app.TestSupport.server;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeixNumberActivityTest {
    private WeixNumberActivity open() {
        TestSupport.login("1001");
        return Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
    }

    @Test
    public void savesTheNumberAndAnswersItWithResultCodeTwo() {
        WeixNumberActivity screen = open();
        assertEquals("xiaoyu01", screen.weixNumber.getText().toString());
        screen.weixNumber.setText("yu-new");
        click(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("yu-new", shadowOf(screen).getResultIntent().getStringExtra("wx_number"));
        assertEquals("yu-new", server().find("users", "uid", "1001").get("wx_number"));
        assertTrue(((String) pref("USERINFO")).contains("\"wx_number\":\"yu-new\""));
    }

    @Test
    public void clearEmptiesTheFieldAndAnEmptyNumberIsRefused() throws InterruptedException {
        WeixNumberActivity screen = open();
        screen.weixNumber.setText("x");
        assertEquals(View.VISIBLE, screen.clearEdit.getVisibility());
        click(screen.clearEdit);
        assertEquals("", screen.weixNumber.getText().toString());
        assertEquals(View.GONE, screen.clearEdit.getVisibility());
        click(screen.findViewById(R.id.submit));
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals("xiaoyu01", server().find("users", "uid", "1001").get("wx_number"));
    }
}
