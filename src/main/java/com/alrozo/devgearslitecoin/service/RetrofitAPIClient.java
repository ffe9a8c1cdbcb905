package com.alrozo.devgearslitecoin.service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client for {@link APIInterface}. The interface returns Call<ResponseBody>,
 * so no converter is added.
 */
public class RetrofitAPIClient {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static synchronized APIInterface callAPI() {
        // The system property "api.base.url", when set, points the app at another back-end.
        String baseUrl = System.getProperty("api.base.url", URLManager.getMainData());
        // One instance is kept and rebuilt only when the base URL changes.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // Callbacks are delivered on the main thread, as the screens update views in them.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit.create(APIInterface.class);
    }
}
