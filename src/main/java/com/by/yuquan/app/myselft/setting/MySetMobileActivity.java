/*
 * Lets a logged-in user change the bound phone number: the user picks a region prefix, enters a
 * number, requests an SMS code and submits the number with the code. A Handler created in initView
 * drives the code button's countdown text and also moves LoginService callbacks onto the main
 * thread. dealData must run before a successful change, because the success path edits the
 * USERINFO JSON it parsed from preferences. That JSON is written back together with the new MOBILE
 * value. Views are bound by ButterKnife right after setContentView, and the countdown is stopped
 * in onDestroy.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.login.MySelectRegionActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class MySetMobileActivity extends BaseActivity{
    @BindView(R.id.ll_select_region)
    LinearLayout llSelectRegion;
    @BindView(R.id.tv_account_before)
    TextView tvAccountBefore;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.rl_go_next)
    RelativeLayout rlGoNext;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;
    @BindView(R.id.invitecodeview_layout)
    LinearLayout invitecodeview_layout;
    @BindView(R.id.iv_logo)
    ImageView  iv_logo;

    /**
     * Created on the main thread in initView, so both countdown messages and posted network
     * callbacks run on the UI thread.
     */
    private Handler handler;
    private CountDownTime countdowntime = new CountDownTime();

    /**
     * Request code for the region picker; onActivityResult accepts results only for this value.
     */
    private final  int REQUEST_CODE_REGION=2;

    /**
     * Parsed copy of the stored USERINFO JSON; stays null if parsing throws.
     */
    private JsonObject USERINFO=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone);
        // Must follow setContentView, since binding looks the ids up in the inflated layout; the
        // returned Unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }
    private void initView() {
        setTitleName("更改手机号");
        // The corner radius is 10 dp converted to pixels for this device's density.
        Glide.with(this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(this).dip2px(10))).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false)
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(this).dip2px(10)))).into(iv_logo);

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try{
                    // A what of 0 shows the seconds left from arg1, so arg1 = 42 gives a grey
                    // "42S". A what of 1 restores the red prompt text. Any other value changes
                    // nothing.
                    switch (msg.what) {
                        case 0:
                            tvVerificationCode.setTextColor(Color.parseColor("#FF999999"));
                            tvVerificationCode.setText(msg.arg1+"S");
                            break;
                        case 1:
                            tvVerificationCode.setTextColor(Color.parseColor("#D92121"));
                            tvVerificationCode.setText("获取验证码");

                    }
                }catch (Exception e){

                }

                // Returning false lets the Handler's own handleMessage also see the message.
                return false;
            }
        });
    }

    private void getSmsCode() {
        // Sends the number untrimmed, with "update" as the purpose argument; it is called only
        // from the countdown callback.
        LoginService.getInstance(this).getSmsCode(etAccount.getText().toString(),"update");
    }

    private void dealData() {
        // The empty default is used when no user info has been saved; String.valueOf turns
        // whatever is stored into text for Gson.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO",""));
        try {
            USERINFO=new Gson().fromJson(userInfo, JsonObject.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({ R.id.ll_select_region, R.id.tv_verification_code, R.id.rl_go_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_region:
                Intent intent3=new Intent(MySetMobileActivity.this, MySelectRegionActivity.class);
                startActivityForResult(intent3,REQUEST_CODE_REGION);
                break;
            case R.id.tv_verification_code:
                // A failed format check shows a centred toast and returns before the countdown
                // starts, so no code is requested.
                if(!PhoneUtil.isMobileNO(etAccount.getText().toString())){
                    Toast toast = Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // The countdown receives the handler that renders its ticks and a callback through
                // which the SMS request is sent.
                countdowntime.start(handler,new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        getSmsCode();
                    }
                });
                break;
            case R.id.rl_go_next:
                changeMobile();
                break;
        }
    }
    private void changeMobile() {
        String account_txt=etAccount.getText().toString().trim();
        String verification_txt=etVerificationCode.getText().toString().trim();
        // Number and code are trimmed here, so spaces the user typed around them are not sent.
        LoginService.getInstance(MySetMobileActivity.this).changeMobile(account_txt,verification_txt, new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap hashMap) {
                // The listener may be called off the main thread; posting to the handler moves the
                // toast and the preference writes onto the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                            try {
                                // String.valueOf makes both a string "0" and an integer 0 compare
                                // equal to "0" below.
                                String code = String.valueOf(hashMap.get("code"));
                                String msg = hashMap.get("msg") == null ? "" : String.valueOf(hashMap.get("msg"));
                                // The default toast shows when the server sends an empty or no msg.
                                if (TextUtils.isEmpty(msg)) {
                                    ToastUtils.showCenter(MySetMobileActivity.this, "变更完成");
                                } else {
                                    ToastUtils.showCenter(MySetMobileActivity.this, msg);
                                }
                                // Only a "0" code with a non-null data map updates the stored
                                // profile and closes the screen; any other outcome leaves the user
                                // here after the toast.
                                if ("0".equals(code)) {
                                    HashMap data = (HashMap) hashMap.get("data");
                                    if (data != null) {
                                        String mobile = String.valueOf(data.get("mobile"));
                                        String nickname = String.valueOf(data.get("nickname"));
                                        USERINFO.remove("nickname");
                                        USERINFO.remove("mobile");
                                        USERINFO.addProperty("nickname", nickname);
                                        USERINFO.addProperty("mobile", mobile);
                                        // Writes the whole updated JSON back under USERINFO, and
                                        // the new number separately under MOBILE, before the
                                        // screen finishes.
                                        SharedPreferencesUtils.put(MySetMobileActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                                        SharedPreferencesUtils.put(MySetMobileActivity.this, "MOBILE", mobile);
                                        finish();
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            @Override
            public void fail(final HashMap hashMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The server message is shown as it is; any exception in this path is
                            // swallowed.
                            String msg = String.valueOf(hashMap.get("msg"));
                            ToastUtils.showCenter(MySetMobileActivity.this, msg);
                        }catch (Exception e){

                        }
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, leaves the shown prefix unchanged.
        if (requestCode == REQUEST_CODE_REGION && resultCode == RESULT_OK) {
            tvAccountBefore.setText(data.getStringExtra("code"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown that a verification-code click may have started, so that its ticks
        // do not outlive the screen.
        if(countdowntime!=null){
            countdowntime.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }
}
