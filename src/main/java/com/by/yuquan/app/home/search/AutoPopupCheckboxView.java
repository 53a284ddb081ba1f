/*
 * A popup built once from the list, with one TextView row per model in list order; row indexes
 * must keep matching list indexes, so the list must not change size afterwards. The marks live in
 * the models themselves. choose writes checked back into the caller's SortModels, so a popup built
 * again from the same list opens with the last choice.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.LinkedList;

/**
 * The entries below an anchor over a dimmed backdrop (a tap on it closes), the chosen one marked;
 * a tap on an entry chooses it alone and reports its position.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    private final LinkedList<SortModel> list;
    private final LinearLayout layout;
    private OnpopupWindowClick click;

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> list) {
        super(width, height);
        this.list = list;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ColorUtil.formtColor("#80000000"));
        // The backdrop fills the popup, but rows take their own clicks, so only taps outside the
        // rows close it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The padding comes from ScreenTools.dip2px(12) and is used on all four sides of each row.
        int padding = ScreenTools.instance(context).dip2px(12);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(list.get(i).name);
            item.setBackgroundColor(ColorUtil.formtColor("#FFFFFFFF"));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap does not close the popup by itself; the listener may. With three
                    // entries, a tap on the second makes checked false, true, false and calls
                    // click(1).
                    choose(position);
                    if (click != null) {
                        click.click(position);
                    }
                }
            });
            layout.addView(item);
        }
        // With -1, rows are only painted from the models' current marks.
        choose(-1);
        setContentView(layout);
        // Focusable, so key presses such as back go to the popup rather than to the screen below.
        setFocusable(true);
    }

    /** Marks the entry at position as the only chosen one; -1 keeps the models' marks. */
    private void choose(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position >= 0) {
                list.get(i).checked = i == position;
            }
            // Row i is list entry i because the constructor added one row per entry, in order.
            TextView item = (TextView) layout.getChildAt(i);
            item.setSelected(list.get(i).checked);
            item.setTextColor(ColorUtil.formtColor(list.get(i).checked ? "#D92121" : "#FF333333"));
        }
    }

    public void setClickListener(OnpopupWindowClick click) {
        this.click = click;
    }

    public void show(View anchor) {
        // Drops down below the anchor's bottom-left corner.
        showAsDropDown(anchor);
    }

    /** Whether it may open: it has entries. */
    public boolean isSwitch() {
        return !list.isEmpty();
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
