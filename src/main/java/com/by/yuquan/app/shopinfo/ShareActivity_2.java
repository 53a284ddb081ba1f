/*
 * Builds a share page for one goods entry from the "goods" extra. onCreate fills the text lines,
 * lists the images with every one chosen, and asks GoodsService for the code, which showTkl posts
 * back to the main thread. The chosen array runs parallel to images and changes through the item
 * checkboxes and the select-all box, and showChosen keeps the count and select-all state in step.
 * Line checkboxes hide or show layouts, and shareText takes only the visible ones. A share tap
 * fetches the chosen images on a new thread, sends them to WeChat or saves them to the gallery,
 * then shared() finishes on the main thread.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.share.sharewx.ShareUtils;
import com.by.yuquan.app.service.GoodsService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.xu.my_library.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Shares the goods of the extra "goods" (a goods entry as the server's search returns it): its images
 * and a text made of the shown lines, to WeChat, QQ, the gallery or the clipboard.
 */
public class ShareActivity_2 extends BaseActivity {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;

    /**
     * images and chosen have the same length from onCreate on; chosen[i] says whether images[i] is
     * part of a share.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private boolean[] chosen;
    /**
     * Empty until the code arrives; copying before that puts an empty text on the clipboard.
     */
    private String tkl = "";
    /**
     * Made in onCreate on the main thread, so everything posted to it runs there, where views may
     * be touched.
     */
    private Handler handler;

