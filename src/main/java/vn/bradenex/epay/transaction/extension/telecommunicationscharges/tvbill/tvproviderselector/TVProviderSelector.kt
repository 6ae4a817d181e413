/*
 * Shows a dropdown popup for picking a TV provider, with a second nested list that takes the first
 * list's place when one particular provider is tapped. showPopupWindow loads both lists into a
 * root copy and a working copy, passes the working copies to two adapters and anchors the popup
 * under a view. Each search box filters its root list into its working list after a 300 ms pause.
 * Each adapter's click listener switches which panel is visible and reports the choice through
 * onProviderListener. Closing the popup clears both search boxes, which resets the lists through
 * the same text watchers.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.tvproviderselector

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

class TVProviderSelector(context: Context) {

    /**
     * Two separate adapters, so each list keeps its own items and selection; init forces both lazy
     * values at once.
     */
    private val tvAdapter by lazy { TVProviderAdapter() }
    private val tvVnptAdapter by lazy { TVProviderAdapter() }

    /**
     * Debounce delay in milliseconds before a typed search runs.
     */
    private val DELAY: Long = 300

    /**
     * The root list holds the full data from the last non-empty showPopupWindow call, and the
     * working list is what the adapter shows; a search rebuilds the working list from the root.
     */
    private val providerDataListRoot: MutableList<ProviderTelecom> = mutableListOf()
    private val providerDataList: MutableList<ProviderTelecom> = mutableListOf()

    /**
     * Same root and working split, used for the nested list.
     */
    private val providerDataListRootVnpt: MutableList<ProviderTelecom> = mutableListOf()
    private val providerDataListVnpt: MutableList<ProviderTelecom> = mutableListOf()

    private lateinit var viewFetchData: View
    private val popupWindow: PopupWindow
     var rcv: SelectorRecyclerView
    private lateinit var edtSearch: GEditText
    private lateinit var llProvider: LinearLayout

    private lateinit var rcvVnpt: SelectorRecyclerView
    private lateinit var llProviderVnpt: LinearLayout
    private lateinit var edtSearchVnpt: GEditText
    private lateinit var imgBack: ImageView

    /**
     * The last top-level pick, kept so that a later nested pick can be reported together with it.
     */
    private var providerTelecom: ProviderTelecom?= null
    private var providerTelecomVnpt: ProviderTelecom? = null

    var onProviderListener: EzItemListener<ProviderTelecom>? = null

    init {
        // Get popup window
        val inflater = LayoutInflater.from(context)
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout, so every findViewById below searches inside
        // this wrapper.
        viewFetchData = inflater.inflate(R.layout.popup_tv_provider_selector, FrameLayout(context))
        // The final true makes the popup focusable, so its search boxes can take keyboard input.
        popupWindow = PopupWindow(viewFetchData, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rcv = viewFetchData.findViewById(R.id.rcvProvider)!!
        rcv.setMaxItemShow(5)
        rcv.setHasFixedSize(false)
        rcv.adapter = tvAdapter
        // typeLogo is set only on the top-level adapter; the nested adapter keeps its own default.
        tvAdapter.typeLogo = 1
        rcv.addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.line_rcv))
        edtSearch = viewFetchData.findViewById(R.id.edt_provider_search)!!
        llProvider = viewFetchData.findViewById(R.id.llProvider)!!

        rcvVnpt = viewFetchData.findViewById(R.id.rcvProviderVnpt)!!
        rcvVnpt.setMaxItemShow(5)
        rcvVnpt.setHasFixedSize(false)
        rcvVnpt.adapter = tvVnptAdapter
        rcvVnpt.addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.line_rcv))
        llProviderVnpt = viewFetchData.findViewById(R.id.llProviderVnpt)!!
        edtSearchVnpt = viewFetchData.findViewById(R.id.edtSearchProviderVnpt)!!
        imgBack = viewFetchData.findViewById(R.id.imgBack)!!
        // Back returns to the top-level panel without changing any stored selection.
        imgBack.setOnClickListener {
            llProvider.visibility = View.VISIBLE
            llProviderVnpt.visibility = View.GONE
        }
        // Provider with id 21 opens the nested VNPT list instead of selecting directly
        tvAdapter.onEzItemListener = EzItemListener { provider: ProviderTelecom? ->
            if (provider?.id == 21L) {
                // The nested adapter gets the current working nested list together with the tapped
                // provider, and the nested panel replaces the top-level one.
                tvVnptAdapter.updateImageProvidersVnpt(providerDataListVnpt, provider)
                llProvider.visibility = View.GONE
                llProviderVnpt.visibility = View.VISIBLE
            } else {
                llProvider.visibility = View.VISIBLE
                llProviderVnpt.visibility = View.GONE
                // Any other provider is reported at once, with null as the nested value.
                onProviderListener?.onEzListener(provider, null)
            }
            // The pick is stored in both branches, so a later nested pick can report it.
            providerTelecom = provider
        }

        tvVnptAdapter.onEzItemListener = EzItemListener { vnptProvider ->
            providerTelecomVnpt = vnptProvider
            llProvider.visibility = View.VISIBLE
            llProviderVnpt.visibility = View.GONE
            // Reports the stored top-level provider and the nested pick together in one call.
            onProviderListener?.onEzListener(providerTelecom, providerTelecomVnpt)
        }
        edtSearch.addTextChangedListener(object : TextWatcher {

            // Each watcher owns its handler, so clearing callbacks here only drops this box's
            // pending search.
            val handler = Handler(Looper.getMainLooper())
            lateinit var workRunnable: Runnable
            override fun afterTextChanged(s: Editable?) {
                // Every edit first cancels any search that is still waiting, so only the text left
                // after a 300 ms pause is searched.
                handler.removeCallbacksAndMessages(null)
                if (s == null) return
                val searchStr = s.toString().trim()
                // Empty text restores the full list, but only when the sizes differ; for example,
                // root 8 and filtered 3 leads to a restore, while a list that was never filtered
                // gets no adapter update.
                if (searchStr == "") {
                    if (providerDataList.size != providerDataListRoot.size) {
                        providerDataList.clear()
                        providerDataList.addAll(providerDataListRoot)
                        tvAdapter.updateProviders(providerDataList, providerTelecom)
                    }
                    return
                }
                // A single character starts no search, and the list keeps its last filter; for
                // example, "V" does nothing, while "VT" searches after 300 ms.
                if (searchStr.length < 2) return
                workRunnable = Runnable { doSearch(searchStr) }
                handler.postDelayed(workRunnable, DELAY)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        edtSearchVnpt.addTextChangedListener(object : TextWatcher {

            val handler = Handler(Looper.getMainLooper())
            lateinit var workRunnable: Runnable
            override fun afterTextChanged(s: Editable?) {
                handler.removeCallbacksAndMessages(null)
                if (s == null) return
                val searchStr = s.toString().trim()
                if (searchStr == "") {
                    // Same restore rule as the top-level box, applied to the nested lists.
                    if (providerDataListVnpt.size != providerDataListRootVnpt.size) {
                        providerDataListVnpt.clear()
                        providerDataListVnpt.addAll(providerDataListRootVnpt)
                        tvVnptAdapter.updateProvidersVnpt(providerDataListVnpt, providerTelecomVnpt)
                    }
                    return
                }
                if (searchStr.length < 2) return
                workRunnable = Runnable { doSearchVNPT(searchStr) }
                handler.postDelayed(workRunnable, DELAY)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Clearing both boxes runs the watchers with empty text, so the lists go back to full
        // before the next opening.
        popupWindow.setOnDismissListener {
            edtSearch?.setText("")
            edtSearchVnpt?.setText("")
        }
    }

    fun showPopupWindow(
            view: View, providers: List<ProviderTelecom>,
            provincesList:List<ProviderTelecom>,
            providerTelecom: ProviderTelecom?,
            providerTelecomVnpt: ProviderTelecom?
    ) {

        // An empty argument leaves the previously loaded data in place instead of clearing it.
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
        // The selections passed in replace the stored ones, and the adapters receive them along
        // with the lists.
        this.providerTelecom = providerTelecom
        this.providerTelecomVnpt = providerTelecomVnpt
        tvAdapter.updateProviders(providerDataList, providerTelecom)
        tvVnptAdapter.updateProvidersVnpt(providerDataListVnpt, providerTelecomVnpt)

        // The popup matches the anchor's width and drops 16 / 4 = 4 pixels below it.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 16 / 4)
        // These settings come after showing, so update() is called to apply them to the popup
        // already on screen.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    private fun doSearch(term: String) {
        // Blank terms and an empty root list leave the working list unchanged.
        if (term.isEmpty()) return
        if (providerDataListRoot.size == 0) return

        val filterList = providerDataListRoot
            .filter { it.name.contains(term, true) }
        providerDataList.clear()
        providerDataList.addAll(filterList)
        tvAdapter.updateProviders(providerDataList, providerTelecom)
    }

    private fun doSearchVNPT(term: String) {
        if (term.isEmpty()) return
        if (providerDataListRootVnpt.size == 0) return

        val filterList = providerDataListRootVnpt
            .filter { it.name.contains(term, true) }
        providerDataListVnpt.clear()
        providerDataListVnpt.addAll(filterList)
        tvVnptAdapter.updateProvidersVnpt(providerDataListVnpt, providerTelecomVnpt)
    }

    fun dismiss() {
        // Dismissing runs the dismiss listener, which clears both search boxes.
        popupWindow.dismiss()
    }
}
