package com.example.gchat.gbase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GBaseAdapter<D, A> :
    RecyclerView.Adapter<GBaseVH<D, A>>() {
    /**
     * Must stay an ArrayList: the mutators below cast it to MutableList or ArrayList, so assigning
     * a read-only list here makes them throw ClassCastException.
     */
    var data: List<D> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<D, A> {
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: GBaseVH<D, A>, position: Int) {
        // Binds whatever getItemPosition returns, cast unchecked to D, not data[position].
        holder.bindData(getItemPosition(position) as D)
    }

    override fun onBindViewHolder(
        holder: GBaseVH<D, A>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload reaches the holder. With no payloads, super falls back to the
        // full two-argument bind.
        if (payloads.firstOrNull() != null) {
            holder.bindData(getItemPosition(position) as D, payloads.first())
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<D, A>

    /**
     * use when the multiple types is in list data
     */
    abstract fun getLayoutResourceId(viewType: Int): Int

    abstract fun getItemPosition(pos: Int): Any?

    fun getItemData(position: Int): D {
        return data[position]
    }

    fun addData(moreData: List<D>) {
        (this.data as MutableList<D>).addAll(moreData)
        notifyDataSetChanged()
    }

    open fun resetData(newData: List<D>) {
        if (this.data.isNotEmpty())
            (this.data as ArrayList<D>).clear()
        (this.data as ArrayList<D>).addAll(newData)
        notifyDataSetChanged()
    }

    open fun clearData() {
        (this.data as ArrayList<D>).clear()
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
    }

    open fun insertItem(item: D) {
        (data as MutableList<D>).add(item)
        // The item is appended, so after add its index is size - 1.
        notifyItemInserted(data.size - 1)
    }
}

fun ViewGroup.inflaterView(layoutRes: Int): View =
    LayoutInflater.from(this.context)
        .inflate(layoutRes, this, false)
