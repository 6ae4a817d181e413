/*
 * Shows a modal message dialog whose icon, title, body, optional app-version line and one or two
 * action buttons are all derived from a DialogMessageGchatBuilder supplied through newInstance. On
 * view creation it sets cancelability, runs a scale-and-fade entrance animation on the window,
 * then calls inflateView to fill the views and initEvents to wire clicks. That order matters,
 * because initEvents also overrides the close-icon visibility that inflateView chose. The builder
 * is the only state these steps share, and every read of it is null-safe, so a dialog without one
 * falls back to default strings and the success icon.
 */
package com.bradenex.dialogs

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.common.R
import com.bradenex.common.databinding.DialogMessageGchatBinding
import com.bradenex.utils.SharedPrefsUtils

class DialogFragmentMessageGchat : BaseNormalDialogFragment<DialogMessageGchatBinding>() {

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.85f

    override fun getIdLayout(): Int = R.layout.dialog_message_gchat

    override fun doViewCreated(itemView: View) {
        // Without a builder, or with isCancel unset, the dialog stays cancelable.
        isCancelable = builder?.isCancel ?: true
        
        // Scale and fade the dialog window in
        dialog?.window?.decorView?.let {
            val animatorSet = ObjectAnimator.ofPropertyValuesHolder(
                it,
                PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
            )
            animatorSet.duration = 300
            animatorSet.start()
        }
        
        inflateView()
        initEvents()
    }

    /**
     * Assigned only by newInstance and read null-safely everywhere else.
     */
    private var builder: DialogMessageGchatBuilder? = null

    private fun inflateView() {

        // The icon comes from an explicit iconRes first, then from the icon mapped from the type,
        // then from the success drawable.
        binding.ivMessageGchatDlgIcon.setImageResource(
            builder?.iconRes ?: builder?.type?.getIcon() ?: R.drawable.success_icon
        )

        // The version line is shown only for ERROR dialogs whose stored value is non-empty; in
        // every other case it is removed from the layout.
        val versionMessage = SharedPrefsUtils.getInstance(requireActivity()).get("KEY_INFO_APP", String::class.java)
        if (!versionMessage.isNullOrEmpty() && builder?.type == DialogMessageGchatType.ERROR) {
            binding.tvAppVersion.visibility = View.VISIBLE
            binding.tvAppVersion.text = versionMessage
        } else {
            binding.tvAppVersion.visibility = View.GONE
        }

        // A non-empty custom title wins; otherwise SUCCESS and ERROR get their own defaults, and
        // any other type, or no type, gets the generic default.
        binding.tvMessageGchatDlgTitle.text = when {
            !builder?.title.isNullOrEmpty() -> builder?.title
            builder?.type == DialogMessageGchatType.SUCCESS -> resources.getString(R.string.base_core_dialog_message_gchat_default_success_title)
            builder?.type == DialogMessageGchatType.ERROR -> resources.getString(R.string.base_core_dialog_message_gchat_default_error_title)
            else -> resources.getString(R.string.base_core_dialog_message_gchat_default_title)
        }

        // Content containing a bold, line-break or span tag switches the shared builder into HTML
        // mode, even if the caller never set it.
        builder?.content?.let { content ->
            if (content.contains("<b>") || content.contains("<br/>") || content.contains("<span")) {
                builder?.isUsingHtml = true
            }
        }

        binding.tvMessageGchatDlgContent.text =
            if (builder?.isUsingHtml == true) {
                // API 24 and above take the flagged overload, while older versions use the
                // single-argument one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(builder?.content ?: "", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(builder?.content ?: "")
                }
            } else {
                builder?.content ?: ""
            }
        // With both actions given, both buttons show. Otherwise the right button always shows, and
        // the left one shows only for CONFIRM without a custom left action, where it carries the
        // default left label.
        if (builder?.actionLeft != null && builder?.actionRight != null) {
            binding.btnMessageGchatDlgActionLeft.visibility = View.VISIBLE
            binding.btnMessageGchatDlgActionRight.visibility = View.VISIBLE
        } else {
            if (builder?.type == DialogMessageGchatType.CONFIRM) {
                // nếu type là COnfirm thì action left (cancel) phải luôn được hiển thị
                // nếu action cus không add
                if (builder?.actionLeft == null) {
                    binding.btnMessageGchatDlgActionLeft.visibility = View.VISIBLE
                } else {
                    binding.btnMessageGchatDlgActionLeft.visibility = View.GONE
                }
            } else {
                binding.btnMessageGchatDlgActionLeft.visibility = View.GONE
            }

            binding.btnMessageGchatDlgActionRight.visibility = View.VISIBLE
        }
        binding.btnMessageGchatDlgActionLeft.text =
            builder?.actionLeft?.name ?: resources.getString(R.string.base_core_dialog_message_gchat_default_action_left)

