/*
 * Collects a price for each route row and, once every row has one, asks the server for the total
 * and shows it in the hosting BaojiaActivity. Each item is a list of CargoLocations whose first
 * and second entries give the start and end ids. The constructor creates one blank CargoMatterData
 * per item, so cargoMatterInfoList lines up with datas by position. convert binds a watcher that
 * stores the typed price for its row 800 ms after an edit and then calls calculate. calculate
 * posts the whole list and writes the returned totalAmount into the activity; it casts mContext to
 * BaojiaActivity, so the adapter must be shown there.
 */
package com.jalvinor.software.car.UI.adapter;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.BaojiaActivity;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.CargoMatterData;
import com.jalvinor.software.car.Utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class BaoJiaItemAdapter extends BaseQuickAdapter<List<CargoLocations>, BaseViewHolder> {

    /**
     * One entry per row, in the same order as datas; an entry's price stays unset until the user
     * enters one for that row.
     */
    public List<CargoMatterData> cargoMatterInfoList;
    public Object cargoMatterInfoJson;
    /**
     * Created on the thread that builds the adapter and used to run price handling after the
     * typing delay.
     */
    Handler handler = new Handler();
    private List<List<CargoLocations>> datas;

    public BaoJiaItemAdapter(List<List<CargoLocations>> datas) {
        super(R.layout.adapter_baojia_item, datas);
        this.datas = datas;
        cargoMatterInfoList = new ArrayList<>();
        // Only the size of datas matters here: with three routes the list starts with three blank
        // entries, so calculate stops early until all three rows are priced.
        for (List<CargoLocations> data : datas) {
            cargoMatterInfoList.add(new CargoMatterData());
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<CargoLocations> item) {
        // Holders are reused, so the watcher of the earlier bind is dropped and the field shows this
        // route's own price.
        helper.setText(R.id.tv, item.get(0).getName());
        EditText et = helper.getView(R.id.et);
        et.removeTextChangedListener((TextWatcher) et.getTag());
        et.setText(cargoMatterInfoList.get(helper.getLayoutPosition()).getPrice());
        // Holds this route's start id from entry 0 and end id from entry 1, so each item needs at
        // least two locations; the watcher adds the price later.
        CargoMatterData cargoMatterData = new CargoMatterData();
        cargoMatterData.setStartId(item.get(0).getId());
        cargoMatterData.setEndId(item.get(1).getId());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Each change schedules its own run 800 ms later on the handler, and the price is
                // read from the text when that run fires.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String price = charSequence.toString();
                        // Clearing the field stores nothing, so a price saved earlier for that row
                        // still stays in the list and counts toward the total.
                        if (TextUtils.isEmpty(price)) {
                            return;
                        }
                        cargoMatterData.setPrice(price);
                        // The row's entry is replaced at the holder's current position, which
                        // keeps the list in line with datas.
                        cargoMatterInfoList.set(helper.getPosition(), cargoMatterData);
                        calculate();
                    }
                }, 800);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et.addTextChangedListener(watcher);
        et.setTag(watcher);
    }

    private void calculate() {
        // Only request the total once every route has a price
        for (CargoMatterData cargoMatterData : cargoMatterInfoList) {
            if (TextUtils.isEmpty(cargoMatterData.getPrice())) {
                return;
            }
        }
        // The JSON form of the list is also kept in the public field cargoMatterInfoJson.
        cargoMatterInfoJson = JSONObject.toJSON(cargoMatterInfoList);
        // The body carries the token at the top level; under params it has the priced list and the
        // cargo id taken from the activity's id field.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> param = new HashMap<>();
        param.put("cargoMatterInfo", cargoMatterInfoJson);
        param.put("cargoId", ((BaojiaActivity) mContext).id);
        map.put("params", param);
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/calculateTotalAmount", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // The response must be a JSON object; its totalAmount string goes straight into
                // the activity's total field.
                JSONObject jsonObject = JSON.parseObject(s);
                String totalAmount = jsonObject.getString("totalAmount");
                ((BaojiaActivity) mContext).etZongjiaView.setText(totalAmount);
            }

            @Override
            public void onFailed(String error) {
                // On failure the error is shown as a short toast and the total field keeps its old
                // text.
                ToastUtil.showShort(error);
            }
        }, true);
    }

}
