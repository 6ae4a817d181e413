/*
 * Sends two server calls through an injected INonAuthenService: a Zalo token request and an
 * update-version check. Each method joins AuthenConstants.serverUrl() with a fixed path, gets the
 * reactive call from the service, and passes it with the caller's callback to
 * RxUtils.singleObserver. The resulting DisposableSingleObserver is returned so the caller can
 * dispose of it.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.id.AuthenConstants;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.common.UpdateVersionDTO;
import com.bradenex.shopservice.data.remote.response.zalo.ZaloTokenResponse;
import com.bradenex.shopservice.data.remote.services.INonAuthenService;
import com.bradenex.shopservice.data.repository.INonAuthenRepository;
import com.bradenex.shopservice.data.utils.RxUtils;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Map;

import javax.inject.Inject;

public class NonAuthenRepository implements INonAuthenRepository {

    private final INonAuthenService service;

    @Inject
    public NonAuthenRepository (INonAuthenService service) {
        this.service = service;
    }

    /**
     * The token response reaches the callback whole, unlike checkUpdateVersion, which unwraps its
     * payload.
     */
    @Override
    public DisposableSingleObserver<ZaloTokenResponse> requestZaloToken(Map<String, String> header, Map<String, String> fields, IServiceCallback<ZaloTokenResponse> callback) {
        // The token endpoint's path on the one server setting. The header and fields maps go to the
        // service unchanged.
        return new RxUtils<ZaloTokenResponse>().singleObserver(
                service.requestZaloToken(AuthenConstants.serverUrl() + "/v4/oa/access_token", header, fields),
                callback
        );
    }

    /**
     * Reads update.json from the same server and maps the BaseResponse to its data, so the
     * callback sees only the UpdateVersionDTO; in RxJava 2 a null from getData() arrives as an
     * error, not a value.
     */
    @Override
    public DisposableSingleObserver<UpdateVersionDTO> checkUpdateVersion(IServiceCallback<UpdateVersionDTO> callback) {
        return new RxUtils<UpdateVersionDTO>().singleObserver(
                service.checkUpdateVersion(AuthenConstants.serverUrl() + "/update.json")
                        .map(new Function<BaseResponse<UpdateVersionDTO>, UpdateVersionDTO>() {
                            @Override
                            public UpdateVersionDTO apply(BaseResponse<UpdateVersionDTO> updateVersionDTOBaseResponse) throws Exception {
                                return updateVersionDTOBaseResponse.getData();
                            }
                        }),
                callback
        );
    }
}
