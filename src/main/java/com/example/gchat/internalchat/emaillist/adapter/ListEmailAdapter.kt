/*
 * Shows the email list and adds a long-press multi-select mode. Plain taps go to the listener;
 * once the mode is on, taps toggle Email.isSelected. The adapter keeps the picked emails in
 * emailSelectedList and reports through showBottomSheetRemove whether any remain. Partial redraws
 * use the two payload strings handled by the holder's bind(payload). resetData swaps in new data
 * with DiffUtil while keeping selection marks by id, and resetSelection or removeEmails end the
 * mode.
 */
package com.example.gchat.internalchat.emaillist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.MailListItemBinding
import com.example.gchat.internalchat.emaillist.EmailDiffCallback
import com.example.gchat.internalchat.emaillist.model.Email

class ListEmailAdapter(val listener: (Email) -> Unit) :
    RecyclerView.Adapter<ListEmailAdapter.ListEmailVH>() {

    /**
     * Invoked with true after a toggle that leaves something selected, and with false when the
     * last selection is cleared.
     */
    var showBottomSheetRemove: ((Boolean) -> Unit)? = null
    /**
     * resetData and removeEmails cast this to ArrayList and change it in place, so it must hold an
     * ArrayList.
     */
    var emails: List<Email> = ArrayList()
    var enableMultipleSelected: Boolean = false
    /**
     * Holds the same objects as emails; removal from both lists relies on Email equality.
     */
    var emailSelectedList: MutableList<Email> = ArrayList()
    var keySearch: String? = null

    inner class ListEmailVH(private val binding: MailListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Email) {
            binding.email = item
            binding.root.setOnClickListener {
                // This resolves to the adapter's Int overload, which toggles the state; the
                // holder's Email overload only repaints the icon.
                if (enableMultipleSelected) {
                    selectedItem(adapterPosition)
                } else {
                    listener(item)
                }
            }
            binding.executePendingBindings()
            updateModeMultipleSelect(item)
        }

        /**
         * Redraws only the selection controls for the current row and leaves the bound email
         * untouched; any other payload does nothing.
         */
        fun bind(payload: Any?) {
            when (payload) {
                PAYLOAD_ENABLE_MULTIPLE_SELECTED -> {
                    updateModeMultipleSelect(emails[adapterPosition])
                }

                PAYLOAD_SELECTED_ITEM -> {
                    selectedItem(emails[adapterPosition])
                }
            }
        }

        init {
            // Toggles the pressed row first, then turns the mode on and rebinds every row so all
            // show checkboxes; returning true consumes the press so no click follows.
            itemView.setOnLongClickListener {
                selectedItem(adapterPosition)
                if (!enableMultipleSelected) enableMultipleSelected = true
                notifyDataSetChanged()
                return@setOnLongClickListener true
            }
        }

        private fun updateModeMultipleSelect(item: Email) {
            if (enableMultipleSelected) {
                binding.ivMailListItemSelected.visibility = View.VISIBLE
                binding.iconShop.visibility = View.GONE
                selectedItem(item)
            } else {
                binding.ivMailListItemSelected.visibility = View.GONE
                binding.iconShop.visibility = View.VISIBLE
            }
        }

        /**
         * Only paints the check icon from isSelected; it never changes the state.
         */
        private fun selectedItem(item: Email) {
            if (item.isSelected) {
                binding.ivMailListItemSelected.setImageResource(R.drawable.ic_internal_checked)
            } else {
                binding.ivMailListItemSelected.setImageResource(R.drawable.ic_internal_uncheck)
            }
        }
    }

    override fun getItemCount(): Int {
        return emails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListEmailVH {
        val binding: MailListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.mail_list_item, parent, false
        )
        return ListEmailVH(binding)
    }

    override fun onBindViewHolder(holder: ListEmailVH, position: Int) {
        holder.bind(emails[position])
    }

    override fun onBindViewHolder(holder: ListEmailVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind, which the base class routes to the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is used, even when several updates were merged for the row.
            holder.bind(payloads.firstOrNull())
        }
    }

    fun resetData(newData: List<Email>?) {
        newData?.also {
            val diffUtilCallBack = EmailDiffCallback(oldList = this.emails, newList = newData)
            // The diff is computed right away while this.emails still holds the old items, so it
            // must run before the list is cleared below.
            val diffUtilAction = DiffUtil.calculateDiff(diffUtilCallBack)

            (emails as ArrayList<Email>).clear()
            (emails as ArrayList<Email>).addAll(newData)
            // Keep the current selection marked on the new items
            emailSelectedList.forEach { item ->
                emails.find { it.id == item.id }?.also {
                    // For example, if id 7 was selected and the new data has a fresh Email with id
                    // 7, that row comes back checked.
                    it.isSelected = true
                }
            }
            diffUtilAction.dispatchUpdatesTo(this)
        }
    }

    fun selectedItem(position: Int) {
        // -1 is RecyclerView.NO_POSITION, sent by a holder without a position.
        if (position == -1) return
        val email = emails[position]
        email.apply { isSelected = !isSelected }

        if (email.isSelected) {
            emailSelectedList.add(email)
        } else {
            emailSelectedList.remove(email)
        }
        // A payload update, so only this row's icon is repainted.
        notifyItemChanged(position, PAYLOAD_SELECTED_ITEM)
        // Unselecting the last email leaves multi-select mode and refreshes every row to hide the
        // checkboxes.
        if (emailSelectedList.isEmpty()) {
            enableMultipleSelected = false
            notifyDataSetChanged()
            showBottomSheetRemove?.invoke(false)
        } else {
            showBottomSheetRemove?.invoke(true)
        }
    }

    fun resetSelection() {
        // Clears isSelected by id on the current items, so rows swapped in by resetData are
        // unmarked too.
        emailSelectedList.forEach { item ->
            emails.find { it.id == item.id }?.also {
                it.isSelected = false
            }
        }
        emailSelectedList.clear()
        enableMultipleSelected = false
        notifyDataSetChanged()
    }

    fun removeEmails() {
        (emails as ArrayList<Email>).removeAll(emailSelectedList)
        emailSelectedList.clear()
        enableMultipleSelected = false
        notifyDataSetChanged()
    }

    companion object {
        const val PAYLOAD_ENABLE_MULTIPLE_SELECTED = "PAYLOAD_ENABLE_MULTIPLE_SELECTED"
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
    }
}
