package com.jalvinor.software.car.UI.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.Utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend stand-in up for each test (its console kept for the SMS codes it prints),
 * posts to it as the app does, and a user's taps, typing and waits on the screens.
 */
public abstract class JobsTestSupport {
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void startStandIn() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(console, true, "UTF-8"));
        Server.start(0);
    }

    @After
    public void stopStandIn() {
        Server.stop();
        System.setOut(stdout);
    }

    /** The last code the stand-in sent to this phone, as printed on its console. */
    String smsCode(String phone) {
        Matcher m = Pattern.compile(phone + " 验证码: (\\d{6})").matcher(console.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    static JSONObject login(String kind, String account) {
        return login(kind, account, "a123456");
    }

    /** Logs in on the stand-in (kind: carOwner or driver) and keeps the token as UserUtils does; the answer. */
    static JSONObject login(String kind, String account, String password) {
        JSONObject answer = JSON.parseObject(call("/api/customer/" + kind + "/login",
                new JSONObject().fluentPut("userAccount", account).fluentPut("password", password)));
        UserUtils.setToken(answer.getString("token"));
        return answer;
    }

    static String call(String path, String params) {
        return call(path, JSON.parseObject(params));
    }

    /** Posts {token, page, params} through HttpManager as the app does, as the signed-in user; the answer's data. */
    static String call(String path, Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", UserUtils.getToken());
        body.put("page", new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", 10));
        body.put("params", params);
        String[] answer = new String[2];
        HttpManager.getInstance().post(null, path, body, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                answer[0] = result;
            }

            @Override
            public void onFailed(String msg) {
                answer[1] = msg;
            }
        }, false);
        waitFor(() -> answer[0] != null || answer[1] != null);
        assertNull(answer[1]);
        return answer[0];
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the view between two runs of the main looper: ButterKnife's click debounce is global and ends on the looper. */
    static void click(View view) {
        idle();
        assertTrue(view.performClick());
        idle();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits for this toast, then forgets it, so the next one is waited for anew. */
    static void toast(String expected) {
        waitForAsTimePasses(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Waits until this screen is started (screens started before it are passed over); its intent. */
    static Intent started(Class<?> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] hit = new Intent[1];
        waitForAsTimePasses(() -> {
            for (Intent i; hit[0] == null && (i = app.getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The screen started next, which must be this one. */
    static Intent nextStarted(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The colour of the photos the gallery hands back. */
    static final int PHOTO = 0xFF2E7D32;

    /** Taps the photo, the gallery answers the pick it starts with an image, waits for the upload; the pick's request code. */
    static int pickPhoto(Activity host, View photo) throws IOException {
        click(photo);
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(PHOTO);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(uploading.isShowing());
        waitForAsTimePasses(() -> !uploading.isShowing());
        return pick.requestCode;
    }

    /** Shows the pager's page; its list. */
    static RecyclerView list(ViewPager pager, int page) {
        pager.setCurrentItem(page);
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_list);
    }

    /** The row's view, the list laid out first. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Measures and lays the view out as a 1080×1920 screen. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads); its clock stands still. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out, last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle();
            sleep();
        }
    }

    /** As waitFor, but the main looper's clock moves on 20 ms a turn (1500 turns at most), so delayed work runs too. */
    static void waitForAsTimePasses(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
