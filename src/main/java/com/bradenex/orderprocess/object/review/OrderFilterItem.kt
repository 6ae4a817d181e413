/*
 * Selectable filter entry; key must be given, while name defaults to empty and isCheck to
 * unchecked.
 */
package com.bradenex.orderprocess.`object`.review

data class OrderFilterItem(
        var key: String, var name: String = "",
        var isCheck: Boolean = false)
