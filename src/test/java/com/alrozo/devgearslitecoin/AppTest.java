package com.alrozo.devgearslitecoin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the back-end stand-in runs on this machine, the host is set up. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;
    protected Application app;

    @Before
    public void startHost() {
        System.setProperty("sun.net.httpserver.nodelay", "true"); // answers without Nagle's wait for an ACK
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopHost() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as answers of the back-end come in. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The class of the next activity that the given one started, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the newest dialog that shows one, waiting for it. */
    protected static String dialogMessage() {
        String[] message = new String[1];
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView view = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return view != null && dialog.isShowing() && (message[0] = view.getText().toString()) != null;
        });
        return message[0];
    }

    /** The app's stored data (Sdata). */
    protected SharedPreferences prefs() {
        return app.getSharedPreferences("com_alrozo_devgearslitecoin", 0);
    }

    /** Whether an app Loader (a plain progress Dialog) is still showing. */
    protected static boolean loaderShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getClass() == Dialog.class && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The OTP or password in the newest mail the back-end sent. */
    protected String lastMailCode() {
        List<String> mails = server.mails();
        String last = mails.get(mails.size() - 1);
        return last.substring(last.lastIndexOf(' ') + 1);
    }
}
