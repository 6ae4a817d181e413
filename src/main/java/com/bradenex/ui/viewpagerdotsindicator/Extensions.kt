package com.bradenex.ui.viewpagerdotsindicator

import android.view.View

/**
 * Sets the same left and right padding, keeping the top and bottom.
 */
fun View.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}
