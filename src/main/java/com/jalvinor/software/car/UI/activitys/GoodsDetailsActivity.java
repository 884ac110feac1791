/*
 * Shows one cargo source, fetched by the "id" extra of the launching intent, and lets a logged-in
 * user follow its owner, contact the owner, or quote or order. initViewsAndEvents creates the
 * lists and their adapters, then getData posts the id, parses the reply into details, splits each
 * location group into loading and unloading rows, fills the views in setView, and only then runs
 * getPinglun for a two-review preview. The contact and quote taps hand this activity to Qizhi's
 * configurator with a tag of 2 or 1, and callBackMessage branches on that tag. details is the
 * shared state, null until getData succeeds.
 */
package com.jalvinor.software.car.UI.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Comment.Qizhi;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.CheYuanPinLunListAdapter;
import com.jalvinor.software.car.UI.adapter.LocationCityAdapter;
import com.jalvinor.software.car.UI.adapter.LocationListAdapter;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.CheYuanPinLunListBean;
import com.jalvinor.software.car.UI.bean.GoodsDetails;
import com.jalvinor.software.car.UI.interfaces.RenzhenCallBack;
import com.jalvinor.software.car.UI.view.StarBar;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * Implements RenzhenCallBack so that it can pass itself to setRenzhenCallback and receive the
 * result in callBackMessage.
 */
public class GoodsDetailsActivity extends BaseActivity implements RenzhenCallBack {

