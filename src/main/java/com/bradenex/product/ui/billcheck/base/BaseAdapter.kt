/*
 * Generic RecyclerView adapter base that keeps its items in a mutable list and pairs each edit of
 * that list with the matching change notification, so subclasses only create and bind view
 * holders. Callers should change items through the add, replace, remove, update, refresh and clear
 * methods so the views stay in step with the data. onItemClickListener and type are held here but
 * not read by this class.
 */
package com.bradenex.product.ui.billcheck.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<E, V : BaseViewHolder<E>> : RecyclerView.Adapter<V> {

    protected val context: Context
    var onItemClickListener: ((data : E, position : Int) -> Unit)? = null
    /**
     * Backing list read by getItemCount and getItem; assigning or editing it directly sends no
     * notification.
     */
    var mItems: MutableList<E> = mutableListOf()

    var type: Int? = 0

    constructor(context: Context) {
        this.context = context
        this.mItems = mutableListOf()
    }

    constructor(mItems: MutableList<E>, mContext: Context) {
        this.mItems = mItems
        this.context = mContext
    }

    override fun getItemCount(): Int {
        return this.mItems.size
    }

    fun addItems(items: List<E>) {
        val previousDataSize = this.mItems.size
        this.mItems.addAll(previousDataSize, items)
        notifyDataSetChanged()
    }

    fun addItem(item: E) {
        this.mItems.add(item)
        notifyItemInserted(this.mItems.size - 1)
    }

    fun addItemAtPosition(item: E, position: Int) {
        if (position < 0) return
        // Positions past the last index append instead; with 3 items and position 7 the item lands
        // at index 3, and minOf(7, 3) notifies index 3.
        if (position > itemCount - 1) {
            this.mItems.add(item)
        } else {
            this.mItems.add(position, item)
        }
        notifyItemInserted(minOf(position, this.mItems.size - 1))
    }

    fun replaceItemAtPosition(item: E, position: Int) {
        if (position < 0 || position >= itemCount) return
        this.mItems[position] = item
        notifyItemRangeChanged(position, 1)
    }

    fun removeItemAtPosition(position: Int) {
        if (position < 0) return
        this.mItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun updateItemAtPosition(item: E, position: Int) {
        if (position < 0) return
        this.mItems[position] = item
        notifyItemRangeChanged(position, this.mItems.size)
    }

    /**
     * A null or empty list leaves the adapter empty but still notifies the change.
     */
    fun refreshList(items: List<E>?) {
        this.mItems.clear()
        if (!items.isNullOrEmpty()) {
            this.mItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun refreshList(item: E) {
        this.mItems.clear()
        this.mItems.add(item)
        notifyDataSetChanged()
    }

    fun clear() {
        this.mItems.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E {
        return this.mItems[position]
    }

}
