/*
 * Describes an offer category and its types; all fields default to null.
 */
package com.example.gchat.data.model.offerhr

data class CategoryOfferHr(
    var group: String? = null,
    var alias: String? = null,
    var category: String? = null,
    var categoryName: String? = null,
    var typeList: List<TypeOfferHr>? = null
)
