/*
 * Shows a message dialog whose icon, title, content and buttons all come from a
 * DialogMessageGchatBuilder. onCreate inflates the data-bound layout and sizes the window.
 * inflateView then copies the builder's values into the views, and initEvents wires the two
 * buttons to the builder's actions. The builder is read once in onCreate, so it must be assigned
 * before the dialog is first shown. With a null builder the dialog shows the success icon, the
 * default title, empty content and only the right button.
 */
package com.bradenex.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradenex.common.R
import com.bradenex.common.databinding.DialogMessageGchatBinding
import com.bradenex.utils.SharedPrefsUtils
import com.bradenex.video.getWidthScreen

class DialogMessageGchat(context: Context): Dialog(context) {

    /**
     * Public so newInstance can assign it after construction; later changes only take effect if
     * onCreate has not yet run.
     */
    var builder: DialogMessageGchatBuilder? = null

    private var binding: DialogMessageGchatBinding? = null

    companion object{
        fun newInstance(context: Context, builder: DialogMessageGchatBuilder) : DialogMessageGchat {
            val instance = DialogMessageGchat(context)
            instance.builder = builder
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the platform's default window background so that only the inflated layout draws
        // the dialog's shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android requires this call before setContentView; calling it after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With no builder the dialog can be cancelled, although a builder's own default for
        // isCancel is false.
        setCancelable(builder?.isCancel ?: true)

        val inflater = DataBindingUtil.inflate<DialogMessageGchatBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_message_gchat, null, false)
        binding = inflater
        setContentView(inflater.root)

        // Uses 90% of the screen width and wraps the height, e.g. a 1080 px wide screen gives 972
        // px.
        val screenWidth = context.getWidthScreen()
        window?.setLayout(
            (screenWidth * 0.9f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        inflateView()
        initEvents()
    }

    private fun inflateView() {

        val context = context
        //type
        val iconResID = builder?.type?.getIcon() ?: R.drawable.success_icon

        //app info
        val versionApp = SharedPrefsUtils.getInstance(context).get("KEY_INFO_APP", String::class.java)
        // The version row appears only on ERROR dialogs and only when a non-empty value is stored
        // under KEY_INFO_APP.
        if (!versionApp.isNullOrEmpty() && builder?.type == DialogMessageGchatType.ERROR) {
            binding?.tvAppVersion?.visibility = View.VISIBLE
            binding?.tvAppVersion?.text = versionApp
        } else {
            binding?.tvAppVersion?.visibility = View.GONE
        }

        binding?.ivMessageGchatDlgIcon?.setImageResource(iconResID)

        binding?.tvMessageGchatDlgTitle?.text =
            builder?.title
            ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_title)

        // Turns on HTML rendering when the content contains any of these tags, even if the caller
        // left isUsingHtml false. This writes back into the builder, so a reused builder keeps the
        // flag.
        if (builder?.content != null && (builder?.content!!.contains("<b>") || builder?.content!!.contains("<br/>") || builder?.content!!.contains("<span"))) {
            builder?.isUsingHtml = true
        }

        binding?.tvMessageGchatDlgContent?.text =
            if (builder?.isUsingHtml == true)
                // The two-argument fromHtml exists only from API 24; older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(builder?.content ?: "", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(builder?.content ?: "")
                }
            else
                builder?.content ?: ""

        val actionLeft = builder?.actionLeft
        val actionRight = builder?.actionRight

        // Both buttons show when both actions are set or the type is CONFIRM. Otherwise only the
        // right button shows, so an actionLeft given alone is hidden.
        if ((actionLeft != null && actionRight != null)
            || builder?.type == DialogMessageGchatType.CONFIRM
         ) {
            binding?.btnMessageGchatDlgActionLeft?.visibility = View.VISIBLE
            binding?.btnMessageGchatDlgActionRight?.visibility = View.VISIBLE
        } else {
            binding?.btnMessageGchatDlgActionLeft?.visibility = View.GONE
            binding?.btnMessageGchatDlgActionRight?.visibility = View.VISIBLE
        }

        binding?.btnMessageGchatDlgActionLeft?.text =
            actionLeft?.name
            ?: context.resources.getString(R.string.base_core_dialog_message_gchat_default_action_left)
        binding?.btnMessageGchatDlgActionRight?.text =
            actionRight?.name?:
            context.resources.getString(R.string.base_core_dialog_message_gchat_default_action_left)

        binding?.btnMessageGchatDlgActionLeft?.isShowConfirmDialog = false

        // Screen capture on the left button stays as the layout set it only for an ERROR dialog
        // whose left label equals this exact string.
        if (!(builder?.type == DialogMessageGchatType.ERROR && actionLeft?.name == "Chat với CSKH")) {
            binding?.btnMessageGchatDlgActionLeft?.enableCaptureScreen = false
        }

        //Check num line to gravity
        val content = binding?.tvMessageGchatDlgContent
        content?.let { contentTextView ->
            contentTextView.viewTreeObserver.addOnGlobalLayoutListener {
                // lineCount is only known after layout, hence the listener. It re-runs on every
                // layout pass: one line is centred, two or more align to the start.
                if (contentTextView.lineCount < 2) {
                    contentTextView.gravity = Gravity.CENTER_HORIZONTAL
                } else {
                    contentTextView.gravity = Gravity.START
                }
            }
        }
    }

    private fun initEvents() {
        binding?.btnMessageGchatDlgActionRight?.setOnClickListener {
            // The dialog closes before the callback runs, so the callback can safely open another
            // dialog.
            dismiss()
            builder?.actionRight?.action?.invoke()
        }

        binding?.btnMessageGchatDlgActionLeft?.setOnClickListener {
            // For an ERROR dialog with that exact label, the left action runs without dismissing,
            // so the dialog stays open.
            if (builder?.type == DialogMessageGchatType.ERROR) {
                val textButton = binding?.btnMessageGchatDlgActionLeft?.text
                if (textButton == "Chat với CSKH") {
                    builder?.actionLeft?.action?.invoke()
                    return@setOnClickListener
                }
            }

            dismiss()
            builder?.actionLeft?.action?.invoke()
        }
    }
}
