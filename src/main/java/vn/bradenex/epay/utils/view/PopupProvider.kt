/*
 * Shows a dropdown list of telecom providers under an anchor view, using a ProviderAdapter in a
 * focusable PopupWindow that shares the poup_provider layout with the other list popups. Clicks
 * are forwarded to the caller's listener. Each show passes the provider list, the current provider
 * and a size flag to the adapter.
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
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.transaction.extension.adapter.ProviderAdapter

class PopupProvider(context: Context?, ezItemListener: EzItemListener<ProviderTelecom>) {
    private val providerAdapter by lazy {
        ProviderAdapter()
    }
    private val viewFetchData: View =
        LayoutInflater.from(context).inflate(R.layout.poup_provider, FrameLayout(context!!))
    private val popupWindow = PopupWindow(viewFetchData, WRAP_CONTENT, WRAP_CONTENT, true)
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
        // Selection is reported only through this listener; closing the window is left to
        // dismiss().
        providerAdapter.onEzItemListener = ezItemListener
    }

    fun showPopupWindow(
        view: View,
        providers: List<ProviderTelecom>,
        providerTelecom: ProviderTelecom?,
        isLarge: Boolean = false
    ) {
        // Set on every call, so leaving out isLarge resets it to false instead of keeping the
        // value from an earlier show.
        providerAdapter.isLarge = isLarge
        providerAdapter.updateProviders(providers, providerTelecom)
        // Sized to the anchor's width and shown 4 pixels below it; update() applies the
        // outside-touch flag set after showing.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