        // With no custom right action, the label is the CONFIRM default for CONFIRM and otherwise
        // the same default as the left button. For example, an ERROR dialog with no actions shows
        // one right button with the left default label.
        binding.btnMessageGchatDlgActionRight.text =
            builder?.actionRight?.name ?: resources.getString(
                if (builder?.type == DialogMessageGchatType.CONFIRM)
                    R.string.base_core_dialog_message_gchat_default_action_right
                else
                    R.string.base_core_dialog_message_gchat_default_action_left
            )

        // Screen capture on the left button is left untouched only for ERROR dialogs whose left
        // action name equals the fixed literal; every other case turns it off.
        binding.btnMessageGchatDlgActionLeft.isShowConfirmDialog = false
        if (builder?.type == DialogMessageGchatType.ERROR) {
            if (builder?.actionLeft?.name != "Chat v\u1edbi CSKH") {
                binding.btnMessageGchatDlgActionLeft.enableCaptureScreen = false
            }
        } else {
            binding.btnMessageGchatDlgActionLeft.enableCaptureScreen = false
        }

        if (builder?.type == DialogMessageGchatType.FOLLOW) {
            binding.imgClose.visibility = View.VISIBLE
            binding.tvMessageGchatDlgContent.gravity = Gravity.LEFT
        } else {
            binding.imgClose.visibility = View.GONE

            // Line count is known only after layout, so gravity is chosen there: one line is
            // centred, and two or more are start-aligned.
            binding.tvMessageGchatDlgContent.viewTreeObserver.addOnGlobalLayoutListener {
                if (binding.tvMessageGchatDlgContent.lineCount < 2) {
                    binding.tvMessageGchatDlgContent.gravity = Gravity.CENTER_HORIZONTAL
                } else {
                    binding.tvMessageGchatDlgContent.gravity = Gravity.START
                }
            }
        }
    }

    private fun initEvents() {
        binding.btnMessageGchatDlgActionRight.setOnClickListener {
            // The dismiss is requested before the right action callback runs.
            dismissAllowingStateLoss()
            builder?.actionRight?.action?.invoke()
        }

        binding.btnMessageGchatDlgActionLeft.setOnClickListener {
            // The left button dismisses only when the type is not ERROR and the action name
            // differs from the literal. Its callback runs either way.
            if (builder?.type != DialogMessageGchatType.ERROR && builder?.actionLeft?.name != "Chat v\u1edbi CSKH") {
                dismissAllowingStateLoss()
            }
            builder?.actionLeft?.action?.invoke()
        }

        binding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Because this runs after inflateView, it decides the final close-icon state: hidden only
        // when isShowIconClose is exactly false, and a null value keeps it visible.
        binding.imgClose.visibility = if (builder?.isShowIconClose == false) View.GONE else View.VISIBLE
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The dialog is added under its class simple name as tag, and commitAllowingStateLoss lets
        // the commit proceed even after the host's state has been saved.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(this, this::class.java.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun handleErrorMessage(message: String?, action: DialogMessageGchatAction?) {
        // Null or blank messages are ignored; otherwise the progress dialog is closed before the
        // error is shown.
        if (message.isNullOrBlank()) return
        dismissProgressDialog()
        showErrorMessage(message = message, action = action)
    }

    companion object {

        /**
         * This is the only place the builder gets attached.
         */
        fun newInstance(builder: DialogMessageGchatBuilder) = DialogFragmentMessageGchat().also {
            it.builder = builder
        }
    }
}
