/*
 * Drives the app's launch with Robolectric: WelcomeActivity fades in a splash logo, shows a
 * consent dialog on first start, then opens the guide pager and the login choice, or opens
 * EcWebActivity when a token is stored. It also checks EcWebActivity's title and back handling and
 * CommonListActivity's rows. Time is advanced by idle in 16 ms steps so animations and delayed
 * posts run. consent() waits 1100 ms, long enough for the splash to end and the dialog to appear.
 * Within one test, what SPUtils and UserUtils store carries from one WelcomeActivity start to the
 * next.
 */
package com.jalvinor.software.car.UI.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvinor.software.car.Http.ApiConstants;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.web.EcWebActivity;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import la.xiong.androidquick.tool.SPUtils;

import static com.jalvinor.software.car.UI.activitys.JobsTestSupport.click;
import static com.jalvinor.software.car.UI.activitys.JobsTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (splash, consent, guide, login or the H5 home), the web screen and the generic list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Base of every expected web url, so the asserts follow ApiConstants.webUrl.
     */
    private static final String H5 = ApiConstants.webUrl + "/carowner/#/";

    @Test
    public void firstStartAsksConsentThenShowsTheGuideThenLogin() {
        // A paused choreographer runs animation frames only as the looper clock advances, so the
        // logo's alpha can be read partway through its fade.
        ShadowChoreographer.setPaused(true);
        WelcomeActivity w = Robolectric.setupActivity(WelcomeActivity.class);
        View logo = w.findViewById(R.id.iv_splash);
        assertEquals(0f, logo.getAlpha(), 0f);
        // After 500 ms the logo is partly visible and no dialog has been shown yet.
        idle(500);
        assertTrue(logo.getAlpha() > 0 && logo.getAlpha() < 1);
        assertNull(ShadowDialog.getLatestDialog());
        // A further 1100 ms finishes the fade (alpha 1) and brings up the dialog.
        Dialog consent = consent();
        assertEquals(1f, logo.getAlpha(), 0f);
        assertEquals("提示", ((TextView) consent.findViewById(R.id.txt_title)).getText().toString());
        // Each underlined word opens the web screen with its own categorys value.
        assertEquals(H5 + "pages/regist/userprofile?categorys=agreement", link(consent, "用户协议"));
        assertEquals(H5 + "pages/regist/userprofile?categorys=privacy_policy", link(consent, "隐私权政策"));

        // Accepting stores a non-empty version_code; the refusal test shows it stays empty when
        // consent is asked again.
        click(consent.findViewById(R.id.btn_pos));
        assertFalse(consent.isShowing());
        assertFalse(SPUtils.getInstance().getString("version_code").isEmpty());
        // The guide is built from the intent WelcomeActivity actually started, so it receives the
        // same extras.
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, nextStarted(GuideActivity.class)).setup().get();
        assertTrue(w.isFinishing());
        View enter = g.findViewById(R.id.btn_enter);
        // The enter button stays hidden until the pager reaches index 2, its third page.
        assertEquals(View.GONE, enter.getVisibility());
        ((ViewPager) g.findViewById(R.id.vp_guide)).setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        nextStarted(SelectLoginActivity.class);
        assertTrue(g.isFinishing());
    }

    @Test
    public void refusingClosesTheAppAndConsentIsAskedAgain() {
        WelcomeActivity w = Robolectric.setupActivity(WelcomeActivity.class);
        Dialog consent = consent();
        // Back does not dismiss the dialog; only one of its buttons does.
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.btn_neg));
        assertFalse(consent.isShowing());
        assertTrue(w.isFinishing());
        // Refusing finishes the splash, starts no screen and stores no version_code.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("version_code"));

        Robolectric.setupActivity(WelcomeActivity.class);
        // A new start asks again with a new dialog instance.
        assertTrue(consent() != consent);
    }

    @Test
    public void laterStartSkipsConsentAndFollowsTheStoredLogin() {
        Robolectric.setupActivity(WelcomeActivity.class);
        Dialog consent = consent();
        click(consent.findViewById(R.id.btn_pos));
        nextStarted(GuideActivity.class);

        // After consent, a second start shows no new dialog (the latest is still the first), and
        // without a token it goes to login.
        assertTrue(welcome().isFinishing());
        assertEquals(consent, ShadowDialog.getLatestDialog());
        nextStarted(SelectLoginActivity.class);

        // With a token, the owner type opens the H5 home with the token in the query, and the
        // driver type opens the driver order page.
        UserUtils.setToken("t-1");
        UserUtils.setType(UserUtils.USER_TYPE_CHEZHU);
        welcome();
        assertEquals(H5 + "?token=t-1", nextStarted(EcWebActivity.class).getStringExtra("url"));
        UserUtils.setType(UserUtils.USER_TYPE_SIJI);
        welcome();
        assertEquals(H5 + "pages/order/driverorder/driverorder?token=t-1", nextStarted(EcWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void backDuringTheSplashLeavesWithoutConsent() {
        ShadowChoreographer.setPaused(true);
        // Back is pressed 500 ms into the splash, and the activity is destroyed before the 1100 ms
        // mark, so the delayed consent must never appear.
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());
        c.get().onBackPressed();
        c.pause().stop().destroy();
        idle(1100);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void webScreenShowsItsTitleAndLoadsItsUrl() {
        EcWebActivity web = web("用户协议", "http://127.0.0.1/agreement");
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.quick_title_text)).getText().toString());
        assertEquals("http://127.0.0.1/agreement", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void webScreenTakesThePageTitleWithoutOneAndGoesBackInThePageFirst() {
        // Without a title extra, the page's own title from onReceivedTitle fills the bar.
        EcWebActivity web = web(null, "http://127.0.0.1/a");
        WebView page = web.findViewById(R.id.web_view);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "网页标题");
        assertEquals("网页标题", ((TextView) web.findViewById(R.id.quick_title_text)).getText().toString());

        // With two history entries, the first back goes back inside the page and leaves the screen
        // open; once no history is left, back finishes it.
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/a");
        shadowOf(page).pushEntryToHistory("http://127.0.0.1/b"); // a link followed in the page
        click(web.findViewById(R.id.quick_title_back));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        click(web.findViewById(R.id.quick_title_back));
        assertTrue(web.isFinishing());

        // A title passed in the intent wins over the page's title.
        web = web("有标题", "http://127.0.0.1/a");
        page = web.findViewById(R.id.web_view);
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "网页标题");
        assertEquals("有标题", ((TextView) web.findViewById(R.id.quick_title_text)).getText().toString());
    }

    @Test
    public void genericListShowsItsTitleAndThreeRows() {
        // Opened with no extras, the list shows the title and three rows reading text0 to text2.
        CommonListActivity a = Robolectric.setupActivity(CommonListActivity.class);
        idle(100);
        assertEquals("测试", ((TextView) a.findViewById(R.id.quick_title_text)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertTrue(list.isShown());
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("text" + i, ((TextView) row.findViewById(R.id.text_view)).getText().toString());
        }
    }

    // ---- the user's steps ----

    private static WelcomeActivity welcome() {
        // Starts the splash and idles past its 1100 ms so the next screen has been started.
        WelcomeActivity w = Robolectric.setupActivity(WelcomeActivity.class);
        idle(1100);
        return w;
    }

    private static Dialog consent() {
        // The wait covers the splash; the assert fails if the latest dialog is not showing.
        idle(1100);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static EcWebActivity web(String title, String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EcWebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(EcWebActivity.class, title == null ? i : i.putExtra("title", title)).setup().get();
    }

    /** Taps the underlined word in the dialog's text; the url of the web screen it opens. */
    private static String link(Dialog d, String word) {
        TextView msg = d.findViewById(R.id.txt_msg);
        Spanned text = (Spanned) msg.getText();
        // at is the index just after the opening quote mark: if the quote sits at index 10, at is
        // 11, and a four-character word must be spanned from 11 to 15.
        int at = text.toString().indexOf("“" + word + "”") + 1;
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        // Exactly one clickable span, covering exactly the word and not the quote marks.
        assertEquals(1, spans.length);
        assertEquals(at, text.getSpanStart(spans[0]));
        assertEquals(at + word.length(), text.getSpanEnd(spans[0]));
        spans[0].onClick(msg);
        return nextStarted(EcWebActivity.class).getStringExtra("url");
    }

    private static void idle(long ms) {
        // Runs what is already due, then steps the clock one 16 ms frame at a time; for 500 the
        // loop runs 32 times (t = 0 to 496), advancing 512 ms.
        shadowOf(Looper.getMainLooper()).idle();
        for (long t = 0; t < ms; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
