/*
 * Drives the two share screens, ShareActivity_2 and ShareActivityV3_2, over goods rows taken from
 * server(). It checks the shown prices and links, the copied texts, the image selection and the
 * toasts of each share button. open starts a screen with the goods row as an extra and waits for
 * its code text. clip reads the clipboard, and toastAfter clicks a view and then reads the latest
 * toast, so every check runs after the click that causes it.
 */
package com.by.yuquan.app.shopinfo;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.by.yuquan.app.R;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private static <T extends ShareActivity_2> T open(Class<T> screen, String goodsId) {
        // The row is copied into a HashMap, which is Serializable, so putExtra can carry it.
        Intent intent = new Intent(app(), screen).putExtra("goods", new HashMap<>(server().find("goods", "id", goodsId)));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The code in tishi appears only once the screen has loaded it; reading fields before that
        // would see empty text.
        waitFor(() -> activity.tishi.length() > 0);
        return activity;
    }

    private static String clip() {
        // Reads the app-wide clipboard, so each call sees the latest copy; with nothing copied,
        // getPrimaryClip gives null and this throws.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String toastAfter(Activity activity, int id) {
        click(activity.findViewById(id));
        // The latest toast is read even if the click showed none, so a stale toast with the same
        // text would also pass.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sharesTheGoods() {
        login("1001");
        ShareActivity_2 share = open(ShareActivity_2.class, "g1");
        assertEquals("夏季纯棉T恤 男款", share.title.getText().toString());
        assertTrue(share.tv_after_price.getText().toString().contains("49.00"));
        assertEquals(View.VISIBLE, share.top_coupon_money_layout.getVisibility());
        assertTrue(share.zaisheng_txt.getText().toString().contains("4.90"));
        assertEquals(server().url() + "h5/download?invite_code=A1001", share.downloadpath_txt.getText().toString());
        assertEquals("已选2张", share.selectImg_txt.getText().toString());
        String code = share.tishi.getText().toString();

        click(share.cope_tkl);
        assertEquals(code, clip());
        click(share.findViewById(R.id.copy_wenan_button));
        assertTrue(clip().contains(code) && clip().contains("纯棉透气") && clip().contains("A1001") && clip().contains("4.90"));
        click(share.findViewById(R.id.show_tjwa_box));
        click(share.findViewById(R.id.show_path_box));
        // Unchecking both option boxes hides tuijian_layout. The next copy keeps only the code and
        // drops the description and the invite code.
        assertEquals(View.GONE, share.tuijian_layout.getVisibility());
        click(share.findViewById(R.id.copy_wenan_button));
        assertTrue(clip().contains(code) && !clip().contains("纯棉透气") && !clip().contains("A1001"));

        // Unchecking one of the two default images gives 已选1张 and clears the select-all box.
        share.listView.getChildAt(0).findViewById(R.id.share_check).performClick();
        assertEquals("已选1张", share.selectImg_txt.getText().toString());
        assertFalse(share.quanxuan_box.isChecked());
        // No WeChat or QQ is installed under Robolectric, so these buttons are expected to toast
        // instead of sharing.
        assertEquals("未安装微信", toastAfter(share, R.id.pyq_layout));
        assertEquals("未安装QQ", toastAfter(share, R.id.qq_layout));
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Gives the first MediaStore image uri a stream so the saved picture's bytes can be
        // counted. waitFor is needed because the save toast comes later.
        shadowOf(share.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        click(share.findViewById(R.id.bc_layout));
        waitFor(() -> "已保存1张图片到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.size() > 0);

        ShareActivityV3_2 v3 = open(ShareActivityV3_2.class, "g1");
        // The same user and goods give the same code on both screens; another user gets a
        // different one.
        assertEquals(code, v3.tishi.getText().toString());
        login("1002");
        assertNotEquals(code, open(ShareActivityV3_2.class, "g1").tishi.getText().toString());
    }

    @Test
    public void refusesWithoutImages() {
        login("1001");
        ShareActivityV3_2 v3 = open(ShareActivityV3_2.class, "g3");
        assertEquals(View.GONE, v3.top_coupon_money_layout.getVisibility());
        assertEquals("QQ空间", v3.qq_kongjian_txt.getText().toString());
        // g3 starts with its one image selected, so this click unchecks all. The four buttons then
        // refuse, and the second click selects the one image again.
        click(v3.quanxuan_box);
        assertEquals("已选0张", v3.selectImg_txt.getText().toString());
        for (int id : new int[]{R.id.weinxin_layout, R.id.qqkongjian_layout, R.id.bc_layout, R.id.down_copy_wenan_layout}) {
            assertEquals("请先选择图片", toastAfter(v3, id));
        }
        click(v3.quanxuan_box);
        assertEquals("已选1张", v3.selectImg_txt.getText().toString());
        assertEquals("未安装微信", toastAfter(v3, R.id.weinxin_layout));
        assertEquals("未安装QQ", toastAfter(v3, R.id.qqkongjian_layout));
    }
}
