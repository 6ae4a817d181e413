/*
 * Shows an invite dialog with a background image loaded from a URL, a share link, and a copy
 * button that puts the link on the clipboard. newInstance stores a Builder on the fragment.
 * onCreateView sizes the window to 90% of the screen width and inflates the binding, giving the
 * background image that width at a 0.57 height ratio. onViewCreated then reads the Builder to fill
 * the views. The Builder lives in a plain property rather than in arguments, so a fragment the
 * system recreates gets no Builder, and the views fall back to empty values.
 */
package com.bradenex.ghtk1001.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.example.gchat.utils.GlideHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogInviteInstallApp1001Binding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.utils.ClipboardUtils

class InviteInstallAppDialog : DialogFragment() {
    companion object {
        fun newInstance(builder: Builder): InviteInstallAppDialog {
            return InviteInstallAppDialog().apply {
                this.builder = builder
            }
        }
    }

    data class Builder(
        var background: String?,
        var linkShare: String? = null
    )

    var builder: Builder? = null
    var binding: DialogInviteInstallApp1001Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Example: a reported width of 1080 gives 972f. Both the window and the background image
        // use this value.
        val screenWidth = getWidthScreen(requireContext()) * 0.9f

        dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_invite_install_app_1001,
                container,
                false
            )
        val params = binding?.ivInviteInstallApp1001Background?.layoutParams
        params?.width = screenWidth.toInt()

        // Height follows the width at a 0.57 ratio, for example 972 * 0.57 = 554.04, which
        // truncates to 554.
        binding?.ivInviteInstallApp1001Background?.layoutParams =
            params?.apply { height = (screenWidth * 0.57).toInt() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView can return without a binding, so nothing is filled when the binding is
        // null.
        if (binding == null) {
            return // Early return if binding is null
        }
        // A missing background becomes an empty string passed to GlideHelper.
        val image = builder?.background ?: ""
        // The size hint here is the full screen width, not the 90% width used for the layout.
        GlideHelper.loadUrlWithSize(
            image,
            binding!!.ivInviteInstallApp1001Background, getWidthScreen(requireContext())
        )
        binding?.tvInviteInstallAppLink?.text = builder?.linkShare

        binding?.ivInviteInstallAppCopy?.let {
            it.setOnClickListener {
                // builder is read when the click happens, so the current linkShare is copied,
                // which may be null.
                ClipboardUtils.copyToClipboard(requireContext(), builder?.linkShare)
                Toast.makeText(requireContext(), "Đã lưu vào khay nhớ", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
