/*
 * Backs a popup list of action codes for a live-stream comment. Each row shows an icon and a label
 * chosen by its code, and a tap reports the code. addData replaces the whole list. getView reuses
 * a recycled row through its tagged holder and resets every view it changes on each bind, because
 * a reused row keeps the settings of its previous code.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemActionMoreLivestreamV3BindingImpl
import com.bradenex.ui.views.custompopup.BaseAdapter

class ListActionMoreAdapter : BaseAdapter<String>() {
    interface OnItemClickListener {
        fun onItem(data: String)
    }

    /**
     * Only one listener is held. Setting a new one replaces the old one, and null turns off tap
     * callbacks.
     */
    var onItemClickListener: OnItemClickListener? = null
    private var listData = ArrayList<String>()
    class VH (var binding: ItemActionMoreLivestreamV3BindingImpl) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?): ListActionMoreAdapter{
        onItemClickListener = listener
        return this
    }

    /**
     * Replaces the list instead of appending to it and redraws all rows.
     */
    fun addData(list: List<String>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return listData.size
    }

    override fun get(position: Int): String {
        return listData[position]
    }

    /**
     * Always null. Use get for the item at a position.
     */
    override fun getItem(position: Int): String? {
        return null
    }

    override fun getItems(): List<String> {
        return listData
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val data = listData[position]
        var holder: VH? = null
        var mView = view
        // A new row is inflated only when there is no recycled view. Its holder is stored in the
        // tag so later binds can skip the inflation.
        if (mView == null) {
            val binder =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent?.context), R.layout.item_action_more_livestream_v3,
                    parent,
                    false
                )
            mView = binder.root
            holder = VH(binder as ItemActionMoreLivestreamV3BindingImpl)
            mView.tag = holder
        } else {
            holder = mView.tag as VH
        }
        // Reset for every row, because a recycled TAG row would otherwise keep its divider hidden.
        holder.binding.line.visibility = View.VISIBLE
        // The codes ADDRESS, PRODUCT, TAG and PRINT each get their own label, and any other string
        // falls into the last branch. Only ADDRESS, PRODUCT and TAG show an icon, and only TAG
        // shows the padding view.
        when (data) {
            "ADDRESS" -> {
                holder.binding.viewPadding.visibility = View.GONE
                holder.binding.imgType.visibility = View.VISIBLE
                holder.binding.imgType.setImageResource(R.drawable.ic_plus_add_order)
                holder.binding.tvText.text = "Địa chỉ"
            }
            "PRODUCT" -> {
                holder.binding.viewPadding.visibility = View.GONE
                holder.binding.imgType.visibility = View.VISIBLE
                holder.binding.imgType.setImageResource(R.drawable.ic_plus_add_order)
                holder.binding.tvText.text = "Sản phẩm"
            }
            "TAG" -> {
                holder.binding.imgType.visibility = View.VISIBLE
                holder.binding.imgType.setImageResource(R.drawable.ic_tag_livestream_v3)
                holder.binding.tvText.text = "Gắn tag"
                holder.binding.viewPadding.visibility = View.VISIBLE
                // Only the TAG row hides the divider. Every other row shows it, as set before
                // the branch.
                holder.binding.line.visibility = View.GONE
            }
            "PRINT" -> {
                holder.binding.viewPadding.visibility = View.GONE
                holder.binding.imgType.visibility = View.GONE
                holder.binding.tvText.text = "In"
            }
            else -> {
                holder.binding.viewPadding.visibility = View.GONE
                holder.binding.imgType.visibility = View.GONE
                holder.binding.tvText.text = "Xoá"
            }
        }
        // The click listener is set again on each bind, so a recycled row reports its current code
        // rather than the one it showed before.
        holder.itemView.setOnClickListener {
            // The listener field is read at tap time, so a listener set after binding still gets
            // the tap.
            if (onItemClickListener != null) onItemClickListener!!.onItem(data)
        }

        return mView!!
    }


}
