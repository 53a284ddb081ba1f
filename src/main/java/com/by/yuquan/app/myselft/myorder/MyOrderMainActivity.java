/*
 * Picks what the orders screen shows: the order list directly when notmenu is true, else a menu
 * built from the server's getOrderMenu reply. On every start it also reloads the order types into
 * the static ORDER_TYPES. Both replies are posted to handler, so the fragments are committed and
 * the static list is set on the main thread.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * With the extra notmenu true it shows the orders (MyOrderMainFragment), else the server's order menu.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * The order types {id, name} that the server lists, loaded when the activity starts.
     */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /**
     * The order type chosen last.
     */
    public static String ORDER_TYPE_INTO = "";
    /**
     * Created first in onCreate, since both requests post through it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        MySelfService.getInstance(this).getOrderTypes(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (map.get("data") instanceof ArrayList) {
                            // Replaced only when data is a list; otherwise, and on failure, the
                            // previous list stays.
                            ORDER_TYPES = (ArrayList<HashMap>) map.get("data");
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
            }
        });
        // With notmenu the menu request is never made.
        if (getIntent().getBooleanExtra("notmenu", false)) {
            show(new MyOrderMainFragment());
            return;
        }
        // A refused or failed call shows the menu without rows.
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap map) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Object menu = map.get("data");
                        // Data that isn't a list gives the menu an empty list.
                        show(new MyOrderMenuFragment(menu instanceof ArrayList ? (ArrayList) menu : new ArrayList()));
                    }
                });
            }

            @Override
            public void fail(HashMap map) {
                success(map);
            }
        }, this));
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a reply that arrives after the activity saved its state
        // still commit, where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
