/*
 * Lists channels that have comments waiting to print, each row with the channel name, phone and
 * its own nested list of comments. Rows come from the map's keys, taken by index in the map's
 * iteration order, and each key's comment list feeds a new CommentPendingAdapter in the row.
 * Tapping a row toggles the channel's selected flag and rebinds that row so the check icon follows
 * it; the caller reads the selection back from the map's keys.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemPendingPrinterBinding
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.model.CommentDTO

/**
 * Positions are taken from the order of map.keys, so that order must stay the same between binds
 * for positions to match.
 */
class PendingPrinterAdapter(var map: Map<ChannelInLiveStreamDTO, List<CommentDTO>>) :
    RecyclerView.Adapter<PendingPrinterAdapter.PendingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate( R.layout.item_pending_printer, parent, false)
        return PendingViewHolder(view)
    }

    override fun onBindViewHolder(holder: PendingViewHolder, position: Int) {
        // elementAt walks the key set from the start on each call, so binding costs grows with the
        // position.
        holder.setData(
            map.keys.elementAt(position), position)
    }

    override fun getItemCount(): Int {
        return map.size
    }

    inner class PendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var model: ChannelInLiveStreamDTO? = null
        private var mPosition = 0
        var binding: ItemPendingPrinterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: ChannelInLiveStreamDTO, position: Int) {
            this.model = model
            this.mPosition = position

            binding?.apply {
                this.tvText.setText(model.name)
                var phone =model.phone
                // Show numbers with the "84" country prefix in local "0" form
                if (phone != null && phone.indexOf("84") == 0) {
                    // e.g. "84912345678" becomes "0912345678"; numbers without a leading "84" are
                    // left as they are.
                    phone = phone.substring(2)
                    phone = "0$phone"
                }
                // A null or empty phone shows nothing; otherwise it is prefixed by "/ " to follow
                // the name.
                this.tvPhone.setText((if (phone != null && phone.length > 0) "/ $phone" else ""))

                // The key looks up its own comments; if the map has no list for it, rvComment
                // keeps its previous adapter.
                val list = map.get(model)
                if (list != null) {
                    binding?.apply {
                        // A fresh nested adapter is made on every bind.
                        rvComment.adapter=CommentPendingAdapter(list)
                    }
                }
                if (position == map.size - 1) {
                    binding?.line?.visibility = View.GONE
                } else {
                    binding?.line?.visibility = View.VISIBLE
                }
                this.imgCheck.setImageDrawable(
                    if (model.selected) ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_check_select
                    ) else ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_check_unselect
                    )
                )

                root.setOnClickListener {
                    // The flag is changed on the key object itself, and notifyItemChanged then
                    // rebinds the row so the check icon is redrawn from it.
                    model.selected = !model.selected
                    notifyItemChanged(position)
                }
            }



        }
    }
}
