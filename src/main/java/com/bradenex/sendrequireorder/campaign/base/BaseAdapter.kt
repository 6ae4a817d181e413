/*
 * Base RecyclerView adapter that keeps its items in a mutable list and builds each holder from a
 * data binding that a subclass supplies. Each new holder gets a link back to this adapter. Binding
 * takes the item from getItemPosition, and a non-null first payload goes to the holder's payload
 * bind instead of a full rebind. The add, reset, clear, remove and insert methods change data in
 * place, then send the matching change notification.
 */
package com.bradenex.sendrequireorder.campaign.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<D> : RecyclerView.Adapter<BaseVH<D>>() {
    /**
     * The mutation methods cast this list, so any list assigned here must be an ArrayList.
     */
    var data: List<D> = ArrayList()

    abstract fun getItemPosition(pos: Int): Any?

    override fun getItemCount() = data.size

    abstract fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<D>
    abstract fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewDataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<D> {
        return getViewHolder(getDataBinding(parent, viewType), viewType).apply {
            this.adapter = this@BaseAdapter

        }
    }

    override fun onBindViewHolder(holder: BaseVH<D>, position: Int) {
        holder.bindData(getItemPosition(position) as D, position)
    }

    override fun onBindViewHolder(
        holder: BaseVH<D>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without a usable payload, the superclass falls back to the full two-argument bind.
        if (payloads.firstOrNull() != null)
            holder.bindData(getItemPosition(position) as D, payloads.first())
        else super.onBindViewHolder(holder, position, payloads)
    }

    fun getItemData(position: Int): D? {
        if (position >= itemCount) return null
        return data[position]
    }

    fun addData(moreData: List<D>) {
        val initialPos = this.data.size
        (this.data as MutableList<D>).addAll(moreData)
        // For example, three items plus two new ones notifies positions 3 to 4.
        notifyItemRangeInserted(initialPos, moreData.size)
    }

    open fun resetData(newData: List<D>?) {
        val isEmpty = this.data.isEmpty()
        if (!isEmpty) (this.data as ArrayList<D>).clear()
        // Null or empty input leaves the list empty before the full refresh.
        if (newData.isNullOrEmpty()) {
            (this.data as ArrayList<D>).clear()
            notifyDataSetChanged()
            return
        }
        (this.data as ArrayList<D>).addAll(newData)
        notifyDataSetChanged()
    }

    open fun clearData() {
        (this.data as ArrayList<D>).clear()
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        (this.data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
    }

    open fun insertItem(item: D) {
        (this.data as MutableList<D>).add(item)
        notifyItemInserted(this.data.size - 1)
    }

}
