/*
 * Reuses the whole share screen and only swaps in a layout that also holds a share row and a QQ
 * zone icon and label.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.by.yuquan.app.R;

/**
 * The share screen in its third form: the same screen in a layout whose share row holds a QQ zone icon.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    /**
     * Bound when the parent's onCreate calls ButterKnife.bind(this), so the layout below must hold
     * all three ids.
     */
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;

    /**
     * Read by the parent's onCreate before binding, so this layout must also hold every view the
     * parent binds.
     */
    @Override
    protected int layoutId() {
        return R.layout.share_activity_v3_2;
    }
}
