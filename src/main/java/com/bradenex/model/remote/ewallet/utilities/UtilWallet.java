package com.bradenex.model.remote.ewallet.utilities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A utilities category of the wallet; its services are the category's children.
 */
public class UtilWallet {

    @Json(name = "children")
    private List<TelecomService> telecomServices;

    public List<TelecomService> getTelecomServices() {
        return telecomServices;
    }
}
