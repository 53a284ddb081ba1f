package com.by.yuquan.app.login;

import com.by.yuquan.app.base.BaseActivity;

public class MySelectRegionActivity extends BaseActivity {
}
