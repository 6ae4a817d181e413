package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** How many customers were pleased and displeased in all. */
class ReviewsSummaryDTO {
    @SerializedName("data")
    val data: ReviewsItemDTO? = null
}
