package com.bradenex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.bradenex.base.adapter.ext.DiffCallback
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * A generic RecyclerView adapter for handling multiple view types with paging data.
 *
 * [M] is the type of the data item being displayed in the adapter.
 */
open class PagingAdapter<M : Any>(
    private val onBindViews: HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<M>>,
    private val onItemViewType: (M?) -> Int?,
    compareTheSame: (M, M) -> Boolean
) : PagingDataAdapter<M, ViewHolder<M>>(
    DiffCallback(compareTheSame)
) {

    // This method returns the view type of the item at the given position.
    // The item (which may be null for placeholders) is passed to 'onItemViewType';
    // if that returns null, the view type 0 is used.
    override fun getItemViewType(position: Int): Int =
        onItemViewType(getItem(position)) ?: 0

    // This method is called when the RecyclerView needs a new ViewHolder of the given type.
    // It inflates the appropriate layout using the view type provided and returns the created ViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<M> {
        // Throws NullPointerException if viewType (or the fallback 0) has no entry in onBindViews.
        // The view is not attached here; RecyclerView adds it.
        val vh = onBindViews[viewType]!!.invoke(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Gives each holder a reference back to this adapter.
        vh.adapter = this
        return vh
    }

    // This method is called when the ViewHolder needs to display the data at the given position.
    // It binds the data to the ViewHolder using the position and calls bindData on the ViewHolder.
    override fun onBindViewHolder(holder: ViewHolder<M>, position: Int) {
        // Placeholders come back as null and are skipped, so a recycled holder keeps whatever it
        // last displayed.
        getItem(position)?.let { item ->
            holder.bindData(item, position)
        }
    }

    // This method updates the ViewHolder when only specific payloads changed.
    // It binds the data to the ViewHolder using the first payload.
    override fun onBindViewHolder(
        holder: ViewHolder<M>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Unlike FastAdapter, only the single-payload overload is called here; bindData(data,
        // payloads) is never invoked.
        if (payloads.firstOrNull() != null) {
            getItem(position)?.let { item ->
                holder.bindData(item, payloads.first())
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // This method returns the item at the specified position.
    // If the position is valid (within the range of current items), it returns the item.
    // Otherwise, it returns null.
    fun getItemFromPosition(pos: Int): M? =
        if (pos in 0 until itemCount) {
            // Uses getItem rather than peek, so this lookup can also trigger loading of a nearby
            // page.
            getItem(pos)
        } else {
            null
        }
}
