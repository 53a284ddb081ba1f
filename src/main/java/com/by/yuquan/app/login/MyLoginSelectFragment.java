/*
 * Runs the login choice screen, which sends the user to one-tap phone verification through the
 * JPush helper, to the SMS mobile login screen, or to WeChat authorization. On view creation the
 * layout is set from the remote USER_CONFIG map and stored preferences, and the screen may hand
 * off to phone login at once when WeChat is missing. A WeChat click only sends an auth request.
 * The result arrives in static fields on WXEntryActivity, which onResume reads and trades through
 * LoginService for a session saved in SharedPreferences. The agreement checkbox gates both login
 * buttons, and each button has its own one-second click throttle.
 */
package com.by.yuquan.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.jpush.JpushLoginUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.wxapi.WXEntryActivity;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xu.my_library.Tools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyLoginSelectFragment extends BaseFragment{

    // WeChat auth response type for login
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    /**
     * View fields are filled by MyLoginSelectFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable between onCreateView and unbinding.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    LinearLayout ll_login_bottom;

    /**
     * Time of the last accepted phone-login click, in epoch milliseconds, used by the one-second
     * throttle in onViewClicked.
     */
    private long mLastClickTime0 = 0;
    /**
     * Separate timestamp for the WeChat button, so the two buttons throttle independently of each
     * other.
     */
    private long mLastClickTime = 0;
    /**
     * Created in initView and used to post the WeChat login result back onto the thread that built
     * the view.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the layout's root layout params are not resolved against
        // the container. The Unbinder is kept in the inherited unbinder field.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_login_select_layout_new, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Points the shared JPush helper at this fragment's context before initView and later
        // clicks use it.
        JpushLoginUtils.getInstance(getContext()).resetContext(getContext());
        initView();
        dealData();
    }

    private void initView() {
        // A Handler made with no Looper argument binds to the current thread's looper, which here
        // is the main thread running the fragment callback.
        handler = new Handler();

        if(AppApplication.USER_CONFIG != null){
            String isPhoneLogin = AppApplication.USER_CONFIG.get("IS_PHONE_LOGIN");
            // IS_PHONE_LOGIN "0" hides the bottom toggle bar with INVISIBLE, which keeps its
            // layout space. A missing config leaves the bar visible.
            if("0".equals(isPhoneLogin)){
                ll_login_bottom.setVisibility(View.INVISIBLE);
            }
        }
        // String.valueOf copes with a stored value that is not a String. The default "0" leaves
        // the agreement box unchecked.
        String isAgree = String.valueOf(SharedPreferencesUtils.get(getContext(), "isAgree", "0"));
        if("1".equals(isAgree)){
            cbLoginCheck.setChecked(true);
        }
        // Without WeChat installed this screen offers nothing useful. One-tap verification is used
        // when the carrier check passes and PHONE_LOGIN_MODE is "1" or "2"; otherwise the SMS
        // login screen opens and the host activity finishes.
        if(!Tools.isAppAvilible(getContext(), "com.tencent.mm")){
            if(JVerificationInterface.checkVerifyEnable(getActivity()) && AppApplication.USER_CONFIG != null
                    && ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")) || "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))){
                // Passes an empty mustBindMobile and whatever token is currently stored.
                JpushLoginUtils.getInstance(getActivity()).bindPhone_jpush("", UserInfoUtils.getInstance(getContext()).getToken());
            }else{
                Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                intent.putExtra("isAllowJump", false);
                intent.putExtra("isBind", false);
                startActivity(intent);
                if(getActivity() != null){
                    getActivity().finish();
                }
            }
        }
    }

    private void dealData() {
        // Shows the built-in logo first. A configured DENGLU_LOGO below hides it and replaces it.
        ImageUtils.setBigImgBackground(getContext(), ivLogo, R.mipmap.logo);
        String denglu_logo = String.valueOf(SharedPreferencesUtils.get(getContext(), "DENGLU_LOGO", ""));
        if(!TextUtils.isEmpty(denglu_logo)){
            ivLogo.setVisibility(View.GONE);
            // Sizes ivBg as a square the width of the display; on a 1080px-wide screen it becomes
            // 1080x1080.
            int winWidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
            layoutParams.width = winWidth;
            layoutParams.height = winWidth;
            ivBg.setLayoutParams(layoutParams);
            // A value containing "http" is loaded as a full URL. Any other value is treated as a
            // path and appended to BASEURL.
            if(denglu_logo.contains("http")){
                Glide.with(getContext()).load(denglu_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            }else{
                Glide.with(getContext()).load(Url.getInstance().BASEURL + denglu_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivBg);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        // Runs on every resume, including the return from WeChat. It acts only when the static
        // response is a login response with ERR_OK and a non-empty code.
        if(WXEntryActivity.resp != null && WXEntryActivity.resp.getType() == RETURN_MSG_TYPE_LOGIN) {
            if (WXEntryActivity.resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (!"".equals(WXEntryActivity.code)) {
                    // The server reply is handled only when its code is "0". The fail callback
                    // does nothing, so a rejected login leaves the user on this screen.
                    LoginService.getInstance(getContext()).myWxLogin(WXEntryActivity.code, new OnLoadLifefulListener<HashMap>( new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap msg) {
                            if ("0".equals(String.valueOf(msg.get("code")))) {
                                // Moves the result handling onto the main thread through the
                                // handler before views, activities and preferences are touched.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            HashMap map = (HashMap) msg.get("data");
                                            String mustBindMobile = String.valueOf(map.get("mustBindMobile"));
                                            // The session is stored only when mustBindMobile is
                                            // not "1". In the "1" case the token travels to the
                                            // binding step instead.
                                            if (!"1".equals(mustBindMobile)) {
                                                SharedPreferencesUtils.put(getContext(), "USERINFO", new Gson().toJson(map));
                                                SharedPreferencesUtils.put(getContext(), "TOKEN", String.valueOf(map.get("token")));
                                                SharedPreferencesUtils.put(getContext(), "USERID", String.valueOf(map.get("uid")));
                                                SharedPreferencesUtils.put(getContext(), "MOBILE", String.valueOf(map.get("mobile")));
                                            }
                                            try {
                                                // A missing biz_id turns into the string "null"
                                                // through String.valueOf, hence that check. A
                                                // non-numeric value makes Integer.valueOf throw, and
                                                // the exception is swallowed.
                                                String bizId = String.valueOf(map.get("biz_id"));
                                                if(!TextUtils.isEmpty(bizId) && !"null".equals(bizId)){
                                                    Url.getInstance().BIZID = Integer.valueOf(bizId);
                                                    Url.getInstance().setAttributeValue();
                                                }
                                            }catch (Exception e){

                                            }
                                            try {
                                                // Push tags and the uid alias are set on a
                                                // best-effort basis. A failed cast or call is
                                                // swallowed so the login still completes.
                                                ArrayList pushTags = (ArrayList) map.get("push_tags");
                                                JpushLoginUtils.getInstance(getContext()).setJpushTags(pushTags);
                                                JpushLoginUtils.getInstance(getContext()).setAlias(String.valueOf(map.get("uid")));
                                            } catch (Exception e) {
                                            }

                                            SharedPreferencesUtils.put(getContext(), "REFERRER", String.valueOf(map.get("referrer")));

                                            String mobile = String.valueOf(map.get("mobile"));
                                            String referrer = String.valueOf(map.get("referrer"));

                                            // Only an empty mobile string starts phone binding. A
                                            // missing key gives "null" through String.valueOf and
                                            // skips this block.
                                            if(TextUtils.isEmpty(mobile)){
                                                //绑定手机
                                                if(JVerificationInterface.checkVerifyEnable(getActivity())
                                                        && AppApplication.USER_CONFIG != null
                                                        && ("1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")) || "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE")))) {
                                                    // The return skips the invitation post and finish(),
                                                    // so this screen stays open while the one-tap
                                                    // binding flow runs.
                                                    JpushLoginUtils.getInstance(getContext()).bindPhone_jpush(mustBindMobile, String.valueOf(map.get("token")));
                                                    return;
                                                }else{
                                                    // SMS binding screen with isBind true. When
                                                    // mustBindMobile is "1" the WeChat token goes along
                                                    // as WxIntoToken, because it was not saved above.
                                                    Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                                                    if (!"1".equals(mustBindMobile)) {
                                                        intent.putExtra("isAllowJump", false);
                                                    } else {
                                                        intent.putExtra("isAllowJump", false);
                                                        intent.putExtra("WxIntoToken", String.valueOf(map.get("token")));
                                                    }
                                                    intent.putExtra("isBind", true);
                                                    startActivity(intent);
                                                }
                                            }
                                            // Invitation data is posted only when the session was
                                            // stored above. Its outcome is ignored.
                                            if(!"1".equals(mustBindMobile)){
                                                //邀请绑定
                                                MySelfService.getInstance(getContext()).postInvitationData(new OnLoadListener<HashMap>() {
                                                    @Override
                                                    public void success(HashMap msg) {
                                                    }

                                                    @Override
                                                    public void fail(HashMap msg) {
                                                    }
                                                });
                                            }
                                            // Closes the login host after the session is saved or
                                            // binding has started. Any exception above skips this
                                            // and only logs a stack trace.
                                            getActivity().finish();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void fail(HashMap msg) {
                        }
                    }, this));
                    // Cleared as soon as the request is issued rather than when it answers, so a
                    // later resume cannot send the same code again.
                    WXEntryActivity.code = "";
                }
            }
        }
        super.onResume();
    }

    /**
     * Single click entry point for every view the binding class wires up; each id here must match
     * a listener set there. cb_login_check has no case because the CheckBox toggles itself.
     */
    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy, R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.ll_login_bottom:
                phoneLogin();
                break;
            case R.id.rl_phone_login:
                // Throttle example: accepted clicks at 5000 ms leave a click at 5600 ms dropped,
                // and 6100 ms is accepted. The timestamp updates before the agreement check, so a
                // click refused for a missing agreement still counts.
                long currentTimeMillis0 = System.currentTimeMillis();
                if (currentTimeMillis0 - mLastClickTime0 > 1 * 1000) {
                    mLastClickTime0 = currentTimeMillis0;
                } else {
                    break;
                }
                if(!cbLoginCheck.isChecked()){
                    Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }
                // PHONE_LOGIN_MODE "0" goes straight to SMS login. "1" and "2" try one-tap login
                // and fall back to SMS when the carrier check fails. A null config or any other
                // value also uses SMS.
                if(AppApplication.USER_CONFIG != null && "0".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))){
                    Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }else if(AppApplication.USER_CONFIG != null && "1".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))){
                    if(!JVerificationInterface.checkVerifyEnable(getActivity())){
                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        Log.d("jpush", "当前网络环境不支持认证");
                        break;
                    }
                    JpushLoginUtils.getInstance(getContext()).login_jpush();
                }else if(AppApplication.USER_CONFIG != null && "2".equals(AppApplication.USER_CONFIG.get("PHONE_LOGIN_MODE"))){
                    if(!JVerificationInterface.checkVerifyEnable(getActivity())){
                        Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                        break;
                    }
                    JpushLoginUtils.getInstance(getContext()).login_jpush();
                }else{
                    Intent intent = new Intent(getContext(), MyLoginMobileActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.rl_wx_login:
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - mLastClickTime > 1 * 1000) {
                    mLastClickTime = currentTimeMillis;
                } else {
                    break;
                }
                if(!cbLoginCheck.isChecked()){
                    Toast toast = Toast.makeText(getContext(), "请先查看和同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }
                // Checked after the agreement so the user sees the agreement prompt first.
                if(!ShareUtils.getInstance(getContext()).isWeiXinAppInstall()){
                    Toast toast = Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                }

                // Sends a WeChat auth request with the snsapi_userinfo scope. The response reaches
                // WXEntryActivity, and onResume picks it up when this screen returns.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_xb_live_state";
                ShareUtils.getInstance(getContext()).getWxapi().sendReq(req);
                break;
            case R.id.tv_login_check:
                // Tapping the label text toggles the checkbox, just as tapping the box does.
                cbLoginCheck.setChecked(!cbLoginCheck.isChecked());
                break;
            case R.id.tv_yhxy:
                Intent yhIntent = new Intent(getContext(), AboutAgreementActivity.class);
                // The type extra tells AboutAgreementActivity which of the two agreement links was
                // tapped: "2" here, "1" for the other.
                yhIntent.putExtra("type", "2");
                startActivity(yhIntent);
                break;
            case R.id.tv_ysxy:
                Intent ysIntent = new Intent(getContext(), AboutAgreementActivity.class);
                ysIntent.putExtra("type", "1");
                startActivity(ysIntent);
                break;
        }
    }

    /**
     * Starts true to match the initial layout, so the first tap on the bottom bar switches to
     * showing the phone button.
     */
    private boolean isWxLogin = true;
    /**
     * Swaps which login button is visible and flips the bottom label between its two texts. Each
     * call reverses the previous one.
     */
    private void phoneLogin() {
        isWxLogin = !isWxLogin;
        tvLoginBottomText.setText(isWxLogin ? "其他登录方式" : "返回");
        if(isWxLogin){
            rlPhoneLogin.setVisibility(View.GONE);
            rlWxLogin.setVisibility(View.VISIBLE);
        }else{
            rlWxLogin.setVisibility(View.GONE);
            rlPhoneLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only delegates to the base class. View unbinding is not done here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
