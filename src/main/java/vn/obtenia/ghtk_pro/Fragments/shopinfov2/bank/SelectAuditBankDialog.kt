/*
 * A builder-style dialog that lists bank accounts and reports the user's choice, or a tap on the
 * add-bank button, through SelectBankAccountListener. setData must run before onCreateView,
 * because the list is handed to the adapter only when the view is first built. showBtnAddBank must
 * run after onCreateView, since it touches the binding, which is lateinit. The listener is read
 * only when a click happens, so it can be set before or after the view is built.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradenex.ui.views.EasyDialog
import com.bradenex.utils.RecyclerUtils

import vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter.BankAccountSelectionAdapter
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.DialogSelectAuditBankBinding
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccount

class SelectAuditBankDialog(context: Context) : EasyDialog(context) {

    private lateinit var mBinding: DialogSelectAuditBankBinding
    private var mAdapter: BankAccountSelectionAdapter? = null
    /**
     * This is the caller's list itself, not a copy, and it is handed to the adapter when the view
     * is first built.
     */
    private var mList: MutableList<BankAccount> = mutableListOf()
    private var mListener: SelectBankAccountListener? = null

    fun onCreateView(): SelectAuditBankDialog {
        setLayout(initFilterView())
        return this
    }

    private fun initFilterView(): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_audit_bank, null)
        mBinding = DataBindingUtil.bind(view)!!
        setupAdapter()
        initListener()
        return view
    }

    private fun setupAdapter() {
        RecyclerUtils.setupVerticalRecyclerView(context, mBinding.rvBankAccounts)
        // The adapter is built only once, so a later onCreateView reuses it and does not pick up a
        // list passed to setData afterwards.
        if (mAdapter == null) {
            mAdapter = BankAccountSelectionAdapter(context)
            mAdapter?.refreshList(mList)
            // Null items are ignored, so the listener only ever receives a non-null account.
            mAdapter?.setOnItemClickListener { item, _ ->
                item?.let { mListener?.onSelectBankAccount(it) }
            }
        }
        mBinding.rvBankAccounts.adapter = mAdapter
    }

    private fun initListener() {
        mBinding.tvAddBank.setOnClickListener {
            mListener?.onClickAddBank()
        }
    }

    fun setData(list: MutableList<BankAccount>): SelectAuditBankDialog {
        mList = list
        return this
    }

    fun setSelectBankAccountListener(listener: SelectBankAccountListener?): SelectAuditBankDialog {
        mListener = listener
        return this
    }

    /**
     * Calling this before onCreateView throws because mBinding is not yet initialized.
     */
    fun showBtnAddBank(isShow: Boolean): SelectAuditBankDialog {
        mBinding.tvAddBank.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    interface SelectBankAccountListener {
        fun onSelectBankAccount(bankAccount: BankAccount)
        fun onClickAddBank()
    }
}
