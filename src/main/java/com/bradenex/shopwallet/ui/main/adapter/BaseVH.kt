/*
 * Holder base for BaseListAdapter, which fills mDataRoot, adapter and context. Both bindData
 * variants do nothing unless a subclass overrides them.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseVH<T>(v: View) : RecyclerView.ViewHolder(v) {
    var mDataRoot: T? = null
    var adapter: BaseListAdapter<T>? = null
    lateinit var context: Context
    open fun bindData(data: T?, position: Int) = Unit
    open fun bindData(data: T?, position: Int, payloads: MutableList<Any>) = Unit
}
