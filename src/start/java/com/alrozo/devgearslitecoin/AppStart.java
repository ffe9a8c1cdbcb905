/*
 * Runs the app's launch path as a program. A JUnit run of launch starts a local back-end and
 * points the Retrofit client at it through the api.base.url property. It then starts the launcher
 * activity and follows each activity that is started next until none remains. Finally it prints
 * the visible texts of the last screen and draws that screen into a PNG file.
 */
package com.alrozo.devgearslitecoin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its Android host here: the back-end stand-in runs on this
 * machine, the launcher activity is resolved from the manifest as the Android launcher does, and
 * the screen reached after the splash is printed with its texts and saved as a PNG.
 * Not a test: it asserts nothing. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs this class through JUnit so that Robolectric's runner sets up the Android environment.
     * Failures print their traces, and the exit code is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        ApiServer server = ApiServer.start(0);
        // RetrofitAPIClient.callAPI reads this property on every call, so it must be set before
        // the first activity sends a request.
        System.setProperty("api.base.url", server.baseUrl());
        // Host set-up: media info for the raw sounds, and the permission the splash asks for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // Follows at most 10 screens. Each pass lets 3 s of main-looper time run, so delayed steps
        // such as a splash timer fire, and then takes the next started activity. When no activity
        // was started, the loop ends.
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        // One more second lets the last screen's pending main-thread callbacks, such as back-end
        // answers, update its views.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        String png = System.getProperty("start.png", "target/start-screen.png");
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, because the class is loaded by the component's name,
        // and an intent without a component has none.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Prints visible texts depth-first. An INVISIBLE or GONE view is skipped together with all of
     * its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in brackets, so an empty box whose hint is Email
            // prints [Email]. A view with neither text nor hint prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
