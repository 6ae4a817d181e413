package com.solriVia.EComShop.apib2c;

import com.solriVia.EComShop.ApiServices.Retrofit.RestClient;

import gchat.ghtk.gservice.service.v2.ServerSetting;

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
     * A new service proxy is created from the server setting's base URL on every call.
     */
    public IFApiServiceB2C getApiService() {
        return RestClient.getRestClient(ServerSetting.serverUrl()).create(IFApiServiceB2C.class);
    }
}
