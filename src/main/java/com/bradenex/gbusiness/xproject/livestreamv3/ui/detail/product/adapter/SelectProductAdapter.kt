/*
 * Shows a list of shop products as selectable rows and tracks which ones the user picks.
 * onBindViewHolder hands each OrderItemMoshop to ProductViewHolder.setData, which fills the image,
 * name, price and selection look, then calls initEvent to attach a click listener. A click flips
 * isSelected on the shared model object, repaints that row in place, logs the action and fires
 * updateButtonCallback. The selection state lives only in the dataList items, so the caller reads
 * it back from there; addItem and refreshAll change dataList and notify the RecyclerView.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemProductSettingsLivestreamBinding
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.remote.utils.NumberUtils
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * dataList is the adapter's own backing list, and callers may hold the same reference; it must
 * only be changed through addItem or refreshAll, or be followed by a notify call.
 */
class SelectProductAdapter(var dataList: MutableList<OrderItemMoshop>) :
    RecyclerView.Adapter<SelectProductAdapter.ProductViewHolder>() {
    /**
     * Set by the owner to react after each selection toggle; it is null until set, and then clicks
     * do nothing beyond the row update.
     */
    var updateButtonCallback: (() -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectProductAdapter.ProductViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_settings_livestream, parent, false)
        return ProductViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: SelectProductAdapter.ProductViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class ProductViewHolder(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var model: OrderItemMoshop? = null
        var binding: ItemProductSettingsLivestreamBinding? = null

        init {
            // bind can return null if the view has no data-binding layout, which is why every use
            // below goes through binding?.
            binding = DataBindingUtil.bind(itemView)
        }

        fun setData(model: OrderItemMoshop) {
            this.model = model
            try {
                binding?.apply {
                    // The code section is hidden on every bind, so a recycled row never keeps it
                    // visible.
                    llCreateCode.visibility = View.GONE
                    // Only the first image is shown; with no images Glide still gets an empty URL,
                    // so the recycled row's old picture is replaced.
                    if (model.images.isNotEmpty()) {
                        val url = model.images[0]
                        GlideHelper.loadUrl(url, binding!!.civAvatar)
                    } else {
                        GlideHelper.loadUrl("", binding!!.civAvatar)
                    }
                    tvProductName.text = model.name
                    // Cleared first so a row whose money is null does not keep the price of a
                    // recycled item.
                    tvProductPrice.text = ""
                    if (model.money != null) {
                        model.money?.let {
                            var mPrice = it
                            // Everything from the last dot on is dropped before formatting, e.g.
                            // "150000.50" becomes "150000", which is then passed to
                            // NumberUtils.formatPriceNumber.
                            if (it.contains(".")) {
                                mPrice = mPrice.substring(0, mPrice.lastIndexOf("."))
                            }
                            tvProductPrice.text = "Giá (đ): ${NumberUtils.formatPriceNumber(mPrice)}"
                        }
                    }
                    // A selected row shows the check icon on a grey background, an unselected one
                    // hides it on white; the click handler repeats these same states.
                    if (model.isSelected) {
                        civSelected.visibility = View.VISIBLE
                        clParent.setBackgroundColor(
                            ContextCompat.getColor(
                                itemLayoutView.context,
                                R.color.color_F1F1F1
                            )
                        )
                    } else {
                        civSelected.visibility = View.GONE
                        clParent.setBackgroundColor(
                            ContextCompat.getColor(
                                itemLayoutView.context,
                                R.color.white
                            )
                        )
                    }
                }
                // Runs after the views are filled; if any step above throws, the exception is only
                // printed and no click listener is set for this bind.
                initEvent(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun initEvent(model: OrderItemMoshop) {
            // The lambda captures this bind's model, and each rebind replaces the listener, so a
            // click always toggles the item the row currently shows.
            binding?.root?.setOnClickListener { view ->
                model.isSelected = !model.isSelected
                if (model.isSelected) {
                    binding!!.civSelected.visibility = View.VISIBLE
                    binding!!.clParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemLayoutView.context,
                            R.color.color_F1F1F1
                        )
                    )
                    binding!!.clParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemLayoutView.context,
                            R.color.color_F1F1F1
                        )
                    )
                } else {
                    binding!!.civSelected.visibility = View.GONE
                    binding!!.clParent.setBackgroundColor(
                        ContextCompat.getColor(
                            itemLayoutView.context,
                            R.color.white
                        )
                    )
                    // Only the deselect path also resets the code section's background to the
                    // white rounded drawable.
                    binding!!.llCreateCode.background=ContextCompat.getDrawable(itemLayoutView.context,R.drawable.bg_white_radius_5dp)
                }
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "select_product"
                    ),
                    view
                )
                // Invoked after isSelected has been flipped, so the callback sees the new state in
                // dataList.
                updateButtonCallback?.invoke()
            }
        }
    }

    fun addItem(newData: OrderItemMoshop, position: Int) {
        // position must be between 0 and dataList.size, or add throws IndexOutOfBoundsException.
        dataList.add(position, newData)
        notifyItemInserted(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll(newData: List<OrderItemMoshop>) {
        // Clearing comes before copying, so passing dataList itself as newData would leave the
        // list empty.
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }
}
