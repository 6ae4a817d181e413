package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

import java.util.List;

/**
 * Answer listing providers (the provinces of a utility); data stays null when the key is absent.
 */
public class ProviderTelecomDto extends BaseRemoteObject {

    @Json(name = "data")
    private List<ProviderTelecom> data;

    public List<ProviderTelecom> getData() {
        return data;
    }
}
