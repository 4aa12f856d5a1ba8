/*
 * Bottom-anchored picker for province, city and county, built in code. show() loads the top level
 * with parent "0". Each non-empty response replaces the list and title and sets the level, and
 * each tap stores the pick for that level, clears deeper picks and loads its children. Picking
 * ends after a tap at the third level, or when a level comes back empty. The picks then become the
 * selector library's Province, City and County for the listener, and the dialog closes.
 */
package com.telvero.android.kumei.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telvero.android.kumei.net.CommonResponseBean;
import com.telvero.android.kumei.net.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部省/市/区选择：一次列出一级，点选后进入下一级，选完区（或没有下一级）时回调
 */
public class BottomAreaDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Titles indexed by level, 0 to 2.
     */
    private static final String[] HINTS = {"请选择省份", "请选择城市", "请选择区县"};

    private final Context context;
    private final TextView title;
    private final ArrayAdapter<String> adapter;
    /**
     * Regions currently listed, in the adapter's order, so a click position indexes both.
     */
    private final List<Region> regions = new ArrayList<>();
    /** 已选的省、市、区 */
    private final Region[] picked = new Region[3];
    /**
     * Level of the list on screen; onItemClick writes picked at this index.
     */
    private int level;
    private OnAddressSelectedListener listener;

    public BottomAreaDialog(Context context) {
        super(context);
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        root.addView(title);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density)));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Every show starts again from the top level; "0" is the parent id for provinces.
        load(0, "0");
    }

    /**
     * 取 parent_id 下的地区，列为第 level 级
     */
    private void load(final int level, String parentId) {
        OkGo.<CommonResponseBean<List<Region>>>post("https://shop.example/Mapi/?url=/region/get_region")
                .execute(new JsonCallback<CommonResponseBean<List<Region>>>(context, false, new String[]{"parent_id"}, new Object[]{parentId}) {
                    @Override
                    public void onSuccess(Response<CommonResponseBean<List<Region>>> response) {
                        List<Region> data = response.body().getData();
                        // No children means the last pick was the deepest available, e.g. a city
                        // without counties finishes with county null.
                        if (data == null || data.isEmpty()) {
                            finishPick();
                            return;
                        }
                        // Set only once data arrives, so taps while a request is pending still act
                        // on the old list and level.
                        BottomAreaDialog.this.level = level;
                        regions.clear();
                        regions.addAll(data);
                        adapter.clear();
                        // Only names are shown; ids stay in regions.
                        for (Region region : data) adapter.add(region.region_name);
                        title.setText(HINTS[level]);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        picked[level] = regions.get(position);
        // Deeper picks are cleared so an earlier choice under another parent is never reported.
        for (int i = level + 1; i < picked.length; i++) picked[i] = null;
        // Levels 0 and 1 load their children; a tap at level 2 finishes.
        if (level < 2) {
            load(level + 1, picked[level].region_id);
        } else {
            finishPick();
        }
    }

    private void finishPick() {
        // With no province picked nothing is reported and the dialog just closes.
        if (picked[0] != null) {
            Province province = new Province();
            // region_id arrives as text and must parse as an int, or parseInt throws
            // NumberFormatException.
            province.id = Integer.parseInt(picked[0].region_id);
            province.name = picked[0].region_name;
            City city = null;
            if (picked[1] != null) {
                city = new City();
                city.id = Integer.parseInt(picked[1].region_id);
                city.name = picked[1].region_name;
            }
            County county = null;
            if (picked[2] != null) {
                county = new County();
                county.id = Integer.parseInt(picked[2].region_id);
                county.name = picked[2].region_name;
            }
            // The fourth argument is always null.
            listener.onAddressSelected(province, city, county, null);
        }
        // Runs whether or not anything was reported.
        dismiss();
    }

    /**
     * get_region 返回的一项
     */
    static class Region {
        String region_id;
        String region_name;
    }
}
