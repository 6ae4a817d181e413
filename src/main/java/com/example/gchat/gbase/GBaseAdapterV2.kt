package com.example.gchat.gbase

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Mutators cast the backing list, so whatever setData stores must be an ArrayList for them to
 * work.
 */
abstract class GBaseAdapterV2<D> : RecyclerView.Adapter<GBaseVHV2<D>>() {
    @JvmField
    protected var data: List<D> = ArrayList()

    fun getData(): List<D> {
        return data
    }

    fun setData(data: List<D>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GBaseVHV2<D> {
        val binding: ViewDataBinding = getDataBinding(parent, viewType)
        val vh = getViewHolder(binding, viewType)
        vh.setAdapter(this)
        return vh
    }

    /**
     * Items come from getItemPosition, not the backing list, so subclasses decide what each
     * position shows.
     */
    override fun onBindViewHolder(holder: GBaseVHV2<D>, position: Int) {
        holder.bindData(getItemPosition(position) as D)
    }

    override fun onBindViewHolder(holder: GBaseVHV2<D>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is used; with none, super performs the full bindData.
        val payload = payloads.firstOrNull()
        if (payload != null)
            holder.bindData(getItemPosition(position) as D, payload)
        else
            super.onBindViewHolder(holder, position, payloads)
    }

    fun getItemData(position: Int): D? {
        // Only positions at or past the end return null; negative positions reach the list index.
        if (position >= itemCount) return null
        return data[position]
    }

    fun addData(moreData: List<D>) {
        val positionInsert = data.size
        (data as MutableList<D>).addAll(moreData)
        notifyItemRangeInserted(positionInsert, moreData.size)
    }

    open fun resetData(newData: List<D>?) {
        // The list is emptied in place, so callers holding the result of getData see it change.
        if (data.isNotEmpty()) {
            (data as ArrayList<D>).clear()
        }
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
        // Items are appended, so the new item sits at size - 1.
        notifyItemInserted(data.size - 1)
    }

    abstract fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<D>

    abstract fun getItemPosition(pos: Int): D?
}
