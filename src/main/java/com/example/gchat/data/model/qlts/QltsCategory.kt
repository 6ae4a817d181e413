/*
 * Pairs a category id with its name, and both may be null.
 */
package com.example.gchat.data.model.qlts

data class QltsCategory(var id: String?, var name: String?)
