package com.bradenex.ghtk1001.data.model

import androidx.annotation.DrawableRes

/** A shortcut in the feed's quick-action row: it opens a list of the zone with its type. */
class GhtkNewQuickAction {
    @DrawableRes
    var icon: Int = -1
    var name: String? = null
    var zone: String? = null
    var type: String? = null
}
