/*
 * Shows a dialog of transaction types as checkboxes and hands the edited list back through
 * SelectTransactionTypeListener when the user confirms. newInstance must fill mListTransaction and
 * set the listener before the dialog is shown. onViewCreated then binds the layout, wires the
 * close and confirm buttons, and builds a TransactionTypeAdapter over that list. The adapter's
 * callbacks change isSelect on entries and their sub-types, then call checkSelectAllAll so the
 * TAT_CA entry is checked exactly when every other entry is.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3.transaction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.BaseDialogFragment2
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentSelectTypeExcelBinding
import com.bradenex.orderprocess.`object`.SubTransactionType
import com.bradenex.orderprocess.`object`.TransactionService
import com.bradenex.orderprocess.`object`.TransactionType

class SelectTypeExportDialog : BaseDialogFragment2() {
    private var binding: DialogFragmentSelectTypeExcelBinding? = null
    private var mAdapter: TransactionTypeAdapter? = null
    /**
     * The adapter is filled from this list with refreshList, every toggle writes isSelect into
     * these entries, and confirm returns this same list.
     */
    private val mListTransaction: MutableList<TransactionService> = mutableListOf()
    var mListener: SelectTransactionTypeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_select_type_excel
    }

    override fun setupViews(view: View?) {}

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setHeight(): Float {
        return 0.78F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps below depend on this binding, and each does nothing if it is null.
        binding = DataBindingUtil.bind(mRootView)
        initListener()
        setUpAdapter()
    }

    override fun startPresent() {}

    override fun needTranslationAnimation(): Boolean {
        return false
    }

    private fun initListener() {
        binding?.let { bind ->

            bind.imvClose.setOnClickListener {
                dismiss()
            }

            bind.tvConfirm.setOnClickListener {
                // The listener receives every entry, checked or not, with its current isSelect
                // flag. The close button dismisses without calling the listener.
                mListener?.updateTransactionType(mListTransaction)
                dismiss()
            }
        }
    }

    private fun setUpAdapter() {
        binding?.let { bind ->
            context?.let { context ->
                mAdapter = TransactionTypeAdapter(context)
                val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                bind.rvOption.layoutManager = linearLayoutManager
                bind.rvOption.adapter = mAdapter

                mAdapter?.apply {
                    onItemClickListener = { item, position ->
                        item?.let { feeType ->
                            if (feeType.id == TransactionType.TAT_CA.id) {
                                feeType.isSelect = !feeType.isSelect
                                val isSelect = feeType.isSelect

                                mListTransaction.map { transaction: TransactionService ->

                                    transaction.isSelect = isSelect

                                    transaction.list?.let { subTransactions: List<SubTransactionType> ->
                                        if (subTransactions.isNotEmpty()) {
                                            updateSelectionChildTransaction(subTransactions, isSelect)
                                        }
                                    }

                                    return@map transaction
                                }
                                mAdapter?.refreshList(mListTransaction)

                            } else if (feeType.id == TransactionType.PHI_DICH_VU_GHTK.id) {
                                feeType.isSelect = !feeType.isSelect
                                feeType.list?.let {
                                    val result = it.map { type: SubTransactionType ->
                                        type.isSelect = feeType.isSelect
                                        return@map type
                                    }
                                }

                                mAdapter?.notifyItemChanged(position)
                                checkSelectAllAll()

                            } else {
                                // Any other row flips only its own flag, and select-all is then
                                // recomputed.
                                feeType.isSelect = !feeType.isSelect
                                checkSelectAllAll()
                            }
                        }
                    }

                    // A sub-type checkbox was touched, and index is its place in feeType.list. An
                    // index past the end is ignored. The parent is then checked only when all of
                    // its sub-types are checked.
                    onClickSubTransactionListener = { feeType, position, index ->
                        feeType.list?.let {
                            if (it.isNotEmpty()) {
                                if (it.size > index) {
                                    it[index].isSelect = !it[index].isSelect
                                }
                            }
                        }
                        feeType.isSelect = isSelectGhtkService(feeType.list)
                        mAdapter?.notifyItemChanged(position)
                        checkSelectAllAll()
                    }

                    // At most one row is expanded at a time. Tapping the expanded row collapses it
                    // (-1), and tapping another row moves the expansion there.
                    onClickExpandListener = { position ->
                        if (mAdapter?.mPositionExpand == position) {
                            mAdapter?.mPositionExpand = -1
                        } else {
                            mAdapter?.mPositionExpand = position
                        }
                        mAdapter?.notifyItemChanged(position)
                    }
                }

                mAdapter?.refreshList(mListTransaction)
            }
        }
    }

    /**
     * Counts the checked entries other than TAT_CA, then checks TAT_CA when that count plus one
     * equals the list size. With 4 entries and 3 others checked, 3 + 1 == 4, so TAT_CA is checked.
     * With 2 checked, it is cleared. If the list has no TAT_CA entry, nothing changes.
     */
    private fun checkSelectAllAll() {
        var countSelectTotal = 0
        mListTransaction.map { transactionService: TransactionService ->
            if (transactionService.id != TransactionType.TAT_CA.id) {
                if (transactionService.isSelect) {
                    countSelectTotal++
                }
            }
        }

        val position = mListTransaction.indexOfFirst { transactionService ->
            transactionService.id == TransactionType.TAT_CA.id
        }

        if (position != -1) {
            mListTransaction[position].isSelect = countSelectTotal + 1 == mListTransaction.size
            mAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Returns true when every sub-type is selected, so 2 of 3 gives false. An empty list compares
     * 0 with 0 and a null list compares null with null, so both give true.
     */
    private fun isSelectGhtkService(list: MutableList<SubTransactionType>?): Boolean {
        var count: Int? = null
        list?.let {
            count = it.count { type: SubTransactionType ->
                type.isSelect
            }
        }

        return list?.size == count
    }

    /**
     * Sets every sub-type's isSelect to the given value in place.
     */
    private fun updateSelectionChildTransaction(list: List<SubTransactionType>, isSelect: Boolean) {
        val result = list.map { type: SubTransactionType ->
            type.isSelect = isSelect
            return@map type
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<TransactionService>, callback: SelectTransactionTypeListener): SelectTypeExportDialog {
            val fragment = SelectTypeExportDialog()
            fragment.mListener = callback
            fragment.mListTransaction.clear()
            fragment.mListTransaction.addAll(list)
            return fragment
        }
    }

    interface SelectTransactionTypeListener {
        fun updateTransactionType(listTransaction: List<TransactionService>)
    }
}
