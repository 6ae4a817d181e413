/*
 * Bundles a RecyclerView with the dx and dy distances of one scroll, as immutable data.
 */
package com.bradenex.orderprocess.utils

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(
    val view: RecyclerView,
    val dx: Int,
    val dy: Int
)
