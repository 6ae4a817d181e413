package com.bradenex.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.base.adapter.ext.DiffCallback
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * A generic RecyclerView adapter for handling multiple view types with DiffUtil.
 *
 * [M] is the type of the data item being displayed in the adapter.
 */
class FastAdapter<M : Any>(
    private val onBindViews: HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewHolder<M>>,
    private val onItemViewType: (M) -> Int?,
    private val compareTheSame: (M, M) -> Boolean,
    private val getPayload: ((M, M) -> Any?)? = null,
    private val compareContentTheSame: ((M, M) -> Boolean)? = null
) : ListAdapter<M, ViewHolder<M>>(
    DiffCallback(
        compareTheSame,
        compareContentTheSame,
        getPayload
    )
) {

    // This method returns the view type of the item at the given position.
    // It calls 'onItemViewType' to get the type of the item.
    override fun getItemViewType(position: Int): Int {
        // A null view type falls back to 0, so onBindViews needs an entry for key 0 whenever
        // onItemViewType can return null.
        return onItemViewType(getItem(position)) ?: 0
    }

    // This method is called when the RecyclerView needs a new ViewHolder of the given type.
    // It retrieves the corresponding binding function from 'onBindViews' based on viewType
    // and inflates the layout into the ViewHolder. The ViewHolder is also linked to the adapter.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<M> {
        // Throws NullPointerException if viewType has no factory in onBindViews. attachToRoot is
        // false because RecyclerView attaches the item view itself.
        val vh = onBindViews[viewType]!!.invoke(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Gives each holder a reference back to this adapter.
        vh.adapter = this // Set the adapter reference for each ViewHolder
        return vh
    }

    // This method is called when the ViewHolder needs to display the data at the given position.
    // It binds the data to the ViewHolder by calling its bindData method.
    override fun onBindViewHolder(holder: ViewHolder<M>, position: Int) {
        getItem(position)?.let { item ->
            holder.bindData(item, position)
        }
    }

    // This method updates the ViewHolder when only specific payloads changed.
    // It binds the data to the ViewHolder using the first payload, then using the whole payload list.
    override fun onBindViewHolder(
        holder: ViewHolder<M>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list, or one whose first element is null, falls through to a full bind.
        if (payloads.firstOrNull() != null) {
            getItem(position)?.let { item ->
                holder.bindData(item, payloads.first())
                // Both payload overloads run on every partial update, so a holder overriding both
                // handles the first payload twice.
                holder.bindData(item, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // This method returns the item at the specified position.
    // If the position is out of bounds, it returns null.
    fun getItemFromPosition(pos: Int) =
        if (pos in 0 until itemCount) {
            // getItem would throw for an out-of-range index. For example, with itemCount 3,
            // positions -1 and 3 return null instead.
            getItem(pos)
        } else {
            null
        }
}
