/*
 * A result list without the search bar: it inherits the request and the result display but builds
 * a smaller view.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.by.yuquan.app.R;

/**
 * One page of the tabbed search: one platform's results, shown as the search screen shows them.
 */
public class SearchGoodsPageFragment extends HomeSearchFragment {
    static SearchGoodsPageFragment of(String platform) {
        SearchGoodsPageFragment page = new SearchGoodsPageFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the platform survives the fragment being recreated from saved
        // state.
        args.putString("platform", platform);
        page.setArguments(args);
        return page;
    }

    @Override
    protected String platform() {
        // Arguments exist only on pages made by of.
        return getArguments().getString("platform");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView is skipped, so there is no ButterKnife binding and unbinder stays
        // null. Only the three views that initView and show use are looked up.
        mView = inflater.inflate(R.layout.home_search_page, container, false);
        search_result_listview = mView.findViewById(R.id.search_result_listview);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        nomessage_txt = mView.findViewById(R.id.nomessage_txt);
        initView();
        return mView;
    }
}
