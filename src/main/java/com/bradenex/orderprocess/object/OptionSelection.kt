/*
 * Pairs an id and a name with a selection flag and an untyped obj payload.
 */
package com.bradenex.orderprocess.`object`

data class OptionSelection(
    var id: String? = null,
    var name: String? = null,
    var isSelection: Boolean = false,
    var obj: Any? = null
)
