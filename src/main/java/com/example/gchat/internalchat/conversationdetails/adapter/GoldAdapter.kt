/*
 * Lists point values in steps of five up to a total and reports the value of a tapped row through
 * an optional callback.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH

class GoldAdapter : GBaseAdapter<Int, GoldAdapter>() {
    var callback: GoldAdapterCallback? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_gold_point
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<Int, GoldAdapter> {
        return GoldCountVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): Int {
        return data[pos]
    }

    /**
     * Rebuilds the list from total. For example, 17 gives 5, 10, 15 and then 17 because of the
     * remainder 2; 15 gives 5, 10, 15; and 0 gives an empty list.
     */
    fun setData(total: Int) {
        val point = total / 5
        (data as ArrayList<Int>).clear()
        for (i in 0 until point) {
            (data as ArrayList<Int>).add(5 + i * 5)
        }
        if (total % 5 != 0) {
            (data as ArrayList<Int>).add(total)
        }
        notifyDataSetChanged()
    }

    interface GoldAdapterCallback {
        fun onClick(point: Int)
    }

    private class GoldCountVH(view: ViewGroup, pos: Int, adapter: GoldAdapter) :
        GBaseVH<Int, GoldAdapter>(view, pos, adapter) {

        init {
            // With no callback set, the tap is ignored. The value is looked up by
            // bindingAdapterPosition at click time.
            itemView.setOnClickListener {
                adapter.callback?.onClick(adapter.getItemPosition(bindingAdapterPosition))
            }
        }

        /**
         * itemView is cast to TextView, and a null value shows 0.
         */
        override fun bindData(data: Int?) {
            (itemView as TextView).text = (data ?: 0).toString()
        }
    }
}
