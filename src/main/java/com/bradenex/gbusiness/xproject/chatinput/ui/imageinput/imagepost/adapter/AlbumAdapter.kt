/*
 * Shows albums in a RecyclerView, each row with a cover image loaded by GlideHelper, the album
 * name and a selection marker. Rows are bound from dataList, and a click passes the row's album
 * and its layout position to onClickAlbum. A row notified with PAYLOAD_SELECTION only toggles its
 * marker instead of being fully rebound.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemAlbumImageBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel

class AlbumAdapter (var dataList: MutableList<AlbumModel>) :
    RecyclerView.Adapter<AlbumAdapter.ItemAlbumViewHolder>() {
    companion object {
        /**
         * Payload key for a partial rebind that only refreshes the selection marker from
         * isSelected.
         */
        const val PAYLOAD_SELECTION = "PAYLOAD_SELECTION"
    }
    var onClickAlbum: ((AlbumModel, position: Int) -> Unit?)? = null

    inner class ItemAlbumViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        lateinit var model: AlbumModel
        var binding: ItemAlbumImageBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: AlbumModel) {
            this.model = model
            binding?.let{
                GlideHelper.loadUrl(model.defaultImageLink, it.rivAlbumAvatar)
                it.tvAlbumName.text = model.name
                it.rivAlbumSelected.visibility = if (model.isSelected) View.VISIBLE else View.GONE
            }

            itemLayoutView.setOnClickListener {
                // The layout position is read when the click happens, not when the row was bound,
                // so it follows later insertions.
                onClickAlbum?.invoke(model, layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlbumViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_album_image, parent, false)
        return ItemAlbumViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: ItemAlbumViewHolder, position: Int) {
        val item = dataList[position]
        holder.setData(item)
    }

    override fun onBindViewHolder(
        holder: ItemAlbumViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls through to the two-argument onBindViewHolder for a full
        // bind. Payloads other than PAYLOAD_SELECTION are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload: Any in payloads) when (payload) {
                PAYLOAD_SELECTION -> {
                    holder.binding?.let{
                        // Reads isSelected from dataList at this position, so the model must be
                        // updated before the row is notified.
                        it.rivAlbumSelected.visibility = if (dataList[position].isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Position must lie between 0 and dataList.size inclusive, or add throws.
     */
    fun addItem(newData: AlbumModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * Clears dataList before copying, so newData must be a different list instance, or the adapter
     * ends up empty.
     */
    fun refreshAll(newData: MutableList<AlbumModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

}
