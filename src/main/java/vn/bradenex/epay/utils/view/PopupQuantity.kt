/*
 * Shows a dropdown of card quantities 1 to 5 under an anchor view, using a QuantityAdapter in a
 * focusable PopupWindow with the shared poup_provider layout. The choices are fixed inside the
 * class, so callers pass only the anchor and the current quantity. Picks reach them through the
 * listener.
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

import vn.bradenex.epay.R
import vn.bradenex.epay.transaction.extension.adapter.CardQuantity
import vn.bradenex.epay.transaction.extension.adapter.QuantityAdapter

class PopupQuantity(context: Context?, ezItemListener: EzItemListener<CardQuantity>) {
    private val providerAdapter by lazy {
        QuantityAdapter()
    }
    /**
     * Built on first show and then reused: five entries holding the strings "1" through "5", the
     * same list instance on every call.
     */
    private val cardQuantities by lazy {
        arrayListOf<CardQuantity>().apply {
            for (i in 1..5) {
                add(CardQuantity("$i"))
            }
        }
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
        // Only the listener learns of a pick; this class leaves closing the window to dismiss().
        providerAdapter.onEzItemListener = ezItemListener
    }

    fun showPopupWindow(
        view: View, providerTelecom: CardQuantity?
    ) {
        // The fixed list goes together with the caller's current pick; the window is then sized to
        // the anchor and shown 4 pixels below it.
        providerAdapter.updateCardQuantity(cardQuantities, providerTelecom)
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss(){
        popupWindow.dismiss()
    }
}
