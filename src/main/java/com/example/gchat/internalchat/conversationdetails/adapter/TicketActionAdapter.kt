/*
 * Lists ticket labels in a RecyclerView and hands the tapped ticket to the callback given at
 * construction. The adapter passes that callback to each holder it creates, and each bind wires
 * the row's click to its own ticket. setOrders swaps the contents of the one list the adapter
 * keeps for its whole life. It does not notify the RecyclerView itself.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.TicketDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.InternalItemTicketActionBinding

class TicketActionAdapter(val callback: (TicketDTO) -> Unit): RecyclerView.Adapter<TicketActionAdapter.TicketActionVH>() {

    /**
     * Keeps the same instance throughout; onBindViewHolder indexes straight into it by position.
     */
    private var tickets = ArrayList<TicketDTO>()

    /**
     * Clears first, so entries from an earlier call never pile up; an empty collection leaves zero
     * rows.
     */
    fun setOrders(listOrders: Collection<TicketDTO>) {
        tickets.clear()
        tickets.addAll(listOrders)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketActionVH {
        val binding = DataBindingUtil.inflate<InternalItemTicketActionBinding>(
            LayoutInflater.from(parent.context), R.layout.internal_item_ticket_action, parent, false)
        // Each holder receives the callback directly, so a click needs no path back to the
        // adapter.
        return TicketActionVH(binding, callback)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketActionVH, position: Int) {
        val o = tickets[position]
        holder.bind(o)
    }

    class TicketActionVH(
        val binding: InternalItemTicketActionBinding,
        val callback: (TicketDTO) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var serverDataMapper = ServerDataMapper()

        fun bind(ticket: TicketDTO) {
            binding.ticketNameTv.text = ticket.label
            // The lambda captures this ticket, and rebinding replaces it, so a recycled row
            // reports its current ticket.
            itemView.setOnClickListener {
                callback.invoke(ticket)
            }
        }
    }
}
