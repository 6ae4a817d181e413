/*
 * Confirmation dialog that shows the builder's styled text and dismisses itself before running the
 * cancel or accept callback. The builder is set through newInstance and is kept in a plain field
 * rather than in the fragment arguments. onViewCreated reads it, so it must be set before the view
 * is created.
 */
package com.bradenex.ghtk1001.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogConfirmDonateGhtkCareBinding

class DialogConfirmDonateGhtkCare : DialogFragment() {

    companion object {
        fun newInstance(builder: Builder): DialogConfirmDonateGhtkCare {
            return DialogConfirmDonateGhtkCare().apply { this.builder = builder }
        }
    }

    private var binding: DialogConfirmDonateGhtkCareBinding? = null
    var builder: Builder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the dialog window background transparent, leaving only the inflated layout
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflates without attaching and binds the view to its generated binding class; the
        // non-null assertion throws if the inflated view has no binding.
        return DataBindingUtil.bind<DialogConfirmDonateGhtkCareBinding>(
            inflater.inflate(R.layout.dialog_confirm_donate_ghtk_care, container, false)
        ).also {
            binding = it
        }!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvConfirmDonateGhtkCareDlgTitle?.text = builder?.content
        binding?.run {
            // Dismisses first, then runs the callback, which may be null and is then skipped.
            tvConfirmDonateGhtkCareDlgCancel?.setOnClickListener {
                dismiss()
                builder?.actionCancel?.invoke()
            }
            tvConfirmDonateGhtkCareDlgAccept?.setOnClickListener {
                dismiss()
                builder?.actionDone?.invoke()
            }
        }
    }

    /**
     * Content is required, while both actions are optional.
     */
    data class Builder(
        var content: SpannableStringBuilder,
        var actionCancel: (() -> Unit)? = null,
        var actionDone: (() -> Unit)? = null
    )

}
