/*
 * Lets the user pick a loading location for a waybill, enter a quantity and save it, then returns
 * the saved location through EventBus. On start it reads the order, source and detail ids, an
 * optional existing LoadLocation and the ids of locations already used from the intent. getData
 * then fetches the cargo source details, whose cargo locations feed the picker dialog opened by
 * tapping tv_load. The dialog callback builds a fresh loadLocation. save requires that location
 * and a non-empty quantity before posting to addBillLocation. On success it stores the quantity
 * and the returned id in loadLocation and posts it with EVENT_CODE_LOAD_LOCATION before finishing.
 */
package com.jalvinor.software.car.UI.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.GoodsDetails;
import com.jalvinor.software.car.UI.bean.LoadLocation;
import com.jalvinor.software.car.UI.view.dialog.LoadLocationDialog;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class SelectLoadHuoActivity extends BaseActivity {

    @BindView(R.id.tv_load)
    TextView tvLoadView;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTimeView;
    @BindView(R.id.et_load)
    EditText etLoadView;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * The location being edited or picked. It comes from the intent in edit mode, is replaced by
     * the dialog callback, and is sent back after saving.
     */
    private LoadLocation loadLocation;
    /**
     * Cargo source details parsed by getData. It is null until that request succeeds and is read
     * when tv_load is tapped.
     */
    private GoodsDetails details;
    /**
     * Ids of cargo locations already used; these are skipped when building the picker list.
     */
    private List<String> usedIds;
    private String orderId;
    private String sourceId;
    private String waybillDetailId;

    private String loadCount;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_load_huo_location;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("添加装货地");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");

        orderId = getIntent().getStringExtra("orderId");
        sourceId = getIntent().getStringExtra("sourceId");
        waybillDetailId = getIntent().getStringExtra("waybillDetailId");
        loadLocation = getIntent().getParcelableExtra("location");
        usedIds = getIntent().getStringArrayListExtra("locationIds");
        // Edit mode: the passed location fills the fields and the title changes.
        if (loadLocation != null) {
            setView();
            tvTitle.setText("编辑装货地");
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // A loading overlay covers rootView until getData succeeds or fails.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * Location and time are disabled, so in edit mode tapping tv_load does not open the picker and
     * only the quantity can change.
     */
    private void setView() {
        tvLoadView.setText(loadLocation.getLocation());
        tvLoadTimeView.setText(loadLocation.getTime());
        tvLoadView.setEnabled(false);
        tvLoadTimeView.setEnabled(false);
        etLoadView.setText(loadLocation.getQty());
    }

    private void save() {
        // Trimming means input made only of spaces counts as empty.
        loadCount = etLoadView.getText().toString().trim();
        if (TextUtils.isEmpty(loadCount)) {
            ToastUtil.showShort("请输入装货数量");
            return;
        }

        // Quantity is checked first, so when both are missing only the quantity message appears.
        if (loadLocation == null) {
            ToastUtil.showShort("请选择装货地");
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());

        // waybillId comes from the intent's orderId, and cargoLocationId comes from the chosen
        // location.
        Map<String, String> map2 = new HashMap<>();
        map2.put("waybillId", orderId);
        map2.put("cargoLocationId", loadLocation.getLocationId());
        map2.put("waybillDetailId", waybillDetailId);
        map2.put("remark", "");
        map2.put("qty", loadCount);
        map.put("params", map2);
        HttpManager.getInstance().post(mContext, "/api/waybill/addBillLocation", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                ToastUtil.showShort("保存成功");
                // The response body is stored as the new record's id before the location is posted
                // back.
                loadLocation.setQty(loadCount);
                loadLocation.setId(response);
                EventBus.getDefault().post(new EventCenter<LoadLocation>(Constans.EVENT_CODE_LOAD_LOCATION, loadLocation));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    @OnClick(R.id.tv_load)
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_load) {

            List<CargoLocations> locations = new ArrayList<>();
            // With no used ids, every cargo location is offered whatever its type. Otherwise used
            // ones are skipped and only loading_type ones are kept.
            if (usedIds == null || usedIds.size() == 0) {
                locations.addAll(details.getCargoLocations());
            } else {
                for (CargoLocations location : details.getCargoLocations()) {
                    if (usedIds.contains(location.getId())) {
                        continue;
                    }
                    if ("loading_type".equals(location.getType())) {
                        locations.add(location);
                    }
                }
            }
            // If nothing is left to choose, a toast is shown and no dialog opens.
            if (locations.size() == 0) {
                ToastUtil.showShort("暂无装货地");
                return;
            }
            LoadLocationDialog dialog = new LoadLocationDialog(mContext, locations, "loading_type");
            dialog.show();

            dialog.setCallBackData(new LoadLocationDialog.CallBackData() {
                @Override
                public void getData(CargoLocations data) {
                    loadLocation = new LoadLocation();
                    // Concatenating with "" turns the id into the String that LoadLocation stores.
                    loadLocation.setLocationId(data.getId() + "");
                    // The address parts are joined with no separators: province, city, county,
                    // then detail.
                    loadLocation.setLocation(data.getProvince() + data.getCity() + data.getCounty() + data.getAddressDetail());
                    loadLocation.setTime(data.getLoadDate());
                    tvLoadView.setText(loadLocation.getLocation());
                    tvLoadTimeView.setText(data.getLoadDate());
                }
            });
        }
    }

    /**
     * Sends sourceId as params.id to openDetails and parses the whole response into GoodsDetails.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", sourceId);
        map.put("params", map1);
        HttpManager.getInstance().post(mContext, "/api/cargoSource/openDetails", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                // The loading overlay is removed before parsing, so the form becomes usable once
                // the data arrives.
                toggleRestore();
                Gson gson = new Gson();
                details = gson.fromJson(response, GoodsDetails.class);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
                // Tapping the error image shows the loading view again and asks once more.
                toggleShowEmptyImage(true, R.drawable.loading_missing_pages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleShowLoading(true, "正在加载");
                        getData();
                    }
                });
            }
        }, true);
    }
}
