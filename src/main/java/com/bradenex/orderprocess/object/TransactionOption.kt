/*
 * Holds an optional key and name with a check flag that starts false.
 */
package com.bradenex.orderprocess.`object`

data class TransactionOption(
    var key: String? = null,
    var name: String? = null,
    var isCheck: Boolean = false
)
