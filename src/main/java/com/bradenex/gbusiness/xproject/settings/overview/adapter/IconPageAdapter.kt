/*
 * Shows at most four page avatars in a RecyclerView and puts a "+N" count on the fourth when more
 * pages exist. Tapping any avatar fires one shared callback that receives neither the page nor its
 * position.
 */
package com.bradenex.gbusiness.xproject.settings.overview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemIconPageOverviewBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.PageDTO

class IconPageAdapter(var dataList: MutableList<PageDTO>) :
    RecyclerView.Adapter<IconPageAdapter.IConPageViewHolder>() {
    var onClickAvatarPage: (() -> Unit)? = null

    /**
     * Clears and refills the constructor's list in place, so a caller still holding that list sees
     * the new contents.
     */
    fun refreshData(newData: List<PageDTO>) {
        this.dataList.clear()
        this.dataList.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IConPageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_icon_page_overview, parent, false)
        return IConPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: IConPageViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        // The row count is capped at four, so seven pages give four rows.
        return if (dataList.size <= 4) dataList.size else 4
    }

    inner class IConPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding may be null, so every use of it is null-safe.
         */
        var binding: ItemIconPageOverviewBinding? = DataBindingUtil.bind(itemView)
        fun setData(model: PageDTO, pos: Int) {
            binding?.apply {
                GlideHelper.loadUrl(model.avatar, ivPageAvatar)
                // With seven pages, position 3 shows "+4": the fourth avatar plus the three pages
                // that are not shown.
                if (pos == 3 && dataList.size > 4) {
                    tvCount.visibility = View.VISIBLE
                    tvCount.text = "+${dataList.size - 3}"
                } else {
                    tvCount.visibility = View.GONE
                }
            }
            // The listener is set again on each bind, replacing the one from the holder's previous
            // item.
            binding?.root?.setOnClickListener {
                onClickAvatarPage?.invoke()
            }
        }
    }
}
