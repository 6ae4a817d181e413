/*
 * Shows one address and colours its frame green with the verified row, or red with the
 * not-verified row, depending on whether the address passes its check. Taps are not handled here.
 * They go to the listener the host registers: tapping the address block asks the host to edit the
 * address, and tapping the detail text asks it to open a chooser anchored at that text. Whether
 * the chooser opens depends on the list stored by updateListAddress, so the host should supply
 * that list before the user taps. Every listener call is skipped while no listener is set.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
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

class PickAddressView : FrameLayout {

    /**
     * Inflating with attach set to true adds the layout as this FrameLayout's child during
     * construction, so the update methods can use its views right away.
     */
    private val binding: BbsViewPickaddressBinding = BbsViewPickaddressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setPickAddressListener runs; each callback uses a safe call, so earlier taps do
     * nothing.
     */
    private var mListener: IPickAddressListener? = null

    /**
     * Starts empty, so tapping the detail text does nothing until a non-empty list arrives.
     */
    private var mListPickAddress: List<PickAddressModel> = arrayListOf()

    /**
     * The shorter constructors pass null and 0 down to the three-argument one, which is the only
     * one calling FrameLayout.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A null customer clears the text and, because null == true is false, falls into the red
     * not-verified branch.
     */
    fun updateCustomerAddress(customer: CustomerModel?) {
        binding.tvDetailAddress.text = customer?.getFullAddress()
        if (customer?.isValidBbsAddress() == true) {
            binding.llAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
            binding.llAddressVerified.makeVisible()
            binding.llAddressNotVerified.makeGone()
        } else {
            binding.llAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
            binding.llAddressVerified.makeGone()
            binding.llAddressNotVerified.makeVisible()
        }

        // Setting the listener again replaces the previous one, so repeated calls don't stack
        // handlers.
        binding.clAddress.setOnClickListener {
            mListener?.onUpdatePickAddress()
        }
    }


    /**
     * Uses the same green/red rule as updateCustomerAddress, applied to a PickAddressModel, and
     * also wires taps on the text and on llAddress.
     */
    fun updateAddress(pickAddressModel: PickAddressModel?) {
        binding.tvDetailAddress.text = pickAddressModel?.getAddressText()
        if (pickAddressModel != null && pickAddressModel.isValidPickAddressBbs) {
            binding.llAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
            binding.llAddressVerified.makeVisible()
            binding.llAddressNotVerified.makeGone()
        } else {
            binding.llAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
            binding.llAddressVerified.makeGone()
            binding.llAddressNotVerified.makeVisible()
        }
        binding.tvDetailAddress.setOnClickListener {
            // The mapped list is only tested for emptiness: with two stored addresses a tap opens
            // the chooser, and with none the tap is ignored.
            val listString = mListPickAddress.map { pickAddress -> pickAddress.getAddressText() }
            if (listString.isNotEmpty()) {
                showListHub(it)
            }
        }
        binding.llAddress.setOnClickListener {
            mListener?.onUpdatePickAddress()
        }
    }

    /**
     * Turns the tapped view into an anchor point so the host can place its popup there.
     */
    private fun showListHub(view: View) {
        mListener?.onShowPickAddressV2(context, view.toAnchorPoint())
    }

    /**
     * A null list keeps the previously stored list instead of clearing it.
     */
    fun updateListAddress(list: List<PickAddressModel>?) {
        if(list != null) {
            mListPickAddress = list
        }
    }

    private fun actionShopPayShip(listShop: List<String>) {
        val adapterShopPayShip = ArrayAdapter<String>(
                binding.root.context,
                R.layout.item_spinner_new,
                listShop)
        binding.spinnerPickAddress.adapter = adapterShopPayShip
        binding.spinnerPickAddress.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mListener?.onPickAddress(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        binding.spinnerPickAddress.performClick()
    }

    interface IPickAddressListener {
        fun onPickAddress(index: Int)
        fun onShowPickAddressV2(context: Context, point: Point)
        fun onUpdatePickAddress()
    }

    /**
     * Replaces any earlier listener, so only one host is notified.
     */
    fun setPickAddressListener(listener: IPickAddressListener) {
        mListener = listener
    }


}
