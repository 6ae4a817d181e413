/*
 * RecyclerView adapter that shows each filter option as a text cell. The cell's background
 * reflects the option's isSelect flag, and its label adds the count when it is positive. Taps go
 * out through the Onclick listener with the bound position and item; the adapter never changes
 * selection itself. addData swaps the whole list and redraws every row, so changes made elsewhere
 * show only after addData or a notify call.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.popupoption.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemFilterOptionLivestreamBinding
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel

import java.util.ArrayList

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.VH>() {
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: ArrayList<TypeFilterModel>) {
        // The caller's list is kept by reference, not copied, so later edits to it appear on the
        // next bind.
        listData = list
        notifyDataSetChanged()
    }

    var onclick: Onclick? = null

    var listData: ArrayList<TypeFilterModel> = arrayListOf()

    class VH(var binding: ItemFilterOptionLivestreamBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemFilterOptionLivestreamBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_option_livestream,
                parent,
                false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listData[position]
        if (data.isSelect) {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_gray_live_round_no_boder_radius_12dp)
        } else {
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_white_round_radius_12dp)
        }
        // A count of zero or less shows the bare name; a name "A" with count 3 shows "A 3".
        if (data.count > 0) {
            holder.binding.tvName.text = "${data.name} ${data.count}"
        } else
            holder.binding.tvName.text = data.name

        // The listener is set again on every bind, so it carries that row's current position and
        // item. onclick is read at tap time, so it may be assigned after binding.
        holder.itemView.setOnClickListener {
            onclick?.selected(position, data)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    interface Onclick {
        fun selected(position: Int, data: TypeFilterModel)
    }
}
