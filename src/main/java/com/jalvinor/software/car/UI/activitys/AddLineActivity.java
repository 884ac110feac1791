/*
 * Lets the user pick a start and an end region, each as province, city and county, and posts them
 * as a saved route. Tapping either row records which end is being edited in clickIndex and calls
 * showSelectCity. That method either opens the three-level picker at once or, if any region list
 * is empty, loads the lists on a background thread that reports back through mHandler. The picker
 * callback writes the chosen names into the start or end fields and labels. The confirm button
 * sends those six fields to the server, posts two refresh events and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.JsonBean;
import com.jalvinor.software.car.Utils.SelectCityUtils;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class AddLineActivity extends BaseActivity {

    @BindView(R.id.tv_start_area)
    TextView tvStartArea;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_sel_start)
    TextView tvSelStart;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_stop_area)
    TextView tvStopArea;
    @BindView(R.id.tv_stop_city)
    TextView tvStopCity;
    @BindView(R.id.tv_sel_stop)
    TextView tvSelStop;
    @BindView(R.id.rl_stop)
    RelativeLayout rlStop;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    /**
     * This is only assigned when the region lists still have to be loaded, and each such load
     * starts a new thread; no second one starts while it runs.
     */
    private Thread thread;
    /**
     * Message codes that mHandler compares against msg.what; MSG_LOAD_DATA has an empty case
     * there, so only the other two lead to any action.
     */
    public static final int MSG_LOAD_DATA = 0x0011;
    public static final int MSG_LOAD_SUCCESS = 0x0022;
    public static final int MSG_LOAD_FAILED = 0x0033;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_line;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("添加线路");
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


    private final static int INDEX_START = 1;
    private final static int INDEX_STOP = 2;
    /**
     * Tells the picker callback which end to fill: INDEX_START for start, INDEX_STOP for end. It
     * stays 0 until a row is tapped, and the callback writes nothing while it is 0.
     */
    private int clickIndex = 0;
    /**
     * These stay null until picked and become empty strings when 不限 is chosen at all three levels,
     * so saveData, which uses TextUtils.isEmpty, treats both the same as no choice.
     */
    private String startProvince;//出发地  省
    private String startCity;//出发地 市
    private String startCountry;//出发地 县
    private String endProvince;//接收地 省
    private String endCity;//接收地 市
    private String endCountry;//接收地 县

    /**
     * Shared handler for the three bound views; the binding class registers it on each of them.
     */
    @OnClick({R.id.rl_start, R.id.rl_stop, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                // clickIndex has to be set before the picker opens, because the selection callback
                // reads it later to decide which end to fill.
                clickIndex = INDEX_START;
                showSelectCity();
                break;
            case R.id.rl_stop:
                clickIndex = INDEX_STOP;
                showSelectCity();
                break;
            case R.id.btn_sure:
                saveData();
                break;
        }
    }

    private void showSelectCity() {
        // The lists count as loaded only when all three are non-empty. Otherwise a load starts and
        // the picker is shown later from mHandler, so this tap does not open it directly.
        if (options1Items == null || options1Items.size() <= 0 || options2Items == null || options2Items.size() <= 0 || options3Items == null || options3Items.size() <= 0) {
            // Returns without showing anything; the picker appears once the running load reports
            // success.
            if (thread != null && thread.isAlive()) {
                return;
            }
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The three lists are filled in place from the background thread, and mHandler
                    // carries the outcome back to the main thread, where the picker is built.
                    SelectCityUtils.initJsonData(mContext, options1Items, options2Items, options3Items, mHandler);
                }
            });
            thread.start();
        } else {
            showPickerView(options1Items, options2Items, options3Items);
        }

    }

    /**
     * Parallel lists: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the county names of city j in that province, which is the
     * indexing the selection callback relies on.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    break;
                case MSG_LOAD_SUCCESS:
                    if (options1Items == null || options1Items.size() <= 0 || options2Items == null || options2Items.size() <= 0 || options3Items == null || options3Items.size() <= 0) {
                        return;
                    }
                    // 去掉每一级的第一项
                    options1Items.remove(0);
                    options2Items.remove(0);
                    options3Items.remove(0);

                    // Only after a successful load does the first tap on a row actually show the
                    // picker.
                    showPickerView(options1Items, options2Items, options3Items);
                    break;
                case MSG_LOAD_FAILED:
                    ToastUtil.showShort("位置数据获取失败");
                    break;
            }
        }
    };


    public void showPickerView(final List<JsonBean> options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items) {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {


            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province;
                // Each level falls back to an empty string when its list is empty. For example, if
                // province 2 has an empty city list, city becomes "" instead of calling get on
                // that list.
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText();
                } else {
                    province = "";
                }
                String city;
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(options2);
                } else {
                    city = "";
                }
                String country;
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    country = options3Items.get(options1).get(options2).get(options3);
                } else {
                    country = "";
                }
                // Only 不限 at all three levels clears the fields and shows the hint label. Any
                // other combination, including 不限 at only some levels, is stored as picked.
                if (clickIndex == INDEX_START) {
                    if ("不限".equals(province) && "不限".equals(city) && "不限".equals(country)) {
                        startCity = "";
                        startCountry = "";
                        startProvince = "";
                        tvSelStart.setVisibility(View.VISIBLE);
                    } else {
                        startProvince = province;
                        startCity = city;
                        startCountry = country;
                        tvSelStart.setVisibility(View.GONE);
                    }
                    // The labels show only the city and county; the province is kept only in the
                    // field.
                    tvStartCity.setText(startCity);
                    tvStartArea.setText(startCountry);
                } else if (clickIndex == INDEX_STOP) {
                    if ("不限".equals(province) && "不限".equals(city) && "不限".equals(country)) {
                        endProvince = "";
                        endCity = "";
                        endCountry = "";
                        tvSelStop.setVisibility(View.VISIBLE);
                    } else {
                        endProvince = province;
                        endCity = city;
                        endCountry = country;
                        tvSelStop.setVisibility(View.GONE);
                    }
                    tvStopCity.setText(endCity);
                    tvStopArea.setText(endCountry);
                }

            }
        })

                .setTitleText("请选择城市")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();

        // The callback captures these same list references, so the indices it receives line up
        // with the data given here.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * 保存常用地址
     */
    private void saveData() {
        // Only the provinces are checked, so an empty city or county is sent as it is, and an end
        // cleared by the 不限 choice fails here like one never picked.
        if (TextUtils.isEmpty(startProvince)) {
            ToastUtil.showShort("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(endProvince)) {
            ToastUtil.showShort("请选择接收地");
            return;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("token", UserUtils.getToken());
        // The token goes at the top level and the route fields are nested under params; cargoName
        // is always sent empty.
        Map paramsMap = new HashMap();
        paramsMap.put("cargoName", "");
        paramsMap.put("beginProvince", startProvince);
        paramsMap.put("beginCity", startCity);
        paramsMap.put("beginCounty", startCountry);
        paramsMap.put("endProvince", endProvince);
        paramsMap.put("endCity", endCity);
        paramsMap.put("endCounty", endCountry);
        requestMap.put("params", paramsMap);
        HttpManager.getInstance().post(mContext, "/api/usedAddress/add", requestMap, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                ToastUtil.showShort("新增成功");
                // Posts the EVENT_CODE_REFRESH_LUXIAN and EVENT_CODE_REFRESH_USER codes so
                // EventBus subscribers can refresh before this screen closes; finish runs only on
                // success, so a failed request leaves the choices in place.
                EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_REFRESH_LUXIAN));
                EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_REFRESH_USER));
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

}
