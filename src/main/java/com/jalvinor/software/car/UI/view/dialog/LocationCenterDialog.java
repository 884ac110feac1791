/*
 * A Dialog subclass that lists vehicle orders with a LocationOrderListAdapter. Tapping a row
 * starts MapActivity with that order's car number, id, waybill id, driver name and driver logo as
 * extras, then closes the dialog. A close view dismisses without starting anything. All setup
 * happens in the constructor, so the dialog is ready to show once created.
 */
package com.jalvinor.software.car.UI.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.MapActivity;
import com.jalvinor.software.car.UI.adapter.LocationOrderListAdapter;
import com.jalvinor.software.car.UI.bean.LocationOrder;

import java.util.List;

/**
 * 车辆定位：运输中的运单车辆列表，点一辆打开它的轨迹（MapActivity）。
 */
public class LocationCenterDialog extends Dialog {

    public LocationCenterDialog(final Context context, final List<LocationOrder> orders) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_location_center);
        // The size is set on the window after setContentView: 85% of the screen width, with the
        // height following the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LocationOrderListAdapter adapter = new LocationOrderListAdapter(orders);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position maps straight into orders, the same list the adapter shows.
                LocationOrder order = orders.get(position);
                Intent intent = new Intent(context, MapActivity.class);
                // These keys are the contract with the receiving screen, so they must match the
                // names it reads.
                intent.putExtra("carNo", order.getCarNo());
                intent.putExtra("id", order.getId());
                intent.putExtra("waybillId", order.getWaybillId());
                intent.putExtra("driverName", order.getDriverName());
                intent.putExtra("driverLogo", order.getDriverLogo());
                context.startActivity(intent);
                dismiss();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
