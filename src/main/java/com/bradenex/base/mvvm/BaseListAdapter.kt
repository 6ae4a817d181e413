package com.bradenex.base.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows are data-binding layouts: a row is inflated from getLayoutRes, set up once
 * in bindFirstTime and filled in bindView on every bind; diffCallback tells rows apart when a new
 * list is submitted.
 */
abstract class BaseListAdapter<Item : Any, ViewBinding : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<Item, BaseListAdapter.BindingViewHolder<ViewBinding>>(
    AsyncDifferConfig.Builder(diffCallback).build()
), BaseRecyclerAdapter<Item, ViewBinding> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val binding = DataBindingUtil.inflate<ViewBinding>(
            LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false
        )
        bindFirstTime(binding)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        bindView(holder.binding, getItem(position), position)
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder<ViewBinding : ViewDataBinding>(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
