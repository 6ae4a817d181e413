/*
 * Describes one action by key and name, with a flag for showing its icon.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

data class ActionMp(
    var key: String? = null,
    var name: String? = null,
    var isShowIcon: Boolean = false
)
