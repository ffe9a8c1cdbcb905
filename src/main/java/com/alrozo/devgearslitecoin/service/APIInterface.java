package com.alrozo.devgearslitecoin.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface that posts form-encoded data to an endpoint path given at call time.
 */
public interface APIInterface {

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callData(@Path(value = "method") String method,
                                @HeaderMap Map<String, String> headers,
                                @Field(value = "data") String param, @Field(value = "d_info") String deviceInfo);
}
