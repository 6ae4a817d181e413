/*
 * Pairs a mutable note text with a selection flag, empty and unselected by default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class ItemNoteModel(
    var note : String = "",
    var isSelect : Boolean = false
)
