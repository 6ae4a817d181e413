/*
 * Base holder whose subclasses fill their item view from one element and its list position.
 */
package com.bradenex.product.ui.billcheck.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: E, position: Int)
}
