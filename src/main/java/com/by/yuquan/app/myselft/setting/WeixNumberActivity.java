/*
 * Lets the user edit the stored wx_number. initView reads the cached USERINFO JSON from shared
 * preferences and pre-fills the field, and submit sends the trimmed value through
 * MySelfService.changeUserInfo. On success a message to the handler writes the new value into
 * USERINFO, saves it back and finishes. finish always returns result code 2 with a wx_number
 * extra, which is empty unless the success path ran first.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Parsed copy of the USERINFO preference; the success handler edits it and saves it again.
     */
    private JsonObject USERINFO;
    private Handler handler;
    /**
     * Value returned by finish. It stays empty when the screen is left without a successful
     * submit.
     */
    private String backWeiXinNumber = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        // unbinder is inherited from BaseActivity. Binding has to happen before initView touches
        // weixNumber and clearEdit.
        unbinder = ButterKnife.bind(this);
        initView();
        // Created on the main thread without an explicit Looper, so the callback runs on the main
        // thread. The message content is ignored; any message means the change succeeded.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                // Reads the field again rather than reusing the submitted string, trimmed the same
                // way.
                USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set before finish so the overridden finish puts it in the result.
                backWeiXinNumber=weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        // String.valueOf turns the default for a missing preference into the empty string.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userInfo, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        // Empty text parses to null: with no stored user the screen starts from an empty object.
        if (USERINFO == null) {
            USERINFO = new JsonObject();
        }
        setTitleName("微信号");
        //微信号
        String wx_number = String.valueOf(USERINFO.get("wx_number"));
        // Gson's toString wraps a string element in quotes, so a stored "abc" comes out as abc
        // after the replace. An absent key gives null, which String.valueOf turns into "null", and
        // the check below then skips the field.
        wx_number = wx_number.replace("\"", "");
        if (!"null".equals(wx_number)) {
            weixNumber.setText(wx_number);
        }
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // clearEdit shows only while the field has text. The setText("") in clearEdit
                // triggers this and hides it.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Trimmed, as the value stored after success is.
        String weixNumberStr = weixNumber.getText().toString().trim();
        if (TextUtils.isEmpty(weixNumberStr)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the sixth argument carries a value; the other five are passed as empty strings.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", weixNumberStr, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                // Hands off to the handler from onCreate, which stores the value and finishes.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap map) {

            }
        },this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void finish() {
        // Both the success handler and the default back press end here, and each gets result code
        // 2.
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }

}
