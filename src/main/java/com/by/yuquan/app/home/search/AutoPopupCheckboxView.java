package com.by.yuquan.app.home.search;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import java.util.LinkedList;

public class AutoPopupCheckboxView extends PopupWindow {
    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
    }

    public void setClickListener(OnpopupWindowClick click) {
    }

    public void show(View anchor) {
    }

    public boolean isSwitch() {
        return false;
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
