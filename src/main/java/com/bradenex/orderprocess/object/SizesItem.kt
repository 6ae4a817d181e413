/*
 * Holds package dimensions, a weight and a unit as read from JSON, every one nullable.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class SizesItem(

    @field:SerializedName("unit")
    var unit: String? = null,

    @field:SerializedName("length")
    var length: Int? = null,

    @field:SerializedName("width")
    var width: Int? = null,

    @field:SerializedName("height")
    var height: Int? = null,

    @field:SerializedName("weight")
    var weight: Double? = null
) {
    /**
     * Turns null dimensions into 0 and a null weight into 0.0 and drops the unit, so width 10 with
     * no length gives length 0, width 10.
     */
    fun convertToModel(): SizeItemModel {
        return SizeItemModel(length ?: 0,
            width ?: 0,
            height ?: 0,
            weight ?: 0.0)
    }
}
