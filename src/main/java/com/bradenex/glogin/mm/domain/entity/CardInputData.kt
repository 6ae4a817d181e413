/*
 * Holds a mutable subset of the CardData fields, all null unless set.
 */
package com.bradenex.glogin.mm.domain.entity

data class CardInputData(
    var address: String? = null,
    var name: String? = null,
    var nationality: String? = null,
    var source: String? = null
)
