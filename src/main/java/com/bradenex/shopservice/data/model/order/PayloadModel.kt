/*
 * Bundles an ation code, a position and an untyped payload object.
 */
package com.bradenex.shopservice.data.model.order

class PayloadModel {
    var ation = 0
    var position = 0
    var payload: Any? = null
}
