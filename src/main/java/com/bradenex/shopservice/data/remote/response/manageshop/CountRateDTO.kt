/*
 * Gson-mapped counts of total, satisfied and unsatisfied entries; each defaults to 0 when its key
 * is absent.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

data class CountRateDTO(
        @SerializedName("count")
        var count: Int? = 0,
        @SerializedName("satisfied")
        var satisfied: Int? = 0,
        @SerializedName("unsatisfied")
        var unsatisfied: Int? = 0
) {
}
