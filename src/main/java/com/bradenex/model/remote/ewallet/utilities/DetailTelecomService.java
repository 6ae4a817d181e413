package com.bradenex.model.remote.ewallet.utilities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Detail of one utility service: the providers that serve it.
 */
public class DetailTelecomService {

    @Json(name = "providers")
    private List<ProviderTelecom> providers;

    public List<ProviderTelecom> getProviders() {
        return providers;
    }
}
