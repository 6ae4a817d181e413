/*
 * Shows a dropdown list of telecom product groups under an anchor view, backed by a
 * GroupDataAdapter inside a focusable PopupWindow. The constructor builds the list once and sends
 * item clicks to the caller's listener. showPopupWindow loads the data and the current selection
 * before each display.
 */
package vn.bradenex.epay.utils.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.model.GroupProductTelecom
import vn.bradenex.epay.transaction.extension.adapter.GroupDataAdapter

class PopupGroupData(context: Context?, ezItemListener: EzItemListener<GroupProductTelecom>) {
    /**
     * Lazy, but it is used in init, so it is created during construction.
     */
    private val providerAdapter by lazy {
        GroupDataAdapter()
    }
    private val viewFetchData: View =
        LayoutInflater.from(context).inflate(R.layout.poup_provider, FrameLayout(context!!))
    private val popupWindow = PopupWindow(viewFetchData, WRAP_CONTENT, WRAP_CONTENT, true)
    /**
     * Assigned in init from the inflated layout; public so callers can reach the list directly.
     */
    var rcv: RecyclerView

    init {
        rcv = viewFetchData.findViewById(R.id.rcvProvider)!!
        rcv.adapter = providerAdapter
        rcv.addItemDecoration(
            SimpleDividerItemDecoration(
                context!!,
                R.drawable.line_rcv
            )
        )
        // Item clicks go straight to the caller; nothing in this class closes the window on
        // selection, so the caller should call dismiss().
        providerAdapter.onEzItemListener = ezItemListener
    }

    fun showPopupWindow(
        view: View, providers: List<GroupProductTelecom>, providerTelecom: ProductInTelecom?
    ) {
        providerAdapter.updateProviders(providers, providerTelecom)
        // Width is taken from the anchor before showing; outside touch is set after showing, so
        // update() is needed to apply it.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss(){
        popupWindow.dismiss()
    }
}
