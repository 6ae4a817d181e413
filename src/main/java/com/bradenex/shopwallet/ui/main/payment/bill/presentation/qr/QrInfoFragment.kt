/*
 * Shows a QR payment screen for a bank transfer: the bank details and amount passed in the
 * arguments are displayed, copied into QrInfoViewModel, and the QR payload is handed to the view
 * model to render. Two view model flows drive the UI: the QR bitmap fills the image, and the
 * payment method type sets the switch. The save and share buttons take their result from view
 * model flows built from the info layout. Saving also reopens the flow in QrPaymentFragment using
 * the details initView stored, so those fields must be set before any tap.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.FragmentQrInfoBinding
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toPaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment.QrPaymentFragment
import com.bradenex.shopwallet.utils.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import vn.bradenex.epay.utils.formatMoney
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class QrInfoFragment : Hilt_QrInfoFragment<FragmentQrInfoBinding, QrInfoViewModel>() {
    companion object {
        const val EXTRAS_QR_DATA = "EXTRAS_QR_DATA"
        const val EXTRAS_BANK_ACC_NAME = "EXTRAS_BANK_ACC_NAME"
        const val EXTRAS_BANK_NAME = "EXTRAS_BANK_NAME"
        const val EXTRAS_BANK_ACC_NO = "EXTRAS_BANK_ACC_NO"
        const val EXTRAS_BANK_CODE = "EXTRAS_BANK_CODE"
        const val EXTRAS_LOGO = "EXTRAS_LOGO"
        const val EXTRAS_AMOUNT = "EXTRAS_AMOUNT"

        /**
         * Builds the fragment with its argument bundle. A null string is stored as null, so
         * initView skips that field. A null amount becomes 0L.
         */
        @JvmStatic
        fun newInstance(
            qrData: String? = null,
            bankAccName: String? = null,
            bankName: String? = null,
            bankAccNo: String? = null,
            bankCode: String? = null,
            logo: String? = null,
            amount: Long? = null
        ): QrInfoFragment {
            val fragment = QrInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRAS_QR_DATA, qrData)
                putString(EXTRAS_BANK_ACC_NAME, bankAccName)
                putString(EXTRAS_BANK_NAME, bankName)
                putString(EXTRAS_BANK_ACC_NO, bankAccNo)
                putString(EXTRAS_BANK_CODE, bankCode)
                putString(EXTRAS_LOGO, logo)
                putLong(EXTRAS_AMOUNT, amount ?: 0L)
            }
            return fragment
        }
    }

    override val viewModel: QrInfoViewModel by viewModels()

    override fun getViewBinding(): FragmentQrInfoBinding {
        return FragmentQrInfoBinding.inflate(layoutInflater)
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // A null bitmap is ignored, so the image view keeps whatever it showed before.
        viewModel.qrBitmap.onEach { bitmap ->
            if (bitmap != null) {
                binding.apply {
                    imvQr.setImageBitmap(bitmap)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The switch is checked only when the mapped type equals QR. Setting isChecked here also
        // fires the change listener set in initListener whenever the state actually changes.
        viewModel.paymentMethodType.onEach { methodType ->
            binding.switchMethod.isChecked = methodType.toPaymentMethodType() == PaymentMethodType.QR
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Only non-null arguments overwrite the view model fields, so absent ones keep the view
     * model's own values. getPaymentMethod runs even when there are no arguments at all.
     */
    override fun initView(view: View) {
        super.initView(view)
        arguments?.let {
            it.getString(EXTRAS_QR_DATA)?.let { qrData ->
                viewModel.genQrCode(qrData)
            }
            it.getString(EXTRAS_BANK_ACC_NAME)?.let { bankAccName ->
                binding.tvOwnerValue.text = bankAccName
                viewModel.bankAccName = bankAccName
            }
            it.getString(EXTRAS_BANK_NAME)?.let { bankName ->
                binding.tvBankValue.text = bankName
                viewModel.bankName = bankName
            }
            it.getString(EXTRAS_BANK_ACC_NO)?.let { bankAccNo ->
                binding.tvNumberAccountValue.text = bankAccNo
                viewModel.bankAccNo = bankAccNo
            }
            it.getString(EXTRAS_LOGO)?.let { logo ->
                viewModel.logo = logo
            }
            it.getString(EXTRAS_BANK_CODE)?.let { bankCode ->
                viewModel.bankCode = bankCode
            }
            // getLong returns 0 for a missing key, so the amount is always displayed and stored,
            // showing zero when none was given.
            val amount = it.getLong(EXTRAS_AMOUNT)
            binding.tvAmount.text = amount.formatMoney()
            viewModel.amount = amount

        }
        viewModel.getPaymentMethod()

    }

    override fun initListener() {
        super.initListener()

        // Registering with this fragment as lifecycle owner ties the enabled callback to its
        // lifecycle. The callback is removed automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are swallowed on this screen
                }
            }
        )

        // throttleFirst drops rapid repeat taps. transformLatest cancels an unfinished save if
        // another tap gets through. Collection runs in the view model's scope, not the view
        // lifecycle.
        binding.tvQrDownload.clicks().throttleFirst().transformLatest {
            emitAll(viewModel.saveImage(requireActivity(), binding.clInfoQR))
        }.onEach {
            viewModel.setLog("shop_qr_payment_save")
            Toast.makeText(
                requireContext(),
                "Lưu mã QR thành công!",
                Toast.LENGTH_LONG
            ).show()
            // The current screen is popped before QrPaymentFragment is added to
            // container_activity. It receives the details saved into the view model in initView,
            // not the text on screen.
            back(true)
            activity?.addFragment(
                QrPaymentFragment.newInstance(
                    bankAccName = viewModel.bankAccName,
                    bankName = viewModel.bankName,
                    bankAccNo = viewModel.bankAccNo,
                    bankCode = viewModel.bankCode,
                    logo = viewModel.logo,
                    amount = viewModel.amount
                ),
                R.id.container_activity
            )
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

        // The REFRESH_DATA event carries an empty bundle and is dispatched from the view model
        // scope. back(true) runs right after the launch, without waiting for the dispatch.
        binding.imvClose.clicks().throttleFirst().onEach {
            viewModel.viewModelScopeExceptionHandler.launch {
                val dataActivityResult = Bundle().apply {}
                val localEvent = LocalEvent("REFRESH_DATA", dataActivityResult)

                GEventDispatcher.dispatchEvent(localEvent)
            }
            back(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Like the save button, repeat taps are throttled, and a newer share replaces one still in
        // progress. Each URI the view model emits is sent as an image stream through a chooser.
        binding.tvQrShare.clicks().throttleFirst().transformLatest {
            emitAll(viewModel.shareImage(requireActivity(), binding.clInfoQR))
        }.onEach { fileUri ->
            viewModel.setLog("shop_qr_payment_share")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_STREAM, fileUri)
            share.type = "image/*"
            startActivity(Intent.createChooser(share, "Chia sẻ mã QR"))
        }.launchIn(viewModel.viewModelScopeExceptionHandler)
        // Copying has no throttle, so every tap copies and toasts. The text comes from the
        // displayed account number view, and the clip label is the stored shop code. The toast
        // shows both as "label: text".
        binding.imvCopy.clicks().onEach {
            viewModel.setLog("shop_qr_payment_copy")
            val label = GHTKSharePreferences.getShopCode()
            val text = binding.tvNumberAccountValue.text.toString()
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "$label: $text", Toast.LENGTH_SHORT).show()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The new checked state is forwarded as is, whether it came from the user or from the
        // paymentMethodType observer.
        binding.switchMethod.setOnCheckedChangeListener { compoundButton, isVS ->
            viewModel.updatePaymentMethodType(isVS)
        }
    }
}
