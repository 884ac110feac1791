/*
 * Lets the user publish a vehicle offer: each picker or child screen fills one field, and
 * publish() validates them and posts the whole form. City choice uses three parallel
 * province/city/area lists. They are loaded once through SelectCityUtils, which reports back
 * through mHandler, and are then reused for both the start and the stop picker, with clickIndex
 * deciding which fields get the result. Picking a vehicle type resets the car, driver and escort
 * and calls getCarList(), which refills carsList and selCars; the car picker cannot open until
 * that request succeeds. Driver and escort choices arrive as EventCenter events in onEventComing.
 */
package com.jalvinor.software.car.UI.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.BaseBody;
import com.jalvinor.software.car.UI.bean.Cars;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.UI.bean.JsonBean;
import com.jalvinor.software.car.Utils.SelectCityUtils;
import com.jalvinor.software.car.Utils.TimeUtil;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

/**
 * Form state lives in the plain String fields below. Each is null until its picker or event sets
 * it, and publish() rejects the form while any required one is still empty.
 */
public class PublishCarActivity extends BaseActivity {
    @BindView(R.id.sw_pinche)
    Switch aSwitch;
    @BindView(R.id.et_start_time)
    TextView etStartTimeView;
    @BindView(R.id.et_start_city)
    TextView etStartCityView;
    @BindView(R.id.et_stop_city)
    TextView etStopCityView;
    @BindView(R.id.et_remark)
    EditText etRemarkView;
    @BindView(R.id.et_car_style)
    TextView etCarStyleView;
    @BindView(R.id.et_select_car)
    TextView etSelectCarView;
    @BindView(R.id.et_siji)
    TextView etSijiView;
    @BindView(R.id.et_yahuo)
    TextView etYahuoView;
    @BindView(R.id.et_empty)
    EditText etEmptyView;
    @BindView(R.id.tv_day)
    TextView tvDay;
    /**
     * Kept as a field so that the click listeners of the custom layout, created inside the
     * builder, can reach the finished picker.
     */
    TimePickerView pvCustomLunar;

    /**
     * Set only by the date picker, from TimeUtil.changeTimeStyle5 applied to a "yyyy-MM-dd
     * HH:mm:ss" string. publish() appends dayTime to it.
     */
    private String startTime;
    private String startProvince;
    private String startCity;
    private String startArea;
    private String stopProvince;
    private String stopCity;
    private String stopArea;
    //车源信息
    private String carStyle, carId, driverId, yahuorenId, strYayun, empty;
    /**
     * Index i in this list and index i in selCars describe the same car. showSelectCar() relies on
     * that to map the chosen row back to its id.
     */
    private List<Cars> carsList;
    /**
     * Holds the two half-day labels that showSelectDay() offers. The list is filled once in
     * addDayData().
     */
    List<String> dayData;
    List<String> selCarType;
    List<String> selCars;
    /**
     * Starts as the first entry of dayData, so a form sent without opening the half-day picker
     * still carries a label.
     */
    private String dayTime = "上午";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_publish_car;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * Parallel lists: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the areas of city j. All three must keep the same outer
     * order, or the picker indexes point at the wrong names.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//设置二级数据
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//设置三级数据
    /**
     * Message codes that mHandler handles. MSG_LOAD_DATA is accepted but does nothing.
     */
    public static final int MSG_LOAD_DATA = 0x0011;
    public static final int MSG_LOAD_SUCCESS = 0x0022;
    public static final int MSG_LOAD_FAILED = 0x0033;
    /**
     * Values for clickIndex. showPickerView() stores the result only when clickIndex equals one of
     * them, so its initial 0 matches neither.
     */
    private static final int INDEX_START = 1;
    private static final int INDEX_STOP = 2;


    /**
     * 当前选择的是出发城市还是到达城市
     */
    private int clickIndex = 0;

