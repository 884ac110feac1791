/*
 * Drives the owner's account screens under Robolectric with helpers inherited from JobsTestSupport
 * (login, click, open, type, toast, pickPhoto and others). Each test checks the screens' texts and
 * toasts, then the server's stored record through a detail call. Most tests start from me(), which
 * logs in, opens the home screen on its fourth tab and waits until certification status has
 * loaded. Results of child screens are fed back by hand with receiveResult, because Robolectric
 * does not run started activities.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvinor.software.car.Comment.Qizhi;
import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.ApproveContentCN;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account, certification and settings as an owner runs them from the 我的 tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobsTestSupport {
    /**
     * Controllers are kept instead of activities, because only a controller can drive pause, stop
     * and destroy.
     */
    private final List<ActivityController<MainActivity>> homes = new ArrayList<>();

    @After
    public void tearDown() {
        // The lifecycle runs in its normal order. The proxy properties are cleared because the
        // image test sets them for the whole JVM, and they would reroute requests in later tests.
        homes.forEach(c -> c.pause().stop().destroy());
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void personInfoShowsTheOwnerAndUploadsTheAvatar() throws Exception {
        MainActivity home = me("chezhu01");
        click(home, R.id.user_img);
        UserInfoActivity info = open(UserInfoActivity.class);
        assertEquals("张建国", text(info, R.id.tv_username));
        assertEquals("3701**********0011", text(info, R.id.tv_idnumber));
        // pickPhoto hands the screen a photo for the tapped view. Its result must equal the value
        // fixed for that view, and the toast that follows confirms the upload.
        assertEquals(198, pickPhoto(info, info.findViewById(R.id.rl_touxiang)));
        toast("头像修改成功");
        assertTrue(owner().getString("headImg").startsWith("img"));
        // the stored image id is shown again on 我的 and when the screen is opened anew
        showsThePhoto(home.findViewById(R.id.user_img));
        click(home, R.id.user_img);
        showsThePhoto(open(UserInfoActivity.class).findViewById(R.id.iv_headlinshi));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void companyInfoSavesRegionAddressAndIntroAndShowsThemAgain() throws Exception {
        MainActivity home = me("qiye01");
        click(home, R.id.user_img);
        UserInfoCompanyActivity info = open(UserInfoCompanyActivity.class);
        assertEquals("远通运输有限公司", text(info, R.id.tv_companyname));
        assertEquals("3701**********0033", text(info, R.id.tv_farenidnumber));
        // Saving before any edit is refused with a toast.
        click(info, R.id.quick_title_right);
        toast("无任何信息修改!");
        edit(info, R.id.rl_companyxiangxiadd, R.id.et_companyxiangxiadd, "经十路100号");
        edit(info, R.id.rl_companyjianjie, R.id.et_companyjianjie, "专业危化品运输");
        click(info, R.id.rl_companyadd);
        Bundle place = new Bundle();
        place.putString("province", "山东省");
        place.putString("city", "淄博市");
        place.putString("country", "张店区");
        // SelectMapActivity is never run; its result, a Bundle of province, city and district
        // under addData, is delivered straight to the screen.
        shadowOf(info).receiveResult(forResult(info, SelectMapActivity.class), Activity.RESULT_OK, new Intent().putExtra("addData", place));
        assertEquals(188, pickPhoto(info, info.findViewById(R.id.iv_companyhead)));
        // The cached status is cleared first, so the wait below can tell when a fresh status has
        // been fetched after saving.
        UserUtils.setRenzhenStatus("");
        click(info, R.id.quick_title_right);
        toast("保存成功");
        assertTrue(info.isFinishing());
        waitForAsTimePasses(() -> "certified".equals(UserUtils.getRenzhenStatus()));
        click(home, R.id.user_img);
        info = open(UserInfoCompanyActivity.class);
        // The region parts are joined with no separator.
        assertEquals("山东省淄博市张店区", text(info, R.id.tv_companyadd));
        assertEquals("经十路100号", text(info, R.id.tv_companyxiangxiadd));
        assertEquals("专业危化品运输", text(info, R.id.tv_companyjianjie));
        showsThePhoto(info.findViewById(R.id.iv_companyhead));
        showsThePhoto(home.findViewById(R.id.user_img));
    }

    @Test
    public void rejectedPersonCertificationIsShownFilledAndResubmitted() throws Exception {
        MainActivity home = me("chezhu04");
        // This account starts with a rejected certification, so the home shows the rejection tip
        // and the form opens prefilled.
        assertEquals("您的认证审核未通过", text(home, R.id.tv_renzhen_tip));
        click(home, R.id.tv_renzhen);
        PersonRenzhengActivity form = open(PersonRenzhengActivity.class);
        assertEquals("王磊", text(form, R.id.et_username));
        click(form, R.id.quick_title_right);
        toast("未修改任何信息！");
        // This value has 17 digits, one short of 18, so the format check fails; the next value has
        // the full 18.
        type(form, R.id.et_idnumber, "37010219850101004");
        click(form, R.id.quick_title_right);
        toast("身份证号格式不对！");
        type(form, R.id.et_idnumber, "370102198501010055");
        assertEquals(198, pickPhoto(form, form.findViewById(R.id.iv_idpic)));
        click(form, R.id.quick_title_right);
        toast("提交成功");
        JSONObject owner = owner();
        assertEquals("approval_pending", owner.getString("approveStatus"));
        assertEquals("370102198501010055", owner.getJSONObject("approveStatusCN").getString("legalerIdCardNo"));
        // The home's tip changes only once it reloads the status after the submit, hence the wait.
        waitForAsTimePasses(() -> "您的认证正在审核中".equals(text(home, R.id.tv_renzhen_tip)));
    }

    @Test
    public void rejectedPersonCertificationTakesANewIdPhotoAlone() throws Exception {
        click(me("chezhu04"), R.id.tv_renzhen);
        PersonRenzhengActivity form = open(PersonRenzhengActivity.class);
        // Only the photo changes here. The submit still passes, and the stored front image becomes
        // an uploaded id.
        assertEquals(198, pickPhoto(form, form.findViewById(R.id.iv_idpic)));
        click(form, R.id.quick_title_right);
        toast("提交成功");
        assertTrue(owner().getJSONObject("approveStatusCN").getString("legalerIdCardFront").startsWith("img"));
    }

    @Test
    public void companyCertificationOpensFromTheApprovalAlone() {
        ApproveContentCN renzhen = new ApproveContentCN();
        renzhen.setName("远通运输有限公司");
        // Built straight from an intent carrying only a named approval object and frompage 1, with
        // no login, to show the screen fills from that object alone.
        Intent go = new Intent(RuntimeEnvironment.getApplication(), UserInfoCompanyActivity.class).putExtra("renzhen", renzhen).putExtra("frompage", 1);
        UserInfoCompanyActivity info = Robolectric.buildActivity(UserInfoCompanyActivity.class, go).setup().get();
        assertEquals("远通运输有限公司", text(info, R.id.tv_companyname));
    }

    @Test
    public void certificationCheckClearedBeforeItsAnswerShowsNothing() {
        login("carOwner", "qiye05");
        // The first callback would fail the test if it ran. The null call replaces it before the
        // answer arrives, so that answer must only toast and must open no dialog.
        Qizhi.getConfigurator().setRenzhenCallback((passed, data) -> fail(), RuntimeEnvironment.getApplication(), 1);
        Qizhi.getConfigurator().setRenzhenCallback(null, null, 1);
        toast("所属activity是null");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void organizationCertificationRefusesMissingFieldsThenGoesToReview() throws Exception {
        MainActivity home = me("qiye05");
        click(home, R.id.tv_renzhen);
        OrganizaRenzhengActivity form = open(OrganizaRenzhengActivity.class);
        // Each step is a save attempt, the toast it must give, and the fix for that error. A
        // String is typed into the field; an Integer means a photo is picked for that view, and
        // the helper must return that value.
        Object[][] steps = {{"企业名称不能为空", R.id.et_organiza_name, "恒达物流有限公司"}, {"法人姓名不能为空", R.id.et_username, "孙强"},
                {"手机号不能为空", R.id.et_phone, "13800000005"}, {"身份证号不能为空", R.id.et_idnumber, "370102197801010066"},
                {"请上传身份证照片", R.id.lin_idpic, 197}, {"信用代码不不能为空", R.id.et_xinyong_code, "91370100MA3C000055"},
                {"请上传营业执照", R.id.lin_zhizhao, 200}};
        for (Object[] step : steps) {
            click(form, R.id.quick_title_right);
            toast((String) step[0]);
            if (step[2] instanceof String) type(form, (int) step[1], (String) step[2]);
            else assertEquals(step[2], pickPhoto(form, form.findViewById((int) step[1])));
        }
        click(form, R.id.quick_title_right);
        toast("提交成功");
        // For this flow the review state is read from status, whereas the person flow checks
        // approveStatus.
        assertEquals("incertified", owner().getString("status"));
        assertEquals("恒达物流有限公司", owner().getJSONObject("approveStatusCN").getString("name"));
        waitForAsTimePasses(() -> "认证中".equals(text(home, R.id.tv_no_status)));
    }

    @Test
    public void settingsClearTheCacheOpenAboutAndServiceAndLogOut() throws Exception {
        MainActivity home = me("chezhu01");
        File cached = new File(home.getCacheDir(), "pics/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(cached)) {
            // Writing 3000 zero bytes makes the cache non-empty, so the size shown cannot be
            // 0.00k.
            os.write(new byte[3000]);
        }
        click(home, R.id.iv_setting);
        SettingActivity s = open(SettingActivity.class);
        assertNotEquals("0.00k", text(s, R.id.tv_huancunnum));
        click(s, R.id.rl_clearhuancun);
        toast("清除成功");
        // After clearing, the size reads 0.00k. The second clear is refused with a different toast
        // because nothing is left.
        assertEquals("0.00k", text(s, R.id.tv_huancunnum));
        assertFalse(cached.exists());
        click(s, R.id.rl_clearhuancun);
        toast("您没有缓存可以清除了");

        click(s, R.id.rl_aboutus);
        // EcWebActivity is only started, not run; the check is on its url extra.
        assertEquals(ApiConstants.webUrl + "aboutus", started(EcWebActivity.class).getStringExtra("url"));
        click(s, R.id.rl_lianxikefu);
        KefuActivity kefu = open(KefuActivity.class);
        // The phone number arrives from the server, so the test waits for it.
        waitForAsTimePasses(() -> text(kefu, R.id.tv_phone).endsWith("4000000000"));
        assertEquals("服务时间：周一至周日 8:00-20:00", text(kefu, R.id.tv_worktime));
        click(kefu, R.id.tv_call);
        Intent dial = shadowOf(kefu).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        click(s, R.id.rl_exitapp);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您确定退出APP客户端吗？", ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        // Cancel closes the dialog and keeps the token. The confirm below logs out, clears the
        // token and finishes both screens.
        click(tips.findViewById(R.id.iv_quxiao));
        assertFalse(tips.isShowing());
        assertFalse(UserUtils.getToken().isEmpty());
        click(s, R.id.rl_exitapp);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_queding));
        started(SelectLoginActivity.class);
        assertEquals("", UserUtils.getToken());
        assertTrue(s.isFinishing() && home.isFinishing());
    }

    @Test
    public void changingThePasswordChecksItsRulesThenLogsOut() throws Exception {
        click(me("chezhu01"), R.id.iv_setting);
        click(open(SettingActivity.class), R.id.rl_changepsd);
        UpDatePsdActivity p = open(UpDatePsdActivity.class);
        // Each row holds the old password, the new one, the confirmation and the expected toast.
        // The rows run in order on the same screen, each fixing the previous error, until the last
        // one succeeds.
        String[][] cases = {{"", "", "", "请输入旧密码"}, {"a123456", "abc", "", "新密码格式错误"}, {"a123456", "abc1234", "", "请输入确认密码"},
                {"b123456", "abc1234", "abc1234", "原密码错误"}, {"a123456", "abc1234", "abc1235", "两次输入的密码不一致"},
                {"a123456", "abc1234", "abc1234", "修改成功,请重新登录"}};
        for (String[] c : cases) {
            type(p, R.id.et_phone, c[0]);
            type(p, R.id.et_inputnewpsd, c[1]);
            type(p, R.id.et_besurepsd, c[2]);
            // ll_besurepsd is the submit control on this screen.
            click(p, R.id.ll_besurepsd);
            toast(c[3]);
        }
        started(SelectLoginActivity.class);
        assertEquals("", UserUtils.getToken());
        // Logging in with the new password proves it was stored.
        login("carOwner", "chezhu01", "abc1234");
    }

    @Test
    public void bindingTheSafePhoneRefreshesTheOwner() throws Exception {
        MainActivity home = me("chezhu01");
        click(home, R.id.ll_bdsaftphone);
        BindingSafePhoneActivity b = open(BindingSafePhoneActivity.class);
        assertEquals("13800000001", text(b, R.id.et_phone));
        // The phone field shows the bound number and cannot be focused, so it cannot be edited.
        assertFalse(b.findViewById(R.id.et_phone).isFocusable());
        click(b, R.id.ll_next);
        toast("验证码不能为空");
        click(b, R.id.tv_getcode);
        toast("发送验证码成功");
        type(b, R.id.et_yanzhengma, "abcdef");
        click(b, R.id.ll_next);
        toast("验证码错误");
        // smsCode reads the code the server issued for that number.
        type(b, R.id.et_yanzhengma, smsCode("13800000001"));
        // The status is cleared so the wait below can tell when the owner has been reloaded after
        // binding.
        UserUtils.setRenzhenStatus("");
        click(b, R.id.ll_next);
        toast("绑定成功");
        assertTrue(b.isFinishing());
        waitForAsTimePasses(() -> "certified".equals(UserUtils.getRenzhenStatus()));
    }

    @Test
    public void feedbackIsRefusedEmptyThenStored() throws Exception {
        click(me("chezhu01"), R.id.ll_feedback);
        FeedbackActivity f = open(FeedbackActivity.class);
        click(f, R.id.tv_submit);
        toast("请输入反馈内容");
        // The surrounding spaces must be trimmed before storing, as the last assertion checks.
        type(f, R.id.et_content, "  希望增加夜间客服  ");
        click(f, R.id.tv_submit);
        toast("提交成功，感谢您的反馈");
        assertTrue(f.isFinishing());
        // Server.all is private, so its rows are read by reflection; the check takes the last row
        // of the feedback list.
        Method all = Server.class.getDeclaredMethod("all", String.class);
        all.setAccessible(true);
        List<?> rows = (List<?>) all.invoke(null, "feedback");
        assertEquals("希望增加夜间客服", ((JSONObject) rows.get(rows.size() - 1)).getString("content"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageScreenShowsItsPictureThroughGlidUtilsAndGlide() throws Exception {
        // the screen's own address is reached through a proxy setting that points at the stand-in
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy port is the BASE_URL port, so image requests reach the same local server.
        System.setProperty("http.proxyPort", String.valueOf(Uri.parse(ApiConstants.BASE_URL).getPort()));
        ImgActivity a = Robolectric.setupActivity(ImgActivity.class);
        for (int id : new int[]{R.id.iv_1, R.id.iv_2}) {
            ImageView v = a.findViewById(id);
            waitForAsTimePasses(() -> {
                Drawable d = v.getDrawable();
                // Each view waits until its drawable is a bitmap whose pixel at (4, 4) equals that
                // exact colour.
                return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(4, 4) == 0xFF1976D2;
            });
        }
    }

    /** Logs in on the stand-in and opens the owner's home on its 我的 tab, loaded; tearDown closes it (its events would reach later tests). */
    private MainActivity me(String account) throws Exception {
        login("carOwner", account);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        homes.add(c);
        MainActivity home = c.get();
        click(((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(3));
        // A non-empty certification status is taken as the sign that the tab has finished loading.
        waitForAsTimePasses(() -> !UserUtils.getRenzhenStatus().isEmpty());
        return home;
    }

    /** Waits until the view shows the photo the gallery handed back (its centre in the photo's colour, give or take decoding). */
    private static void showsThePhoto(ImageView v) {
        waitForAsTimePasses(() -> {
            Drawable d = v.getDrawable();
            if (!(d instanceof BitmapDrawable)) return false;
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            // The check uses the centre pixel and sums the per-channel differences: off by 3, 2
            // and 2 gives 7 and passes, while 8 or more keeps waiting.
            int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            return Math.abs(Color.red(p) - Color.red(PHOTO)) + Math.abs(Color.green(p) - Color.green(PHOTO))
                    + Math.abs(Color.blue(p) - Color.blue(PHOTO)) < 8;
        });
    }

    private JSONObject owner() {
        // Each call asks the server again, so it reflects every write made since the last call.
        return JSON.parseObject(call("/api/carCargoOwner/carOwnerDetails", "{}"));
    }

    /** Opens the row's editor (UpdateRenZhengInfoActivity), types the value, saves, and hands the result back. */
    private static void edit(Activity host, int row, int field, String value) throws Exception {
        click(host, row);
        // The editor is built from the exact intent the host started, so it receives the same
        // extras.
        Intent go = forResult(host, UpdateRenZhengInfoActivity.class);
        Activity editor = Robolectric.buildActivity(UpdateRenZhengInfoActivity.class, go).setup().get();
        type(editor, field, value);
        click(editor, R.id.quick_title_right);
        // Hands the editor's result code and intent back to the host, as a finished child would.
        shadowOf(host).receiveResult(go, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static Intent forResult(Activity host, Class<?> screen) {
        ShadowActivity.IntentForResult go = shadowOf(host).getNextStartedActivityForResult();
        // Fails at once when the host started a different screen than expected.
        assertEquals(screen.getName(), go.intent.getComponent().getClassName());
        return go.intent;
    }
}
