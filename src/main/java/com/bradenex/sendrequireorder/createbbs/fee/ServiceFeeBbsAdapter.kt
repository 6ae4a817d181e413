/*
 * Draws each ServiceFeeBbs item as a horizontal strip of cells inside llContent, with one inflated
 * child view per string. On every bind the holder clears llContent and takes the screen width
 * minus two 12dp margins. It then sizes each cell from that width, styles it by row type, sets its
 * text and appends it. Cell widths depend only on the cell count and the cell index. Rows with the
 * same number of cells therefore line up as columns.
 */
package com.bradenex.sendrequireorder.createbbs.fee

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemServiceFeeBbsBinding
import com.bradenex.orderprocess.databinding.ItemServiceFeeChildBinding
import com.bradenex.ui.Utils.ScreenUtils
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DimensionUtils

class ServiceFeeBbsAdapter(context: Context) :
    BaseAdapter<ServiceFeeBbs, ServiceFeeBbsAdapter.ServiceFeeViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFeeViewHolder {
        return ServiceFeeViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_service_fee_bbs, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ServiceFeeViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    inner class ServiceFeeViewHolder(itemView: View) :
        BaseViewHolder<ServiceFeeBbs>(itemView) {

        private lateinit var binding: ItemServiceFeeBbsBinding
        private lateinit var feeBinding: ItemServiceFeeChildBinding

        override fun bindView(item: ServiceFeeBbs, position: Int) {
            // The binding is taken from itemView again on each bind, and the !! throws if the item
            // layout has no data-binding wrapper.
            binding = DataBindingUtil.bind(itemView)!!
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val minusWidth = DimensionUtils.dpToPx(context, 12f).toInt()
            // Example: a 1080px screen at 3x density gives 36px per margin, so the cells share
            // 1080 - 72 = 1008px.
            val feeWidth = screenWidth - minusWidth * 2
            binding.apply {
                // A recycled holder still holds the previous row's cells, so they are removed
                // before the new ones are added.
                llContent.removeAllViews()
                // An empty list adds no cells, and the loop never reaches the division below.
                val listSize = item.listServiceFeeBbs.size
                for (index in 0 until listSize) {
                    feeBinding = DataBindingUtil.bind(
                        LayoutInflater.from(context).inflate(
                            R.layout.item_service_fee_child,
                            llContent,
                            false
                        )
                    )!!
                    // Few columns share the width equally; otherwise the first column takes 5/17 and the others 3/17
                    if (listSize < 5) {
                        // Example: 4 cells sharing 1008px get 252px each. Integer division can
                        // leave a few pixels unused.
                        feeBinding.tvFeeService.width = feeWidth / listSize
                    } else {
                        // With 1008px one part is 59px, so the first cell gets 295px and each
                        // other cell 177px. Only five cells (5 + 4 × 3 = 17 parts) fill the width.
                        // Six or more cells run past it.
                        val smallPropotion = feeWidth / 17
                        if (index == 0) {
                            feeBinding.tvFeeService.width = smallPropotion * 5
                        } else {
                            feeBinding.tvFeeService.width = smallPropotion * 3
                        }
                    }

                    // Header rows get a tinted background and semibold text. Any other type gets a
                    // white background and regular text.
                    if (item.type == FeeServiceBbsType.HEADER) {
                        feeBinding.llContentFee.setBackgroundColor(Color.parseColor("#E5F4ED"))
                        feeBinding.tvFeeService.setFontForText(GhtkTextView.Semibold)
                    } else {
                        feeBinding.llContentFee.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        feeBinding.tvFeeService.setFontForText(GhtkTextView.Regular)
                    }
                    feeBinding.tvFeeService.text = item.listServiceFeeBbs[index]

                    // The cell is attached here because it was inflated with attachToRoot set to
                    // false.
                    llContent.addView(feeBinding.root)
                }

            }
        }

    }


}
