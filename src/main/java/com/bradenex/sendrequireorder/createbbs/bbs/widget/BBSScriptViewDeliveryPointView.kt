/*
 * A compact card for one delivery point showing the customer's phone, name and province, an
 * expected-time shift label, a pick-money amount, a phone color badge and a validation message.
 * Callers push data in through the update methods. Each method rewrites only its own views, so
 * they can be called in any order and repeated when the data changes. Tapping the card runs the
 * callback stored by setDeliveryListener; the click listener is attached once in the constructor,
 * and taps do nothing until a callback is set. Missing customer fields appear as red placeholder
 * text rather than hiding the row.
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
import com.bradenex.sendrequireorder.databinding.BbsScriptViewDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class BBSScriptViewDeliveryPointView : FrameLayout {

    private val binding: BbsScriptViewDeliveryPointBinding

    /**
     * Kept in a field so the listener attached in the constructor reads whichever callback is
     * registered later, or none.
     */
    private var mOnChangeExpandStatus: (() -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflates the layout and attaches it to this FrameLayout; the binding must exist before
        // setupListener reaches its views.
        binding = BbsScriptViewDeliveryPointBinding.inflate(layoutInflater, this, true)

        setupListener()
    }

    private fun setupListener() {
        binding.clDelivery.setOnClickListener {
            this.mOnChangeExpandStatus?.invoke()
        }
    }


    /**
     * A null customer passes null to all three helpers, so all three rows show their red
     * placeholders.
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
                // Both branches set the color as well as the text, since an earlier call may have
                // left this view red.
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
                // The name is shown through getSortName with 20 as its argument.
                text = name.getSortName(20)
            }
        }
    }

    /**
     * Check null customer province and update view
     */
    fun updateCustomerAddress(customer: CustomerModel?) {
        // Only a null province counts as missing here, so an empty string is shown in black. Phone
        // and name, by contrast, also treat empty as missing.
        customer?.customerProvinceName?.let {
            with(binding.tvAddress) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                text = it
            }
        } ?: run {
            with(binding.tvAddress) {
                setTextColor(ContextCompat.getColor(context, R.color.red_90))
                text = "Thiếu địa chỉ"
            }
        }
    }

    /**
     * Check null and format expect delivery time and update view
     */
    fun updateDeliveryTime(timeSelectedModel: TimeSelectedModel?) {
        // tvShift is hidden when the model is null, when getBbsTextTime returns null, or when it
        // returns an empty string. It becomes visible only for non-empty text.
        timeSelectedModel?.getBbsTextTime()?.let {
            if (it.isNullOrEmpty()) {
                // hide delivery time
                binding.tvShift.makeGone()
            } else {
                // show delivery time
                binding.tvShift.makeVisible()
                binding.tvShift.text = it
            }

        } ?: run {
            // hide delivery time
            binding.tvShift.makeGone()
        }
    }

    fun updateColorPhone(s: String?) {
        if (s != null) {
            // The shop-type flag picks the badge. For shop type, s is parsed as JSON into
            // PointOrderObj for colorViewAppShop, and Gson throws if s is not valid JSON.
            // Otherwise the raw string goes to colorView. A null s hides both badges.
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
        // A null delivery sets the text to null, which clears the label.
        binding.tvPickMoney.text = bbsDelivery?.getTextPickMoney()
    }

    /**
     * Show the error message unless the delivery passes validation
     */
    fun validDeliveryData(bbsDelivery: OrderDelivery?, isScript: Boolean = false) {
        // isScript selects isValidateScrpit instead of isValidate. In both cases only an empty
        // result hides tvMessage; a null delivery or a null result shows it.
        if (isScript) {
            bbsDelivery?.isValidateScrpit()?.let {
                if (it.isEmpty()) {
                    // hide error
                    binding.tvMessage.makeGone()
                } else {
                    // show error
                    binding.tvMessage.makeVisible()
                }
            } ?: run {
                // show error
                binding.tvMessage.makeVisible()
            }

        } else {
            bbsDelivery?.isValidate()?.let {
                if (it.isEmpty()) {
                    // hide error
                    binding.tvMessage.makeGone()
                } else {
                    // show error
                    binding.tvMessage.makeVisible()
                }
            } ?: run {
                // show error
                binding.tvMessage.makeVisible()
            }

        }
    }

    /**
     * Replaces any earlier callback; calling with no argument clears it.
     */
    fun setDeliveryListener(
        onChangeExpandStatus: (() -> Unit)? = null
    ) {
        this.mOnChangeExpandStatus = onChangeExpandStatus
    }

    fun updateHideShift(isHideShift: Boolean) {
        // This only ever hides tvShift. A later updateDeliveryTime with non-empty text makes it
        // visible again, so the order of these calls decides the final state.
        if(isHideShift) binding.tvShift.makeGone()
    }

}
