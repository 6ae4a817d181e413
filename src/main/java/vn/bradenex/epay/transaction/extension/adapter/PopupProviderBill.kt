/*
 * Drop-down popup for picking a bill provider, with a search box above a list driven by
 * ProviderBillAdapter. showPopupWindow loads the full list into providerDataListRoot and a working
 * copy into providerDataList, remembers the selected provider and anchors the popup under a view
 * at that view's width. Each edit in the search box cancels any pending search on the main-thread
 * handler and schedules a new one after DELAY_TIME, so only the last edit in that window filters
 * the list. Every refresh passes the remembered provider so its selection mark survives filtering.
 */
package vn.bradenex.epay.transaction.extension.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.GEditText
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.utils.TextChangeListener
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class PopupProviderBill(context: Context?, ezItemListener: EzItemListener<ProviderTelecom>) {

    private val view: View
    /**
     * Reassigned on each edit that schedules a search; it is read only by the handler that runs
     * it.
     */
    lateinit var workRunnable: Runnable
    private val rcv: SelectorRecyclerView
    private val edtSearch: GEditText
    private val providerAdapter: ProviderBillAdapter by lazy { ProviderBillAdapter() }
    private val popupWindow: PopupWindow
    val handler: Handler
    private val DELAY_TIME: Long = 250
    /**
     * providerDataListRoot keeps the unfiltered providers; providerDataList holds what the adapter
     * currently shows.
     */
    private val providerDataListRoot = arrayListOf<ProviderTelecom>()
    private val providerDataList = arrayListOf<ProviderTelecom>()
    private val viewLine: View
    private var providerTelecom: ProviderTelecom? = null

    init {
        handler = Handler(Looper.getMainLooper())
        // Throws if context is null; the new FrameLayout is only a parent for inflation.
        view = LayoutInflater.from(context).inflate(R.layout.recyclerview_provider_bill, FrameLayout(context!!))
        popupWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)

        rcv = view.findViewById(R.id.rcvProvider)!!
        rcv.setMaxItemShow(5)
        rcv.adapter = providerAdapter
        rcv.addItemDecoration(
            SimpleDividerItemDecoration(
                context, R.drawable.line_rcv
            )
        )
        edtSearch = view.findViewById(R.id.edt_search)!!
        viewLine = view.findViewById(R.id.view_line)!!
        edtSearch.addTextChangedListener(object : TextChangeListener() {
            override fun afterTextChanged(data: String) {
                // A null token removes every pending callback and message on this handler, which
                // drops any search still waiting.
                handler.removeCallbacksAndMessages(null)
                val key = data.trim()
                if (key == "") {
                    viewLine.visibility = VISIBLE
                    // Equal sizes mean no filter is applied, so the full list is already shown and
                    // the rebuild is skipped.
                    if (providerDataList.size == providerDataListRoot.size)
                        return
                    providerDataList.clear()
                    providerDataList.addAll(providerDataListRoot)
                    providerAdapter.updateProviders(providerDataList,providerTelecom)
                } else {
                    // With a one-character key the pending search is already cancelled, so the
                    // list keeps whatever was last shown.
                    if (key.length < 2) return
                    // The captured key is the trimmed text at the time of the edit, not the text
                    // when the runnable fires.
                    workRunnable = Runnable {
                        search(key)
                    }
                    handler.postDelayed(workRunnable, DELAY_TIME)
                }
            }

            override fun onTextChange(data: String) {
            }
        })
        providerAdapter.onEzItemListener = ezItemListener
    }

    private fun search(text: String?) {
        // An empty key or an empty root list leaves providerDataList untouched and only shows the
        // divider line.
        if (text.isNullOrEmpty() || providerDataListRoot.size == 0) {
            viewLine.visibility = VISIBLE
        } else {
            val productListFilter =
                providerDataListRoot.filter {
                    // Case-insensitive substring match, so the key "ab" matches a name such as
                    // "XAbY".
                    it.getName().contains(text, true)
                }
            providerDataList.clear()
            providerDataList.addAll(productListFilter)
            if (productListFilter.isEmpty()) {
                // The divider line is hidden when no provider matches.
                viewLine.visibility = GONE
            } else {
                viewLine.visibility = VISIBLE
            }
            providerAdapter.updateProviders(providerDataList, providerTelecom)
        }
    }

    fun showPopupWindow(view: View, providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        // The search box is cleared first, so each showing starts without a filter.
        edtSearch.setText("")
        // An empty providers list keeps the lists from the previous showing instead of clearing
        // them.
        if (providers.isNotEmpty()) {
            providerDataListRoot.clear()
            providerDataList.clear()
            providerDataListRoot.addAll(providers)
            providerDataList.addAll(providers)
        }
        this.providerTelecom = providerTelecom
        providerAdapter.updateProviders(providerDataList, providerTelecom)
        // The popup width is set from the anchor before it is shown, so the list lines up with
        // that view.
        popupWindow.width = view.width
        // The popup appears directly under the anchor, shifted 6 pixels down.
        popupWindow.showAsDropDown(view, 0, 6)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

}
