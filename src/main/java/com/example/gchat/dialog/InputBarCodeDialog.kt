/*
 * Collects a barcode typed by the user and passes it to a callback held in a Builder, then
 * dismisses. The Builder is stored in a field by newInstance rather than in the fragment
 * arguments.
 */
package com.example.gchat.dialog

import android.view.View
import android.view.WindowManager

import com.example.gchat.R
import com.example.gchat.databinding.DialogInputBarcodeBinding
import com.example.gchat.extension.showToast
import com.bradenex.base.mvvm.BaseNormalDialogFragment

class InputBarCodeDialog : BaseNormalDialogFragment<DialogInputBarcodeBinding>() {
    companion object {
        const val PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED"

        fun newInstance(builder: Builder): InputBarCodeDialog {
            val instance = InputBarCodeDialog()
            instance.builder = builder
            return instance
        }
    }

    var builder: Builder? = null

    private val idLayout = R.layout.dialog_input_barcode

    override fun getIdLayout(): Int = idLayout

    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        // Resize mode lets the soft keyboard shrink the dialog window instead of covering the
        // input.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.ivInputBarCodeDlgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvInputBarCodeDlgSearch.setOnClickListener {
            // The dialog closes after a valid entry even when the builder or its callback is null.
            searchBarCode { barcode ->
                builder?.searchBarCode?.invoke(barcode)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun searchBarCode(onResult: (String) -> Unit) {
        // Only empty text is rejected with a toast that keeps the dialog open. Whitespace-only
        // input has a length above zero and is passed on as is.
        if (binding.edtInputBarCodeDlg.text.toString().length > 0) {
            onResult(binding.edtInputBarCodeDlg.text.toString())
        } else requireContext().showToast("Vui lòng nhập mã barcode")
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    class Builder(
        var searchBarCode: ((String) -> Unit)? = null,
    )
}
