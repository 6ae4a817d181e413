/*
 * Offers ProductInTelecom vouchers in a drop-down popup below an anchor view. At construction the
 * inflated SelectorRecyclerView gets a PopupExtensionVoucherAdapter holding the caller's listener,
 * which receives item taps directly. showPopupWindow passes the list and the current code to the
 * adapter, sizes the popup to the anchor's width and shows it, and dismiss hides it.
 */
package vn.bradenex.epay.transaction.extension.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.transaction.extension.adapter.PopupExtensionVoucherAdapter
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class PopupExtensionVoucher(context: Context?, ezItemListener: EzItemListener<ProductInTelecom>) {
    private val viewFetchData =
        LayoutInflater.from(context).inflate(R.layout.recyclerview_extension_provider, FrameLayout(context!!))
    /**
     * The last argument makes the popup focusable, and WRAP_CONTENT lets it size itself to the
     * list.
     */
    private val popupWindow = PopupWindow(viewFetchData, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    private val rcv = (viewFetchData.findViewById<View>(R.id.rvExtension) as SelectorRecyclerView)
    private val extensionAdapter by lazy { PopupExtensionVoucherAdapter() }
    private val extensionList = mutableListOf<ProductInTelecom>()

    init {
        rcv.setMaxItemShow(8)
        rcv.adapter = extensionAdapter
        rcv.addItemDecoration(SimpleDividerItemDecoration(context!!, R.drawable.line_rcv))
        extensionAdapter.onEzItemListener = ezItemListener
    }

    fun showPopupWindow(view: View, voucherList: List<ProductInTelecom>?, code: String?) {
        // Returns early on null or empty input, leaving the popup and the adapter untouched.
        if (voucherList.isNullOrEmpty()) return
        if (!voucherList.isNullOrEmpty()) {
            extensionList.clear()
            extensionList.addAll(voucherList)
        }
        extensionAdapter.updateExtensionCode(voucherList, code)
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 8)
        // This is set after the popup is shown, so update() applies it to the popup that is
        // already open.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
