/*
 * Shows a fixed explanation dialog whose OK label closes it. The dialog's layout, binding and size
 * come from the base dialog class, which calls the overrides here.
 */
package com.brilatia.collaborator.ui.collaborator.popup

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.DialogExplainSaleCollaboratorBinding
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExplainSaleCollaboratorDialogFragment : NonViewModelBaseDialogFragment<DialogExplainSaleCollaboratorBinding>()  {
    override fun getLayoutId(): Int {
        return R.layout.dialog_explain_sale_collaborator
    }

    /**
     * The click flow runs in the view lifecycle scope, so the listener stops when the dialog's
     * view is destroyed.
     */
    override fun setupViews(view: View) {
        dataBinding.tvOk
            .clicks()
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * The width and height values are handed to the base class, which decides how they size the
     * dialog.
     */
    override fun setWidth(): Float {
        return 0.99f
    }

    override fun setHeight(): Float {
        return 1.0f
    }
}
