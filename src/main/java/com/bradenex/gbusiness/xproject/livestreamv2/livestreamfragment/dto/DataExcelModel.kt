package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto

import com.google.gson.annotations.SerializedName

/** The data of a finished customer export: the name the downloaded file takes and its address. */
class DataExcelModel {
    @SerializedName("name")
    var name: String? = ""

    /** The file's address: the export's message, not a field of its data. */
    var url: String? = ""
}
