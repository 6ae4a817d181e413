/*
 * Selectable popup note entry; id defaults to -1.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class PopupNoteModel(
    var id: Int = -1,
    var dest: String? = null,
    var isSelect: Boolean? = false
)
