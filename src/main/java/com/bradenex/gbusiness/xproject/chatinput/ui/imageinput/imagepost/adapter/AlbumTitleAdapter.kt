/*
 * Shows album names as a text list in a RecyclerView. The selected album is drawn with font code 3
 * in colorPrimary and the others with font code 5 in black. Each row hides its divider line only
 * when it is the last item of dataList. A click reports the album and its current layout position
 * to onClickAlbum. There is no partial-rebind payload, so a selection change needs the affected
 * rows rebound in full.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemAlbumTitleImageBinding
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel

class AlbumTitleAdapter(var dataList: MutableList<AlbumModel>) :
    RecyclerView.Adapter<AlbumTitleAdapter.ItemAlbumViewHolder>() {
    var onClickAlbum: ((AlbumModel, position: Int) -> Unit?)? = null

    inner class ItemAlbumViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        lateinit var model: AlbumModel
        var binding: ItemAlbumTitleImageBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: AlbumModel) {
            this.model = model
            binding?.let{
                it.tvAlbumName.text = model.name
                it.tvAlbumName.setFontForText(
                    if (model.isSelected) 3 else 5
                )
                it.tvAlbumName.setTextColor(
                    if (model.isSelected)
                        ContextCompat.getColor(itemLayoutView.context, R.color.colorPrimary)
                    else
                        ContextCompat.getColor(itemLayoutView.context, R.color.black))
                // The last-row check runs only at bind time. After addItem appends a row, only the
                // new position is notified, so the previous last row keeps its hidden line until
                // it is rebound.
                it.line.visibility =
                    if (layoutPosition == dataList.size -1) View.GONE else View.VISIBLE
            }

            itemLayoutView.setOnClickListener {
                onClickAlbum?.invoke(model, layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlbumViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_album_title_image, parent, false)
        return ItemAlbumViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: ItemAlbumViewHolder, position: Int) {
        val item = dataList[position]
        holder.setData(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun addItem(newData: AlbumModel, position: Int) {
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    /**
     * Clears dataList before copying, so newData must be a different list instance. The full
     * notify also rebinds every row's divider.
     */
    fun refreshAll(newData: MutableList<AlbumModel>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

}
