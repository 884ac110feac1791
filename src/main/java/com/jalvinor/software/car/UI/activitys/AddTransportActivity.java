/*
 * Screen for adding or editing one transport medium entry: a three-level category picked from a
 * tree, an intended price and a transport volume, all saved to the server. When started with a
 * Transport extra named "bean", it prefills the fields and switches to edit mode, where the
 * category row is ignored. Otherwise, tapping the category row fetches the category tree over
 * HTTP, flattens it into the three nested lists the picker needs and shows the picker; the chosen
 * third-level item's id becomes jiezhiId. Saving checks the three inputs, posts to the add or
 * update endpoint, broadcasts a refresh event on EventBus and closes the screen.
 */
package com.jalvinor.software.car.UI.activitys;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.JiezhiBean;
import com.jalvinor.software.car.UI.bean.Transport;
import com.jalvinor.software.car.UI.view.AmountFilter;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.LogUtils;
import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class AddTransportActivity extends BaseActivity {
    /**
     * These fields are filled in by AddTransportActivity_ViewBinding and become null after its
     * unbind.
     */
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_total)
    EditText etTotal;
    /**
     * Picker data is kept in three parallel levels. Index i of jiezhi1Items matches
     * jiezhi2Items.get(i), and jiezhi3Items.get(i).get(j) holds the children of the j-th
     * second-level item under root i. All three are empty until getJiezhiType succeeds.
     */
    private List<JiezhiBean> jiezhi1Items = new ArrayList<>();
    private ArrayList<ArrayList<JiezhiBean>> jiezhi2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JiezhiBean>>> jiezhi3Items = new ArrayList<>();
    /**
     * isEdit and jiezhiId carry the mode into saveData. In edit mode jiezhiId is the entry's own
     * id; otherwise it is the selected category id. An empty value blocks saving.
     */
    private boolean isEdit = false;
    private String jiezhiId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_transport;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("添加运输介质");
        // The extra is optional; without it the screen stays in add mode with empty fields.
        Transport bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            etPrice.setText(bean.getPrice());
            etTotal.setText(bean.getTransportVolume());
            tvJiezhi.setText(bean.getCategoryName());
            jiezhiId = bean.getId();
            isEdit = true;
        }
        // AmountFilter constrains later edits to the price field.
        etPrice.setFilters(new InputFilter[]{new AmountFilter()});
    }

    /**
     * Handles both the category row and the save button. In edit mode the category row does
     * nothing. Otherwise the tree is fetched while the cached lists are empty, and the cached
     * lists are reused on later taps.
     */
    @OnClick({R.id.rl_jiezhi, R.id.tv_save})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_jiezhi:
                if (isEdit) {
                    return;
                }
                if (jiezhi1Items == null || jiezhi1Items.size() <= 0) {
                    getJiezhiType();
                } else {
                    showTypeView(jiezhi1Items, this.jiezhi2Items, this.jiezhi3Items);
                }
                break;
            case R.id.tv_save:
                saveData();
                break;
        }
    }

    /**
     * Posts an empty params map to /category/tree, passing false as the last argument where
     * saveData passes true, and parses the reply as a list of JiezhiBean roots. For each root it
     * adds the root's children as level two, and each of those children's own children as level
     * three. For example, two roots with 3 and 1 children give jiezhi2Items lists of sizes 3 and
     * 1, and jiezhi3Items holding 3 and 1 lists. It then opens the picker. A failure only shows
     * the error text as a toast.
     */
    private void getJiezhiType() {
        Map<String, Object> map = new HashMap<>();
        map.put("params", new HashMap<String, Object>());
        HttpManager.getInstance().post(mContext, "/category/tree", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String json) {
                Type typeMaterial = new TypeToken<List<JiezhiBean>>() {
                }.getType();
                List<JiezhiBean> jiezhiList = new Gson().fromJson(json, typeMaterial);
                LogUtils.e(jiezhiList.size());
                jiezhi1Items = jiezhiList;
                int options2nd = jiezhi1Items.size();
                for (int i = 0; i < options2nd; i++) {
                    ArrayList<ArrayList<JiezhiBean>> options3rd = new ArrayList<>();
                    jiezhi2Items.add(jiezhi1Items.get(i).getChildren());
                    for (int j = 0; j < jiezhi1Items.get(i).getChildren().size(); j++) {
                        options3rd.add(jiezhi1Items.get(i).getChildren().get(j).getChildren());
                    }
                    jiezhi3Items.add(options3rd);
                }
                showTypeView(jiezhi1Items, jiezhi2Items, jiezhi3Items);
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, false);
    }

    private void showTypeView(final List<JiezhiBean> options1Items, final ArrayList<ArrayList<JiezhiBean>> options2Items, final ArrayList<ArrayList<ArrayList<JiezhiBean>>> options3Items) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String tx2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(option2).getPickerViewText()
                        : "";
                String tx3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0
                        ? options3Items.get(options1).get(option2).get(options3).getPickerViewText()
                        : "";
                LogUtils.e(tx1);
                LogUtils.e(tx2);
                LogUtils.e(tx3);
                // Only a third-level item supplies a category id. If the chosen second-level item
                // has no children, jiezhiId becomes "" and saveData will refuse to save.
                jiezhiId = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0
                        ? options3Items.get(options1).get(option2).get(options3).getId() : "";
                // The label shows the second- and third-level names joined with no separator; the
                // first-level name is only logged.
                tvJiezhi.setText(tx2 + tx3);
            }
        }).setTitleText("请选择介质").setDividerColor(Color.RED).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        pvOptions.setPicker(jiezhi1Items, jiezhi2Items, jiezhi3Items);
        pvOptions.show();
    }

    /**
     * Checks price, then volume, then category, and stops at the first empty one with a toast. The
     * body holds the user token and a params map. Edit mode sends the entry id as "id" to the
     * update endpoint, add mode sends the category as "categoryId" to the add endpoint, and both
     * send the trimmed price and transportVolume strings.
     */
    private void saveData() {
        String price = etPrice.getText().toString().trim();
        String total = etTotal.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShort("意向价不能为空");
            return;
        }
        if (TextUtils.isEmpty(total)) {
            ToastUtil.showShort("运输量不能为空");
            return;
        }
        if (TextUtils.isEmpty(jiezhiId)) {
            ToastUtil.showShort("介质不能为空");
            return;
        }
        String url = isEdit ? "/api/carOwnerTransportMedium/update" : "/api/carOwnerTransportMedium/add";
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        if (isEdit)
            params.put("id", jiezhiId);
        else
            params.put("categoryId", jiezhiId);
        params.put("price", price);
        params.put("transportVolume", total);
        map.put("params", params);
        HttpManager.getInstance().post(mContext, url, map, new OnIResponseListener() {
            @Override
            public void onSucceed(String json) {
                if (isEdit) {
                    ToastUtil.showShort("修改成功");
                } else {
                    ToastUtil.showShort("保存成功");
                }
                // Posts EVENT_CODE_REFRESH_JIEZHI so subscribers can reload, then finishes. On
                // failure the screen stays open with its input intact.
                EventBus.getDefault().post(new EventCenter<>(Constans.EVENT_CODE_REFRESH_JIEZHI));
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtil.showShort(error);
            }
        }, true);
    }
}
