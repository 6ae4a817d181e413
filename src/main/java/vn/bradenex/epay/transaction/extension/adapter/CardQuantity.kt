/*
 * Holds a quantity as text, defaulting to "1", plus a mutable selection flag.
 */
package vn.bradenex.epay.transaction.extension.adapter

data class CardQuantity(var quantity: String = "1", var selected: Boolean = false)
