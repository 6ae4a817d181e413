/*
 * Gson-mapped request or payload with a batch ID, a list of delivery addresses and one pick
 * address. Each field stays null when its key is absent.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

class CheckConnectPointRaw {


    @SerializedName("batch_id")
    var batchId: String? = null

    @SerializedName("deliver_address")
    var deliverAddress: List<DeliverAddressItem>? = null

    @SerializedName("pick_address")
    var pickAddress: PickAddress? = null
}
