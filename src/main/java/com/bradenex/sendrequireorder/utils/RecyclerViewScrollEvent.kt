/*
 * Bundles a RecyclerView with its horizontal and vertical scroll amounts as one value.
 */
package com.bradenex.sendrequireorder.utils

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(
    val view: RecyclerView,
    val dx: Int,
    val dy: Int
)
