package com.bradenex.shopservice.data.model.customer

/** A product of the customer's top list and how many times it was bought. */
class TopProductModel(var name: String = "", var quantity: Int = 0)
