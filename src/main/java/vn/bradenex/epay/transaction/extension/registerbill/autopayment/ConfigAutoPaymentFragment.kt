/*
 * Hosts the toggle for automatic bill payment. Tapping the row registers or unregisters through
 * the view model, depending on the current status. The status LiveData sets the checkbox icon and
 * whether the row is enabled. A host calls updateData with a product code and customer id to load
 * the bill's auto-payment state. The message text dispatches a global SHOW_LIST_AUTO_PAYMENT
 * event, and an incoming UNREGISTER_AUTO_PAYMENT event from the same dispatcher triggers a reload.
 */
package vn.bradenex.epay.transaction.extension.registerbill.autopayment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bradenex.common.base.fragment.BaseFragmentV2
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentConfigAutopaymentBinding
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.transaction.extension.registerbill.message.AutoPaymentMessageDialog

class ConfigAutoPaymentFragment
    : BaseFragmentV2<ConfigAutoPaymentViewModel, FragmentConfigAutopaymentBinding>(),
    ConfigAutoPaymentNavigator {

    companion object {
        @JvmStatic
        fun newInstance(): ConfigAutoPaymentFragment {
            return ConfigAutoPaymentFragment()
        }
    }

    override fun getIdLayout(): Int {
        return R.layout.fragment_config_autopayment
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)

        // Assigned before listeners and observers are set up, so requests started from this
        // screen's listeners find a service in place.
        viewModel.ewalletService = EwalletServiceImpl()

        subscribeObserver()

        initListener()

        initEventDispatcher()
    }

    private fun initListener() {
        binding.llAutoPayment.setOnClickListener {
            // Any other status, including null before the first load, makes the tap do nothing;
            // the observer also disables the row in that case.
            when (viewModel.status.value) {
                "inactive" -> viewModel.registerAutoPayment()
                "active" -> viewModel.unregisterAutoPayment()
            }
        }

        binding.tvMessage.setOnClickListener {
            // Launched in the fragment's lifecycleScope, so the dispatch is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                val params = Bundle().apply {}
                val localEvent = LocalEvent(
                    "SHOW_LIST_AUTO_PAYMENT",
                    params,
                )

                GEventDispatcher.dispatchEvent(localEvent)
            }
        }
    }

    private fun initEventDispatcher() {
        // Collection stops with the view's lifecycleScope. Events that are not LocalEvent are ignored.
        GEventDispatcher.listener
            .onEach {
                if (it is LocalEvent) {
                    handleDispatcherEvent(it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleDispatcherEvent(event: LocalEvent) {
        // Only UNREGISTER_AUTO_PAYMENT is handled; it refetches the auto-payment bill so the
        // status observer redraws the toggle.
        when (event.action) {
            "UNREGISTER_AUTO_PAYMENT" -> {
                viewModel.getAutoPaymentBill()
            }
        }
    }

    private fun subscribeObserver() {
        viewModel.status.observe(this) {
            when (it) {
                "active" -> {
                    // The explanatory dialog shows only on a first registration and only once,
                    // because mIsUnderstand is set right after. A status already active with
                    // mIsFirstRegister false shows nothing.
                    if (viewModel.mIsFirstRegister && !viewModel.mIsUnderstand) {
                        val autoPayMessageDialog = AutoPaymentMessageDialog.newInstance()
                        showDialogFragment(autoPayMessageDialog)
                    }

                    viewModel.mIsUnderstand = true

                    binding.imgSelect.setImageResource(R.drawable.ic_epay_checkbox_enable)
                    binding.llAutoPayment.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }

                "inactive" -> {
                    binding.imgSelect.setImageResource(R.drawable.ic_epay_checkbox_disable)
                    binding.llAutoPayment.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                }

                else -> {
                    binding.imgSelect.setImageResource(R.drawable.ic_epay_checkbox_gray)
                    binding.llAutoPayment.apply {
                        isEnabled = false
                        alpha = 0.5f
                    }
                }
            }
        }
    }

    /**
     *    Update data bill info
     */
    fun updateData(productCode: String?, customerId: String?) {
        // Missing or empty identifiers leave the view model untouched, so no request is made.
        if (productCode.isNullOrEmpty() || customerId.isNullOrEmpty()) {
            return
        }

        // The bill info is stored before the fetch, which takes no arguments of its own.
        viewModel.setAutoPaymentBillInfo(productCode, customerId)
        viewModel.getAutoPaymentBill()
    }
}
