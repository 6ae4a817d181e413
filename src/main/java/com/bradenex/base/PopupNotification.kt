/*
 * Dialog fragment that shows a status message with a type icon, a title and up to two buttons, and
 * reports button taps to an optional listener. Callers set the public fields, or use newInstance,
 * before showing, since the fields are read when the view is created. doViewCreated starts a
 * scale-and-fade entrance, then setup lets init apply the defaults for popupType and lays the
 * caller's title, message and button texts over them.
 */
package com.bradenex.base

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.Html
import android.view.Gravity
import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.common.R
import com.bradenex.common.databinding.PopupNotificationBinding
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.utils.NetworkUtils

class PopupNotification : BaseNormalDialogFragment<PopupNotificationBinding>() {

    var content: String? = null
    /**
     * Overwritten by init whenever content is non-empty, so a value set by the caller only stands
     * for an empty message.
     */
    var isGravityCenter = false
    var onActionListener: OnActionListener? = null
    var leftText: String? = null
    var rightText: String? = null
    var title: String? = null
    var usingHTML = false
    /**
     * Zero, the default, makes setWidth report 0.85.
     */
    var width = 0f
    var touchOutSide = true
    var popupType = PopupType.SUCCESS
    var buttonType = ButtonType.NORMAL

    interface OnActionListener {
        fun onClickLeftAction()
        fun onClickRightAction()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun setWidth(): Float {
        return if (width == 0f) 0.85f else width
    }

    override fun getIdLayout() = R.layout.popup_notification

    override fun doViewCreated(view: View) {
        // Back press and outside touch cannot cancel the dialog, so it is closed from code, as the
        // buttons do.
        isCancelable = false
        if (dialog != null && dialog!!.window != null) {
            // Grows and fades the window in over 300 ms, from zero scale and full transparency to
            // full size; skipped when the dialog or its window is missing.
            ObjectAnimator.ofPropertyValuesHolder(
                dialog?.window?.decorView,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            ).apply {
                duration = 300
                start()
            }
        }
        setup()
    }

    fun closeDialog() {
        dismissAllowingStateLoss()
    }

    private fun setup() {
        // init must run first: it sets type defaults such as the title and right-button text,
        // which the checks below may then override.
        init()
        binding.apply {
            if (!title.isNullOrEmpty()) {
                textViewTitle.text = title
            }
            if (!content.isNullOrEmpty()) {
                layoutDialogMessageTxtContent.text = if (usingHTML) Html.fromHtml(content) else content
            }
            // Runs before every draw, so the rendered line count sets the gravity: two lines or
            // fewer are centered, longer text is left-aligned.
            layoutDialogMessageTxtContent.viewTreeObserver.addOnPreDrawListener {
                if (layoutDialogMessageTxtContent.lineCount <= 2) {
                    layoutDialogMessageTxtContent.gravity = Gravity.CENTER
                } else {
                    layoutDialogMessageTxtContent.gravity = Gravity.LEFT
                }
                true
            }
            // Buttons
            if (!leftText.isNullOrEmpty()) {
                // Buttons are only shown here when given text; an empty text keeps the visibility
                // chosen in init.
                btnLeft.visibility = View.VISIBLE
                btnLeft.text = leftText
            }
            if (!rightText.isNullOrEmpty()) {
                btnSubmit.visibility = View.VISIBLE
                btnSubmit.text = rightText
            }
            if (isGravityCenter) {
                layoutDialogMessageTxtContent.gravity = Gravity.CENTER
            }
            btnLeft.setOnClickListener {
                closeDialog()
                onActionListener?.onClickLeftAction()
            }
            btnSubmit.setOnClickListener {
                // With CSKH the dialog closes only when there is no network; when online it stays
                // open while the listener handles the tap.
                if (buttonType == ButtonType.CSKH) {
                    if (!NetworkUtils.isOnline(context)) {
                        closeDialog()
                    }
                    onActionListener?.onClickRightAction()
                } else {
                    dismissAllowingStateLoss()
                    onActionListener?.onClickRightAction()
                }
            }

        }
    }

    private fun init() {
        binding.apply {
            when (popupType) {
                PopupType.ERROR -> {
                    ivContent.setImageResource(R.drawable.oops_icon)
                    textViewTitle.text = "Oops!!!"
                    btnSubmit.visibility = View.VISIBLE
                    btnLeft.visibility = View.GONE
                    // Only ERROR and SUCCESS fill in a default right-button text, and only when
                    // the caller left it empty; CONFIRM and EXPLAIN keep the caller's text.
                    if (rightText.isNullOrEmpty()) {
                        rightText = "Đóng"
                    }
                }
                PopupType.SUCCESS -> {
                    ivContent.setImageResource(R.drawable.success_icon)
                    textViewTitle.text = "Yayy!!!"
                    btnSubmit.visibility = View.VISIBLE
                    btnLeft.visibility = View.GONE
                    if (rightText.isNullOrEmpty()) {
                        rightText = "Đóng"
                    }
                }
                PopupType.CONFIRM -> {
                    ivContent.setImageResource(R.drawable.confirm_icon)
                    btnSubmit.visibility = View.VISIBLE
                    btnLeft.visibility = View.VISIBLE
                }
                PopupType.EXPLAIN -> {
                    ivContent.setImageResource(R.drawable.explain_ic)
                    btnSubmit.visibility = View.VISIBLE
                    btnLeft.visibility = View.GONE
                }
            }
        }

        // Center the message only when it is a single short sentence
        if (!StringUtils.isEmpty(content)) {
            // Any period, dash or line break splits the text into more than one part and turns
            // centering off: "Saved." splits into ["Saved", ""] and is not centered, while "Saved
            // successfully" stays one part and is centered.
            val dotParts = content?.split(".") ?: emptyList()
            val dashParts = content?.split("-") ?: emptyList()
            val lineParts = content?.split("\n") ?: emptyList()
            if (dotParts.size > 1 || dashParts.size > 1 || lineParts.size > 1) {
                isGravityCenter = false
            } else {
                isGravityCenter = true
            }
        }
    }

    enum class PopupType {
        ERROR, SUCCESS, CONFIRM, EXPLAIN
    }

    enum class ButtonType {
        CSKH, NORMAL
    }

    companion object {
        /**
         * Sets only the message and type; other fields are assigned on the returned instance
         * before it is shown.
         */
        fun newInstance(message: String, popupType: PopupType): PopupNotification {
            return PopupNotification().apply {
                this.content = message
                this.popupType = popupType
            }
        }
    }

    override fun setHeight(): Float {
        return 0f
    }
}
