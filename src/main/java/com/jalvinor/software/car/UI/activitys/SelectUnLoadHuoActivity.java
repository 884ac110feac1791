/*
 * Adds or edits an unloading place for a waybill and announces the saved place over EventBus. On
 * start it reads the waybill, source and detail ids, an optional existing location and the ids
 * already in use from the intent, then loads the cargo source details behind a loading view.
 * Tapping the place field offers the source's cargo locations in a dialog and stores the choice.
 * Saving checks the quantity and the place, posts them, and on success publishes the location with
 * its new id and closes. When a location is passed in, the fields are filled and the place and
 * time are locked, so only the quantity can be changed.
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

public class SelectUnLoadHuoActivity extends BaseActivity {
    @BindView(R.id.tv_unload)
    TextView tvUnloadView;
    @BindView(R.id.et_unload)
    EditText etUnloadView;
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTimeView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Null until a location is passed in or chosen in the dialog; save refuses to post without it.
     */
    private LoadLocation loadLocation;
    private String orderId;
    private String waybillDetailId;
    private String sourceId;
    /**
     * Ids from the intent that are left out of the dialog's choices.
     */
    private List<String> usedIds;
    private String unLoadCount;
    /**
     * Set only when getData succeeds; the dialog's choices are built from it.
     */
    private GoodsDetails details;

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("添加卸货地");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        orderId = getIntent().getStringExtra("orderId");
        sourceId = getIntent().getStringExtra("sourceId");
        waybillDetailId = getIntent().getStringExtra("waybillDetailId");
        loadLocation = getIntent().getParcelableExtra("location");
        usedIds = getIntent().getStringArrayListExtra("locationIds");
        // A location passed in means edit mode: the fields are prefilled and the title changes.
        if (loadLocation != null) {
            setView();
            tvTitle.setText("编辑卸货地");
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The loading view stays up until getData either restores the content or replaces it with
        // the error image.
        toggleShowLoading(true, "正在加载");
        getData();
    }

    private void setView() {
        tvUnloadView.setText(loadLocation.getLocation());
        tvUnloadTimeView.setText(loadLocation.getTime());
        // Disabled so that tapping the place field cannot open the dialog and change the place
        // being edited.
        tvUnloadTimeView.setEnabled(false);
        tvUnloadView.setEnabled(false);
        etUnloadView.setText(loadLocation.getQty());
    }

    private void save() {
        unLoadCount = etUnloadView.getText().toString().trim();
        // The quantity is checked before the place, so when both are missing only the quantity
        // message is shown.
        if (TextUtils.isEmpty(unLoadCount)) {
            ToastUtil.showShort("请输入卸货数量");
            return;
        }
        if (loadLocation == null) {
            ToastUtil.showShort("请选择卸货地");
            return;
        }
        // The token goes at the top level and the business fields are nested under "params".
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, Object> bizParam = new HashMap<>();
        bizParam.put("waybillId", orderId);
        // Concatenating with "" sends the id as a String.
        bizParam.put("cargoLocationId", loadLocation.getLocationId() + "");
        bizParam.put("waybillDetailId", waybillDetailId);
        bizParam.put("remark", "");
        bizParam.put("qty", unLoadCount);
        param.put("params", bizParam);
        HttpManager.getInstance().post(mContext, "/api/waybill/addBillLocation", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                ToastUtil.showShort("保存成功");
                // The response body is taken as the new record's id and stored with the quantity
                // before the location is posted with EVENT_CODE_UNLOAD_LOCATION.
                loadLocation.setQty(unLoadCount);
                loadLocation.setId(s);
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_UNLOAD_LOCATION, loadLocation));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    @OnClick({R.id.tv_unload})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_unload:
                List<CargoLocations> list = new ArrayList<>();
                // With no used ids, every cargo location is offered whatever its type; otherwise
                // only unloading_type locations whose id is not already used are offered.
                if (usedIds == null || usedIds.size() == 0) {
                    list.addAll(details.getCargoLocations());
                } else {
                    for (CargoLocations cargoLocations : details.getCargoLocations()) {
                        if (!usedIds.contains(cargoLocations.getId()) && "unloading_type".equals(cargoLocations.getType())) {
                            list.add(cargoLocations);
                        }
                    }
                }
                // If nothing is left after filtering, a message is shown and no dialog opens.
                if (list.size() == 0) {
                    ToastUtil.showShort("暂无卸货地");
                    return;
                }
                LoadLocationDialog dialog = new LoadLocationDialog(mContext, list, "unloading_type");
                dialog.show();
                dialog.setCallBackData(new LoadLocationDialog.CallBackData() {
                    @Override
                    public void getData(CargoLocations cargoLocations) {
                        // A new LoadLocation replaces any earlier choice; it has no quantity or id
                        // until save fills them in. The address is the province, city, county and
                        // detail joined with no separator.
                        loadLocation = new LoadLocation();
                        loadLocation.setLocationId(cargoLocations.getId() + "");
                        loadLocation.setLocation(cargoLocations.getProvince() + cargoLocations.getCity() + cargoLocations.getCounty() + cargoLocations.getAddressDetail());
                        loadLocation.setTime(cargoLocations.getLoadDate());
                        tvUnloadView.setText(loadLocation.getLocation());
                        tvUnloadTimeView.setText(cargoLocations.getLoadDate());
                    }
                });
                break;
        }
    }


    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("token", UserUtils.getToken());
        Map<String, Object> bizParam = new HashMap<>();
        bizParam.put("id", sourceId);
        param.put("params", bizParam);
        HttpManager.getInstance().post(mContext, "/api/cargoSource/openDetails", param, new OnIResponseListener() {
            @Override
            public void onSucceed(String s) {
                // Success restores the content; a failure shows the error image with a retry.
                toggleRestore();
                Gson gson = new Gson();
                // The response body is parsed into the details that onClickView reads.
                details = gson.fromJson(s, GoodsDetails.class);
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_unload_huo_location;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
