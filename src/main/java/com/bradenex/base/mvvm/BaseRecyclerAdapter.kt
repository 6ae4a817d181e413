/*
 * Contract for recycler adapters: a layout for each view type, binding for each item, and setup
 * run once per binding.
 */
package com.bradenex.base.mvvm

import androidx.databinding.ViewDataBinding

interface BaseRecyclerAdapter<Item : Any, ViewBinding : ViewDataBinding> {
    fun getLayoutRes(viewType: Int): Int

    fun bindView(binding: ViewBinding, item: Item, position: Int) {}

    fun bindFirstTime(binding: ViewBinding) {}
}
