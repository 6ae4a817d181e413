/*
 * Shows a dialog that fetches the amount available for an advance and enables or disables an
 * "advance now" button from it. setupViews asks the ViewModel to load the amount and then observes
 * its LiveData. Since postValue delivers later, registering the observer after the request still
 * catches the result. When a limit is present, the button is greyed and disabled if debt has
 * reached it, and green and enabled otherwise. Tapping the button dismisses the dialog and uses
 * the latest loaded value. It either shows an error when there is no limit or opens
 * WalletFrameActivity tagged for the COD advance.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.shopservice.data.model.wallet.advance.PaymentAvailableAmount
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.databinding.DialogInfoAdvanceMoneyBinding
import com.bradenex.shopwallet.ui.activity.WalletFrameActivity
import dagger.hilt.android.AndroidEntryPoint
import com.bradenex.shopbase.base.BaseDataBindingDialog

@AndroidEntryPoint(BaseDataBindingDialog::class)
class AdvanceMoneyInfoDialog :
    Hilt_AdvanceMoneyInfoDialog<DialogInfoAdvanceMoneyBinding, AdvanceMoneyInfoViewModel>() {

    override val mViewModel: AdvanceMoneyInfoViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.dialog_info_advance_money
    }

    override fun setupViews(view: View) {

        loadData()
        initListener()

        subscribeObserver()
    }

    private fun subscribeObserver() {
        mViewModel.paymentAvailableAmount.observe(this) {
            it.run {
                val limitAmount: Long? = this.limitAmount
                // With no limit, neither branch runs and the button keeps whatever state the
                // layout or an earlier value gave it.
                if (limitAmount != null) {
                    // Example: limit 1,000,000 with debt 1,000,000 disables the button; debt
                    // 999,999 enables it. Equality counts as reaching the limit.
                    if (this.debtAmount >= limitAmount) {
                        dataBinding.tvAdvanceNow.setBackgroundResource(R.drawable.bg_gray_product_confirm_radius_5dp)
                        dataBinding.tvAdvanceNow.isEnabled = false
                        dataBinding.tvAdvanceNow.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    } else {
                        dataBinding.tvAdvanceNow.setBackgroundResource(R.drawable.bg_green_round_radius_5dp)
                        dataBinding.tvAdvanceNow.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        dataBinding.tvAdvanceNow.isEnabled = true
                    }
                }
            }
        }
    }

    private fun loadData() {
        mViewModel.getAvailableAmount()
    }

    private fun initListener() {
        dataBinding.icCloseDialog.setOnClickListener {
            dismiss()
        }

        dataBinding.tvAdvanceNow.setOnClickListener {
            dismiss()
            // Reads the LiveData's current value; if nothing has loaded yet it is null and the tap
            // only dismisses.
            mViewModel.paymentAvailableAmount.value?.run {
                // The same null-limit case that leaves the button untouched above is reported here
                // as ineligible for a COD advance.
                if (this.limitAmount == null) {
                    showErrorMessage("Thông báo", "Không đủ điều kiện để ứng tiền CoD", null)
                } else {
                    val bundle = Bundle()
                    // The class name is stored as a Serializable extra under CLASS_NAME and copied
                    // into the intent below.
                    bundle.putSerializable(
                        ParameterField.CLASS_NAME,
                        ParameterField.CLASSNAME.ADVANCE_COD
                    )

                    val intent = Intent(activity, WalletFrameActivity::class.java)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    companion object {
        @JvmStatic
        fun newInstance() = AdvanceMoneyInfoDialog()

    }
}
