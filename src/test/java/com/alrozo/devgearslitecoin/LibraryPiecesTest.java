/*
 * Exercises library-facing helpers under Robolectric: the full-screen and banner ad managers,
 * endpoint lookup and a failing response decode, share helpers that either target an installed app
 * or fall back to the web, and small utilities such as clipboard copy, a self-finishing activity,
 * a view binding and a string-to-Value converter. Each test builds a bare Activity through
 * screen() and calls the code on it directly. The ad tests poll with waitUntil because loading
 * completes later. The share test changes the shadow package manager step by step, so its later
 * assertions depend on the earlier install and on activity checks being switched on.
 */
package com.alrozo.devgearslitecoin;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alrozo.devgearslitecoin.Activity.ActivityOfMyChoice;
import com.alrozo.devgearslitecoin.Ads.AdInterface;
import com.alrozo.devgearslitecoin.Ads.BannerAdManager;
import com.alrozo.devgearslitecoin.Ads.FullScreenAdmanager;
import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.databinding.AaaBinding;
import com.alrozo.devgearslitecoin.service.URLManager;
import com.pollfish.internal.DefaultingStringConverter;
import com.pollfish.internal.Value;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LibraryPiecesTest extends AppTest {

    /**
     * Runs a plain Activity through create, start and resume, so views, toasts and dialogs have a
     * live window to attach to.
     */
    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fullScreenAdReportsShownWhenDismissed() {
        Activity activity = screen();
        // Single-element arrays let the anonymous callback change the counters, since inner
        // classes may capture only effectively final locals.
        int[] shown = {0}, failed = {0};
        new FullScreenAdmanager(activity).showMopubFullScreen(new AdInterface() {
            @Override
            public void shown() {
                shown[0]++;
            }

            @Override
            public void failed() {
                failed[0]++;
            }
        });
        // The shown callback arrives later, so the test polls until exactly one has come, then
        // checks that failed never fired.
        waitUntil(() -> shown[0] == 1);
        assertEquals(0, failed[0]);
    }

    @Test
    public void bannerLoadsIntoTheGivenLayout() {
        Activity activity = screen();
        LinearLayout layout = new LinearLayout(activity);
        BannerAdManager banner = new BannerAdManager(activity, layout);
        // Requests the banner only once the SDK reports it is initialised, so the request is never
        // made before start-up ends.
        waitUntil(UnityAds::isInitialized);
        banner.loadUnityBannerAds();
        // The banner view is added later, so the test polls until the supplied layout has exactly
        // one child, which must be a BannerView.
        waitUntil(() -> layout.getChildCount() == 1);
        assertTrue(layout.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void eachRequestCodeHasItsEndpointAndABrokenAnswerFailsAsSuch() {
        // Request code 1017 must map to a non-empty endpoint.
        assertFalse(URLManager.getEndPoint(1017).isEmpty());
        // A malformed response must surface as an IllegalStateException whose cause is a
        // GeneralSecurityException, rather than as a returned value.
        IllegalStateException broken = assertThrows(IllegalStateException.class,
                () -> Constants.decResponse("0123456789abcdefAAAA"));
        assertTrue(broken.getCause() instanceof java.security.GeneralSecurityException);
    }

    @Test
    public void shareHelpersReachTheirAppOrFallBack() {
        Activity activity = screen();
        // The shadow package manager holds no such package yet, so the share helper only toasts
        // and starts nothing.
        assertFalse(Constants.appInstalledCheck(activity, "com.whatsapp"));
        Constants.whatsAppShareNew(activity, "Join me");
        assertEquals("WhatsApp Not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A PackageInfo with just the package name is enough for appInstalledCheck to return true
        // and for the share to send ACTION_SEND aimed at that package with the text as EXTRA_TEXT.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(whatsApp);
        assertTrue(Constants.appInstalledCheck(activity, "com.whatsapp"));
        Constants.whatsAppShareNew(activity, "Join me");
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("Join me", send.getStringExtra(Intent.EXTRA_TEXT));

        // Robolectric starts an explicit component without resolving it, as a phone with the Facebook app does.
        Constants.FaceBookShare(activity, "https://x.example/r");
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
        assertEquals("https://x.example/r", facebook.getStringExtra(Intent.EXTRA_TEXT));
        // Resolving activities, as a phone without it (and with a browser) would: the web share opens.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
        // With activity checking on, starting an intent that no activity resolves fails, so the
        // explicit component is expected not to start and the next started intent is the VIEW
        // fallback, which the https filter registered above resolves.
        shadowOf(app).checkActivities(true);
        Constants.FaceBookShare(activity, "https://x.example/r");
        Intent sharer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sharer.getAction());
        // The shared link is appended after u= exactly as passed, without encoding.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://x.example/r", sharer.getDataString());
    }

    @Test
    public void smallPiecesWorkWhenCalled() {
        Activity activity = screen();
        // copyClipboard puts the text in the primary clip as its first item and confirms with a
        // toast.
        Constants.copyClipboard(activity, "REF42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("REF42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied Successfully", ShadowToast.getTextOfLatestToast());

        // create() alone already leaves ActivityOfMyChoice finishing, so it finishes itself during
        // onCreate.
        assertTrue(Robolectric.buildActivity(ActivityOfMyChoice.class).create().get().isFinishing());

        LinearLayout parent = new LinearLayout(activity);
        // Inflating with attachToParent true makes parent the root's parent, and the binding's
        // spinWheel field must be the very view found by R.id.spin_wheel.
        AaaBinding aaa = AaaBinding.inflate(LayoutInflater.from(activity), parent, true);
        assertSame(parent, aaa.getRoot().getParent());
        assertSame(aaa.spinWheel, aaa.getRoot().findViewById(R.id.spin_wheel));

        // An empty anonymous Value gives a distinct instance that assertSame can match by
        // identity.
        Value survey = new Value() { };
        DefaultingStringConverter converter = new DefaultingStringConverter(s -> s.equals("survey") ? survey : null);
        assertSame(survey, converter.convert("survey"));
        // Keys the lookup maps to null, and a null key, both yield the shared
        // Value.holder.defaults.fallback instance.
        assertSame(Value.holder.defaults.fallback, converter.convert("offer"));
        assertSame(Value.holder.defaults.fallback, converter.convert(null));
    }
}
