/*
 * Generic RecyclerView adapter over a mutable item list, where subclasses supply the holders and
 * the item lookup. Binding casts the result of getItemPosition to D and passes it to the holder's
 * bindData, or to its payload overload for partial updates. Every edit method changes the list in
 * place and then notifies RecyclerView.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class GBaseAdapter<D, A> :
    RecyclerView.Adapter<GBaseVH<D, A>>() {
    var data: List<D> = ArrayList()

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<D, A>

    abstract fun getLayoutResourceId(viewType: Int): Int

    abstract fun getItemPosition(pos: Int): Any?

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<D, A> {
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: GBaseVH<D, A>, position: Int) {
        holder.bindData(getItemPosition(position) as D?)
    }

    override fun onBindViewHolder(
        holder: GBaseVH<D, A>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a non-null first payload takes the partial path; otherwise the superclass runs the
        // full bind above.
        if (payloads.firstOrNull() != null) {
            holder.bindData(getItemPosition(position) as D?, payloads.first())
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getItemData(position: Int): D {
        return data[position]
    }

    open fun resetData(newData: List<D>) {
        // The input is copied first so that passing the adapter's own list does not empty it
        // before addAll.
        val items = ArrayList(newData)
        if (data.isNotEmpty()) (data as ArrayList<D>).clear()
        (data as ArrayList<D>).addAll(items)
        notifyDataSetChanged()
    }

    open fun clearData() {
        (data as ArrayList<D>).clear()
        notifyDataSetChanged()
    }

    fun addData(moreData: List<D>) {
        (data as MutableList<D>).addAll(moreData)
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        if (data.isEmpty()) {
            return
        }
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
        if (itemCount <= 0) return
        // Rebinds the shifted tail: with 5 items and pos 2, this call becomes rangeChanged(2, 3).
        notifyItemRangeChanged(pos, itemCount - 1)
    }

    fun removeItemV2(pos: Int) {
        if (data.isEmpty()) {
            return
        }
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
        notifyDataSetChanged()

    }

    open fun insertItem(item: D) {
        (data as MutableList<D>).add(item)
        notifyItemInserted(data.size - 1)
    }

    open fun insertItemInLastPosition(item: D) {
        (data as MutableList<D>).add(data.size - 1, item)
        notifyItemInserted(data.size - 2)
    }
}
