/*
 * Runs the owner's waybill work through its screens against Server: the list tabs, settlement and
 * refund, evaluation, the waybill details, ordering a driver and car with their places, and the
 * track map. Before each test the user logs in as chezhu01 with the owner type. Every activity
 * built through open() is kept in opened and destroyed after the test. Each next screen is built
 * from the intent a real screen started, and results are handed back with receiveResult. Server
 * state is checked with waybill(id), which reads the owner's details API.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.google.gson.Gson;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.YunDanDataBean;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's waybill jobs, run from their screens against the backend stand-in (logged in as the seed owner chezhu01).
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest extends JobsTestSupport {
    /**
     * Controllers in the order opened; the first test reads index 0 to recreate it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logInAsOwner() {
        // Also called partway through a test to switch back from the driver login.
        login("carOwner", "chezhu01");
        UserUtils.setType(UserUtils.USER_TYPE_CHEZHU);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void waybillTabsSettlementAndRefund() throws Exception {
        // recreated by the system (a configuration change), a tab still lists its own status
        open(WaybillActivity.class, new Intent().putExtra("flag", "4"));
        // recreate() yields a new activity, and its shown page must still load the one flag-4 row.
        RecyclerView kept = shownList((WaybillActivity) opened.get(0).recreate().get());
        waitFor(() -> kept.getAdapter().getItemCount() == 1);

        WaybillActivity list = open(WaybillActivity.class, new Intent().putExtra("flag", "4"));
        RecyclerView rows = shownList(list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The settle button passes the row's bean (id 53), and tapping the row itself opens the
        // details with id "53".
        click(rowAfterIdle(rows, 0).findViewById(R.id.tv_jiesuan));
        Intent toJiesuan = shadowOf(list).getNextStartedActivity();
        assertEquals("53", ((YunDanDataBean) toJiesuan.getParcelableExtra("bean")).getId());
        click(rowAfterIdle(rows, 0));
        assertEquals("53", nextStarted(WaybillDetailsActivity.class).getStringExtra("id"));

        JiesuanActivity jiesuan = open(toJiesuan);
        // For waybill 53 the settle screen is labelled as a refund and prefilled with 500.
        assertEquals("退款", text(jiesuan, R.id.tv_jiesuan));
        assertEquals("500", text(jiesuan, R.id.et_jine));
        click(jiesuan.findViewById(R.id.tv_save));
        waitFor(jiesuan::isFinishing);
        // Saving sets the waybill's balanceStatus to wait_refund on the server.
        assertEquals("wait_refund", waybill(53).getString("balanceStatus"));

        // EVENT_CODE_REFRESH_YUNDAN reloads the tab: the row now offers the refund and its records
        waitFor(() -> rowAfterIdle(rows, 0).findViewById(R.id.tv_jiesuan_statue).getVisibility() == View.VISIBLE);
        assertEquals("退款", text(rowAfterIdle(rows, 0), R.id.tv_jiesuan_statue));
        click(rowAfterIdle(rows, 0).findViewById(R.id.tv_jiesuan_statue));
        TuikuanActivity tuikuan = open(nextStarted(TuikuanActivity.class));
        assertEquals("¥500", text(tuikuan, R.id.tv_money));
        click(tuikuan.findViewById(R.id.tv_getCode));
        // The code is sent, but a submit with any code is refused by the server as payment not
        // enabled, and the screen stays open.
        waitFor(() -> "验证码已发送，请在手机上查看！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) tuikuan.findViewById(R.id.et_code)).setText("123456");
        click(tuikuan.findViewById(R.id.tv_submit));
        waitFor(() -> "支付未开通，无法完成付款".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tuikuan.isFinishing());

        click(rowAfterIdle(rows, 0).findViewById(R.id.tv_show_tuikuan_records));
        Intent toRecords = nextStarted(TuikuanListActivity.class);
        assertEquals("53", toRecords.getStringExtra("id"));
        TuikuanListActivity records = open(toRecords);
        RecyclerView recordRows = records.findViewById(R.id.rv_list);
        waitFor(() -> recordRows.getAdapter().getItemCount() == 1);
        assertEquals("¥500", text(rowAfterIdle(recordRows, 0), R.id.tv_price));
        click(rowAfterIdle(recordRows, 0));
        TuiKuanDetailsActivity detail = open(nextStarted(TuiKuanDetailsActivity.class));
        assertTrue(text(detail, R.id.tv_order_no).startsWith("TK"));
        assertEquals("处理中", text(detail, R.id.tv_status));

        // another page of the same screen: 待评价 lists waybill 54 with its evaluation button
        ((ViewPager) list.findViewById(R.id.vp_yundan)).setCurrentItem(5);
        RecyclerView toComment = shownList(list);
        waitFor(() -> toComment.getAdapter().getItemCount() == 1);
        click(rowAfterIdle(toComment, 0).findViewById(R.id.tv_dianping));
        assertEquals("54", nextStarted(PingjiaActivity.class).getStringExtra("id"));
    }

    @Test
    public void settlementAndRefundRefusals() throws Exception {
        // The balance is confirmed directly first, so the screen's own confirm is refused for the
        // current state.
        call("/api/waybill/confirmBalance", "{waybillId:53}");
        YunDanDataBean bean = new Gson().fromJson(waybill(53).toJSONString(), YunDanDataBean.class);
        JiesuanActivity jiesuan = open(JiesuanActivity.class, new Intent().putExtra("bean", bean));
        click(jiesuan.findViewById(R.id.tv_save));
        waitFor(() -> "当前状态不能确认结算".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(jiesuan.isFinishing());

        TuikuanActivity tuikuan = open(TuikuanActivity.class, new Intent().putExtra("bean", bean));
        click(tuikuan.findViewById(R.id.tv_submit));
        // Both refusals are local checks, shown at once: no code requested yet, then an empty
        // code.
        assertEquals("请先获取验证码！", ShadowToast.getTextOfLatestToast());
        click(tuikuan.findViewById(R.id.tv_getCode));
        waitFor(() -> "验证码已发送，请在手机上查看！".equals(ShadowToast.getTextOfLatestToast()));
        click(tuikuan.findViewById(R.id.tv_submit));
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationNeedsStarsAndTextThenIsStored() throws Exception {
        PingjiaActivity pingjia = open(PingjiaActivity.class, new Intent().putExtra("id", "54"));
        TextView send = pingjia.findViewById(R.id.quick_title_right);
        assertEquals("提交", send.getText().toString());
        ((EditText) pingjia.findViewById(R.id.et_pingjiacontent)).setText("准时到达");
        click(send);
        assertEquals("请选择评分星级", ShadowToast.getTextOfLatestToast());
        // Child 3 of the rating bar is the fourth star, stored as evaluateLevel 4.
        click(((ViewGroup) pingjia.findViewById(R.id.rb_pingfen)).getChildAt(3));
        ((EditText) pingjia.findViewById(R.id.et_pingjiacontent)).setText("   ");
        click(send);
        assertEquals("请输入您的评价内容...", ShadowToast.getTextOfLatestToast());
        ((EditText) pingjia.findViewById(R.id.et_pingjiacontent)).setText("准时到达");
        click(send);
        waitFor(pingjia::isFinishing);
        JSONObject stored = waybill(54);
        assertEquals("waybill_status_completed", stored.getString("status"));
        assertEquals(4, stored.getJSONArray("evaluates").getJSONObject(0).getIntValue("evaluateLevel"));
    }

    @Test
    public void waybillDetailsDeleteSubmitCancelAndLinks() throws Exception {
        // Adds one crew detail to waybill 51 so its details list has a row to delete.
        call("/api/waybill/addWaybillDetail", "{waybillId:51,carId:21,driverId:11,supercargoId:12,qty:'20'}");
        WaybillDetailsActivity details = open(WaybillDetailsActivity.class, new Intent().putExtra("id", "51"));
        RecyclerView rows = details.findViewById(R.id.ryc_yundanxiangqing);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("鲁A12345", text(rowAfterIdle(rows, 0), R.id.tv_card_no));
        assertEquals("济南市", text(rowAfterIdle(rows, 0), R.id.tv_startshi));
        click(details.findViewById(R.id.tv_add_driver));
        assertTrue(nextStarted(EcWebActivity.class).getStringExtra("url").contains("id=51"));

        // Deleting a crew row needs no confirmation; a later submit with no crew is refused.
        swipeOpenAndDelete(rows, 0);
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(waybill(51).getJSONArray("waybillDetails").isEmpty());
        click(details.findViewById(R.id.tv_tijiao));
        assertEquals("请先添加司机", ShadowToast.getTextOfLatestToast());

        click(details.findViewById(R.id.tv_quxiaofabu));
        // Confirming the dialog cancels the waybill on the server and closes the screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(details::isFinishing);
        assertEquals("waybill_status_cancelled", waybill(51).getString("status"));

        // an in-transit waybill submits nothing more; its vehicle row opens the track
        WaybillDetailsActivity inTransit = open(WaybillDetailsActivity.class, new Intent().putExtra("id", "52"));
        RecyclerView transitRows = inTransit.findViewById(R.id.ryc_yundanxiangqing);
        waitFor(() -> transitRows.getAdapter().getItemCount() == 1);
        assertEquals("节点追踪 >", text(rowAfterIdle(transitRows, 0), R.id.tv_edit));
        click(rowAfterIdle(transitRows, 0).findViewById(R.id.ll_edit));
        Intent toMap = nextStarted(MapActivity.class);
        // The vehicle row passes its detail id 521 and the car number to the map.
        assertEquals("521", toMap.getStringExtra("id"));
        assertEquals("鲁A12345", toMap.getStringExtra("carNo"));

        // with the network gone, a pull to refresh ends and says why
        Server.stop();
        SmartRefreshLayout pull = inTransit.findViewById(R.id.refreshLayout);
        // The refresh fails with the server stopped; the wait checks it still ends.
        pull.autoRefresh();
        waitFor(() -> !refreshing(pull));
        toast("网络连接失败，请检查网络");
    }

    @Test
    public void orderDriverCarEscortAndPlaces() throws Exception {
        Intent start = new Intent().putExtra("id", "51").putExtra("sourceId", "41");
        OrderSelectDriverActivity order = open(OrderSelectDriverActivity.class, start);
        // Adding a place is refused before a driver is chosen, and saving is refused before a car
        // is chosen.
        click(order.findViewById(R.id.btn_load_add));
        assertEquals("请先选择司机", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.save_top));
        assertEquals("车辆为空", ShadowToast.getTextOfLatestToast());

        click(order.findViewById(R.id.rl_driver));
        pickFirst(open(nextStarted(SelectDriverActivity.class)));
        click(order.findViewById(R.id.rl_yahuo));
        pickFirst(open(nextStarted(SelectYacheActivity.class)));
        assertEquals("李师傅", text(order, R.id.et_driver));
        assertEquals("王押运", text(order, R.id.et_yahuo));
        click(order.findViewById(R.id.rl_car));
        // The car picker is started for a result, which is passed back by hand.
        Intent toCars = shadowOf(order).getNextStartedActivityForResult().intent;
        CarsActivity cars = open(toCars);
        pickFirst(cars);
        shadowOf(order).receiveResult(toCars, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals("鲁A12345", text(order, R.id.et_car));
        ((EditText) order.findViewById(R.id.et_goods_count)).setText("20");
        click(order.findViewById(R.id.save_top));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject detail = waybill(51).getJSONArray("waybillDetails").getJSONObject(0);
        assertEquals("李师傅", detail.getString("driverName"));
        assertEquals("王押运", detail.getString("supercargoName"));
        // saved again with another quantity, the same detail is updated, no second one added
        ShadowToast.reset();
        ((EditText) order.findViewById(R.id.et_goods_count)).setText("25");
        click(order.findViewById(R.id.save_top));
        toast("保存成功");
        JSONArray crews = waybill(51).getJSONArray("waybillDetails");
        assertEquals(1, crews.size());
        assertEquals("25", crews.getJSONObject(0).getString("qty"));

        click(order.findViewById(R.id.btn_load_add));
        // Option 0 of the loading dialog and option 1 of the unloading dialog are picked.
        addPlace(nextStarted(SelectLoadHuoActivity.class), R.id.tv_load, R.id.et_load, "选择装货地", 0, "山东省济南市历城区化工园区1号");
        click(order.findViewById(R.id.btn_unload_add));
        addPlace(nextStarted(SelectUnLoadHuoActivity.class), R.id.tv_unload, R.id.et_unload, "选择卸货地", 1, "江苏省南京市江宁区科学园8号");
        RecyclerView load = order.findViewById(R.id.rc_load), unload = order.findViewById(R.id.rc_unload);
        waitFor(() -> load.getAdapter().getItemCount() == 1 && unload.getAdapter().getItemCount() == 1);
        assertEquals("山东省济南市历城区化工园区1号", text(rowAfterIdle(load, 0), R.id.tv_load));
        assertEquals("江苏省南京市江宁区科学园8号", text(rowAfterIdle(unload, 0), R.id.tv_unload));
        JSONObject stored = waybill(51).getJSONArray("waybillDetails").getJSONObject(0);
        // One loading and one unloading place are stored on the detail.
        assertEquals(2, stored.getJSONArray("billLocations").size());

        // a used loading place is not offered again; an edited place keeps its row and its id
        click(rowAfterIdle(load, 0).findViewById(R.id.root_view));
        Intent edit = nextStarted(SelectLoadHuoActivity.class);
        // The edit intent lists the place ids already used, the first being 401.
        assertEquals("401", edit.getStringArrayListExtra("locationIds").get(0));
        Activity editing = open(edit);
        ((EditText) editing.findViewById(R.id.et_load)).setText("14");
        click(editing.findViewById(R.id.quick_title_right));
        waitFor(editing::isFinishing);
        // Editing keeps one row and updates its quantity to 14, both on screen and on the server.
        assertEquals(1, load.getAdapter().getItemCount());
        assertEquals("14", text(rowAfterIdle(load, 0), R.id.et_load));
        JSONArray places = waybill(51).getJSONArray("waybillDetails").getJSONObject(0).getJSONArray("billLocations");
        assertEquals(2, places.size());
        assertEquals("14", places.getJSONObject(0).getString("qty"));

        // a row swiped open is deleted after the confirm dialog
        swipeOpenAndDelete(load, 0);
        // Place rows ask for confirmation first; after it, only the unloading place is left on the
        // server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        waitFor(() -> load.getAdapter().getItemCount() == 0);
        assertEquals(1, waybill(51).getJSONArray("waybillDetails").getJSONObject(0).getJSONArray("billLocations").size());
    }

    @Test
    public void placeNeedsQuantityThenPlace() throws Exception {
        // Quantity is checked before the place.
        SelectUnLoadHuoActivity screen = open(SelectUnLoadHuoActivity.class, new Intent().putExtra("orderId", "51").putExtra("sourceId", "41"));
        TextView save = screen.findViewById(R.id.quick_title_right);
        click(save);
        assertEquals("请输入卸货数量", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_unload)).setText("5");
        click(save);
        assertEquals("请选择卸货地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeScreensOfferARetryWhenTheCargoFailsToLoad() {
        for (Class<? extends Activity> screen : List.of(SelectLoadHuoActivity.class, SelectUnLoadHuoActivity.class)) {
            // Source 49 fails with a record-not-found toast; each screen then shows a tap-to-retry
            // empty view instead of loading.
            Activity place = open(screen, new Intent().putExtra("orderId", "51").putExtra("sourceId", "49"));
            toast("记录不存在");
            assertFalse(shows(place, "正在加载"));
            assertTrue(shows(place, "暂无数据，点击重试"));
        }
    }

    @Test
    public void trackShowsRecordsMarkersAndLine() throws Exception {
        // As the driver, reports two positions and an arrival for detail 521 at place 5211, then
        // logs back in as the owner.
        login("driver", "13900000002");
        call("/api/carLocation/add", "{currentLatitude:36.8,currentLongitude:118.3,province:'山东省',city:'淄博市',county:'临淄区',currentAddress:'石化路'}");
        call("/api/carLocation/add", "{currentLatitude:37.5,currentLongitude:116.9,province:'河北省',city:'衡水市',county:'桃城区',currentAddress:'人民路'}");
        call("/api/driver/daochang", "{waybillDetailId:521,billLocationId:5211}");
        logInAsOwner();

        MapActivity map = open(MapActivity.class, new Intent().putExtra("id", "521").putExtra("waybillId", "52")
                .putExtra("carNo", "鲁A12345").putExtra("driverName", "李师傅"));
        RecyclerView records = map.findViewById(R.id.reyc_yuandan);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("您的货物已经到厂", text(rowAfterIdle(records, 0), R.id.tv_carinfo));

        click(map.findViewById(R.id.tv_statuschange));
        RecyclerView track = map.findViewById(R.id.reyc_guiji);
        // The status tab switches to the track list: two positions, with the later one (衡水市) in
        // row 0.
        waitFor(() -> track.getAdapter().getItemCount() == 2);
        assertEquals("车辆位置: 衡水市桃城区人民路", text(rowAfterIdle(track, 0), R.id.tv_addinfo));
        assertEquals("运输中", text(map, R.id.tv_status));
        List<String> titles = new ArrayList<>();
        // The map's markers are read from aMap's markers field; their titles cover both reported
        // cities and a third from the waybill.
        for (Marker m : ReflectionHelpers.<List<Marker>>getField(map.aMap, "markers")) {
            titles.add(m.getOptions().getTitle());
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("淄博市", "衡水市", "石家庄市")));

        // pulled to refresh, the map draws the track once again, not appended to the last one, and the refresh ends
        List<Polyline> lines = ReflectionHelpers.getField(map.aMap, "polylines");
        SmartRefreshLayout pull = map.findViewById(R.id.refresh);
        pull.autoRefresh();
        waitFor(() -> !refreshing(pull));
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getOptions().getPoints().size());

        TestMapActivity test = open(TestMapActivity.class, new Intent());
        RecyclerView empty = test.findViewById(R.id.rv_list);
        // With no data, the list still holds one row that shows the empty text.
        assertEquals(1, empty.getAdapter().getItemCount());
        ArrayList<View> shown = new ArrayList<>();
        rowAfterIdle(empty, 0).findViewsWithText(shown, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void orderedWaybillShowsItsAdvance() throws Exception {
        // Bidding on cargo 42 returns the new waybill's id; the list without a flag then has five
        // rows, the first showing the advance.
        String id = call("/api/cargoMatter/bid", "{id:42}");
        WaybillActivity list = open(WaybillActivity.class, new Intent());
        RecyclerView rows = shownList(list);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("￥5000", text(rowAfterIdle(rows, 0), R.id.tv_price));
        WaybillDetailsActivity details = open(WaybillDetailsActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> "￥5000".equals(text(details, R.id.yundanprice)));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass fills in the component, so the intent can be a bare new Intent().
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // Class resolved from the component of an intent that a screen started.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static RecyclerView shownList(FragmentActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The page shown is the fragment with a true user-visible hint and an inflated view;
            // none found fails the test.
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static View rowAfterIdle(RecyclerView list, int position) {
        idle();
        // Idles first so layout binds the holders; a position not laid out has no holder and
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void pickFirst(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(rowAfterIdle(list, 0));
        assertTrue(picker.isFinishing());
    }

    /** Opens the place screen, picks the option at index from LoadLocationDialog, types a quantity and saves. */
    private void addPlace(Intent intent, int placeId, int qtyId, String dialogTitle, int index, String expected) throws Exception {
        Activity screen = open(intent);
        // The place field shows only after the cargo loads.
        waitFor(() -> screen.findViewById(placeId).isShown());
        click(screen.findViewById(placeId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(dialogTitle, ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView options = dialog.findViewById(R.id.recycler_view);
        click(rowAfterIdle(options, index));
        assertFalse(dialog.isShowing());
        assertEquals(expected, text(screen, placeId));
        ((EditText) screen.findViewById(qtyId)).setText("20");
        click(screen.findViewById(R.id.quick_title_right));
        waitFor(screen::isFinishing);
    }

    /** Drags the row left over the list until its menu shows, then taps the revealed delete. */
    private static void swipeOpenAndDelete(RecyclerView list, int position) {
        View item = rowAfterIdle(list, position);
        // The touch starts 10 px from the right edge at the row's middle; ten moves of 40 px drag
        // it 400 px left, ending at the UP event.
        float y = item.getTop() + item.getHeight() / 2f, x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        // One second lets the menu settle fully open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View delete = item.findViewById(R.id.iv_delete);
        // Fully open means scrolled exactly by the delete button's width.
        assertEquals(delete.getWidth(), item.getScrollX());
        // The tap lands at the centre of the revealed delete, half its width from the list's right
        // edge.
        float dx = list.getWidth() - delete.getWidth() / 2f;
        t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, dx, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, dx, y, 0));
        idle();
    }

    /** A refreshing layout moves its content down by its header. */
    private static boolean refreshing(SmartRefreshLayout layout) {
        // Child 0 is the content, with a translation of zero at rest.
        return layout.getChildAt(0).getTranslationY() != 0;
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static JSONObject waybill(int id) {
        // Reads the waybill as the logged-in owner sees it through the details API.
        return JSON.parseObject(call("/api/waybill/carOwnerDetails", "{id:" + id + "}"));
    }
}
