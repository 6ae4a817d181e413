/*
 * Builds on ListAdapter, diffing lists through a DiffCallback built from three optional comparison
 * lambdas. Subclasses supply the binding and holder. Creation wires each holder back to this
 * adapter and the parent's context, and binding stores the item in mDataRoot before calling
 * bindData.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.sendrequireorder.utils.DiffCallback

abstract class BaseListAdapter<D>(
    private val compareTheSame: ((D, D) -> Boolean)? = null,
    private val getPayload: ((D, D) -> List<String>?)? = null,
    private val compareContentTheSame: ((D, D) -> Boolean)? = null
) : ListAdapter<D, BaseVH<D>>(DiffCallback(compareTheSame, compareContentTheSame, getPayload)) {

    abstract fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<D>
    abstract fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding
    /**
     * Not called in this class.
     */
    abstract fun getItemPosition(pos: Int): D?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<D> {
        return getViewHolder(getDataBinding(parent, viewType), viewType).apply {
            adapter = this@BaseListAdapter
            context = parent.context
        }
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int) {
        val item = getItem(position)
        holder.mDataRoot = getItem(position)
        holder.bindData(item, position)
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int, payloads: MutableList<Any>) {
        holder.mDataRoot = getItem(position)
        when {
            // With no payload, super performs a full bind, which ends in the two-argument
            // bindData.
            payloads.firstOrNull() == null -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            // A payload that is itself a list, such as listOf("a", "b"), reaches bindData as its
            // elements' strings.
            payloads.firstOrNull() is MutableList<*> -> {
                holder.bindData(
                    getItem(position),
                    position,
                    (payloads.firstOrNull() as MutableList<*>).map { it.toString() }.toMutableList<Any>()
                )
            }
            else -> {
                // Any other payloads are passed on unchanged.
                holder.bindData(getItem(position), position, payloads)
            }
        }
    }
}
