package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName(value = "copyrights")
    var copyrights: ArrayList<String> = ArrayList(),

    @SerializedName(value = "took")
    var took: Int? = null
)
