/*
 * Gson-mapped holder for three nullable message identifiers, bound to the JSON keys msid,
 * social_code and social_sub_code.
 */
package com.bradenex.gbusiness.xproject.model

import com.google.gson.annotations.SerializedName

class SendMessageData {
    @SerializedName("msid")
    var msid: String? = null

    @SerializedName("social_code")
    var socialCode: String? = null

    @SerializedName("social_sub_code")
    var socialSubCode: String? = null
}
