/*
 * Describes an order type by id, name and alias plus its category and group; every field is
 * mutable and defaults to null.
 */
package com.example.gchat.data.model.offerhr

data class TypeOfferHr(
    var alias: String? = null,
    var category: String? = null,
    var categoryName: String? = null,
    var groupAlias: String? = null,
    var groupName: String? = null,
    var id: String? = null,
    var name: String? = null
)
