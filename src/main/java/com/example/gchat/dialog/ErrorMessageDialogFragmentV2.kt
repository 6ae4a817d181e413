/*
 * Shows a non-cancelable error dialog whose right button lets the user report the problem to
 * support with a screenshot attached. Pressing it while online asks the view model for a report
 * channel, and the observed result stores the channel id and requests screen-capture consent. The
 * consent result starts ScreenCaptureService, and a local broadcast receiver records each captured
 * image path. On the stop action, the receiver opens ChatReportActivity with the channel id,
 * screenshot and message, then closes the dialog.
 */
package com.example.gchat.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.ChatReportActivity
import com.example.gchat.ICallbackDialogFragment
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ErrorMessageViewModel
import com.example.gchat.services.ScreenCaptureService
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.common.databinding.DialogMessageGchatBinding
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.NetworkUtils

import gchat.ghtk.gservice.service.v2.Status

import timber.log.Timber

class ErrorMessageDialogFragmentV2(): BaseDialogFragment<ErrorMessageViewModel, DialogMessageGchatBinding>() {

    private var listener: ICallbackDialogFragment? = null

    companion object {
        @JvmStatic
        fun newInstance(message: String? = ""): ErrorMessageDialogFragmentV2 {
            val fragment = ErrorMessageDialogFragmentV2()
            val args = Bundle()
            if (message != null) {
                args.putString("error_msg", message)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override var clazz = ErrorMessageViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, back presses and outside taps do nothing, so the dialog closes
        // only through closeDialog.
        isCancelable = false
        // One receiver is registered for both actions. closeDialog or onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, IntentFilter("ACTION_CAPTURE_IMAGE"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, IntentFilter("ACTION_STOP_CAPTURE_IMAGE"))

        try {
            // If the host activity does not implement ICallbackDialogFragment, the cast throws,
            // listener stays null, and closeDialog dismisses the fragment itself.
            listener = activity as ICallbackDialogFragment
        } catch (_: Exception) {
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    // Remembers the captured screenshot and opens the report chat once capturing stops
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_CAPTURE_IMAGE") {
                // A missing "url" extra leaves the previously stored path unchanged.
                intent.getStringExtra("url")?.let {
                    viewModel.currentScreenShotPath = it
                }
            } else if (intent.action == "ACTION_STOP_CAPTURE_IMAGE") {
                // If the activity is no longer valid, the stop broadcast is ignored, and the
                // dialog stays open with its receiver still registered.
                if (ContextUtils.isValidContext(activity)) {
                    ActivityUtils.startActivity(activity, ChatReportActivity::class.java, Bundle().apply {
                        putString("EXTRA_CHANNEL_ID", viewModel.currentCSKHChannelId)
                        putStringArrayList("EXTRA_IMAGE_SELECTED", arrayListOf(viewModel.currentScreenShotPath))
                        putString("EXTRA_MESSAGE_CONTENT", viewModel.getMessageContent())
                    })
                    Timber.e(viewModel.currentScreenShotPath)
                    // This runs after starting the report screen, so the receiver is removed and
                    // the capture service is stopped only once the extras are built.
                    closeDialog()
                }
            }
        }
    }
    override fun onDestroyView() {
        context?.let {
            // This covers the view being destroyed without closeDialog, such as on host teardown.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mMessageReceiver)
        }
        super.onDestroyView()
    }

    override val idLayout: Int
        get() = R.layout.dialog_message_gchat

    override fun doViewCreated(view: View) {
        val errorMessage = arguments?.getString("error_msg")
        binding.ivMessageGchatDlgIcon.setImageResource(R.drawable.oops_icon)
        // A null, empty or whitespace-only argument falls back to the fixed default text.
        binding.tvMessageGchatDlgContent.text = if (errorMessage.isNullOrBlank()) "Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ." else errorMessage
        // The empty handler makes the root consume taps.
        binding.root.setOnClickListener { }
        binding.btnMessageGchatDlgActionRight.text = resources.getString(R.string.chat_with_it)
        binding.btnMessageGchatDlgActionLeft.setOnClickListener { closeDialog() }
        binding.btnMessageGchatDlgActionRight.setOnClickListener {
            // When offline, no channel is requested and the dialog simply closes.
            if (!NetworkUtils.isOnline(context)) {
                closeDialog()
                return@setOnClickListener
            }
            showProgressDialog()
            viewModel.getReportChannel()
        }

        // Every emission hides the progress. Only a SUCCESS carrying data goes on to start
        // capture; an ERROR leaves the dialog open for another try.
        viewModel.channel.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            if (it.status == Status.SUCCESS && it.data != null) {
                viewModel.currentCSKHChannelId = it.data?.channelId
                startProjection()
            } else if (it.status == Status.ERROR) {
                dismissProgressDialog()
            }
        }
    }

    /**
     * This is registered as a field initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The result code and data are passed to the service unchanged.
     */
    private val mStartForResultProduct = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        activity?.startService(ScreenCaptureService.getStartIntent(context, it.resultCode, it.data))
    }

    var versionApp: String? = ""

    /**
     * This reads the binding, so it may only be called while the view exists.
     */
    fun updateMessage() {
        val errorMessage = arguments?.getString("error_msg")
        binding.tvMessageGchatDlgContent.text = if (errorMessage.isNullOrBlank()) "Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ." else errorMessage
    }



    private fun startProjection() {
        val mProjectionManager = activity?.getSystemService(
            Context.MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager
        // The consent screen's answer is delivered to mStartForResultProduct.
        mStartForResultProduct.launch(mProjectionManager.createScreenCaptureIntent())
    }

    private fun stopProjection() {
        activity?.startService(ScreenCaptureService.getStopIntent(context))
    }

    fun closeDialog() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mMessageReceiver)
        }
        stopProjection()
        // A listener takes over dismissal through onDismiss. Without one, the fragment dismisses
        // itself with state loss allowed.
        listener?.onDismiss() ?: run {
            dismissAllowingStateLoss()
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

}
