/*
 * Binds one package-value option row: a name, a check mark for the selected state, and a range
 * slider with start and end price labels. Model prices are stored in đồng, with -1 as an unset
 * bound, while the slider works in whole millions. bindData converts the prices down for display,
 * and the slider listener converts them back up. Slider moves write straight into the bound
 * PkgValueModel and then report it through the adapter's onScrollPkgValue callback.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.bradenex.campaign.databinding.CampItemOptionPkgValueBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ListPkgValueAdapter
import com.bradenex.shopservice.data.model.campaign.PkgValueModel
import com.bradenex.ui.views.slider.RangeSliderView

import gchat.ghtk.gservice.utils.Utils

class PkgOptionVH(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    adapterProduct: ListPkgValueAdapter
) :
    GBaseVH<PkgValueModel, ListPkgValueAdapter>(parent, layoutId, adapterProduct) {

    /**
     * Kept as its own property so the click handler and the slider listener can reach the
     * adapter's callbacks.
     */
    var adapterProduct: ListPkgValueAdapter = adapterProduct
    private var itemBinding: CampItemOptionPkgValueBinding? = null

    init {
        itemBinding = CampItemOptionPkgValueBinding.bind(itemView.rootView)
        // A row tap hands this row's position, mapped through getItemPosition, to onViewClick;
        // with no callback set, nothing happens.
        itemView.setOnClickListener {
            this.adapterProduct.onViewClick?.invoke(this.adapterProduct.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: PkgValueModel?) {
        val binding = itemBinding ?: return
        data ?: return
        // The slider works in millions; -1 means no bound was set
        if (data.min == -1L && data.max == -1L) {
            binding.rsView.setMinAndMaxValue(0, 100)
        } else {
            // Integer division truncates toward zero: 25,500,000 becomes 25, and a single -1 bound
            // takes its default end of the slider.
            binding.rsView.setMinAndMaxValue(
                if (data.min == -1L) 0 else (data.min / 1000000).toInt(),
                if (data.max == -1L) 100 else (data.max / 1000000).toInt()
            )
        }

        binding.tvName.text = data.text
        if (data.isSelected) binding.ivCheck.visibility = View.VISIBLE else binding.ivCheck.visibility = View.INVISIBLE
        if (data.min == -1L) {
            binding.tvStart.text = "0đ"
        } else {
            binding.tvStart.text = "${Utils.formatMoney(data.min)}đ"
        }

        // An unset maximum shows a label that matches the slider's top end of 100 million.
        if (data.max == -1L) {
            binding.tvEnd.text = "100.000.000đ"
        } else {
            binding.tvEnd.text = "${Utils.formatMoney(data.max)}đ"
        }
        // The listener changes data in place: a slider value of 25 becomes 25,000,000 in the
        // model, so the labels and onScrollPkgValue both see the new range.
        binding.rsView.setOnValueChangedListener(object : RangeSliderView.OnValueChangedListener() {
            override fun onValueChanged(minValue: Int, maxValue: Int) {
                data.min = minValue * 1000000L
                data.max = maxValue * 1000000L
                binding.tvStart.text = "${Utils.formatMoney(data.min)}đ"
                binding.tvEnd.text = "${Utils.formatMoney(data.max)}đ"
                adapterProduct.onScrollPkgValue?.invoke(data)
            }
        })
    }
}
