package com.by.yuquan.app.myselft.extract.jifenbao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
    }

    @OnClick(R.id.submit)
    public void submit() {
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
    }
}
