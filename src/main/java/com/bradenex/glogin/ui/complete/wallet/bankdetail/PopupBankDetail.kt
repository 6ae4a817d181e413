/*
 * Shows one bank account in a bottom-sheet dialog and lets the user toggle whether it is the
 * default. newInstance stores the BankModel in the arguments under "bank" and keeps the optional
 * click callback on the instance. onViewCreated reads the bank back and hands it to
 * PopupBankDetailViewModel, which fills the fields bound to the layout. initView binds that view
 * model first, and the listeners attached afterwards send the toggle tap to the view model's
 * setDefaultBank and then to the callback.
 */
package com.bradenex.glogin.ui.complete.wallet.bankdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.PopupBankDetailBinding
import com.bradenex.shopbase.base.BaseBottomSheetDialog
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class PopupBankDetail : Hilt_PopupBankDetail<PopupBankDetailBinding,
        PopupBankDetailViewModel>() {

    private val viewModel: PopupBankDetailViewModel by viewModels()
    private var mOnclick: (() -> Unit?)? = null

    companion object {

        fun newInstance(bankModel: BankModel, onClick: (() -> Unit?)? = null): PopupBankDetail {

            val appDataSheet = PopupBankDetail()

            val bundle = Bundle()
            bundle.putSerializable("bank", bankModel)
            appDataSheet.mOnclick = onClick

            appDataSheet.arguments = bundle

            return appDataSheet
        }
    }

    override fun getMViewModel(): PopupBankDetailViewModel {
        return viewModel
    }

    override fun getIdLayout(): Int {
        return R.layout.popup_bank_detail
    }

    override fun initView(view: View) {
        dataBinding.setVariable(BR.viewModel, viewModel)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onViewCreated() {

        val args = this.arguments

        if (args != null) {
            try {
                // A null value passes the nullable cast, but a value of another type throws, and
                // the sheet then closes.
                val bankModel: BankModel? = args.getSerializable("bank") as BankModel?
                viewModel.initData(bankModel)
            } catch (e: Exception) {
                dismissAllowingStateLoss()
            }
        }

        initListener()
    }

    private fun initListener() {
        dataBinding.ivSetDefaultStatus.setOnClickListener {
            viewModel.setDefaultBank()
            // The callback runs as soon as the request starts, not after the repository answers.
            mOnclick?.invoke()
        }

        dataBinding.rlClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
