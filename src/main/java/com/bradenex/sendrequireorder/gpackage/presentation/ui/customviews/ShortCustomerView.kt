/*
 * Frame layout showing a one-line customer summary: phone, name and province joined by slashes,
 * with an optional color-tag strip. setShortCustomerData is the entry point and delegates the
 * strip to setShortColorCustomer.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bradenex.sendrequireorder.databinding.GpackageShortCustomerViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel

class ShortCustomerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GpackageShortCustomerViewBinding

    init {
        binding = GpackageShortCustomerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null model sets the strip to GONE, so it takes no space. Otherwise the strip is shown and
     * receives the model's color tags and flag tags.
     */
    fun setShortColorCustomer(colorModel: ColorModel?){
        if(colorModel==null)
            binding.colorShortCustomer.visibility = View.GONE
        else{
            binding.colorShortCustomer.visibility = View.VISIBLE
            binding.colorShortCustomer.setData(colorModel.getColorTags(),colorModel.getFlagTags())
        }
    }

    fun setShortCustomerData(customer:CustomerModel){
        setShortColorCustomer(customer.colorModel)
        // The two TextViews read as one line. Tel T, name N and province P give "T / " and " N /
        // P". A null field prints as the text null.
        binding.tvShortPhoneCustomer.text = "${customer.customerTel} / "
        binding.tvShortNameCustomer.text = " ${customer.customerFullName} / ${customer.customerProvinceName}"
    }

}
