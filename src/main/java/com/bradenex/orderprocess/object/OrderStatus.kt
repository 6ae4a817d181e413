/*
 * Holds a key and a name with a check flag that starts false.
 */
package com.bradenex.orderprocess.`object`

data class OrderStatus(
    var key: String? = null,
    var name: String? = null,
    var isCheck: Boolean = false
)
