/*
 * Generic RecyclerView adapter base that keeps its rows in the mutable list mItems. Every insert,
 * replace, remove or reset method here follows its list change with a matching notify call so the
 * view redraws. Subclasses inflate and bind rows through a BaseViewHolder, and their holders can
 * report taps through onItemClickListener with the row's item and position.
 */
package com.bradenex.orderprocess.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<E, V : BaseViewHolder<E>>(protected val context: Context) :
    RecyclerView.Adapter<V>() {

    var mItems: MutableList<E> = ArrayList()
    var onItemClickListener: ((objectSelected: E, position: Int) -> Unit)? = null
    var type : Int? = 0

    /** Kotlin callers pass the click lambda here; the item may come back null. */
    @JvmName("setOnItemClickListenerNullable")
    fun setOnItemClickListener(listener: (objectSelected: E?, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    constructor(
        mItems: MutableList<E>,
        mContext: Context
    ) : this(mContext) {
        this.mItems = mItems
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Appends at the current size, so existing rows keep their positions, then redraws the whole
     * list.
     */
    fun addItems(items: List<E>) {
        val size = mItems.size
        mItems.addAll(size, items)
        notifyDataSetChanged()
    }

    fun addItem(item: E) {
        mItems.add(item)
        notifyItemInserted(mItems.size - 1)
    }

    /**
     * A position past the end appends instead of throwing. With 3 items and position 10, the item
     * lands at index 3 and the notified index is minOf(10, 3) = 3, the row actually inserted.
     * Negative positions are ignored.
     */
    fun addItemAtPosition(item: E, position: Int) {
        if (position < 0) {
            return
        }
        if (position > itemCount - 1) {
            mItems.add(item)
        } else {
            mItems.add(position, item)
        }
        notifyItemInserted(minOf(position, mItems.size - 1))
    }

    fun replaceItemAtPosition(item: E, position: Int) {
        // Out-of-range positions, including an empty list, leave the list untouched and send no
        // notification.
        if (position < 0 || position >= itemCount) {
            return
        }
        mItems[position] = item
        notifyItemRangeChanged(position, 1)
    }

    fun removeItemAtPosition(position: Int) {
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

    /**
     * A null or empty argument simply empties the adapter.
     */
    fun refreshList(items: List<E>?) {
        mItems.clear()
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

    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    fun getItemHasNull(position: Int): E? {
        return if (mItems.size > position) {
            mItems[position]
        } else null

    }


}
