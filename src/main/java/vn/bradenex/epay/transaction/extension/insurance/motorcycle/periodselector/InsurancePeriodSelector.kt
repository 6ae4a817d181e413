/*
 * Shows a drop-down popup of insurance periods below an anchor view and reports the tapped period.
 * The constructor inflates the popup, attaches the adapter and forwards taps to
 * mInsurancePeriodListener. showSelector refreshes the marks and opens the popup; a tap does not
 * close it, so the caller calls dismiss.
 */
package vn.bradenex.epay.transaction.extension.insurance.motorcycle.periodselector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.gui.views.SimpleDividerItemDecoration
import com.bradenex.model.remote.ewallet.utilities.insurance.InsurancePeriod

import vn.bradenex.epay.R
import vn.bradenex.epay.utils.view.SelectorRecyclerView

class InsurancePeriodSelector constructor(context: Context) {

    private val insurancePeriodAdapter by lazy {
        InsurancePeriodAdapter()
    }

    /**
     * With a non-null root, inflate attaches the layout to that FrameLayout and returns the
     * FrameLayout, which becomes the popup content.
     */
    private var viewFetchData: View = LayoutInflater.from(context).inflate(R.layout.popup_insurance_period_selector, FrameLayout(context))
    private val popupWindow = PopupWindow(viewFetchData, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    private var rcv = viewFetchData.findViewById<SelectorRecyclerView>(R.id.rcPeriodOption)!!
    /**
     * The list is built on first show, so the same three objects are reused and their selection
     * flags are overwritten on each show.
     */
    private val insurancePeriodDataList by lazy { fetchInsurancePeriod() }
    var mInsurancePeriodListener: EzItemListener<InsurancePeriod>? = null

    init {
        rcv.adapter = insurancePeriodAdapter
        rcv.addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.line_rcv))
        insurancePeriodAdapter.onItemListener = EzItemListener { t ->
            mInsurancePeriodListener?.onEzListener(t)
        }
    }

    private fun fetchInsurancePeriod(): List<InsurancePeriod> {
        val insurancePeriodList = ArrayList<InsurancePeriod>()
        insurancePeriodList.add(InsurancePeriod(1, "1 năm"))
        insurancePeriodList.add(InsurancePeriod(2, "2 năm"))
        insurancePeriodList.add(InsurancePeriod(3, "3 năm"))
        return insurancePeriodList
    }

    fun showSelector(view: View, insurancePeriodSelected: InsurancePeriod?) {
        insurancePeriodAdapter.updateVehicleTypes(insurancePeriodDataList,insurancePeriodSelected)
        // The width is set before showing so the popup matches the anchor's width; the popup opens
        // 4 pixels below the anchor.
        popupWindow.width = view.width
        popupWindow.showAsDropDown(view, 0, 4)
        // This is set after showing, so update() is needed to apply it to the visible popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
