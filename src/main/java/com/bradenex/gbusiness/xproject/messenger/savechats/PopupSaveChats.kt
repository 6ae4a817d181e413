/*
 * A non-cancelable dialog collects a note alongside a preview of attached images, a message text,
 * or neither. newInstance sets the URL list, message, prefilled note and callback on the fields,
 * and doViewCreated reads them to choose the preview and wire the buttons. A keyboard listener
 * records visibility so onDismiss can hide the keyboard if it was open.
 */
package com.bradenex.gbusiness.xproject.messenger.savechats

import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.PopupSaveChatsBinding
import com.bradenex.gbusiness.utils.KeyboardUtils

class PopupSaveChats: BaseNormalDialogFragment<PopupSaveChatsBinding>() {

    private val idLayout: Int = R.layout.popup_save_chats

    var keyboardVisible: Boolean = false
    private var mCallback: ((note: String) -> Unit)? = null
    private var mMessage: String  = ""
    private var mNoteAvailable: String  = ""
    private var mListUrl: MutableList<String>  = mutableListOf()

    companion object {
        fun newInstance(
            listUrl: MutableList<String>,
            messageText: String,
            noteAvailable: String,
            callback: (note: String) -> Unit,
        ): PopupSaveChats {
            return PopupSaveChats().apply {
                mListUrl = listUrl
                mMessage = messageText
                mNoteAvailable = noteAvailable
                mCallback = callback
            }
        }
    }

    override fun getIdLayout(): Int {
        return idLayout
    }

    override fun doViewCreated(rootView: View) {

        KeyboardUtils.addKeyboardVisibilityListener(rootView) { keyboardVisible: Boolean ->
            this.keyboardVisible = keyboardVisible
        }

        // Back presses and outside taps do not close the dialog, so closing goes through the
        // buttons.
        isCancelable = false

        binding.etNote.apply {
            // The two-argument fromHtml exists only from API 24 (N), so older devices use the
            // one-argument form.
            hint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(R.string.hint_input_note),
                Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(getString(R.string.hint_input_note))
        }

        // Images take precedence, so with any URL the message stays hidden even when mMessage is
        // set.
        mListUrl.isNotEmpty().also {

            if(it) {

                binding.rvImage.visibility = View.VISIBLE
                binding.tvMessage.visibility = View.GONE

                binding.rvImage.adapter = ImageSaveChatsAdapter(mListUrl)
            } else {
                if (mMessage.isNotEmpty()) {

                    binding.rvImage.visibility = View.GONE
                    binding.tvMessage.visibility = View.VISIBLE

                    binding.tvMessage.text  = mMessage
                } else {
                    // With no images and no message, the preview area and top divider are hidden
                    // and the title gets a fixed text.
                    binding.tvTitle.text = "Thêm chat"
                    binding.rvImage.visibility = View.GONE
                    binding.tvMessage.visibility = View.GONE
                    binding.lineTop.visibility = View.GONE
                }
            }
        }

        binding.etNote.setText(mNoteAvailable)

        binding.btnLeft.setOnClickListener {
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // An empty note with nothing attached keeps the dialog open.
            if (binding.etNote.text.toString().trim().isNotEmpty() || mMessage.isNotEmpty() || mListUrl.isNotEmpty()) {
                dismiss()
            }
            // The callback runs on every tap, even when the dialog stays open, and receives the
            // trimmed note, which may be empty.
            mCallback?.invoke(binding.etNote.text.toString().trim())
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        keyboardVisible.also {
            if (it) {
                KeyboardUtils.forceHideKeyboard(activity)
            }
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
