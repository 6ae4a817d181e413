/*
 * Pairs a resign type with its mutable selected flag.
 */
package com.example.gchat.internalchat.offerhr.create.model

import com.example.gchat.data.model.offerhr.ResignTypeOfferHr

class ResignTypeModel constructor(
    val type: ResignTypeOfferHr,
    var isSelected: Boolean = false
)
