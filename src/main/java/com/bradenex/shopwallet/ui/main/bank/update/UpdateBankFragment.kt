/*
 * Bottom-sheet screen that shows the details of one linked bank account. newInstance packs the
 * bank as a JSON string, a linked-bank count and an account name into the arguments. onViewCreated
 * reads them back, parses the JSON into a BankModel with Gson and hands the name and model to
 * UpdateBankViewModel. The layout reads that view model's observable fields through the viewModel
 * binding variable set in initView, and the close icon dismisses the sheet.
 */
package com.bradenex.shopwallet.ui.main.bank.update

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopwallet.BR
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentUpdateBankBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseBottomSheetDialog

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class UpdateBankFragment : Hilt_UpdateBankFragment<FragmentUpdateBankBinding, UpdateBankViewModel>() {
    private var mNumberLinked : Int? = null
    private var mBankModel : BankModel? = null

    /**
     * Scoped to this fragment by viewModels(); getMViewModel returns it and initView binds it, so
     * both use the same instance.
     */
    private val updateBankViewModel : UpdateBankViewModel by viewModels()

    override fun getMViewModel(): UpdateBankViewModel = updateBankViewModel

    override fun getIdLayout(): Int {
        return R.layout.fragment_update_bank
    }

    override fun initView(view: View) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        dataBinding.setVariable(BR.viewModel, updateBankViewModel)
    }

    override fun onViewCreated() {
        // Bundle.getInt yields 0 when the key is absent; the result is null only when there are no
        // arguments at all.
        mNumberLinked = arguments?.getInt(NUMBER_LINKED_BANK)
        arguments?.getString(NAME)?.let {
            updateBankViewModel.updateAccountName(it)
        }
        arguments?.getString(BANK_MODEL)?.let {
            // Parses the JSON string given to newInstance; the model goes to the view model only
            // if parsing gives a non-null result.
            mBankModel = Gson().fromJson<BankModel>(it, object : TypeToken<BankModel>() {}.type)
            mBankModel?.let { it1 -> updateBankViewModel.updateBankModel(it1) }
        }
        dataBinding.imvClose.setOnClickListener {
            dismiss()
        }
    }
    companion object {
        private const val NUMBER_LINKED_BANK = "NUMBER_LINKED_BANK"
        private const val BANK_MODEL = "BANK_MODEL"
        private const val NAME = "NAME"
        @JvmStatic
        fun newInstance(bankModel: String, numberLinkedBank: Int, name: String) =
            UpdateBankFragment().apply {
                arguments = Bundle().apply {
                    this.putInt(NUMBER_LINKED_BANK, numberLinkedBank)
                    this.putString(BANK_MODEL, bankModel)
                    this.putString(NAME, name)
                }
            }
    }
}
