/*
 * Drives the driver home screen, waybill lists and details, the background location service and
 * the message screen under Robolectric against the local `Server`. `home` logs in as the driver
 * and stores the driver user type, then waits for the profile and one waybill row before
 * returning. Tests that need different server data first log in as a car owner, change it through
 * `call`, then log in as the driver. The location test runs the service with permissions granted,
 * sets a last known GPS fix and advances the main looper clock. It then reads the recorded track
 * back as the owner.
 */
package com.jalvinor.software.car.UI.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.MessageFragment;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The driver home, driver waybills, waybill steps, location reporting and messages against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest extends JobsTestSupport {
    /**
     * The shared application, used to grant permissions and to read services started by the
     * screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void driverHomeShowsProfileAndWaybillsAndOpensItsEntries() {
        // Location permissions are granted first so the home screen starts `BackGroundService`,
        // which is asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        DriverHomeActivity a = home();
        assertEquals("李师傅", text(a.findViewById(R.id.name)));
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals("运单号:YD20240521002", text(list.getChildAt(0).findViewById(R.id.tv_code)));
        assertEquals(BackGroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // `clickOpens` taps the entry, checks which screen it started and returns that intent so
        // its extras can be checked.
        assertEquals("消息中心", clickOpens(a, R.id.iv_msg, MessageFragment.class).getStringExtra("title"));
        assertEquals("waybill_status_wait_generate", clickOpens(a, R.id.rl_all_order, DriverWaybillActivity.class).getStringExtra("yuDanType"));
        clickOpens(a, R.id.rl_feedback, FeedbackActivity.class);
        clickOpens(a, R.id.rl_setting, SettingActivity.class);
        assertTrue(clickOpens(a, R.id.head_img, UserInfoActivity.class).hasExtra("driver"));
        list.getChildAt(0).findViewById(R.id.tv_btn).performClick();
        // The waybill row's button passes the waybill along in the `details` extra.
        assertTrue(shadowOf(a).getNextStartedActivity().hasExtra("details"));
    }

    @Test
    public void driverHomeReportsAFailedLoadAndADeniedLocationPermission() {
        // An expired token makes the profile and list requests fail with a login-expired toast.
        UserUtils.setToken("expired");
        DriverHomeActivity a = Robolectric.buildActivity(DriverHomeActivity.class).setup().get();
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        View content = ((ViewGroup) a.findViewById(R.id.refreshLayout)).getChildAt(0);
        // The refresh layout's content returning to translation 0 shows the pull-down spinner was
        // closed after the failure.
        waitFor(() -> content.getTranslationY() == 0);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Denying the coarse location request must show the permission toast and start no location
        // service.
        a.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未开启定位权限,请手动到设置去开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void driverWaybillsListTheAssignedWaybillAndOpenIt() {
        Map<String, Object> crew = new HashMap<>();
        // As the car owner, assigns car 21 and driver 11 to waybill 51 with a quantity of 60, so
        // the driver's waybill list gets one row.
        crew.put("waybillId", 51);
        crew.put("carId", 21);
        crew.put("driverId", 11);
        crew.put("qty", "60");
        login("carOwner", "chezhu01");
        call("/api/waybill/addWaybillDetail", crew);
        DriverHomeActivity home = home();
        home.findViewById(R.id.rl_all_order).performClick();
        DriverWaybillActivity a = Robolectric.buildActivity(DriverWaybillActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        WaybillDetailsActivity d = Robolectric.buildActivity(WaybillDetailsActivity.class, next).setup().get();
        assertEquals("YD20240520001", text(d.findViewById(R.id.tv_yundannumber)));
        assertEquals("运单信息", text(d.findViewById(R.id.tv_infor_title)));
    }

    @Test
    public void driverReportsArrivalAtTheLoadingPlace() {
        DriverHomeActivity home = home();
        ((RecyclerView) home.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.tv_btn).performClick();
        DriverWaybillDetailsActivity a = Robolectric.buildActivity(DriverWaybillDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("运单号:YD20240521002", text(a.findViewById(R.id.tv_yundannumber)));
        RecyclerView steps = a.findViewById(R.id.ryc_yundanxiangqing);
        idle();
        // The step list has two rows, and only the first step is actionable.
        assertEquals(2, steps.getChildCount());
        TextView sure = steps.getChildAt(0).findViewById(R.id.tv_sure);
        assertEquals("待到厂", text(sure));
        Dialog loading = ShadowDialog.getLatestDialog();
        steps.getChildAt(1).findViewById(R.id.tv_sure_center).performClick();
        // Tapping the second step while the first is pending must show no new dialog.
        assertEquals(loading, ShadowDialog.getLatestDialog());
        sure.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "待制卡".equals(text(steps.getChildAt(0).findViewById(R.id.tv_sure))));
        Map<String, Object> p = new HashMap<>();
        p.put("id", 521);
        assertEquals("已到厂", JSON.parseArray(call("api/waybill/transportRecordList", p)).getJSONObject(0).getString("content"));
    }

    @Test
    public void driverWaybillDetailsShowEachUnloadingPlace() {
        login("carOwner", "chezhu01");
        // Assigning waybill 51 with supercargo 12 and then submitting it makes it the second row
        // on the driver's home screen.
        call("/api/waybill/addWaybillDetail", "{waybillId:51,carId:21,driverId:11,supercargoId:12,qty:'60'}");
        call("/api/waybill/submit", "{id:51}");
        login("driver", "13900000002");
        DriverHomeActivity home = Robolectric.buildActivity(DriverHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("运单号:YD20240520001", text(list.getChildAt(1).findViewById(R.id.tv_code)));
        list.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        DriverWaybillDetailsActivity a = Robolectric.buildActivity(DriverWaybillDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView legs = a.findViewById(R.id.recyclerView);
        // Each unloading place of the waybill appears as its own leg row, in order.
        assertEquals("南京市", text(row(legs, 0), R.id.tv_stop_city));
        assertEquals("苏州市", text(row(legs, 1), R.id.tv_stop_city));
    }

    @Test
    public void locationServicePostsEachFixToTheStandIn() {
        login("driver", "13900000002");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<BackGroundService> service = Robolectric.buildService(BackGroundService.class).create();
        // Creating the service must post a foreground notification whose channel is registered
        // with the notification manager.
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("司机位置持续中...", shadowOf(n).getContentText().toString());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()));
        // `idle` lets the service finish its startup before the fix is set.
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.65);
        fix.setLongitude(117.12);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Advancing the main looper by five minutes runs the service's timed work, so the last
        // known fix gets posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // The service is destroyed before the owner login so that no more fixes are posted.
        service.destroy();

        login("carOwner", "chezhu01");
        Map<String, Object> p = new HashMap<>();
        // The track is read back as the owner by waybill 52 and the car plate, polling until a
        // point shows up.
        p.put("waybillId", 52);
        p.put("carNo", "鲁A12345");
        JSONArray[] track = new JSONArray[1];
        waitFor(() -> (track[0] = JSON.parseObject(call("api/carLocation/carLocationPage", p)).getJSONArray("list")).size() > 0);
        // Exactly one point must be recorded, and it carries the longitude set above.
        assertEquals(1, track[0].size());
        assertEquals(117.12, track[0].getJSONObject(0).getDoubleValue("currentLongitude"), 1e-6);
    }

    @Test
    public void messagesAreListedCountedMarkedReadAndDeleted() {
        DriverHomeActivity home = home();
        home.findViewById(R.id.iv_msg).performClick();
        MessageFragment a = Robolectric.buildActivity(MessageFragment.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        TextView unread = a.findViewById(R.id.quick_title_right);
        // Two messages with one unread. The unread one is the row at index 1.
        waitFor(() -> list.getChildCount() == 2 && "未读1".equals(text(unread)));
        assertEquals("消息中心", text(a.findViewById(R.id.quick_title_text)));
        View first = list.getChildAt(1);
        assertEquals("您有新的运单：YD20240521002", text(first.findViewById(R.id.tv_messagecontent)));
        assertEquals("运单消息", text(first.findViewById(R.id.tv_msgtype)));
        first.performClick();
        waitFor(() -> "未读0".equals(text(unread)));
        // Opening the message marks it read on the server and hides its unread marker in the list.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_isread).getVisibility());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Cancelling the delete dialog must keep both messages.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the confirmed delete, the server's message total drops to 1 as well.
        assertEquals(1, JSON.parseObject(call("/message/selectTypePage", new HashMap<>())).getIntValue("total"));
    }

    // ---- helpers ----

    private DriverHomeActivity home() {
        // Logs in as the driver, then stores the driver's phone number and user type locally for
        // the screens to read.
        login("driver", "13900000002");
        UserUtils.loadDateInfor("13900000002", UserUtils.USER_TYPE_SIJI, "");
        DriverHomeActivity a = Robolectric.buildActivity(DriverHomeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Waits for one laid-out waybill row and a loaded name, so callers can use `getChildAt(0)`
        // at once.
        waitFor(() -> list.getChildCount() == 1 && !text(a.findViewById(R.id.name)).isEmpty());
        return a;
    }

    private static Intent clickOpens(Activity a, int id, Class<?> screen) {
        click(a, id);
        return nextStarted(screen);
    }
}
