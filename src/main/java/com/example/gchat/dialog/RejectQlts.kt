package com.example.gchat.dialog

/**
 * A reason offered in the QLTS reject dialog; selected marks the row the user checked.
 */
data class RejectQlts(
    val message: String? = null,
    var selected: Boolean = false
) {
    /** The text the dialog shows and returns. */
    val name: String?
        get() = message
}
