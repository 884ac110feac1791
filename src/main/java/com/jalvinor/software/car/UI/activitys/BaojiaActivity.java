/*
 * Collects a quote for a cargo and submits it. initViewsAndEvents reads the cargo id and
 * GoodsDetails from the Intent, puts an AmountFilter on the unit-price and total fields and lists
 * the cargo's location groups through BaoJiaItemAdapter. On confirm, sendData requires a price on
 * every adapter item and a non-empty quote, posts them to the quote endpoint, then broadcasts a
 * success event on EventBus and closes.
 */
package com.jalvinor.software.car.UI.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaoJiaItemAdapter;
import com.jalvinor.software.car.UI.bean.CargoLocations;
import com.jalvinor.software.car.UI.bean.CargoMatterData;
import com.jalvinor.software.car.UI.bean.GoodsDetails;
import com.jalvinor.software.car.UI.view.AmountFilter;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public class BaojiaActivity extends BaseActivity {

    @BindView(R.id.et_danjia)
    EditText etDanjiaView;
    @BindView(R.id.et_zongjia)
    public TextView etZongjiaView;
    @BindView(R.id.et_baojia)
    EditText etBaojia;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public String id;
    private GoodsDetails details;
    private BaoJiaItemAdapter listAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_baojia;
    }

    @Override
    protected void initViewsAndEvents() {
        id = getIntent().getStringExtra("id");
        // Expects a GoodsDetails extra under "details"; its cargo location groups feed the adapter
        // directly.
        details = (GoodsDetails) getIntent().getSerializableExtra("details");
        // One filter array shared by both price fields, so they accept the same amount format.
        InputFilter[] inputFilters = {new AmountFilter()};
        etDanjiaView.setFilters(inputFilters);
        etZongjiaView.setFilters(inputFilters);
        List<List<CargoLocations>> cargoLocations = details.getCargoLocationDetail();
        listAdapter = new BaoJiaItemAdapter(cargoLocations);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
    }


    @OnClick({R.id.btn_sure, R.id.close, R.id.root_view, R.id.re_close})
    public void onClickView(View view) {
        // close and re_close both finish the activity, and btn_sure submits the quote.
        switch (view.getId()) {
            case R.id.btn_sure:
                sendData();
                break;
            case R.id.close:
            case R.id.re_close:
                finish();
                break;
        }
    }

    /***
     * 提交报价
     */
    private void sendData() {
        etDanjiaView.getText().toString().trim();
        etZongjiaView.getText().toString().trim();
        String baojia = etBaojia.getText().toString().trim();
        // Checking stops at the first item with no price, before the quote itself is checked, so
        // each attempt shows at most one toast.
        for (CargoMatterData data : listAdapter.cargoMatterInfoList) {
            if (TextUtils.isEmpty(data.getPrice())) {
                ToastUtil.showShort("单价不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(baojia)) {
            ToastUtil.showShort("报价不能为空");
            return;
        }
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("cargoId", id);
        params.put("matterPrice", baojia);
        // Per-item details are sent as the adapter's cargoMatterInfoJson value rather than built
        // here, so whatever the adapter last stored is what goes out.
        params.put("cargoMatterInfo", listAdapter.cargoMatterInfoJson);
        requestBody.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/cargoMatter/add", requestBody, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                ToastUtil.showShort("报价成功");
                // The event carries only the code EVENT_CODE_SUCCESS_BAOJIA and is posted before
                // finish, while the activity is still open.
                EventBus.getDefault().post(new EventCenter<String>(Constans.EVENT_CODE_SUCCESS_BAOJIA));
                finish();
            }

            @Override
            public void onFailed(String desc) {
                ToastUtil.showShort(desc);
            }
        }, true);
    }
}
