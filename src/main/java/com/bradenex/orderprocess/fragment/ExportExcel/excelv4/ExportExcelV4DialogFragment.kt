/*
 * A full-screen dialog for exporting Excel reports. The user picks one of three report kinds
 * (RUT_TU_DONG, TIEN_HANG, GIAO_DICH_VI), fills in the filter view for that kind, ticks which
 * columns to include, and lists the recipient emails. mExcelStatusOption holds the current kind.
 * It decides which filter view is visible, which column list the view model loads and which export
 * call the confirm button makes. The view model sends back, through LiveData, the column items,
 * the transaction types, errors and the outcome of an export. The column adapter and the email
 * list are fields that the click handlers change in place.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelV4Binding
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelInfoAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.transaction.SelectTypeExportDialog
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.`object`.TransactionService
import com.bradenex.orderprocess.`object`.TransactionType
import com.bradenex.orderprocess.view.WalletTransactionFilterView
import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import kotlin.reflect.KClass

class ExportExcelV4DialogFragment : BaseDialogFragment<ExportExcelV4ViewModel, FragmentDialogExportExcelV4Binding>() {

    override val idLayout: Int
        get() = R.layout.fragment_dialog_export_excel_v4

    override var clazz: KClass<ExportExcelV4ViewModel> = ExportExcelV4ViewModel::class
    /**
     * setUpOptionAdapter runs before getOptionExcel so the adapter already exists when columns
     * arrive; the observer's safe call would skip any list delivered while mExcelInfoAdapter is
     * still null.
     */
    override fun doViewCreated(view: View) {
        setUpOptionAdapter()
        initListener()
        viewModel.getOptionExcel(ExcelFilterOptionEnum.RUT_TU_DONG.key)
        viewModel.initFilterOption()
        setUpEmailAdapter()
        // Starts on the same kind whose columns were requested above, so confirm exports
        // RUT_TU_DONG before the picker is ever opened.
        mExcelStatusOption = ExcelFilterOption(ExcelFilterOptionEnum.RUT_TU_DONG.name, ExcelFilterOptionEnum.RUT_TU_DONG.key)
    }

    override fun setHeight(): Float = 1F
    override fun setWidth(): Float  = 1F

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.excelInfoListLivedata.observe(this) {
            mExcelInfoAdapter?.refreshList(it)
        }
        // Replaces the held transaction types and shows the count from countTransactionType as the
        // label, for example "3 loại".
        viewModel.transactionServiceLivedata.observe(this) {
            mListTransaction.clear()
            mListTransaction.addAll(it)
            val countTransactionType = countTransactionType()
            binding.wtFilterView.setTypeTransaction("$countTransactionType loại")
        }
        viewModel.messageLiveData.observe(this) {
            showPopupMessage(null, it, DialogMessageGchatType.ERROR)
        }
        // A non-empty listEmail is turned into a JSON string with Gson for the notification
        // dialog, and a null isUsingChat counts as false; otherwise only the message, if any, is
        // shown.
        viewModel.infoNotification.observe(this) {
            it?.let {
                if (!it.listEmail.isNullOrEmpty()) {
                    val gson: Gson = Gson()
                    val listEmailJson = gson.toJson(it.listEmail)
                    showDialog(ExcelNotificationDialogFragment.newInstance(it.isUsingChat == true,listEmailJson))
                } else it.message?.let { it1 -> showPopupMessage(null, it1) }
            }
        }
    }

    /**
     * Khai báo biến
     */
    private var mSelectTypeReportDialog: EasyDialog? = null
    private var mAddEmailAdapter: AddEmailAdapter? = null
    private var mExcelInfoAdapter: ExcelInfoAdapter? = null
    /**
     * Current report kind; its key is matched by the confirm handler and passed to the picker as
     * the preselected option.
     */
    private var mExcelStatusOption: ExcelFilterOption? = null
    private val mListTransaction = ArrayList<TransactionService>()
    /**
     * Scratch list that countTransactionType clears and rebuilds on every call; only its size is
     * used here.
     */
    private val mListTransactionId = ArrayList<String>()
    /**
     * AddEmailAdapter is given this same list, so adding or removing here changes its rows once it
     * is notified.
     */
    private val mEmailList = mutableListOf<Email>()
    /**
     * Khởi tạo listener
     */
    private fun initListener() {
        binding.omFilterView.mFragment = this
        binding.wtFilterView.mFragment = this
        binding.waFilterView.mFragment = this
        // The date filter view loads its dates at once, because RUT_TU_DONG is the kind shown on
        // open.
        binding.waFilterView.getDateList()
        binding.imvClose.setOnClickListener {
            dismissDialog()
        }
        binding.wtFilterView.mListener = object : WalletTransactionFilterView.WalletTransactionFilter {
            override fun openTransactionType() {
                showTransactionType()
            }
        }

        binding.rlTypeReport.setOnClickListener {
            showSelectTypeReportDialog()
        }

        // Each branch sends the adapter's current items with their isSelected flags, the email
        // list and the chat checkbox; if the adapter or its items are null, or the key matches no
        // branch, nothing is exported.
        binding.tvConfirm.setOnClickListener {
            when(mExcelStatusOption?.key) {
                ExcelFilterOptionEnum.RUT_TU_DONG.key -> {
                    mExcelInfoAdapter?.mItems?.let {
                        viewModel.exportSummarySession(binding.waFilterView.getDate(), it, mEmailList,binding.cbSendChat.isChecked)
                    }
                }
                ExcelFilterOptionEnum.TIEN_HANG.key -> {
                    val list = mExcelInfoAdapter?.mItems ?: return@setOnClickListener
                    viewModel.exportPackageMoney(binding.omFilterView.mSelectTimeModel ,binding.omFilterView.mExcelAddressOption ,binding.omFilterView.mExcelStatusOption, list, mEmailList,binding.cbSendChat.isChecked)
                }
                ExcelFilterOptionEnum.GIAO_DICH_VI.key -> {
                    mExcelInfoAdapter?.mItems?.let {
                        viewModel.exportWalletTransaction(binding.wtFilterView.mSelectTimeModel, mListTransaction, it, mEmailList,binding.cbSendChat.isChecked)
                    }
                }
            }
        }
    }

    /**
     * On each choice, all three filter views are hidden before the one for the new key is shown,
     * so exactly one is visible for a known key; then the column options for that key are
     * reloaded.
     */
    private fun showSelectTypeReportDialog() {
        mSelectTypeReportDialog =  SelectExcelFilterOptionDialog(context).setSelectExcelFilterListener{
            mExcelStatusOption = it
            binding.tvTypeReport.text = it.name
            binding.omFilterView.visibility = View.GONE
            binding.waFilterView.visibility = View.GONE
            binding.wtFilterView.visibility = View.GONE
            when(it.key) {
                ExcelFilterOptionEnum.RUT_TU_DONG.key -> binding.waFilterView.visibility = View.VISIBLE
                ExcelFilterOptionEnum.TIEN_HANG.key -> binding.omFilterView.visibility = View.VISIBLE
                ExcelFilterOptionEnum.GIAO_DICH_VI.key -> binding.wtFilterView.visibility = View.VISIBLE
            }
            viewModel.getOptionExcel(it.key)
            // The field was assigned when the builder chain finished, so it is set by the time the
            // user taps an option.
            mSelectTypeReportDialog?.dismiss()
        }.setExcelFilterOption(mExcelStatusOption).setType(1).onCreateView().setLocationByAttachedView(binding.rlTypeReport).setGravity(Gravity.BOTTOM).setTouchOutsideDismiss(true).setWidth(binding.rlTypeReport.width).setBackgroundDrawable(R.drawable.bg_corner_export_excel).setOutsideColor(0x00000000).setAnimationAlphaShow(100, 0.0f, 1.0f).setAnimationAlphaDismiss(100, 1.0f, 0.0f)
        mSelectTypeReportDialog?.show2()
    }

    private fun showTransactionType() {
        // The dialog gets a new list holding the same elements; mListTransaction is replaced only
        // when updateTransactionType reports back.
        val list = mutableListOf<TransactionService>()
        list.addAll(mListTransaction)
        showDialogFragment(SelectTypeExportDialog.newInstance(
            list,
            object : SelectTypeExportDialog.SelectTransactionTypeListener {
                override fun updateTransactionType(listTransaction: List<TransactionService>) {
                    mListTransaction.clear()
                    mListTransaction.addAll(listTransaction)
                    val countTransactionType = countTransactionType()
                    binding.wtFilterView.setTypeTransaction("$countTransactionType loại")
                }
            }
        ))
    }

    /**
     * Counts selected ids. TAT_CA is skipped, PHI_DICH_VU_GHTK adds its selected children instead
     * of itself, and any other entry adds itself if selected. Example: TAT_CA, A selected, B not,
     * and PHI_DICH_VU_GHTK with 2 of 3 children selected gives 3.
     */
    private fun countTransactionType(): Int {
        mListTransactionId.clear()
        mListTransaction.forEach {
            when (it.id) {
                TransactionType.TAT_CA.id -> return@forEach
                TransactionType.PHI_DICH_VU_GHTK.id -> {
                    val listChild = it.list?.filter { it.isSelect }?.map { it.id }
                    if (!listChild.isNullOrEmpty()) {
                        mListTransactionId.addAll(listChild)
                    }
                }
                else -> {
                    if (it.isSelect) {
                        mListTransactionId.add(it.id)
                    }
                }
            }
        }
        return mListTransactionId.size
    }

    /**
     * Setup Adapter
     */
    private fun setUpOptionAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvOption.layoutManager = linearLayoutManager
        mExcelInfoAdapter = ExcelInfoAdapter(requireContext())
        // MA_GIAO_DICH rows ignore taps, TAT_CA toggles every row, and any other row toggles only
        // itself and then recomputes the TAT_CA row.
        mExcelInfoAdapter?.setOnItemClickListener { excelInfo, position ->
            when (excelInfo?.type) {
                ExcelTransactionEnum.MA_GIAO_DICH -> {
                    // Mã giao dịch luôn được chọn
                }
                ExcelTransactionEnum.TAT_CA -> {
                    excelInfo?.let { updateSelectAllExport(it) }
                }
                else -> {
                    updateStateOption(position)
                }
            }
        }


        binding.rvOption.let {
            it.layoutManager = linearLayoutManager
            it.adapter = mExcelInfoAdapter
        }
    }

    private fun setUpEmailAdapter() {
        // Seeds the recipients with the shop's saved email, so the list starts with one entry.
        mEmailList.add(Email(SharedPrefOrder.getShopInfo(context).email))
        mAddEmailAdapter = AddEmailAdapter(mEmailList)

        mAddEmailAdapter?.setOnMinusEmailEventListener(object : AddEmailAdapter.OnMinusEmailEventListener {
            // Removes only when pos is inside the list, so a stale position does nothing.
            override fun removeTtem(pos: Int) {
                if (mEmailList.size > pos) {
                    mEmailList.removeAt(pos)
                    mAddEmailAdapter?.notifyDataSetChanged()
                }
            }

            // A new blank row is added only if the row at pos is non-empty and fewer than 10
            // emails exist; at 10 the "Tối đa 10 email." error appears instead.
            override fun addTtem(pos: Int) {
                val email = mEmailList[pos].email
                if (email.length > 0) {
                    if (mEmailList.size >= 10) {
                        showErrorMessage(message = "Tối đa 10 email.")
                    } else {
                        mEmailList.add(Email())
                        mAddEmailAdapter?.notifyDataSetChanged()
                    }

                } else
                    showErrorMessage(message = "Vui lòng nhập email")
            }

        })

        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvEmail)
        binding.rvEmail.adapter = mAddEmailAdapter
    }

    private fun updateSelectAllExport(excelInfo: ExcelInfoTransaction) {
        val mListOption = mExcelInfoAdapter?.mItems
        // Flips the tapped TAT_CA row first, then copies its new state to every row; MA_GIAO_DICH
        // rows are forced to true either way.
        excelInfo.isSelected = !excelInfo.isSelected
        mListOption?.forEach { excelOption ->
            if(excelOption.type == ExcelTransactionEnum.MA_GIAO_DICH) {
                excelOption.isSelected = true
            } else {
                excelOption.isSelected = excelInfo.isSelected
            }
        }
        mExcelInfoAdapter?.notifyDataSetChanged()
    }

    /**
     * Assumes row 0 is the select-all row.
     */
    private fun updateStateOption(pos: Int) {
        val mListOption = mExcelInfoAdapter?.mItems
        mListOption?.let {
            val excelOption = it[pos]
            excelOption.isSelected = !excelOption.isSelected
            mExcelInfoAdapter?.notifyItemChanged(pos)
            // After a row turns on, row 0 becomes selected only if the list has more than one row
            // and rows 1 onward are all selected. Example: four rows with 1 and 2 selected;
            // turning on row 3 selects row 0. Turning any row off always clears row 0.
            if (excelOption.isSelected) {
                var isAllSelectExport = mListOption.size > 1
                for (index in 1 until mListOption.size) {
                    if (!it[index].isSelected) {
                        isAllSelectExport = false
                        break
                    }
                }
                it[0].isSelected = isAllSelectExport
                mExcelInfoAdapter?.notifyItemChanged(0)
            } else {
                it[0].isSelected = false
                mExcelInfoAdapter?.notifyItemChanged(0)
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() = ExportExcelV4DialogFragment()
    }
}
