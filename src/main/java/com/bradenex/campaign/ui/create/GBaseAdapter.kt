/*
 * Generic RecyclerView adapter base that keeps its rows in data and leaves view-holder creation
 * and the per-position item lookup (getItemPosition) to subclasses. Binding passes that item to
 * GBaseVH.bindData. The mutation helpers cast data to MutableList or ArrayList, so anything
 * assigned to data must be a mutable ArrayList; the default mutableListOf() already is.
 */
package com.bradenex.campaign.ui.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class GBaseAdapter<D, A> : RecyclerView.Adapter<GBaseVH<D, A>>()  {

    var data: List<D> = mutableListOf()

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<D, A> = getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: GBaseVH<D, A>, position: Int) {
        holder.bindData(getItemPosition(position) as D)
    }

    override fun onBindViewHolder(holder: GBaseVH<D, A>, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is forwarded for a partial bind. With no payload, super falls
        // back to the two-argument onBindViewHolder for a full bind.
        if (payloads.firstOrNull() != null) {
            holder.bindData(getItemPosition(position) as D, payloads.first())
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getItemData(position: Int): D = data[position]

    abstract fun getLayoutResourceId(viewType: Int) : Int


    abstract fun getViewHolder(parent: ViewGroup, viewType: Int) :GBaseVH<D, A>
    abstract fun getItemPosition(pos: Int) : Any

    fun addData(moreData: List<D>){
        (data as MutableList<D>).addAll(moreData)
        notifyDataSetChanged()
    }
    open fun resetData(newData: List<D>){
        // newData is copied first so that passing data itself still works; otherwise clear() would
        // empty the source before addAll.
        val items = ArrayList(newData)
        if(data.isNotEmpty())
            (data as ArrayList<D>).clear()
        (data as ArrayList<D>).addAll(items)
        notifyDataSetChanged()
    }

    open fun clearData() {
        (this.data as ArrayList<D>).clear()
        notifyDataSetChanged()
    }

    /**
     * Remove item at specific position
     */
    fun removeItem(pos: Int) {
        if (data.isEmpty()) return
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
        // When the removal leaves the list empty there is nothing to rebind. Otherwise the rows
        // after pos, whose positions shifted, are refreshed.
        if (itemCount <= 0) return
        notifyItemRangeChanged(pos, itemCount-1)
    }
    fun removeItemV2(pos : Int) {
        if (data.isEmpty()) return
        (data as MutableList<D>).removeAt(pos)
        notifyItemRemoved(pos)
        notifyDataSetChanged()
    }
    open fun insertItem(item: D){
        (data as MutableList<D>).add(item)
        notifyItemInserted(data.size - 1)
    }
    /**
     * Adds the item in front of the current last element. For example, with 3 items it is added at
     * index 2 and index 2 is notified. On an empty list add(-1) throws IndexOutOfBoundsException.
     */
    open fun insertItemInLastPosition(item: D){
        (data as MutableList<D>).add(data.size - 1, item)
        notifyItemInserted(data.size - 2)
    }
}

// extension function to Inflate a view for recyclerview
fun ViewGroup.inflaterView(@LayoutRes layoutRes: Int): View {
    // attachToRoot is false because RecyclerView attaches row views itself; passing the parent
    // still applies its layout params.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
