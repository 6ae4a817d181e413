/*
 * Bottom sheet that offers to call one phone number or to cancel. newInstance stores the number in
 * the arguments Bundle, and onViewCreated reads it back. Only a non-empty number gets the call
 * row's label and click handler, which closes the sheet before dialling. Cancel always just closes
 * the sheet.
 */
package com.example.gchat.internalchat.minichat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.gchat.R
import com.bradenex.orderprocess.common.PhoneUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowCallActionBottomSheetDialog : BottomSheetDialogFragment() {
    private var phoneNumber: String? = ""
    /**
     * This is read only in onViewCreated, so it must be set before the view is created to swap and
     * tint the icon.
     */
    var isIconPhoneInSearchPostOffice = false
    override fun getTheme(): Int = R.style.BottomSheetTransparentDialogTheme
    companion object {
        private const val PHONE_NUMBER = "phoneNumber"
        fun newInstance(phoneNumber: String): ShowCallActionBottomSheetDialog {
            val fragment = ShowCallActionBottomSheetDialog()
            val args = Bundle()
            args.putString(PHONE_NUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_call_action_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads the same key as PHONE_NUMBER. With no arguments it yields null, which leaves
        // the call row untouched.
        phoneNumber = arguments?.getString("phoneNumber")
        if (phoneNumber.isNullOrEmpty().not()) {
            requireView().findViewById<TextView>(R.id.call_tv).text = "Gọi $phoneNumber"
            requireView().findViewById<TextView>(R.id.call_tv).setOnClickListener {
                // This lets the dismiss go through even after the host's state has been saved.
                dismissAllowingStateLoss()
                PhoneUtils.call(context, phoneNumber)
            }
        }
        requireView().findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (isIconPhoneInSearchPostOffice) {
            requireView().findViewById<ImageView>(R.id.ivFilterDlgNewest).setImageResource(R.drawable.ic_phone_v2)
            requireView().findViewById<ImageView>(R.id.ivFilterDlgNewest).setColorFilter(Color.parseColor("#7A7A7A"))
        }
    }
}
