/*
 * Retrofit interface whose single GET call fetches the raw response body from a URL supplied by
 * the caller.
 */
package com.torremex.emp.tbsreaderview;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * @Description: 加载API
 */
public interface LoadFileApi {

    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);

}
