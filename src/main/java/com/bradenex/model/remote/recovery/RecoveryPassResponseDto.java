package com.bradenex.model.remote.recovery;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of the password recovery request: the recovery to continue with the OTP.
 */
public class RecoveryPassResponseDto extends BaseRemoteObject {
    @Json(name = "data")
    private RecoveryPassData data;

    public RecoveryPassData getData() {
        return data;
    }
}
