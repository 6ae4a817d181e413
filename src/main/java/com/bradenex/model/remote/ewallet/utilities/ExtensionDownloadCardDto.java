package com.bradenex.model.remote.ewallet.utilities;

import com.bradenex.model.remote.BaseRemoteObject;
import com.squareup.moshi.Json;

/**
 * Answer of a phone card purchase; the bought cards and transaction sit under "data".
 */
public class ExtensionDownloadCardDto extends BaseRemoteObject {

    @Json(name = "data")
    private ExtensionDownloadCard data;

    public ExtensionDownloadCard getData() {
        return data;
    }
}
