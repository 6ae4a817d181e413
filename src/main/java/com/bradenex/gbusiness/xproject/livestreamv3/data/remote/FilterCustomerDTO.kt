/*
 * Gson-mapped filter counts; the property names differ from the JSON keys deal, printed and
 * has_phone.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.remote

import com.google.gson.annotations.SerializedName

class FilterCustomerDTO(
    @SerializedName("deal")
    var countDeal: Int?,
    @SerializedName("printed")
    var countPrinted: Int?,
    @SerializedName("has_phone")
    var countHasPhone: Int?
)
