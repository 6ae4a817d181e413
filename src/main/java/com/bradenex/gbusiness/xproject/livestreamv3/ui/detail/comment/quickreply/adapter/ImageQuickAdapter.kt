/*
 * Shows image thumbnails from a list of ImageQuickDTO and loads each URL through GlideHelper.
 * Positions 0 to 5 show a plain image, position 6 shows its image under a "+N" overlay, and later
 * positions are hidden. addData replaces the whole list rather than appending, then redraws.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemImageQuickBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.quickreply.ImageQuickDTO

class ImageQuickAdapter : RecyclerView.Adapter<ImageQuickAdapter.VH>() {


    var listData: ArrayList<ImageQuickDTO> = ArrayList()
    fun addData(list: List<ImageQuickDTO>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ItemImageQuickBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context), R.layout.item_image_quick,
                parent, false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val dto = listData[position]
        // Position 6 exists only when there are at least 7 items, so this branch always takes it;
        // with 9 items it shows "+4".
        if (listData.size > 5 && position == (6)) {
            holder.bindingImage.tvCountMore?.visibility = View.VISIBLE
            holder.bindingImage.image?.visibility = View.VISIBLE
            holder.bindingImage.view?.visibility = View.VISIBLE
            dto.url?.let { GlideHelper.loadUrl(it, holder.bindingImage.image) }
            holder.bindingImage.tvCountMore?.text = String.format("+%s", ("" + (listData.size - 5)))
        } else if (position <= 6) {
            holder.bindingImage.image?.visibility = View.VISIBLE
            dto.url?.let { GlideHelper.loadUrl(it, holder.bindingImage.image) }
            holder.bindingImage.tvCountMore?.visibility = View.GONE
            holder.bindingImage.view?.visibility = View.GONE
        } else {
            // Positions past 6 stay in the item count but have all three views hidden.
            holder.bindingImage.tvCountMore?.visibility = View.GONE
            holder.bindingImage.view?.visibility = View.GONE
            holder.bindingImage.image?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class VH(bindingImage: ItemImageQuickBinding) : RecyclerView.ViewHolder(bindingImage.root) {
        val bindingImage: ItemImageQuickBinding = bindingImage
    }
}
