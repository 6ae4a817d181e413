package com.bradenex.shopservice.data.model.employee

/** The address a customer last ordered to. */
class LastAddressModel {
    var address: String? = null
}
