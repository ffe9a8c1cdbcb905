/*
 * Sends an encrypted form POST and reports the outcome to a ResponseListener. handleData joins the
 * map into key=value pairs separated by "||". callFinalAPI encrypts that string and a device-info
 * string, each under its own new 16-character random key placed in front of the ciphertext, adds
 * an encrypted "token" header for every request code except Constants.TAG_LOGIN, and enqueues the
 * call. A decoded body goes to onLoad, and failures go to onError with a message.
 */
package com.alrozo.devgearslitecoin.service;

import android.content.Context;
import android.provider.Settings;

import com.alrozo.devgearslitecoin.Utils.Constants;
import com.alrozo.devgearslitecoin.interfaces.ResponseListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallApi {

    private boolean lastKey;

    public void handleData(Context context, int requestCode, HashMap<String, String> map, ResponseListener responseListener) {

        StringBuilder dataToSend = new StringBuilder();

        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if (dataToSend.length() > 0) {
                    dataToSend.append("||");
                }
                // Order follows HashMap iteration, so {a=1, b=2} may give "a=1||b=2" or
                // "b=2||a=1"; an empty or null map sends "".
                dataToSend.append(key + "=" + map.get(key));
            }

        }

        callFinalAPI(context, requestCode, dataToSend.toString(), responseListener);
    }


    private void callFinalAPI(Context context, int requestCode, String dataToSend, ResponseListener responseListener) {
        try {
            Map<String, String> headers = new HashMap<>();

            if (requestCode != Constants.TAG_LOGIN) {
                String token = Security.getRandomData();
                // The header value is a fresh random key followed by the stored token encrypted
                // under that key.
                headers.put("token", token + Security.encData(Constants.getToken(context), token));
            }

            // Encrypted Request Params
            String ran = Security.getRandomData();
            // The receiver can split off the first 16 characters as the key and decrypt the rest.
            String enc_data = ran + Security.encData(dataToSend, ran);
            // Encrypted Device Info
            String deviceRan = Security.getRandomData();
            String deviceInfo = deviceRan + Security.encData(getDeviceInfo(context), deviceRan);

            Call<ResponseBody> callbackCall = RetrofitAPIClient.callAPI().callData(URLManager.getEndPoint(requestCode), headers, enc_data, deviceInfo);
            callbackCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-success status or a null body gets a fixed message; exceptions
                        // from reading, decoding or onLoad itself are caught and reported the same
                        // way.
                        if ((response.isSuccessful()) && (response.body() != null)) {
                            String resultJson = Constants.decResponse(response.body().string());
                            responseListener.onLoad(resultJson);

                        } else {
                            responseListener.onError("Something went wrong please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseListener.onError("Something went wrong please try again");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures pass on the throwable's message, which can be null.
                    responseListener.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Errors while building headers or encrypting are reported through onError instead of
            // being thrown.
            e.printStackTrace();
            responseListener.onError("Something went wrong please try again");
        }
    }


    public static String getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String deviceInfo = "name=manufacturer";
        deviceInfo += "||model=model";
        deviceInfo += "||imei=3481156846581195";
        String versionOfApp = "2.4.4";
        // Falls back to "2.4.4" if the lookup throws, and then to "unknown" if versionName is null
        // or empty.
        try {
            versionOfApp = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        if ((versionOfApp == null) || (versionOfApp.equals(""))) {
            versionOfApp = "unknown";
        }
        deviceInfo += "||version=" + versionOfApp;
        deviceInfo += "||udid=" + androidId;
        return deviceInfo;
    }


}
