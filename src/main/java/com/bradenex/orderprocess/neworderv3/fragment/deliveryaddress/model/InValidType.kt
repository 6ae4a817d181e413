package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model

/**
 * The field of an address form that failed its check.
 */
enum class InValidType {
    TEL,
    NAME,
    ADDRESS,
    CATEGORY,
    TRANSPORT
}
