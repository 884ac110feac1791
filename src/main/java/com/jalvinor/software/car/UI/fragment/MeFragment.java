/*
 * Builds the carrier's "me" page. On creation, and again on each pull-to-refresh, it posts the
 * stored token to two endpoints. The profile reply is stored in mine, and setView uses it to
 * choose between the certified and uncertified layouts. The counts reply fills the number fields
 * and caches the balance, bank name and approval bean that later clicks pass on. Click handlers
 * read this shared state, so several of them return early while mine is still null, and bus events
 * re-run one or both requests.
 */
package com.jalvinor.software.car.UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.activitys.BindingSafePhoneActivity;
import com.jalvinor.software.car.UI.activitys.CarHomeActivity;
import com.jalvinor.software.car.UI.activitys.CommentActivity;
import com.jalvinor.software.car.UI.activitys.DriverActivity;
import com.jalvinor.software.car.UI.activitys.DuiGongActivity;
import com.jalvinor.software.car.UI.activitys.FeedbackActivity;
import com.jalvinor.software.car.UI.activitys.HuozhuListActivity;
import com.jalvinor.software.car.UI.activitys.LuxianActivity;
import com.jalvinor.software.car.UI.activitys.OrganizaRenzhengActivity;
import com.jalvinor.software.car.UI.activitys.PersonRenzhengActivity;
import com.jalvinor.software.car.UI.activitys.SettingActivity;
import com.jalvinor.software.car.UI.activitys.TransportListActivity;
import com.jalvinor.software.car.UI.activitys.UserInfoActivity;
import com.jalvinor.software.car.UI.activitys.UserInfoCompanyActivity;
import com.jalvinor.software.car.UI.activitys.WalletActivity;
import com.jalvinor.software.car.UI.activitys.WaybillActivity;
import com.jalvinor.software.car.UI.bean.ApproveContentCN;
import com.jalvinor.software.car.UI.bean.FarenBean;
import com.jalvinor.software.car.UI.bean.LocationOrder;
import com.jalvinor.software.car.UI.bean.MeCount;
import com.jalvinor.software.car.UI.bean.Mine;
import com.jalvinor.software.car.UI.view.JudgeNestedScrollView;
import com.jalvinor.software.car.UI.view.dialog.LocationCenterDialog;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ClickUtils;
import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class MeFragment extends BaseFragment {

    /**
     * Serves as both the pull-to-refresh host and the loading target, so loading and empty-page
     * overlays from the base class cover this layout.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shown only when the status is certified; setView hides it for uncertified and incertified,
     * so one of the two panels is visible for those three statuses.
     */
    @BindView(R.id.in_renzheng)
    JudgeNestedScrollView inRenzhen;
    /**
     * Panel for uncertified and incertified users, carrying the avatar, name, status text and
     * approval tip.
     */
    @BindView(R.id.in_no_renzhen)
    LinearLayout inNorenzhen;
    @BindView(R.id.user_img) ImageView userImgView;
    @BindView(R.id.user_name) TextView userNameView;
    @BindView(R.id.iv_no_img) ImageView ivNoImg;
    @BindView(R.id.tv_no_name) TextView tvNoName;
    @BindView(R.id.tv_no_status) TextView tvNoStatus;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_cars_num) TextView tvCarsNum;
    @BindView(R.id.tv_focuse_huo_num) TextView tvHuoNum;
    @BindView(R.id.tv_focuse_luxian_num) TextView tvLuxianNum;
    @BindView(R.id.tv_price) TextView tvPriceView;
    @BindView(R.id.ll_tuijian) LinearLayout linTuijian;
    @BindView(R.id.tv_renzhen) TextView tvToRenzhen;
    @BindView(R.id.tv_renzhen_tip) TextView tvRenzhengTip;
    /**
     * Hidden by setView for person customers; nothing in this class makes it visible again.
     */
    @BindView(R.id.ll_duigongzhanghao) LinearLayout llduigongzhanghao;
    /**
     * Shows the waybill car count from getCustomer, the same value cached in locationCountValue.
     */
    @BindView(R.id.location_count) TextView locationCount;

    /**
     * Holds the last counts reply; other code here only reads values copied from it at parse time.
     */
    private MeCount meCount;
    /**
     * Starts at "0" so the wallet screen receives "0" if getCustomer has not yet succeeded; later
     * it holds the amount string from the server.
     */
    private String price="0";
    /**
     * Null until the first successful profile request; handlers that need it return early while it
     * is null.
     */
    private Mine mine;
    /**
     * Both this and farenBean stay null until getCustomer succeeds and are passed on unchanged to
     * the wallet and corporate-account screens.
     */
    private String parentBankName;
    /**
     * Null before getCustomer succeeds, so the "0" check in the location click lets the request
     * through in that state.
     */
    private String locationCountValue;
    private FarenBean farenBean;
    /**
     * Sent to the contract endpoint as the jumpUrl parameter inside the nested params map.
     */
    public static final String jumpurl="https://www.baidu.com";



    @Override
    protected View getLoadingTargetView() {
        return mRefreshLayout;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initViewsAndEvents() {
        // The two requests run independently and their replies can arrive in either order; setView
        // depends only on mine, the count fields only on getCustomer.
        getUserData();
        getCustomer();
        // A refresh re-runs both requests; getUserData ends the spinner in both of its callbacks,
        // getCustomer does not touch it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserData();
                getCustomer();
            }
        });
        // Debounced so repeated taps do not stack several web pages; the URL is webUrl followed by
        // recommendgoods?token= and the current token.
        ClickUtils.applyGlobalDebouncing(linTuijian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mbundle=new Bundle();
                String format = String.format("%srecommendgoods?token=%s", ApiConstants.webUrl, UserUtils.getToken());
                LogUtils.e(format);
                mbundle.putString("url", format);
                mbundle.putString("title", "推荐货源");
                readyGo(EcWebActivity.class,mbundle);
            }
        });

    }

    /**
     * One handler serves every listed id; the bundle is created fresh per click and filled only by
     * the branch that needs it.
     */
    @OnClick({R.id.iv_no_img,R.id.iv_no_seting,R.id.iv_setting,

            R.id.ll_yunshujiezhi,R.id.ll_dianzixieyi,R.id.ll_feedback,
            R.id.ll_comment,R.id.ll_address,R.id.user_img,
            R.id.tv_cars,R.id.tv_focuse_huo,R.id.tv_focuse_luxian,
            R.id.tv_renzhen,R.id.ll_renzhencenter,R.id.ll_cheyuan,
            R.id.tv_cars_num,R.id.tv_focuse_huo_num,R.id.ll_bdsaftphone,
            R.id.tv_focuse_luxian_num,R.id.ll_driver,R.id.ll_qianbao,
            R.id.all_waybill, R.id.item_1, R.id.item_2,R.id.item_3, R.id.item_4, R.id.item_5,
            R.id.rl_location, R.id.ll_duigongzhanghao})

    public void onClickView(View view){
        Bundle mbundle=new Bundle();
        switch (view.getId()){
            // The full list opens with no flag, while items 1 to 5 pass the flag strings "1" to
            // "5" for WaybillActivity to read.
            case R.id.all_waybill:
                readyGo(WaybillActivity.class);
                break;
            case R.id.item_1:
                mbundle.putString("flag", "1");
                readyGo(WaybillActivity.class,mbundle);
                break;
            case R.id.item_2:
                mbundle.putString("flag", "2");
                readyGo(WaybillActivity.class,mbundle);
                break;
            case R.id.item_3:
                mbundle.putString("flag", "3");
                readyGo(WaybillActivity.class,mbundle);
                break;
            case R.id.item_4:
                mbundle.putString("flag", "4");
                readyGo(WaybillActivity.class,mbundle);
                break;
            case R.id.item_5:
                mbundle.putString("flag", "5");
                readyGo(WaybillActivity.class,mbundle);
                break;
            case R.id.ll_driver:
                readyGo(DriverActivity.class);
                break;
            case R.id.ll_duigongzhanghao:
                // Either value can still be null here if its request has not succeeded, since this
                // branch does no null check.
                mbundle.putParcelable("mine", mine);
                mbundle.putParcelable("faren", farenBean);
                readyGo(DuiGongActivity.class,mbundle);
                break;
            case R.id.ll_dianzixieyi:
                goToxieyi();
                break;
            case R.id.rl_location:
                // Skips the request only when the cached count is exactly "0"; a null or other
                // value still sends it.
                if("0".equals(locationCountValue)){
                    ToastUtil.showShort("暂无可查看车辆");
                    return;
                }
                getCarList();
                break;
            case R.id.ll_yunshujiezhi:
                readyGo(TransportListActivity.class);
                break;
            case R.id.ll_feedback:
                readyGo(FeedbackActivity.class);
                break;
            case R.id.ll_comment:
                readyGo(CommentActivity.class);
                break;
            case R.id.ll_cheyuan:
                // Unlike the other web entries, this address does not start from
                // ApiConstants.webUrl; the token is appended as a query parameter.
                mbundle.putString("url",
                        "https://www.fleet-portal.example/h5/#/publishCars?token=" + UserUtils.getToken());
                mbundle.putString("title", "发布车源");
                readyGo(EcWebActivity.class,mbundle);
                break;
            case R.id.ll_address:
                mbundle.putString("url",
                        ApiConstants.webUrl+"attentionAddress?token=" + UserUtils.getToken());
                mbundle.putString("title", "关注区域");
                readyGo(EcWebActivity.class,mbundle);
                break;
            case R.id.iv_no_seting:
            case R.id.iv_setting:
                readyGo(SettingActivity.class);
                break;
            case R.id.ll_qianbao:
                // Needs mine for the customer type; price and bank name come from getCustomer and
                // may still be "0" and null.
                if(mine == null)return;
                mbundle.putString("price",price);
                mbundle.putString("name",parentBankName);
                mbundle.putString("type",mine.getCustomerType());
                readyGo(WalletActivity.class,mbundle);
                break;
            case R.id.ll_bdsaftphone:
                if(mine == null)return;
                // Passes the safety phone in an Intent extra rather than a Bundle, using readyGo's
                // Intent overload.
                Intent intent1=new Intent(mContext,BindingSafePhoneActivity.class);
                intent1.putExtra("phone",mine.getSafetyPhone());
                readyGo(intent1);
                break;
            case R.id.user_img:
                if(mine == null)return;
                mbundle.putParcelable("mine",mine);
                // Only organize and person customer types open a profile screen; any other type
                // falls through with no navigation.
                if("organize".equals(mine.getCustomerType())){
                    readyGo(UserInfoCompanyActivity.class,mbundle);
                }else if("person".equals(mine.getCustomerType())){
                    readyGo(UserInfoActivity.class,mbundle);
                }
                break;
            case R.id.tv_focuse_luxian:
            case R.id.tv_focuse_luxian_num:
                readyGo(LuxianActivity.class);
                break;
            case R.id.tv_cars:
            case R.id.tv_cars_num:
                readyGo(CarHomeActivity.class);
                break;
            case R.id.tv_focuse_huo:
            case R.id.tv_focuse_huo_num:
                readyGo(HuozhuListActivity.class);
                break;
            case R.id.iv_no_img:
                if(mine == null)return;
                // Creates an empty approval object so a logo can be attached; the customer logo is
                // used when present and non-empty, otherwise headImg.
                if(mine.getApproveStatusCN()==null){
                    mine.setApproveStatusCN(new ApproveContentCN());
                }
                if(mine.getCustomer()!=null && !StringUtil.isEmpty(mine.getCustomer().getLogo()) && mine.getApproveStatusCN()!=null){
                    mine.getApproveStatusCN().setLogo(mine.getCustomer().getLogo());
                }else{
                    mine.getApproveStatusCN().setLogo(mine.getHeadImg());
                }
                mbundle.putParcelable("renzhen",mine.getApproveStatusCN());
                mbundle.putParcelable("mine",mine);
                if("organize".equals(mine.getCustomerType())){
                    readyGo(UserInfoCompanyActivity.class,mbundle);
                }else if("person".equals(mine.getCustomerType())){
                    readyGo(UserInfoActivity.class,mbundle);
                }
                break;
            case R.id.tv_renzhen:
                if(mine == null)return;
                // Incertified users reopen the form with their submitted approval content;
                // uncertified users get a blank form; other statuses do nothing. setView shows
                // this button only after a not_approved result.
                if("person".equals(mine.getCustomerType())){
                    if("incertified".equals(mine.getStatus())){
                        mbundle.putParcelable("renzhen",mine.getApproveStatusCN());
                        readyGo(PersonRenzhengActivity.class,mbundle);
                    }else if("uncertified".equals(mine.getStatus())){
                        readyGo(PersonRenzhengActivity.class);
                    }
                }else if("organize".equals(mine.getCustomerType())){
                    if("incertified".equals(mine.getStatus())){
                        mbundle.putParcelable("renzhen",mine.getApproveStatusCN());
                        readyGo(OrganizaRenzhengActivity.class,mbundle);
                    }else if("uncertified".equals(mine.getStatus())){
                        readyGo(OrganizaRenzhengActivity.class);
                    }
                }
                break;
            case R.id.ll_renzhencenter:
                if(mine == null)return;
                // Same preparation as the avatar click, but with no headImg fallback, and it adds
                // frompage=1 for the profile screen to read.
                if(mine.getApproveStatusCN()==null){
                    mine.setApproveStatusCN(new ApproveContentCN());
                }
                if(mine.getCustomer()!=null && !StringUtil.isEmpty(mine.getCustomer().getLogo()) && mine.getApproveStatusCN()!=null){
                    mine.getApproveStatusCN().setLogo(mine.getCustomer().getLogo());
                }
                mbundle.putParcelable("renzhen",mine.getApproveStatusCN());
                mbundle.putParcelable("mine",mine);
                mbundle.putInt("frompage",1);
                if("organize".equals(mine.getCustomerType())){
                    readyGo(UserInfoCompanyActivity.class,mbundle);
                }else if("person".equals(mine.getCustomerType())){
                    readyGo(UserInfoActivity.class,mbundle);
                }
                break;
        }

    }

    /**
     * Posts the token plus a nested params map holding jumpUrl; the server replies with a page URL
     * that is opened in the web activity, and a failure shows the server's message as a toast.
     */
    private void goToxieyi() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> params2 = new HashMap<>();
        params2.put("jumpUrl",jumpurl);
        params.put("params", params2);
        HttpManager.getInstance().post(mContext,
                "api/carCargoOwner/carOwnerSignContract",
                params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String result) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", result);
                        mBundle.putString("title", "电子协议");
                        readyGo(EcWebActivity.class, mBundle);
                    }

                    @Override
                    public void onFailed(String result) {
                        ToastUtil.showShort(result);
                    }
                },
                false);
    }

    /**
     * Fetches the cars to show in the location dialog; if the request fails, no message is shown.
     */
    private void getCarList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token",UserUtils.getToken());

        HttpManager.getInstance().post(mContext, "/api/waybilldetail/locList", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                Gson mGson = new Gson();
                // The TypeToken keeps the element type so Gson builds LocationOrder objects rather
                // than generic maps.
                List<LocationOrder> lists = mGson.fromJson(result,new TypeToken<List<LocationOrder>>(){}.getType());
                new LocationCenterDialog(mContext,lists).show();
            }

            @Override
            public void onFailed(String result) {

            }
        },false);
    }

    private void getUserData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext,
                "/api/carCargoOwner/carOwnerDetails",
                params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String result) {
                        // Called on both paths so a pull-to-refresh spinner always stops,
                        // whichever way the request ends.
                        mRefreshLayout.finishRefresh();
                        Gson gson = new Gson();
                        // Replaces mine entirely, so clicks after this point see the new profile
                        // and any approval object added earlier is dropped.
                        mine = gson.fromJson(result,Mine.class);
                        setView();
                        // Clears an empty-page overlay left by an earlier failure.
                        toggleRestore();
                    }

                    @Override
                    public void onFailed(String result) {
                        mRefreshLayout.finishRefresh();
                        // The retry only re-requests the profile; counts keep their last values
                        // until a refresh or event reruns getCustomer.
                        toggleShowEmptyImage(true,R.drawable.loading_missing_pages, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toggleRestore();
                                getUserData();
                            }
                        });
                    }
                },
                false);
    }

    private void getCustomer() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext,
                "/api/carCargoOwner/getCustomer",
                params,
                new OnIResponseListener() {
                    @Override
                    public void onSucceed(String result) {
                        Gson gson = new Gson();
                        meCount = gson.fromJson(result,MeCount.class);
                        // Each count is set straight from its server string, with no formatting or
                        // parsing.
                        tvCarsNum.setText(meCount.getCarCount());
                        tvHuoNum.setText(meCount.getFocusPersonCount());
                        tvLuxianNum.setText(meCount.getOftenAdrCount());
                        tvPriceView.setText(meCount.getAmount());
                        // Stores the amount in UserUtils so code outside this fragment can read
                        // the same balance.
                        UserUtils.setLeveMoney(meCount.getAmount());
                        locationCount.setText(meCount.getWaybillCarCount());
                        locationCountValue = meCount.getWaybillCarCount();
                        // Cached for the wallet click, replacing the initial "0".
                        price = meCount.getAmount();

                        // Bank name and approval content both come from the nested carOwner object
                        // of the counts reply.
                        parentBankName = meCount.getCarOwner().getParentBankName();
                        farenBean = meCount.getCarOwner().getApproveContentCN();
                    }

                    @Override
                    public void onFailed(String result) {
                    }
                },
                false);
    }

    private void setView() {
        // The raw status is saved first; the incertified branch below overwrites it with
        // incertinopass or incertified depending on the approval result.
        UserUtils.setRenzhenStatus(mine.getStatus());
        if("person".equals(mine.getCustomerType())){
            llduigongzhanghao.setVisibility(View.GONE);
        }
        // Handles certified, uncertified and incertified; any other status leaves both panels and
        // texts as they were.
        if("certified".equals(mine.getStatus())){
            tvStatus.setText("已认证");
            userNameView.setText(mine.getName());
            inNorenzhen.setVisibility(View.GONE);
            inRenzhen.setVisibility(View.VISIBLE);
            // The image URL is IMG_URL plus headImg, with the head drawable used as placeholder
            // and error image.
            GlidUtils.loadCircleImageView(mContext,ApiConstants.IMG_URL+mine.getHeadImg(),userImgView, R.drawable.head);
        }else if("uncertified".equals(mine.getStatus())){
            // The uncertified panel loads the customer logo rather than headImg and clears the
            // name text.
            GlidUtils.loadCircleImageView(mContext,ApiConstants.IMG_URL+mine.getCustomer().getLogo(),ivNoImg, R.drawable.head);
            tvNoName.setText("");
            tvNoStatus.setText("未认证");
            inNorenzhen.setVisibility(View.VISIBLE);
            inRenzhen.setVisibility(View.GONE);
            tvRenzhengTip.setText("您还未认证");
        }else if("incertified".equals(mine.getStatus())){
            tvNoStatus.setText("认证中");
            GlidUtils.loadCircleImageView(mContext,ApiConstants.IMG_URL+mine.getCustomer().getLogo(),ivNoImg, R.drawable.head);
            // Shows the legal person's name from the approval content while certification is
            // pending.
            tvNoName.setText(mine.getApproveStatusCN().getLegalerName());
            inNorenzhen.setVisibility(View.VISIBLE);
            inRenzhen.setVisibility(View.GONE);
            // A rejected application shows the re-certify button and is stored as incertinopass; a
            // pending one hides the button.
            if("not_approved".equals(mine.getApproveStatus())){
                UserUtils.setRenzhenStatus("incertinopass");
                tvToRenzhen.setVisibility(View.VISIBLE);
                tvRenzhengTip.setText("您的认证审核未通过");
            }else{
                UserUtils.setRenzhenStatus("incertified");
                tvRenzhengTip.setText("您的认证正在审核中");
                tvToRenzhen.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Head-refresh events reload only the profile, user-refresh events reload both profile and
        // counts, and TIXIAN_SUCCESS reloads only the counts and balance.
        if(eventCenter.getEventCode()==Constans.EVENT_CODE_REFRESH_HEAD){
            getUserData();
        }else if(eventCenter.getEventCode()==Constans.EVENT_CODE_REFRESH_USER){
            getUserData();
            getCustomer();
        }else if(eventCenter.getEventCode()==ApiConstants.TIXIAN_SUCCESS){
            getCustomer();
        }
    }
}
