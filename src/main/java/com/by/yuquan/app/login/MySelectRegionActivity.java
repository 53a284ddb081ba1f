/*
 * Lists the regions from R.array.regions and returns the tapped one to the caller. The entry is
 * split at its last space into name and code extras, then the activity finishes.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Region picker: a tap answers RESULT_OK with the region's dialling "code" (e.g. "+86") and "name".
 */
public class MySelectRegionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_region);
        setTitleName("选择地区");
        // Each entry is "name code".
        final String[] regions = getResources().getStringArray(R.array.regions);
        ListView list = findViewById(R.id.listView);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, regions));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String region = regions[position];
                // The last space splits the entry, so names that contain spaces stay whole: "Hong
                // Kong +852" gives name "Hong Kong" and code "+852".
                int space = region.lastIndexOf(' ');
                Intent data = new Intent();
                data.putExtra("name", region.substring(0, space));
                data.putExtra("code", region.substring(space + 1));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
