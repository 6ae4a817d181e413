/*
 * The base holder for BaseAdapter2; subclasses must implement bindView for one item and its
 * position.
 */
package com.brilatia.collaborator.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<E>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: E, position: Int)
}
