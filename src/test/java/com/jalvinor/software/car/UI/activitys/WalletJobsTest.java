/*
 * Runs the wallet features the way a user reaches them, starting from MainActivity's fourth tab:
 * balance, recharge, personal and company withdrawals, bank cards and the corporate account. The
 * tests work against Server, and they also call its API directly (call, smsCode, or reflection on
 * Server.all) to seed data or read back the result. Each test logs in through me(), which records
 * the home it opens, and closeHomes destroys those homes after the test. Each next screen is built
 * from the intent the previous screen started, so a test follows one user's path through the app.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet, recharge, withdraw, bank cards and the corporate account, from the 我的 tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobsTestSupport {
    /**
     * Every home opened by me() in the current test, destroyed afterwards in closeHomes.
     */
    private final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    /** Homes left open would still answer the next test's events (their 我的 tab reloads and sets the user's state). */
    @After
    public void closeHomes() {
        // Lifecycle order: pause, then stop, then destroy.
        homes.forEach(c -> c.pause().stop().destroy());
    }

    @Test
    public void walletShowsTheBalanceAndOpensItsEntries() throws Exception {
        // The personal owner's balance is 5000, the personal-account card is hidden, and every
        // entry passes type "person".
        WalletActivity w = wallet("chezhu01");
        assertEquals("5000", text(w, R.id.tv_jin_e));
        assertEquals(View.GONE, w.findViewById(R.id.card_person).getVisibility());
        click(w, R.id.tv_chongzhi);
        assertEquals("person", started(ChongZhiActivity.class).getStringExtra("type"));
        click(w, R.id.tv_tixian);
        assertEquals("person", started(TixianActivity.class).getStringExtra("type"));
        click(w, R.id.card_bank);
        assertEquals("person", started(CardListActivity.class).getStringExtra("userType"));
        click(w, R.id.tv_tixian_record);
        started(TixianListActivity.class);
        click(w, R.id.tv_chongzhi_record);
        started(ChongZhiRecordListActivity.class);

        // The company owner's withdraw goes to the company screen with the bank name, its records
        // open the two-page record home, and card_person opens a web page carrying the token and
        // type=1.
        WalletActivity q = wallet("qiye01");
        click(q, R.id.tv_tixian);
        assertEquals("中国工商银行", started(TixianQiyeActivity.class).getStringExtra("name"));
        click(q, R.id.tv_tixian_record);
        started(TixianHomeActivity.class);
        click(q, R.id.card_person);
        assertTrue(started(EcWebActivity.class).getStringExtra("url").endsWith("personAccountList?token=" + UserUtils.getToken() + "&type=1"));
    }

    @Test
    public void rechargeShowsTheBalanceTakesOnlyAMoneyAmountAndListsTheRecords() throws Exception {
        WalletActivity w = wallet("chezhu01");
        click(w, R.id.tv_chongzhi);
        ChongZhiActivity c = open(ChongZhiActivity.class);
        // The balance loads asynchronously, so the test waits for it.
        waitForAsTimePasses(() -> "可用余额：5000元".equals(text(c, R.id.tv_leave)));
        assertEquals("（冻结余额：0元）", text(c, R.id.tv_dongjie));
        click(c, R.id.btn_sure);
        toast("请输入充值金额");
        EditText price = c.findViewById(R.id.et_price);
        // Typed one character at a time so the input filter sees each one: "0x12.345" ends as
        // "012.34", with the letter dropped and only two decimals kept.
        for (char ch : "0x12.345".toCharArray()) price.getText().append(ch);
        assertEquals("012.34", price.getText().toString());
        click(c, R.id.btn_sure);
        assertFalse(c.isFinishing());

        click(w, R.id.tv_chongzhi_record);
        ChongZhiRecordListActivity list = open(ChongZhiRecordListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The seeded owner has exactly one recharge record.
        waitForAsTimePasses(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("¥5000", text(row, R.id.tv_price));
        assertEquals("微信支付", text(row, R.id.tv_pay_way));
        click(row);
        ChongZhiDetailsActivity d = open(ChongZhiDetailsActivity.class);
        assertEquals("CZ20240501001", text(d, R.id.tv_order_no));
        assertEquals("成功", text(d, R.id.tv_status));
    }

    @Test
    public void personalWithdrawPicksACardChecksTheCodeAndIsListed() throws Exception {
        WalletActivity w = wallet("chezhu01");
        // Binds a card directly on the server, so the card list has one row.
        call("/api/bankcard/carOwner/bindCardNo", "{\"cardNo\":\"6217000000000001234\",\"unionBank\":\"105100000017\",\"phone\":\"13800000001\"}");
        click(w, R.id.tv_tixian);
        TixianActivity t = open(TixianActivity.class);
        // Asking for a code before a card is picked is refused locally.
        click(t, R.id.tv_getCode);
        toast("请选择提现银行卡");
        click(t, R.id.ll_bank);
        CardListActivity cards = open(CardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 1);
        // Tapping a card closes the list and returns the card to the withdraw screen.
        click(row(list, 0));
        assertTrue(cards.isFinishing());
        assertEquals("中国建设银行", text(t, R.id.tv_card_name));
        click(t, R.id.tv_getCode);
        toast("发送验证码成功");
        type(t, R.id.et_price, "100.50");
        type(t, R.id.et_code, "000000");
        click(t, R.id.btn_sure);
        // A wrong code is refused; smsCode gives the code the server accepts for that phone.
        toast("验证码错误");
        type(t, R.id.et_code, smsCode("13800000001"));
        click(t, R.id.btn_sure);
        toast("提现申请成功");
        assertTrue(t.isFinishing());
        // 5000 − 100.50 = 4899.50; the wallet picks up the new balance on its own.
        waitForAsTimePasses(() -> "4899.50".equals(text(w, R.id.tv_jin_e)));

        click(w, R.id.tv_tixian_record);
        TixianListActivity records = open(TixianListActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_list);
        waitForAsTimePasses(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("¥100.50", text(row(rows, 0), R.id.tv_price));
        assertEquals("卡号:6217000000000001234", text(row(rows, 0), R.id.tv_card_no));
        click(row(rows, 0));
        TixianDetailsActivity d = open(TixianDetailsActivity.class);
        assertTrue(text(d, R.id.tv_order_no).startsWith("TX"));
        assertEquals("处理中", text(d, R.id.tv_status));
    }

    @Test
    public void companyWithdrawGoesToTheAccountAndAPersonalCardPayIsRefused() throws Exception {
        WalletActivity w = wallet("qiye01");
        // Binds a personal card to account 95 on the server, for the company's personal-card
        // option below.
        call("/api/carOwnerPersonalBankCard/bindBankCard", "{\"accountId\":95,\"cardNo\":\"6228000000000009876\",\"unionBank\":\"103100000026\",\"phone\":\"13800000003\"}");
        click(w, R.id.tv_tixian);
        TixianQiyeActivity t = open(TixianQiyeActivity.class);
        // The company account's number loads first; the withdraw to it succeeds.
        waitForAsTimePasses(() -> "6222000000000000003".equals(text(t, R.id.tv_card_num)));
        click(t, R.id.tv_getCode);
        toast("发送验证码成功");
        type(t, R.id.et_price, "2000");
        type(t, R.id.et_code, smsCode("13800000003"));
        click(t, R.id.btn_sure);
        toast("提现申请成功");

        click(w, R.id.tv_tixian);
        TixianQiyeActivity p = open(TixianQiyeActivity.class);
        waitForAsTimePasses(() -> !text(p, R.id.tv_card_num).isEmpty());
        // Picker index 1 switches the card type to a personal card, which is then chosen from the
        // card list.
        click(p, R.id.rl_bank);
        pick(1);
        assertEquals("个人银行卡", text(p, R.id.tv_card_type));
        click(p, R.id.rl_bank_num);
        CardListActivity cards = open(CardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("赵明", text(row(list, 0), R.id.tv_check));
        click(row(list, 0));
        assertEquals("中国农业银行/6228000000000009876", text(p, R.id.tv_card_num));
        type(p, R.id.et_price, "300");
        click(p, R.id.tv_getCode);
        toast("发送验证码成功");
        type(p, R.id.et_code, smsCode("13800000003"));
        click(p, R.id.btn_sure);
        // The server refuses payment to the personal card and the screen stays open.
        toast("支付未开通，无法完成付款");
        assertFalse(p.isFinishing());

        click(w, R.id.tv_tixian_record);
        // Page 0 of the record pager lists company withdrawals and page 1 personal ones; the
        // refused payment still appears as pending payment.
        ViewPager pager = open(TixianHomeActivity.class).findViewById(R.id.vp_tixian);
        RecyclerView company = list(pager, 0);
        waitForAsTimePasses(() -> company.getAdapter().getItemCount() == 1);
        assertEquals("¥2000", text(row(company, 0), R.id.tv_price));
        RecyclerView personal = list(pager, 1);
        waitForAsTimePasses(() -> personal.getAdapter().getItemCount() == 1);
        assertEquals("待支付", text(row(personal, 0), R.id.tv_status));
    }

    @Test
    public void bankCardsAreBoundListedMadeDefaultAndUnbound() throws Exception {
        click(wallet("chezhu01"), R.id.card_bank);
        // Kept as a controller so that pause and resume can make the list reload after each bind
        // or unbind.
        ActivityController<CardListActivity> back = Robolectric.buildActivity(CardListActivity.class, started(CardListActivity.class)).setup();
        CardListActivity cards = back.get();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        // Each row gives the card number, the bank code and a marker that is non-empty only when
        // the card should be bound as default.
        String[][] bind = {{"6217000000000001234", "105100000017", "默认"}, {"6222000000000005678", "102100000012", ""}};
        for (String[] b : bind) {
            click(cards, R.id.quick_title_right);
            BindBankActivity f = open(BindBankActivity.class);
            click(f, R.id.btn);
            // An empty card number is refused before anything reaches the server.
            toast("卡号不能为空");
            type(f, R.id.et_card_no, b[0]);
            // The code "999" is refused as invalid on the first submit; the correct code is typed
            // in afterwards.
            type(f, R.id.et_hang_no, "999");
            type(f, R.id.et_phone_no, "13800000001");
            if (!b[2].isEmpty()) click(f, R.id.ll_check);
            assertEquals(!b[2].isEmpty(), ((CheckBox) f.findViewById(R.id.checkbox)).isChecked());
            click(f, R.id.btn);
            toast("支付行号无效");
            type(f, R.id.et_hang_no, b[1]);
            click(f, R.id.btn);
            toast("绑定银行成功");
            assertTrue(f.isFinishing());
        }
        // Resuming the list reloads it from the server.
        back.pause().resume();
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the second card bound, shown by its last three digits.
        assertEquals("678", text(row(list, 0), R.id.tv_card_no));
        // Tapping its check shows a busy dialog while the default is changed; once it closes, the
        // server's list has the default flag on its first row only.
        click(row(list, 0).findViewById(R.id.iv_check));
        Dialog busy = ShadowDialog.getLatestDialog();
        waitForAsTimePasses(() -> !busy.isShowing());
        JSONObject rows = JSON.parseObject(call("/api/bankcard/carOwner/list", "{}"));
        assertTrue(rows.getJSONArray("rows").getJSONObject(0).getBooleanValue("defaultCard"));
        assertFalse(rows.getJSONArray("rows").getJSONObject(1).getBooleanValue("defaultCard"));

        // Row 1 is the first card bound; unbinding it closes the manager, and the reloaded list
        // has one row.
        click(row(list, 1));
        ManagerBankActivity m = open(ManagerBankActivity.class);
        assertEquals("中国建设银行", text(m, R.id.tv_name));
        assertEquals("234", text(m, R.id.tv_card_no));
        click(m, R.id.btn);
        toast("解绑成功");
        assertTrue(m.isFinishing());
        back.pause().resume();
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void companyBindsACardToAPersonalAccount() throws Exception {
        click(wallet("qiye01"), R.id.card_bank);
        ActivityController<CardListActivity> back = Robolectric.buildActivity(CardListActivity.class, started(CardListActivity.class)).setup();
        CardListActivity cards = back.get();
        click(cards, R.id.quick_title_right);
        BindBankQiyeActivity f = open(BindBankQiyeActivity.class);
        // The account holders load asynchronously, so the test taps until the click is handled and
        // a picker dialog appears.
        waitForAsTimePasses(() -> f.findViewById(R.id.rl_username).performClick() && ShadowDialog.getLatestDialog() != null);
        pick(0);
        assertEquals("赵明", text(f, R.id.tv_user_name));
        type(f, R.id.et_card_num, "6228000000000009876");
        type(f, R.id.et_hang_num, "103100000026");
        type(f, R.id.et_phone_num, "13800000003");
        click(f, R.id.btn_sure);
        waitForAsTimePasses(f::isFinishing);
        back.pause().resume();
        RecyclerView list = cards.findViewById(R.id.rv_list);
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中国农业银行", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void corporateAccountTakesTheBankAndPhotosAndIsShownAgain() throws Exception {
        // Server's private static all returns the objects it serves, so the third customer's
        // carOwner changed here is the same one read back after the submit.
        Method all = Server.class.getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        JSONObject owner = ((List<JSONObject>) all.invoke(null, "customer")).get(2).getJSONObject("carOwner");
        // Sets the owner's account status to the failed value before the screen opens.
        owner.put("accountNoStatus", "account_no_status_fail");
        MainActivity home = me("qiye01");
        click(home, R.id.ll_duigongzhanghao);
        DuiGongActivity d = open(DuiGongActivity.class);
        assertEquals("远通运输有限公司", text(d, R.id.et_companyname));
        click(d, R.id.rl_companybankname);
        // The bank list is started for a result, and the result is handed back by hand with
        // receiveResult because the two activities were built separately.
        ShadowActivity.IntentForResult go = shadowOf(d).getNextStartedActivityForResult();
        KaiHuBankActivity banks = Robolectric.buildActivity(KaiHuBankActivity.class, go.intent).setup().get();
        RecyclerView list = banks.findViewById(R.id.rv_list);
        // Five banks are listed and row 3 is chosen.
        waitForAsTimePasses(() -> list.getAdapter().getItemCount() == 5);
        click(row(list, 3));
        shadowOf(d).receiveResult(go.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国建设银行", text(d, R.id.et_companybankname));
        // refusals[i] belongs to photos[i]: each submit names the next missing photo, which is
        // then picked, until none is missing.
        String[] refusals = {"请上传对公户开户许可证照片", "请上传身份证照片(反面)", "请上传身份证照片(正面)", "请上传营业执照照片"};
        int[] photos = {R.id.iv_companyxukezheng, R.id.iv_companyidfan, R.id.iv_companyidzheng, R.id.iv_companyzhizhaopic};
        for (int i = 0; i < photos.length; i++) {
            click(d, R.id.quick_title_right);
            toast(refusals[i]);
            pickPhoto(d, d.findViewById(photos[i]));
        }
        // Cleared so the wait below can only pass once the home has reloaded these values after
        // the submit.
        UserUtils.setRenzhenStatus("");
        UserUtils.setLeveMoney("");
        click(d, R.id.quick_title_right);
        toast("提交成功，等待审核");
        assertTrue(d.isFinishing());
        assertEquals("中国建设银行", owner.getString("parentBankName"));
        assertTrue(owner.getString("bankSettlementImage").startsWith("img"));
        waitForAsTimePasses(() -> !UserUtils.getRenzhenStatus().isEmpty() && !UserUtils.getLeveMoney().isEmpty());
        click(home, R.id.ll_duigongzhanghao);
        DuiGongActivity again = open(DuiGongActivity.class);
        assertEquals("中国建设银行", text(again, R.id.et_companybankname));
        // Reopened, the screen shows the saved bank and no longer lets the account number be
        // edited.
        assertFalse(again.findViewById(R.id.et_companyaccount).isEnabled());
    }

    @Test
    public void walletOpenedWithoutATypeStillOpensTheWithdrawAndItsRecords() {
        // Opened with no type extra, the personal withdraw screens are still reached.
        WalletActivity w = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(w, R.id.tv_tixian);
        started(TixianActivity.class);
        click(w, R.id.tv_tixian_record);
        started(TixianListActivity.class);
    }

    @Test
    public void companyWithdrawWhoseRecordFailedToLoadSaysSoAndKeepsWorking() throws Exception {
        // With the server stopped, the record load fails with the network toast, yet the picker
        // still sets the company-account type and the number stays empty.
        Server.stop();
        TixianQiyeActivity t = Robolectric.buildActivity(TixianQiyeActivity.class).setup().get();
        toast("网络连接失败，请检查网络");
        click(t, R.id.tv_getCode);
        click(t, R.id.rl_bank);
        pick(0);
        assertEquals("对公账户", text(t, R.id.tv_card_type));
        assertEquals("", text(t, R.id.tv_card_num));
    }

    // ---- helpers ----

    /** Logs in on the stand-in and opens the owner's home on its 我的 tab, loaded. */
    private MainActivity me(String account) throws Exception {
        // login returns the user JSON, whose tel is stored. The two values are cleared so that the
        // wait below sees the 我的 tab's fresh load.
        UserUtils.setUserTel(login("carOwner", account).getJSONObject("user").getString("tel"));
        UserUtils.setRenzhenStatus("");
        UserUtils.setLeveMoney("");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        homes.add(c);
        MainActivity home = c.get();
        // Child 3 of the tab layout is the fourth tab.
        click(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(3));
        waitForAsTimePasses(() -> !UserUtils.getRenzhenStatus().isEmpty() && !UserUtils.getLeveMoney().isEmpty());
        return home;
    }

    private WalletActivity wallet(String account) throws Exception {
        click(me(account), R.id.ll_qianbao);
        return open(WalletActivity.class);
    }

    /** Turns the open picker's wheel to this index and confirms. */
    private static void pick(int index) throws Exception {
        // Assumes the latest dialog is the picker; the first NumberPicker found depth-first is
        // set.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(root, NumberPicker.class, null)).setValue(index);
        click(find(root, TextView.class, "确定"));
    }

    private static View find(View v, Class<?> type, String label) {
        // label null matches any view of the type; a label is only compared when the type is a
        // TextView or a subclass, because of the cast.
        if (type.isInstance(v) && (label == null || label.equals(((TextView) v).getText().toString()))) return v;
        // Depth-first over the children; returns the first match, or null if none matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), type, label);
            if (hit != null) return hit;
        }
        return null;
    }
}
