/*
 * Holds a from and to pair of nullable integers, both starting at 0.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

class MatchInfoModel {

    @SerializedName("from")
    var from: Int? = 0

    @SerializedName("to")
    var to: Int? = 0
}
