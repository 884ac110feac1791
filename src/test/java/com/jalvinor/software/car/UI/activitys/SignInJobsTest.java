/*
 * Runs sign-in, SMS-code login, password reset and registration through the real screens against
 * the local Server, reading each sent SMS code from the server's console through smsCode. Each
 * test checks which screen is started and what UserUtils stored afterwards: EcWebActivity for the
 * login form on SelectLoginActivity, MainActivity or DriverHomeActivity for the native
 * LoginFragment pages. Registration goes from RegistActivity to AuthenticationActivity by helpers
 * that fill the form and wait for the next screen's intent. The second half of
 * registrationSkippingCertification depends on the account made in its first half.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.fragment.EnterpriseFragment;
import com.jalvinor.software.car.UI.fragment.LoginFragment;
import com.jalvinor.software.car.UI.fragment.PersonalFragment;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in and registration as a user runs them, against the backend stand-in (SMS codes read from its console).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest extends JobsTestSupport {

    @Test
    public void passwordLoginRemembersTheAccountAndOpensTheH5Home() throws Exception {
        SelectLoginActivity a = Robolectric.setupActivity(SelectLoginActivity.class);
        // the eye shows the hidden password at the first tap and hides it at the next
        EditText password = a.findViewById(R.id.ed_password);
        // The first tap shows the password as plain text, and the second restores the password
        // variation.
        click(a, R.id.img_switch);
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        click(a, R.id.img_switch);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        // With an empty phone, the login is refused by a toast before any request.
        click(a, R.id.tv_login);
        toast("手机号不能为空");
        type(a, R.id.ed_phone, "13800000001");
        type(a, R.id.ed_password, "a123456");
        click(a, R.id.tv_login);
        // started passes over screens queued earlier and waits for EcWebActivity.
        Intent web = started(EcWebActivity.class);
        assertFalse(UserUtils.getToken().isEmpty());
        assertTrue(web.getStringExtra("url").endsWith("/carowner/#/?token=" + UserUtils.getToken()));
        // Type 1 marks this owner account, against 2 for the driver in smsCodeLoginAsDriver.
        assertEquals(1, UserUtils.getType());

        // the remembered account: picking it fills the fields, ✕ forgets it
        a = Robolectric.setupActivity(SelectLoginActivity.class);
        // Fields are cleared first, so whatever fills them afterwards can only come from picking
        // the remembered account.
        type(a, R.id.ed_phone, "");
        type(a, R.id.ed_password, "");
        click(a, R.id.img_xiala);
        RecyclerView list = a.findViewById(R.id.rc_user);
        // The row exists only after looper turns lay out the shown list, so it is waited for.
        View row = rowOnceShown(list, 0);
        click(row.findViewById(R.id.tv_phone));
        assertEquals("13800000001", text(a, R.id.ed_phone));
        assertEquals("a123456", text(a, R.id.ed_password));
        // Picking an account also hides the dropdown list.
        assertEquals(View.GONE, list.getVisibility());
        click(a, R.id.img_xiala);
        click(rowOnceShown(list, 0).findViewById(R.id.img_close));
        assertEquals(0, list.getAdapter().getItemCount());
        a = Robolectric.setupActivity(SelectLoginActivity.class);
        // A fresh activity also lists nothing, so forgetting the account outlasts the screen that
        // did it.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rc_user)).getAdapter().getItemCount());
    }

    @Test
    public void smsCodeLoginAsDriver() throws Exception {
        SelectLoginActivity a = Robolectric.setupActivity(SelectLoginActivity.class);
        // tv_vcode switches to code login, where ed_password takes the SMS code instead of a
        // password.
        click(a, R.id.tv_vcode);
        type(a, R.id.ed_phone, "13700000000");
        click(a, R.id.tvGetcode);
        // An unregistered number is refused before any code is sent.
        toast("手机号未注册");
        type(a, R.id.ed_phone, "13900000002");
        click(a, R.id.tvGetcode);
        toast("发送验证码成功");
        // waitForAsTimePasses advances looper time by 20 ms a turn, at most 30 s in all, so the
        // countdown can tick until the button reads 重新发送.
        waitForAsTimePasses(() -> text(a, R.id.tvGetcode).startsWith("重新发送"));
        type(a, R.id.ed_password, smsCode("13900000002"));
        click(a, R.id.tv_login);
        // The driver's H5 URL contains driverorder and the new token.
        assertTrue(started(EcWebActivity.class).getStringExtra("url").contains("driverorder?token=" + UserUtils.getToken()));
        assertEquals(2, UserUtils.getType());
    }

    @Test
    public void nativeLoginOnTheOwnerAndDriverPages() throws Exception {
        SelectLoginActivity a = Robolectric.setupActivity(SelectLoginActivity.class);
        // Type 1 selects the owner's LoginFragment page; the driver's page is type 2.
        View owner = page(a, LoginFragment.class, 1);
        type(owner, R.id.et_phone, "chezhu01");
        // "a1" breaks the 6 to 16 character rule, so the login is refused locally.
        type(owner, R.id.et_password, "a1");
        click(owner.findViewById(R.id.ll_login));
        toast("密码必须为数字或字母,长度(6-16)");
        type(owner, R.id.et_password, "a123456");
        click(owner.findViewById(R.id.ll_login));
        started(MainActivity.class);
        // Native login also stores certification status and customer type.
        assertEquals("certified", UserUtils.getRenzhenStatus());
        assertEquals("person", UserUtils.getCustomertype());

        a = Robolectric.setupActivity(SelectLoginActivity.class);
        // btn_siji moves the login pager to page 1, the driver page.
        click(a, R.id.btn_siji);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        View driver = page(a, LoginFragment.class, 2);
        type(driver, R.id.et_phone, "13900000002");
        type(driver, R.id.et_password, "a123456");
        click(driver.findViewById(R.id.ll_login));
        // A driver's native login opens DriverHomeActivity, not MainActivity.
        started(DriverHomeActivity.class);
        assertEquals(2, UserUtils.getType());
        assertEquals("13900000002", UserUtils.getUserTel());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        SelectLoginActivity login = Robolectric.setupActivity(SelectLoginActivity.class);
        click(page(login, LoginFragment.class, 1).findViewById(R.id.tv_forgotpsd));
        // open waits for the ForgetPwdActivity intent the link queued and builds the screen from
        // it.
        ForgetPwdActivity f = open(ForgetPwdActivity.class);
        type(f, R.id.et_phone, "13800000001");
        click(f, R.id.tv_getcode);
        toast("发送验证码成功");
        // Enters whichever of 000000 and 111111 differs from the code actually sent, so the code
        // check must fail.
        type(f, R.id.et_yanzhengma, "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        type(f, R.id.et_inputnewpsd, "b654321");
        type(f, R.id.et_besurepsd, "b654322");
        click(f, R.id.tv_sure);
        // Mismatched passwords are reported before the code is checked.
        toast("两次输入的密码不一致");
        type(f, R.id.et_besurepsd, "b654321");
        click(f, R.id.tv_sure);
        toast("验证码错误");
        type(f, R.id.et_yanzhengma, smsCode("13800000001"));
        click(f, R.id.tv_sure);
        toast("密码重置成功,请重新登录");
        // A successful reset finishes the screen.
        assertTrue(f.isFinishing());

        // Back on the still-open login screen: the old password is now refused and the new one
        // accepted.
        type(login, R.id.ed_phone, "13800000001");
        type(login, R.id.ed_password, "a123456");
        click(login, R.id.tv_login);
        toast("账号或密码错误");
        type(login, R.id.ed_password, "b654321");
        click(login, R.id.tv_login);
        started(EcWebActivity.class);
    }

    @Test
    public void registrationSkippingCertification() throws Exception {
        RegistActivity r = Robolectric.setupActivity(RegistActivity.class);
        fillRegistration(r, "13811112222", "xinchezhu");
        type(r, R.id.et_besurepsd, "abc1234");
        click(r, R.id.ll_next);
        toast("两次输入的密码不一致");
        type(r, R.id.et_besurepsd, "abc123");
        click(r, R.id.ll_next);
        // rl_check ticks the agreement, which the next step requires.
        toast("请先同意协议");
        click(r, R.id.rl_check);
        click(r, R.id.ll_next);
        Intent next = started(AuthenticationActivity.class);
        // The chosen user name is carried to AuthenticationActivity.
        assertEquals("xinchezhu", next.getStringExtra("username"));

        // swiped to the 企业 page, 跳过 registers a company
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().get();
        ((ViewPager) auth.findViewById(R.id.vp_message)).setCurrentItem(1);
        // Lets the pager settle on page 1 (企业), so quick_title_right (跳过) registers a company.
        idle();
        click(auth, R.id.quick_title_right);
        toast("注册成功");
        started(MainActivity.class);
        // Skipping certification leaves the account uncertified and of type organize.
        assertEquals("uncertified", UserUtils.getRenzhenStatus());
        assertEquals("organize", UserUtils.getCustomertype());

        // both the phone and the user name are now taken
        r = Robolectric.setupActivity(RegistActivity.class);
        // Reuses the phone and user name just registered. The phone is rejected first, then, with
        // a new phone, the user name.
        fillRegistration(r, "13811112222", "xinchezhu");
        click(r, R.id.rl_check);
        click(r, R.id.ll_next);
        toast("手机号已注册");
        type(r, R.id.et_phone, "13811113333");
        click(r, R.id.ll_next);
        toast("用户名已存在");
    }

    @Test
    public void personalRegistrationWithIdPhoto() throws Exception {
        // Registers up to AuthenticationActivity, whose pager starts on the personal page.
        AuthenticationActivity auth = authentication("13822223333", "gerenchezhu");
        // Type 0 matches any PersonalFragment without reading its arguments.
        View form = page(auth, PersonalFragment.class, 0);
        type(form, R.id.et_realname, "王五");
        type(form, R.id.et_idcard, "370102199001011234");
        click(form.findViewById(R.id.ll_tijiao));
        toast("请上传身份证照片");
        // The ID photo pick uses request code 197.
        assertEquals(197, pickPhoto(auth, form.findViewById(R.id.rl_uploadidpic)));
        click(form.findViewById(R.id.ll_tijiao));
        toast("注册成功");
        started(MainActivity.class);
        assertEquals("person", UserUtils.getCustomertype());
    }

    @Test
    public void enterpriseRegistrationWithPlaceAndPhotos() throws Exception {
        AuthenticationActivity auth = authentication("13833334444", "qiyechezhu");
        // Tapping the second child of hs_tab switches vp_message to the enterprise page.
        click(((ViewGroup) auth.findViewById(R.id.hs_tab)).getChildAt(1));
        assertEquals(1, ((ViewPager) auth.findViewById(R.id.vp_message)).getCurrentItem());
        View form = page(auth, EnterpriseFragment.class, 0);
        type(form, R.id.et_conpanyname, "顺达物流有限公司");
        type(form, R.id.et_licenseno, "91370100MA3C111111");
        type(form, R.id.et_legalname, "钱六");
        type(form, R.id.et_legalidcard, "370102198502021234");
        type(form, R.id.et_phone, "053188886666");
        type(form, R.id.et_detailedaddress, "经十路100号");
        click(form.findViewById(R.id.ll_tijiao));
        toast("请上传企业执照照片");
        // The licence pick uses request code 200 and the legal person's ID pick 199.
        assertEquals(200, pickPhoto(auth, form.findViewById(R.id.rl_selzhizhao)));
        assertEquals(199, pickPhoto(auth, form.findViewById(R.id.rl_selfarenidno)));

        click(form.findViewById(R.id.ll_select_loaction));
        // The location tap starts SelectMapActivity for a result, answered here with a Bundle
        // under "addData".
        ShadowActivity.IntentForResult map = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(SelectMapActivity.class.getName(), map.intent.getComponent().getClassName());
        Bundle place = new Bundle();
        place.putString("province", "山东省");
        place.putString("city", "济南市");
        place.putString("country", "历下区");
        shadowOf(auth).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("addData", place));
        // Province, city and district are joined with no separator into et_agentaddress.
        assertEquals("山东省济南市历下区", text(form, R.id.et_agentaddress));

        click(form.findViewById(R.id.ll_tijiao));
        toast("注册成功");
        started(MainActivity.class);
        assertEquals("organize", UserUtils.getCustomertype());
    }

    // ---- the user's steps ----

    private void fillRegistration(RegistActivity r, String phone, String user) throws Exception {
        // Asks for a code, then waits with looper time passing until the server has printed one
        // for this phone. The same password goes in both fields.
        type(r, R.id.et_phone, phone);
        click(r, R.id.tv_getcode);
        waitForAsTimePasses(() -> smsCode(phone) != null);
        type(r, R.id.et_yanzhengma, smsCode(phone));
        type(r, R.id.et_username, user);
        type(r, R.id.et_inputnewpsd, "abc123");
        type(r, R.id.et_besurepsd, "abc123");
    }

    /**
     * Ticks the agreement and goes on, then builds AuthenticationActivity from the intent
     * RegistActivity queued.
     */
    private AuthenticationActivity authentication(String phone, String user) throws Exception {
        RegistActivity r = Robolectric.setupActivity(RegistActivity.class);
        fillRegistration(r, phone, user);
        click(r, R.id.rl_check);
        click(r, R.id.ll_next);
        return open(AuthenticationActivity.class);
    }

    /** The view of the page fragment of this class (and LoginFragment "type", when not 0). */
    private static View page(Activity a, Class<? extends Fragment> cls, int type) throws Exception {
        // Page fragments attach over looper turns, so the view is polled until it exists.
        waitForAsTimePasses(() -> pageView(a, cls, type) != null);
        return pageView(a, cls, type);
    }

    private static View pageView(Activity a, Class<? extends Fragment> cls, int type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // With type 0 the arguments are never read, so fragments without arguments still
            // match.
            if (cls.isInstance(f) && (type == 0 || f.getArguments().getInt("type") == type)) return f.getView();
        }
        return null;
    }

    private static View rowOnceShown(RecyclerView list, int position) {
        // The holder exists only once the list has been laid out on a looper turn.
        waitForAsTimePasses(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
