/*
 * Robolectric tests for the v3 fans list screen, which run against the fake server data reached
 * through TestSupport. The string open logs in a user and builds the activity; every helper then
 * reads the fragment that open stored, so it must run first. rows reads the list by binding each
 * adapter position into a fresh holder, so rows that are off screen still count. Tests change
 * server rows and then fire a refresh or a click to see the screen reload. The sort bar helpers go
 * through the application's latest popup window, so choose only works on the popup that the last
 * open(View) showed.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.login;
import static com.by.yuquan.app.TestSupport.server;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFansListTest {
    /**
     * Set only by open(String); it is the fragment placed in android.R.id.content, and view, rows
     * and search all read it.
     */
    private MyFansListFragment_v3 fragment;

    private void open(String uid) {
        login(uid);
        // setup() takes the activity through create, start and resume, so the fragment already has
        // its view when the lookup returns it.
        fragment = (MyFansListFragment_v3) Robolectric.buildActivity(MyFansListActivity_v3.class, new Intent()).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    /** Waits until the list's rows show these nicknames, in this order. */
    private void rows(String... names) {
        waitFor(() -> {
            RecyclerView list = fragment.fans_listview;
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // A new holder of view type 0 is made for each position, which requires that every
                // row uses one layout; binding by index also reads rows the RecyclerView never
                // laid out.
                RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
                list.getAdapter().bindViewHolder(row, i);
                shown.add(((TextView) row.itemView.findViewById(R.id.fans_item_nickname)).getText().toString());
            }
            // With no names given, List.of() is empty, so rows() waits for an empty adapter; the
            // no-match search below relies on this.
            return shown.equals(List.of(names));
        });
    }

    private void search(String text) {
        // The query goes straight into the edit field, then the search button is clicked; no key
        // events are sent.
        fragment.search_value_edt.setText(text);
        click(view(R.id.seach_fans_btn));
    }

    @Test
    public void listsCountsFiltersSearchesAndRefreshes() throws Exception {
        open("1001");
        rows("老王", "小红", "阿明");
        // Only the total is awaited, and the two split counts are read right after it, so they
        // must be filled by the time the total is; here 3 = 2 direct + 1 indirect, which matches
        // the 2-row and 1-row filters below.
        waitFor(() -> fragment.myfans_all.getText().toString().equals("3"));
        assertEquals("2", fragment.myfans_zhitui.getText().toString());
        assertEquals("1", fragment.myfans_jiantui.getText().toString());
        click(view(R.id.zhishu_fans_layout));
        rows("小红", "阿明");
        // The chosen filter gets this ColorDrawable color while all_fan drops to color 0, which is
        // fully transparent ARGB.
        assertEquals(0xFFFDE2E2, ((ColorDrawable) view(R.id.zhishu_fans_layout).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) view(R.id.all_fan).getBackground()).getColor());
        click(view(R.id.jiantui_fans_layout));
        rows("老王");
        click(view(R.id.all_fan));
        rows("老王", "小红", "阿明");
        // A one-character query keeps only the row whose nickname holds it; a query that matches
        // nothing empties the list and shows nodataLayout.
        search("小");
        rows("小红");
        search("无此人");
        rows();
        assertEquals(View.VISIBLE, fragment.nodataLayout.getVisibility());
        // The all filter is chosen again before the refresh, so the reload is checked against the
        // unfiltered list.
        click(view(R.id.all_fan));

        // Making user 1005 a referral of 1001 on the server adds a fourth fan that the screen sees
        // only after a reload, shown first, with the total going from 3 to 4.
        server().find("users", "uid", "1005").put("referrer", "1001");
        // SwipeRefreshLayout stores its listener in the private field mListener, so reflection
        // fetches it and calls onRefresh directly rather than simulating a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swiperefreshlayout)).onRefresh();
        rows("新人", "老王", "小红", "阿明");
        waitFor(() -> fragment.myfans_all.getText().toString().equals("4"));
        assertEquals(View.GONE, fragment.nodataLayout.getVisibility());

        // Pointing 1001's referrer at 1006 on the server makes the referrer row answer with a
        // toast built from that user; the expected text must match exactly.
        server().find("users", "uid", "1001").put("referrer", "1006");
        click(view(R.id.look_myreferrer_layout));
        waitFor(() -> "我的推荐人：微信新人，微信号：".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusesAnEmptySearchAndSaysWhenThereIsNoReferrer() {
        open("1001");
        rows("老王", "小红", "阿明");
        // A query of only spaces is refused with a toast and the list keeps all three rows, so the
        // query is trimmed before the empty check.
        search("  ");
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        rows("老王", "小红", "阿明");
        // The seeded 1001 has no referrer, so the same row gives a different toast than in the
        // first test.
        click(view(R.id.look_myreferrer_layout));
        waitFor(() -> "暂无推荐人".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Arrow images are compared by the resource id their background drawable was created from,
     * read through the Robolectric shadow.
     */
    private static int art(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private void arrows(SearchFansViewFragment bar, int... art) {
        // The expected ids are given in the order yongjin_1, yongjin_2, xiaoliang_1, xiaoliang_2.
        assertEquals(List.of(art[0], art[1], art[2], art[3]),
                List.of(art(bar.yongjin_1), art(bar.yongjin_2), art(bar.xiaoliang_1), art(bar.xiaoliang_2)));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a popup by its control; answers its entries. */
    private ViewGroup open(View control) {
        click(control);
        assertTrue(popup().isShowing());
        // The popup's content view is the container whose direct children are the entries that
        // choose clicks and reads.
        return (ViewGroup) popup().getContentView();
    }

    /** Chooses an entry of an open popup; answers which entries are marked. */
    private List<Boolean> choose(ViewGroup entries, int position) {
        click(entries.getChildAt(position));
        // Choosing an entry must dismiss the popup; isSelected is then read from every entry to
        // report which ones stay marked.
        assertFalse(popup().isShowing());
        List<Boolean> marked = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            marked.add(entries.getChildAt(i).isSelected());
        }
        return marked;
    }

    @Test
    public void sortBarMarksItsChoiceAndReloadsTheListInThatOrder() {
        int upGray = R.mipmap.searchresultctrl_upgray, downGray = R.mipmap.searchresultctrl_downgray;
        int upOrange = R.mipmap.searchresultctrl_uporange, downOrange = R.mipmap.searchresultctrl_downorange;
        int red = 0xFFD92121, gray = 0xFF666666;
        open("1001");
        rows("老王", "小红", "阿明");
        SearchFansViewFragment bar = (SearchFansViewFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fans_sort_layout);

        // The first click on zongzhuan marks yongjin_2 orange and its label red, and sorts one
        // way; the second flips to yongjin_1, giving the exact reverse order of the three rows.
        click(bar.search_result_zongzhuan_layout);
        arrows(bar, upGray, downOrange, upGray, downGray);
        assertEquals(red, bar.search_result_yjbl_txt.getCurrentTextColor());
        assertEquals(gray, bar.search_result_ddsl_txt.getCurrentTextColor());
        rows("老王", "阿明", "小红");
        click(bar.search_result_zongzhuan_layout);
        arrows(bar, upOrange, downGray, upGray, downGray);
        rows("小红", "阿明", "老王");
        // Switching to ddsl sets both yongjin arrows back to gray and swaps the label colors. Its
        // two clicks mark xiaoliang_2 and then xiaoliang_1.
        click(bar.search_result_ddsl_layout);
        arrows(bar, upGray, downGray, upGray, downOrange);
        assertEquals(gray, bar.search_result_yjbl_txt.getCurrentTextColor());
        assertEquals(red, bar.search_result_ddsl_txt.getCurrentTextColor());
        rows("阿明", "小红", "老王");
        click(bar.search_result_ddsl_layout);
        arrows(bar, upGray, downGray, upOrange, downGray);
        rows("小红", "老王", "阿明");

        // The zh popup opens with entry 0 marked and a down arrow; choosing entry 2 marks only
        // that entry, turns the arrow up and reorders the rows.
        ViewGroup entries = open(bar.search_result_zh_layout);
        assertEquals(downOrange, art(bar.search_result_zh_img));
        assertTrue(entries.getChildAt(0).isSelected());
        assertEquals(List.of(false, false, true), choose(entries, 2));
        assertEquals(upOrange, art(bar.search_result_zh_img));
        rows("阿明", "小红", "老王");

        // sortLevels arrive after the screen opens, so the test waits for all four before opening
        // the level popup whose four entries it checks.
        waitFor(() -> bar.sortLevels.size() == 4);
        entries = open(bar.search_result_yhdj_layout);
        assertEquals(red, bar.search_result_yhdj_txt.getCurrentTextColor());
        assertEquals(downOrange, art(bar.yhdj_1));
        assertTrue(entries.getChildAt(0).isSelected());
        // Choosing level entry 1 drops the row count from 3 to 2, so this popup filters rows as
        // well as marking a choice.
        assertEquals(List.of(false, true, false, false), choose(entries, 1));
        assertEquals(upOrange, art(bar.yhdj_1));
        rows("小红", "老王");
    }
}