    /**
     * Receives the outcome of SelectCityUtils.initJsonData, which is given this handler together
     * with the three lists.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    break;

                case MSG_LOAD_SUCCESS:
                    // Removes the first entry of all three lists together, so province index i
                    // still lines up with its city and area lists. This happens only here, on the
                    // load path; later opens reuse the already trimmed lists through
                    // showStartCity/showStopCity.
                    if (options1Items != null && options1Items.size() > 0 && options2Items != null && options2Items.size() > 0 && options3Items != null && options3Items.size() > 0) {
                        options1Items.remove(0);
                        options2Items.remove(0);
                        options3Items.remove(0);
                        showPickerView(options1Items, options2Items, options3Items);
                    }
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.showShort("位置数据获取失败");
                    break;
            }
        }
    };

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("发布车源");
        // selCars is created once here and later only cleared and refilled. The car picker
        // therefore always gets the same list instance.
        selCars = new ArrayList<>();
        addCarTypeData();
        addDayData();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Both event codes carry a DriverBean. Only the escort branch also sets strYayun, and
        // publish() checks strYayun, not yahuorenId, to decide whether an escort was chosen.
        if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_DRIVER) {//驾驶员
            DriverBean driverBean = (DriverBean) eventCenter.getData();
            etSijiView.setText(driverBean.getName());
            driverId = driverBean.getId();
        } else if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_YACHE) {//押运员
            DriverBean driverBean = (DriverBean) eventCenter.getData();
            etYahuoView.setText(driverBean.getName());
            strYayun = driverBean.getName();
            yahuorenId = driverBean.getId();
        }
    }

    /**
     * Single click handler for every clickable row plus the publish button. Each id either opens a
     * picker, starts a selection activity or submits.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_start_city, R.id.ll_stop_city,
            R.id.ll_car_style, R.id.ll_select_car, R.id.ll_driver, R.id.publish,
            R.id.ll_add_yache, R.id.tv_day})
    public void OnclickView(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time://开始时间
                showStartTime();
                break;
            case R.id.ll_start_city://开始城市
                showStartCity();
                break;
            case R.id.ll_stop_city://结束城市
                showStopCity();
                break;
            case R.id.ll_car_style://车型选择
                showCarStyle();
                break;
            case R.id.ll_select_car://车牌号

                // carsList stays null until the first car list request succeeds after a type is
                // chosen. After a type change it keeps the old list until the new response
                // arrives; a failed response sets it back to null.
                if (carsList == null) {
                    ToastUtil.showShort("请先选择车辆类型");
                    return;
                } else if (carsList.size() == 0) {
                    ToastUtil.showShort("暂无车辆");
                    return;
                }
                showSelectCar();

                break;
            case R.id.ll_driver://选择司机
                // Only launches the selection screen. The chosen driver or escort is written to
                // the fields only when onEventComing receives the matching event code.
                readyGo(SelectDriverActivity.class);
                break;
            case R.id.ll_add_yache:
                readyGo(SelectYacheActivity.class);
                break;
            case R.id.publish:
                publish();
                break;
            case R.id.tv_day:
                showSelectDay();
                break;
        }
    }

    /**
     * 发布
     */
    private void publish() {
        // The remark is optional and is sent even when empty. The free-tonnage text is stored in
        // the field empty and is required.
        String remark = etRemarkView.getText().toString().trim();
        empty = etEmptyView.getText().toString().trim();
        // Checks run in this order, and the first empty value shows its toast and stops the
        // publish. Only the start and stop provinces are required; city and area may still be
        // empty strings from the picker.
        if (TextUtils.isEmpty(startProvince)) {
            ToastUtil.showShort("出发城市不能为空！");
            return;
        }
        if (TextUtils.isEmpty(stopProvince)) {
            ToastUtil.showShort("到达城市不能为空！");
            return;
        }
        if (TextUtils.isEmpty(carStyle)) {
            ToastUtil.showShort("请选择车辆类型！");
            return;
        }
        if (TextUtils.isEmpty(carId)) {
            ToastUtil.showShort("请选择车辆");
            return;
        }
        if (TextUtils.isEmpty(driverId)) {
            ToastUtil.showShort("请选择司机！");
            return;
        }
        // strYayun and yahuorenId are set together in onEventComing and cleared together in
        // showCarStyle, so this check also covers the escort id.
        if (TextUtils.isEmpty(strYayun)) {
            ToastUtil.showShort("请选择押运员！");
            return;
        }
        if (TextUtils.isEmpty(empty)) {
            ToastUtil.showShort("请填写剩余吨位！");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShort("请选择发车时间！");
            return;
        }
        // Request body: an outer map with the token and a "params" map. Route and car details are
        // sent as one-element lists of string maps.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> param = new HashMap<>();
        // The half-day label follows the date after a single space, for example startTime + " " +
        // "上午" when the half-day picker was never used.
        param.put("startDate", startTime+" "+dayTime);
        // Sent as a boolean taken straight from the switch state, not as text.
        param.put("isShare", aSwitch.isChecked());
        param.put("remark", remark);
        //车辆类型
        param.put("carType", carStyle);
        //车辆路线
        Map<String, String> carRecordPlaces = new HashMap<>();
        carRecordPlaces.put("startProvince", startProvince);
        carRecordPlaces.put("startCity", startCity);
        carRecordPlaces.put("startCountry", startArea);
        carRecordPlaces.put("endProvince", stopProvince);
        carRecordPlaces.put("endCity", stopCity);
        carRecordPlaces.put("endCountry", stopArea);
        List<Map<String, String>> carRecordPlaceList = new ArrayList<>();
        carRecordPlaceList.add(carRecordPlaces);
        param.put("carRecordPlaces", carRecordPlaceList);
        //carSourceCars
        Map<String, String> carSourceCars = new HashMap<>();
        carSourceCars.put("carId", carId);
        carSourceCars.put("driverId", driverId);
        carSourceCars.put("supercargoId", yahuorenId);
        carSourceCars.put("freeQty", empty);
        List<Map<String, String>> carSourceList = new ArrayList<>();
        carSourceList.add(carSourceCars);
        param.put("carSourceCars", carSourceList);
        params.put("params", param);


        // On success the screen closes, so the user cannot send the same form twice from it. On
        // failure the form stays filled and the server message is shown.
        HttpManager.getInstance().post(mContext, "/api/carSource/add", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("发布成功");
                finish();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, true);
    }

