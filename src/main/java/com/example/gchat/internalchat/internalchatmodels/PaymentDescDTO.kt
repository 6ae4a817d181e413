/*
 * Gson model that reads subType from the JSON key sub_type.
 */
package com.example.gchat.internalchat.internalchatmodels

import com.google.gson.annotations.SerializedName

class PaymentDescDTO(
    @SerializedName("sub_type")
    var subType: String? = "",
)
