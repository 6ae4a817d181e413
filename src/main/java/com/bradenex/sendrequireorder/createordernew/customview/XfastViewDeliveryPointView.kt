/*
 * Shows one delivery point as a card: customer phone, name and province, delivery time, a colour
 * marker, pick money and a validation message. The host fills it through the public update
 * methods, and each one rewrites only its own views, so they can be called in any order and
 * repeatedly. A tap on the card area is only passed on to the callback set through
 * setDeliveryListener, and the view keeps no expand state of its own.
 */
package com.bradenex.sendrequireorder.createordernew.customview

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
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastServiceType
import com.bradenex.sendrequireorder.databinding.XfastViewDeliveryPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class XfastViewDeliveryPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

   /**
    * Runs on each tap of clDelivery. It stays null until setDeliveryListener is called, and until
    * then taps do nothing.
    */
   private var onChangeExpandStatus: (() -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout is already this FrameLayout's child when
     * init calls setupListener.
     */
    private val binding = XfastViewDeliveryPointBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setupListener()
    }

    private fun setupListener() {
        // The lambda reads the field at tap time, so a listener set or replaced later still takes
        // effect.
        binding.clDelivery.setOnClickListener {
            onChangeExpandStatus?.invoke()
        }
    }


    /**
     * A null customer passes nulls to all three updaters, so every field shows its red
     * placeholder.
     */
    fun updateCustomer(customer: CustomerModel?) {
        updateCustomerPhone(customer?.customerTel)
        updateCustomerName(customer?.customerFullName)
        updateCustomerAddress(customer)
    }

    fun updateCustomerPhone(phone: String?) {
        // Null and empty both give the red placeholder. The colour is set in both branches so that
        // refilling the view with other data resets it.
        if (phone.isNullOrEmpty()) {
            binding.tvPhone
                .setTextColor(ContextCompat.getColor(this.context,R.color.red_90))
            binding.tvPhone.text = "Thiếu SĐT"
        } else {
            binding.tvPhone
                .setTextColor(ContextCompat.getColor(this.context,R.color.black))
            binding.tvPhone.text = phone
        }
    }

    fun updateCustomerName(name: String?) {
        if (name.isNullOrEmpty()) {
            binding.tvCustomerName
                .setTextColor(ContextCompat.getColor(this.context,R.color.red_90))
            binding.tvCustomerName.text = "Thiếu tên KH"
        } else {
            binding.tvCustomerName
                .setTextColor(ContextCompat.getColor(this.context,R.color.black))
            binding.tvCustomerName.text = name.getSortName(20)
        }
    }

    fun updateCustomerAddress(customer: CustomerModel?) {
        // Only the province name is checked: null shows the red placeholder, while an empty string
        // is shown as it is, in black.
        customer?.customerProvinceName?.let {
            binding.tvAddress
                .setTextColor(ContextCompat.getColor(this.context,R.color.black))
            binding.tvAddress.text = it
        } ?: kotlin.run {
            binding.tvAddress
                .setTextColor(ContextCompat.getColor(this.context,R.color.red_90))
            binding.tvAddress.text = "Thiếu địa chỉ"
        }
    }

    fun updateDeliveryTime(xfastDelivery: XfastDelivery?) {
        // A null delivery returns without touching the time views, so they keep what they showed
        // before.
        xfastDelivery?.let {
            val textTime = it.getTextTime()
            val serviceType = it.serviceType

            // XFAST uses only the shift label and hides it when there is no time text. Any other
            // type always shows the pick-time label, and empty text clears that label instead of
            // hiding it.
            if (serviceType == XfastServiceType.XFAST) {
                binding.tvPickDeliveryTime.makeGone()
                if (!textTime.isNullOrEmpty()) {
                    binding.tvShift.makeVisible()
                    binding.tvShift.text = textTime
                } else {
                    binding.tvShift.makeGone()
                }
            } else {
                binding.tvShift.makeGone()
                binding.tvPickDeliveryTime.makeVisible()
                if (!textTime.isNullOrEmpty()) {
                    binding.tvPickDeliveryTime.text = textTime
                } else {
                    binding.tvPickDeliveryTime.text = null
                }
            }
        }
    }

    fun updateColorPhone(s: String?) {
        // In the shop case the string must be JSON that Gson can map to PointOrderObj. Null hides
        // both markers.
        s?.let {
            if (SharedPrefGChat.isShopType()) {
                binding.colorViewAppShop.makeVisible()
                binding.colorViewAppShop.updateView(
                    Gson().fromJson(
                        s,
                        PointOrderObj::class.java
                    )
                )
            } else {
                binding.colorView.makeVisible()
                binding.colorView.setData(s)
            }
        } ?: run {
            binding.colorView.makeGone()
            binding.colorViewAppShop.makeGone()
        }
    }

    fun updatePickMoney(xfastDelivery: XfastDelivery?) {
        binding.tvPickMoney.text = xfastDelivery?.orderDelivery?.getTextPickMoney()
    }

    fun validDeliveryData(xfastDelivery: XfastDelivery?) {
        // Valid only when isValidate() gives an empty result. A null delivery or orderDelivery
        // makes the comparison false, so the message shows.
        val isValid = xfastDelivery?.orderDelivery?.isValidate()?.isEmpty() == true
        if (isValid) {
            binding.tvMessage.makeGone()
        } else {
            binding.tvMessage.makeVisible()
        }
    }

    fun setDeliveryListener(onChangeExpandStatus: (() -> Unit)? = null) {
        this.onChangeExpandStatus = onChangeExpandStatus
    }
}
