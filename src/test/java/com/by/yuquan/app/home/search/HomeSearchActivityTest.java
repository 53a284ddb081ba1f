/*
 * Tests the product search screen against the stub server. The type extra decides what the
 * activity hosts: a single HomeSearchFragment, or for type 2 a HomeTabLayoutSearchFragment whose
 * pager pages are HomeSearchFragments. Each search types text, taps the search button and reads
 * goods_title from every visible row, and may check several pages at once. The tests cover
 * filtering by type, sorting by sales, blank input, closing, and tabs that still answer after
 * recreation.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.by.yuquan.app.TestSupport.app;
import static com.by.yuquan.app.TestSupport.click;
import static com.by.yuquan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    private HomeSearchActivity activity;
    /**
     * Kept so that shown() can fetch the new activity after recreate().
     */
    private ActivityController<HomeSearchActivity> controller;

    private HomeSearchFragment open(int type) {
        // setup() runs the activity up to resume, so the fragment is attached by the time shown()
        // looks for it.
        controller = Robolectric.buildActivity(HomeSearchActivity.class, new Intent(app(), HomeSearchActivity.class).putExtra("type", type)).setup();
        return shown();
    }

    private HomeSearchFragment shown() {
        activity = controller.get();
        // The fragment sits directly in android.R.id.content, so it is found by that container id.
        return (HomeSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static List<String> titles(HomeSearchFragment screen) {
        List<String> titles = new ArrayList<>();
        // Reads only rows that are laid out, not the adapter's items, so it sees what is on
        // screen.
        RecyclerView list = screen.search_result_listview;
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_title)).getText().toString());
        }
        return titles;
    }

    /** Searches the text; waits until the screen shows the expected titles, and its no-result view just when there are none. */
    private static void search(HomeSearchFragment screen, String text, List<HomeSearchFragment> lists, List<List<String>> expected) {
        screen.search_edit.setText(text);
        click(screen.search_quxiao_btn);
        for (int i = 0; i < lists.size(); i++) {
            HomeSearchFragment list = lists.get(i);
            List<String> titles = expected.get(i);
            // Waits on each page in turn. It needs the exact titles and the no-result view visible
            // exactly when the list is empty, so a stale list or a leftover empty view keeps it
            // waiting.
            waitFor(() -> titles(list).equals(titles) && (list.nomessage_layout.getVisibility() == View.VISIBLE) == titles.isEmpty());
        }
    }

    private void refusesEmptyAndCloses(HomeSearchFragment screen) {
        // A single space is refused the same way as empty text.
        screen.search_edit.setText(" ");
        click(screen.search_quxiao_btn);
        assertEquals("请输入要搜索的商品", ShadowToast.getTextOfLatestToast());
        click(screen.titleBar_back);
        assertTrue(activity.isFinishing());
    }

    private void searchOne(int type, List<String> shirts, List<String> cups) {
        HomeSearchFragment screen = open(type);
        search(screen, "T恤", List.of(screen), List.of(shirts));
        search(screen, "保温杯", List.of(screen), List.of(cups));
        // A query with no match must empty the list and show the no-result view.
        search(screen, "冰箱", List.of(screen), List.of(List.of()));
        assertEquals("没有找到相关商品", screen.nomessage_txt.getText().toString());
        refusesEmptyAndCloses(screen);
    }

    @Test
    public void searchesEveryPlatform() {
        // Type 0 returns matches from every source, in the order the server gives them.
        searchOne(0, List.of("夏季纯棉T恤 男款", "宽松T恤 女款", "儿童T恤 卡通"), List.of("保温杯 500ml", "保温杯 316不锈钢"));
    }

    @Test
    public void searchesTmall() {
        // Type 1 narrows each search to one source's goods.
        searchOne(1, List.of("宽松T恤 女款"), List.of("保温杯 500ml"));
    }

    @Test
    public void sortsBySalesDownThenUp() {
        HomeSearchFragment screen = open(0);
        search(screen, "T恤", List.of(screen), List.of(List.of("夏季纯棉T恤 男款", "宽松T恤 女款", "儿童T恤 卡通")));
        // The first and second taps on the sales header give two different orders, each checked
        // against the seeded data.
        click(screen.search_result_xl_layout);
        waitFor(() -> titles(screen).equals(List.of("儿童T恤 卡通", "夏季纯棉T恤 男款", "宽松T恤 女款")));
        click(screen.search_result_xl_layout);
        waitFor(() -> titles(screen).equals(List.of("宽松T恤 女款", "夏季纯棉T恤 男款", "儿童T恤 卡通")));
    }

    @Test
    public void tabsAnswerAfterTheDeviceTurns() {
        open(2);
        // recreate() tears down and rebuilds the activity, as a configuration change does.
        controller.recreate();
        // The activity instance changes, so the fragment has to be looked up again.
        HomeSearchFragment screen = shown();
        List<HomeSearchFragment> pages = new ArrayList<>();
        // Takes the restored child fragments, not new adapter items, so the test shows that
        // restored pages still get searches.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            pages.add((HomeSearchFragment) page);
        }
        // The tab screen's own button searches every page. The middle page has no match, so its
        // no-result view must show.
        search(screen, "T恤", pages, List.of(List.of("夏季纯棉T恤 男款"), List.of(), List.of("儿童T恤 卡通")));
    }

    @Test
    public void searchesEachPlatformInItsTab() {
        HomeTabLayoutSearchFragment screen = (HomeTabLayoutSearchFragment) open(2);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) screen.viewPager_serach.getAdapter();
        List<HomeSearchFragment> pages = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add((HomeSearchFragment) adapter.getItem(i));
            tabs.add(adapter.getPageTitle(i).toString());
        }
        assertEquals(List.of("淘宝", "京东", "拼多多"), tabs);
        search(screen, "T恤", pages, List.of(List.of("夏季纯棉T恤 男款"), List.of(), List.of("儿童T恤 卡通")));
        // The second query must replace each page's list, so earlier matches disappear and new
        // ones appear.
        search(screen, "保温杯", pages, List.of(List.of(), List.of("保温杯 316不锈钢"), List.of()));
        refusesEmptyAndCloses(screen);
    }
}
