/*
 * Tests for the orders screen and its team orders page, run against the fake server's order data.
 * start logs in 1001 and opens MyOrderMainActivity with notmenu set to true, which puts
 * MyOrderMainFragment in android.R.id.content; page 1 of its top pager is the team fragment. page
 * takes fragments from the pager's ViewPagerStateAdapter, and the tests depend on these being the
 * instances on screen, since they read their views. count gives -1 while a page has no view yet,
 * so a wait can tell a page that has not been created from one that is empty. The chosen order
 * type travels through the static fields MyOrderMainActivity.ORDER_TYPES and ORDER_TYPE_INTO.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static com.by.yuquan.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The orders screen and its team orders page. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderMainFragmentTest {
    private MyOrderMainActivity activity;
    private MyOrderMainFragment main;
    private MyTeamOrderFragment team;

    private void start() {
        login("1001");
        // With notmenu set to true the main fragment is shown at once; without it the same
        // activity shows MyOrderMenuFragment, as the menu test shows.
        activity = Robolectric.buildActivity(MyOrderMainActivity.class, new Intent(app(), MyOrderMainActivity.class).putExtra("notmenu", true)).setup().get();
        main = (MyOrderMainFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        team = (MyTeamOrderFragment) page(main.myorder_top_viewpager, 1);
    }

    private static Fragment page(ViewPager pager, int position) {
        return ((ViewPagerStateAdapter) pager.getAdapter()).getItem(position);
    }

    private static int count(Fragment list) {
        // -1 means the page has no view yet, which keeps it apart from a loaded page with 0 rows.
        return list.getView() == null ? -1 : ((RecyclerView) list.getView().findViewById(R.id.orderlist_listview)).getAdapter().getItemCount();
    }

    private static View tab(View tabLayout, int position) {
        // The TabLayout's first child holds one view per tab, and position picks a tab from it.
        return ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void switchesPagesAndAPickedDayNarrowsTheCurrentPage() throws Exception {
        start();
        Fragment own = page(main.myorder_top_viewpager, 0);
        // Both the user's own page and the team "all" page start with 5 seeded orders.
        waitFor(() -> count(own) == 5);
        click(tab(main.myorder_top_tablayout, 1));
        assertEquals(1, main.myorder_top_viewpager.getCurrentItem());
        Fragment teamAll = page(team.myteamorder_viewpager, 0);
        waitFor(() -> count(teamAll) == 5);

        click(activity.findViewById(R.id.timeSearch_layout));
        assertEquals(View.VISIBLE, main.selectDate_layout.getVisibility());
        // CalendarView months count from 0, hence getMonthValue() - 1; for example, a day in March
        // is passed as month 2.
        LocalDate day = LocalDate.now().minusDays(1);
        // The date listener is held by the CalendarView's private mDelegate as
        // mOnDateChangeListener, and reflection reaches it so a pick can be fired without touch
        // events.
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(ReflectionHelpers.getField(main.selectDate, "mDelegate"), "mOnDateChangeListener");
        picked.onSelectedDayChange(main.selectDate, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // A pick hides the picker and narrows only the current page, from 5 orders to yesterday's
        // 1, while the own page keeps 5.
        assertEquals(View.GONE, main.selectDate_layout.getVisibility());
        waitFor(() -> count(teamAll) == 1);
        assertEquals("洗衣液", ((TextView) teamAll.getView().findViewById(R.id.order_title)).getText().toString());
        assertEquals(5, count(own));

        click(activity.findViewById(R.id.sousou_layout));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), search.getComponent().getClassName());
        assertEquals(Url.getInstance().H5 + "order_search", search.getStringExtra("url"));
    }

    @Test
    public void teamOrdersReloadEveryPageWithTheChosenType() throws Exception {
        // The entry at index 2 of order_types is removed before the screen starts, leaving the two
        // types that ORDER_TYPES is then awaited to hold.
        server().table("order_types").remove(2);
        start();
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 2);
        click(tab(main.myorder_top_tablayout, 1));
        // The team tabs are plain TextViews, which is why the tab view can be cast and its label
        // read.
        assertEquals("已失效", ((TextView) tab(team.myteamorder_tablayout, 3)).getText().toString());
        Fragment all = page(team.myteamorder_viewpager, 0);
        Fragment settled = page(team.myteamorder_viewpager, 1);
        // Before any type is chosen, the team "all" page holds 5 orders and the settled page holds
        // 3.
        waitFor(() -> count(all) == 5 && count(settled) == 3);

        Thread.sleep(1000);
        click(team.shaixuan_layout);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // The popup lists one child per remaining type, so the earlier removal leaves 2.
        assertEquals(2, types.getChildCount());
        TextView jd = (TextView) types.getChildAt(1);
        assertEquals("京东", jd.getText().toString());
        // Choosing the type at index 1 closes the popup, colors that entry, stores "2" in
        // ORDER_TYPE_INTO, and reloads the pages already loaded: all goes from 5 to 2 and settled
        // from 3 to 1.
        click(jd);
        assertFalse(popup.isShowing());
        assertEquals(0xFFFF5847, jd.getCurrentTextColor());
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        waitFor(() -> count(all) == 2 && count(settled) == 1);

        // A page first shown after the choice loads with the type too.
        Fragment invalid = page(team.myteamorder_viewpager, 3);
        click(tab(team.myteamorder_tablayout, 3));
        waitFor(() -> count(invalid) == 0 && invalid.getView().findViewById(R.id.orderlist_empty).getVisibility() == View.VISIBLE);

        // A day search keeps the type: yesterday's only team order is of another type.
        ((OrderListFragment) all).searchFromTime(LocalDate.now().minusDays(1).toString());
        waitFor(() -> count(all) == 0);
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        for (int i = 0; i < 6; i++) {
            // Each copy is a new HashMap of order T1005, so the rows are separate; 5 own orders
            // plus 6 copies gives 11.
            server().table("orders").add(new HashMap<>(server().find("orders", "id", "T1005")));
        }
        start();
        Fragment own = page(main.myorder_top_viewpager, 0);
        // The first load stops at 10 of the 11 orders.
        waitFor(() -> count(own) == 10);
        ((RecyclerView) own.getView().findViewById(R.id.orderlist_listview)).smoothScrollToPosition(9);
        // Idling the main looper for five seconds runs the delayed scroll work, so reaching the
        // end asks for the next page, which adds the 11th order.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> count(own) == 11);
    }
}
