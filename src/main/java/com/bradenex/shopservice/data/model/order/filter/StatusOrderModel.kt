/*
 * An order status the filter offers, by id and name.
 */
package com.bradenex.shopservice.data.model.order.filter

class StatusOrderModel {
    var id: String? = null
    var name: String? = null
}
