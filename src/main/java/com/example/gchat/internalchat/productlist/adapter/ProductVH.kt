/*
 * Draws one product row and turns taps on it into changes to the selection map it shares with its
 * adapter. bind fills in the image, the name, the price and weight line and the tags. It then
 * paints the selected or unselected look from the map and sets a click listener tied to that
 * product. The payload bind repaints only that look. A tap is ignored with no position, alerts on
 * an empty ID, and removes a product already picked. Otherwise it adds the product unless the
 * MoShop limit is reached, then repaints and notifies the listener.
 */
package com.example.gchat.internalchat.productlist.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.databinding.InternalItemProductLayoutBinding
import com.example.gchat.utils.FrescoHelper
import com.bradenex.utils.NumberUtils
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.utils.DialogUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat

class ProductVH(
    val binding: InternalItemProductLayoutBinding,
    val selectedProductHashMap: HashMap<String, ProductDTO>,
    val listener: (position: Int, data: ProductDTO) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductDTO) {
        if (item.imageUrls.isNullOrEmpty().not()) {
            FrescoHelper.loadUrlNotCropV2(
                item.imageUrls!![0],
                binding.productImageIv,
                1f,
                itemView.resources.getDimensionPixelSize(R.dimen.dp_70),
                itemView.resources.getDimensionPixelSize(R.dimen.dp_5),
            )
        } else {
            // Rows are recycled, so clearing the drawable keeps a previous product's image from
            // staying in this row.
            binding.productImageIv.setImageDrawable(null)
        }
        binding.productTitleTv.text = item.productName
        // A null retailPrices leaves the price blank, giving "Giá bán: đ" before the weight.
        binding.productDesTv.text =
            "Giá bán: ${
                item.retailPrices?.let {
                    NumberUtils.formatMoneyOrder(it)
                } ?: ""
            }đ   KL: ${item.weight} kg"
        val tags = item.tags
        binding.productTagView.visibility = if (tags != null) View.VISIBLE else View.GONE
        if (tags != null) {
            val timeTag = ColorDTO()
            // Posted so that setData runs after the tag view has been laid out and measuredWidth
            // holds its real width.
            binding.productTagView.post {
                binding.productTagView.setData(
                    colors = timeTag, listTags = tags, fullWidth =
                    binding.productTagView.measuredWidth
                )
            }
        }
        selectedItem(item)
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // A row with no adapter position, as while the list is redrawn, ignores the tap.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (item.productId.toString().isEmpty()) {
                DialogUtils.showAlert(itemView.context, "Không tìm thấy ID của sản phẩm")

            } else {
                // nếu chứa item thì xoá khỏi list chọn
                if (selectedProductHashMap.containsKey(item.productId.toString())) {
                    selectedProductHashMap.remove(item.productId.toString())
                } else {
                    // MoShop allows at most 5 selected products
                    val check =
                        SharedPrefGChat.isMoShop() && this.selectedProductHashMap.size >= 5
                    // With five already picked, a sixth tap is refused and the listener is not
                    // called. Removal is checked first, so unpicking still works at the limit.
                    if (check) {
                        GchatMessageDialog.showErrorMessage(
                            itemView.context,
                            message = "Bạn chỉ được chọn tối đa 5 SP",
                        )
                        return@setOnClickListener
                    }

                    selectedProductHashMap[item.productId.toString()] = item
                }
                // This row is redrawn before the listener runs, so it already matches the map.
                // bindingAdapterPosition is the position in the adapter's current data, moves not
                // yet laid out included.
                selectedItem(item)
                listener.invoke(position, item)
            }
        }
    }

    fun bind(payload: MutableList<Any>, product: ProductDTO) {
        // Only the first payload is read, though RecyclerView may merge several into this list,
        // and any value other than the flag constant does nothing.
        if (payload.firstOrNull() == null) return
        val payLoad = payload.first()
        when (payLoad) {
            ListProductAdapterV2.PAYLOAD_UPDATE_REPORT_FLAGS -> selectedItem(product)
        }
    }

    private fun selectedItem(data: ProductDTO?) {
        // Both branches set the icon, the circle and the background, so a recycled row never keeps
        // another product's look. Keys are compared as productId strings, the same form the click
        // handler stores.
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

}
