/*
 * Dialog for the withdraw-transaction Excel export, where the user picks columns, recipient emails
 * and whether to also send by chat. On view creation it builds both lists, wires the clicks, then
 * seeds the chat checkbox and the view model from SharedPrefOrder under the
 * "EXCEL_WITHDRAW_TRANSACTION" key. The view model answers through LiveData observers that fill
 * the two adapters. Column ticks are edited directly on the adapter's items, with index 0 acting
 * as select-all. Confirm hands those items, the email list and both checkbox states to saveData.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw

import android.view.View
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentDialogExportExcelWithdrawTransactionBinding
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.AddEmailAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelInfoAdapter
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.utils.RecyclerViewUtils
import kotlin.reflect.KClass

class ExportExcelWithdrawFragmentDialog : BaseDialogFragment<ExportExcelWithdrawViewModel, FragmentDialogExportExcelWithdrawTransactionBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = ExportExcelWithdrawFragmentDialog().apply {}
    }

    override val idLayout: Int
        get() = R.layout.fragment_dialog_export_excel_withdraw_transaction
    override var clazz: KClass<ExportExcelWithdrawViewModel> = ExportExcelWithdrawViewModel::class

    private var mExcelInfoAdapter: ExcelInfoAdapter? = null
    private var mAddEmailAdapter: AddEmailAdapter? = null
    /**
     * Backing list for the email rows, passed to AddEmailAdapter and then edited in place by the
     * observer and the add/remove callbacks, each followed by notifyDataSetChanged.
     */
    private val mEmailList: MutableList<Email> = arrayListOf()

    override fun doViewCreated(view: View) {
        // Adapters are built first because the observers reach them through ?. and would skip
        // updates while they are null.
        setupAdapter()
        initListener()

        binding.cbSendChat.isChecked = SharedPrefOrder.isSendChatExcel(context, "EXCEL_WITHDRAW_TRANSACTION")
        viewModel!!.initOptionExcel(SharedPrefOrder.getExcelColumnInfor(context, "EXCEL_WITHDRAW_TRANSACTION"))
        // The shop's own email is passed alongside the saved email list; how the two are combined
        // is left to initEmail.
        viewModel!!.initEmail(SharedPrefOrder.getListEmailExcel(context, "EXCEL_WITHDRAW_TRANSACTION"),SharedPrefOrder.getShopInfo(context).email )
    }

    private fun setupAdapter() {
        setUpOptionAdapter()
        setUpEmailAdapter()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel!!.excelInfoListLivedata.observe(this) {
            mExcelInfoAdapter?.refreshList(it)
        }

        viewModel!!.emailListLivedata.observe(this){
            // The list is cleared and refilled rather than replaced, so the list instance given to
            // the adapter stays the one being edited.
            mEmailList.clear()
            mEmailList.addAll(it)
            mAddEmailAdapter?.notifyDataSetChanged()
        }

        viewModel!!.messageLiveData.observe(this) {
            showPopupMessage(null, it)
        }

    }

    private fun setUpOptionAdapter() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvOption)

        mExcelInfoAdapter = ExcelInfoAdapter(requireContext())
        // Taps dispatch on row type: the order-code row ignores taps, the select-all row toggles
        // every row, and any other row toggles itself, with pos assumed non-null there.
        mExcelInfoAdapter?.setOnItemClickListener { data, pos ->
            when (data?.type) {
                ExcelTransactionEnum.MA_DH -> {
                    //Nothing
                }
                ExcelTransactionEnum.TAT_CA -> {
                    updateSelectAllExport(data)
                }

                else -> {
                    updateStateOption(pos!!)
                }

            }

        }
        binding.rvOption.adapter = mExcelInfoAdapter
    }

    private fun setUpEmailAdapter() {
        mAddEmailAdapter = AddEmailAdapter(mEmailList)
        mAddEmailAdapter?.setOnMinusEmailEventListener(object :
            AddEmailAdapter.OnMinusEmailEventListener {
            override fun removeTtem(pos: Int) {
                // Positions at or past the end of the list are ignored.
                if (mEmailList.size > pos) {
                    mEmailList!!.removeAt(pos)
                    mAddEmailAdapter?.notifyDataSetChanged()
                }
            }

            override fun addTtem(pos: Int) {
                // A blank row is added only when the tapped row already has text and fewer than 10
                // emails exist; with 10 rows the add is refused with an error.
                if (mEmailList[pos].email.isNotEmpty()) {
                    if (mEmailList!!.size >= 10) {
                        showErrorMessage(message = "Tối đa 10 email.")
                    } else {
                        mEmailList!!.add(Email())
                        mAddEmailAdapter?.notifyDataSetChanged()
                    }
                } else
                    showErrorMessage(message = "Vui lòng nhập email")
            }

        })
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rvEmail)
        binding.rvEmail.adapter = mAddEmailAdapter
    }


    private fun initListener() {
        binding.imvClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { dismiss() }

        binding.tvConfirm.setOnClickListener {
            context?.let { con ->
                val listInfoTransaction =  mExcelInfoAdapter?.mItems
                listInfoTransaction?.let { list ->
                    viewModel!!.saveData(
                        con, list, mEmailList,
                        binding.cbSendChat.isChecked, binding.cbSaveInfoExcel.isChecked
                    )
                }
            }
        }
    }

    /**
     * Select-all flips its own state, then copies it to every row, except the order-code
     * row, which is always forced on.
     */
    private fun updateSelectAllExport(excelInfo: ExcelInfoTransaction) {
        val listInfoTransaction =  mExcelInfoAdapter?.mItems
        excelInfo.apply {
            isSelected = !isSelected
        }
        listInfoTransaction?.let { list ->
            list.forEach {
                if (it.type == ExcelTransactionEnum.MA_DH) {
                    it.isSelected = true
                } else {
                    it.isSelected = excelInfo.isSelected
                }
            }
        }

        // Every row may have changed, so the whole list is redrawn.
        mExcelInfoAdapter?.notifyDataSetChanged()
    }

    private fun updateStateOption(pos: Int) {
        val listInfoTransaction =  mExcelInfoAdapter?.mItems
        listInfoTransaction?.let { list ->
            list[pos].apply {
                isSelected = !isSelected
            }
            mExcelInfoAdapter?.notifyItemChanged(pos)

            // Row 0 is set only if every row from index 1 on is selected, and is cleared once any
            // row is deselected. For example, with rows [select-all, order code, A, B] and order
            // code and A on, ticking B leaves indices 1–3 all selected, so row 0 becomes true.
            // Unticking A instead sets row 0 false directly. With a single row the loop never runs
            // and row 0 stays false.
            if(list[pos].isSelected){
                var isSelectAll = false
                for((index, data) in list.withIndex()){
                    if(index != 0){
                        if(!data.isSelected){
                            isSelectAll = false
                            break
                        }else{
                            isSelectAll = true
                        }
                    }
                }

                list[0].isSelected = isSelectAll
                mExcelInfoAdapter?.notifyItemChanged(0)
            }else{
                list[0].isSelected =  false
                mExcelInfoAdapter?.notifyItemChanged(0)
            }
        }
    }

    /**
     * Width and height both return the same fraction, 0.9.
     */
    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0.9f
    }
}
