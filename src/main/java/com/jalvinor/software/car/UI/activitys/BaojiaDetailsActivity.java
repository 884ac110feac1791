/*
 * Shows one cargo-matter record on a detail screen and lets the user delete it. initViewsAndEvents
 * reads the record id from the launching intent, attaches an empty location list to its adapter,
 * hides that list and its heading, and then calls getData. getData posts the id with the user
 * token and fills the shared location list from the parsed BaojiaBean. It then calls setView,
 * which copies the record into the bound views and builds a second list. deleteData posts the same
 * id to a delete endpoint and closes the screen on success; onClickView routes back and delete
 * clicks.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaoJiaItemInfoAdapter;
import com.jalvinor.software.car.UI.adapter.LocationListAdapter;
import com.jalvinor.software.car.UI.bean.BaojiaBean;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.CargoMatterInfos;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

/**
 * Fields marked with BindView are assigned by BaojiaDetailsActivity_ViewBinding and set back to
 * null by its unbind.
 */
public class BaojiaDetailsActivity extends BaseActivity {
    /**
     * setView gives this view the same status text as tvBaojiaStatusView and then hides it.
     */
    @BindView(R.id.tv_status)
    TextView tvStatusView;    //状态
    @BindView(R.id.tv_baojia_status)
    TextView tvBaojiaStatusView;    //状态
    @BindView(R.id.tv_start_province)
    TextView tvStartProvince;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_stop_province)
    TextView tvStopProvince;
    @BindView(R.id.tv_stop_city)
    TextView tvStopCity;
    @BindView(R.id.btn_delete)
    TextView btnDeleteView;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1View;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2View;
    @BindView(R.id.tv_unit)
    TextView tvUnitView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTimeView;
    @BindView(R.id.tv_end_time)
    TextView tvEndTimeView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_duozhuanghuo)
    TextView tvDuozhuanghuo;
    @BindView(R.id.tv_duoxiehuo)
    TextView tvDuoxiehuo;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.tv_end_location)
    TextView tvEndLocation;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;    //装卸地点列表
    /**
     * 装卸地集合
     */
    private List<CargoLocations> listBean;
    /**
     * The adapter wraps listBean itself, so getData adds to that same list and notifies the
     * adapter instead of replacing the list.
     */
    private LocationListAdapter listAdapter;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_infor_title)
    TextView tvInforTitle;
    @BindView(R.id.tv_zhuangxiedi)
    TextView tvZhuangxiedi;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * The record id from the intent extra "id", or null if the extra is absent; both the details
     * request and the delete request send it.
     */
    private String id;
    /**
     * Stays null until the details request succeeds. setView reads it without a check, so setView
     * must only run after it is assigned.
     */
    private BaojiaBean baojiaBean;
    @BindView(R.id.rv_baojia_info)
    RecyclerView rvBaojiaInfo;

    /**
     * The binding class attaches this handler to both views through debouncing listeners. Any
     * other id falls through the switch and nothing happens.
     */
    @OnClick({
            R.id.iv_back,R.id.btn_delete
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                deleteData();
                break;
        }
    }

    /**
     * On success a toast is shown and the screen closes. On failure only the server message is
     * shown and the screen stays open.
     */
    private void deleteData() {
        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.getToken());
        // The id goes in a nested map stored under "params", next to the top-level token; getData
        // sends the same shape.
        Map map = new HashMap();
        map.put("id", id);
        params.put("params",map);
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/delete", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("删除成功");
                finish();
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, true);
    }

    /**
     * The order matters: the adapter must wrap listBean before getData can fill it. The location
     * list and its heading tvZhuangxiedi are hidden here, and setView leaves their visibility as
     * it is.
     */
    @Override
    protected void initViewsAndEvents() {
        id = getIntent().getStringExtra("id");
        listBean = new ArrayList<>();
        listAdapter = new LocationListAdapter(listBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        recyclerView.setVisibility(View.GONE);
        tvZhuangxiedi.setVisibility(View.GONE);
        getData();
    }

    /**
     * On success, the whole result is parsed as a BaojiaBean, the location list is filled and
     * setView runs. setView needs baojiaBean assigned first. On failure the message is shown and
     * the views keep their layout defaults.
     */
    private void getData() {
        Map<String, Object> params = new HashMap();
        params.put("token", UserUtils.getToken());
        Map map = new HashMap();
        map.put("id", id);
        params.put("params",map);
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/carOwnerCargoMatterDetails", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                Gson gson = new Gson();
                // Each success parses the whole raw result string into BaojiaBean with a new Gson.
                // A body that does not match that shape makes Gson throw inside this callback.
                baojiaBean = gson.fromJson(result, BaojiaBean.class);
                // addAll appends, so a second success would duplicate the entries. listBean starts
                // empty and getData runs once, from initViewsAndEvents.
                listBean.addAll(baojiaBean.getCargo().getCargoLocations());
                // The unit is passed to the adapter before notifyDataSetChanged so that redrawn
                // rows can use it.
                listAdapter.setWeightUnitCN(baojiaBean.getCargo().getWeightUnitCN());
                listAdapter.notifyDataSetChanged();
                // This runs last because setView reads the baojiaBean assigned just above.
                setView();
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(message);
            }
        }, false);
    }

    /**
     * Called only from getData's success path, after baojiaBean is set. It writes the record and
     * its cargo into the views and builds the rvBaojiaInfo list.
     */
    private void setView() {
        tvStatusView.setText(baojiaBean.getStatusCN());
        tvStartProvince.setText(baojiaBean.getCargo().getStartCity());
        tvStartCity.setText(baojiaBean.getCargo().getStartCountry());
        tvStopProvince.setText(baojiaBean.getCargo().getEndCity());
        tvStopCity.setText(baojiaBean.getCargo().getEndCountry());
        tvBaojiaStatusView.setText(baojiaBean.getStatusCN());
        // Prepending "" turns each getter result into a string for setText.
        tvPrice2View.setText("" + baojiaBean.getTotalAmount());
        tvPrice1View.setText("" + baojiaBean.getMatterPrice());
        // This builds the unit suffix; for example, a unit text X gives "/X·公里".
        tvUnitView.setText("/" + baojiaBean.getCargo().getWeightUnitCN() + "·公里");
        tvStatusView.setVisibility(View.GONE);
        tvZhuangtai.setText(baojiaBean.getCargo().getStatusCN());
        // Each name is appended with a trailing "/", and the loop reads the view's text back each
        // time. Names A and B give "A/B/", added to whatever text the view already holds.
        for (CargoMatterInfos cargoMatterInfo : baojiaBean.getCargoMatterInfos()) {
            tvJiezhi.setText(tvJiezhi.getText().toString()+cargoMatterInfo.getName());
            tvJiezhi.setText(tvJiezhi.getText().toString()+"/");
        }
        // 去掉末尾多余的 "/"
        if (tvJiezhi.getText().toString().length() > 0) {
            // Removes the last character, so "A/B/" becomes "A/B". The length check avoids calling
            // substring with -1 when the view is empty.
            tvJiezhi.setText(tvJiezhi.getText().toString().substring(0,tvJiezhi.getText().toString().length()-1));
        }
        tvCarType.setText(baojiaBean.getCargo().getCarTypeCN());
        // Quantity and unit are joined directly; for example, quantity 10 and unit X give "10X".
        tvCount.setText(baojiaBean.getCargo().getQty()+baojiaBean.getCargo().getWeightUnitCN());
        tvPindan.setText(baojiaBean.getCargo().isCanShare()?"是":"否");
        tvJijia.setText(baojiaBean.getCargo().getTenderWayCN());

        // When the tender way is "tender_mark", a fixed label replaces the price. Any other value,
        // including null, shows getMatterPrice, because equals is called on the literal.
        tvZongjia.setText("tender_mark".equals(baojiaBean.getCargo().getTenderWay())?"车主出价"
                :baojiaBean.getCargo().getMatterPrice());
        tvDuozhuanghuo.setText(baojiaBean.getCargo().isMulShipment()?"是":"否");
        tvDuoxiehuo.setText(baojiaBean.getCargo().isMulUnload()?"是":"否");
        tvStartLocation.setText(baojiaBean.getCargo().getStartProvince() + baojiaBean.getCargo().getStartCity()
                + baojiaBean.getCargo().getStartCountry());
        tvEndLocation.setText(baojiaBean.getCargo().getEndProvince() + baojiaBean.getCargo().getEndCity()
                + baojiaBean.getCargo().getEndCountry());
        tvCreateTime.setText(baojiaBean.getCargo().getCreateDate());
        tvStartTimeView.setText(baojiaBean.getCargo().getPickupDate());
        tvEndTimeView.setText(baojiaBean.getCargo().getArrivalDate());
        tvRemark.setText(baojiaBean.getCargo().getRemark());

        // A new adapter is built over the same info list that filled tvJiezhi above. The car type
        // and unit are passed in through setters before the adapter is attached.
        BaoJiaItemInfoAdapter adapter=new BaoJiaItemInfoAdapter(baojiaBean.getCargoMatterInfos());
        adapter.setCarTypeCN(baojiaBean.getCargo().getCarTypeCN());
        adapter.setWeightUnitCN(baojiaBean.getCargo().getWeightUnitCN());
        rvBaojiaInfo.setLayoutManager(new LinearLayoutManager(mContext));
        rvBaojiaInfo.setAdapter(adapter);

        // The delete view is hidden only for status "cargo_matter_status_tender". Every other
        // status, null included, shows it.
        if ("cargo_matter_status_tender".equals(baojiaBean.getStatus())){
            btnDeleteView.setVisibility(View.GONE);
        }else{
            btnDeleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.baojia_details;
    }
}
