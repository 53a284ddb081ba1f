/*
 * Reuses the search screen's title bar, edit box and sort bar, but sends each search to the
 * platform pages of a ViewPager instead of to its own list. Each page is a SearchGoodsPageFragment
 * that runs the request for its platform and shows its own results.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import butterknife.BindView;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Goods search with a tab per platform; each page lists that platform's results for the typed text.
 */
public class HomeTabLayoutSearchFragment extends HomeSearchFragment {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;

    @Override
    protected int layoutId() {
        return R.layout.hometablayoutsearchfragment_layout;
    }

    @Override
    protected void initView() {
        // Pages and titles share indexes, so the two lists must stay in the same order.
        ArrayList<BaseFragment> pages = new ArrayList<>();
        pages.add(SearchGoodsPageFragment.of("tb"));
        pages.add(SearchGoodsPageFragment.of("jd"));
        pages.add(SearchGoodsPageFragment.of("pdd"));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("淘宝");
        titles.add("京东");
        titles.add("拼多多");
        // A limit of three keeps every page alive beside the current one, so each page has its
        // view when a search reaches it.
        viewPager_serach.setOffscreenPageLimit(pages.size());
        // Uses the child fragment manager because the pages live inside this fragment; search
        // reads them back from it.
        viewPager_serach.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), pages, titles));
        tablayout.setViewPager(viewPager_serach);
    }

    /**
     * Overrides the request rather than onSearchClick, so the empty-text check still runs first.
     * Each page gets this screen's sort, then runs its own request. Every child fragment is cast,
     * so nothing but these pages may be added to the child manager.
     */
    @Override
    protected void search(String text) {
        // the pages that the pager shows: after the screen is recreated these are the restored ones, not those that initView makes
        for (Fragment page : getChildFragmentManager().getFragments()) {
            ((SearchGoodsPageFragment) page).sort = sort;
            ((SearchGoodsPageFragment) page).search(text);
        }
    }
}
