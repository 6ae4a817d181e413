/*
 * Binds one ProductDTO row: its image, name, price and weight text, tags, and a selection
 * indicator. Tapping a row toggles its productId in the selection map shared with the adapter,
 * repaints the indicator, and passes the layout position and item to the listener. The payload
 * bind redraws only the selection or enabled state, so the adapter can refresh those without
 * reloading the image and text.
 */
package com.bradenex.campaign.ui.create.product

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.CampaignItemProductLayoutBinding
import com.bradenex.campaign.utils.NumberUtils
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.remote.response.campaign.ColorDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.utils.DialogUtils

class ProductVH(
    val binding: CampaignItemProductLayoutBinding,
    private val selectedProductHashMap: HashMap<String, ProductDTO>,
    val listener: (position: Int, item: ProductDTO) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductDTO) {
        item.imageUrls?.let {
            if (it.isNotEmpty()) {
                GlideHelper.loadUrl(it[0], binding.productImageIv)
            }
        }

        binding.productTitleTv.text = item.productName
        binding.productDesTv.text =
            "Giá bán: ${item.retailPrices?.let { NumberUtils.formatMoneyOrder(it) }}đ   KL: ${item.weight} kg"

        binding.productTagView.visibility = if (item.tags != null) View.VISIBLE else View.GONE
        item.tags?.let {
            val colorDTO = ColorDTO(
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null, null
            )
            // Posting waits until after layout, so measuredWidth holds the real width instead of 0
            // on a newly inflated view.
            binding.productTagView.post {
                binding.productTagView.setData(
                    colorDTO,
                    null,
                    it,
                    binding.productTagView.measuredWidth
                )
            }
        }
        // The listener is set again on every full bind, so the closure captures the item shown
        // now, not the item from an earlier use of this recycled row.
        itemView.setOnClickListener {
            if (item.productId.toString().isEmpty()) {
                DialogUtils.showAlert(itemView.context, "Không tìm thấy ID của sản phẩm")
                return@setOnClickListener
            } else {
                // This is a toggle. The first tap on product "A" adds key "A", and a second tap
                // removes it.
                if (selectedProductHashMap.containsKey(item.productId.toString())) {
                    selectedProductHashMap.remove(item.productId.toString())
                } else {
                    selectedProductHashMap[item.productId.toString()] = item
                }
                selectedItem(item)
                // layoutPosition is read when the click happens, so it reflects where the row sits
                // now.
                listener.invoke(layoutPosition, item)
            }

        }

        // Runs last, so the enabled state and indicator match both isEnableSelect and the
        // selection map.
        disableSelectedItem(item)
    }

    fun bind(payload: List<Any>, product: ProductDTO) {
        // Only the first payload is checked, and any other payloads RecyclerView merged into the
        // list are ignored.
        if (payload.firstOrNull() != null) {
            if (payload[0] == ListProductAdapterV2.PAYLOAD_UPDATE_REPORT_FLAGS) {
                selectedItem(product)
            } else if (payload[0] == ListProductAdapterV2.PAYLOAD_UPDATE_DISABLE_SELECT_ITEM) {
                disableSelectedItem(product)
            }
        }
    }

    /**
     * Selected rows get the check icon, the green circle and the colorE20 background. All other
     * rows go back to the gray circle on white.
     */
    private fun selectedItem(data: ProductDTO?) {
        if (selectedProductHashMap.containsKey(data?.productId.toString())) {
            binding.selectedIv.visibility = View.VISIBLE
            binding.selectedViewRl.setBackgroundResource(R.drawable.circle_green)
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorE20))
        } else {
            binding.selectedIv.visibility = View.GONE
            binding.selectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg)
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }

    private fun disableSelectedItem(data: ProductDTO) {
        // isEnableSelect must not be null here, because the non-null assertion throws at bind time
        // if it is. Disabling the row blocks taps, so a disabled row can't be toggled.
        itemView.isEnabled = data.isEnableSelect!!
        if (selectedProductHashMap.containsKey(data.productId.toString())) {
            binding.selectedIv.visibility = View.VISIBLE
            binding.selectedViewRl.setBackgroundResource(R.drawable.circle_green)
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorE20))
        } else {
            binding.selectedIv.visibility = View.GONE
            // An unselected row that can't be chosen gets the circle_cococo background instead of
            // the gray one.
            if (data.isEnableSelect == true) {
                binding.selectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg)
            } else {
                binding.selectedViewRl.setBackgroundResource(R.drawable.circle_cococo)
            }
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }
}
