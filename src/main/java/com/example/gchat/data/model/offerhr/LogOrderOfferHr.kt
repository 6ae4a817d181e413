/*
 * One order log message and its creator; fields are read-only, defaulting to null.
 */
package com.example.gchat.data.model.offerhr

data class LogOrderOfferHr(
    val created: String? = null,
    val id: String? = null,
    val message: String? = null,
    val orderId: String? = null,
    val type: String? = null,
    val createBy: CreatorByOfferHr? = null
)
