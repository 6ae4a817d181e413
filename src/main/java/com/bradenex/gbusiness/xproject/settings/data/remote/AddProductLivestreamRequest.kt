/*
 * Gson request body pairing channel strings with product settings entries, which are sent under
 * the orders key.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class AddProductLivestreamRequest(
    @SerializedName("channels")
    var channels: List<String>,
    @SerializedName("orders")
    var order: List<ProductSettingsRequest>
)
