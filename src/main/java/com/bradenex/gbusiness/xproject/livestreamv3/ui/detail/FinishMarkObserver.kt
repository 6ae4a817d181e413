package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import androidx.lifecycle.Observer

/**
 * The detail screen's observer of the mark-as-printed status. It holds nothing of the screen, so
 * a finished mark changes nothing on it; the tabs reload their own counts.
 */
object FinishMarkObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }
}
