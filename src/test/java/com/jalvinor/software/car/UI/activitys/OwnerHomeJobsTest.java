/*
 * Drives the car owner's screens in Robolectric against the local Server. Each test starts signed
 * in through the inherited login helper, which stores the token that UserUtils then sends. It then
 * builds MainActivity or a sub-screen and runs the main looper until server answers fill lists and
 * texts. Tabs are reached by tapping children of tab_layout. Fragments are found by exact class in
 * the support fragment manager, and the information pages are told apart by their "type" argument.
 * Each nextStarted call consumes the next queued start intent, so taps and checks must stay in the
 * same order.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.InformationFragment;
import com.jalvinor.software.car.UI.fragment.MeFragment;
import com.jalvinor.software.car.UI.fragment.PriceFragment;
import com.jalvinor.software.car.UI.view.dialog.LocationCenterDialog;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car owner's home and what hangs off it, run against the backend stand-in: home tabs, open cargo, notices and
 * news, me, followed cargo owners, comments to me.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerHomeJobsTest extends JobsTestSupport {

    @Before
    public void logInAsOwner() {
        login("carOwner", "chezhu01");
    }

    @Test
    public void ownerLoginOpensHomeWhoseTabsSwitchParts() {
        // A bare Activity is only the context loginIn starts from; the screen it starts is then
        // read from the application's queue.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // Reuses the token the @Before login stored; loginIn is expected to queue MainActivity as
        // the very next started screen.
        UserUtils.loginIn(UserUtils.getToken(), "13800000001", UserUtils.USER_TYPE_CHEZHU, login, "person");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();

        // Indexed by tab. Index 0 is null because the home tab shows ll_goods in the activity
        // rather than a BaseFragment, so on tab 0 every BaseFragment must be hidden.
        Class<?>[] parts = {null, InformationFragment.class, PriceFragment.class, MeFragment.class};
        // The order 1, 2, 3, 0 leaves home and comes back to it, so both hiding and reshowing
        // ll_goods are checked.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tab(main, tab);
            assertEquals(tab == 0, main.findViewById(R.id.ll_goods).getVisibility() == View.VISIBLE);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Fragments that are not BaseFragment are not checked. On tab 2, for example, only
                // PriceFragment may be visible.
                if (f instanceof BaseFragment) {
                    assertEquals(f.getClass() == parts[tab], f.isVisible());
                }
            }
        }
    }

    @Test
    public void openCargoAndNewsBannerOpenTheirDetails() {
        MainActivity main = home();
        Banner banner = main.findViewById(R.id.banner);
        // Banner children appear only after the answer arrives on an OkHttp thread and is handed
        // to the main looper, hence the wait.
        waitFor(() -> banner.getChildCount() > 0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals("74", nextStarted(GongGaoXiangQingActivity.class).getStringExtra("gonggaoId"));

        RecyclerView list = main.findViewById(R.id.rv_list);
        // The open cargo list is expected to hold exactly two rows from the server.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("石家庄市", text(row(list, 0), R.id.tv_end));
        row(list, 0).performClick();
        assertEquals("42", nextStarted(GoodsDetailsActivity.class).getStringExtra("id"));

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The toast is read straight after autoLoadMore without running the looper, so the
        // no-more-data answer must be given synchronously and the row count stays at 2.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noticesAndNewsListedAndANoticeOpensWithItsText() {
        MainActivity main = home();
        tab(main, 1);
        Fragment info = part(main, InformationFragment.class);
        // Notices and news are child pages of InformationFragment, picked by their "type"
        // argument.
        RecyclerView notices = list(info, "gonggao");
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
        ((ViewGroup) info.getView().findViewById(R.id.tl_tag)).getChildAt(1).performClick();
        // Tapping the second child of tl_tag moves the inner pager to page 1.
        assertEquals(1, ((ViewPager) info.getView().findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView news = list(info, "xinwen");
        waitFor(() -> news.getAdapter().getItemCount() == 2);
        assertEquals("夏季危化品运输安全提示", text(row(news, 0), R.id.tv_title));
        // The notices row is checked after switching to news, so the first page's list must
        // survive the page change.
        assertEquals("危化品运输资质年检提醒", text(row(notices, 0), R.id.tv_title));

        // The notices RecyclerView's direct parent is its SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) notices.getParent();
        refresh.autoRefresh();
        // A translationY back at 0 is taken as the end of the pull-to-refresh; after it the
        // reloaded list must still hold 2 rows.
        waitFor(() -> notices.getTranslationY() == 0);
        assertEquals(2, notices.getAdapter().getItemCount());
        refresh.autoLoadMore();
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        row(notices, 0).performClick();
        Intent intent = nextStarted(GongGaoXiangQingActivity.class);
        // Notice ids travel as strings under "gonggaoId".
        assertEquals("72", intent.getStringExtra("gonggaoId"));
        GongGaoXiangQingActivity detail = Robolectric.buildActivity(GongGaoXiangQingActivity.class, intent).setup().get();
        // The date arrives only with the detail request's answer, so it serves as the signal that
        // loading finished.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_timer).equals("2024-05-18"));
        assertEquals("请各车主在月底前上传年检后的道路运输证。", text(detail.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void unknownArticleKeepsTheListTextAndSaysWhy() {
        // Id 999 is one the server does not know; title and text mimic what a list row passes
        // along.
        Intent intent = new Intent().putExtra("gonggaoId", "999").putExtra("title", "旧标题").putExtra("text", "旧内容");
        GongGaoXiangQingActivity detail = Robolectric.buildActivity(GongGaoXiangQingActivity.class, intent).setup().get();
        // The detail screen must keep the passed text and show the server's reason as a toast.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("旧内容", text(detail.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void meShowsTheOwnerAndEachEntryOpensItsScreen() {
        MainActivity main = home();
        tab(main, 3);
        View me = part(main, MeFragment.class).getView();
        // Checks start only once both the name and a non-empty price are shown, so every value
        // asserted below has arrived.
        waitFor(() -> "张建国".equals(text(me, R.id.user_name)) && !text(me, R.id.tv_price).isEmpty());
        assertEquals("已认证", text(me, R.id.tv_status));
        assertEquals("1", text(me, R.id.tv_cars_num));
        assertEquals("0", text(me, R.id.tv_focuse_huo_num));
        assertEquals("5000", text(me, R.id.tv_price));
        // Paired by index with screens: 17 entries each. Several share a target, such as user_img
        // and ll_renzhencenter both opening UserInfoActivity and the last three all opening
        // EcWebActivity.
        int[] ids = {R.id.item_3, R.id.ll_driver, R.id.ll_yunshujiezhi, R.id.ll_feedback, R.id.ll_comment, R.id.iv_setting,
                R.id.ll_qianbao, R.id.ll_bdsaftphone, R.id.user_img, R.id.tv_focuse_luxian, R.id.tv_cars, R.id.tv_focuse_huo,
                R.id.ll_renzhencenter, R.id.all_waybill, R.id.ll_address, R.id.ll_cheyuan, R.id.ll_tuijian};
        Class<?>[] screens = {WaybillActivity.class, DriverActivity.class, TransportListActivity.class, FeedbackActivity.class,
                CommentActivity.class, SettingActivity.class, WalletActivity.class, BindingSafePhoneActivity.class,
                UserInfoActivity.class, LuxianActivity.class, CarHomeActivity.class, HuozhuListActivity.class, UserInfoActivity.class,
                WaybillActivity.class, EcWebActivity.class, EcWebActivity.class, EcWebActivity.class};
        // Each tap must queue its screen as the next start; a tap that started nothing makes
        // nextStarted fail on a null intent.
        for (int i = 0; i < ids.length; i++) {
            click(me.findViewById(ids[i]));
            nextStarted(screens[i]);
        }

        // rl_location opens a LocationCenterDialog listing the owner's cars.
        click(me.findViewById(R.id.rl_location));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LocationCenterDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cars = dialog.findViewById(R.id.rv_list);
        assertEquals("鲁A12345", text(row(cars, 0), R.id.tv_carno));
        row(cars, 0).performClick();
        // Tapping a car opens MapActivity with waybill id "52" and also closes the dialog.
        assertEquals("52", nextStarted(MapActivity.class).getStringExtra("waybillId"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void meWhoseDetailsFailedOpensNothingThatNeedsThem() {
        // The Server is stopped before home is built, so every request from the me page fails and
        // its details never load.
        Server.stop();
        MainActivity main = home();
        tab(main, 3);
        View me = part(main, MeFragment.class).getView();
        for (int id : new int[]{R.id.ll_qianbao, R.id.ll_bdsaftphone, R.id.tv_renzhen}) {
            click(me.findViewById(id));
        }
        // A null next start means none of the three taps queued any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void companyOwnerWithNoCarsOnTheRoadGetsNoLocationDialog() throws Exception {
        // Logging in again replaces the stored token with the company owner qiye01's.
        login("carOwner", "qiye01");
        MainActivity main = home();
        tab(main, 3);
        View me = part(main, MeFragment.class).getView();
        waitFor(() -> "0".equals(text(me, R.id.location_count)) && "远通运输有限公司".equals(text(me, R.id.user_name)));
        // The ll_duigongzhanghao entry is expected to be visible for this company account.
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_duigongzhanghao).getVisibility());
        click(me.findViewById(R.id.ll_duigongzhanghao));
        nextStarted(DuiGongActivity.class);
        // For a company account, user_img opens UserInfoCompanyActivity instead of
        // UserInfoActivity.
        click(me.findViewById(R.id.user_img));
        nextStarted(UserInfoCompanyActivity.class);
        click(me.findViewById(R.id.rl_location));
        // With a location count of 0, the tap only toasts at once and no dialog is ever created.
        assertEquals("暂无可查看车辆", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unfollowRemovesTheCargoOwner() throws Exception {
        // Follows cargo owner 31 through the API first so the list starts with exactly one row;
        // call fails the test on an error answer.
        call("/api/myFocusPerson/addOrDelFoucsCargo", "{\"beFocuserId\":31}");
        HuozhuListActivity activity = Robolectric.buildActivity(HuozhuListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("鲁中化工有限公司", text(row(list, 0), R.id.tv_name));
        row(list, 0).findViewById(R.id.cancel_foucus).performClick();
        // Confirms the unfollow through btn_pos of the dialog the cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The server-side total confirms the unfollow reached the backend, not just the adapter.
        assertEquals(0, JSON.parseObject(call("/api/myFocusPerson/foucsCargoList", "{}")).getIntValue("total"));
    }

    @Test
    public void commentsToMeListedAndNoneShowsTheEmptyView() throws Exception {
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("车辆准时到达，服务好", text(row(list, 0), R.id.tv_comment));
        assertEquals("2024-05-03", text(row(list, 0), R.id.tv_time));

        // qiye01 has no comments, so the same screen must fall back to its empty view.
        login("carOwner", "qiye01");
        CommentActivity none = Robolectric.buildActivity(CommentActivity.class).setup().get();
        waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            // The empty view is found by its text anywhere in the window, since it has no id here.
            none.getWindow().getDecorView().findViewsWithText(found, "暂无数据，点击重试", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    private static MainActivity home() {
        // Built with no intent, unlike the login path above.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tab(MainActivity main, int index) {
        // The index is the child position in tab_layout: 0 home, 1 information, 2 price, 3 me.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(index));
    }

    private static Fragment part(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matches the exact class only, so subclasses are not found.
            if (f.getClass() == type) {
                return f;
            }
        }
        throw new AssertionError(type + " not added");
    }

    private static RecyclerView list(Fragment info, String type) {
        for (Fragment f : info.getChildFragmentManager().getFragments()) {
            // Child fragments of InformationFragment carry a "type" argument, and their list is
            // ryc_fahuolist rather than rv_list.
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.ryc_fahuolist);
            }
        }
        throw new AssertionError(type + " page missing");
    }
}
