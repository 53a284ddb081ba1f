/*
 * Tests the order menu that MyOrderMainActivity shows when it starts without the notmenu extra.
 * Which rows appear follows the server's order_menu table: removing the rows of type oto hides
 * oto_layout. The shangcheng row opens a web page at Url H5 + "mall_orders". The taoke row reopens
 * MyOrderMainActivity with notmenu set to true, the way into the orders pages tested elsewhere.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderMenuFragmentTest {
    @Test
    public void menuShowsTheListedRowsAndOpensTheirScreens() throws Exception {
        login("1001");
        // Rows are removed before the activity is built, because the menu reads the table while it
        // loads.
        server().table("order_menu").removeIf(row -> "oto".equals(row.get("type")));
        MyOrderMainActivity activity = Robolectric.buildActivity(MyOrderMainActivity.class, new Intent(app(), MyOrderMainActivity.class)).setup().get();
        // The menu fragment is awaited because it may not be the content fragment right after
        // setup.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof MyOrderMenuFragment);
        MyOrderMenuFragment menu = (MyOrderMenuFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(View.VISIBLE, menu.taoke_layout.getVisibility());
        assertEquals(View.VISIBLE, menu.shangcheng_layout.getVisibility());
        assertEquals(View.GONE, menu.oto_layout.getVisibility());
        assertEquals(View.GONE, menu.xingyongka_layout.getVisibility());
        // The row's label is read from the menu data, not from a fixed resource.
        assertEquals("商城订单", menu.shangchengName.getText().toString());

        Thread.sleep(1000);
        click(menu.shangcheng_layout);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals(Url.getInstance().H5 + "mall_orders", web.getStringExtra("url"));

        Thread.sleep(1000);
        click(menu.taoke_layout);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getBooleanExtra("notmenu", false));
    }
}
