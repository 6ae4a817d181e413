package com.example.gchat.internalchat.previewimage

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager whose horizontal scrolling
 * can be switched off and on.
 */
class HorizontalLayoutManager(
    context: Context
) : LinearLayoutManager(context) {

    private var scrollingEnabled = true

    init {
        orientation = RecyclerView.HORIZONTAL
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    /**
     * While false, RecyclerView ignores horizontal drags and flings on this row; scrolling starts
     * enabled.
     */
    override fun canScrollHorizontally(): Boolean {
        return scrollingEnabled
    }
}
