/*
 * Holds three JSON arrays whose elements stay untyped (Any?), so Gson fills them with maps, lists
 * or primitives; missing keys stay null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class DelayAddress(

    @field:SerializedName("addresses")
    val addresses: List<Any?>? = null,

    @field:SerializedName("pick_work_shifts")
    val pickWorkShifts: List<Any?>? = null,

    @field:SerializedName("deliver_work_shifts")
    val deliverWorkShifts: List<Any?>? = null
)
