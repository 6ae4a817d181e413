/*
 * Shows up to five image URLs as preview tiles, loading each into its tile through GlideHelper.
 * When the list holds more than five, the fifth tile carries a "+N" badge for the rest. The
 * adapter caps the item count, and each holder reads the adapter's dataList directly, so the badge
 * follows the list's current size.
 */
package com.bradenex.gbusiness.xproject.messenger.savechats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemImageSaveChatsBinding
import com.bradenex.gbusiness.utils.GlideHelper

class ImageSaveChatsAdapter(var dataList: MutableList<String>): RecyclerView.Adapter<ImageSaveChatsAdapter.ImageHolder>() {

    companion object {
        const val MAX_SIZE = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_image_save_chats, parent, false)
        return ImageHolder(itemLayoutView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        // Caps the count at MAX_SIZE, so a list of 8 URLs yields 5 items and a list of 3 yields 3.
        return if (dataList.size <= MAX_SIZE) dataList.size else MAX_SIZE;
    }

    inner class ImageHolder(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        var url: String? = null
        var binding: ItemImageSaveChatsBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(url: String, position: Int) {
            this.url = url
            binding?.also {
                GlideHelper.loadUrl(url, it.imageSaveChats)
            }

            // The last visible tile shows how many more images are hidden
            if (position == (MAX_SIZE-1) && dataList.size > MAX_SIZE) {
                binding?.tvOverNumber?.apply {
                    visibility = View.VISIBLE
                }
                // With 8 URLs, the tile at position 4 reads "+3".
                binding?.tvOverNumber?.text = "+" + (dataList.size - MAX_SIZE)
            } else {
                // Holders are recycled, so the badge is hidden explicitly to clear one left from
                // an earlier bind.
                binding?.tvOverNumber?.apply {
                    visibility = View.GONE
                }
            }
        }
    }


}
