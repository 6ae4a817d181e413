/*
 * Shows e-wallet account details and a payment-method switch. initView asks the view model to load
 * the profile, balance and payment method, and the flows collected in subscribeObserver write each
 * result into the binding. User input flows the other way: the close button navigates back, and
 * the switch sends its checked state to the view model.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.databinding.FragmentInfoEwalletBinding
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toPaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.JvmStatic
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class EwalletInfoFragment :
    Hilt_EwalletInfoFragment<FragmentInfoEwalletBinding, EwalletInfoViewModel>() {

    override val viewModel: EwalletInfoViewModel by viewModels()

    override fun getViewBinding(): FragmentInfoEwalletBinding = FragmentInfoEwalletBinding.inflate(layoutInflater)

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each collector runs in viewLifecycleOwner's scope, so it stops when the view is
        // destroyed and never writes to a binding that no longer exists.
        viewModel.epayInfo.onEach {
            binding.tvOwnerName.text = it.name
            binding.tvPhone.text = Utils.getMaskPhone(it.phone)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.balance.onEach {
            binding.tvBalance.text = "Số dư: ${it.formatMoney()}"
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.paymentMethodType.onEach {
            // The switch is checked only when the mapped type equals GHTK_PAY; any other type
            // unchecks it.
            binding.switchMethod.isChecked = it.toPaymentMethodType() == PaymentMethodType.GHTK_PAY
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initListener() {
        super.initListener()
        binding.imvClose.clicks().throttleFirst().onEach {
            back(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Changing isChecked in code also fires this listener when the state actually changes, so
        // a value loaded by the paymentMethodType observer is passed to updatePaymentMethodType as
        // well.
        binding.switchMethod.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.updatePaymentMethodType(b)
        }
    }

    /**
     * These calls only start the loads; their results reach the screen through the flows collected
     * in subscribeObserver.
     */
    override fun initView(view: View) {
        viewModel.getProfileInfo()
        viewModel.fetchBalance()
        viewModel.getPaymentMethod()
    }


    companion object {
        /**
         * JvmStatic lets Java callers use EwalletInfoFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): EwalletInfoFragment = EwalletInfoFragment()
    }

}
