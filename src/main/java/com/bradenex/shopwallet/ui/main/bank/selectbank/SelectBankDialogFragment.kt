/*
 * Shows a searchable list of banks in a dialog and reports the tapped bank to a callback from the
 * caller. newInstance stores the list and callback directly on the instance. setupViews builds a
 * BankWalletAdapter over that list, binds it to the recycler view and sends each search-box edit
 * to the adapter's filter. The adapter calls select, which forwards the bank and its position and
 * closes the dialog, and filter, whose result count toggles the empty-state label.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.PopupSelectBankBinding
import com.bradenex.shopwallet.ui.main.adapter.BankWalletAdapter
import com.bradenex.utils.RecyclerUtils

class SelectBankDialogFragment :
        NonViewModelBaseDialogFragment<PopupSelectBankBinding>() {
    /**
     * Receives the chosen bank and its adapter position; when null, a selection only closes the
     * dialog.
     */
    private var mOnSelectBankListener: ((model: Bank, position: Int) -> Unit)? = null
    private var mListBank: List<Bank>? = null
    private var bankAdapter: BankWalletAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(
                listBank: List<Bank>,
                onSelectBankListener: ((model: Bank, position: Int) -> Unit)? = null
        ): SelectBankDialogFragment {
            return SelectBankDialogFragment().apply {
                this.mOnSelectBankListener = onSelectBankListener
                this.mListBank = listBank
                arguments = Bundle().apply {
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_select_bank
    }

    override fun setHeight(): Float {
        return 0F
    }

    override fun setWidth(): Float {
        return 0.9F
    }

    override fun setupViews(view: View) {
        dataBinding.rvListPick.setHeight(200)
        // Guarantees a non-null list so the adapter below can take mListBank!! without throwing;
        // with no banks the recycler starts empty.
        if (mListBank == null) {
            mListBank = ArrayList()
        }
        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rvListPick, true)
        bankAdapter = BankWalletAdapter(mListBank!!, object : BankWalletAdapter.IBankCallback {
            override fun select(model: Bank, position: Int) {
                bankAdapter?.notifyDataSetChanged()
                // The callback fires before dismiss, so the caller gets the bank and position even
                // though the dialog then closes.
                mOnSelectBankListener?.invoke(model, position)
                dismiss()
            }

            override fun filter(count: Int) {
                // A count of zero, as when a search matches no bank, shows the no-data label; any
                // other count hides it.
                dataBinding.tvNodata.visibility = if (count == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        })
        dataBinding.rvListPick.adapter = bankAdapter
        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Filtering runs after every change, using the whole current search text rather
                // than only the changed range.
                bankAdapter?.filter?.filter(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
