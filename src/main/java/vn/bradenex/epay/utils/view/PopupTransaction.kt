/*
 * Shows a dropdown of four transaction choices under an anchor view, and passes the numeric code
 * of the tapped choice (10, 1, 2 or 4) to the listener after closing the popup. One inflated view
 * backs the popup for its whole life, so each showPopupWindow call re-marks the choices with a
 * check icon to match the current code. The listener is nullable, so a tap with no listener set
 * only closes the popup.
 */
package vn.bradenex.epay.utils.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bradenex.common.ext.setDrawableEnd
import vn.bradenex.epay.R

class PopupTransaction(context: Context) {

    private val popupWindow: PopupWindow
    /**
     * Because a root is passed, inflate attaches the layout to that new FrameLayout and returns
     * the frame, which every later show reuses.
     */
    private var viewFetchData: View = LayoutInflater.from(context).inflate(R.layout.poup_transaction, FrameLayout(context))
    var listener: PopupTransactionListener? = null

    init {
        // Passing true makes the window focusable while it is shown.
        popupWindow = PopupWindow(viewFetchData, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        viewFetchData.findViewById<View>(R.id.tvPayment)!!.setOnClickListener {
            popupWindow.dismiss()
            listener?.popupTransaction(10)
        }
        viewFetchData.findViewById<View>(R.id.tvWithdraw)!!.setOnClickListener {
            popupWindow.dismiss()
            listener?.popupTransaction(1)
        }
        viewFetchData.findViewById<View>(R.id.tvTransfer)!!.setOnClickListener {
            popupWindow.dismiss()
            listener?.popupTransaction(2)
        }
        viewFetchData.findViewById<View>(R.id.tvDeposit)!!.setOnClickListener {
            popupWindow.dismiss()
            listener?.popupTransaction(4)
        }
    }

    /**
     * Only the choice whose code equals type gets the check icon, and the rest get 0; for example,
     * type 2 marks only tvTransfer, and a code outside 10, 1, 2 and 4 marks none.
     */
    fun showPopupWindow(view: View, type: Int) {
        viewFetchData.findViewById<TextView>(R.id.tvPayment)!!
            .setDrawableEnd(if (type == 10) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvWithdraw)!!
            .setDrawableEnd(if (type == 1) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvTransfer)!!
            .setDrawableEnd(if (type == 2) R.drawable.ic_check_popup else 0)
        viewFetchData.findViewById<TextView>(R.id.tvDeposit)!!
            .setDrawableEnd(if (type == 4) R.drawable.ic_check_popup else 0)
        // The width is set to match the anchor before showing, and the popup sits 4 px below the
        // anchor.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        // Outside touches are enabled after the popup is shown, so update() applies that change to
        // the window that is already showing.
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    interface PopupTransactionListener {
        fun popupTransaction(type: Int)
    }
}
