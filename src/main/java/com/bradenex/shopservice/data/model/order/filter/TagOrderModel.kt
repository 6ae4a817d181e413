/*
 * An order tag the filter offers, with its type and colour.
 */
package com.bradenex.shopservice.data.model.order.filter

class TagOrderModel {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var color: String? = null
}
