/*
 * Shows a list of Receiver items through data binding and reports a tapped row to the optional
 * listener. contacts is read directly for each bind and each click, so a caller that assigns a new
 * list must also notify the adapter. A null listener means taps do nothing.
 */
package com.example.gchat.internalchat.maildetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.EmailContactItemBinding
import com.example.gchat.internalchat.emaillist.model.Receiver

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactVH>() {
    var contacts: List<Receiver> = ArrayList()
    var listener: ((Receiver) -> Unit)? = null

    inner class ContactVH(private val binding: EmailContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is looked up when the tap happens, not when the holder is created, so a
            // recycled holder reports the receiver it currently shows.
            binding.root.setOnClickListener { listener?.invoke(contacts[adapterPosition]) }
        }

        fun bind(item: Receiver) {
            binding.receiver = item
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // receiver.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactVH {
        val binding = DataBindingUtil.inflate<EmailContactItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.email_contact_item,
            parent,
            false
        )
        return ContactVH(binding)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ContactVH, position: Int) {
        holder.bind(contacts[position])
    }
}
