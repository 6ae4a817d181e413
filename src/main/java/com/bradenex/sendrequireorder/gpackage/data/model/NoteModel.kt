/*
 * Holds a note's text, the popup notes picked for it and list-selection flags, and builds one
 * display string from them. The two helpers join the trimmed note with each popup note's dest, one
 * per line.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.utils.StringUtils

data class NoteModel(
    val uId: String? = null,
    var note: String = "",
    var noteMapIds: MutableList<PopupNoteModel> = ArrayList(),
    var isSelect: Boolean = false,
    var list: MutableList<ItemNoteModel> = ArrayList(),
    var posItem: Int = 0,
    var selectItem: Boolean = false,
    var isShowSelectOption: Boolean = true,
    var mapKey: String? = null,
)

/**
 * Every dest is followed by a newline, so the result ends in one whenever there are ids. For
 * example, note " hi " with dests a and b gives "hi\na\nb\n".
 */
fun NoteModel.getAllNotes(): String {
    var tmpNote = note.trim()
    if (noteMapIds.isNotEmpty()) {
        if (!StringUtils.isEmpty(tmpNote)) {
            tmpNote += "\n"
        }
        for (value in noteMapIds) {
            tmpNote += "${value!!.dest}\n"
        }
    }
    return tmpNote
}

/**
 * Joins a nullable string in the same way, treating null as an empty note, so only the dest lines
 * remain.
 */
fun String?.getAllNotes(noteIds : MutableList<PopupNoteModel>): String {
    var tmpNote = this?.trim() ?: ""
    if (noteIds.isNotEmpty()) {
        if (!StringUtils.isEmpty(tmpNote)) {
            tmpNote += "\n"
        }
        for (value in noteIds) {
            tmpNote += "${value!!.dest}\n"
        }
    }
    return tmpNote
}
