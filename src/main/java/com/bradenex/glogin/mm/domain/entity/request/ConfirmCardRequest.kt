/*
 * Mutable card-detail fields, all nullable strings defaulting to null, so an empty instance needs
 * no arguments.
 */
package com.bradenex.glogin.mm.domain.entity.request

data class ConfirmCardRequest(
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
