package com.bradenex.shopservice.data.model.employee

/** A product of a draft order. */
class DraftProductModel {
    var name: String? = null
}
