/*
 * Pairs a NoteActionType with the note text, model, selection flags, positions and item list that
 * a handler of that action may read.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class NoteActionState(
    var action: NoteActionType,
    var model: NoteModel? = null,
    var note: String? = "",
    var isSelect: Boolean = false,
    var position: Int = 0,
    var list: MutableList<ItemNoteModel> = mutableListOf(),
    var posItem: Int = 0,
    var selectItem: Boolean = false
)
