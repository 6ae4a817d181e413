/*
 * Shows a bottom sheet that offers to call one phone number. newInstance stores the number in the
 * arguments under "phone". getParams copies it into PopupCallViewModel before setupListener shows
 * it in the title. Tapping rlCall dials it through PhoneUtils.call and closes the sheet.
 * setFullHeight(false) runs in onAttach, so it is set before doViewCreated.
 */
package com.bradenex.orderprocess.fragment.sosnow.call

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.databinding.OrderPopupCallBinding

import kotlin.reflect.KClass

class PopupCallHotLine : BottomSheetBaseDialogFragment<PopupCallViewModel, OrderPopupCallBinding>() {
    override var clazz: KClass<PopupCallViewModel> = PopupCallViewModel::class

    override val idLayout: Int = R.layout.order_popup_call

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFullHeight(false)
    }

    override fun doViewCreated(view: View) {
        getParams()
        setupListener()
    }

    private fun getParams() {
        arguments?.run {
            // The default here is used only when the "phone" key is missing or null. When there
            // are no arguments at all, the view model keeps its own initial value.
            viewModel.phoneNumber = getString("phone", "19000000")
        }
    }

    private fun setupListener() = binding.apply {
        titleTv.text = "Gọi ${viewModel.phoneNumber}"
        btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rlCall.setOnClickListener {
            PhoneUtils.call(requireContext(), viewModel.phoneNumber)
            dismissAllowingStateLoss()
        }
    }

    private var mOnclick: (() -> Unit)? = null

    companion object {
        fun newInstance(phone: String, function: (() -> Unit)? = null) = PopupCallHotLine().also {
            val args = Bundle()
            args.putString("phone", phone)
            it.mOnclick = function
            it.arguments = args
        }
    }
}
