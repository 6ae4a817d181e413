package com.bradenex.shopservice.data.repository;

import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.remote.response.BaseResponse;
import com.bradenex.shopservice.data.remote.response.common.UpdateVersionDTO;
import com.bradenex.shopservice.data.remote.response.zalo.ZaloTokenResponse;
import io.reactivex.observers.DisposableSingleObserver;
import java.util.Map;

/**
 * What the app asks of the non authen endpoints; each call returns the observer that the caller disposes to drop it.
 */
public interface INonAuthenRepository {
    DisposableSingleObserver<ZaloTokenResponse> requestZaloToken(Map<String, String> header, Map<String, String> fields, IServiceCallback<ZaloTokenResponse> callback);

    DisposableSingleObserver<UpdateVersionDTO> checkUpdateVersion(IServiceCallback<UpdateVersionDTO> callback);
}
