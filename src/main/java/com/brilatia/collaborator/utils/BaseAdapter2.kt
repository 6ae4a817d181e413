/*
 * A generic RecyclerView adapter over a MutableList whose items may be null. It offers positional
 * add, replace, update, remove and refresh helpers, each followed by a notify call. Holders
 * implement BaseViewHolder.bindView, and the binding itself is left to subclasses.
 * onItemClickListener and type are only stored here for subclasses and callers.
 */
package com.brilatia.collaborator.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter2<E, V : BaseViewHolder<E>> : RecyclerView.Adapter<V> {
    var onItemClickListener: ((item: E?, position: Int) -> Unit)? = null
    var type: Int? = 0
    var mItems = mutableListOf<E?>()
    protected val context: Context

    constructor(context: Context) {
        this.context = context
        mItems = ArrayList()
    }

    /**
     * Keeps the caller's list by reference, so changes made through the adapter also appear in
     * that list.
     */
    constructor(items: MutableList<E?>, context: Context) {
        mItems = items
        this.context = context
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun addItems(items: List<E?>) {
        val position = mItems.size
        // Appends at the end but redraws the whole list instead of notifying a range.
        mItems.addAll(position, items)
        notifyDataSetChanged()
    }

    fun addItem(item: E) {
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    fun addItemAtPosition(item: E?, position: Int) {
        if (position < 0) return
        // A position past the end appends. Example: with 3 items and position 7, the item lands at
        // index 3, and minOf(7, 3) notifies index 3.
        if (position > itemCount - 1) mItems.add(item)
        else mItems.add(position, item)
        notifyItemInserted(minOf(position, mItems.size - 1))
    }

    fun replaceItemAtPosition(item: E?, position: Int) {
        if (position < 0 || position >= itemCount) return
        mItems[position] = item
        notifyItemRangeChanged(
            position,
            1
        )
    }

    /**
     * Only negative positions are rejected. A position at or past the end makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeItemAtPosition(position: Int) {
        if (position < 0) return
        mItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItemAtPosition(item: E?, position: Int) {
        // Rejects only negative positions, unlike replaceItemAtPosition, which also rejects
        // positions past the end.
        if (position < 0) return
        mItems[position] = item
        notifyItemRangeChanged(
            position,
            mItems.size
        )
    }

    fun refreshList(items: List<E?>?) {
        mItems.clear()
        if (!items.isNullOrEmpty()) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the content with exactly one entry, which may be null.
     */
    fun refreshList(item: E?) {
        mItems.clear()
        mItems.add(item)
        notifyDataSetChanged()
    }

    fun clear() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E? {
        return mItems[position]
    }
}
