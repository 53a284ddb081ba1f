package com.by.yuquan.app.myselft.myorder;

import com.by.yuquan.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMainActivity extends BaseActivity {
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    public static String ORDER_TYPE_INTO = "";
}
