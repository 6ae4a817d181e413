/*
 * Maps pick, deliver and return package options, each keyed by string to a TagResponse, plus fee
 * settings; any absent key stays null.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

class Policy {
    @SerializedName("pick_package")
    var pickPackage : Map<String, TagResponse>? = null

    @SerializedName("deliver_package")
    var deliverPackage: Map<String,TagResponse>? = null


    @SerializedName("return_package")
    var returnPackage: Map<String,TagResponse>? = null

    @SerializedName("fee")
    var fee : Fee? = null
}
