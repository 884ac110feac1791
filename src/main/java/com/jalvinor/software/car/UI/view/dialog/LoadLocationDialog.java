/*
 * Lists cargo locations in a dialog 85% of the screen wide and reports the tapped one to an
 * optional callback. The constructor does all the setup: it picks the title from type, binds the
 * list to a TextAdapter and builds the Dialog. The click handler reads callBackData at tap time,
 * so setCallBackData can be called any time before a tap. Any tap closes the dialog, whether or
 * not a callback is set.
 */
package com.jalvinor.software.car.UI.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.TextAdapter;
import com.jalvinor.software.car.UI.bean.CargoLocations;

import java.util.List;

/**
 * 选择装货地 / 卸货地：列出货源的装卸地（type 为 loading_type 或 unloading_type 定标题），
 * 点一行交给 CallBackData 并关闭。
 */
public class LoadLocationDialog {
    /**
     * It is assigned only after the adapter listener is created. The listener reads it at click
     * time, after the constructor has finished, so it is set by then.
     */
    private final Dialog dialog;
    private CallBackData callBackData;

    public interface CallBackData {
        void getData(CargoLocations data);
    }

    public LoadLocationDialog(Context context, final List<CargoLocations> locations, String type) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load_location, null);
        ((TextView) view.findViewById(R.id.txt_title)).setText("unloading_type".equals(type) ? "选择卸货地" : "选择装货地");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextAdapter adapter = new TextAdapter(locations);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callBackData != null) {
                    // position indexes the same list given to the adapter, so that list must keep
                    // its size while the dialog is open.
                    callBackData.getData(locations.get(position));
                }
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The width is the screen width in pixels times 0.85, truncated to int; the height wraps
        // the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }

    public void show() {
        dialog.show();
    }
}
