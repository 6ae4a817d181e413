/*
 * Holds a channel's optional greeting, which Gson reads from the "ext" JSON object; a missing key
 * leaves null.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

class ChannelExtDTO{
    @SerializedName("greeting")
    var greeting : String ? = null
}
