/*
 * Holder base for BaseAdapter subclasses, each of which must bind one item at a given position.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: E, position: Int)
}
