/*
 * Retrofit endpoint that sends a GET to whatever full URL is passed and parses the reply as
 * AdsCodesResponse.
 */
package com.dravozo.imagenesdefelizdia.utils;

import app.ads2.AdsCodesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIService {

    @GET
    Call<AdsCodesResponse> fetchFromUrl(@Url String url);


}
