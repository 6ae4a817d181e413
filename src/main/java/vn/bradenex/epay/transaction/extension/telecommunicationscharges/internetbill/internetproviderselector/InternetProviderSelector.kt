/*
 * Runs a dropdown popup with two panes: a main provider list and a secondary list that is reached
 * only through the provider with id 27. showPopupWindow fills each pane's full and displayed
 * lists, marks the current selections and shows the popup under an anchor view. A tap in the main
 * pane either reports that provider with a null second value or switches to the secondary pane. A
 * tap in the secondary pane reports the stored main provider together with the secondary one. Each
 * pane has a search box that filters its displayed list by name after a 300 ms pause, and
 * dismissing the popup clears both boxes.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.internetproviderselector

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.GEditText
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class InternetProviderSelector(context: Context) {

    var onProviderListener: EzItemListener<ProviderTelecom>? = null
    private var providerTelecom: ProviderTelecom? = null
    /**
     * Holds the last pick in the secondary pane and is passed as the second value to
     * onProviderListener.
     */
    private var providerTelecomVnpt: ProviderTelecom? = null
    private val internetAdapter by lazy { InternetProviderAdapter() }
    private val internetVnptAdapter by lazy { InternetProviderAdapter() }

    private val DELAY = 300L

    /**
     * Each Root list keeps the full set from the last non-empty showPopupWindow input, while its
     * partner without Root holds what the pane currently shows after filtering.
     */
    private val providerDataListRoot = ArrayList<ProviderTelecom>()
    private val providerDataList = ArrayList<ProviderTelecom>()
    private val providerDataListRootVnpt = ArrayList<ProviderTelecom>()
    private val providerDataListVnpt = ArrayList<ProviderTelecom>()

    private var viewFetchData: View = LayoutInflater.from(context).inflate(
        R.layout.popup_internet_provider_selector,
        FrameLayout(context)
    )

    private val popupWindow = PopupWindow(
        viewFetchData,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )

    private var rcv: SelectorRecyclerView
    private var edtSearch: GEditText
    private var llProvider: LinearLayout

    private var rcvVnpt: SelectorRecyclerView
    private var llProviderVnpt: LinearLayout
    private var edtSearchVnpt: GEditText

    private var imgBack: ImageView

    init {
        // Each !! throws during construction if the popup layout lacks the id.
        rcv = viewFetchData.findViewById(R.id.rcvProvider)!!
        rcv.setMaxItemShow(5)
        rcv.setHasFixedSize(false)
        rcv.adapter = internetAdapter
        // Set only on the main adapter, so only the main pane toggles the next arrow.
        internetAdapter.typeLogo = 1
        rcv.addItemDecoration(
            SimpleDividerItemDecoration(
                context,
                R.drawable.line_rcv
            )
        )

        edtSearch = viewFetchData.findViewById(R.id.edt_provider_search)!!
        llProvider = viewFetchData.findViewById(R.id.llProvider)!!

        rcvVnpt = viewFetchData.findViewById(R.id.rcvProviderVnpt)!!
        rcvVnpt.setMaxItemShow(5)
        rcvVnpt.setHasFixedSize(false)
        rcvVnpt.adapter = internetVnptAdapter
        rcvVnpt.addItemDecoration(
            SimpleDividerItemDecoration(
                context,
                R.drawable.line_rcv
            )
        )

        llProviderVnpt = viewFetchData.findViewById(R.id.llProviderVnpt)!!
        edtSearchVnpt = viewFetchData.findViewById(R.id.edtSearchProviderVnpt)!!

        imgBack = viewFetchData.findViewById(R.id.imgBack)!!

        // Returns to the main pane without reporting anything and leaves providerTelecomVnpt
        // unchanged.
        imgBack.setOnClickListener {
           llProvider.visibility = View.VISIBLE
           llProviderVnpt.visibility = View.GONE
        }

        // Provider with id 27 opens the secondary list instead of selecting directly
        internetAdapter.onEzItemListener = EzItemListener {
            if (it?.id == 27L) {
                internetVnptAdapter.updateImageProvidersVnpt(providerDataListVnpt, it)
                llProvider.visibility = View.GONE
                llProviderVnpt.visibility = View.VISIBLE

            } else {
                llProvider.visibility = View.VISIBLE
                llProviderVnpt.visibility = View.GONE
                onProviderListener?.onEzListener(it, null)
            }
            // Stored after the listener call; for id 27 this keeps the parent so that a later
            // secondary tap can report it.
            providerTelecom = it
        }

        internetVnptAdapter.onEzItemListener = EzItemListener {
            providerTelecomVnpt = it
            llProvider.visibility = View.VISIBLE
            llProviderVnpt.visibility = View.GONE

            onProviderListener?.onEzListener(providerTelecom, providerTelecomVnpt)
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            private val handler = Handler(Looper.getMainLooper())
            private lateinit var workRunnable: Runnable
            override fun afterTextChanged(s: Editable?) {
                // Cancels any pending search, so only the text left after a 300 ms pause is
                // searched; typing "abc" quickly runs one search for "abc", because the one posted
                // for "ab" is cancelled.
                handler.removeCallbacksAndMessages(null)
                val result = s?.toString()?.trim() ?: return
                if (result == "") {
                    // Filter keeps order, so a displayed list as long as the root list already
                    // holds every item and needs no restore.
                    if (providerDataList.size != providerDataListRoot.size) {
                        providerDataList.clear()
                        providerDataList.addAll(providerDataListRoot)
                        internetAdapter.updateProviders(
                            providerDataList, providerTelecom
                        )
                    }
                    return
                }
                // A single character cancels the pending search but leaves the last filtered list
                // on screen.
                if (result.length < 2) return
                workRunnable = Runnable { doSearch(result) }
                handler.postDelayed(workRunnable, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        edtSearchVnpt.addTextChangedListener(object : TextWatcher {
            private val handler = Handler(Looper.getMainLooper())
            private lateinit var workRunnable: Runnable
            override fun afterTextChanged(s: Editable?) {
                // Same debounce, minimum length and restore rules as the main search box, applied
                // to the secondary lists.
                handler.removeCallbacksAndMessages(null)
                val result = s?.toString()?.trim() ?: return
                if (result == "") {
                    if (providerDataListVnpt.size != providerDataListRootVnpt.size) {
                        providerDataListVnpt.clear()
                        providerDataListVnpt.addAll(providerDataListRootVnpt)
                        internetVnptAdapter.updateProvidersVnpt(
                            providerDataListVnpt, providerTelecomVnpt
                        )
                    }
                    return
                }
                if (result.length < 2) return
                workRunnable = Runnable { doSearchVNPT(result) }
                handler.postDelayed(workRunnable, DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Clearing the text fires afterTextChanged with an empty string, which restores both full
        // lists before the next show.
        popupWindow.setOnDismissListener {
            edtSearch.setText("")
            edtSearchVnpt.setText("")
        }
    }

    fun showPopupWindow(
        view: View, providers: List<ProviderTelecom>, provincesList: List<ProviderTelecom>,
        providerTelecom: ProviderTelecom?, providerTelecomVnpt: ProviderTelecom?
    ) {
        // An empty input list keeps the lists from the previous call instead of emptying the pane.
        if (providers.isNotEmpty()) {
            providerDataListRoot.clear()
            providerDataListRoot.addAll(providers)

            providerDataList.clear()
            providerDataList.addAll(providers)
        }

        if (provincesList.isNotEmpty()) {
            providerDataListRootVnpt.clear()
            providerDataListRootVnpt.addAll(provincesList)

            providerDataListVnpt.clear()
            providerDataListVnpt.addAll(provincesList)
        }

        // The passed selections replace any picks made while the popup was last shown.
        this.providerTelecom = providerTelecom
        this.providerTelecomVnpt = providerTelecomVnpt
        internetAdapter.updateProviders(
            providerDataList, this.providerTelecom
        )
        internetVnptAdapter.updateProvidersVnpt(
            providerDataListVnpt, this.providerTelecomVnpt
        )

        // The popup takes the anchor's width and opens 4 pixels below it.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    private fun doSearch(term: String) {
        if (term.isEmpty()) return
        // With no root items the displayed list is left untouched.
        if (providerDataListRoot.size == 0) return
        val result = providerDataListRoot.filter {
            // Matches the term anywhere in the name, ignoring case.
            it.name.contains(term, true)
        }

        providerDataList.clear()
        providerDataList.addAll(result)
        internetAdapter.updateProviders(providerDataList, providerTelecom)
    }

    private fun doSearchVNPT(term: String) {
        if (term.isEmpty()) return
        if (providerDataListRootVnpt.size == 0) return
        val result = providerDataListRootVnpt.filter {
            it.name.contains(term, true)
        }

        providerDataListVnpt.clear()
        providerDataListVnpt.addAll(result)
        // The result is passed with the current secondary pick so its flag is set again; if that
        // pick is null, every flag is cleared.
        internetVnptAdapter.updateProvidersVnpt(providerDataListVnpt, providerTelecomVnpt)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
