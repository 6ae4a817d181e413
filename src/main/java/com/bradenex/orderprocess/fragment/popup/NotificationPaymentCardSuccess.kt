/*
 * Shows a dialog with a text command built from a data package and a card code passed in through
 * fragment arguments, and lets the user copy that command to the clipboard. newInstance stores
 * both values in a Bundle. doViewCreated reads them back, then wires the close and copy buttons
 * and fills the content text.
 */
package com.bradenex.orderprocess.fragment.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogNotiCardPaymentBinding

class NotificationPaymentCardSuccess : BaseNormalDialogFragment<DialogNotiCardPaymentBinding>() {

    private val idLayout: Int = R.layout.dialog_noti_card_payment
    /**
     * Both fields start as empty strings, but initData overwrites them with whatever the arguments
     * hold. That value is null for a missing key, and a null renders as the word null in the
     * templates below.
     */
    private var mDataPackage: String? = ""
    private var mCardCode: String? = ""

    override fun getIdLayout(): Int {
        return idLayout
    }

    override fun doViewCreated(view: View) {
        // initData must run first because initView reads these fields at once.
        initData()
        initListener()
        initView()
    }

    private fun initData() {
        mDataPackage = arguments?.getString(DATA_PACKAGE)
        mCardCode = arguments?.getString(CARD_CODE)
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    private fun initView() {
        binding?.tvContent?.text = "DK $mDataPackage $mCardCode gửi 1558"
    }

    private fun initListener() {
        binding?.icClose?.setOnClickListener { dismiss() }
        binding?.tvCopy?.setOnClickListener {
            // The copied text is the command from the content text without its trailing part.
            val text = "DK $mDataPackage $mCardCode"
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Cú pháp", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Đã copy cú pháp: $text", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val DATA_PACKAGE = "data_package"
        private const val CARD_CODE = "card_code"
        @JvmStatic
        fun newInstance(cardCode: String, dataPackage: String): NotificationPaymentCardSuccess {
            val fragment = NotificationPaymentCardSuccess()
            val args = Bundle()
            args.putString(CARD_CODE, cardCode)
            args.putString(DATA_PACKAGE, dataPackage)
            fragment.arguments = args
            return fragment
        }
    }
}
