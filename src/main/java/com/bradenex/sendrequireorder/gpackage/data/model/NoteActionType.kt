/*
 * Lists the four kinds of note action a NoteActionState can carry.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

enum class NoteActionType {
    EDIT_NOTE,
    CALLBACK,
    HIDE_KEYBOARD,
    CALLBACK_ITEM
}
