/*
 * Shows colour swatches from a list of ColorTag items. Each row tints its swatch with the item's
 * colour string and shows a check image when the item is selected. Taps go to onClick with the
 * item and its position. Callers swap in new data with updateData and decide selection themselves.
 */
package com.example.gchat.internalchat.assigntag.tagcolor.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemColorBinding
import com.example.gchat.internalchat.assigntag.tagcolor.model.ColorTag

class ColorAdapter: RecyclerView.Adapter<ColorAdapter.VH>() {
    var listColor: ArrayList<ColorTag> = arrayListOf()
    var listIdColor: ArrayList<String> = arrayListOf()
    var onClick: SetOnClick? =null
    fun updateData(list: List<ColorTag>){
        listColor.clear()
        listColor.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemColorBinding>(LayoutInflater.from(parent.context), R.layout.item_color, parent, false)
        return VH(binding)
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = listColor[position]
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // ColorTag.color must be a valid colour string.
        holder.binding.colorView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(data.color))
        updateSelect(data, holder)
        holder.binding.colorView.setOnClickListener {
            // The position is captured at bind time, so it stays correct only while the whole list
            // is refreshed through updateData.
            onClick?.onClick(data, position)
        }
    }

    fun updateSelect(data: ColorTag, holder: VH) {
        if (data.isSelected){
            holder.binding.imgSelected.visibility = View.VISIBLE
        }else{
            holder.binding.imgSelected.visibility = View.GONE
        }
    }

    override fun getItemCount() = listColor.size

    class VH(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    interface SetOnClick{
        fun onClick(color: ColorTag, position: Int)
    }
}
