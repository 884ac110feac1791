/*
 * Robolectric tests that drive the fleet owner's screens from start to finish. Each test builds
 * activities, waits for their lists to fill from the API, then taps rows, buttons and picker
 * dialogs and checks the screen text, the started intents and the records read back through call.
 * The @Before method logs in as the car-owner account, so tests begin as that user; the first test
 * switches accounts to report a position first. The private helpers at the end walk the view tree
 * to find pickers and labelled buttons, turn NumberPicker wheels and fire their change listeners,
 * and simulate a device location fix and taps on the map. The nested Places shadow replaces
 * Geocoder only in the test whose @Config names it, and answers from a fixed list of two places.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.jalvinor.software.car.Comment.Constans;
import com.jalvinor.software.car.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;
import la.xiong.androidquick.ui.eventbus.EventCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fleet screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest extends JobsTestSupport {

    @Before
    public void logInAsOwner() {
        // Runs before each test, so API calls and screens act for this account unless a test logs
        // in as someone else.
        login("carOwner", "chezhu01");
    }

    /**
     * Checks the car list on the fleet home screen, the panel shown when a car's map marker is
     * tapped, and the add-car button.
     */
    @Test
    public void fleetHomeListsTheCarsAndShowsThemOnTheMap() throws Exception {
        // The driver account reports a position through carLocation/add. The owner then logs back
        // in, so the home screen lists the owner's car with that position available for its
        // marker.
        login("driver", "13900000002");
        call("/api/carLocation/add", "{\"currentLatitude\":36.65,\"currentLongitude\":117.12}");
        login("carOwner", "chezhu01");
        // The device fix matches the reported car position, because tapFirstCarOnTheMap waits
        // until the camera target has exactly this latitude.
        device(36.65, 117.12);
        CarHomeActivity home = Robolectric.buildActivity(CarHomeActivity.class).setup().get();
        RecyclerView cars = home.findViewById(R.id.rv_list);
        // waitFor polls until the adapter holds the owner's single car, since the list fills
        // asynchronously after setup.
        waitFor(() -> cars.getAdapter().getItemCount() == 1);
        assertEquals("鲁A12345", text(row(cars, 0), R.id.tv_car_code));
        assertEquals("李师傅", text(row(cars, 0), R.id.tv_driver_name));

        // One marker is expected. The returned panel is the layout_des view that the marker tap
        // fills in.
        View panel = tapFirstCarOnTheMap(home, 36.65, 1);
        assertEquals("鲁A12345", text(panel, R.id.tv_car_code));
        // The panel joins the driver's name and ID-card number with a slash, unlike the list row,
        // which shows the name alone.
        assertEquals("李师傅/370102198401010022", text(panel, R.id.tv_driver_name));
        assertEquals("空闲", text(panel, R.id.tv_state));

        click(home, R.id.tv_right);
        // getNextStartedActivity hands back the intent launched by the tv_right click. Robolectric
        // records the intent but does not start the activity.
        assertEquals(AddNewCarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCarsChangeStatusPickOneAndDeleteAnUncertifiedOne() throws Exception {
        // With the "result" extra set to true, tapping a row ends the screen with RESULT_CODE_CAR
        // and puts the car number under "name", as the next asserts show.
        Intent picker = new Intent(RuntimeEnvironment.getApplication(), CarsActivity.class).putExtra("result", true);
        CarsActivity pick = Robolectric.buildActivity(CarsActivity.class, picker).setup().get();
        RecyclerView free = pick.findViewById(R.id.rv_list);
        waitFor(() -> free.getAdapter().getItemCount() == 1);
        row(free, 0).performClick();
        assertEquals(Constans.RESULT_CODE_CAR, shadowOf(pick).getResultCode());
        assertEquals("鲁A12345", shadowOf(pick).getResultIntent().getStringExtra("name"));

        // A second CarsActivity without the extra acts as the management list, where the delete
        // buttons and the status row are checked.
        CarsActivity cars = Robolectric.buildActivity(CarsActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The seeded car's row keeps its delete button hidden. The car added below through the API
        // shows it.
        assertTrue(row(list, 0).findViewById(R.id.btn_delete).getVisibility() != View.VISIBLE);
        click(row(list, 0), R.id.tv_state);
        // Tapping the state opens a one-wheel picker. Choosing "休息" sends the change, and the API
        // then reports the status as "rest".
        pick("休息");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the first row of myCarPage straight from the API, so the check does not depend on
        // what the screen shows.
        assertEquals("rest", JSON.parseObject(call("/api/car/myCarPage", "{}")).getJSONArray("rows").getJSONObject(0).get("status"));

        call("/api/car/add", "{\"carNo\":\"鲁B67890\",\"carType\":\"van\"}");
        CarsActivity again = Robolectric.buildActivity(CarsActivity.class).setup().get();
        RecyclerView both = again.findViewById(R.id.rv_list);
        waitFor(() -> both.getAdapter().getItemCount() == 2);
        click(row(both, 0), R.id.btn_delete);
        // Confirms the dialog by clicking its "确定" button. Only after that is the delete sent and
        // the list reloaded.
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> both.getAdapter().getItemCount() == 1);
        // The API's total confirms the server removed the car, not only the screen row.
        assertEquals(1, JSON.parseObject(call("/api/car/myCarPage", "{}")).getIntValue("total"));
    }

    @Test
    public void deletesKeepToTheRowTappedAndPagesGoOnWithTheRest() throws Exception {
        // the cars are reloaded while the delete asks to confirm, a newer car now first: the tapped one goes
        call("/api/car/add", "{\"carNo\":\"鲁B67890\",\"carType\":\"van\"}");
        CarsActivity cars = Robolectric.buildActivity(CarsActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Opens the confirm dialog for row 0, which is 鲁B67890 at this point.
        click(row(list, 0), R.id.btn_delete);
        call("/api/car/add", "{\"carNo\":\"鲁E33333\",\"carType\":\"van\"}");
        // The refresh event reloads the list while the dialog is open. With 鲁E33333 now newest,
        // the tapped car moves from position 0 to position 1.
        EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_REFRESH_USER));
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The confirmed delete removes 鲁B67890, the car that was tapped, and not whatever sits at
        // position 0 now. That is why 鲁E33333 stays first afterwards.
        click(ShadowDialog.getLatestDialog(), "确定");
        toast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("鲁E33333", text(row(list, 0), R.id.tv_car_code));

        // an escort deleted on the first of two pages: the next page brings all the others
        for (int i = 10; i < 21; i++) {
            // i runs from 10 to 20, so 11 escorts are created, with phone strings from
            // "13900000110" to "13900000120". Together with the seeded escort that makes 12 in
            // all.
            call("/api/carPerson/create", "{\"personType\":\"supercargo\",\"name\":\"押运" + i + "\",\"tel\":\"139000001" + i + "\"}");
        }
        DriverActivity drivers = Robolectric.buildActivity(DriverActivity.class).setup().get();
        // The second page of the vp_yundan pager holds the escort list. The first page holds the
        // drivers.
        RecyclerView escorts = list(drivers.findViewById(R.id.vp_yundan), 1);
        // The first page shows 10 of the 12 escorts.
        waitFor(() -> escorts.getAdapter().getItemCount() == 10);
        click(row(escorts, 0), R.id.btn_delete);
        click(ShadowDialog.getLatestDialog(), "确定");
        toast("删除成功");
        // After one delete, 11 remain. The reloaded first page is full again with 10, which leaves
        // exactly one for the next page.
        waitFor(() -> escorts.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) escorts.getParent()).autoLoadMore();
        // Loading more adds that single remaining escort, to 11. None is skipped even though the
        // delete shifted every later record one place forward.
        waitFor(() -> escorts.getAdapter().getItemCount() == 11);
        // Scrolling binds position 10, so row() can reach it. The last row is the seeded escort,
        // the oldest record.
        escorts.scrollToPosition(10);
        assertEquals("王押运", text(row(escorts, 10), R.id.tv_name));
    }

    @Test
    public void carAddedWithPickersPhotosDriverAndEscortIsListed() throws Exception {
        // Saving with every field empty first reports the missing car number.
        AddNewCarActivity add = Robolectric.buildActivity(AddNewCarActivity.class).setup().get();
        click(add, R.id.quick_title_right);
        assertEquals("车牌号不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_car_no)).setText("鲁C11111");
        click(add, R.id.rl_car_style);
        pick("罐装车");
        click(add, R.id.rl_car_type);
        pick("长途");
        // The letters of "30.5" are appended one by one as typing would enter them. The field
        // keeps only "305", so the decimal point is refused for the load.
        for (char c : "30.5".toCharArray()) {
            ((EditText) add.findViewById(R.id.et_hezai)).append(String.valueOf(c));
        }
        assertEquals("305", text(add, R.id.et_hezai));
        ((EditText) add.findViewById(R.id.et_hezai)).setText("30");
        // Each rl_* row opens a one-wheel picker that pick() turns to the given text and confirms.
        click(add, R.id.rl_hezai_unit);
        pick("吨");
        ((EditText) add.findViewById(R.id.et_cangwei)).setText("2");
        click(add, R.id.rl_chechang);
        pick("10米");
        click(add, R.id.rl_paifang);
        pick("国五");
        // Both the vehicle card and the ID card get a photo through pickPhoto.
        for (int card : new int[]{R.id.card_img, R.id.card_idno}) {
            pickPhoto(add, add.findViewById(card));
        }
        click(add, R.id.ll_add_driver);
        // chooseFirst opens the driver chooser and taps its first row. The assert below shows that
        // the choice reaches the add screen's driverView.
        chooseFirst(SelectDriverActivity.class);
        click(add, R.id.ll_add_yache);
        chooseFirst(SelectYacheActivity.class);
        // driverView and yacheView are fields of the add screen that hold the rows showing the
        // chosen people.
        assertEquals("李师傅", ((TextView) add.driverView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("王押运", ((TextView) add.yacheView.findViewById(R.id.tv_name)).getText().toString());
        click(add, R.id.quick_title_right);
        // A save with all fields filled finishes the add screen once the API call succeeds.
        waitFor(add::isFinishing);

        CarsActivity cars = Robolectric.buildActivity(CarsActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.rv_list);
        // Two cars, the seeded one and the new one. The new car is listed first.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("鲁C11111", text(row(list, 0), R.id.tv_car_code));
        assertEquals("长途", text(row(list, 0), R.id.tv_order_type));

        // the 车辆 tab shows it with its labels, driver and escort; so does the map, where with no fix
        // reported both cars stand at 0,0 and the newest is matched first
        device(0, 0);
        CarHomeActivity home = Robolectric.buildActivity(CarHomeActivity.class).setup().get();
        RecyclerView mine = home.findViewById(R.id.rv_list);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        View car = row(mine, 0);
        // The home row shows the style, the length and the load with its unit joined, "30" and "吨"
        // giving "30吨".
        assertEquals("罐装车", text(car, R.id.tv_car_type));
        assertEquals("10米", text(car, R.id.tv_long));
        assertEquals("30吨", text(car, R.id.tv_unit));
        assertEquals("王押运", text(car, R.id.tv_yache_name));
        // Two markers are expected, and the camera must settle on latitude 0 to match the
        // device(0, 0) fix above.
        View panel = tapFirstCarOnTheMap(home, 0, 2);
        assertEquals("鲁C11111", text(panel, R.id.tv_car_code));
        assertEquals("李师傅/370102198401010022", text(panel, R.id.tv_driver_name));
        assertEquals("王押运/370102198901010044", text(panel, R.id.tv_yache_name));
    }

    @Test
    public void driversAndEscortsListedDeletedSeenAndAdded() throws Exception {
        DriverActivity drivers = Robolectric.buildActivity(DriverActivity.class).setup().get();
        ViewPager pager = drivers.findViewById(R.id.vp_yundan);
        // Page 0 of the pager is the driver list. It starts with the one seeded driver.
        RecyclerView driverList = list(pager, 0);
        waitFor(() -> driverList.getAdapter().getItemCount() == 1);
        assertEquals("李师傅", text(row(driverList, 0), R.id.tv_name));
        // btn_see opens SeeCardActivity with the "text" extra naming the card shown.
        click(row(driverList, 0), R.id.btn_see);
        Intent card = shadowOf(drivers).getNextStartedActivity();
        assertEquals(SeeCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("身份证", card.getStringExtra("text"));

        pager.setCurrentItem(1);
        // idle() lets the pager create and load the escort page after the page switch.
        idle();
        RecyclerView escorts = list(pager, 1);
        waitFor(() -> escorts.getAdapter().getItemCount() == 1);
        click(row(escorts, 0), R.id.btn_delete);
        click(ShadowDialog.getLatestDialog(), "确定");
        // Deleting the only escort empties the list.
        waitFor(() -> escorts.getAdapter().getItemCount() == 0);

        click(drivers, R.id.quick_title_right);
        assertEquals(AddDriverActivity.class.getName(), shadowOf(drivers).getNextStartedActivity().getComponent().getClassName());
        // A new AddDriverActivity is built by hand because Robolectric does not launch the started
        // intent.
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        click(add, R.id.rl_person_sel);
        pick("押运员");
        ((EditText) add.findViewById(R.id.et_name)).setText("赵押运");
        ((EditText) add.findViewById(R.id.et_age)).setText("30");
        click(add, R.id.rl_gender);
        pick("男");
        ((EditText) add.findViewById(R.id.et_tel)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_idcard)).setText("37010219900101001X");
        click(add, R.id.quick_title_right);
        // A save with every text field filled is still refused until an ID-card photo has been
        // picked.
        assertEquals("请上传身份证", ShadowToast.getTextOfLatestToast());
        pickPhoto(add, add.findViewById(R.id.card_idno));
        click(add, R.id.quick_title_right);
        waitFor(add::isFinishing);
        // The escort page of the DriverActivity that is still open shows the new escort without
        // being rebuilt.
        waitFor(() -> escorts.getAdapter().getItemCount() == 1);
        assertEquals("赵押运", text(row(escorts, 0), R.id.tv_name));
    }

    @Test
    public void routePickedFromTheCityDataIsFollowedAndListed() {
        LuxianActivity routes = Robolectric.buildActivity(LuxianActivity.class).setup().get();
        // Waits until the refresh layout exists and is hidden, which is the empty state before any
        // route is added.
        waitFor(() -> routes.findViewById(R.id.refreshLayout) != null && routes.findViewById(R.id.refreshLayout).getVisibility() != View.VISIBLE);

        click(routes, R.id.quick_title_right);
        assertEquals(AddLineActivity.class.getName(), shadowOf(routes).getNextStartedActivity().getComponent().getClassName());
        AddLineActivity add = Robolectric.buildActivity(AddLineActivity.class).setup().get();
        click(add, R.id.btn_sure);
        // Confirming with no start place chosen is refused.
        assertEquals("请选择出发地", ShadowToast.getTextOfLatestToast());
        // both rows tapped while the regions load (the load waits on the assets meanwhile): one load, each province once
        synchronized (add.getAssets()) {
            click(add, R.id.rl_stop);
            click(add, R.id.rl_start);
        }
        // The region picker appears only after the region data has loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        // Two taps during one load must not fill the province wheel twice. Each name appears
        // exactly once.
        assertEquals(1, Collections.frequency(Arrays.asList(wheels.get(0).getDisplayedValues()), "山东省"));
        // The three wheels are province, city and district. pick fires each wheel's change
        // listener, so the later wheels are refilled before they are turned.
        pick("山东省", "青岛市", "黄岛区");
        assertEquals("黄岛区", text(add, R.id.tv_start_area));
        click(add, R.id.rl_stop);
        pick("不限", "不限", "不限");
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_sel_stop).getVisibility());
        click(add, R.id.btn_sure);
        assertEquals("请选择接收地", ShadowToast.getTextOfLatestToast());
        click(add, R.id.rl_stop);
        pick("江苏省", "苏州市", "昆山市");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);

        RecyclerView list = routes.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The list row shows the city and the district joined by a slash, without the province.
        assertEquals("青岛市/黄岛区", text(row(list, 0), R.id.tv_1));
        assertEquals("苏州市/昆山市", text(row(list, 0), R.id.tv_2));

        // a second route; the first one is deleted once confirmed, and stays gone
        call("/api/usedAddress/add", "{\"beginCity\":\"济南市\",\"beginCounty\":\"历下区\",\"endCity\":\"南京市\",\"endCounty\":\"江宁区\"}");
        LuxianActivity two = Robolectric.buildActivity(LuxianActivity.class).setup().get();
        RecyclerView both = two.findViewById(R.id.rv_list);
        waitFor(() -> both.getAdapter().getItemCount() == 2);
        // Row 1 is the first route, because the route added through the API is listed first.
        click(row(both, 1), R.id.delete);
        click(ShadowDialog.getLatestDialog(), "确定");
        waitFor(() -> both.getAdapter().getItemCount() == 1);
        assertEquals("济南市/历下区", text(row(both, 0), R.id.tv_1));
        // A newly built screen reloads from the API, which confirms the delete was stored and not
        // only removed from the adapter.
        RecyclerView again = Robolectric.buildActivity(LuxianActivity.class).setup().get().findViewById(R.id.rv_list);
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        assertEquals("济南市/历下区", text(row(again, 0), R.id.tv_1));
    }

    @Test
    public void transportMediumAddedEditedAndDeleted() {
        TransportListActivity media = Robolectric.buildActivity(TransportListActivity.class).setup().get();
        RecyclerView list = media.findViewById(R.id.rv_list);
        // The add screen is built while the list screen stays open. The list later refreshes
        // itself to show the saved medium.
        AddTransportActivity add = Robolectric.buildActivity(AddTransportActivity.class).setup().get();
        // Typing "12.345" character by character leaves "12.34", so the price takes at most two
        // decimal places.
        for (char c : "12.345".toCharArray()) {
            ((EditText) add.findViewById(R.id.et_price)).append(String.valueOf(c));
        }
        assertEquals("12.34", text(add, R.id.et_price));
        ((EditText) add.findViewById(R.id.et_total)).setText("20");
        click(add, R.id.tv_save);
        // Saving without a medium is refused before any request is sent.
        assertEquals("介质不能为空", ShadowToast.getTextOfLatestToast());
        click(add, R.id.rl_jiezhi);
        // The medium picker opens only after its options have loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick("液体", "化工液体", "盐酸");
        // The medium field joins the second and third wheel choices, "化工液体" and "盐酸", with no
        // separator.
        assertEquals("化工液体盐酸", text(add, R.id.tv_jiezhi));
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("盐酸", text(row(list, 0), R.id.tv_name));

        // Tapping a row starts the edit screen. Building AddTransportActivity with that intent
        // prefills the stored price of 12.34.
        row(list, 0).performClick();
        Intent edit = shadowOf(media).getNextStartedActivity();
        AddTransportActivity change = Robolectric.buildActivity(AddTransportActivity.class, edit).setup().get();
        assertEquals("12.34", text(change, R.id.et_price));
        ((EditText) change.findViewById(R.id.et_price)).setText("15");
        click(change, R.id.tv_save);
        waitFor(change::isFinishing);
        // The open list updates the edited row's price to "15".
        waitFor(() -> "15".equals(text(row(list, 0), R.id.tv_price)));

        click(row(list, 0), R.id.iv_delete);
        click(ShadowDialog.getLatestDialog(), "确定");
        // The confirmed delete empties the list.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void carSourcePublishedIsListedShownAndTakenDown() throws Exception {
        // Adds a car, looks up its id through myCarPage filtered by carNo, and sets its status to
        // "free" before the publish screen loads.
        call("/api/car/add", "{\"carNo\":\"鲁D22222\",\"carType\":\"car_filling\"}");
        call("/api/car/updateStatus", "{\"id\":" + JSON.parseObject(call("/api/car/myCarPage", "{\"carNo\":\"鲁D22222\"}"))
                .getJSONArray("rows").getJSONObject(0).get("id") + ",\"status\":\"free\"}");
        PublishCarActivity publish = Robolectric.buildActivity(PublishCarActivity.class).setup().get();
        click(publish, R.id.ll_start_city);
        pick("山东省", "济南市", "历下区");
        click(publish, R.id.ll_stop_city);
        pick("河南省", "郑州市", "金水区");
        // The destination field joins province, city and district with no separator.
        assertEquals("河南省郑州市金水区", text(publish, R.id.et_stop_city));
        click(publish, R.id.ll_car_style);
        pick("罐装车");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Choosing the style shows a loading dialog. The test waits until that dialog closes
        // before opening the car picker.
        waitFor(() -> !loading.isShowing());
        click(publish, R.id.ll_select_car);
        // 鲁D22222 is offered here once its status is "free" and the style has been chosen.
        pick("鲁D22222");
        click(publish, R.id.ll_driver);
        chooseFirst(SelectDriverActivity.class);
        click(publish, R.id.ll_add_yache);
        chooseFirst(SelectYacheActivity.class);
        ((EditText) publish.findViewById(R.id.et_empty)).setText("25");
        click(publish, R.id.publish);
        // The departure time is checked when publishing, after the other fields are already
        // filled.
        assertEquals("请选择发车时间！", ShadowToast.getTextOfLatestToast());
        click(publish, R.id.ll_start_time);
        // tv_finishshijian confirms the time dialog with the time it offers by default.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finishshijian).performClick();
        click(publish, R.id.publish);
        waitFor(publish::isFinishing);

        CheYuanActivity sources = Robolectric.buildActivity(CheYuanActivity.class).setup().get();
        ViewPager pager = sources.findViewById(R.id.vp_yundan);
        RecyclerView released = list(pager, 0);
        // Page 0 of the pager is the released list, which now holds the published car.
        waitFor(() -> released.getAdapter().getItemCount() == 1);
        assertEquals("鲁D22222", text(row(released, 0), R.id.tv_card_no));
        // The row shows only the city of the start place, not the whole place chosen.
        assertEquals("济南市", text(row(released, 0), R.id.tv_start_city));
        row(released, 0).performClick();
        Intent details = shadowOf(sources).getNextStartedActivity();
        CheYuanDetailsActivity one = Robolectric.buildActivity(CheYuanDetailsActivity.class, details).setup().get();
        // The details screen loads asynchronously, so the test waits until the driver text
        // appears.
        waitFor(() -> text(one, R.id.tv_driver).length() > 0);
        assertEquals("李师傅", text(one, R.id.tv_driver));
        assertEquals("王押运", text(one, R.id.tv_yahuoren));
        // tv_count shows the "25" entered in et_empty.
        assertEquals("25", text(one, R.id.tv_count));
        // a record that is gone: the message, and no spinner left
        CheYuanDetailsActivity gone = Robolectric.buildActivity(CheYuanDetailsActivity.class,
                new Intent(details).putExtra("id", "999")).setup().get();
        // An id with no record shows the message "记录不存在".
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // root_view stays visible after the failed load.
        assertEquals(View.VISIBLE, gone.findViewById(R.id.root_view).getVisibility());

        click(row(released, 0), R.id.btn_getout);
        // Taking the car down removes it from the released list.
        waitFor(() -> released.getAdapter().getItemCount() == 0);
        // the taken-down event shows the 下架 tab, on the strip as in the pager
        ViewGroup tabs = (ViewGroup) ((ViewGroup) sources.findViewById(R.id.hs_tab)).getChildAt(0);
        // Records the text color of the selected first tab, which is the color a selected tab
        // should have.
        int selected = ((TextView) tabs.getChildAt(0)).getCurrentTextColor();
        EventBus.getDefault().post(new EventCenter(Constans.EVENT_CODE_CHEYUAN_XIAJIA));
        // The event moves the pager to page 1 and gives the second tab the selected color.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        RecyclerView down = list(pager, 1);
        ((SmartRefreshLayout) down.getParent()).autoRefresh();
        // The taken-down page lists the car once it is refreshed.
        waitFor(() -> down.getAdapter().getItemCount() == 1);
        // status_3 is the row mark shown for a taken-down record.
        assertEquals(View.VISIBLE, row(down, 0).findViewById(R.id.status_3).getVisibility());
    }

    @Test
    @Config(shadows = FleetJobsTest.Places.class)
    public void placePickedNearbyOrByKeywordIsReturned() {
        // The fix is near the two Places entries. The shadow ignores the coordinates anyway.
        device(36.67, 117.02);
        ActivityController<SelectMapActivity> controller = Robolectric.buildActivity(SelectMapActivity.class).setup();
        SelectMapActivity map = controller.get();
        RecyclerView nearby = map.findViewById(R.id.ryc_mapList);
        // The nearby list shows both places that getFromLocation returns.
        waitFor(() -> nearby.getAdapter().getItemCount() == 2);
        ((EditText) map.findViewById(R.id.tv_title)).setText("泉城广场");
        RecyclerView found = map.findViewById(R.id.ryc_mapsearchList);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The result bundle's "country" key carries the sub-locality value, "历下区", not a country.
        android.os.Bundle place = shadowOf(map).getResultIntent().getBundleExtra("addData");
        assertEquals("山东省", place.getString("province"));
        assertEquals("历下区", place.getString("country"));
        assertEquals(36.661, place.getDouble("latitude"), 1e-9);
    }

    /** Geocoder with a few places around 泉城广场 in Jinan. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Builds new Address objects on each call, one for each of the two rows. Each row holds a
         * feature name, a latitude and a longitude.
         */
        private static List<Address> places() {
            List<Address> list = new ArrayList<>();
            for (Object[] p : new Object[][]{{"泉城广场", 36.661, 117.018}, {"趵突泉", 36.662, 117.013}}) {
                Address a = new Address(Locale.CHINA);
                a.setFeatureName((String) p[0]);
                a.setAddressLine(0, "济南市历下区" + p[0]);
                a.setAdminArea("山东省");
                a.setLocality("济南市");
                a.setSubLocality("历下区");
                a.setLatitude((double) p[1]);
                a.setLongitude((double) p[2]);
                list.add(a);
            }
            return list;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            // Ignores the coordinates and the max count and hands both places to the listener
            // synchronously, on the caller's thread.
            listener.onGeocode(places());
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // A place matches when the query contains its feature name, not the other way round.
            // "泉城广场" matches only the first place, while a shorter query such as "泉城" matches
            // neither. With no match the listener receives an empty list.
            List<Address> hits = new ArrayList<>();
            for (Address a : places()) {
                if (name.contains(a.getFeatureName())) {
                    hits.add(a);
                }
            }
            listener.onGeocode(hits);
        }
    }

    // ---- helpers ----

    /** The device's last fix, which the AMap location stand-in reports. */
    private static void device(double latitude, double longitude) {
        // Grants both location permissions so the app's location request is not refused under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time so it carries a real time rather than zero.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // ShadowLocationManager stores the fix as the last known location and passes it to any
        // registered listeners.
        shadowOf(manager).simulateLocation(fix);
    }

    /** Shows the map tab once the camera is at the fix and the cars are marked, taps the first car's marker; the car panel. */
    private static View tapFirstCarOnTheMap(CarHomeActivity home, double latitude, int cars) {
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The map tab is shown first without animation, so the MapView below is on screen.
        MapView map = home.findViewById(R.id.mapView);
        // Compares with ==, so the camera must reach exactly the latitude passed in, such as 36.65
        // or 0.
        waitFor(() -> map.getMap().getCameraPosition().target.latitude == latitude);
        // layOut gives the MapView a size, so the projection below maps positions to real pixel
        // coordinates.
        layOut(map);
        // Reads the map's private "markers" list through reflection. The same list object is then
        // polled until the expected number of cars is marked.
        List<Marker> shown = ReflectionHelpers.getField(map.getMap(), "markers");
        waitFor(() -> shown.size() == cars);
        // Projects the first marker's latitude and longitude to a point on the screen.
        Point p = map.getMap().getProjection().toScreenLocation(shown.get(0).getPosition());
        // The tap lands 2 pixels above the projected point.
        tap(map, p.x, p.y - 2);
        // The returned panel is the layout_des view, which the marker tap fills with the car's
        // details.
        return home.findViewById(R.id.layout_des);
    }

    /** The chooser screen the caller's button opens: its first row is tapped. */
    private static void chooseFirst(Class<? extends Activity> screen) {
        // The chooser is built directly, because Robolectric only records the intent the caller's
        // button started.
        Activity chooser = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_list);
        // Waits for at least one row, since the list loads asynchronously.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        // Tapping a row must end the chooser straight away.
        assertTrue(chooser.isFinishing());
    }

    /** Turns the open picker's wheels to these texts and confirms. */
    private static void pick(String... choices) {
        // Runs pending work first, so a dialog opened by the preceding click is the latest one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in depth-first view order, and the i-th choice goes to the i-th
        // wheel. Passing fewer choices than there are wheels leaves the rest as they are.
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < choices.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // The index into the displayed values is used directly as the wheel value, which
            // assumes the wheel's minimum is 0. A text that is not offered gives -1 and fails the
            // assert below.
            int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(choices[i]);
            assertTrue(choices[i] + " offered", value >= 0);
            int old = wheel.getValue();
            // Setting the value in code does not notify the wheel's listener, so it is called by
            // hand. That lets a province change refill the city wheel before the next choice is
            // looked up.
            wheel.setValue(value);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, value);
            }
        }
        // Confirms with the dialog's "确定" button once all wheels are set.
        click(dialog, "确定");
    }

    /**
     * Searches depth first. The children of a NumberPicker are not searched, so nested wheels are
     * never collected.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static void click(Dialog dialog, String label) {
        // Fails the test if no clickable view with that label exists, then idles so the click's
        // posted work runs.
        assertTrue(click(dialog.getWindow().getDecorView(), label));
        idle();
    }

    /**
     * Finds the first TextView in depth-first order whose text equals the label and that has a
     * click listener. Buttons qualify, since they are TextViews. A matching text with no listener
     * is skipped and the search goes on.
     */
    private static boolean click(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        // Returns false when nothing in this subtree matched.
        return false;
    }

    private static void tap(View view, float x, float y) {
        // A down and an up event with the same timestamp and point make a single tap with no
        // movement.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
