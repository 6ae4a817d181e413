/*
 * A FrameLayout that shows a delivery address in a detail text view and a special-address text
 * view, filled from either a CustomerModel or a PickAddressModel. Each update method sets both
 * texts and rebinds both views' clicks to the registered listener, so clicks reach the listener
 * only after an update call.
 */
package com.bradenex.sendrequireorder.createordernew.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradenex.sendrequireorder.databinding.XfastDeliveryAddressViewBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText

class XfastDeliveryAddressView : FrameLayout {

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout as soon as
     * the instance is built.
     */
    private val binding: XfastDeliveryAddressViewBinding =
        XfastDeliveryAddressViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * This is read at click time rather than when handlers are attached, so the listener may be
     * set before or after an update call. While it is null, clicks do nothing.
     */
    private var mListener: IXfastDeliveryAddressListener? = null
    private var mListPickAddress: List<PickAddressModel> = ArrayList()

    interface IXfastDeliveryAddressListener {
        fun onSelectSpecialAddress()
        fun onUpdatePickAddress()
        fun onPickAddress(index: Int)
    }

    /**
     * Both shorter constructors chain to the three-argument one with a default style of 0.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun updateCustomerAddress(customer: CustomerModel?) {
        binding.run {
            // A null customer clears both texts, because each safe call yields null.
            tvDetailAddress.text = customer?.getFullAddress()
            tvSpecialAddress.text = customer?.customerSpecificName
            tvDetailAddress.setOnClickListener {
                mListener?.onUpdatePickAddress()
            }
            tvSpecialAddress.setOnClickListener {
                mListener?.onSelectSpecialAddress()
            }
        }
    }

    fun updateAddress(pickAddressModel: PickAddressModel?) {
        binding.run {
            // A null model clears both texts in the same way.
            tvDetailAddress.text = pickAddressModel?.getAddressText()
            tvSpecialAddress.text = pickAddressModel?.hamletName
            tvDetailAddress.setOnClickListener {
                mListener?.onUpdatePickAddress()
            }
            tvSpecialAddress.setOnClickListener {
                mListener?.onSelectSpecialAddress()
            }
        }
    }


    /**
     * A null list keeps the previously stored list instead of clearing it.
     */
    fun updateListAddress(list: List<PickAddressModel>?) {
        list?.let {
            mListPickAddress = it
        }
    }

    fun setDeliveryAddressListener(listener: IXfastDeliveryAddressListener) {
        this.mListener = listener
    }


}
