/*
 * Gathers static helpers and shared constants used across activities: toasts, dialogs, clipboard
 * copy, WhatsApp and Facebook sharing, a network check, splitting and decrypting server responses,
 * an update prompt driven by a stored version number, and a balance fetch. Request tag ints select
 * the request passed to CallApi.handleData, and key strings name entries in Sdata's preferences.
 * Several helpers construct an Sdata before calling its static getString, because that call reads
 * the context the constructor stores. callBalanceApi writes the formatted balance back under
 * USER_BALANCE.
 */
package com.alrozo.devgearslitecoin.Utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alrozo.devgearslitecoin.R;
import com.alrozo.devgearslitecoin.databinding.UpdateDialogBinding;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;
import com.alrozo.devgearslitecoin.service.CallApi;
import com.alrozo.devgearslitecoin.service.Security;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class Constants {
    /**
     * Mutable static shared across the whole process; any class can reassign it, and it starts as
     * the literal "LONG_URL".
     */
    public static String LONG_URL = "LONG_URL";
    /**
     * Store listing prefix; a package id must be appended after "id=" to form a full share link.
     */
    public static final String DEFAULT_SHARE_URL = "https://play.google.com/store/apps/details?id=";
    /**
     * Unassigned boolean statics default to false, so this reads false until some code sets it.
     */
    public static boolean CHECK_NETWORK_CONNECTION;
    public static boolean CHECK_EXTRA_BONUS = false;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends text to WhatsApp only; any exception inside the try, including the package lookup
     * below, ends in the same long "WhatsApp Not Installed" toast.
     */
    public static void whatsAppShareNew(Activity activity, String text) {
        PackageManager pm = activity.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // Throws when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Request code 1 is what the activity's onActivityResult receives for this share.
            activity.startActivityForResult(waIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "WhatsApp Not Installed", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * First tries the Facebook app's share composer by explicit component name; if starting it
     * throws, for example because the app is absent, it opens the web sharer URL with text as its
     * u parameter in whatever handles ACTION_VIEW.
     */
    public static void FaceBookShare(Activity activity, String text) {
        try {
            Intent intent = new Intent();
            intent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The text is appended directly, so a link passed as text becomes the u= value
            // unchanged.
            String shareBody = "https://www.facebook.com/sharer/sharer.php?u=" + text;
            Intent sharingIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(shareBody));
            activity.startActivity(sharingIntent1);
        }
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then returns null,
     * and also when a network exists but is not connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows a one-button dialog titled with the app name; any exception while building or showing
     * it is only logged, so callers get no signal that it failed.
     */
    public static void showErrorDialog(Activity activity, String msg) {
        AlertDialog alert = null;
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle(activity.getResources().getString(R.string.app_name));
            dialog.setMessage(msg);
            dialog.setPositiveButton("OK", (dialog1, which) -> dialog1.dismiss());
            alert = dialog.create();
            alert.show();
            // getButton returns the button only after show(), which is why the colour is set last.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts text on the primary clip under the label "Copied Text" and confirms with a toast; if
     * anything throws, it is logged and no toast appears.
     */
    public static void copyClipboard(Activity activity, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "copied Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored login token, or an empty string when none has been saved, since Sdata
     * reads missing strings as "".
     */
    public static String getToken(Context context) {
        Sdata storUserData = new Sdata(context);
        return storUserData.getString(Constants.TOKEN);
    }

    // The first 16 characters of a response are the key, the rest is the encrypted payload
    public static String decResponse(String value) {
        // Splits value once into its first 16 characters and the remainder and hands both to
        // Security.decData; for a 20-character value the data argument is its last 4 characters. A
        // value shorter than 16 characters makes substring throw StringIndexOutOfBoundsException.
        return Security.decData(getData(value), getTask(value));
    }

    private static String getData(String value) {
        // Everything from index 16 to the end; a value of exactly 16 characters yields an empty
        // string.
        return value.substring(16);
    }

    private static String getTask(String value) {
        return value.substring(0, 16);
    }

    // Request tags
    public static final boolean isUnityTestMode = false;
    /**
     * Request tags passed as the second argument to CallApi.handleData, as TAG_BALANCE is in
     * callBalanceApi; each value in this group is distinct.
     */
    public static final int TAG_LOGIN = 1000;
    public static final int TAG_COMPLETE_PROFILE = 1001;
    public static final int TAG_SETTING = 1002;
    public static final int TAG_BALANCE = 1003;
    public static final int TAG_APP_OFFER = 1004;
    public static final int TAG_ADD_COIN = 1005;
    public static final int TAG_TRANSACTION = 1006;
    public static final int TAG_REDEEM_HISTORY = 1007;
    public static final int TAG_MAKE_REQ = 1008;
    public static final int TAG_NOTIFICATION = 1009;
    public static final int TAG_REDEEM_OPTION = 1010;
    public static final int TAG_REDEEM_AMOUNT = 1011;
    public static final int TAG_NEWS = 1012;
    public static final int TAG_TEAM_BY_LEVEL = 1013;
    public static final int TAG_ACTIVATION_TASK = 1015;
    public static final int TAG_ACTIVE_ACCOUNT = 1016;
    public static final int TAG_TEAM_INCOME_TASK = 1018;
    public static final int TAG_GET_GIFT_BOX = 1019;
    public static final int TAG_GET_COMMENTS = 1020;
    public static final int TAG_POST_COMMENTS = 1021;
    public static final int TAG_GET_NEWS_BY_LANGUAGE = 1022;
    public static final int TAG_GET_LANGUAGE = 1023;
    public static final int TAG_REPORT_NEWS = 1024;
    public static final int TAG_SETTINGS_2 = 1025;
    public static final int TAG_NEW_ACTIVE_ACCOUNT = 1026;
    public static final int TAG_NEW_ACTIVATION_TASK = 1027;
    public static final int GET_HOME_BANNER = 1028;
    public static final int GET_SUBSCRIBE_OFFER = 1029;
    public static final int GET_HOME_APPS_LIST = 1030;
    public static final int GET_ADS_CLICK_COUNT = 1031;
    public static final int ADD_USER_SPIN_VALUE = 1032;
    public static final int GET_USER_SPIN_VALUE = 1033;
    public static final int REMOVE_USER_SPIN_VALUE = 1034;
    public static final int VERIFY_EMAIL_OTP = 1035;
    public static final int GET_REFERAL_HISTORY = 1036;
    public static final int GET_HOURLY_SPIN_BONUS_VALUE = 1037;
    public static final int GET_DAILY_SPIN_BONUS_VALUE = 1038;
    public static final int TAG_REGISTER = 1039;
    public static final int TAG_FORGOT_PASSWORD = 1040;
    public static final int TAG_CHANGE_PASSWORD = 1041;
    public static final int TAG_MY_NETWORK = 10017;

    // Key Value
    public static final String TOKEN = "token";
    /**
     * Keys below name preference entries read and written through Sdata, as TOKEN, APP_VERSION,
     * SKIP, LINK and USER_BALANCE are in this class.
     */
    public static final String IS_SIGNUP = "is_signup";
    public static final String EMAIL = "email";
    public static final String OTP = "otp";
    /**
     * Same string as TOKEN, so both constants address one preference entry.
     */
    public static final String HEADER = "token";
    public static final String SOCIAL_ID = "social_id";
    public static final String NAME = "name";
    public static final String USER_ID = "USER_ID";
    public static final String PROFILE_IMAGE = "ProfileImage";
    public static final String CHECK_VERIFIED = "CHECK_VERIFIED";
    public static final String WALLET_ID = "WALLET_ID";
    public static final String REFERRAL_CODE = "REFERRAL_CODE";
    public static final String CHECK_ISLOGIN = "CHECK_ISLOGIN";
    public static final String CONTACT_US = "CONTACT_US";
    public static final String HELP = "HELP";
    public static final String SHARE_MSG = "SHARE_MSG";
    /**
     * Read by updateDialogRw as the URL the update button opens.
     */
    public static final String LINK = "LINK";
    public static final String REFER_TERMS = "REFER_TERMS";
    public static final String REDEEM_TERMS = "REDEEM_TERMS";
    public static final String BONUS_CHECK = "BONUS_CHECK";
    public static final String FEEDBACK = "FEEDBACK";
    public static final String TELEGRAM = "TELEGRAM";
    public static final String YOU_TUBE = "YOU_TUBE";
    public static final String BCH_MIN = "BCH_MIN";
    public static final String BCH_MAX = "BCH_MAX";
    public static final String isAdd = "isAdd";
    /**
     * Holds an int version code that updateAvailableRw compares with the installed versionCode.
     */
    public static final String APP_VERSION = "application_version";
    /**
     * Int flag read by updateDialogRw: 0, which is also what an unset key reads as, makes the
     * update dialog mandatory.
     */
    public static final String SKIP = "SKIP";
    public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
    /**
     * Unlike the other keys this one contains spaces and an ampersand; it is used as a key exactly
     * as written.
     */
    public static final String TERM_CONDITION = "Term & Condition";
    public static final String REDEEM_COIN = "REDEEM_COIN";
    public static final String REDEEM_TYPE = "REDEEM_TYPE";
    public static final String Click = "activity_click";
    public static final String ISLOGGEDIN = "check_login";

    //For Offer Wall
    public static final String PACKAGE_NAME_TASK = "package_name_task";

    //Ad counter
    public static final String ADD_COUNTER = "facebook_counter";

    //Spin & Mange Ads
    public static final String SPIN_TIMER_START = "SPIN_TIMER_START";
    public static final String SPIN_TIMER_CLICK = "SPIN_TIMER_CLICK";
    public static final String SPIN_COUNTER = "SPIN_COUNTER";
    public static final String SPIN_BCH_COUNTER = "SPIN_BCH_COUNTER";
    public static final String SPIN_LIMIT = "SPIN_LIMIT";
    public static final String AD_FREQUENCY = "AD_FREQUENCY";
    public static final String AD_COUNT = "AD_COUNT";
    /**
     * Written by callBalanceApi with the zero-padded balance string.
     */
    public static final String USER_BALANCE = "USER_BALANCE";

    //scratch Ads
    public static final String SCRATCH_COUNTER = "SCRATCH_COUNTER";
    public static final String SCRATCH_LIMIT = "SCRATCH_LIMIT";

    // app_offers
    public static final String TASK_POSITION = "task_position";
    public static final String IMAGEURL = "image_url";
    public static final String SHOW_OFFER_DIALOG = "SHOW_OFFER_DIALOG";
    public static final String TASK_INSTALL_CLICK = "task_install_click";
    public static final String TASK_ACTIVITY_OPEN = "TASK_ACTIVITY_OPEN";

    //tasks
    public static final String TASK_COMPLETE = "TASK_COMPLETE";

    public static final String DAILY_BONUS_AMOUNT = "DAILY_BONUS_AMOUNT";
    public static final String HOURLY_TIMER = "HOURLY_TIMER";
    public static final String HOURLY_MIN = "HOURLY_MIN";
    public static final String HOURLY_MAX = "HOURLY_MAX";
    public static final String DAILY_MIN = "DAILY_MIN";
    public static final String DAILY_MAX = "DAILY_MAX";

    public static final String BONUS_COUNTER = "BONUS_COUNTER";

    public static final String IS_ACTIVE = "check_is_active";

    public static final String REDEEM_ICON = "REDEEM_ICON";
    public static final String REDEEM_COIN_NEW = "REDEEM_COIN_NEW";
    public static final String REDEEM_AMOUNT_IN_RS = "REDEEM_AMOUNT_IN_RS";

    public static final String IS_FROM_SPLASH = "IS_FROM_SPLASH";

    public static final String FB_CHECK = "Facebook_load_check_new";
    public static final String BANNER_IMAGE = "BANNER_IMAGE";
    public static final String BANNER_LINK = "BANNER_LINK";
    public static final String OFFER_YOUTUBE_LINK = "OFFER_YOUTUBE_LINK";
    public static final String CHECK_IS_SIGNUP = "CHECK_IS_SIGNUP";

    //Spin_earning_limit
    public static final String WATCH_AND_EARN_LIMIT = "WATCH_AND_EARN_LIMIT";
    public static final String WATCH_VIDEO_COUNTER = "WATCH_VIDEO_COUNTER";

    public static final String D_ID = "D_ID";

    // Settings API Call
    public static final String IS_SETTING_API_CALL = "IS_SETTING_API_CALL";


    /**
     * Shows the update dialog only when the stored APP_VERSION is greater than the installed
     * versionCode; for example stored 12 and installed 10 prompts, while an unset value reads as 0
     * and does not prompt.
     */
    public static void updateAvailableRw(Activity activity) {
        Log.d("SettingData", "updateAvailableRw: ");
        Sdata storUserData = new Sdata(activity);
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int cur_v = pInfo.versionCode;
        int api_v = storUserData.getInt(Constants.APP_VERSION);

        Log.d("VersionApi", "api_v" + api_v + " cur_v" + cur_v);
        if (api_v > cur_v) {
            updateDialogRw(activity);
        }
    }

    /**
     * Builds a custom update dialog from update_dialog; with SKIP at 0 it cannot be cancelled and
     * Later closes every activity in the task via finishAffinity, otherwise Later just dismisses
     * it. Update dismisses and opens the stored LINK with ACTION_VIEW.
     */
    public static void updateDialogRw(Activity activity) {
        // Constructing Sdata here stores the context that its static getString needs when Update
        // is clicked below.
        Sdata storUserData = new Sdata(activity);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogview = inflater.inflate(R.layout.update_dialog, null);
        builder.setView(dialogview);
        UpdateDialogBinding binding = UpdateDialogBinding.bind(dialogview);
        android.app.AlertDialog dialog = builder.create();
        final int skip = storUserData.getInt(Constants.SKIP);
        if (skip == 0)
            dialog.setCancelable(false);
        else
            dialog.setCancelable(true);
        // Clears the default dialog window background so only the inflated layout is drawn.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnLater.setOnClickListener(v -> {
            if (skip == 0) {
                activity.finishAffinity();
            } else {
                dialog.dismiss();
            }
        });
        binding.btnUpdateRw.setOnClickListener(v -> {
            dialog.dismiss();
            String url = Sdata.getString(Constants.LINK);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            activity.startActivity(i);
        });

        dialog.show();
    }

    /**
     * Returns true when the package manager knows packageName and false on NameNotFoundException;
     * the GET_ACTIVITIES flag only adds activity info to a result that is discarded.
     */
    public static boolean appInstalledCheck(Activity activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fetches the balance with tag TAG_BALANCE when online, else shows a toast; on status code "1"
     * it formats data.balance, updates currentBalance if one is given and stores the value,
     * otherwise it shows the server message in an error dialog.
     */
    public static void callBalanceApi(Activity activity, TextView currentBalance) {
        Loader loader = new Loader(activity, false);
        // Must be created before the static Sdata.getString on the next lines, since that call
        // reads the context this constructor stores.
        Sdata storUserData = new Sdata(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put(Constants.TOKEN, Sdata.getString(Constants.TOKEN));
        if (isNetworkAvailable(activity)) {
            new CallApi().handleData(activity, Constants.TAG_BALANCE, params, new ResponseListener() {
                @Override
                public void onLoad(Object result) {
                    loader.dismiss();
                    Log.d("BalanceData", "onLoad: " + result);
                    try {
                        JSONObject jsonObj = new JSONObject(result.toString());
                        // Expects a body shaped like
                        // {"status":{"code","message"},"data":{"balance"}}; a missing field throws
                        // JSONException, which the catch below only logs.
                        JSONObject status = jsonObj.getJSONObject("status");
                        if (status.getString("code").equals("1")) {
                            JSONObject userData = jsonObj.getJSONObject("data");
                            // Zero-pads to at least eight digits, so 1234 becomes "00001234";
                            // values with more digits are kept whole.
                            String balance = String.format("%08d", userData.getInt("balance"));
                            if (currentBalance != null) {
                                currentBalance.setText(balance);
                            }
                            storUserData.setString(Constants.USER_BALANCE, balance);
                        } else {
                            String msg = status.getString("message");
                            Constants.showErrorDialog(activity, msg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object error) {
                    loader.dismiss();
                    Log.d("BalanceData", "onError: " + error);
                    Constants.showErrorDialog(activity, error.toString());
                }
            });
        } else {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

}
