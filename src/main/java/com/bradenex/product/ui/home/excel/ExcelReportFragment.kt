/*
 * A full-screen dialog that sets up an Excel report export: the user picks a time range and a
 * warehouse, edits a list of email addresses, and confirms to ask ExcelReportViewModel to export.
 * The view model holds the selections and pushes them back through LiveData observers, which
 * update the labels and the shared mEmailList that AddEmailAdapter renders. The warehouse popup
 * may open before the warehouse list has loaded. In that case its loading view and RecyclerView
 * are parked in fields until the list observer fills them. Observers must be registered before the
 * confirm tap, since its result only reaches the screen through exportExcelLiveData.
 */
package com.bradenex.product.ui.home.excel

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.product.databinding.ExcelReportFragmentBinding
import com.bradenex.product.model.SelectTimeModel
import com.bradenex.product.ui.dashboard.dialog.SelectTimeDialog
import com.bradenex.product.ui.home.adapter.ListWarehouseAdapter
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat

@AndroidEntryPoint(BaseDialogFragment::class)
class ExcelReportFragment :
    Hilt_ExcelReportFragment<ExcelReportFragmentBinding, ExcelReportViewModel>() {

    private val viewModel: ExcelReportViewModel by viewModels()
    private var mFilterHubDialog: EasyDialog? = null
    private var listWarehouseAdapter: ListWarehouseAdapter? = null
    private var mAddEmailAdapter: AddEmailAdapter? = null
    /**
     * Shared by reference with AddEmailAdapter, so the list is edited in place and then the
     * adapter is notified, never replaced.
     */
    private val mEmailList = mutableListOf<Email>()
    /**
     * Non-null only while a warehouse popup is waiting for the list to arrive. It is set together
     * with mHubListView.
     */
    private var mHubLoadingView: RelativeLayout? = null
    private var mHubListView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.excel_report_fragment

    override fun getMViewModel(): ExcelReportViewModel = viewModel

    override fun setupViews(view: View) {
        // Seeds the email list with the signed-in user's email. The emailListLivedata observer
        // then copies the result into mEmailList.
        viewModel.initEmail(mutableListOf(), SharedPrefGChat.getUserGChatObj().getmEmail())
        viewModel.initFilterOption(null)
        viewModel.callGetListWarehouseConfig()
        subscribeObserver()
        setupEvent()
        // The adapter is built after the observers, which is harmless: the observer calls notify
        // through a safe call and fills mEmailList, which the adapter wraps once created.
        setUpEmailAdapter()
    }

    override fun setWidth(): Float = 1f

    override fun setHeight(): Float = 1f

    fun subscribeObserver() {
        viewModel.emailListLivedata.observe(this) { item ->
            mEmailList.clear()
            mEmailList.addAll(item)
            mAddEmailAdapter?.notifyDataSetChanged()
        }

        viewModel.messageLiveData.observe(this) { showDialogMessage(it) }
        // Fires only when a popup parked its views and a non-empty list arrived. The fields are
        // cleared first, so a later emission cannot refill a popup that is already showing.
        viewModel.listHubModelLiveData.observe(this) { list ->
            val loadingView = mHubLoadingView
            val hubRv = mHubListView
            if (!list.isNullOrEmpty() && loadingView != null && hubRv != null) {
                mHubLoadingView = null
                mHubListView = null
                showWarehouseList(loadingView, hubRv)
            }
        }
        viewModel.selectTimeLiveData.observe(this) { item ->

            dataBinding.tvSelectTime.text = when (item?.title) {
                "Hôm nay" -> {
                    "Hôm nay"
                }
                "Hôm qua" -> {
                    "Hôm qua"
                }
                else -> {
                    // Any title other than the two fixed ones shows the range as two day/month
                    // values through R.string.time_excel.
                    getTextShowDateFull(item.startTime, item.endTime)
                }
            }

        }
        viewModel.selectHubLiveData.observe(this) { item ->
            dataBinding.tvSelectType.text = item.name
        }
        viewModel.exportExcelLiveData.observe(this) { item ->
            if (item) {
                // Only a true result shows the success message, and closing that message also
                // closes this dialog. A false result does nothing here.
                showDialogMessage("Thông báo", "Xuất excel thành công !") {
                    dismiss()
                }
            }
        }
    }

    private fun setupEvent() {
        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        dataBinding.rlSelectTine.setOnClickListener {
            selectTimeExport()
        }
        dataBinding.rlSelectType.setOnClickListener {
            showWarehouseFilter(it)
        }
        // This second click listener on tvConfirm replaces the dismiss listener set above. A tap
        // therefore runs the export check with the current email rows and the chat checkbox state.
        dataBinding.tvConfirm.setOnClickListener {
            viewModel.checkAndExportExcel(mEmailList, dataBinding.cbSendChat.isChecked)
        }
    }

    private fun setUpEmailAdapter() {
        mAddEmailAdapter = AddEmailAdapter(mEmailList)
        mAddEmailAdapter?.setOnMinusEmailEventListener(object :
            AddEmailAdapter.OnMinusEmailEventListener {
            override fun removeTtem(pos: Int) {
                // Ignores a position past the end, for example a tap arriving after the list has
                // already shrunk.
                if (mEmailList.size > pos) {
                    mEmailList.removeAt(pos)
                    mAddEmailAdapter?.notifyDataSetChanged()
                }
            }

            override fun addTtem(pos: Int) {
                // A new blank row is added only when the row whose button was tapped is non-empty.
                // The list is capped at 10 entries, so with 10 rows a further add shows a message
                // instead.
                if (mEmailList[pos].getEmail().isNotEmpty()) {
                    if (mEmailList.size < 10) {
                        mEmailList.add(Email())
                        mAddEmailAdapter?.notifyDataSetChanged()
                    } else {
                        showDialogMessage("Tối đa 10 email.")
                    }
                } else {
                    showDialogMessage("Vui lòng nhập email")
                }
            }
        })

        RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rvEmail)
        dataBinding.rvEmail.adapter = mAddEmailAdapter
    }

    private fun selectTimeExport() {
        // With no time chosen yet, the dialog is opened with a model for today. Its start and end
        // are both today's time.
        val selectTimeDo = if (viewModel.selectTimeLiveData.value == null) {
            SelectTimeModel(
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getTodayTime(),
                    "yyyy-MM-dd",
                    "dd/MM/yyyy"
                ),
                DateTimeUtils.convertDateStringToDateString(
                    GhtkTime.getCurrentDay(),
                    "yyyy-MM-dd",
                    "dd/MM"
                ),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime(),
                SelectTimeModel.TYPE.HOM_NAY
            )
        } else {
            // Reuses the current selection so the dialog opens on what the label already shows.
            viewModel.selectTimeLiveData.value as SelectTimeModel
        }
        val dialog = SelectTimeDialog.instance()
        dialog.setFrom(20)
        dialog.setType(1)
        dialog.setTitle(selectTimeDo)
        dialog.setSelectTimeListener(object : SelectTimeDialog.SelectTimeListener {
            override fun onDismissClick() {
                dialog.dismiss()
            }

            override fun onItemTimeClick(selectTimeModel: SelectTimeModel?) {
                dialog.dismiss()
                // Picking "Hôm nay" sets the label to its title. Every choice also updates the
                // view model's time filter.
                if (selectTimeModel?.title == "Hôm nay") {
                    dataBinding.tvSelectTime.text = "Hôm nay"
                    viewModel.updateTimeFilter(selectTimeModel)
                } else {

                    dataBinding.tvSelectTime.text =
                        if (selectTimeModel?.type == SelectTimeModel.TYPE.TUY_CHON) {
                            // For the custom-range type the label shows the model's day-and-month
                            // text. Every other choice shows its title.
                            selectTimeModel.timeOnlyDateAndMonth
                        } else selectTimeModel?.title
                    if (selectTimeModel != null) {
                        viewModel.updateTimeFilter(selectTimeModel)
                    }
                }
            }
        })
        showDialogFragment(dialog)

    }

    private fun showWarehouseFilter(view: View) {
        val filterView: View = initHubDialogView()
        // Closes any earlier popup before a new one is built, so only one warehouse popup is open
        // at a time.
        mFilterHubDialog?.dismiss()
        mFilterHubDialog = EasyDialog(context)
            .setLayout(filterView)
            .setLocationByAttachedView(view)
            .setGravity(Gravity.BOTTOM)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.WHITE)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setAnimationAlphaShow(100, 0f, 1f)
            .setAnimationAlphaDismiss(100, 1f, 0f)
            .show()
    }

    private fun initHubDialogView(): View {
        // Inflated with no parent because the view is handed to EasyDialog as its layout.
        val view = LayoutInflater.from(context).inflate(R.layout.p_list_hub_custom, null)
        val mHubRv = view.findViewById<RecyclerView>(R.id.hub_rv)
        val loadingView = view.findViewById<RelativeLayout>(R.id.loading_warehouses_lv)
        RecyclerUtils.setupVerticalRecyclerView(context, mHubRv)
        val list = viewModel.listHubModelLiveData.value
        // A null or empty list starts a new fetch and leaves the loading view showing until the
        // list arrives.
        if (list.isNullOrEmpty()) {
            mHubLoadingView = loadingView
            mHubListView = mHubRv
            viewModel.callGetListWarehouseConfig()
        } else {
            showWarehouseList(loadingView, mHubRv)
        }
        return view
    }

    private fun showWarehouseList(loadingView: RelativeLayout, mHubRv: RecyclerView) {
        // Hides the spinner and reveals the list. This runs both directly and from the
        // listHubModelLiveData observer.
        loadingView.setVisibility(View.GONE)
        mHubRv.setVisibility(View.VISIBLE)
        if (listWarehouseAdapter == null) {
            // The adapter is created once, from the list value at that moment. Later popups reuse
            // it rather than rereading the LiveData.
            listWarehouseAdapter = ListWarehouseAdapter(viewModel.listHubModelLiveData.getValue())
        }
        // Picking a warehouse stores it in the view model, whose selectHubLiveData updates the
        // type label, and then closes the popup.
        listWarehouseAdapter!!.setOnItemSelectListener { warehouse ->
            viewModel.setWarehouseId(warehouse)
            mFilterHubDialog!!.dismiss()
        }
        mHubRv.adapter = listWarehouseAdapter
    }

    private fun getTextShowDateFull(
        dateStart: String,
        dateEnd: String
    ): String {
        // Both inputs are parsed as yyyy-MM-dd and rendered as two-digit day and month separated
        // by a slash.
        val start = DateTimeUtils.convertDateStringToDateString(
            dateStart,
            "yyyy-MM-dd",
            "dd/MM"
        )
        val end = DateTimeUtils.convertDateStringToDateString(
            dateEnd,
            "yyyy-MM-dd",
            "dd/MM"
        )
        return getString(R.string.time_excel, start, end)
    }

    /**
     * The dialog takes no arguments; all of its state comes from the view model and the user's
     * preferences.
     */
    companion object {
        @JvmStatic
        fun newInstance(
        ) =
            ExcelReportFragment()
    }
}
