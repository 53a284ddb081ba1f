/*
 * Decides for each gesture whether the drag is sideways. The down position is saved, and moves
 * compare the distance travelled on each axis. Once a gesture is judged sideways, none of it is
 * intercepted, so horizontal scrollers inside keep their drags.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A SwipeRefreshLayout that leaves sideways drags to its children.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private float startX;
    private float startY;
    /**
     * Reset on every down, and once set it stays set until the gesture ends.
     */
    private boolean sideways;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sideways) {
                    // Ties count as vertical: 5 px across and 5 px down leaves it false.
                    sideways = Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY);
                }
                if (sideways) {
                    return false;
                }
                break;
        }
        // Downs and vertical moves still reach SwipeRefreshLayout, so pull-to-refresh keeps
        // working.
        return super.onInterceptTouchEvent(ev);
    }
}
