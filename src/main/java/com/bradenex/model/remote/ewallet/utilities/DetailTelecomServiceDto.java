package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer carrying a service's detail under "data"; null when the key is absent.
 */
public class DetailTelecomServiceDto extends BaseRemoteObject {

    @Json(name = "data")
    private DetailTelecomService detailTelecomService;

    public DetailTelecomService getDetailTelecomService() {
        return detailTelecomService;
    }
}