    /**
     * 选择时间
     */
    private void showSelectDay() {
        // Stores the label at the chosen row. If dayData were empty, the label would become an
        // empty string.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                dayTime = dayData.size() > 0 ? dayData.get(options1) : "";
                tvDay.setText(dayTime);

            }
        })
                .setTitleText("请选择时间")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(dayData);
        pvOptions.show();

    }


    /**
     * 弹出选择开始日期和时间
     */
    private void showStartTime() {

        // startDate keeps today's time of day, because only year, month and day are overwritten.
        // This limits the range to today or later.
        Calendar oneCalendar = Calendar.getInstance();//获取当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(oneCalendar.get(Calendar.YEAR), oneCalendar.get(Calendar.MONTH), oneCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 2 is the third month of that year.
        endDate.set(2050, 2, 28);

        // The layout shows only the year, month and day wheels. The selected Date is formatted by
        // getTime() and then restyled by TimeUtil before it is stored and displayed.
        pvCustomLunar = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                startTime = TimeUtil.changeTimeStyle5(time);
                etStartTimeView.setText(startTime);
            }
        })
                .setDate(oneCalendar)//系统时间
                .setRangDate(startDate, endDate)//可选日期范围
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {//自定义布局
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own submit and cancel views, so these
                        // listeners must dismiss the picker themselves.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finishshijian);
                        TextView ivCancel = v.findViewById(R.id.tv_cancelshijian);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the current wheel value to the
                                // OnTimeSelectListener above. It must run before dismiss(), or
                                // startTime would not be updated.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false).setDividerColor(Color.RED).build();
        pvCustomLunar.show();

    }

    /**
     * 车牌号选择
     */
    private void showSelectCar() {

        // The picker shows selCars, and options1 indexes carsList directly. This works because
        // both lists are rebuilt together in getCarList().
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etSelectCarView.setText(carsList.get(options1).getCarNo());
                // Turns the id into a String by concatenation, whatever its numeric type.
                carId = carsList.get(options1).getId() + "";
            }
        })
                .setTitleText("请选择车辆")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(selCars);
        pvOptions.show();

    }

    /**
     * 车型选择
     */
    private void showCarStyle() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Maps the picker label to the key sent to the server. A label matching no case
                // leaves carKey as "", which publish() then treats as no type selected.
                String selText = selCarType.size() > 0 ? selCarType.get(options1) : "";
                String carKey = "";//请求返回的key
                switch (selText) {
                    //牵引车、罐装车、厢式货车、自卸挂车、集装箱车
                    case "牵引车":
                        carKey = "car_tractor";
                        break;
                    case "罐装车":
                        carKey = "car_filling";
                        break;
                    case "厢式货车":
                        carKey = "van";
                        break;
                    case "自卸挂车":
                        carKey = "dump_trailer";
                        break;
                    case "集装箱车":
                        carKey = "container_truck";
                        break;
                }
                carStyle = carKey;
                etCarStyleView.setText(selText);
                // A new type invalidates the earlier car, driver and escort choices. Their labels
                // and ids are cleared together before the car list is fetched again.
                etSijiView.setText("");
                etYahuoView.setText("");
                etSelectCarView.setText("");
                carId = "";
                driverId = "";
                strYayun = "";
                yahuorenId = "";
                // carsList keeps the previous type's list until this request answers, so the car
                // picker can briefly show cars of the old type.
                getCarList();
            }
        })
                .setTitleText("请选择车辆类型")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(selCarType);
        pvOptions.show();

    }

    /**
     * 选择结束城市
     */
    private void showStopCity() {
        // clickIndex must be set before the picker opens. When data is still loading, the handler
        // shows the picker later and uses this value to route the result.
        clickIndex = INDEX_STOP;
        // The three-list check matches the one in mHandler. Only a load that leaves all three
        // lists non-empty is reused.
        if (options1Items != null && options1Items.size() > 0 && options2Items != null && options2Items.size() > 0 && options3Items != null && options3Items.size() > 0) {//如果有数据就不在刷新重新从mHandler取

            showPickerView(this.options1Items, this.options2Items, this.options3Items);
        } else {
            SelectCityUtils.initJsonData(mContext, options1Items, options2Items, options3Items, mHandler);  //加载省市县数据
        }
    }

    /**
     * 选择开始城市
     */
    private void showStartCity() {
        // Same flow as showStopCity(), except that the result is stored in the start fields.
        clickIndex = INDEX_START;
        if (options1Items != null && options1Items.size() > 0 && options2Items != null && options2Items.size() > 0 && options3Items != null && options3Items.size() > 0) {//如果有数据就不在刷新重新从mHandler取

            showPickerView(this.options1Items, this.options2Items, this.options3Items);
        } else {
            SelectCityUtils.initJsonData(mContext, options1Items, options2Items, options3Items, mHandler);  //加载省市县数据
        }
    }


    /**
     * 车辆类型
     */
    private void addCarTypeData() {
        // The order of these labels is the order of rows in the type picker. The labels must match
        // the switch cases in showCarStyle() exactly.
        selCarType = new ArrayList<>();
        selCarType.add("牵引车");
        selCarType.add("罐装车");
        selCarType.add("厢式货车");
        selCarType.add("自卸挂车");
        selCarType.add("集装箱车");
    }

    /**
     * 上午/下午
     */
    private void addDayData() {
        // The first entry here is also the default value of dayTime.
        dayData = new ArrayList<>();
        dayData.add("上午");
        dayData.add("下午");
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        // Uses a 24-hour pattern in the default locale. A new formatter is created on each call,
        // so no formatter state is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 弹出选择地址  到区域
     */
    public void showPickerView(List<JsonBean> options1Items1, ArrayList<ArrayList<String>> options2Items1, ArrayList<ArrayList<ArrayList<String>>> options3Items1) {// 弹出条件选择器
        // The picker passes the chosen row of each level. Each level falls back to "" when its
        // list is empty, and the display text joins the three names with no separator.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items1.size() > 0 ? options1Items1.get(options1).getPickerViewText() : "") +
                        (options2Items1.size() > 0 && options2Items1.get(options1).size() > 0 ? options2Items1.get(options1).get(option2) : "") +
                        (options2Items1.size() > 0 && options3Items1.get(options1).size() > 0 && options3Items1.get(options1).get(option2).size() > 0 ? options3Items1.get(options1).get(option2).get(options3) : "");

                // The same selection is written to the start or the stop fields depending on
                // clickIndex. With any other value, nothing is stored.
                if (clickIndex == INDEX_START) {
                    startProvince = (options1Items1.size() > 0 ? options1Items1.get(options1).getPickerViewText() : "");
                    startCity = (options2Items1.size() > 0 && options2Items1.get(options1).size() > 0 ? options2Items1.get(options1).get(option2) : "");
                    startArea = (options2Items1.size() > 0 && options3Items1.get(options1).size() > 0 && options3Items1.get(options1).get(option2).size() > 0 ? options3Items1.get(options1).get(option2).get(options3) : "");
                    etStartCityView.setText(tx);
                } else if (clickIndex == INDEX_STOP) {
                    stopProvince = (options1Items1.size() > 0 ? options1Items1.get(options1).getPickerViewText() : "");
                    stopCity = (options2Items1.size() > 0 && options2Items1.get(options1).size() > 0 ? options2Items1.get(options1).get(option2) : "");
                    stopArea = (options2Items1.size() > 0 && options3Items1.get(options1).size() > 0 && options3Items1.get(options1).get(option2).size() > 0 ? options3Items1.get(options1).get(option2).get(options3) : "");
                    etStopCityView.setText(tx);
                }


            }
        })
                .setTitleText("请选择城市")
                .setDividerColor(Color.RED)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        // The three-level form makes the picker read the second and third lists using the parent's
        // index, which is why the lists must stay aligned.
        pvOptions.setPicker(options1Items1, options2Items1, options3Items1);//三级选择器
        pvOptions.show();
    }

    /*获取车辆列表
    * */
    private void getCarList() {
        // Requests the user's cars of the chosen type with status "free". Empty strings leave the
        // other filters unset.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, String> page = new HashMap<>();
        // Only the first page of 100 rows is requested, so a user with more free cars of this type
        // sees only those 100.
        page.put("pageNum", String.valueOf(1));
        page.put("pageSize", String.valueOf(100));
        params.put("page", page);
        Map<String, Object> param = new HashMap<>();
        param.put("carNo", "");
        param.put("carType", carStyle);
        param.put("createBy", "");
        param.put("status", "free");
        param.put("approveStatus", "");
        params.put("params", param);
        // The final true argument is passed to HttpManager here as it is for publish().
        HttpManager.getInstance().post(mContext, "/api/car/myCarPage", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // carsList and selCars are rebuilt together so their indexes stay aligned. A
                // failed request drops the old type's list.
                carsList = new ArrayList<>();
                // TypeToken keeps the generic Cars type, so Gson builds Cars rows rather than
                // plain maps.
                BaseBody<Cars> baseBody = new Gson().fromJson(result, new TypeToken<BaseBody<Cars>>() {
                }.getType());
                carsList.addAll(baseBody.getRows());
                // Cleared and refilled in place, because selCars is the same list handed to the
                // car picker.
                selCars.clear();
                for (Cars car : carsList) {
                    selCars.add(car.getCarNo());
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
                // Setting carsList to null makes the car row show the "choose type first" toast
                // again, even though the type label stays set.
                carsList = null;
            }
        }, true);
    }
}
