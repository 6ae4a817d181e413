/*
 * Shows product type tags as chips and highlights the tag whose code matches productSelected with
 * a green background, white text and a fee label. productSelected is a plain field, so changing it
 * redraws nothing until the rows are bound again, for example through setData. Taps send the tag
 * to onSelectItem along with a PointAnchor built from the name text's screen position and size.
 * The tag with code "KHAC" is special: when selected, it shows the chosen product name shortened
 * by getLimitTextLength and stays tappable.
 */
package com.bradenex.orderprocess.neworderv3.customview

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemTagTypeProductBinding
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.neworderv3.connectpoint.product.PointAnchor
import com.bradenex.orderprocess.utils.convertNumberMoney
import com.bradenex.view.SingleClickListener

class TagTypeProductAdapter : RecyclerView.Adapter<TagTypeProductAdapter.VH>() {

    private var listItem: List<TagProductModel> = listOf()
    var onSelectItem: ((TagProductModel, pointAnchor: PointAnchor) -> Unit)? = null
    /**
     * Compared with each tag by code only, so any tag sharing that code is drawn as selected.
     */
    var productSelected: TagProductModel? = null

    fun setData(data: List<TagProductModel>) {
        listItem = data
        // This is the only call in the adapter that rebinds rows, so it is also what refreshes the
        // selection styling.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemTagTypeProductBinding>(
            LayoutInflater.from(parent.context), R.layout.item_tag_type_product,
            parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(listItem[position], position)
    }

    override fun getItemCount(): Int = listItem.size

    inner class VH(
        val binding: ItemTagTypeProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        //region View Holder
        fun bindData(tag: TagProductModel, position: Int) {
            binding.apply {
                val typeOther = "KHAC"
                // Only a selected "KHAC" tag swaps its label: a chosen name "Spare parts for
                // bikes" becomes "Khác: Spare parts…", and every other tag shows its own name.
                tvTagTypeName.text = if (tag.code == typeOther && productSelected?.code == tag.code) {
                    "Khác: ${
                        productSelected!!.productSelectedName?.getLimitTextLength(11)
                    }"
                } else {
                    tag.name
                }

                // Each style set in this branch is set again in the other branch, because a
                // recycled holder keeps whatever the previous row left on its views.
                if (productSelected != null && tag.code == productSelected?.code) {
                    container.setBackgroundResource(R.drawable.bg_light_green_round_radius_20dp)
                    imgArrowKhac.setColorFilter(Color.WHITE)
                    tvTagTypeName.setTextColor(
                        ContextCompat.getColor(
                            tvTagTypeFee.context,
                            R.color.white
                        )
                    )
                    tvTagTypeName.setFontForText(3)

                    productSelected?.let {
                        // The fee view shows only when the fee text is not blank, so an empty text
                        // stays hidden even though a label is still assigned below.
                        tvTagTypeFee.isVisible = it.feeText.isNotBlank()
                        // "0" and an empty text give "Miễn phí", and "15000" gives a plus sign
                        // before the convertNumberMoney result. Text that toLong cannot parse,
                        // such as "abc", throws and also falls back to "Miễn phí".
                        tvTagTypeFee.text = if (it.feeText.isEmpty() || it.feeText == "0") {
                            "Miễn phí"
                        } else {
                            try {
                                var fee = it.feeText.toLong().convertNumberMoney()
                                // An empty or null formatted amount falls back to the same label
                                // rather than showing a bare plus sign.
                                fee = if (fee.isNullOrEmpty()) {
                                    "Miễn phí"
                                } else {
                                    "+$fee"
                                }
                                fee
                            } catch (e: Exception) {
                                "Miễn phí"
                            }
                        }
                    }

                    // A selected "KHAC" tag keeps reporting taps, while any other selected tag has
                    // its listener removed, so tapping it again does nothing.
                    if (tag.code == typeOther) {
                        container.setOnClickListener(object : SingleClickListener() {
                            override fun onSingleClick(v: View) {
                                // The anchor is measured when the tap happens, not at bind time,
                                // so it reflects where the row sits after any scrolling.
                                val rect = Rect().apply {
                                    binding.tvTagTypeName.getWindowVisibleDisplayFrame(this)
                                }

                                val location = IntArray(2)
                                binding.tvTagTypeName.getLocationOnScreen(location)
                                onSelectItem?.invoke(
                                    tag,
                                    PointAnchor(
                                        location[0], location[1], binding.tvTagTypeName.height,
                                        binding.tvTagTypeName.width, rect.top, rect.bottom
                                    )
                                )
                            }
                        })
                    } else {
                        // Clearing is needed because the holder may still carry a listener from an
                        // earlier binding.
                        container.setOnClickListener(null)
                    }
                    imgArrowKhac.isVisible = tag.code == typeOther
                } else {
                    container.setBackgroundResource(R.drawable.bg_gray_f8_round_radius_20dp)
                    imgArrowKhac.setColorFilter(Color.BLACK)
                    tvTagTypeName.setTextColor(
                        ContextCompat.getColor(
                            tvTagTypeFee.context,
                            R.color.black
                        )
                    )

                    tvTagTypeName.setFontForText(5)
                    // Every unselected tag, "KHAC" included, reports taps with the same anchor
                    // data as a selected "KHAC" tag.
                    container.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            val rect = Rect().apply {
                                binding.tvTagTypeName.getWindowVisibleDisplayFrame(this)
                            }
                            val location = IntArray(2)
                            binding.tvTagTypeName.getLocationOnScreen(location)
                            onSelectItem?.invoke(
                                tag,
                                PointAnchor(
                                    location[0], location[1], binding.tvTagTypeName.height,
                                    binding.tvTagTypeName.width, rect.top, rect.bottom
                                )
                            )
                        }
                    })
                    tvTagTypeFee.isVisible = false
                    imgArrowKhac.isVisible = tag.code == typeOther
                }

            }
        }

        /**
         * Keeps the first length characters and adds an ellipsis only when the text is longer;
         * with length 11, "Spare parts for bikes" gives "Spare parts…", and an 11-character text
         * comes back unchanged.
         */
        fun String.getLimitTextLength(length: Int): String {
            return if (this.length > length) {
                val limitText = this.substring(0, length)
                "$limitText…"
            } else {
                this
            }
        }

        //endregion View Holder
    }
}
