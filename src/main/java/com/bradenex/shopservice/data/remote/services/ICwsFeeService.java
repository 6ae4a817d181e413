/*
 * Declares one Retrofit call that sends the given query parameters and emits a
 * ServiceFeeVoucherDTO wrapped in BaseResponse. The path is absolute, so it is resolved from the
 * host root regardless of any path in the base URL.
 */
package com.bradenex.shopservice.data.remote.services;

import com.bradenex.shopservice.data.model.wallet.ezshop.dto.ServiceFeeVoucherDTO;
import com.bradenex.shopservice.data.remote.response.BaseResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ICwsFeeService {
    @GET("/api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3")
    Single<BaseResponse<ServiceFeeVoucherDTO>> getServiceFeeEzShop(@QueryMap Map<String, String> queries);
}
