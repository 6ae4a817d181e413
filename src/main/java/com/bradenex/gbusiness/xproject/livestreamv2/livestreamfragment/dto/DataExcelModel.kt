package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

/** The data of a finished customer export: the name the downloaded file takes. */
class DataExcelModel {
    @SerializedName("name")
    var name: String? = ""
}
