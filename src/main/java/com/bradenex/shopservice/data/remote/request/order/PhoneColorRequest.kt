/*
 * Gson request body sending a mutable string list under "tels".
 */
package com.bradenex.shopservice.data.remote.request.order

import com.google.gson.annotations.SerializedName

class PhoneColorRequest {
    @SerializedName("tels")
    var tels: ArrayList<String> = ArrayList()
}
