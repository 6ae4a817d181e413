package com.solriVia.EComShop.apib2c;

import com.solriVia.EComShop.ApiServices.Retrofit.RestClient;

public class ApiUtils2 {
    private static ApiUtils2 apiUtils;

    /**
     * Lazily creates one shared instance on first call and returns that same instance afterwards.
     */
    public static ApiUtils2 getInstance() {
        if (apiUtils == null) {
            apiUtils = new ApiUtils2();
        }
        return apiUtils;
    }

    /**
     * A new service proxy is created from the fixed base URL on every call.
     */
    public IFApiServiceB2C getApiService() {
        return RestClient.getRestClient("https://portal.example").create(IFApiServiceB2C.class);
    }
}
