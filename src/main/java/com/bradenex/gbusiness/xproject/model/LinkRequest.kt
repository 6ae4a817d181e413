package com.bradenex.gbusiness.xproject.model

import com.google.gson.annotations.SerializedName

/** Asks for the short link of an object (ref) of a type ("post"). */
class LinkRequest {
    @SerializedName("ref") var ref: String? = null
    @SerializedName("type") var type: String? = null
}
