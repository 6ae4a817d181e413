/*
 * Gives RecyclerView adapters a shared mutable item list plus helpers that edit it and fire the
 * matching change notifications. Subclasses create and bind rows through BaseViewHolder. mItems is
 * public, so edits made to it outside these helpers need their own notify call.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<E, V : BaseViewHolder<E>>(
    mItems: MutableList<E>,
    mContext: Context
) : RecyclerView.Adapter<V>() {
    var type: Int? = 0
    var mItems: MutableList<E>

    protected var context: Context
        private set

    /**
     * This class never invokes it; subclasses decide when to call it with the item and position.
     */
    var onItemClickListener: ((E, Int) -> Unit)? = null

    /**
     * Starts with an empty ArrayList.
     */
    constructor(context: Context) : this(ArrayList<E>(), context)

    init {
        this.mItems = mItems
        this.context = mContext
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun addItems(items: List<E>) {
        val positionStart = mItems.size
        // Appends at the end, but refreshes every row rather than just the new range.
        mItems.addAll(positionStart, items)
        notifyDataSetChanged()
    }

    fun addItem(item: E) {
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    fun addItemAtPosition(item: E, position: Int) {
        if (position < 0) {
            return
        }
        // A position past the end appends. With 3 items, position 7 adds at index 3, and the
        // notify uses min(7, 3) = 3.
        if (position > itemCount - 1) {
            mItems.add(item)
        } else {
            mItems.add(position, item)
        }
        notifyItemInserted(minOf(position, mItems.size - 1))
    }

    fun replaceItemAtPosition(item: E, position: Int) {
        // An out-of-range position is silently ignored.
        if (position >= 0 && position < itemCount) {
            mItems[position] = item
            notifyItemRangeChanged(position, 1)
        }
    }


    fun removeItemAtPosition(position: Int) {
        // Only negative positions are rejected; an index at or past the size makes removeAt throw.
        if (position < 0) {
            return
        }
        mItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItemAtPosition(item: E, position: Int) {
        if (position < 0) {
            return
        }
        mItems[position] = item
        notifyItemRangeChanged(position, mItems.size)
    }

    fun refreshList(items: List<E>?) {
        mItems.clear()
        // A null or empty argument leaves the list empty.
        if (items != null && items.isNotEmpty()) {
            mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun refreshList(item: E) {
        mItems.clear()
        mItems.add(item)
        notifyDataSetChanged()
    }

    fun clear() {
        mItems.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E {
        return mItems[position]
    }
}
