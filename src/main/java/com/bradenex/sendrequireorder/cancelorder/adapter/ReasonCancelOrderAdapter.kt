/*
 * An item's actionType serves both as its view type and as its selection state. TYPE_ADD_ITEM gets
 * the typing row, and any other value gets a tag. A tap flips the tag between TYPE_SELECTED and
 * TYPE_NORMAL inside the passed list, redraws that row, then reports the position and the new
 * state. The typing row never changes the list itself and only passes trimmed text to
 * onCreateNewReason.
 */
package com.bradenex.sendrequireorder.cancelorder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.RqItemTagReasonCancelOrderBinding
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel

/**
 * The cancel reasons as tags, then one row to type a new reason (the item of TYPE_ADD_ITEM). A tap on
 * a tag toggles it and tells the listener; saving a non-empty text hands it to the listener, which
 * adds it to the list.
 */
class ReasonCancelOrderAdapter(private val listReason: MutableList<ReasonCancelOrderModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EventListenter {
        fun onCreateNewReason(content: String)
        fun onSelectItem(position: Int, selected: Boolean)
    }

    /**
     * When no listener is set, taps still toggle tags but nothing is reported and saved text is
     * dropped.
     */
    var eventListenter: EventListenter? = null

    /**
     * SELECTED and NORMAL both map to ReasonVH, so a toggle rebinds the same kind of holder.
     */
    override fun getItemViewType(position: Int): Int = listReason[position].actionType

    override fun getItemCount(): Int = listReason.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ReasonCancelOrderModel.TYPE_ADD_ITEM) {
            AddReasonVH(inflater.inflate(R.layout.add_report_item, parent, false))
        } else {
            ReasonVH(RqItemTagReasonCancelOrderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listReason[position]
        if (holder is ReasonVH) {
            // Only TYPE_SELECTED draws the selected layout; any other value that is not the add
            // type draws as unselected.
            val selected = item.actionType == ReasonCancelOrderModel.TYPE_SELECTED
            holder.binding.contentTv.text = item.name
            holder.binding.contentSelectTv.text = item.name
            holder.binding.llUnselected.visibility = if (selected) View.GONE else View.VISIBLE
            holder.binding.rlSelected.visibility = if (selected) View.VISIBLE else View.GONE
            holder.binding.parentViewCl.setOnClickListener {
                // The position is read at click time, not bind time, so the right item toggles
                // after rows move. NO_POSITION, for a holder being removed, ignores the tap.
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val reason = listReason[pos]
                // For example, tapping a TYPE_NORMAL tag gives nowSelected true, and the tag is
                // stored as TYPE_SELECTED.
                val nowSelected = reason.actionType != ReasonCancelOrderModel.TYPE_SELECTED
                reason.actionType =
                    if (nowSelected) ReasonCancelOrderModel.TYPE_SELECTED else ReasonCancelOrderModel.TYPE_NORMAL
                // The row is redrawn before the listener is told, so the list already shows the
                // new state.
                notifyItemChanged(pos)
                eventListenter?.onSelectItem(pos, nowSelected)
            }
        } else if (holder is AddReasonVH) {
            // Each bind replaces whatever was typed with the item's own name.
            holder.input.setText(item.name)
            holder.save.setOnClickListener {
                // Null or blank input becomes "" and is not reported. "  late  " is handed on as
                // "late".
                val content = holder.input.text?.toString()?.trim() ?: ""
                if (content.isNotEmpty()) eventListenter?.onCreateNewReason(content)
            }
        }
    }

    class ReasonVH(val binding: RqItemTagReasonCancelOrderBinding) : RecyclerView.ViewHolder(binding.root)

    class AddReasonVH(view: View) : RecyclerView.ViewHolder(view) {
        val input: EditText = view.findViewById(R.id.etAddTag)
        val save: View = view.findViewById(R.id.rlSave)
    }
}
