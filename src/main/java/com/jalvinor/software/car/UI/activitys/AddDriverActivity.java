/*
 * Screen for registering a new car person, either a driver or an escort. The pickers fill
 * personType, type and gender. The two photo cards open the image selector with request codes 197
 * (ID card) and 198 (driving licence). onActivityResult passes the returned Intent to
 * SelectImgTool, whose upload callback stores the server id in idNoUrl or drivingLicence. The
 * title-bar save button runs saveData, which reads the text fields, checks them in a fixed order
 * and posts everything with the token to the create endpoint. On success it broadcasts a refresh
 * event and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.RegexUtils;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class AddDriverActivity extends BaseActivity {
    @BindView(R.id.tv_person_type)
    TextView tvPersonTypeView;          //人员类型

    @BindView(R.id.et_name)
    EditText etNameView;                //姓名

    @BindView(R.id.et_idcard)
    EditText etIdcardView;              //身份证号

    @BindView(R.id.et_age)
    EditText etAgeView;                 //年龄

    @BindView(R.id.tv_gender)
    TextView tvGenderView;              //性别

    @BindView(R.id.et_tel)
    EditText etTelView;                 //联系电话

    @BindView(R.id.et_driver)
    EditText etDriver;

    @BindView(R.id.iv_driver)
    ImageView ivDriverView;          //驾驶证照片

    @BindView(R.id.rl_driver)
    RelativeLayout rlDriver;

    @BindView(R.id.card_driver)
    CardView cardDriver;                //上传驾驶证封面

    @BindView(R.id.iv_idno)
    ImageView ivIDNoView;

    @BindView(R.id.card_idno)
    CardView cardIDNo;

    /**
     * These are filled from the pickers, the upload callbacks or the text fields in saveData. All
     * start null, which TextUtils.isEmpty treats as empty.
     */
    private String age;                 //年龄
    private String gender;              //性别
    private String name;                //姓名
    private String tel;                 //联系电话
    private String personType;          //人员类型
    private String idCard;              //身份证
    private String drivingId;           //驾驶证编号
    /**
     * Holds the id from the upload response, not a local path, and stays null until that upload
     * succeeds.
     */
    private String idNoUrl;             //身份证图片
    private String drivingLicence;      //驾驶证图片

    /**
     * type starts at 0, which matches neither code, so the driver-only checks apply only after 司机
     * is picked.
     */
    private int TYPE_DRIVER = 1;//司机
    private int TYPE_YAHUO = 2;//押货
    private int type;//人员类型

    private List<String> personList;
    private List<String> genderList;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_driver;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("新增");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // Saving is wired to the title bar's right-hand text, which is made visible only here.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });

        //人员类型
        personList = new ArrayList<>();
        personList.add("司机");
        personList.add("押运员");

        genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");

    }

    @OnClick({R.id.rl_person_sel, R.id.rl_gender, R.id.card_driver, R.id.card_idno})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_person_sel:                                //选择人员类型
                showPersonType();
                break;
            case R.id.card_idno:                                    //上传身份证
                // 197 and 198 must match the codes tested in onActivityResult, because they decide
                // which field receives the uploaded id.
                SelectImgTool.showPicSeleDialog(this, 197);
                break;
            case R.id.card_driver:                                  //上传驾驶证
                SelectImgTool.showPicSeleDialog(this, 198);
                break;
            case R.id.rl_gender:                                    //选择性别
                showSelGender();
                break;

        }
    }

    /**
     * 人员类型展示
     */
    private void showPersonType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row index into personList. The Chinese label is mapped to
                // the server value driver or supercargo. Picking the escort hides the licence card
                // and number row, matching saveData skipping those checks for that type.
                String person = personList.size() > 0 ? personList.get(options1) : "";
                switch (person) {
                    case "司机":
                        personType = "driver";
                        type = TYPE_DRIVER;
                        cardDriver.setVisibility(View.VISIBLE);
                        rlDriver.setVisibility(View.VISIBLE);
                        break;
                    case "押运员":
                        personType = "supercargo";
                        type = TYPE_YAHUO;
                        cardDriver.setVisibility(View.GONE);
                        rlDriver.setVisibility(View.GONE);
                        break;
                    default:
                        // An unmatched label clears personType, so saveData refuses to save. type
                        // keeps its previous value.
                        personType = "";
                        break;
                }
                tvPersonTypeView.setText(person);
            }

        }).setTitleText("选择人员类型")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(personList);//添加数据源
        pvOptions.show();
    }

    /**
     * 展示性别
     */
    private void showSelGender() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The Chinese label is kept as picked and later sent under the key sex unchanged.
                gender = genderList.size() > 0 ? genderList.get(options1) : "";
                tvGenderView.setText(gender);
            }

        }).setTitleText("选择性别")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(genderList);
        pvOptions.show();
    }

    /**
     * 新增保存
     */
    private void saveData() {
        name = etNameView.getText().toString().trim();
        idCard = etIdcardView.getText().toString().trim();
        age = etAgeView.getText().toString().trim();
        tel = etTelView.getText().toString().trim();
        drivingId = etDriver.getText().toString().trim();

        // Checks run top to bottom and stop at the first failure with one toast. For example, a
        // driver with every field filled but no licence upload stops at the licence check, before
        // the ID-card photo is looked at.
        if (TextUtils.isEmpty(personType)) {
            ToastUtil.showShort("人员类型不能为空！");
            return;
        } else if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("姓名不能为空！");
            return;
        } else if (TextUtils.isEmpty(age)) {
            ToastUtil.showShort("年龄不能为空！");
            return;
        } else if (TextUtils.isEmpty(gender)) {
            ToastUtil.showShort("性别不能为空！");
            return;
        } else if (TextUtils.isEmpty(tel)) {
            ToastUtil.showShort("联系电话不能为空！");
            return;
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("身份证号不能为空！");
            return;
        } else if (!RegexUtils.isIDCard18(idCard)) {
            ToastUtil.showShort("身份证号格式不对！");
            return;
        } else if (type == TYPE_DRIVER) {
            if (TextUtils.isEmpty(drivingId)) {
                ToastUtil.showShort("驾驶证编号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(drivingLicence)) {
                ToastUtil.showShort("请上传驾驶证");
                return;
            }
        }
        // The ID-card photo is required for both types and is checked after the driver block.
        if (TextUtils.isEmpty(idNoUrl)) {
            ToastUtil.showShort("请上传身份证");
            return;
        }

        // 请求服务器
        Map<String, Object> mapc = new HashMap<>();
        mapc.put("token", UserUtils.getToken());
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("tel", tel);
        map.put("sex", gender);
        map.put("age", age);
        map.put("idCard", idCard);
        map.put("personType", personType);
        map.put("drivingLicence", drivingLicence);
        map.put("drivingId", drivingId);
        map.put("userTel", tel);
        map.put("idCardImg", idNoUrl);
        mapc.put("params", map);

        HttpManager.getInstance().post(mContext, "/api/carPerson/create", mapc, new OnIResponseListener() {
            @Override
            public void onSucceed(String str) {
                ToastUtil.showShort("新增成功");
                // The refresh code is posted on the default EventBus before finishing, so
                // subscribers to that code learn of the new entry.
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_DRIVER));
                finish();
            }

            @Override
            public void onFailed(String str) {
                ToastUtil.showShort(str);
            }
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The upload only starts here and its id arrives later, so
        // tapping save before it finishes fails the photo check.
        if (resultCode == RESULT_OK) {
            if (requestCode == 197) {
                SelectImgTool.getSelectImgResult(mContext, data, ivIDNoView, new OnUploadListener() {
                    @Override
                    public void onSucceed(String url) {
                        idNoUrl = url;
                    }
                });
            } else if (requestCode == 198) {
                SelectImgTool.getSelectImgResult(mContext, data, ivDriverView, new OnUploadListener() {
                    @Override
                    public void onSucceed(String url) {
                        drivingLicence = url;
                    }
                });
            }
        }
    }
}
