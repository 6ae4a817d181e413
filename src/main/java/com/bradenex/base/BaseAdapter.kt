/*
 * Generic RecyclerView adapter that keeps its items in the mutable list data and leaves view
 * creation and item lookup to subclasses. Each holder is built from the subclass's data binding
 * and given this adapter and the parent's context, and binding fetches the item through
 * getItemPosition. The add, insert, remove, reset and clear helpers change data in place and then
 * send the matching RecyclerView notification, so data must stay a mutable list.
 */
package com.bradenex.base

import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<D> : RecyclerView.Adapter<BaseVH<D>>() {

    var data: List<D> = arrayListOf<D>()
    abstract fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<D>
    /**
     * Supplies the item handed to BaseVH.bindData for pos; both bind paths cast it to D.
     */
    abstract fun getItemPosition(pos: Int): Any?
    @NonNull
    abstract fun getDataBinding(@NonNull viewGroup: ViewGroup, viewType: Int): ViewDataBinding

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<D> {
        val v = getViewHolder(
            getDataBinding(parent, viewType),
            viewType
        ).apply {
            setAdapter(this@BaseAdapter)
            setContext(parent.context)
        }
        return v
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int) {
        holder.bindData(getItemPosition(position) as D, position)
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is passed on; with no payloads, or a null first one, the default
        // path runs a full bind through the two-argument overload.
        if (payloads.firstOrNull() != null) {
            val any = payloads.first()
            holder.bindData(getItemPosition(position) as D, position, any)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getItemData(position: Int): D? {
        // Positions at or past the end give null instead of throwing.
        if (position >= itemCount) return null
        return data[position]
    }

    fun addData(moreData: List<D>) {
        // The old size is taken before appending so the insert range starts there: 5 items plus 3
        // new ones notify positions 5 to 7.
        val position = data.size
        (data as MutableList<D>).addAll(moreData)
        notifyItemRangeInserted(position, moreData.size)
    }

    open fun resetData(newData: List<D>?) {
        if (!data.isNullOrEmpty()) {
            (data as ArrayList<D>).clear()
        }
        if (newData.isNullOrEmpty()) {
            (data as ArrayList<D>).clear()
            notifyDataSetChanged()
        } else {
            (data as ArrayList<D>).addAll(newData)
            notifyDataSetChanged()
        }
    }

    open fun clearData() {
        (data as ArrayList<D>).clear()
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
    }

    open fun insertItem(item: D) {
        (data as MutableList<D>).add(item)
        notifyItemInserted(data.size - 1)
    }

}
