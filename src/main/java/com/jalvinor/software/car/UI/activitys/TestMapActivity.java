/*
 * Sets up a vertical list backed by a LocationAdapter over an initially empty list of
 * CarLocationBean.LocationItem, with the nodata layout as the adapter's empty view.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.LocationAdapter;
import com.jalvinor.software.car.UI.bean.CarLocationBean;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TestMapActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView reycLocationyundan;
    LocationAdapter mAdapter;
    List<CarLocationBean.LocationItem> datas;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.test_activity;
    }


    @Override
    protected void initViewsAndEvents() {
        reycLocationyundan.setHasFixedSize(true);
        reycLocationyundan.setLayoutManager(new LinearLayoutManager(this));
        datas = new ArrayList<>();
        mAdapter = new LocationAdapter(datas);

        // The parent is passed only for layout params; attachToRoot is false, so the view is
        // attached only through setEmptyView.
        View empty = getLayoutInflater().inflate(R.layout.nodata, (ViewGroup) reycLocationyundan.getParent(), false);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mAdapter.setEmptyView(empty);
        reycLocationyundan.setAdapter(mAdapter);
    }



}
