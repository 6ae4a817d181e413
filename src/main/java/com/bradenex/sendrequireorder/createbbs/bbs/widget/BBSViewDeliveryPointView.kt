/*
 * A card for one numbered delivery point in a list. It shows the customer's phone, name and
 * province, an expected-time row, a pick-money amount, a phone color badge and an error line, and
 * offers a remove button. Callers fill it through the update methods and register the expand and
 * remove callbacks with setDeliveryListener. Both click listeners are attached once in the
 * constructor and read the stored callbacks at tap time. updatePosition and validDeliveryData both
 * set the remove button's visibility, so whichever runs last wins; validDeliveryData also swaps
 * the delivery label for the error line.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.databinding.BbsViewDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class BBSViewDeliveryPointView : FrameLayout {

    private val binding: BbsViewDeliveryPointBinding

    /**
     * Stored so the listener attached in the constructor calls whatever is registered later; a tap
     * before registration does nothing.
     */
    private var mOnChangeExpandStatus: (() -> Unit)? = null

    /**
     * Same pattern as the expand callback. The list owner decides what removal means.
     */
    private var mOnRemoveCustomer: (() -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val layoutInflater = LayoutInflater.from(context)
        // The binding must be created before setupListener wires the row and button clicks.
        binding = BbsViewDeliveryPointBinding.inflate(layoutInflater, this, true)

        setupListener()
    }

    private fun setupListener(){
        binding.rlDelivery.setOnClickListener {
            this.mOnChangeExpandStatus?.invoke()
        }
        binding.btnRemoveCustomer.setOnClickListener {
            this.mOnRemoveCustomer?.invoke()
        }
    }

    /**
     * Update the delivery index label; the first item has no remove button
     */
    fun updatePosition(position: Int){
        // first item, hide remove customer button
        if (position == 0) {
            binding.btnRemoveCustomer.makeGone()
        } else {
            binding.btnRemoveCustomer.makeVisible()
        }
        // Position is zero-based, so position 2 shows "Giao 3 / ". The trailing slash suggests
        // more text follows in the layout.
        binding.tvDelivery.text = "Giao ${position+1} / "
    }

    /**
     * A null customer sends null to each helper, producing three red placeholders.
     */
    fun updateCustomer(customer: CustomerModel?) {
        updateCustomerPhone(customer?.customerTel)
        updateCustomerName(customer?.customerFullName)
        updateCustomerAddress(customer)
    }

    /**
     * Check null phone number and update view
     */
    fun updateCustomerPhone(phone: String?) {
        if (phone.isNullOrEmpty()) {
            with(binding.tvPhone) {
                // The color is reset in both branches, because a reused card may still be red from
                // an earlier missing value.
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Thiếu SĐT"
            }
        } else {
            with(binding.tvPhone) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = phone
            }
        }
    }

    /**
     * Check null and format customer name and update view
     */
    fun updateCustomerName(name: String?) {
        if (name.isNullOrEmpty()) {
            with(binding.tvCustomerName) {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Thiếu tên KH"
            }
        } else {
            with(binding.tvCustomerName) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                // Non-empty names pass through getSortName with 20 as its argument.
                text = name.getSortName(20)
            }
        }
    }

    /**
     * Check null customer province and update view
     */
    fun updateCustomerAddress(customer: CustomerModel?) {
        // Only a null province triggers the placeholder; an empty province name is shown as-is in
        // black.
        customer?.customerProvinceName?.let {
            with(binding.tvAddress) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = it
            }
        } ?: run {
            with(binding.tvAddress) {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Chưa nhập địa chỉ"
            }
        }
    }

    /**
     * Check null and format expect delivery time and update view
     */
    fun updateDeliveryTime(timeSelectedModel: TimeSelectedModel?) {
        // Unlike the script card, this one toggles the whole rlExpectDelivery row. It writes
        // tvShift only when the text is non-empty, so a hidden row can keep stale text.
        timeSelectedModel?.getBbsTextTime()?.let {
            if (it.isNullOrEmpty()) {
                // hide delivery time
                binding.rlExpectDelivery.makeGone()
            } else {
                // show delivery time
                binding.rlExpectDelivery.makeVisible()
                binding.tvShift.text = it
            }

        } ?: run {
            // hide delivery time
            binding.rlExpectDelivery.makeGone()
        }
    }

    fun updateColorPhone(s: String?) {
        if (s != null) {
            // For shop type, s must be JSON that Gson can map to PointOrderObj; invalid JSON
            // throws. Non-shop users get the raw string in colorView. A null s hides both badges.
            if (SharedPrefGChat.isShopType()) {
                binding.colorViewAppShop.makeVisible()
                val reportCustomerPostData: PointOrderObj = Gson().fromJson(s, PointOrderObj::class.java)
                binding.colorViewAppShop.updateView(reportCustomerPostData)

            } else {
                binding.colorView.makeVisible()
                binding.colorView.setData(s)
            }

        } else {
            binding.colorView.makeGone()
            binding.colorViewAppShop.makeGone()
        }
    }

    fun updatePickMoney(bbsDelivery: OrderDelivery?) {
        // A null delivery sets the text to null and clears the label.
        binding.tvPickMoney.text = bbsDelivery?.getTextPickMoney()
    }

    /**
     * Show the error unless the delivery passes validation
     */
    fun validDeliveryData(bbsDelivery: OrderDelivery?, position: Int) {
        // An empty isValidate result means valid. The error is hidden, the delivery label is
        // shown, and the remove button is hidden whatever the position.
        bbsDelivery?.isValidate()?.let {
            if (it.isEmpty()) {
                // hide error
                binding.tvError.makeGone()
                // hide remove customer button
                binding.btnRemoveCustomer.makeGone()
                // show delivery label
                binding.tvDelivery.makeVisible()
            }else {
                // show error
                binding.tvError.makeVisible()
                // hide delivery label
                binding.tvDelivery.makeGone()
                // For invalid data, the remove button follows the same rule as updatePosition:
                // hidden for the first item, shown for the rest.
                if(position == 0){
                    // hide remove customer button
                    binding.btnRemoveCustomer.makeGone()
                }else{
                    // show remove customer button
                    binding.btnRemoveCustomer.makeVisible()
                }
            }
        } ?: run {
            // hide delivery label
            binding.tvDelivery.makeGone()
            // show error
            binding.tvError.makeVisible()
            // A null delivery or a null validation result is treated like invalid data.
            if(position == 0){
                // hide remove customer button
                binding.btnRemoveCustomer.makeGone()
            }else{
                // show remove customer button
                binding.btnRemoveCustomer.makeVisible()
            }
        }
    }

    /**
     * Each call replaces both callbacks; an omitted argument clears that callback to null.
     */
    fun setDeliveryListener(
        onChangeExpandStatus: (() -> Unit)? = null,
        onRemoveCustomer: (() -> Unit)? = null,
    ){
        this.mOnChangeExpandStatus = onChangeExpandStatus
        this.mOnRemoveCustomer = onRemoveCustomer
    }

}
