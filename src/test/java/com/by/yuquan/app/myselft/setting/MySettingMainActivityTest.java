package com.by.yuquan.app.myselft.setting;

import android.text.format.Formatter;
import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.AboutAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static com.by.yuquan.app.TestSupport.app;
import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.waitFor;
import static com.by.yuquan.app.myselft.setting.SettingMainActivityTest.answerDialog;
import static com.by.yuquan.app.myselft.setting.SettingMainActivityTest.assertOpensPage;
import static com.by.yuquan.app.myselft.setting.SettingMainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MySettingMainActivityTest {
    @Test
    public void showsTheStoredUserAndRunsItsRows() throws Exception {
        TestSupport.login("1005");
        File cached = new File(Glide.getPhotoCacheDir(app()), "cached");
        Files.write(cached.toPath(), new byte[2048]);
        MySettingMainActivity screen = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("1005", screen.tvUserid.getText().toString());
        assertEquals(View.VISIBLE, screen.rl_userid.getVisibility());
        assertEquals("新人", screen.tvNickname.getText().toString());
        assertEquals("1.0.0", screen.tvVersionValue.getText().toString());
        assertEquals(Formatter.formatFileSize(app(), 2048), screen.tvCacheValue.getText().toString());
        click(screen.findViewById(R.id.tv_clear));
        waitFor(() -> Formatter.formatFileSize(app(), 0).equals(screen.tvCacheValue.getText().toString()));
        assertFalse(cached.exists());
        click(screen.findViewById(R.id.rl_realname));
        answerDialog("", "新名");
        waitFor(() -> "新名".equals(screen.tvRealname.getText().toString()));
        assertEquals(MyAccountnumberSafeActivity.class.getName(), started(screen, R.id.rl_accountnumber).getComponent().getClassName());
        assertEquals(WeixNumberActivity.class.getName(), started(screen, R.id.rl_weixin).getComponent().getClassName());
        assertEquals("1", started(screen, R.id.rl_privacy).getStringExtra("type"));
        assertOpensPage(screen, R.id.rl_address, "address");
        assertOpensPage(screen, R.id.rl_notice, "message_remind");
        assertOpensPage(screen, R.id.rl_feedback, "feedback");
    }

    @Test
    public void userIdRowIsHiddenWithoutAUser() {
        MySettingMainActivity screen = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals(View.GONE, screen.rl_userid.getVisibility());
        assertEquals(View.GONE, screen.rl_userid_line.getVisibility());
    }
}
