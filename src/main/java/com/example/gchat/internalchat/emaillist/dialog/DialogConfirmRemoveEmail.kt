/*
 * Shows a confirmation dialog whose title, body text and cancel and confirm callbacks come from a
 * Builder passed to newInstance; each button runs its callback, if set, and then dismisses the
 * dialog.
 */
package com.example.gchat.internalchat.emaillist.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.gchat.R
import com.bradenex.ui.views.GhtkTextView

class DialogConfirmRemoveEmail : DialogFragment() {
	companion object {
		fun newInstance(builder: Builder): DialogConfirmRemoveEmail {
			val dialog = DialogConfirmRemoveEmail()
			dialog.builder = builder
			return dialog
		}
	}
	
	/**
	 * Held only as a field, not in the fragment arguments, so a dialog recreated without
	 * newInstance has a null builder: both texts show empty and the buttons only dismiss.
	 */
	var builder: Builder? = null
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.internal_dialog_confirm_remove, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<GhtkTextView>(R.id.tvConfirmRemoveTitle).text =
			builder?.title ?: ""
		requireView().findViewById<GhtkTextView>(R.id.tvConfirmRemoveContent).text =
			builder?.content ?: ""
		
		requireView().findViewById<GhtkTextView>(R.id.tvConfirmRemoveCancel).setOnClickListener {
			// The callback runs before dismiss, while the dialog is still shown.
			builder?.actionCancel?.invoke()
			dismiss()
		}
		
		requireView().findViewById<GhtkTextView>(R.id.tvConfirmRemoveConfirm)
			.setOnClickListener {
				builder?.actionDone?.invoke()
				dismiss()
			}
	}
	
	data class Builder(
		var title: String = "",
		var content: String = "",
		var actionCancel: (() -> Unit)? = null,
		var actionDone: (() -> Unit)? = null
	)
}