    @BindView(R.id.iv_fouce)
    ImageView ivFouce;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.btn_phone)
    TextView btnPhone;
    @BindView(R.id.tv_zhuangxiedi)
    TextView tvZhuangxiedi;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName;
    @BindView(R.id.tv_cargo_tel)
    TextView tvCargoTel;
    @BindView(R.id.rb_pingfen)
    StarBar xinxin;
    @BindView(R.id.rb_pingfen_bottom)
    StarBar xinxinBottom;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_stop_city)
    TextView tvStopCity;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_stop_province)
    TextView tvStopProvince;
    @BindView(R.id.tv_start_province)
    TextView tvStartProvince;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_duoxiehuo)
    TextView tvDuoxiehuo;
    @BindView(R.id.tv_duozhuanghuo)
    TextView tvDuozhuanghuo;
    @BindView(R.id.tv_zhiliang)
    TextView tvZhiliang;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_infor_title)
    TextView tvInforTitle;
    @BindView(R.id.tv_jijia)
    TextView tvJijia;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.btn_fouce)
    TextView btnFouce;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_pingjia)
    LinearLayout linPingjia;
    @BindView(R.id.tv_start_location)
    TextView tvStartLocation;
    @BindView(R.id.tv_end_location)
    TextView tvEndLocation;
    @BindView(R.id.ryc_pinglun)
    RecyclerView rycPinglun;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    CheYuanPinLunListAdapter mPinLunAdapter;
    /**
     * Backing list handed to mPinLunAdapter. getPinglun clears and refills this same list instead
     * of replacing it, so the adapter keeps seeing its contents.
     */
    List<CheYuanPinLunListBean> cheYuanPinLunBeanList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.rv_start_city)
    RecyclerView rvStartCity;
    @BindView(R.id.rv_end_city)
    RecyclerView rvEndCity;
    private LocationListAdapter listAdapter;
    /**
     * One merged row per location group, shown through listAdapter. It is cleared at the start of
     * each successful getData.
     */
    private List<CargoLocations> listBean;
    private LocationCityAdapter mStartCityAdapter, mEndCityAdapter;
    /**
     * mStartBean collects every loading_type point and mEndBean every other point, across all
     * groups, for the two city lists.
     */
    private List<CargoLocations> mStartBean, mEndBean;
    /**
     * Null until getData succeeds. The load-more listener, the review-section click and the quote
     * callback check it before use.
     */
    private GoodsDetails details;
    /**
     * Local copy of the follow state. setView seeds it from details.isFocus(), and each successful
     * toggle in fouceOn flips it, so it picks the next toast and label.
     */
    private boolean isFouce;
    @BindView(R.id.tv_baojia)
    TextView tvBaojia;
    @BindView(R.id.ll_xiangqingpinlunmore)
    LinearLayout llXiangqingpinlunmore;
    private int page = 1;
    /**
     * Intent extra used both for the details request and for the contact page URL in
     * callBackMessage.
     */
    String id;

    /**
     * Every handled view first needs a non-empty token; without one the login screen opens and
     * nothing else runs. The icon and the text button share the same follow toggle.
     */
    @OnClick({R.id.iv_fouce, R.id.ll_phone, R.id.tv_baojia, R.id.btn_fouce})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_fouce:
            case R.id.btn_fouce:
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    readyGo(SelectLoginActivity.class);
                    return;
                }
                fouceOn();
                break;
            case R.id.ll_phone:
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    readyGo(SelectLoginActivity.class);
                    return;
                }

                // Tag 2 corresponds to the contact branch in callBackMessage.
                Qizhi.getConfigurator()
                        .setRenzhenCallback(GoodsDetailsActivity.this, mContext, 2);

                break;
            case R.id.tv_baojia:
                if (TextUtils.isEmpty(UserUtils.getToken())) {
                    readyGo(SelectLoginActivity.class);
                    return;
                }
                // Tag 1 corresponds to the quote-or-order branch in callBackMessage.
                Qizhi.getConfigurator()
                        .setRenzhenCallback(GoodsDetailsActivity.this, mContext, 1);

                break;
        }
    }

    /**
     * Posts the cargo id to the bid endpoint. It is reached only from callBackMessage, with
     * details non-null and a tender way of bid_mark or platform_price. On failure only the server
     * message is shown and the button keeps its state.
     */
    private void xiadan() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("id", details.getId());
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/bid", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("下单成功");
                tvBaojia.setText("已下单");
                tvBaojia.setEnabled(false);
                // The order event is broadcast before finish() closes this screen, so the disabled
                // gray button is visible only until the activity goes away.
                EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_SUCCESS_XIADAN));
                tvBaojia.setBackground(getResources().getDrawable(R.drawable.text_gray_bg));
                finish();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, true);
    }

    /**
     * One endpoint both adds and removes a follow. The request carries the owner id (createBy),
     * not the cargo id, and the success handler infers which way it went from isFouce before
     * flipping it.
     */
    private void fouceOn() {
        if (details == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("beFocuserId", details.getCreateBy());
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/myFocusPerson/addOrDelFoucsCargo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ivFouce.setBackgroundResource(R.drawable.icon_sel_truck);
                btnFouce.setText("取消关注");
                // Posted on both add and remove, before the branch that sets the final icon and
                // text.
                EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_REFRESH_USER));
                // Example: isFouce is false, so the toast says the follow succeeded, the icon
                // becomes icon_sel_truck, the label becomes the cancel text, and isFouce ends up
                // true.
                if (isFouce) {
                    ToastUtil.showShort("取消关注成功");
                    ivFouce.setBackgroundResource(R.drawable.icon_add_menubar);
                    btnFouce.setText("关注货主");
                } else {
                    ToastUtil.showShort("关注成功");
                    ivFouce.setBackgroundResource(R.drawable.icon_sel_truck);
                    btnFouce.setText("取消关注");
                }
                isFouce = !isFouce;
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, false);
    }

    /**
     * Always asks for page 1 with size 2, so it fetches only a preview. It filters by
     * appraiserById = the owner's createBy, so the reviews are about the owner rather than this
     * cargo. It needs details, which is why getData chains it after parsing.
     */
    private void getPinglun() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("device", "device_web");
        Map<String, Object> pager = new HashMap<>();
        pager.put("pageNum", 1);
        pager.put("pageSize", 2);

        Map<String, Object> params = new HashMap<>();
        params.put("appraiserById", details.getCreateBy());
        map.put("params", params);
        map.put("page", pager);

        HttpManager.getInstance().post(mContext, "/api/evaluate/openPage", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                String list = StringUtil.getJsonKeyStr(result, "list");
                StringUtil.getJsonKeyint(result, "total");
                List<CheYuanPinLunListBean> beans = JSON.parseArray(list, CheYuanPinLunListBean.class);

                // An empty result hides the whole review section. Any result replaces the previous
                // preview rather than appending to it.
                if (beans.size() > 0) {
                    linPingjia.setVisibility(View.VISIBLE);

                } else {
                    linPingjia.setVisibility(View.GONE);
                }
                cheYuanPinLunBeanList.clear();
                cheYuanPinLunBeanList.addAll(beans);
                mPinLunAdapter.notifyDataSetChanged();
                // Every success marks load-more as having no more data. A failure ends the
                // load-more as unsuccessful instead.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
                mRefreshLayout.finishLoadMore(false);
            }
        }, true);
    }

    /**
     * Parses the whole response body with Gson into GoodsDetails, then rebuilds listBean. The
     * adapters are notified before setView and getPinglun run, so all three lists reflect the new
     * data.
     */
    private void getData(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        map.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/cargoSource/openDetails", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                listBean.clear();
                Gson gson = new Gson();
                details = gson.fromJson(result, GoodsDetails.class);
                List<List<CargoLocations>> cargoLocationDetail = details.getCargoLocationDetail();
                // each group: the loading point gets the unloading point's city, county and date merged in
                for (int i = 0; i < cargoLocationDetail.size(); i++) {
                    List<CargoLocations> beans = cargoLocationDetail.get(i);
                    // Blank placeholder row. If a group does not start with a loading_type point,
                    // the unloading fields are written onto this blank row instead of a loading
                    // point.
                    CargoLocations row = new CargoLocations();
                    for (CargoLocations bean : beans) {
                        if (bean.getType().equals("loading_type")) {
                            // row becomes the same object that goes into mStartBean, so the end
                            // fields set below also change that entry in the start list. Example:
                            // in a group [loading A, unloading B, unloading C], row is A and ends
                            // up with C's city, county and date, because each unloading point
                            // overwrites the one before it.
                            row = bean;
                            mStartBean.add(bean);
                        } else {
                            row.setEndCity(bean.getCity());
                            row.setEndCounty(bean.getCounty());
                            row.setEndDate(bean.getLoadDate());
                            mEndBean.add(bean);

                        }
                    }
                    listBean.add(row);
                }
                // The weight unit and car type apply to every row, so they are set on the adapter
                // once rather than copied into each row.
                listAdapter.setWeightUnitCN(details.getWeightUnitCN());
                listAdapter.setCarTypeCN(details.getCarTypeCN());
                listAdapter.notifyDataSetChanged();
                mStartCityAdapter.notifyDataSetChanged();
                mEndCityAdapter.notifyDataSetChanged();
                setView();
                getPinglun();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, false);
    }

    private void setView() {
        // Image path is appended to ApiConstants.IMG_URL, with R.drawable.head as the placeholder.
        GlidUtils.loadCircleImageView(mContext, ApiConstants.IMG_URL + details.getLogo(), headImg, R.drawable.head);

        tvCargoName.setText(details.getCargoOwnerName());
        tvCargoTel.setText(details.getCargoOwnerTel());
        tvStartCity.setText(details.getStartCountry());
        tvStartProvince.setText(details.getStartCity());
        tvStopCity.setText(details.getEndCountry());
        tvStopProvince.setText(details.getEndCity());
        tvZhiliang.setText(details.getQty() + "");
        tvPrice2.setText("¥" + details.getMatterPrice());

        // The average rating arrives as a string and is parsed to a float. When it is null, both
        // star bars keep their previous marks.
        if(details.getLevelAVG()!=null){
            float grade = Float.valueOf(details.getLevelAVG());
            xinxin.setStarMark(grade);
            xinxinBottom.setStarMark(grade);
        }

        // Joins the name of the first point in each group with "/" and then trims the trailing
        // slash. Example: first names X and Y give "X/Y/", which becomes "X/Y".
        for (List<CargoLocations> cargoLocations : details.getCargoLocationDetail()) {
            tvJiezhi.setText(tvJiezhi.getText().toString() + cargoLocations.get(0).getName());
            tvJiezhi.setText(tvJiezhi.getText().toString() + "/");
        }
        tvJiezhi.setText(tvJiezhi.getText().toString().substring(0, tvJiezhi.getText().toString().length() - 1));
        tvRemark.setText(details.getRemark());
        tvStatus.setText(details.getTenderWayCN());

        tvUnit.setText(details.getWeightUnitCN());
        tvStartTime.setText(details.getPickupDate());
        tvEndTime.setText(details.getArrivalDate());
        tvZhuangtai.setText(details.getStatusCN());
        tvCarType.setText(details.getCarTypeCN());
        tvCount.setText(details.getQty() + details.getWeightUnitCN());
        tvPindan.setText(details.isCanShare() ? "是" : "否");
        tvJijia.setText(details.getTenderWayCN());
        // The tender_mark tender way shows a fixed owner-bid label instead of a price. Every other
        // way shows the price followed by the yuan sign.
        tvZongjia.setText("tender_mark".equals(details.getTenderWay()) ? "车主出价" : details.getMatterPrice() + "元");
        tvDuozhuanghuo.setText(details.isMulShipment() ? "是" : "否");
        tvDuoxiehuo.setText(details.isMulUnload() ? "是" : "否");

        tvStartLocation.setText(details.getStartProvince() + details.getStartCity() + details.getStartCountry());
        tvEndLocation.setText(details.getEndProvince() + details.getEndCity() + details.getEndCountry());
        tvCreateTime.setText(details.getCreateDate());

        // These three checks run in order and later ones override earlier ones. bid_mark or
        // platform_price turns the button back into an enabled order button even if already
        // offered, and a completed status then disables the button and the contact row. Example:
        // offered, bid_mark and completed end as a gray, disabled button that still reads as
        // order.
        if (details.isOffer()) {
            tvBaojia.setText("已报价");
            tvBaojia.setBackground(getResources().getDrawable(R.drawable.text_gray_bg));
            tvBaojia.setEnabled(false);
        } else {
            tvBaojia.setText("报价");
            tvBaojia.setBackground(getResources().getDrawable(R.drawable.text_buy_bg));
        }
        if (details.getTenderWay().equals("bid_mark") ||(details.getTenderWay().equals("platform_price"))) {
            tvBaojia.setText("下单");
            tvBaojia.setEnabled(true);
            tvBaojia.setBackground(getResources().getDrawable(R.drawable.text_buy_bg));
        }
        if ("cargo_source_status_completed".equals(details.getStatus())) {
            tvBaojia.setBackground(getResources().getDrawable(R.drawable.text_gray_bg));
            tvBaojia.setEnabled(false);
            llPhone.setEnabled(false);
        }

        // Seeds isFouce here so that the first follow toggle picks the right direction.
        isFouce = details.isFocus();
        if (details.isFocus()) {
            ivFouce.setBackgroundResource(R.drawable.icon_sel_truck);
            btnFouce.setText("取消关注");
        } else {
            ivFouce.setBackgroundResource(R.drawable.icon_add_menubar);
            btnFouce.setText("关注货主");
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("货源详情");
        // Driver-type users see a different heading for the info block.
        if (UserUtils.getType() == UserUtils.USER_TYPE_SIJI) {
            tvInforTitle.setText("运单信息");
        }
        // The lists and adapters must exist before getData, because its success handler clears and
        // fills them and notifies the adapters.
        id = getIntent().getStringExtra("id");
        listBean = new ArrayList<>();
        mStartBean = new ArrayList<>();
        mEndBean = new ArrayList<>();
        listAdapter = new LocationListAdapter(listBean);
        mStartCityAdapter = new LocationCityAdapter(mStartBean);
        mEndCityAdapter = new LocationCityAdapter(mEndBean);
        mStartCityAdapter.setType(1);
        mEndCityAdapter.setType(2);
        rvStartCity.setLayoutManager(new LinearLayoutManager(mContext));
        rvEndCity.setLayoutManager(new LinearLayoutManager(mContext));
        rvStartCity.setAdapter(mStartCityAdapter);
        rvEndCity.setAdapter(mEndCityAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rycPinglun.setLayoutManager(manager);
        cheYuanPinLunBeanList = new ArrayList<>();
        mPinLunAdapter = new CheYuanPinLunListAdapter(R.layout.item_pinglun, cheYuanPinLunBeanList);
        rycPinglun.setAdapter(mPinLunAdapter);
        // The load-more listener below is set after this request starts; it re-runs getPinglun,
        // which needs details from this response, and only ends the load-more until then.
        getData(id);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (details == null) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                getPinglun();
            }
        });

        // Opens the full review list keyed by the owner's createBy, the same key the preview uses.
        linPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (details == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("createByid", details.getCreateBy());
                readyGo(PingLunListActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Any EVENT_CODE_SUCCESS_BAOJIA event received here closes this details screen.
        if (eventCenter.getEventCode() == Constans.EVENT_CODE_SUCCESS_BAOJIA) {
            finish();
        }
    }

    @Override
    public void callBackMessage(boolean loginResult, Object obj) {
        if (loginResult) {
            int _obj = (int) obj;
            if (_obj == 2) {
                Bundle bundle = new Bundle();
                // Builds the contact page URL from ApiConstants.webUrl plus contactcargo with the
                // intent id and the current token, then opens it in EcWebActivity.
                bundle.putString("url", String.format("%scontactcargo?id=%s&token=%s", ApiConstants.webUrl,id,UserUtils.getToken()));
                bundle.putString("title", "联系货主");
                readyGo(EcWebActivity.class, bundle);
            } else if (_obj == 1 && details != null) {
                if (details.getTenderWay().equals("bid_mark") || details.getTenderWay().equals("platform_price")) {
                    xiadan();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", details.getId());
                    bundle.putSerializable("details", details);
                    readyGo(BaojiaActivity.class, bundle);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
