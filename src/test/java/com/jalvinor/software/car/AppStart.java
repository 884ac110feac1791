/*
 * main runs this class through JUnitCore and turns the result into the process exit code, so the
 * single test doubles as a launcher. start brings up the local Server, takes WelcomeActivity
 * through its full setup and lets two seconds of main-looper time pass. It then draws the decor
 * view into a bitmap. If a dialog is showing, it is drawn centred over a dimmed copy. The texts of
 * both view trees are printed and the bitmap is written to a file.
 */
package com.jalvinor.software.car;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvinor.software.car.UI.activitys.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as its host does: the backend stand-in up, the manifest's Application and
 * launcher activity created, the main looper run; prints the screen's texts and saves it as target/screen.png.
 * Run: see README ("Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The port comes from the system property server.port, or 0 when that is unset.
        Server.start(Integer.getInteger("server.port", 0));
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // idleFor advances the paused looper's clock, running any posts that fall due within two
        // seconds, such as delayed screen changes.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // A translucent black fill dims the screen before the dialog is drawn on top.
            canvas.drawColor(0x66000000);
            // Centres the dialog: a 1080 px wide screen with a 918 px wide dialog shifts it right
            // by 81 px, and the height is handled the same way.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("== dialog");
            print(window);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static void print(View view) {
        // Hidden subtrees are skipped, INVISIBLE and GONE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only visible wording prints, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
