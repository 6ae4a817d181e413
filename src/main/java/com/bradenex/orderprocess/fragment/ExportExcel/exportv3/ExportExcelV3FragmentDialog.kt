/*
 * Shows a full-size dialog for setting up an Excel export: which columns to include, the recipient
 * emails, the time range, the transaction types, and two checkboxes. On creation it reads the
 * saved settings stored under the "EXCEL_WALLET" key in SharedPrefOrder and hands them to the view
 * model. The view model publishes LiveData, which the observers copy into the adapters, the local
 * lists and the labels. After that, the user's edits change those local lists directly, and the
 * confirm button passes the lists and both checkbox states to viewModel.saveData.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelV3Binding
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeDialog
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.transaction.SelectTypeExportDialog
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.`object`.TransactionService
import com.bradenex.orderprocess.`object`.TransactionType
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.RecyclerViewUtils

import kotlin.reflect.KClass

class ExportExcelV3FragmentDialog : BaseDialogFragment<ExportExcelV3ViewModel, FragmentDialogExportExcelV3Binding>() {

    private var mAddEmailAdapter: AddEmailAdapter? = null
    private var mExcelInfoAdapter: ExcelInfoAdapter? = null
    /**
     * Same list object the email adapter is built from; the observer and the add/remove callbacks
     * change it in place and then notify the adapter.
     */
    private val mEmailList = mutableListOf<Email>()
    private val mListTransaction = mutableListOf<TransactionService>()
    /**
     * Scratch list that countTransactionType clears and refills on each call; its size is the
     * count shown on the type label.
     */
    private val mListTransactionId = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun newInstance(): ExportExcelV3FragmentDialog {
            return ExportExcelV3FragmentDialog()
        }
    }

    override val idLayout: Int get() {
        return R.layout.fragment_dialog_export_excel_v3
    }

    override var clazz: KClass<ExportExcelV3ViewModel> = ExportExcelV3ViewModel::class

    override fun setWidth(): Float {
        return 1f
    }

    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun doViewCreated(view: View) {
        // Adapters and listeners are set up before the view model is fed the saved settings, so
        // rvOption and rvEmail already have their adapters when the settings are passed in.
        setupAdapter()
        initListener()

        binding.cbSendChat.isChecked = SharedPrefOrder.isSendChatExcel(context, "EXCEL_WALLET")

        viewModel.initOptionExcel(SharedPrefOrder.getExcelColumnInfor(context, "EXCEL_WALLET"))
        viewModel.initEmail(SharedPrefOrder.getListEmailExcel(context, "EXCEL_WALLET"), SharedPrefOrder.getShopInfo(context).email)
        // Passes the saved time selection together with the service type list that
        // SharedPrefOrder.getListServiceType returns.
        viewModel.initFilterOption(SharedPrefOrder.getSelectTimeModelExcel(context, "EXCEL_WALLET"), SharedPrefOrder.getListServiceType(context))
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.excelInfoListLivedata.observe(this) {
            mExcelInfoAdapter?.refreshList(it)
        }
        viewModel.emailListLivedata.observe(this) {
            mEmailList.clear()
            mEmailList.addAll(it)
            // The whole email list is replaced, so the adapter is refreshed in full rather than
            // per row.
            mAddEmailAdapter?.notifyDataSetChanged()
        }
        viewModel.transactionServiceLivedata.observe(this) { list ->
            mListTransaction.clear()
            mListTransaction.addAll(list)

            // The label shows the count of selected leaf types, not the number of entries in the
            // list; see countTransactionType.
            val size = countTransactionType()
            binding.tvSelectType.text = "$size loại"
        }
        viewModel.messageLiveData.observe(this) { message ->
            showPopupMessage(null, message)
        }
        viewModel.selectTimeLiveData.observe(this) { item ->
            val time = when (item?.title) {
                "Hôm nay" -> "Hôm nay"
                "Hôm qua" -> "Hôm qua"
                else -> getTextShowDateFull(item.startTime, item.endTime)
            }
            binding.tvSelectTime.text = time
        }
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        binding.rlSelectTine.setOnClickListener {
            selectTimeExport()
        }
        binding.rlSelectType.setOnClickListener {
            showTransactionType()
        }

        binding.tvConfirm.setOnClickListener {
            // Saving happens only when both the context and the adapter's items are non-null;
            // otherwise the tap does nothing.
            context?.let {
                mExcelInfoAdapter?.mItems?.let { excelList ->
                    viewModel.saveData(it, excelList, mEmailList, mListTransaction, binding.cbSendChat.isChecked, binding.cbSaveInfoExcel.isChecked)
                }
            }
        }
    }

    private fun setupAdapter() {
        setUpOptionAdapter()
        setUpEmailAdapter()
    }

    private fun setUpOptionAdapter() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mExcelInfoAdapter = ExcelInfoAdapter(requireContext())
        // Each tap goes one of three ways: the MA_GIAO_DICH column does nothing, the TAT_CA row
        // toggles every row, and any other row toggles itself and then rechecks the TAT_CA row.
        mExcelInfoAdapter?.setOnItemClickListener { item: ExcelInfoTransaction?, pos: Int ->
            when (item?.type) {
                ExcelTransactionEnum.MA_GIAO_DICH -> {
                    // The transaction code column cannot be toggled
                }
                ExcelTransactionEnum.TAT_CA -> {
                    updateSelectAllExport(item)
                }
                else -> updateStateOption(pos)
            }
        }

        binding.rvOption.apply {
            setLayoutManager(layoutManager)
            adapter = mExcelInfoAdapter
        }
    }

    private fun setUpEmailAdapter() {
        mAddEmailAdapter = AddEmailAdapter(mEmailList)
        mAddEmailAdapter?.setOnMinusEmailEventListener(object : AddEmailAdapter.OnMinusEmailEventListener {
            override fun removeTtem(pos: Int) {
                // Ignores a position past the end of the list, so a stale position can't throw.
                if (mEmailList.size > pos) {
                    mEmailList.removeAt(pos)
                    mAddEmailAdapter?.notifyDataSetChanged()
                }
            }

            override fun addTtem(pos: Int) {
                val mail = mEmailList[pos].email
                // A new blank row is added only when the row that asked for it holds text and
                // there are fewer than 10 rows, so the list never grows past 10 entries through
                // this path.
                if (mail.isNotEmpty()) {
                    if (mEmailList.size >= 10) {
                        showErrorMessage(null, "Tối đa 10 email.")
                        return
                    }
                    mEmailList.add(Email())
                    mAddEmailAdapter?.notifyDataSetChanged()
                } else {
                    showErrorMessage(null, "Vui lòng nhập email")
                }
            }
        })
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvEmail)
        binding.rvEmail.adapter = mAddEmailAdapter
    }

    private fun updateSelectAllExport(item: ExcelInfoTransaction) {
        val dataInfo = mExcelInfoAdapter?.mItems

        // The new state is the opposite of the TAT_CA row's current state, and every row takes
        // that state.
        val isSelect = !item.isSelected()
        item.isSelected = isSelect

        dataInfo?.forEach {
            // The MA_GIAO_DICH column is forced on, so after unchecking "all", that column is the
            // only one still selected.
            if (it.type == ExcelTransactionEnum.MA_GIAO_DICH) {
                it.isSelected = true
            } else {
                it.isSelected = isSelect
            }
        }
        mExcelInfoAdapter?.notifyDataSetChanged()
    }

    private fun updateStateOption(pos: Int) {
        val dataInfo = mExcelInfoAdapter?.mItems
        dataInfo?.get(pos)?.let {
            val isSelect = !it.isSelected()
            it.isSelected = isSelect

            mExcelInfoAdapter?.notifyItemChanged(pos)

            // Index 0 is treated as the TAT_CA row. Example: with rows [all, A, B] and A already
            // on, turning B on leaves every row after index 0 selected, so row 0 becomes checked.
            // Turning any row off always unchecks row 0.
            if (isSelect) {
                // The "select all" item is only checked when there are other items and all of them are selected
                var isAllSelectNotChild = dataInfo.size > 1
                dataInfo.forEachIndexed { index, excelInfoTransaction ->
                    if (index != 0) {
                        if (!excelInfoTransaction.isSelected) {
                            isAllSelectNotChild = false
                        }
                    }
                }
                dataInfo[0].isSelected = isAllSelectNotChild
                mExcelInfoAdapter?.notifyItemChanged(0)
            } else {
                dataInfo[0].isSelected = false
                mExcelInfoAdapter?.notifyItemChanged(0)
            }
        }
    }

    private fun selectTimeExport() {
        // With no time chosen yet, the picker is opened with a "Hôm nay" model built from today's
        // date in several formats, with the same value as start and end.
        val selectItem = viewModel.selectTimeLiveData.value ?: SelectTimeModel(
                "Hôm nay",
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"),
                DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"),
                GhtkTime.getTodayTime(),
                GhtkTime.getTodayTime(),
                SelectTimeModel.TYPE.HOM_NAY
        )
        val dialog = SelectTimeDialog.instance()
        dialog.setFrom(20)
        dialog.setType(1)
        dialog.setTitle(selectItem)
        dialog.setSelectTimeListener(object : SelectTimeDialog.SelectTimeListener {
            override fun onDismissClick() {
                dialog.dismiss()
            }

            override fun onItemTimeClick(item: SelectTimeModel?) {
                dialog.dismiss()
                // Choosing today sets the label to its title. Every choice also updates the view
                // model's time filter.
                if (item?.title == "Hôm nay") {
                    binding.tvSelectTime.text = "Hôm nay"
                    viewModel.updateTimeFilter(item)
                } else {
                    // A TUY_CHON (custom) range shows its day-and-month text; any other preset
                    // shows its title.
                    binding.tvSelectTime.text = if (item?.type == SelectTimeModel.TYPE.TUY_CHON) {
                        item.timeOnlyDateAndMonth
                    } else {
                        item?.title
                    }
                    item?.let {
                        viewModel.updateTimeFilter(it)
                    }
                }
            }
        })
        showDialogFragment(dialog)
    }

    private fun showTransactionType() {
        // The dialog gets a new list holding the same elements, so it cannot add or remove entries
        // in mListTransaction. Only the callback below replaces its contents.
        val transactionList = mutableListOf<TransactionService>()
        transactionList.addAll(mListTransaction)
        val dialog = SelectTypeExportDialog.newInstance(transactionList, object : SelectTypeExportDialog.SelectTransactionTypeListener {
            override fun updateTransactionType(listTransaction: List<TransactionService>) {
                mListTransaction.clear()
                mListTransaction.addAll(listTransaction)

                val size = countTransactionType()
                binding.tvSelectType.text = "$size loại"
            }
        })
        showDialogFragment(dialog)
    }

    /**
     * Counts selections across the types. The TAT_CA entry is skipped, PHI_DICH_VU_GHTK adds the
     * ids of its selected children, and any other entry adds its own id when selected. Example:
     * [TAT_CA, PHI_DICH_VU_GHTK with 2 of 3 children selected, X selected, Y not] gives 3.
     */
    private fun countTransactionType(): Int {
        mListTransactionId.clear()
        mListTransaction.forEach { transactionService ->
            transactionService.id.let {
                when (it) {
                    TransactionType.TAT_CA.id -> {
                        // Leaves only the let block for this entry; the forEach moves on to the
                        // next one.
                        return@let
                    }
                    TransactionType.PHI_DICH_VU_GHTK.id -> {
                        transactionService.list?.filter { it.isSelect}?.map { it.id }?.let { list ->
                            if (list.isNotEmpty()) {
                                mListTransactionId.addAll(list)
                            }
                        }
                    }
                    else -> {
                        if (transactionService.isSelect) {
                            mListTransactionId.add(transactionService.id)
                        }
                    }
                }
            }
        }
        return mListTransactionId.size
    }

    /**
     * Turns both yyyy-MM-dd dates into dd/MM and places them into the R.string.time_excel
     * template, start first.
     */
    private fun getTextShowDateFull(dateStart: String, dateEnd: String): String {
        val dateStartNew = DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM")
        val dateEndNew = DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM")
        return getString(R.string.time_excel, dateStartNew, dateEndNew)
    }

    override fun setHeight(): Float {
        return 1f
    }
}
