package com.bradenex.orderprocess.`object`

/**
 * One parcel size of an order (cm, kg), with every part present: SizesItem.convertToModel turns
 * a missing dimension into 0 and a missing weight into 0.0.
 */
data class SizeItemModel(
    var length: Int,
    var width: Int,
    var height: Int,
    var weight: Double
)
