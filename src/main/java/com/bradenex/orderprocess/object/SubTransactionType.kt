/*
 * Holds an id and its text, selected by default; as a plain class, its equality is by reference.
 */
package com.bradenex.orderprocess.`object`

class SubTransactionType (
    var id: String,
    var content: String,
    var isSelect: Boolean = true
)
