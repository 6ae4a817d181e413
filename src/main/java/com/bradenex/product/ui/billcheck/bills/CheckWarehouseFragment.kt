/*
 * Shows a paged list of checked bills that can be filtered by warehouse and by date range, and
 * opens a bill's detail on tap. The fragment only gathers the user's choices and hands them to
 * CheckWarehouseViewModel, then renders what its LiveData emits. The shared flag mIsRefresh is set
 * by every action that starts a fresh query and read by the billsCheckInfo observer, which then
 * replaces the list instead of appending a page. A 7-day range ending today is applied as soon as
 * the view is set up.
 */
package com.bradenex.product.ui.billcheck.bills

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.product.databinding.FragmentCheckWarehouseBinding
import com.bradenex.product.model.SelectTimeModel
import com.bradenex.product.ui.billcheck.adapter.ListBillsAdapter
import com.bradenex.product.ui.billcheck.detail.BillCheckDetailFragment
import com.bradenex.product.ui.billcheck.filter.WarehouseListDialog
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint(BaseFragment::class)
class CheckWarehouseFragment : Hilt_CheckWarehouseFragment<FragmentCheckWarehouseBinding, CheckWarehouseViewModel>() {
    private val viewModel: CheckWarehouseViewModel by viewModels()
    override val mViewModel: CheckWarehouseViewModel get() = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_check_warehouse
    private var mAdapter: ListBillsAdapter? = null
    private var mIsRefresh: Boolean = false
    private var selectTime: SelectTimeModel? = null

    companion object {
        @JvmStatic
        fun newInstance(
        ): CheckWarehouseFragment {
            return CheckWarehouseFragment()
        }
    }

    /**
     * Observers are registered after loadData, and the adapter is created last, so the observer
     * reaches the adapter only through the null-safe mAdapter.
     */
    override fun setupViews(view: View) {
        initView()
        initListener()
        loadData()
        subscribeObserver()
        setupAdapter()
    }

