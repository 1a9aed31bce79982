package com.prisazo.goodwill.rest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the school server. The system property "school.server" (a full base URL)
 * replaces the default base URL; it is read on every call, and one Retrofit is kept per base URL.
 */
public class ApiClient {

    public static final String BASE_URL = "http://school.example/api/";

    private static final Map<String, Retrofit> retrofits = new HashMap<String, Retrofit>();

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty("school.server", BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
