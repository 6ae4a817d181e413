/*
 * Groups card fields as nullable, mutable strings defaulting to null, so an empty instance can be
 * filled in field by field.
 */
package com.bradenex.glogin.mm.domain.entity

data class CardData(
    var address: String? = null,
    var id: String? = null,
    var dob: String? = null,
    var expiredDate: String? = null,
    var gender: String? = null,
    var hometown: String? = null,
    var name: String? = null,
    var nationality: String? = null,
    var date: String? = null,
    var source: String? = null

)
