/*
 * Shows the pickup address in a bordered row that is green with a verified badge when the address
 * passes its check, and red with a not-verified badge otherwise. The host fills the row from
 * either a customer record or a pick address model. It supplies the candidate addresses through
 * updateListAddress and receives clicks through the listener given to setPickAddressListener.
 * Clicks before a listener is set do nothing.
 */
package com.bradenex.sendrequireorder.gorder.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.BbsViewPickaddressBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidPickAddressBbs
import com.bradenex.sendrequireorder.utils.toAnchorPoint

class GOrderPickAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached to this layout at construction, so every child view exists before any
     * update call.
     */
    private val binding: BbsViewPickaddressBinding =
        BbsViewPickaddressBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var mListener: IPickAddressListener? = null
    /**
     * Starts empty, so tapping the address text requests no popup until updateListAddress stores a
     * non-empty list.
     */
    private var mListPickAddress: List<PickAddressModel> = mutableListOf()

    /**
     * A null customer leaves the text empty and takes the red, not-verified branch, because the
     * safe call yields null rather than true.
     */
    fun updateCustomerAddress(customerModel: CustomerModel?) {
        binding.tvDetailAddress.text = customerModel?.getFullAddress()
        if (customerModel?.isValidBbsAddress() == true) {
            binding.llAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
            binding.llAddressVerified.makeVisible()
            binding.llAddressNotVerified.makeGone()
        } else {
            binding.llAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
            binding.llAddressVerified.makeGone()
            binding.llAddressNotVerified.makeVisible()
        }
        // Only clAddress is wired here; tvDetailAddress and llAddress keep any listeners that an
        // earlier updateAddress call set.
        binding.clAddress.setOnClickListener {
            mListener?.onUpdatePickAddress()
        }
    }

    fun updateAddress(pickAddressModel: PickAddressModel?) {
        binding.tvDetailAddress.text = pickAddressModel?.getAddressText()
        if (pickAddressModel?.isValidPickAddressBbs == true) {
            binding.llAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
            binding.llAddressVerified.makeVisible()
            binding.llAddressNotVerified.makeGone()
        } else {
            binding.llAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
            binding.llAddressVerified.makeGone()
            binding.llAddressNotVerified.makeVisible()
        }
        binding.tvDetailAddress.setOnClickListener {
            val listDataString = mListPickAddress.map { item -> item.getAddressText() }
            // The popup is requested only when the stored candidate list has at least one entry.
            if (listDataString.isNotEmpty()) {
                showListHub(it)
            }
        }
        binding.llAddress.setOnClickListener {
            mListener?.onUpdatePickAddress()
        }
    }

    private fun showListHub(view: View) {
        // The tapped view's position becomes the anchor point, so the host can place the popup
        // beside it.
        mListener?.onShowPickAddressV2(context, view.toAnchorPoint())
    }

    fun updateListAddress(listPickAddress: List<PickAddressModel>?) {
        // A null argument keeps the previously stored list rather than clearing it.
        listPickAddress?.let {
            mListPickAddress = it
        }
    }

    fun setPickAddressListener(listener: IPickAddressListener) {
        this.mListener = listener
    }

    interface IPickAddressListener {
        fun onUpdatePickAddress()
        fun onShowPickAddressV2(context: Context, anchorPoint: Point)
    }
}
