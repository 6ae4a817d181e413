/*
 * A menu-row model: an icon resource id (-1 until set), a title, and the Action the row stands
 * for.
 */
package com.bradenex.ghtk1001.data.model

import androidx.annotation.DrawableRes

/** One row of a post's "more" menu. */
class MoreAction {
    @DrawableRes
    var icon: Int = -1
    var title: String? = null
    var action: Action? = null

    enum class Action {
        PIN_POST,
        UNPIN_POST,
        EDIT_POST,
        REPORT,
        BLOCK_USER,
        HIDE_POST,
        REMOVE_POST,
        REMOVE_OPTION_POLL
    }
}
