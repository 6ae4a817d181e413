/*
 * Renders held orders as numbered rows. Each row shows the order alias and a customer summary,
 * with the phone number passed through `getSecurityTel` to normalize it and mask it. The `orders`
 * list is public and mutable, so an owner replaces it and then calls `notifyDataSetChanged` to
 * refresh the rows.
 */
package com.example.gchat.internalchat.qlttorder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.QlttOrderDTO
import com.example.gchat.databinding.QlttOrderItemBinding

/**
 * `orders` is a `var` so the dialog can swap in a new result list without creating a new adapter.
 */
class QlttOrderAdapter(var orders: List<QlttOrderDTO>) :
    RecyclerView.Adapter<QlttOrderAdapter.QlttOrderVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QlttOrderVH {
        val binding: QlttOrderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.qltt_order_item, parent, false
        )
        return QlttOrderVH(binding)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: QlttOrderVH, position: Int) {
        val item = orders[position]
        holder.bind(item)
    }

    inner class QlttOrderVH(private val binding: QlttOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: QlttOrderDTO) {
            // The row number is one-based, taken from the holder's adapter position, so the first
            // row reads "1/alias".
            binding.orderTv.text = "${adapterPosition + 1}/${item.alias}"
            binding.customerInforTv.text =
                "${item.customerFullname}, ${getSecurityTel(item.customerTel)}, ${item.customerFirstAddress}"

            binding.executePendingBindings()
        }
    }

    // Normalizes the number to a local "0..." form and hides three middle digits.
    fun getSecurityTel(pickTel: String?): String {
        // A null number becomes an empty string and is returned unchanged.
        var tel = pickTel ?: ""
        // Prefix normalization runs only for inputs longer than two characters, because it reads a
        // two-character prefix.
        if (tel.length > 2) {
            if (tel.contains("+")) {
                tel = tel.replace("+", "")
            }
            val checkString = tel.substring(0, 2)
            // A leading country code "84" is replaced by "0": "84912345678" becomes "0912345678".
            if (checkString == "84") {
                val newTel = tel.substring(2, tel.length)
                tel = "0$newTel"
            } else if (tel.substring(0, 1) != "0") {
                tel = "0$tel"
            }
        }

        // Masking needs at least 10 characters. For "0912345678", start is 3 and end is 6, which
        // gives "091***5678".
        if (tel.length >= 10) {
            val start = tel.length - 7
            val end = tel.length - 4
            tel = "${tel.substring(0, start)}***${tel.substring(end, tel.length)}"
        }
        return tel
    }
}
