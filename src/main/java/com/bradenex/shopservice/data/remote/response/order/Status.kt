/*
 * Holds a status value and its display text, read from snake_case JSON keys.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class Status {

    @SerializedName("status_value")
    var statusValue: String? = null

    @SerializedName("status_text")
    var statusText: String? = null

}
