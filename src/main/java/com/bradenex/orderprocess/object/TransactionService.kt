/*
 * Holds an id and text, selected by default, with optional sub-transaction types.
 */
package com.bradenex.orderprocess.`object`

class TransactionService(var id: String, var content: String, var isSelect: Boolean = true, var list: MutableList<SubTransactionType>? = null)
