/*
 * Base list adapter that diffs items through ListAdapter and leaves view creation and binding to
 * subclasses. onCreateViewHolder builds the binding, then the holder, through the two abstract
 * factories, and gives the holder this adapter and the parent's context. Each bind stores the item
 * in mDataRoot before calling bindData.
 */
package com.bradenex.sendrequireorder.utils

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

abstract class BaseAdapter<D>(
    private val compareTheSame: ((old: D, new: D) -> Boolean)? = null,
    private val getPayload: ((oldData: D, newData: D) -> MutableList<String>?)? = null,
    private val compareContentTheSame: ((old: D, new: D) -> Boolean)? = null
) :
    ListAdapter<D, BaseVH<D>>(DiffCallback(compareTheSame, compareContentTheSame, getPayload)) {

    abstract fun getDataBinding(v: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<D>

    abstract fun getItemPosition(pos: Int): D

    var pkgActive: PackageModel? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH<D> {
        val binding: ViewDataBinding = getDataBinding(parent, viewType)
        val viewHolder: BaseVH<D> = getViewHolder(binding, viewType)
        viewHolder.adapter = this
        viewHolder.context = parent.context
        return viewHolder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseVH<D>, position: Int) {
        getItem(position)
        holder.mDataRoot = getItem(position)
        holder.bindData(holder.mDataRoot as D, position)
    }

    override fun onBindViewHolder(
        holder: BaseVH<D>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.mDataRoot = getItem(position)
        // Only the first payload is inspected: a list payload is turned into strings, so ["name",
        // 3] arrives as ["name", "3"] and any further payloads are dropped; any other first
        // payload passes the whole list unchanged.
        if (payloads.firstOrNull() != null) {
            val data = payloads.firstOrNull()
            if (data is MutableList<*>) {
                holder.bindData(getItem(position), position, data.map {
                    it.toString()
                }.toMutableList())
            } else {
                holder.bindData(getItem(position), position, payloads)
            }
        } else {
            // With no usable first payload, the base adapter falls back to the full two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
