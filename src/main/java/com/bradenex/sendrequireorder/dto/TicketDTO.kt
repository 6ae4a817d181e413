/*
 * Gson-mapped pair of feedback type id and label; either may be null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class TicketDTO (
    @SerializedName("feedback_type_id")
    val feedbackTypeId:Int?,
    @SerializedName("label")
    val label:String?
)
