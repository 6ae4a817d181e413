/*
 * Shows a full-screen dialog of money-flow payment history, with filters for bill type, pickup
 * address and date range, and an Excel export. doViewCreated builds the list adapter and a tap
 * handler that opens bill details, then wires the spinners and buttons in setupEvents and seeds a
 * 30-day date range in setupFilter before asking the view model to refresh. subscribeObserver
 * pushes view-model data back into the adapter, the hub spinner and the refresh layout. The fields
 * fromDate, toDate and selectTimeModel are shared by setupFilter, the date dialog and the Excel
 * button. Both spinner listeners ignore their first onItemSelected call, which a Spinner fires on
 * its own once it is given an adapter.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.lifecycle.Observer
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GhtkTime
import com.bradenex.orderprocess.databinding.HistoryLineMoneyFragmentBinding
import com.bradenex.orderprocess.fragment.ExportExcel.ExportExcelInforDialogFragment
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlowPayment
import com.bradenex.orderprocess.fragment.bill.BillPayDetailsFragment
import com.bradenex.orderprocess.fragment.filter.SelectTimeHistoryLineMoneyDialog
import com.bradenex.orderprocess.fragment.popup.DetailsBillAdvanceFragment
import com.bradenex.orderprocess.`object`.PickAdressModel
import com.bradenex.orderprocess.view.MarkSpinnerAdapter
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DateTimeUtils
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class HistoryLineMoneyFragment : BaseDialogFragment<HistoryLineMoneyViewModel, HistoryLineMoneyFragmentBinding>() {


    override val idLayout: Int = R.layout.history_line_money_fragment

    override fun doViewCreated(view: View) {
        this.context?.let {
            // The adapter starts with an empty MoneyFlow; real rows arrive later through the
            // mMoneyFlow observer.
            historyAdapter = HisttoryBillAdapter(it, MoneyFlow())
            binding.recyclerView.adapter = historyAdapter
            // A row with refund_money above zero opens as a "refund" bill, any other as "audit".
            // Advance items open DetailsBillAdvanceFragment with only the bill id. Other items
            // open BillPayDetailsFragment with the view model's current street and ward ids.
            historyAdapter?.mOnCallback = { item: MoneyFlowPayment ->
                var billId = item.bill_id
                var type = if (item.refund_money > 0) "refund" else "audit"
                if (item.isAdvance) {
                    showDialogFragment(DetailsBillAdvanceFragment.instance(billId))
                } else {
                    val billPayDetail = BillPayDetailsFragment.instance(type, billId, null)
                    billPayDetail.setStreetID(viewModel.streetID)
                    billPayDetail.setWardID(viewModel.wardId)
                    showDialog(billPayDetail)
                }
            }
        }
        binding.smartRefresh.setRefreshHeader(GhtkRefreshHeader(context))
        setupEvents()
        setupFilter()

        viewModel.refreshData()
    }

    private fun setupEvents() {
        // The label order must match the position switch below: 0 gives "all", 1 gives "audit" and
        // 2 gives "refund".
        var listType = ArrayList<String>()
        listType.add("Tất cả")
        listType.add("Đối soát")
        listType.add("Bồi hoàn")
        var filterTypeAdapter = MarkSpinnerAdapter(activity, listType)
        binding.spFilterType.adapter = filterTypeAdapter
        binding.spFilterType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This flag is false on the first call, so the automatic initial selection neither
                // logs an action nor reloads the list.
                if (isFirstSpinnerSelected) {
                    var type = "all"
                    when (position) {
                        0 -> OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_type_all", "Quản lý dòng tiền"))
                        1 -> {
                            OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_type_transferred", "Quản lý dòng tiền"))
                            type = "audit"
                        }
                        2 -> {
                            OnSingleClickListener.addActionLog(view, ActionLogModel("money", "bill_type_refund", "Quản lý dòng tiền"))
                            type = "refund"
                        }
                        3 -> type = "quick_transfer"
                    }
                    filterTypeAdapter.setSelectedPosition(position)
                    filterTypeAdapter.notifyDataSetChanged()
                    // The same type string goes to both the adapter and the view model's filter.
                    historyAdapter?.type = type
                    viewModel.setFilterType(type)
                }
                isFirstSpinnerSelected = true
            }
        }
        filterHubAdapter = MarkSpinnerAdapter(context, filterHubData)
        binding.spFilterHub.adapter = filterHubAdapter
        filterHubAdapter?.notifyDataSetChanged()

        binding.spFilterHub.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With no hubs loaded, a position cannot index filterHubData, so the callback does
                // nothing.
                if (filterHubData.isEmpty()) return
                if (isFirstSpinnerHubSelected) {
                    val addressModel = filterHubData[position]
                    filterHubAdapter!!.setSelectedPosition(position)
                    filterHubAdapter!!.notifyDataSetChanged()
                    // add filter hub
                    viewModel.setFilterAddress(addressModel.street_id, addressModel.ward_id)
                }
                // As with the type spinner, the first automatic selection only sets this flag.
                isFirstSpinnerHubSelected = true
            }
        }
        // Pull-up asks for the next page. Pull-down reloads from the start, and both animations
        // are ended by the observers.
        binding.smartRefresh.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding.smartRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        // Works on local copies, so the fields stay unchanged. An empty end date becomes today,
        // and an empty start date becomes 30 days before the end. The time-of-day bounds are then
        // appended, giving for example "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59", unless a
        // string already contains them.
        binding.btnExcel.setOnClickListener {
            var fromDate = fromDate
            var toDate = toDate
            if (toDate == "") {
                val currentDay = GhtkTime.getCurrentDay()
                toDate = currentDay
            }
            if (fromDate == "") {
                fromDate = GhtkTime.getDayMoveToDay(toDate, -30)
            }
            if (!toDate.contains("23:59:59")) {
                toDate = "$toDate 23:59:59"
            }
            if (!fromDate.contains("00:00:00")) {
                fromDate = "$fromDate 00:00:00"
            }
            showDialogFragment(
                ExportExcelInforDialogFragment.newInstance(
                    true,
                    fromDate,
                    toDate
                )
            )
        }
        binding.btnFilterType.setOnClickListener {
            // These buttons open the spinners' dropdowns through performClick, so selection still
            // goes through the listeners above.
            binding.spFilterType.performClick()
        }
        binding.btnFilterPickAddress.setOnClickListener {
            binding.spFilterHub.performClick()
        }
        binding.btnFilterDate.setOnClickListener {
            showTimeFilterDialog(it)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setupFilter() {
        // These locals start empty and shadow the field names; the field is reached as
        // this.toDate. Because both are empty, both ifs always run, so the label shows today minus
        // 30 days to today in dd/MM.
        var formDate = ""
        var toDate = ""
        val last30Days = GhtkTime.getLast30Days()
        val currentDay = GhtkTime.getCurrentDay()
        val currentDayFormat = DateTimeUtils.convertDateStringToDateString(currentDay, "yyyy-MM-dd", "dd/MM/yyyy")
        val date30DaysAgoFormat =
            DateTimeUtils.convertDateStringToDateString(GhtkTime.getLast30Days(), "yyyy-MM-dd", "dd/MM/yyyy")
        // Preselects the 30-day option so that the date dialog opens with it through
        // setSelectTimeModel.
        selectTimeModel = SelectTimeModel("30 ngày trước", "Từ $date30DaysAgoFormat đến $currentDayFormat", last30Days, currentDay)
        fromDate = last30Days
        this.toDate = currentDay
        if ((toDate == "")) {
            toDate = GhtkTime.getCurrentDay()
        }
        if (formDate == "") {
            formDate = GhtkTime.getDayMoveToDay(toDate, -30)
        }
        val formDateFormat = DateTimeUtils.convertDateStringToDateString(formDate, "yyyy-MM-dd", "dd/MM")
        val toDateFormat = DateTimeUtils.convertDateStringToDateString(toDate, "yyyy-MM-dd", "dd/MM")
        binding.tvFilterDate.text = String.format("%s ~ %s", formDateFormat, toDateFormat)
    }

    private fun showTimeFilterDialog(view: View) {
        context?.let {
            SelectTimeHistoryLineMoneyDialog(it)
                    .setSelectTimeFilterListener {
                        // Dates are split on "-" as year, month and day. Each label part is built
                        // as dd/MM, with days and months 1 to 9 padded: day 5 and month 3 give
                        // "05/03".
                        var startStrs = it.startTime.split("-".toRegex()).toTypedArray()
                        var endStrs = it.endTime.split("-".toRegex()).toTypedArray()
                        var startDay = startStrs[2].toInt()
                        var startMonth = startStrs[1].toInt()
                        var startYear = startStrs[0].toInt()
                        var endDay = endStrs[2].toInt()
                        var endMonth = endStrs[1].toInt()
                        var endYear = endStrs[0].toInt()
                        var start = (if (startDay > 0 && startDay < 10) "0" else "") + startDay + "/"
                        start += if (startMonth > 0 && startMonth < 10) "0$startMonth" else startMonth
                        var end = (if (endDay > 0 && endDay < 10) "0" else "") + endDay + "/"
                        end += if (endMonth > 0 && endMonth < 10) "0$endMonth" else endMonth
                        // A day and month of 0 produce "0/0", which counts as no bound. The field
                        // keeps its earlier value and that side of the label is blank. Set values
                        // are stored without padding, so month 3 and day 5 give "year-3-5".
                        if (start != "0/0") {
                            fromDate = "$startYear-$startMonth-$startDay"
                        } else {
                            start = ""
                        }
                        if (end != "0/0") {
                            toDate = "$endYear-$endMonth-$endDay"
                        } else {
                            end = ""
                        }
                        selectTimeModel = it
                        // Both fields are sent together, so an unset bound reuses the previous
                        // date.
                        viewModel.setFilterDate(fromDate, toDate)
                        binding.tvFilterDate.text = String.format("%s ~ %s", start, end)
                    }
                    .setFragment(this)
                    .setSelectTimeModel(selectTimeModel)
                    .onCreateView()
                    .setLocationByAttachedView(view)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000"))
                    .setAnimationAlphaShow(100, 0f, 1f)
                    .setAnimationAlphaDismiss(100, 1f, 0f)
                    .show()?.show()
        }
    }


    override fun subscribeObserver() {
        super.subscribeObserver()
        // A null value keeps the adapter's old data but still redraws it and ends the refresh
        // animation.
        viewModel.mMoneyFlow.observe(viewLifecycleOwner, Observer {
            historyAdapter?.let { adapter ->
                it?.let { adapter.mMoneyFlow = it }
                adapter.notifyDataSetChanged()
            }
            binding.smartRefresh.finishRefresh()
        })
        // The hub list's contents are replaced in place, while the list object given to the
        // spinner adapter stays the same.
        viewModel.mListHub.observe(viewLifecycleOwner, Observer {
            filterHubData.clear()
            filterHubData.addAll(it)
            filterHubAdapter?.notifyDataSetChanged()
        })
        // The view model decides whether more pages can be loaded.
        viewModel.mLoadMore.observe(viewLifecycleOwner, Observer {
            binding.smartRefresh.setEnableLoadMore(it)
        })
        // Any true value ends both the refresh and the load-more animations, whichever one is
        // running.
        viewModel.mCallAPI.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
    }


    companion object {
        @JvmStatic
        fun newInstance(): HistoryLineMoneyFragment {
            return HistoryLineMoneyFragment()

        }
    }

    override var clazz: KClass<HistoryLineMoneyViewModel> = HistoryLineMoneyViewModel::class

    var historyAdapter: HisttoryBillAdapter? = null
    private var filterHubAdapter: MarkSpinnerAdapter<PickAdressModel>? = null
    /**
     * Backs the hub spinner. It stays empty until mListHub delivers, and it is indexed by spinner
     * position.
     */
    private val filterHubData = ArrayList<PickAdressModel>()
    /**
     * Set true after the first onItemSelected call of each spinner, so that only later selections
     * act.
     */
    private var isFirstSpinnerHubSelected = false
    private var isFirstSpinnerSelected = false

    /**
     * The last choice from the date dialog, passed back to it so that it reopens with that choice.
     */
    var selectTimeModel: SelectTimeModel? = null
    /**
     * Dates as "yyyy-MM-dd" strings. An empty string means unset, and the Excel button fills in
     * defaults for it.
     */
    var fromDate = ""
    var toDate = ""
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }
}
