package com.belmerel.fbreaction

import androidx.annotation.DrawableRes

/** One reaction that a reaction list shows: its type, its label and its icon. */
class ReactButton(
    val reactType: ReactType,
    val name: String,
    @DrawableRes val drawableId: Int
) {
    /** Whether the current user has already given this reaction. */
    var isReacted: Boolean = false
}
