/*
 * Shows a list of Subjects as tappable filter chips in a RecyclerView and reports the chosen one
 * to an optional listener. Each chip shows the subject name, plus a reply count when it is
 * positive, and is styled by the item's isSelected flag. Tapping an unselected chip clears the
 * flag on every item, sets it on the tapped one, redraws the whole list and then calls the
 * listener. refreshData swaps the contents of the same backing list and redraws it.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.model.Subjects
import com.bradenex.ui.views.GhtkTextView

class QuickRepliesFilterAdapter(
    private val listItem: MutableList<Subjects>,
    private val noPadding: Boolean,
    private var mContext: Context,
    private val mOnItemEventListener: OnItemEventListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears and refills the list passed to the constructor rather than replacing it, so the
     * caller's list changes too.
     */
    fun refreshData(newList: List<Subjects>) {
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
        
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the parent's context for the colour lookups in onBindViewHolder.
        mContext = parent.context
        val v = LayoutInflater.from(parent.context).inflate(
            if (noPadding) R.layout.item_live_filter_no_pading else  R.layout.item_live_filter, parent, false
        )
        return MessageChannelVH(v)
    }

    interface OnItemEventListener {
        fun onItemSelected(selected: Subjects)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MessageChannelVH
        val item = listItem[position]
        // The suffix is added only for positive counts: 5 gives "Name (5)", while 0 gives just
        // "Name".
        var count = ""
        if (item.countReplies > 0) {
            count = String.format(" (%d)", (item.countReplies))
        }
        vh.tvValue.text = item.subject_name + count
        // Selected chips get a filled background with white text, and the rest get a bordered
        // background with the primary colour.
        if (item.isSelected) {
            vh.view.setBackgroundResource(R.drawable.round_green_bg_radius_13dp)
            vh.tvValue.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorWhite
                )
            )
        } else {
            vh.view.setBackgroundResource(R.drawable.round_border_green_bg_radius_13dp)
            vh.tvValue.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPrimary
                )
            )
        }
        // Tapping a chip that is already selected does nothing, so a tap can never clear the
        // selection.
        vh.view.setOnClickListener {
            if (!item.isSelected) {
                listItem.forEach{
                    it.isSelected = false
                }
                item.isSelected = true
                // A full redraw is needed because the chip that was selected before can be at any
                // position.
                notifyDataSetChanged()
                mOnItemEventListener?.onItemSelected(item)
            }
        }
    }


    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a view holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Both layouts must contain tvValue and ivIcon, because each lookup goes into a non-null
     * property.
     */
    class MessageChannelVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvValue: GhtkTextView = itemView.findViewById(R.id.tvValue)
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var view: View = itemView
    }

}
