/*
 * Gson-mapped total, satisfied and unsatisfied counts, each left null when its key is missing from
 * the JSON.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

class CountReview {
    @SerializedName("count")
    var count: Int? = null

    @SerializedName("satisfied")
    var satisfied: Int? = null

    @SerializedName("unsatisfied")
    var unsatisfied: Int? = null
}
