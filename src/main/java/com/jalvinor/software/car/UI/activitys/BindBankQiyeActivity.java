/*
 * Binds a bank card to one of the user's accounts. On start, getUsers loads the accounts that can
 * take a card into userList. Tapping the account row opens a picker over that list, and the chosen
 * entry's id goes into userAccount. The user types the card number, bank code and phone, and
 * bindCard posts them with userAccount. Until the load succeeds, userList is empty, so the account
 * row only shows a toast.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.Account;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;

public class BindBankQiyeActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_hang_num)
    EditText etHangNum;
    @BindView(R.id.ll_cha_hang)
    LinearLayout llChaHang;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Id of the account picked in showPickView; it stays null until a pick is made, and bindCard
     * refuses to submit while it is empty.
     */
    private String userAccount;
    /**
     * Starts empty rather than null, so the size check in onClickView works before getUsers has
     * answered.
     */
    private List<Account> userList = new ArrayList<>();

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    /**
     * tvTitle is not declared here; it is written as a field inherited from BaseActivity.
     */
    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("绑定银行卡");
        // The request is asynchronous, so userList is still empty when this method returns.
        getUsers();
    }


    /**
     * One handler for three views, dispatched by view id.
     */
    @OnClick({R.id.btn_sure, R.id.ll_cha_hang, R.id.rl_username})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                bindCard();
                break;
            case R.id.ll_cha_hang:
                // The page address and title travel in the bundle under "url" and "title" for
                // EcWebActivity to read.
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.kaihuhang.cn/");
                bundle.putString("title", "开户行号查询");
                readyGo(EcWebActivity.class, bundle);
                break;
            case R.id.rl_username:
                // An empty list shows a toast instead of an empty picker. That happens before
                // getUsers answers, or when it returns no accounts.
                if (userList == null || userList.size() == 0) {
                    ToastUtil.showShort("暂无可用账户");
                    return;
                }
                showPickView();
                break;

        }
    }


    /**
     * Builds a fresh picker on every tap. The callback's options1 is an index into userList; the
     * other two indexes are not read.
     */
    private void showPickView() {

        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking index 1 shows userList.get(1)'s picker text in tvUserName and stores
                // that entry's id as userAccount.
                String name = userList.size() > 0 ? userList.get(options1).getPickerViewText() : "";
                tvUserName.setText(name);
                userAccount = userList.get(options1).getId();
            }
        }).setTitleText("个人账户")//标题 可以在xml设置
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();

        // Passing a single list gives the picker one column.
        pickerView.setPicker(userList);
        pickerView.show();
    }


    /**
     * Posts the token, parses the JSON array reply into Account objects and appends them to
     * userList.
     */
    private void getUsers() {
        Map map = new HashMap();
        map.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "api/carOwnerPersonalAccount/findCanBindCard", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries the full List<Account> type, which
                // erasure would drop, so Gson builds Account objects rather than generic maps.
                List<Account> account_List = gson.fromJson(result, new TypeToken<List<Account>>() {
                }.getType());
                // Appends rather than replaces, so this relies on being called once per screen,
                // from initViewsAndEvents.
                userList.addAll(account_List);
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, false);
    }


    /**
     * 绑定银行卡
     */
    private void bindCard() {
        // Values are trimmed, so input made only of spaces counts as empty.
        final String card_num = etCardNum.getText().toString().trim();
        String phone_num = etPhoneNum.getText().toString().trim();
        String hang_num = etHangNum.getText().toString().trim();
        // Checks run in a fixed order: account, card number, bank code, phone. Only the first
        // missing value is reported, then the method returns without sending.
        if (TextUtils.isEmpty(userAccount)) {
            ToastUtil.showShort("个人账户不能为空");
            return;
        } else if (TextUtils.isEmpty(card_num)) {
            ToastUtil.showShort("卡号不能为空");
            return;
        } else if (TextUtils.isEmpty(hang_num)) {
            ToastUtil.showShort("支付行号不能为空");
            return;
        } else if (TextUtils.isEmpty(phone_num)) {
            ToastUtil.showShort("手机号不能为空");
            return;
        }
        // The token sits at the top level of the request and the form fields are nested under
        // "params".
        Map map = new HashMap();
        map.put("token", UserUtils.getToken());

        Map params = new HashMap();


        params.put("unionBank", hang_num);
        params.put("phone", phone_num);
        params.put("cardNo", card_num);
        params.put("accountId", userAccount);
        map.put("params", params);
        // Success closes the screen. Failure only toasts the server text, leaving the inputs so
        // the user can retry.
        HttpManager.getInstance().post(mContext, "/api/carOwnerPersonalBankCard/bindBankCard", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtil.showShort("绑定银行成功");
                finish();
            }

            @Override
            public void onFailed(String result) {
                ToastUtil.showShort(result);
            }
        }, true);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_bank_qiye;
    }
}
