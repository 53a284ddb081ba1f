/*
 * Keeps the server base address, and the api and h5 addresses built from it, in one shared
 * instance. Every getInstance() call reads the stored base again before returning, so a newly
 * saved KEY_BASEURL takes effect on the next call.
 */
package com.by.yuquan.base;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;

/**
 * The server's address. BASEURL is the stored setting (key BASEURL), else the string resource base_url;
 * API and H5 follow from it.
 */
public class Url {
    public static final String KEY_BASEURL = "BASEURL";
    private static Url url;

    public String BASEURL;
    public int BIZID = 0;
    public String API;
    public String H5;

    public static synchronized Url getInstance() {
        if (url == null) {
            url = new Url();
        }
        url.BASEURL = String.valueOf(SharedPreferencesUtils.get(AppApplication.context, KEY_BASEURL,
                AppApplication.context.getString(R.string.base_url)));
        url.setAttributeValue();
        return url;
    }

    public void setAttributeValue() {
        // Plain concatenation, so BASEURL needs a trailing slash for these to become paths under
        // it.
        API = BASEURL + "api/";
        H5 = BASEURL + "h5/";
    }
}
