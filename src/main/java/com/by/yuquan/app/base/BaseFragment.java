/*
 * Base fragment that counts as alive while attached to an activity. It releases its ButterKnife
 * views together with its view rather than with itself, since a fragment can outlive its view and
 * get a new one. Subclasses set mView and unbinder in onCreateView.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Fragments keep their view in mView and their ButterKnife binding in unbinder, unbound with the view.
 */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Writes the title bar inside mView; its back button acts as the system back.
     */
    public void setTitleName(String name) {
        ((TextView) mView.findViewById(R.id.titleBar_title)).setText(name);
        // Needs mView, so it only works after onCreateView has set it.
        mView.findViewById(R.id.titleBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public boolean isAlive() {
        // isAdded is false before the fragment is attached and after it is removed.
        return isAdded();
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view so a later onCreateView can bind a new one, and nulled so it is
        // unbound only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
