/*
 * Drives the cargo details, comment list, quoting, my-quotes and quote-details screens under
 * Robolectric against the local `Server`, then checks each screen's text against the data it shows
 * and against what the API reports back through `page` or `call`. Most tests call `logInOwner`
 * before building a screen, because it both logs in and stores the user type that the screens
 * read. `details` and `waitForStart` wait for asynchronous loads and activity starts before
 * anything is asserted. Calling `Server.stop()` makes every later request fail. Tests that change
 * server data (follows, quotes, owner status) check counts again afterwards, and some compare
 * against a count taken before the change.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.adapter.BaoJiaItemAdapter;
import com.jalvinor.software.car.UI.bean.CargoMatterData;
import com.jalvinor.software.car.UI.bean.GoodsDetails;
import com.jalvinor.software.car.UI.fragment.BaojiaFragment;
import com.jalvinor.software.car.UI.fragment.PriceFragment;
import com.jalvinor.software.car.UI.fragment.YingbiaoFragment;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cargo details, comments, quoting, my quotes and quote details, run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CargoQuoteJobsTest extends JobsTestSupport {

    @Test
    public void cargoDetailsShowTheCargoAndFollowTheOwner() {
        logInOwner("chezhu01", "person");
        GoodsDetailsActivity a = details("41");
        assertEquals("鲁中化工有限公司", text(a, R.id.tv_cargo_name));
        assertEquals("济南市", text(a, R.id.tv_start_province));
        assertEquals("南京市", text(a, R.id.tv_stop_province));
        assertEquals("车主出价", text(a, R.id.tv_zongjia));
        assertEquals("液碱/液碱", text(a, R.id.tv_jiezhi));
        assertEquals("报价", text(a, R.id.tv_baojia));
        // Two rows in the route list and two end cities are expected for cargo 41.
        assertEquals(2, count(a.findViewById(R.id.recyclerView)));
        assertEquals(2, count(a.findViewById(R.id.rv_end_city)));
        // The rating view's `starMark` field is read by reflection, and the expected five stars
        // match the comment shown below it.
        assertEquals(5f, (float) ReflectionHelpers.getField(a.findViewById(R.id.rb_pingfen), "starMark"), 0.01f);
        assertEquals(1, count(a.findViewById(R.id.ryc_pinglun)));

        // The follow button is a toggle: the first tap must flip its label and raise the follow
        // list total to 1, and the second tap must flip it back and drop the total to 0, so both
        // server calls are checked.
        click(a, R.id.btn_fouce);
        waitFor(() -> "取消关注".equals(text(a, R.id.btn_fouce)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page("/api/myFocusPerson/foucsCargoList").getIntValue("total"));
        click(a, R.id.btn_fouce);
        waitFor(() -> "关注货主".equals(text(a, R.id.btn_fouce)));
        assertEquals(0, page("/api/myFocusPerson/foucsCargoList").getIntValue("total"));

        click(a, R.id.ll_pingjia);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PingLunListActivity.class.getName(), next.getComponent().getClassName());
        // The comment screen is opened with the owner's id, which is "31" for cargo 41, in the
        // `createByid` extra.
        assertEquals("31", next.getStringExtra("createByid"));
    }

    @Test
    public void cargoDetailsThatFailedToLoadTakeTapsAndLoadMoreWithoutClosing() {
        logInOwner("chezhu01", "person");
        // The server is stopped before the screen is built, so the details load fails and the
        // button taps below run with no loaded data.
        Server.stop();
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", "41")).setup().get();
        click(a, R.id.btn_fouce);
        click(a, R.id.ll_pingjia);
        assertTrue(a.mRefreshLayout.autoLoadMore());
        // A second `autoLoadMore` returns true only if the first one has already finished, so this
        // shows a failed load-more still ends.
        assertTrue("the load-more ended", a.mRefreshLayout.autoLoadMore());
        // With nothing loaded, tapping the comments entry must not start another screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void commentListShowsTheOwnersEvaluations() {
        Intent intent = new Intent().putExtra("createByid", "31");
        PingLunListActivity a = Robolectric.buildActivity(PingLunListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.ryc_pinlun);
        // Waiting on both the adapter count and the laid-out child count makes sure
        // `getChildAt(0)` exists before its text is read.
        waitFor(() -> count(list) == 1 && list.getChildCount() == 1);
        assertEquals("鲁B运输车队", text(list.getChildAt(0), R.id.tv_pinglunname));
        assertEquals("给了5星评价", text(list.getChildAt(0), R.id.tv_starnumpingjia));
        // `autoLoadMore` returning false means the list reported that no more pages exist after
        // the first one.
        assertFalse("one page holds them all", a.refreshLayout.autoLoadMore());
    }

    @Test
    public void failedCommentRefreshEndsItsSpinner() {
        PingLunListActivity a = Robolectric.buildActivity(PingLunListActivity.class, new Intent().putExtra("createByid", "31")).setup().get();
        // The first load must succeed before the server is stopped, so that only the refresh
        // fails.
        waitFor(() -> count(a.findViewById(R.id.ryc_pinlun)) == 1);
        Server.stop();
        assertTrue(a.refreshLayout.autoRefresh());
        waitFor(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The refresh can only be started again if the failed one cleared its spinner.
        assertTrue("the refresh ended", a.refreshLayout.autoRefresh());
    }

    @Test
    public void routePricesStayWithTheirRoutesWhenRowsAreReused() {
        logInOwner("chezhu01", "person");
        JSONArray routes = new JSONArray();
        // Builds 40 routes. Route i is a two-element array with loading id 1000+i and unloading id
        // 2000+i, so row 12, for example, must carry start id "1012".
        for (int i = 0; i < 40; i++) {
            routes.add(JSON.parseArray("[{\"id\":\"" + (1000 + i) + "\",\"type\":\"loading_type\",\"name\":\"起点" + i + "\"},"
                    + "{\"id\":\"" + (2000 + i) + "\",\"type\":\"unloading_type\"}]"));
        }
        // The routes are wrapped as `cargoLocationDetail` and turned into `GoodsDetails` through
        // Gson, the same form the quote screen takes from its `details` extra.
        GoodsDetails details = new Gson().fromJson(new JSONObject().fluentPut("cargoLocationDetail", routes).toJSONString(), GoodsDetails.class);
        BaojiaActivity a = Robolectric.buildActivity(BaojiaActivity.class, new Intent().putExtra("id", "41").putExtra("details", details)).setup().get();
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        EditText first = rows.getChildAt(0).findViewById(R.id.et);
        first.setText("10");
        // The wait is 900 ms because rows report a typed price 800 ms after the typing (see
        // `price`).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        RecyclerView.ViewHolder reused = null;
        // Scrolls 10 px at a time until the view holding `first` is bound to some row other than
        // 0, giving up after 500 steps (5000 px).
        for (int i = 0; i < 500 && (reused == null || reused.getAdapterPosition() == 0); i++) {
            rows.scrollBy(0, 10);
            reused = rows.findContainingViewHolder(first);
        }
        int route = reused.getAdapterPosition();
        assertTrue(route > 0);
        // A reused row must not carry over the "10" typed for row 0.
        assertEquals("", first.getText().toString());
        first.setText("20");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        List<CargoMatterData> prices = ((BaoJiaItemAdapter) rows.getAdapter()).cargoMatterInfoList;
        // Row 0 keeps its own price and the reused row's route gets the new one, so the prices are
        // held per adapter position and not per view.
        assertEquals("10", prices.get(0).getPrice());
        assertEquals("20", prices.get(route).getPrice());
        assertEquals(String.valueOf(1000 + route), prices.get(route).getStartId());
    }

    @Test
    public void certificationGateLetsOnlyCertifiedOwnersQuote() {
        GoodsDetailsActivity guest = details("41");
        // With no one logged in, the quote button opens the login choice screen instead of
        // quoting.
        click(guest, R.id.tv_baojia);
        assertEquals(SelectLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        logInOwner("chezhu01", "person");
        GoodsDetailsActivity a = details("41");
        click(a, R.id.ll_phone);
        Intent web = waitForStart(a);
        assertEquals(EcWebActivity.class.getName(), web.getComponent().getClassName());
        // The contact link puts the cargo id and the current token into the web screen's `url`.
        assertTrue(web.getStringExtra("url").contains("contactcargo?id=41&token=" + UserUtils.getToken()));
        click(a, R.id.tv_baojia);
        Intent quote = waitForStart(a);
        assertEquals(BaojiaActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("41", quote.getStringExtra("id"));

        // Only the server-side owner status changes. The same activity `a` is tapped again, so the
        // gate must read the status afresh on each tap.
        setOwnerStatus("incertified", "approval_pending");
        assertEquals("平台正在审核,请耐心等待审核通过!", gateDialogText(a));
        clickDialog(R.id.btn_pos);
        // For a pending review, confirming the dialog only dismisses it and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        setOwnerStatus("uncertified", null);
        assertEquals("很抱歉，您还不是认证车主！", gateDialogText(a));
        clickDialog(R.id.btn_pos);
        assertEquals(PersonRenzhengActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        setOwnerStatus("incertified", "not_approved");
        assertEquals("很抱歉，您的认证审核未通过！", gateDialogText(a));
        clickDialog(R.id.btn_pos);
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonRenzhengActivity.class.getName(), again.getComponent().getClassName());
        // A rejected owner is sent back to certification with the `renzhen` extra, while an
        // uncertified owner gets the screen without it.
        assertTrue(again.hasExtra("renzhen"));
    }

    @Test
    public void platformPricedCargoIsOrderedAtOnce() {
        logInOwner("chezhu01", "person");
        // The waybill total is taken before the order so the check stays relative to whatever
        // waybills already exist.
        int waybills = page("/api/waybill/carOwnerWaybillPage").getIntValue("total");
        GoodsDetailsActivity a = details("42");
        // Cargo 42 is platform-priced, so its button reads differently from cargo 41's and places
        // the order directly.
        assertEquals("下单", text(a, R.id.tv_baojia));
        click(a, R.id.tv_baojia);
        waitFor(a::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(waybills + 1, page("/api/waybill/carOwnerWaybillPage").getIntValue("total"));
    }

    @Test
    public void quoteIsPricedTotalledBySubmittedAndListed() {
        BaojiaActivity a = quoteScreen();
        price(a, "10", "20");
        // The total field is filled in by the screen itself from the two item prices, and the test
        // waits for 900 to appear.
        waitFor(() -> "900".equals(text(a, R.id.et_zongjia)));
        ((EditText) a.findViewById(R.id.et_baojia)).setText("900");
        click(a, R.id.btn_sure);
        waitFor(a::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // The newest quote is expected as the first row of the owner's quote page, with both its
        // price and its total at 900.
        JSONObject row = page("/api/cargoMatter/carOwnerCargoMatterPage").getJSONArray("rows").getJSONObject(0);
        assertEquals("900", row.getString("matterPrice"));
        assertEquals("900", row.getString("totalAmount"));
    }

    @Test
    public void quoteNeedsEveryItemPriceAndTheQuote() {
        BaojiaActivity a = quoteScreen();
        click(a, R.id.btn_sure);
        // Item prices are checked before the quote itself, so an empty form reports the item price
        // error first.
        assertEquals("单价不能为空", ShadowToast.getTextOfLatestToast());
        price(a, "10", "20");
        click(a, R.id.btn_sure);
        assertEquals("报价不能为空", ShadowToast.getTextOfLatestToast());
        // A failed check must leave the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void myQuotesByStatusAndWonBidsOpenTheirDetails() {
        // Logs in as an `organize` owner, whose account has one quote and one won bid on the
        // server.
        logInOwner("qiye01", "organize");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 2 of the main tab bar shows `PriceFragment`, whose child fragments hold the
        // quote and won-bid lists.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2));
        PriceFragment price = find(main.getSupportFragmentManager().getFragments(), PriceFragment.class);
        List<Fragment> pages = price.getChildFragmentManager().getFragments();
        View quotes = find(pages, BaojiaFragment.class).getView(), won = find(pages, YingbiaoFragment.class).getView();
        RecyclerView quoteList = quotes.findViewById(R.id.rv_list);
        waitFor(() -> count(quoteList) == 1 && count(won.findViewById(R.id.rv_list)) == 1);
        click(quotes, R.id.tv_ing);
        // The `tv_ing` filter must empty the quote list and `tv_complice` must bring back its one
        // row.
        waitFor(() -> count(quoteList) == 0);
        click(quotes, R.id.tv_complice);
        waitFor(() -> count(quoteList) == 1 && quoteList.getChildCount() == 1);
        assertEquals("鲁中化工有限公司", text(quoteList.getChildAt(0), R.id.tv_own_name));
        ArrayList<View> titles = new ArrayList<>();
        // The won-bid tab is found by its title text, and tapping it must move the pager to page
        // 1.
        price.getView().findViewsWithText(titles, "应标", View.FIND_VIEWS_WITH_TEXT);
        click(titles.get(0));
        assertEquals(1, ((ViewPager) price.getView().findViewById(R.id.view_pager)).getCurrentItem());

        click(quoteList.getChildAt(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        // Tapping a quote row opens the details screen with the quote's id, here "71".
        assertEquals("71", open.getStringExtra("id"));
        BaojiaDetailsActivity d = Robolectric.buildActivity(BaojiaDetailsActivity.class, open).setup().get();
        waitFor(() -> "1000".equals(text(d, R.id.tv_price_1)));
        assertEquals("已中标", text(d, R.id.tv_baojia_status));
        // A quote that has won hides the delete button.
        assertEquals(View.GONE, d.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void offeredQuoteShowsItsItemsAndIsDeleted() {
        logInOwner("chezhu01", "person");
        Map<String, Object> params = new HashMap<>();
        params.put("cargoId", "41");
        params.put("matterPrice", "880");
        // The quote is created through the API with two items priced 10 and 20 on routes from
        // start 401, and the id that comes back opens its details screen.
        params.put("cargoMatterInfo", JSON.parseArray("[{\"startId\":401,\"endId\":402,\"price\":\"10\"},{\"startId\":401,\"endId\":403,\"price\":\"20\"}]"));
        String id = call("/api/cargoMatter/add", params);
        BaojiaDetailsActivity d = Robolectric.buildActivity(BaojiaDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> "880".equals(text(d, R.id.tv_price_1)));
        // The second price field shows 900, the figure the quoting screen computed for the same
        // two item prices.
        assertEquals("900", text(d, R.id.tv_price_2));
        assertEquals(2, count(d.findViewById(R.id.rv_baojia_info)));
        click(d, R.id.btn_delete);
        waitFor(d::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the owner's quote page is empty again.
        assertEquals(0, page("/api/cargoMatter/carOwnerCargoMatterPage").getIntValue("total"));
    }

    // ---- helpers ----

    private BaojiaActivity quoteScreen() {
        // Going through the details screen's quote button means the `BaojiaActivity` intent
        // carries the extras the app itself builds. `idle` lets its rows lay out before `price`
        // reads them.
        logInOwner("chezhu01", "person");
        GoodsDetailsActivity goods = details("41");
        click(goods, R.id.tv_baojia);
        BaojiaActivity a = Robolectric.buildActivity(BaojiaActivity.class, waitForStart(goods)).setup().get();
        idle();
        return a;
    }

    /** Types one price per route row; each row reports its price 800 ms after the typing. */
    private static void price(BaojiaActivity a, String... prices) {
        // Only laid-out rows can be typed into, so `prices.length` must not be more than the rows
        // currently shown.
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < prices.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.et)).setText(prices[i]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    private static GoodsDetailsActivity details(String id) {
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        // Waits for both the cargo name and at least one comment, so a cargo without comments
        // would never satisfy this wait.
        waitFor(() -> !text(a, R.id.tv_cargo_name).isEmpty() && count(a.findViewById(R.id.ryc_pinglun)) > 0);
        return a;
    }

    private static String gateDialogText(GoodsDetailsActivity a) {
        // The earlier dialog is remembered so that the wait below needs a newly shown dialog, not
        // one left over from a previous tap.
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, R.id.tv_baojia);
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg));
    }

    private static void clickDialog(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    private static void setOwnerStatus(String status, String approveStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        // A null `approveStatus` is sent as given, which clears the review state for the
        // uncertified case.
        params.put("approveStatus", approveStatus);
        call("/api/carCargoOwner/updateCarOwner", params);
    }

    private static void logInOwner(String account, String customerType) {
        login("carOwner", account);
        // Stores the owner user type and customer type locally, with an empty first argument.
        // Screens that branch on the user type depend on this step.
        UserUtils.loadDateInfor("", UserUtils.USER_TYPE_CHEZHU, customerType);
    }

    private static JSONObject page(String path) {
        // Sends an empty JSON body and parses the reply, whose `total` and `rows` the tests read.
        return JSON.parseObject(call(path, "{}"));
    }

    private static Intent waitForStart(Activity a) {
        // A one-element array holds the intent because the lambda cannot assign a local variable.
        // `getNextStartedActivity` removes the intent it returns, so it has to be kept here.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Returns the first fragment of the requested type, or fails the test naming that type if none
     * is attached.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Counts the adapter's items, not the laid-out children, so rows off screen are counted too.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }
}
