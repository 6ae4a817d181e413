package com.bradenex.sendrequireorder.utils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Item callback of [BaseAdapter] built from its lambdas: without [compareTheSame] items are the same
 * when equal, without [compareContentTheSame] contents are compared with equals, and [getPayload]
 * gives the payload of a changed item.
 */
class DiffCallback<D>(
    private val compareTheSame: ((old: D, new: D) -> Boolean)? = null,
    private val compareContentTheSame: ((old: D, new: D) -> Boolean)? = null,
    private val getPayload: ((oldData: D, newData: D) -> Any?)? = null
) : DiffUtil.ItemCallback<D>() {

    override fun areItemsTheSame(oldItem: D & Any, newItem: D & Any): Boolean =
        compareTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: D & Any, newItem: D & Any): Boolean =
        compareContentTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)

    override fun getChangePayload(oldItem: D & Any, newItem: D & Any): Any? =
        getPayload?.invoke(oldItem, newItem)
}
