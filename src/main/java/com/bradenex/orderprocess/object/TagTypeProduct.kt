/*
 * Holds a tag name and its fee as text, with a mutable selection flag.
 */
package com.bradenex.orderprocess.`object`

data class TagTypeProduct (
    val name: String,
    val fee: String,
    var isSelected: Boolean = false
)
