/*
 * Shows a list of message examples in a RecyclerView where at most one row is selected. setData
 * replaces the backing list and redraws, onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills the row through MessageViewHolder.bind, sets the bottom divider and wires
 * both tap areas to one listener. A tap flips the tapped item, clears every other item, redraws
 * the list and hands the tapped item to OnClickItemListener. Selection lives on the MessageExample
 * objects in data, so bind reads it back on every redraw.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemMessageExampleBinding
import com.bradenex.gbusiness.utils.parseFullName
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.MessageExample

class MessageExampleAdapter(
    var data: ArrayList<MessageExample>,
    var callback: OnClickItemListener
) : RecyclerView.Adapter<MessageExampleAdapter.MessageViewHolder>() {

    /**
     * Empties and refills the same list instance rather than swapping it, so a caller holding the
     * list passed to the constructor sees the new contents too.
     */
    fun setData(listProperty: List<MessageExample>) {
        data.clear()
        data.addAll(listProperty)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val itemMessageExampleBinding = DataBindingUtil.inflate<ItemMessageExampleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_message_example,
            parent,
            false
        )
        return MessageViewHolder(itemMessageExampleBinding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // Toggles the clicked item and clears the selection of all others
        val onClickListener = View.OnClickListener {
            // Tapping the selected item deselects it, so the list can end with nothing selected;
            // with item 1 selected, tapping 1 leaves none, while tapping 2 selects 2 and the loop
            // clears 1.
            data[position].isSelected = !data[position].isSelected
            data.forEachIndexed { index, messageExample ->
                if (index != position) {
                    messageExample.isSelected = false
                }
            }
            // A full redraw is needed because the row that loses its check mark can be anywhere in
            // the list.
            notifyDataSetChanged()
            // The callback gets the item after its flag has flipped, so isSelected tells a select
            // from a deselect.
            callback.onClickListener(data[position])
        }

        // With 3 items, only position 2 hides its divider; the else branch restores it on recycled
        // views that last showed the final row.
        if (position == itemCount - 1) {
            holder.itemMessageExampleBinding.viewLineBottom.visibility = View.GONE
        } else {
            holder.itemMessageExampleBinding.viewLineBottom.visibility = View.VISIBLE
        }
        holder.itemMessageExampleBinding.flClick.setOnClickListener(onClickListener)
        holder.itemMessageExampleBinding.llContent.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class MessageViewHolder(val itemMessageExampleBinding: ItemMessageExampleBinding) : RecyclerView.ViewHolder(itemMessageExampleBinding.root) {
        fun bind(example: MessageExample) {

            // TextUtils.isEmpty treats null as empty too, and setting "" clears text left in a
            // recycled row.
            if (!TextUtils.isEmpty(example.message)) {
                val message = example.message.parseFullName()
                itemMessageExampleBinding.tvMessage.text = message
            } else {
                itemMessageExampleBinding.tvMessage.text = ""
            }
            // INVISIBLE keeps the icon's space, so the text does not shift when selection changes.
            itemMessageExampleBinding.ivSelected.visibility = if (example.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    interface OnClickItemListener {
        fun onClickListener(data: MessageExample)
    }
}
