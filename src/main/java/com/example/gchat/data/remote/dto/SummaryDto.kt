package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A product's counts: views, likes and sales. */
data class SummaryDto(
    @SerializedName("count_view") var countView: Int? = 0,
    @SerializedName("count_like") var countLike: Int? = 0,
    @SerializedName("count_sell") var countSell: Int? = 0
)
