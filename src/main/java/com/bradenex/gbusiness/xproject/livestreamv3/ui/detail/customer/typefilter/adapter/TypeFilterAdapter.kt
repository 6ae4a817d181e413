/*
 * Shows each TypeFilterModel as a row with its name, its count when positive, and a checked or
 * unchecked icon. Taps are passed to onclick with the row position. addData keeps the given list
 * itself rather than a copy, so flag changes made by its owner appear only after another notify.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.typefilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemTypeFilterLivestreamBinding
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.TypeFilterModel

class TypeFilterAdapter : RecyclerView.Adapter<TypeFilterAdapter.VH>() {
    var listData: ArrayList<TypeFilterModel> = ArrayList()
    var onclick: Onclick? = null

    fun addData(list: ArrayList<TypeFilterModel>) {
        listData = list
        notifyDataSetChanged()
    }

    class VH(var binding: ItemTypeFilterLivestreamBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemTypeFilterLivestreamBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_type_filter_livestream,
            parent, false
        )

        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listData[position]
        // A name "X" with count 4 shows "X 4". A count of 0 or less shows the name alone.
        if (data.count > 0) {
            holder.binding.textDes.text = data.name + " " + data.count
        } else {
            holder.binding.textDes.text = data.name
        }
        if (data.isSelect) {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_checked_live)
        } else {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_uncheck_live)
        }
        holder.itemView.setOnClickListener {
            // The position is captured at bind time. It stays correct because addData rebinds
            // every row.
            onclick?.selected(position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    interface Onclick {
        fun selected(position: Int)
    }
}
