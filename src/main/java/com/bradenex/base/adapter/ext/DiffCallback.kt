package com.bradenex.base.adapter.ext

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil item callback built from lambdas: [compareTheSame] tells whether two items are the same
 * entry; without [compareContentTheSame] contents are compared with equals; without [getPayload]
 * a changed item gets no payload (a full rebind).
 */
class DiffCallback<M : Any>(
    private val compareTheSame: (M, M) -> Boolean,
    private val compareContentTheSame: ((M, M) -> Boolean)? = null,
    private val getPayload: ((M, M) -> Any?)? = null
) : DiffUtil.ItemCallback<M>() {

    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean =
        compareTheSame(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean =
        compareContentTheSame?.invoke(oldItem, newItem) ?: (oldItem == newItem)

    override fun getChangePayload(oldItem: M, newItem: M): Any? =
        getPayload?.invoke(oldItem, newItem)
}