    /**
     * Subclasses return another layout here; it must hold every view bound below.
     */
    protected int layoutId() {
        return R.layout.share_activity_2;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        handler = new Handler();
        // The extra must be present and must hold "images" as a list; the other fields are shown
        // through their text form.
        HashMap goods = (HashMap) getIntent().getSerializableExtra("goods");
        title.setText(String.valueOf(goods.get("title")));
        tv_before_price.setText("原价 ¥" + goods.get("price"));
        tv_after_price.setText("券后价 ¥" + goods.get("after_price"));
        String coupon = String.valueOf(goods.get("coupon"));
        // With no coupon the coupon layout is hidden, which also keeps its line out of shareText.
        if ("0".equals(coupon) || coupon.isEmpty()) {
            top_coupon_money_layout.setVisibility(View.GONE);
        } else {
            coupon_money_txt.setText(coupon + "元券");
        }
        zaisheng_txt.setText("¥" + goods.get("commission"));
        // USERINFO is read as a JSON string; when no user can be read, user is null and only the
        // invite code is left off the link.
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), HashMap.class);
        // The link joins BASEURL, the config's share_download_url and the invite code as they are,
        // with no separator added; a missing config drops only the middle part.
        downloadpath_txt.setText(Url.getInstance().BASEURL + (AppApplication.USER_CONFIG == null ? "" : AppApplication.USER_CONFIG.get("share_download_url"))
                + (user == null ? "" : user.get("invite_code")));
        tuijian_txt.setText(String.valueOf(goods.get("desc")));
        // Image paths from the server are joined onto BASEURL.
        for (Object path : (List) goods.get("images")) {
            images.add(Url.getInstance().BASEURL + path);
        }
        chosen = new boolean[images.size()];
        // Every image starts chosen, so sharing straight away uses all of them.
        Arrays.fill(chosen, true);
        initImages();
        // Success and fail both go to showTkl, which checks the code itself; a failed request
        // carries code -1, so its msg is shown.
        OnLoadListener<HashMap> listener = new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                showTkl(map);
            }

            @Override
            public void fail(HashMap map) {
                showTkl(map);
            }
        };
        GoodsService.getInstance(this).getTkl(String.valueOf(goods.get("id")), new OnLoadLifefulListener<HashMap>(listener, this));
    }

    private void initImages() {
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_img_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                Glide.with(ShareActivity_2.this).load(images.get(position)).into((ImageView) holder.itemView.findViewById(R.id.share_img));
                CheckBox check = holder.itemView.findViewById(R.id.share_check);
                // The state is set before the listener, and a click listener is used rather than a
                // checked-change one, so rebinding a recycled row never writes into chosen; only a
                // tap does.
                check.setChecked(chosen[position]);
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the row's index at tap time, not the one it had
                        // when bound.
                        chosen[holder.getAdapterPosition()] = ((CheckBox) v).isChecked();
                        showChosen();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        quanxuan_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every entry to the box's new state, then redraws all rows so each checkbox
                // matches.
                Arrays.fill(chosen, quanxuan_box.isChecked());
                listView.getAdapter().notifyDataSetChanged();
                showChosen();
            }
        });
        showChosen();
    }

    private void showChosen() {
        int count = chosenImages().size();
        selectImg_txt.setText("已选" + count + "张");
        // The select-all box is checked only when every image is chosen; with no images, 0 equals
        // 0 and it shows checked.
        quanxuan_box.setChecked(count == images.size());
    }

    private ArrayList<String> chosenImages() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (chosen[i]) {
                list.add(images.get(i));
            }
        }
        return list;
    }

    private void showTkl(final HashMap map) {
        // The reply arrives on BaseService's pool thread, so the work is posted to the main thread
        // before any view changes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // code is compared as text, so Integer 0 and "0" both count; data must then be a
                // map holding tkl.
                if ("0".equals(String.valueOf(map.get("code")))) {
                    tkl = String.valueOf(((HashMap) map.get("data")).get("tkl"));
                    tishi.setText(tkl);
                } else {
                    ToastUtils.showCenter(ShareActivity_2.this, String.valueOf(map.get("msg")));
                }
            }
        });
    }

    /**
     * Title and both prices always lead, and each further line is added only while its layout is
     * visible. For example, with only the profit line shown the text is title, old price, new
     * price, then the zaisheng label and value.
     */
    private String shareText() {
        StringBuilder text = new StringBuilder().append(title.getText()).append('\n').append(tv_before_price.getText())
                .append('\n').append(tv_after_price.getText());
        line(text, top_coupon_money_layout, coupon_money_txt.getText());
        line(text, zaisheng_layout, zaisheng_left_txt.getText(), zaisheng_txt.getText());
        line(text, downloadpath_layout, downloadpath_left_txt.getText(), downloadpath_txt.getText());
        // The code line holds the code, a line break, then the lingquan text.
        line(text, tishi_layout, tishi.getText(), "\n", lingquan_txt.getText());
        line(text, tuijian_layout, tuijian_txt.getText());
        return text.toString();
    }

    /**
     * Adds a line break, then the parts joined with nothing between them, or adds nothing at all
     * when the layout is hidden.
     */
    private static void line(StringBuilder text, View layout, CharSequence... parts) {
        if (layout.getVisibility() == View.VISIBLE) {
            text.append('\n');
            for (CharSequence part : parts) {
                text.append(part);
            }
        }
    }

    private void copy(String text, String toast) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(this, toast);
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(tkl, "口令已复制");
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Any id not named before, here show_tjwa_box, falls to the tuijian layout; hiding a
        // layout also removes its line from shareText.
        View line = id == R.id.show_shouyi_box ? zaisheng_layout : id == R.id.show_path_box ? downloadpath_layout
                : id == R.id.show_tkl_box ? tishi_layout : tuijian_layout;
        line.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout})
    public void shareLayoutClick(View view) {
        final ArrayList<String> urls = chosenImages();
        final int target = view.getId();
        // Checks run in order: at least one image chosen, then WeChat installed for WeChat
        // targets, then QQ for QQ targets. Each failure shows a toast and stops.
        if (urls.isEmpty()) {
            ToastUtils.showCenter(this, "请先选择图片");
            return;
        }
        final boolean wx = target == R.id.weinxin_layout || target == R.id.pyq_layout;
        final ShareUtils share = ShareUtils.getInstance(this);
        if (wx && !share.isWeiXinAppInstall()) {
            ToastUtils.showCenter(this, "未安装微信");
            return;
        }
        if ((target == R.id.qq_layout || target == R.id.qqkongjian_layout) && !Tools.isAppAvilible(this, "com.tencent.mobileqq")) {
            ToastUtils.showCenter(this, "未安装QQ");
            return;
        }
        // The text is built here on the main thread, since it reads views that the worker thread
        // must not touch.
        final String text = shareText();
        // Fetches the images off the main thread: sent to WeChat, or else saved to the gallery.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> saved = new ArrayList<>();
                try {
                    for (String url : urls) {
                        // submit().get() blocks until Glide has the file cached, which is why this
                        // runs on its own thread; the file is then decoded into a bitmap.
                        Bitmap bitmap = BitmapFactory.decodeFile(Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get().getPath());
                        // WeChat targets send each image as its own request; every other target
                        // inserts the image into the gallery and keeps its Uri.
                        if (wx) {
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "img" + System.currentTimeMillis();
                            req.message = new WXMediaMessage(new WXImageObject(bitmap));
                            // pyq_layout goes to the timeline scene and weinxin_layout to a chat
                            // session.
                            req.scene = target == R.id.pyq_layout ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            share.getWxapi().sendReq(req);
                        } else {
                            saved.add(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "share", null)));
                        }
                    }
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showCenter(ShareActivity_2.this, "图片保存失败");
                        }
                    });
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        shared(target, saved, text);
                    }
                });
            }
        }).start();
    }

    /**
     * saved is empty only for WeChat targets, since every other target saved each of at least one
     * image, so that branch copies the text after WeChat got the images. bc_layout only reports
     * the count and down_copy_wenan_layout also copies the text. QQ and QQ zone get the saved
     * images and the text in one send to QQ.
     */
    private void shared(int target, ArrayList<Uri> saved, String text) {
        if (target == R.id.bc_layout) {
            ToastUtils.showCenter(this, "已保存" + saved.size() + "张图片到相册");
        } else if (target == R.id.down_copy_wenan_layout) {
            copy(text, "图片已保存，文案已复制");
        } else if (saved.isEmpty()) {
            copy(text, "文案已复制，可在微信中粘贴");
        } else {
            // setPackage limits the send to QQ, which shareLayoutClick already checked is
            // installed.
            startActivity(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").setPackage("com.tencent.mobileqq")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, saved).putExtra(Intent.EXTRA_TEXT, text));
        }
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        // Copies the same text a share would use, built from the lines visible now.
        copy(shareText(), "文案已复制");
    }
}
