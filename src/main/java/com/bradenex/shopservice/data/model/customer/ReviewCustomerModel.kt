package com.bradenex.shopservice.data.model.customer

/** A package a customer can review: its order, the customer, its products and its warning colours. */
class ReviewCustomerModel {
    var order: String = ""
    var customerName: String = ""
    var products: List<String> = emptyList()
    var isRed: Boolean = false
    var isPurple: Boolean = false
    var isYellow: Boolean = false
    var isBlue: Boolean = false
}
