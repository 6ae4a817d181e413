/*
 * Shows a bank-transfer screen built from fragment arguments that newInstance fills in. initView
 * copies the owner, bank, account number and logo into the views, and asks the view model for a
 * bank deep link when both account number and bank code are present. Bank-list emissions go to the
 * adapter, and selection events from the shared action flow report the chosen position to the view
 * model. Confirm opens the current bank payment's deep link and closes the screen. Every flow is
 * collected in the view lifecycle scope, so each one stops when the view is destroyed.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.text.textChanges
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentQrPaymentBinding
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.BankPaymentType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionBankPaymentActionState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.bank.BankPaymentAdapter
import com.bradenex.shopwallet.utils.GlideHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class QrPaymentFragment : Hilt_QrPaymentFragment<FragmentQrPaymentBinding, QrPaymentViewModel>() {

    override fun getViewBinding() = FragmentQrPaymentBinding.inflate(layoutInflater)

    override val viewModel by viewModels<QrPaymentViewModel>()

    /**
     * Set only by setupAdapter. It must be assigned before bankList emits, or submitList would
     * throw on the uninitialized property.
     */
    private lateinit var mAdapter: BankPaymentAdapter

    override fun initView(view: View) {
        super.initView(view)

        val bundle = arguments
        if (bundle != null) {
            bundle.getString(EXTRAS_BANK_ACC_NAME)?.let { binding.tvOwnerValue.setText(it) }
            bundle.getString(EXTRAS_BANK_NAME)?.let { binding.tvBankValue.setText(it) }

            bundle.getString(EXTRAS_BANK_ACC_NO)?.let {
                binding.tvAccountNumber.setText(it)
                // The deep-link request needs both the account number and the bank code. getLong
                // returns 0 for a missing key, so a transfer of 150000 is passed as "150000" and
                // an absent amount is passed as "0".
                bundle.getString(EXTRAS_BANK_CODE)?.let { code ->
                    val amount = bundle.getLong(EXTRAS_AMOUNT)
                    viewModel.getBankDeepLink(it, code, amount.toString())
                }
            }
            // When no logo URL was supplied, the bundled bank-wallet icon is shown instead.
            bundle.getString(EXTRAS_LOGO)?.let {
                GlideHelper.loadUrl(it, binding.imvLogo)
            } ?: kotlin.run {
                binding.imvLogo.setImageResource(R.drawable.ic_bank_wallet)
            }
        }

        setupAdapter()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()

        viewModel.bankList.onEach {
            mAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        actionBankPaymentActionState
            .onEach {
                // Only SELECTED events change state. They forward the row position so the view
                // model can mark that bank as chosen. All other actions are ignored.
                when (it.action) {
                    BankPaymentType.SELECTED -> viewModel.updateBankPayment(it.position)
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initListener() {
        super.initListener()

        // throttleFirst drops rapid repeat taps, and the current bank payment is read at tap time.
        // filterNotNull makes a tap do nothing while no bank is selected.
        binding.tvConfirm.clicks()
            .throttleFirst()
            .transformLatest { emit(viewModel.getCurrentBankPayment()) }
            .filterNotNull()
            .onEach {
                // startActivity throws when no installed app handles the link. The screen then
                // stays open and shows a message asking the user to install the app first.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.deepLink)))
                    back(true)
                } catch (ex: Exception) {
                    showErrorMessage("Vui lòng cài ứng dụng trước khi thực hiện thanh toán!")
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imvClose.clicks().onEach {
            back(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // debounce waits until typing pauses for 500 ms, so the view model gets one search per
        // pause rather than one per keystroke.
        binding.edtBank.textChanges().debounce(500).onEach {
            viewModel.searchBank(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imvCopy.clicks().onEach {
            viewModel.setLog("shop_qr_payment_copy")
            val shopCode = GHTKSharePreferences.getShopCode()
            val accountNumber = binding.tvAccountNumber.text.toString()
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The shop code is used as the clip label and the account number shown on screen as
            // the copied text. The toast shows both so the user can see what was copied.
            val clip = ClipData.newPlainText(shopCode, accountNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "$shopCode: $accountNumber", Toast.LENGTH_SHORT).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupAdapter() {
        mAdapter = BankPaymentAdapter()
        binding.rvBank.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    companion object {

        /**
         * The key string differs from the constant's name, so callers must read and write this
         * extra through the constant.
         */
        const val EXTRAS_BANK_ACC_NAME = "EXTRAS_QR_DATA"
        const val EXTRAS_BANK_NAME = "EXTRAS_BANK_NAME"
        const val EXTRAS_BANK_ACC_NO = "EXTRAS_BANK_ACC_NO"
        const val EXTRAS_BANK_CODE = "EXTRAS_BANK_CODE"

        const val EXTRAS_LOGO = "EXTRAS_LOGO"
        const val EXTRAS_AMOUNT = "EXTRAS_AMOUNT"

        @JvmStatic
        fun newInstance(
            bankAccName: String? = null,
            bankName: String? = null,
            bankAccNo: String? = null,
            bankCode: String? = null,
            logo: String? = null,
            amount: Long? = null
        ) = QrPaymentFragment().apply {
            // Null strings are stored as null. getString then returns null, so initView leaves the
            // matching views unchanged.
            val bundle = Bundle().apply {
                putString(EXTRAS_BANK_ACC_NAME, bankAccName)
                putString(EXTRAS_BANK_NAME, bankName)
                putString(EXTRAS_BANK_ACC_NO, bankAccNo)
                putString(EXTRAS_LOGO, logo)
                putString(EXTRAS_BANK_CODE, bankCode)
                // A null amount is stored as 0, the same value initView would read for a missing
                // key.
                putLong(EXTRAS_AMOUNT, amount ?: 0L)
            }
            arguments = bundle
        }
    }
}
