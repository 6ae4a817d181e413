/*
 * Plain holder that Gson fills from the JSON keys named in each annotation; absent keys leave the
 * zero or null defaults shown here.
 */
package com.example.gchat.internalchat.qlts.model

import com.example.gchat.data.model.qlts.QltsAssetCode
import com.google.gson.annotations.SerializedName

class QltsOrderAssetView {

    @SerializedName("assignCode")
    var assignCode: Int = 0

    @SerializedName("amount")
    var amount: Int = 0

    @SerializedName("name")
    var assetName: String? = null

    @SerializedName("nameType")
    var nameType: String? = null

    @SerializedName("assetAvatr")
    var assetAvatar: String? = null

    @SerializedName("costType")
    var costType: String? = null

    var scanCodeList: ArrayList<QltsAssetCode> = arrayListOf()

}
