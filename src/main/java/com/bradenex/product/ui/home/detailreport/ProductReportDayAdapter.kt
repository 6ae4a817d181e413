/*
 * Shows product day-report rows in a RecyclerView from a list the adapter owns. The constructor
 * list is copied in, and updateData replaces the whole list later. Each row shows the name, the
 * characteristics, four stock figures, an image or a placeholder, and at most one stock note. A
 * tap passes the row's position and item to the listener.
 */
package com.bradenex.product.ui.home.detailreport

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.product.R
import com.bradenex.product.databinding.ItemProductReportBinding
import com.bradenex.shopservice.data.model.product.ProductReportDayModel
import com.bradenex.utils.image.ImageUtils

class ProductReportDayAdapter(
    private val list: List<ProductReportDayModel>,
    private val callback: OnItemEventListener
) :
    RecyclerView.Adapter<ProductReportDayAdapter.ItemViewHolder>() {

    /**
     * Holds its own copy of the rows; the lists passed to the constructor and to updateData are
     * copied in with addAll, not kept.
     */
    private val datas: MutableList<ProductReportDayModel> = ArrayList()
    var onClickItem: OnItemEventListener? = null

    init {
        datas.clear()
        datas.addAll(list)
        onClickItem = callback
    }

    /**
     * Replaces every row and redraws all items, with no per-item change notifications.
     */
    fun updateData(data: List<ProductReportDayModel>) {
        datas.clear()
        datas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_report, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = datas[position]

        holder.itemProductBinding.txtFullName.text = item.name
        holder.itemProductBinding.txtDescription.text = item.characteristics
        holder.itemProductBinding.txtIndex1.text = item.begining_stock.toString()
        holder.itemProductBinding.txtIndex2.text = item.goods_receipt.toString()
        holder.itemProductBinding.txtIndex3.text = item.goods_issue.toString()
        holder.itemProductBinding.txtIndex4.text = item.ending_stock.toString()
        // TextUtils.isEmpty is true for null as well as "", so both show the placeholder without
        // calling the image loader.
        if(TextUtils.isEmpty(item.images)){
            holder.itemProductBinding.icAvatar.setImageResource(R.drawable.placeholder)
        }else{
            ImageUtils.loadImage(holder.itemView.context, item.images,
                holder.itemProductBinding.icAvatar, R.drawable.placeholder)
        }
        // Cleared first because views are recycled; without this, a note from an earlier row would
        // stay on a row with neither flag set.
        holder.itemProductBinding.txtNote.text = ""
        if(item.is_out_of_stock){
            holder.itemProductBinding.txtNote.text = "! Sắp hết hàng"
        }
        // The long-lived note takes precedence over the out-of-stock note
        if(item.is_long_lived){
            holder.itemProductBinding.txtNote.text = "! Tồn lâu ngày"
        }

        // Sends the position and item captured at bind time, and only when a listener is set.
        holder.itemView.setOnClickListener { v: View? ->
            if (onClickItem != null) onClickItem!!.onClickItem(
                position,
                item
            )
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder in init, so each onBindViewHolder reuses the same binding.
         */
        var itemProductBinding: ItemProductReportBinding

        init {
            itemProductBinding = ItemProductReportBinding.bind(itemView)
        }
    }

    interface OnItemEventListener {
        fun onClickItem(position: Int, productModel: ProductReportDayModel)
    }
}
