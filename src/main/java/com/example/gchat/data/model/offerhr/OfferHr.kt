/*
 * Pairs an optional order with an optional type; both fields stay mutable.
 */
package com.example.gchat.data.model.offerhr

data class OfferHr(
    var order : OrderOfferHr? = null,
    var type: TypeOfferHr? = null
)
