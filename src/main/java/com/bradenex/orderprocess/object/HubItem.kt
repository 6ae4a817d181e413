/*
 * Pairs a Hub with a mutable selection flag that starts false.
 */
package com.bradenex.orderprocess.`object`

data class HubItem(
    val hub: Hub,
    var isSelect: Boolean = false
)
