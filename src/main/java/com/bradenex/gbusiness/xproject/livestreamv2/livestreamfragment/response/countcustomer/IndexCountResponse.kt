/*
 * Top-level Gson reply: a DataIndex under "data" plus a "success" flag, each null when its key is
 * missing.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.countcustomer

import com.google.gson.annotations.SerializedName

data class IndexCountResponse (
    @SerializedName("data")
    var data: DataIndex?,
    @SerializedName("success")
    var success: Boolean?
)
