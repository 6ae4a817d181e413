package com.solriVia.EComShop.ApiServices.Retrofit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit clients of ecomshop's API services (their calls answer ResponseBody). getRestClient keeps
 * one client per base address; getRestClientNew builds a fresh one on every call.
 */
public class RestClient {
    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static synchronized Retrofit getRestClient(String baseUrl) {
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            retrofit = getRestClientNew(baseUrl);
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getRestClientNew(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build();
    }
}
