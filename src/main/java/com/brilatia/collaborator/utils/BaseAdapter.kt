/*
 * A generic RecyclerView adapter over a list of D that leaves binding inflation, holder creation
 * and item lookup to subclasses. onCreateViewHolder links each holder back to this adapter.
 * Binding passes the result of getItemPosition, cast to D, into one of the holder's two bindData
 * overloads; the payload overload handles partial updates. The mutation helpers change data in
 * place and send the matching notifications.
 */
package com.brilatia.collaborator.utils

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<D> : RecyclerView.Adapter<BaseVH<D>>() {

    /**
     * Must stay a mutable ArrayList, because the helpers below cast it and modify it in place.
     */
    var data: List<D> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<D> {
        val v = getDataBinding(parent, viewType)
        return getViewHolder(v, viewType).also {
            it.adapter = this
        }
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int) {
        holder.bindData(getItemPosition(position) as D, position)
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is forwarded. With no payloads, the super call falls back to the
        // full two-argument bind.
        payloads.firstOrNull()?.let {
            holder.bindData(getItemPosition(position) as D, it)
        }?: super.onBindViewHolder(holder, position, payloads)
    }

    abstract fun getViewHolder(v: ViewDataBinding?, viewType: Int): BaseVH<D>

    abstract fun getDataBinding(parent: ViewGroup, viewType: Int): ViewDataBinding?

    abstract fun getItemPosition(pos: Int): Any?

    fun getItemData(position: Int): D? {
        // Returns null when position is at or past itemCount.
        return if (position >= itemCount) null else data[position]
    }

    fun addData(moreData: List<D>) {
        // Example: with 5 items and 3 added, this notifies an insertion of 3 items starting at
        // index 5.
        val pre_update = data.size
        (data as MutableList<D>).addAll(moreData)
        notifyItemRangeInserted(pre_update, moreData.size)
    }

    open fun resetData(newData: List<D>?) {
        // Clears and refills the same list object, then redraws everything. A null or empty
        // newData leaves the adapter empty.
        if (data.isNotEmpty()) (data as ArrayList<D>).clear()
        if (newData.isNullOrEmpty()) {
            (data as ArrayList<D>).clear()
            notifyDataSetChanged()
            return
        }
        (data as ArrayList<D>).addAll(newData)
        notifyDataSetChanged()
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
