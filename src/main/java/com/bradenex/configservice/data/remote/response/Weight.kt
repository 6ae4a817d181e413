/*
 * Holds a divisor from JSON; null when the key is absent.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class Weight(

    @SerializedName("divisor")
    var divisor: Int? = null

)
