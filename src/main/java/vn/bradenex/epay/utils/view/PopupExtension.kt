/*
 * Shows a dropdown menu of eleven fixed transaction rows under an anchor view and reports the row
 * the user taps as a type string. The constructor inflates the menu once, wraps it in a focusable
 * PopupWindow and wires each row's click handler. showPopupWindow marks the row matching the
 * current type and then displays the window. The type strings in init and in showPopupWindow must
 * stay paired row by row, or the checked row will differ from the one reported.
 */
package vn.bradenex.epay.utils.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.bradenex.common.ext.setDrawableEnd

import vn.bradenex.epay.R

class PopupExtension(context: Context?) {
    /**
     * inflate with a non-null root attaches the layout to that new FrameLayout and returns the
     * FrameLayout, so this field is the wrapper and the lookups below search inside it; a null
     * context fails here with an exception.
     */
    private val viewFetchData: View =
        LayoutInflater.from(context).inflate(R.layout.poup_extension_type, FrameLayout(context!!))
    /**
     * The last argument makes the window focusable; the same window and view are reused for every
     * show.
     */
    private val popupWindow = PopupWindow(viewFetchData, WRAP_CONTENT, WRAP_CONTENT, true)

    /**
     * Exposed as a plain field to Java callers; when it is null, taps still close the window but
     * the choice goes nowhere.
     */
    @JvmField
    var listener: PopupExtensionListener? = null

    /**
     * Handlers are wired once here, not on each show; each one dismisses first and then reports,
     * so the listener is always called after dismiss().
     */
    init {
        with(viewFetchData) {
            findViewById<View>(R.id.tvPayment)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("pay_package_ightk")
            }
            findViewById<View>(R.id.tvPreMobile)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("mobile_topup")
            }
            findViewById<View>(R.id.tvDeposit3g)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("data_topup")
            }
            findViewById<View>(R.id.tvBuyCardMobile)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("mobile_card")
            }
            findViewById<View>(R.id.tvBuy3G)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("data_card")
            }
            findViewById<View>(R.id.tvPostMobile)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("bill_mobile")
            }
            findViewById<View>(R.id.tvElectricityBill)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("bill_electric")
            }
            findViewById<View>(R.id.tvTVBill)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("bill_tv")
            }
            findViewById<View>(R.id.tvWaterBill)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("bill_water")
            }
            findViewById<View>(R.id.tvInternetBill)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("bill_internet")
            }
            findViewById<View>(R.id.tvInsurance)!!.setOnClickListener {
                popupWindow.dismiss()
                listener?.popupTransaction("insurance")
            }
        }
    }

    /**
     * Every row is refreshed on each call because the view is reused: for example, type "bill_tv"
     * gives tvTVBill the check drawable and passes 0 for the other ten, and an unknown type marks
     * no row.
     */
    fun showPopupWindow(view: View, type: String) {
        // Mark the currently selected type with a check icon
        viewFetchData.findViewById<TextView>(R.id.tvPayment)!!
            .setDrawableEnd(if ("pay_package_ightk" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvPreMobile)!!
            .setDrawableEnd(if ("mobile_topup" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvDeposit3g)!!
            .setDrawableEnd(if ("data_topup" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvBuyCardMobile)!!
            .setDrawableEnd(if ("mobile_card" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvBuy3G)!!
            .setDrawableEnd(if ("data_card" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvPostMobile)!!
            .setDrawableEnd(if ("bill_mobile" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvElectricityBill)!!
            .setDrawableEnd(if ("bill_electric" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvTVBill)!!
            .setDrawableEnd(if ("bill_tv" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvWaterBill)!!
            .setDrawableEnd(if ("bill_water" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvInternetBill)!!
            .setDrawableEnd(if ("bill_internet" == type) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvInsurance)!!
            .setDrawableEnd(if ("insurance" == type) R.drawable.ic_check_popup else 0)

        // Width is copied from the anchor before showing so the menu matches it; showAsDropDown
        // places the window under the anchor, 4 pixels lower.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        // Outside touch is set after the window is already showing, which is why update() follows:
        // it applies the changed flag to the live window.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    interface PopupExtensionListener {
        fun popupTransaction(type: String)
    }
}
