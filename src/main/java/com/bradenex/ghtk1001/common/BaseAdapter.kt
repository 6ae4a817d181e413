/*
 * Generic RecyclerView adapter in which subclasses supply a layout id and a holder for each view
 * type. The adapter inflates the layout, links the holder back to itself and binds each item by
 * the holder's adapter position. Items live in the mutable list data, which the mutators change in
 * place before notifying the RecyclerView.
 */
package com.bradenex.ghtk1001.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes the parent so layout params resolve, but does not attach, because RecyclerView attaches
 * item views itself.
 */
fun ViewGroup.inflaterView(@LayoutRes layoutRes: Int): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layoutRes, this, false)
}

abstract class BaseAdapter<D> : RecyclerView.Adapter<BaseViewHolder<D>>() {

    var data: List<out D> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<D> {
        @LayoutRes val layoutResForViewType: Int = getLayoutResourceId(viewType)
        val view: View = parent.inflaterView(layoutResForViewType)
        val viewHolder = getViewHolder(view, viewType)
        // Lets the holder read its own item back through getItemData.
        viewHolder.adapter = this

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<D>, position: Int) {
        // Looks the item up by the holder's current adapter position rather than by the position
        // argument; at -1, getItemData yields null and the holder receives null.
        holder.bindData(getItemData(holder.bindingAdapterPosition) as D)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<D>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is forwarded; an empty list, or one starting with null, falls
        // back to super, which performs a full bind.
        if (payloads.firstOrNull() != null) {
            holder.bindData(getItemData(holder.bindingAdapterPosition) as D, payloads.first())
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    open fun getItemData(position: Int): Any? {
        // Out-of-range positions such as -1, or a value equal to itemCount, give null instead of
        // throwing.
        return if (position in 0 until itemCount) data[position] else null
    }

    abstract fun getLayoutResourceId(viewType: Int): Int

    abstract fun getViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<D>

    /**
     * All mutators cast data to ArrayList, so data must hold one, as its default value does.
     */
    fun addData(moreData: List<out D>) {
        (data as ArrayList<D>).addAll(moreData)
        notifyDataSetChanged()
    }

    fun resetData(newData: List<out D>?) {
        val isEmpty = data.isEmpty()
        // Clears in place, so the list instance the adapter holds stays the same.
        if (!isEmpty) (data as ArrayList<D>).clear()
        if (newData.isNullOrEmpty()) {
            notifyDataSetChanged()
            return
        }
        (data as ArrayList<D>).addAll(newData)
        notifyDataSetChanged()
    }

    fun removeItem(pos: Int) {
        (data as ArrayList<D>).removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun insertItem(item: D, pos: Int) {
        (data as ArrayList<D>).add(pos, item)
        notifyItemInserted(pos)
    }

    /**
     * Does nothing unless a subclass returns a callback. The diff is computed against the old
     * contents before data is replaced, and then only the changed rows are dispatched.
     */
    open fun updateDataWithDiffUtil(newData: List<out D>) {
        val diffUtilCallback = getDiffUtilCallback(data, newData)
        diffUtilCallback?.let {
            val result = DiffUtil.calculateDiff(diffUtilCallback)
            (data as ArrayList<D>).clear()
            (data as ArrayList<D>).addAll(newData)
            result.dispatchUpdatesTo(this)
        }
    }

    open fun getDiffUtilCallback(
        oldList: List<out D>,
        newList: List<out D>
    ): BaseDiffCallback<D>? {
        // Returning null disables diff-based updates.
        return null
    }
}
