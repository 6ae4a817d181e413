/*
 * Gson wrapper whose "data" key holds a ChildMQTTData, or null when that key is absent.
 */
package com.bradenex.sendrequireorder.pillar.data

import com.google.gson.annotations.SerializedName

data class MQTTData (
    @SerializedName("data")
    var data: ChildMQTTData ? =null
)
