/*
 * Base holder that wraps a data binding's root view and keeps the owning adapter for subclasses;
 * both bindData overloads do nothing until a subclass overrides them.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class GBaseVH<T, A>(
    itemBinding: ViewDataBinding,
    parent: ViewGroup,
    layoutId: Int,
    val adapter: A
) : RecyclerView.ViewHolder(itemBinding.root) {

    open fun bindData(data: T?) {

    }

    open fun bindData(data: T?, payload: Any){

    }
}
