/*
 * Runs the form for registering a new vehicle: fixed option lists feed pickers, and each picker
 * stores a backend code in a field while showing its label. Two photo pickers upload images and
 * keep the returned URLs, and driver and escort choices arrive as bus events that swap a filled
 * card in for the "add" row. When the title bar's save action runs, saveData checks the required
 * fields in order, nests them under "params" beside the user token, and posts them to
 * /api/car/add. On success it broadcasts a refresh event and closes.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Tools.SelectImgTool;
import com.jalvinor.software.car.UI.bean.DriverBean;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class AddNewCarActivity extends BaseActivity {
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R.id.rl_car_style)
    RelativeLayout rlCarStyle;
    @BindView(R.id.rl_hezai_unit)
    RelativeLayout rlHezaiUnit;
    @BindView(R.id.rl_chechang)
    RelativeLayout rlChechang;
    @BindView(R.id.rl_paifang)
    RelativeLayout rlPaifang;
    @BindView(R.id.et_cangwei)
    EditText etCangweiView;
    @BindView(R.id.et_hezai)
    EditText etHezaiView;
    @BindView(R.id.card_idno)
    CardView cardIdno;
    @BindView(R.id.card_img)
    CardView cardImg;
    @BindView(R.id.tv_car_style)
    TextView tvCarStyleView;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_hezai_unit)
    TextView tvHezaiUnitView;
    @BindView(R.id.tv_chechang)
    TextView tvChechangView;
    @BindView(R.id.tv_paifang)
    TextView tvPaifang;
    @BindView(R.id.card_yache)
    CardView cardYacheView;
    @BindView(R.id.card_driver)
    CardView cardDriverView;
    @BindView(R.id.ll_add_driver)
    LinearLayout llAddDriverView;
    @BindView(R.id.ll_add_yache)
    LinearLayout llAddYacheView;

    @BindView(R.id.et_car_no)
    EditText etCarNoView;
    @BindView(R.id.iv_idno)
    ImageView ivIdno;
    @BindView(R.id.iv_driver)
    ImageView ivDriver;
    @BindView(R.id.et_car_no_b)
    EditText etCarNoB;
    @BindView(R.id.rl_car_no_b)
    RelativeLayout rlCarNoB;

    /**
     * Set only by the upload callback for request code 197 in onActivityResult, so saveData
     * refuses to submit until that upload has succeeded.
     */
    private String idNoUrl;//行驶证
    /**
     * Set only by the upload callback for request code 198; until then saveData stops at the
     * car-image check.
     */
    private String idCarImg;//车辆图片

    /**
     * Filled from the selection events in onEventComing, and saved as driverId and supercargoId.
     */
    private String driverId;//司机ID
    /**
     * Filled from a REQUEST_CODE_ADD_YACHE event and sent as supercargoId; saveData does not
     * require it, so it may still be null when posted.
     */
    private String yacheId;//押车员id

    /**
     * Inflated once in initViewsAndEvents and reused: each selection event only rewrites its text
     * views and re-adds it to the card.
     */
    View driverView;
    View yacheView;
    private TextView driverName;
    private TextView driverNo;
    private TextView yacheName;
    private TextView yacheNo;
    /**
     * Filled by addCarTypeData; the labels must match the case strings in showCarStyle exactly, or
     * the stored code stays empty.
     */
    private List<String> selCarType;//牵引车、罐装车、厢式货车、自卸挂车、集装箱车
    private List<String> selJiedanType; //长途、短途、长途/短途
    /**
     * Holds the backend code chosen in showCarStyle (for example "van"), not the visible label,
     * and is sent as carType.
     */
    private String carStyle;
    /**
     * Backend code from showJiedanType ("all", "long_haul" or "short_distance"), sent as
     * orderType.
     */
    private String jiedanType;

    private List<String> selDanWei;//吨、升
    /**
     * Unit code "ton" or "litre" from showPickViewSelDanWei; the typed amount is kept separately
     * in hezaiValue.
     */
    private String hezaiUnit;
    /**
     * hezaiValue, cardNo and cangweiValue are only read from their EditTexts at the start of
     * saveData, so they reflect the screen at the moment of saving.
     */
    private String hezaiValue;
    private String cardNo;
    private String cangweiValue;

    private List<String> selChechang;//3、5、10米
    /**
     * Length code "three", "five" or "ten" mapped from the metre labels.
     */
    private String chechang;

    private List<String> selPaifang;//国四、国五、国六
    /**
     * Unlike the other pickers, this one stores the displayed label itself, with no code mapping.
     */
    private String paifang;
    /**
     * Second plate number, trimmed and sent as carNoB; it is the one text field saveData never
     * checks for emptiness.
     */
    private String carNoB;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_new_car;
    }

    @Override
    protected void initViewsAndEvents() {
        // Builds the option lists before any picker can open; every show method reads these lists
        // and would fail on a null list if this order were reversed.
        tvTitle.setText("新增车辆");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        addCarTypeData();
        addJiedanTypeData();
        addDanWeiData();
        addChechangData();
        addPaifangDate();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });
        // The driver card is prepared up front with a null parent. Its delete button puts
        // llAddDriverView back, so the card always shows either the add row or the selected
        // person.
        driverView = LayoutInflater.from(mContext).inflate(R.layout.item_driver, null);
        View deleteDriver = driverView.findViewById(R.id.btn_delete);
        deleteDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardDriverView.removeAllViews();
                cardDriverView.addView(llAddDriverView);
            }
        });
        driverName = driverView.findViewById(R.id.tv_name);
        driverNo = driverView.findViewById(R.id.tv_id_card);
        // Same swap pattern for the escort card: removeAllViews before addView keeps at most one
        // child in cardYacheView.
        yacheView = LayoutInflater.from(mContext).inflate(R.layout.item_yache, null);
        View deleteYache = yacheView.findViewById(R.id.btn_delete);
        deleteYache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardYacheView.removeAllViews();
                cardYacheView.addView(llAddYacheView);
            }
        });
        yacheName = yacheView.findViewById(R.id.tv_name);
        yacheNo = yacheView.findViewById(R.id.tv_id_card);
    }

    /**
     * Validates in a fixed order and stops at the first missing field with a toast. For example,
     * an empty plate number is reported before any picker value is looked at.
     */
    private void saveData() {
        cardNo = etCarNoView.getText().toString().trim();
        hezaiValue = etHezaiView.getText().toString().trim();
        cangweiValue = etCangweiView.getText().toString().trim();
        carNoB = etCarNoB.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("车牌号不能为空！");
            return;
        }
        // carStyle, jiedanType, hezaiUnit and chechang stay null until their picker is confirmed.
        // They are also empty if a label falls through its switch, so this check catches an
        // unmapped label too.
        if (TextUtils.isEmpty(carStyle)) {
            ToastUtil.showShort("车型不能为空！");
            return;
        }
        if (TextUtils.isEmpty(jiedanType)) {
            ToastUtil.showShort("接单类型不能为空！");
            return;
        }
        if (TextUtils.isEmpty(hezaiValue)) {
            ToastUtil.showShort("请输入荷载量");
            return;
        }
        if (TextUtils.isEmpty(hezaiUnit)) {
            ToastUtil.showShort("请选择荷载量单位");
            return;
        }
        if (TextUtils.isEmpty(cangweiValue)) {
            ToastUtil.showShort("请输入仓位数量");
            return;
        }
        if (TextUtils.isEmpty(chechang)) {
            ToastUtil.showShort("请选择车长");
            return;
        }
        if (TextUtils.isEmpty(paifang)) {
            ToastUtil.showShort("请选择排放标准");
            return;
        }
        // The image checks come last; a URL only exists after a photo was picked with RESULT_OK
        // and its upload reported success.
        if (TextUtils.isEmpty(idCarImg)) {
            ToastUtil.showShort("请上传车辆图片");
            return;
        }
        if (TextUtils.isEmpty(idNoUrl)) {
            ToastUtil.showShort("请上传行驶证");
            return;
        }
        // The request body is a two-level map: the token at the top level and all form fields
        // nested under "params".
        Map<String, Object> mapAll = new HashMap<>();
        mapAll.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("carNo", cardNo);
        params.put("carLoad", hezaiValue);
        params.put("carUnit", hezaiUnit);
        params.put("carType", carStyle);
        params.put("storeQty", cangweiValue);
        params.put("emissionStandard", paifang);
        params.put("carLength", chechang);
        params.put("carNoB", carNoB);
        params.put("orderType", jiedanType);
        params.put("carImg", idCarImg);
        params.put("drivingLicense", idNoUrl);
        // driverId and supercargoId are put in even when no person was chosen, so they can be null
        // in the payload.
        params.put("driverId", driverId);
        params.put("supercargoId", yacheId);
        mapAll.put("params",params);
        HttpManager.getInstance().post(mContext, "/api/car/add", mapAll, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                ToastUtil.showShort("新增成功");
                // Tells other screens listening on the event bus to refresh before this one
                // finishes.
                EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_REFRESH_USER));
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }

    /**
     * Note the view mapping: rl_car_type opens the order-type picker, while rl_car_style opens the
     * vehicle-type picker.
     */
    @OnClick({R.id.rl_car_type, R.id.rl_car_style, R.id.rl_hezai_unit, R.id.rl_chechang
            , R.id.rl_paifang, R.id.card_idno, R.id.card_img, R.id.ll_add_driver, R.id.ll_add_yache})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_add_driver:

                // The choice made in SelectDriverActivity comes back through onEventComing with
                // REQUEST_CODE_ADD_DRIVER, not through onActivityResult.
                readyGo(SelectDriverActivity.class);
                break;
            case R.id.ll_add_yache:
                readyGo(SelectYacheActivity.class);
                break;
            case R.id.card_idno:
                // Request codes 197 and 198 must match the branches in onActivityResult, which
                // decide which ImageView shows the photo and which URL field is set.
                SelectImgTool.showPicSeleDialog(this, 197);
                break;
            case R.id.card_img:
                SelectImgTool.showPicSeleDialog(this, 198);
                break;
            case R.id.rl_paifang:
                showPaifangh();
                break;
            case R.id.rl_car_style:
                showCarStyle();
                break;
            case R.id.rl_hezai_unit:
                showPickViewSelDanWei();
                break;
            case R.id.rl_chechang:
                showPickViewSelChechang();
                break;
            case R.id.rl_car_type:
                showJiedanType();
                break;
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Both branches cast the event data to DriverBean; the escort event reuses the same bean
        // type. The numeric id is turned into text by string concatenation.
        if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_DRIVER) {
            DriverBean driver = (DriverBean) eventCenter.getData();
            cardDriverView.removeAllViews();
            cardDriverView.addView(driverView);
            driverId = driver.getId() + "";
            driverName.setText(driver.getName());
            driverNo.setText(driver.getIdCard());
        } else if (eventCenter.getEventCode() == Constans.REQUEST_CODE_ADD_YACHE) {
            DriverBean yache = (DriverBean) eventCenter.getData();
            cardYacheView.removeAllViews();
            cardYacheView.addView(yacheView);
            yacheId = yache.getId() + "";
            yacheName.setText(yache.getName());
            yacheNo.setText(yache.getIdCard());
        }
    }

    private void showPaifangh() {
        OptionsPickerView pvNoLinkOptions;
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // If the list were empty, tx would stay "" and paifang would be cleared, so
                // saveData would then reject the form.
                if (selPaifang.size() > 0) {
                    tx = selPaifang.get(options1);
                }
                paifang = tx;
                tvPaifang.setText(tx);
            }
        }).setTitleText("请选择排放标准").setTitleColor(Color.RED).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20).build();
        pvNoLinkOptions.setPicker(selPaifang);
        pvNoLinkOptions.show();
    }

    private void showCarStyle() {
        OptionsPickerView pvNoLinkOptions;
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = "";
                if (selCarType.size() > 0) {
                    tx = selCarType.get(options1);
                }
                String type = "";
                // Maps the chosen label to its backend code; an unknown label leaves type empty,
                // and carStyle then fails validation on save.
                switch (tx) {
                    case "牵引车":
                        type = "car_tractor";
                        break;
                    case "罐装车":
                        type = "car_filling";
                        break;
                    case "厢式货车":
                        type = "van";
                        break;
                    case "自卸挂车":
                        type = "dump_trailer";
                        break;
                    case "集装箱车":
                        type = "container_truck";
                        break;
                }
                carStyle = type;
                tvCarStyleView.setText(tx);
            }
        }).setTitleText("请选择车辆类型").setTitleColor(Color.RED).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20).build();
        pvNoLinkOptions.setPicker(selCarType);
        pvNoLinkOptions.show();
    }

    private void showJiedanType() {
        OptionsPickerView pvNoLinkOptions;
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = "";
                if (selJiedanType.size() > 0) {
                    tx = selJiedanType.get(options1);
                }
                String type = "";
                // The label order in selJiedanType puts the combined option first, so index 0 maps
                // to "all".
                switch (tx) {
                    case "长途/短途":
                        type = "all";
                        break;
                    case "长途":
                        type = "long_haul";
                        break;
                    case "短途":
                        type = "short_distance";
                        break;
                }
                jiedanType = type;
                tvCarType.setText(tx);
            }
        }).setTitleText("请选择接单类型").setTitleColor(Color.RED).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20).build();
        pvNoLinkOptions.setPicker(selJiedanType);
        pvNoLinkOptions.show();
    }

    public void showPickViewSelDanWei() {
        OptionsPickerView pvNoLinkOptions;
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // options1 is the picker's selected row index into selDanWei; for example, row 1
                // gives the second label and stores "litre".
                if (selDanWei.size() > 0) {
                    tx = selDanWei.get(options1);
                }
                String type = "";
                switch (tx) {
                    case "吨":
                        type = "ton";
                        break;
                    case "升":
                        type = "litre";
                        break;
                }
                hezaiUnit = type;
                tvHezaiUnitView.setText(tx);
            }
        }).setTitleText("请选择单位").setTitleColor(Color.RED).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20).build();
        pvNoLinkOptions.setPicker(selDanWei);
        pvNoLinkOptions.show();
    }


    public void showPickViewSelChechang() {
        OptionsPickerView pvNoLinkOptions;
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (selChechang.size() > 0) {
                    tx = selChechang.get(options1);
                }
                String type = "";
                // Example: picking the second row takes the second label from selChechang, stores
                // "five" in chechang and shows the label.
                switch (tx) {
                    case "3米":
                        type = "three";
                        break;
                    case "5米":
                        type = "five";
                        break;
                    case "10米":
                        type = "ten";
                        break;
                }
                chechang = type;
                tvChechangView.setText(tx);
            }
        }).setTitleText("请选择车长").setTitleColor(Color.RED).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED)
                .setContentTextSize(20).build();
        pvNoLinkOptions.setPicker(selChechang);
        pvNoLinkOptions.show();
    }

    /**
     * The label order here sets the picker's row order; the stored code depends only on the text,
     * matched in showCarStyle.
     */
    private void addCarTypeData() {
        selCarType = new ArrayList<>();
        selCarType.add("牵引车");
        selCarType.add("罐装车");
        selCarType.add("厢式货车");
        selCarType.add("自卸挂车");
        selCarType.add("集装箱车");
    }

    private void addJiedanTypeData() {
        selJiedanType = new ArrayList<>();
        selJiedanType.add("长途/短途");
        selJiedanType.add("长途");
        selJiedanType.add("短途");
    }
    /**
     * These labels are sent to the server unchanged as emissionStandard, because showPaifangh
     * stores them without mapping.
     */
    private void addPaifangDate() {
        selPaifang = new ArrayList<>();
        selPaifang.add("国四");
        selPaifang.add("国五");
        selPaifang.add("国六");
    }
    /**
     * Two units only; each must appear as a case in showPickViewSelDanWei.
     */
    private void addDanWeiData() {
        selDanWei = new ArrayList<>();
        selDanWei.add("吨");
        selDanWei.add("升");
    }

    /**
     * Labels include the metre suffix, which the switch in showPickViewSelChechang matches
     * exactly.
     */
    private void addChechangData() {
        selChechang = new ArrayList<>();
        selChechang.add("3米");
        selChechang.add("5米");
        selChechang.add("10米");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, leaving any URL from an earlier successful
        // upload in place.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 197) {
            // The tool shows the chosen image in ivIdno and uploads it; idNoUrl changes only in
            // onSucceed, so a failed upload leaves the earlier value.
            SelectImgTool.getSelectImgResult(mContext, data, ivIdno, new OnUploadListener() {
                @Override
                public void onSucceed(String imgUrl) {
                    idNoUrl = imgUrl;
                }
            });
        } else if (requestCode == 198) {
            // The car photo is displayed in ivDriver and its URL stored in idCarImg, which
            // saveData sends as carImg.
            SelectImgTool.getSelectImgResult(mContext, data, ivDriver, new OnUploadListener() {
                @Override
                public void onSucceed(String imgUrl) {
                    idCarImg = imgUrl;
                }
            });
        }
    }
}