    private fun setupAdapter() {
        dataBinding.srlBill.setRefreshHeader(GhtkRefreshHeader(context))
        // Pull-to-refresh requests the first page and marks the next result as a replacement;
        // load-more clears the flag so the result is appended.
        dataBinding.srlBill.setOnRefreshListener {
            mIsRefresh = true
            mViewModel.getListBills(true)
        }
        dataBinding.srlBill.setOnLoadMoreListener {
            mIsRefresh = false
            mViewModel.getListBills(false)
        }
        activity?.let {
            mAdapter = ListBillsAdapter(it)
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            with(dataBinding.rvBills) {
                layoutManager = linearLayoutManager
                this.adapter = mAdapter
                // A tap on a non-null item opens the bill's detail as a dialog owned by this
                // fragment's child fragment manager.
                mAdapter?.onItemClickListener = { item, _ ->
                    item?.let { model ->
                        BillCheckDetailFragment.newInstance(model.billId).apply {
                            show(
                                this@CheckWarehouseFragment.childFragmentManager,
                                ""
                            )
                        }

                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun subscribeObserver() {
        mViewModel.billsCheckInfo.observe(this) {
            dataBinding.tvCountBills.text =
                getString(R.string.tv_total_bill, it.total.toString())
            // A full page holds 20 bills; fewer means there is nothing more to load
            dataBinding.srlBill.setEnableLoadMore(it.listBills.size == 20)
            // A refresh result replaces the whole list even when it is empty, so an emptied filter
            // clears old rows. A load-more result is appended only when it has items, and the
            // spinner stops either way.
            if (mIsRefresh) {
                dataBinding.srlBill.finishRefresh()
                mAdapter?.refreshList(it.listBills)
                mIsRefresh = false
            } else {
                if (it.listBills.isNotEmpty()) {
                    mAdapter?.addItems(it.listBills)
                }
                dataBinding.srlBill.finishLoadMore()
            }
        }
        // A null value is ignored. True asks the layout to start a load-more and false stops a
        // running one.
        mViewModel.isShowLoadMore.observe(this) {
            it?.let {
                if (it) {
                    dataBinding.srlBill.autoLoadMore()
                } else {
                    dataBinding.srlBill.finishLoadMore()
                }
            }
        }
    }

    private fun loadData() {
        mViewModel.getListWareHouse()
        setDefaultTimeFilter()

    }

    private fun initListener() {
        dataBinding.icClose.setOnClickListener {
            back(true)
        }
        dataBinding.choseWarehouse.setOnClickListener { view ->
            mViewModel.listHub.value?.let {
                val finalData = ArrayList<WareHouseModel>()
                finalData.addAll(it)
                finalData.add(0, WareHouseModel(0, 0, "T\u1ea5t c\u1ea3 c\u00e1c kho"))
                showListWareHouse(view, finalData)
            }

        }
        dataBinding.chooseTime.setOnClickListener {
            showTimeFilter()
        }
    }

    private fun showListWareHouse(view: View, data: List<WareHouseModel>) {
        activity?.let {
            // Picking a warehouse marks the next result as a refresh before the view model is told
            // the new hub.
            val dialog = WarehouseListDialog(it).setListener(object : WarehouseListDialog.WareHouseListener {
                override fun onSelectWareHouse(newWarehouse: WareHouseModel, pos: Int) {
                    mIsRefresh = true
                    mViewModel.updateHubPicked(newWarehouse)
                }
            })
                .setData(data)
                .onCreateView()
                .setSelectData(mViewModel.getHubPicked())?.setLocationByAttachedView(view)
                ?.setGravity(Gravity.BOTTOM)
                ?.setTouchOutsideDismiss(true)
                ?.setMatchParent(false)
                ?.setBackgroundColor(Color.WHITE)
                ?.setOutsideColor(Color.parseColor("#85000000"))
                ?.setAnimationAlphaShow(100, 0.0f, 1.0f)
                ?.setAnimationAlphaDismiss(100, 1.0f, 0.0f)
            dialog?.show()
        }

    }

    private fun showTimeFilter() {
        var messageTitle = ""
        // On first open, before any pick, the dialog is seeded with a model carrying only the
        // fixed default title.
        if (selectTime == null) {
            selectTime = SelectTimeModel().setTitle("7 ng\u00e0y tr\u01b0\u1edbc")
        }
        val dialog = SelectTimeDialog.instance()
        dialog.setType(1)
        dialog.setMessageTv(messageTitle)
        dialog.setTitle(selectTime)
        dialog.setFrom(21)
        dialog.setSelectTimeListener(object : SelectTimeDialog.SelectTimeListener {
            override fun onDismissClick() {
                dialog.dismiss()
            }

            // The chosen model is stored so the next opening shows it as selected. The summary
            // label then shows the fixed text for the matching title, day and month for a custom
            // range, or otherwise the model's title, before the range is applied.
            override fun onItemTimeClick(selectTimeModel: SelectTimeModel) {
                dialog.setTitle(selectTimeModel)
                this@CheckWarehouseFragment.selectTime = selectTimeModel
                messageTitle = selectTimeModel.time
                dialog.dismiss()
                when {
                    selectTimeModel.title == "H\u00f4m nay" -> {
                        dataBinding.overviewTime.text = "H\u00f4m nay"
                    }
                    selectTimeModel.type == SelectTimeModel.TYPE.TUY_CHON -> {
                        dataBinding.overviewTime.text = selectTimeModel.timeOnlyDateAndMonth
                    }
                    else -> {
                        dataBinding.overviewTime.text = selectTimeModel.title
                    }
                }
                handleSelectTime(selectTimeModel)
            }
        })
        dialog.show(childFragmentManager, "selectTime")
    }

    /**
     * Builds the default range from the last-7-days date to today. Both come in as yyyy-MM-dd and
     * are reformatted into a full dd/MM/yyyy label and a short dd/MM label. It does not set
     * selectTime or the summary text.
     */
    private fun setDefaultTimeFilter() {
        handleSelectTime(
            SelectTimeModel(
                "7 ng\u00e0y tr\u01b0\u1edbc",
                "T\u1eeb " +
                    DateTimeUtils.convertDateStringToDateString(
                        GhtkTime.getLast7Days(),
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    ) +
                    " \u0111\u1ebfn " +
                    DateTimeUtils.convertDateStringToDateString(
                        GhtkTime.getTodayTime(),
                        "yyyy-MM-dd",
                        "dd/MM/yyyy"
                    ),
                "T\u1eeb " +
                    DateTimeUtils.convertDateStringToDateString(
                        GhtkTime.getLast7Days(),
                        "yyyy-MM-dd",
                        "dd/MM"
                    ) +
                    " \u0111\u1ebfn " +
                    DateTimeUtils.convertDateStringToDateString(
                        GhtkTime.getTodayTime(),
                        "yyyy-MM-dd",
                        "dd/MM"
                    ),
                GhtkTime.getLast7Days(),
                GhtkTime.getTodayTime(),
                SelectTimeModel.TYPE.M_7_NGAY_TRUOC
            )
        )
    }

    /**
     * Converts the model's yyyy-MM-dd start and end into epoch milliseconds covering whole days.
     * For example, a start and end on the same day give that day at 00:00:00 and 23:59:59, so the
     * bills of one full day are included. An ALL range is sent as (0, 0).
     */
    internal fun handleSelectTime(timeInput: SelectTimeModel) {
        val ft = SimpleDateFormat("yyyy-MM-dd")
        try {
            // The flag is raised before parsing, so it stays raised even if parsing fails and no
            // new range is sent.
            mIsRefresh = true
            if (timeInput.type != SelectTimeModel.TYPE.ALL) {
                val dateStart = ft.parse(timeInput.startTime)
                // Milliseconds are not set here. They stay at 0 only because the Calendar is
                // overwritten with a parsed date at midnight.
                val c1 = Calendar.getInstance()
                if (dateStart != null) {
                    c1.time = dateStart
                }
                c1[Calendar.HOUR_OF_DAY] = 0
                c1[Calendar.MINUTE] = 0
                c1[Calendar.SECOND] = 0
                val dateEnd = ft.parse(timeInput.endTime)
                val c2 = Calendar.getInstance()
                if (dateEnd != null) {
                    c2.time = dateEnd
                }
                c2[Calendar.HOUR_OF_DAY] = 23
                c2[Calendar.MINUTE] = 59
                c2[Calendar.SECOND] = 59
                mViewModel.updateTime(c1.timeInMillis, c2.timeInMillis)
            } else {
                mViewModel.updateTime(0, 0)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun initView() {

    }

}
