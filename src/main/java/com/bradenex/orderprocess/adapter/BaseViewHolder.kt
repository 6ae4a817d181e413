/*
 * Row holder base whose bindView fills itemView from one item and its position.
 */
package com.bradenex.orderprocess.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: E,position: Int)
}
