package com.bradenex.shopservice.data.model.product.event

import com.bradenex.shopservice.data.remote.response.product.event.ReviewDTO

/**
 * One event in a product's history: a buyer viewed, bought, received, refused or reviewed it.
 * goodReview is set for reviews only and stays null for every other mode.
 */
class EventModel : com.bradenex.shopservice.data.model.product.detail.AbsProductInfo() {
    var mode: String? = null
    var action: String? = null
    var createdTs: Long = 0
    var images: List<String>? = null
    var goodReview: Boolean? = null
    var customer: CustomerModel? = null
    var reviews: ReviewDTO? = null
}
