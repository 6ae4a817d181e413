/*
 * Shows a non-cancelable error dialog whose text is the HTML "error_msg" argument or a fixed
 * Vietnamese fallback, plus a button that finds a support channel and starts screen capture. When
 * the device is online, the button shows progress and asks the view model for either a wallet
 * report channel or a support channel; the channel id is stored on the view model and a media
 * projection consent request is launched. A granted or refused result is handed to
 * ScreenCaptureService, and local broadcasts then report the screenshot path and signal the stop.
 * On the stop signal the dialog opens ChatAdminActivity with the channel id, the path and the
 * message, then closes. closeDialog unregisters the receiver, stops the service, and leaves
 * dismissal to the host activity when it implements ICallbackDialogFragment.
 */
package com.example.gchat.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.ChatAdminActivity
import com.example.gchat.ICallbackDialogFragment
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.viewmodel.ErrorMessageViewModel
import com.example.gchat.databinding.LayoutErrorDialogMessageV2Binding
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.services.ScreenCaptureService
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.NetworkUtils
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlin.reflect.KClass
import timber.log.Timber

class ErrorMessageDialogFragmentV2 :
    BaseDialogFragment<ErrorMessageViewModel, LayoutErrorDialogMessageV2Binding>() {
    override var clazz: KClass<ErrorMessageViewModel> = ErrorMessageViewModel::class
    /**
     * Set only when the host activity implements ICallbackDialogFragment; when non-null, closing
     * is delegated to it instead of the fragment dismissing itself.
     */
    private var listener: ICallbackDialogFragment? = null
    /**
     * Read from the WALLET_CHANNEL argument, which newInstance never puts, so it stays false
     * unless a caller adds that key to the arguments.
     */
    private var isWalletChannel = false

    /**
     * Receives only the two local actions registered in onCreateView: the capture action records
     * the latest screenshot path, and the stop action hands what was gathered to the chat screen.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // screenshot
            if (intent.action == "ACTION_CAPTURE_IMAGE") {
                val url = intent.getStringExtra("url")
                // A missing url extra keeps the previous path, so the stop branch may send null or
                // an earlier path.
                url?.let {
                    viewModel.currentScreenShotPath = url
                }
            } else if (intent.action == "ACTION_STOP_CAPTURE_IMAGE") {
                // Returns without closing, so the receiver stays registered until onDestroy runs
                // closeDialog.
                if (!ContextUtils.isValidContext(activity)) {
                    return
                }
                val bundle = Bundle().apply {
                    putString("conversationID", viewModel.currentCSKHChannelId)
                    putString("data", viewModel.currentScreenShotPath)
                    putString("message", viewModel.getMessageContent())
                }
                ActivityUtils.startActivity(activity, ChatAdminActivity::class.java, bundle)
                Timber.e(viewModel.currentScreenShotPath)
                closeDialog()
            }
        }
    }
    var versionApp: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(message: String? = ""): ErrorMessageDialogFragmentV2 {
            return ErrorMessageDialogFragmentV2().apply {
                arguments = Bundle().apply {
                    message?.apply {
                        putString("error_msg", this)
                    }
                }
            }
        }
    }

    override val idLayout: Int
        get() = R.layout.layout_error_dialog_message_v2

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps don't dismiss; only the close views and the capture flow
        // do.
        isCancelable = false
        val filter = IntentFilter()
        filter.addAction("ACTION_CAPTURE_IMAGE")
        filter.addAction("ACTION_STOP_CAPTURE_IMAGE")
        // Undone in closeDialog, which can run more than once, for example from the stop broadcast
        // and again from onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mMessageReceiver, filter)
        // A host that is null or doesn't implement the interface makes the cast throw; the empty
        // catch leaves listener null, so closeDialog falls back to dismissAllowingStateLoss.
        try {
            listener = activity as ICallbackDialogFragment
        } catch (e: Exception) {

        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doViewCreated(view: View) {
        val cost = arguments?.getString("error_msg")
        // Comparing with true turns a missing arguments bundle into false.
        isWalletChannel = arguments?.getBoolean("WALLET_CHANNEL", false) == true
        binding.contentTv.text = if (cost.isNullOrBlank()) {
            "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ."
        } else {
            // FROM_HTML_MODE_LEGACY needs API 24; older devices use the deprecated single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(cost, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(cost)
            }
        }
        // The empty listener makes the root clickable, so taps on it are consumed rather than
        // passed on.
        binding.root.setOnClickListener {
        }
        binding.close.setOnClickListener {
            closeDialog()
        }
        binding.closeTv.setOnClickListener {
            // When offline, the dialog closes without starting any lookup or capture.
            if (!NetworkUtils.isOnline(context)) {
                closeDialog()
                return@setOnClickListener
            }
            showProgressDialog()
            if (isWalletChannel) {
                viewModel.getReportWalletChannel()
            } else {
                // This branch stores the conversation id and requests projection in its own
                // callback; progress is hidden only after the request is launched.
                viewModel.getChannelCskh { conversation: Conversation ->
                    viewModel.currentCSKHChannelId = conversation.conversationID
                    startProjection()
                    dismissProgressDialog()
                }
            }
        }
        // Loading changes nothing here; an error only dismisses the progress dialog.
        viewModel.channels.observe(viewLifecycleOwner) { listApiResponse: Resource<List<ChannelDTO>> ->
            when (listApiResponse.status) {
                Status.SUCCESS -> {
                    val data = listApiResponse.data
                    // A null or empty list leaves the channel id unchanged and skips projection
                    // but still hides progress; with three channels, the first one's id is used.
                    if (!data.isNullOrEmpty()) {
                        viewModel.currentCSKHChannelId = data.first().channelId
                        startProjection()
                    }
                    dismissProgressDialog()
                }
                Status.ERROR -> dismissProgressDialog()
                else -> {
                }
            }
        }
        viewModel.channel.observe(viewLifecycleOwner) { listApiResponse: Resource<ChannelDTO> ->
            when (listApiResponse.status) {
                Status.SUCCESS -> {
                    // Null data still requests projection, and the null channel id later reaches
                    // ChatAdminActivity.
                    viewModel.currentCSKHChannelId = listApiResponse.data?.channelId
                    startProjection()
                    dismissProgressDialog()
                }
                Status.ERROR -> dismissProgressDialog()
                else -> {
                }
            }
        }
    }

    /**
     * Repeats the text logic of doViewCreated but writes through binding, so it must only be
     * called while the view exists.
     */
    fun updateMessage() {
        val cost = arguments?.getString("error_msg")
        binding.contentTv.text = if (cost.isNullOrBlank()) {
            "Chúng tôi rất tiếc khi hệ thống GHTK gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ."
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(cost, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(cost)
            }
        }
    }

    /**
     * Registered in a property initializer, during construction, which is before the fragment is
     * created, as the Activity Result API requires; the result code and data are passed on even
     * when the user refuses.
     */
    var mStartForResultProduct: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        activity?.startService(
            ScreenCaptureService.getStartIntent(
                context,
                result.resultCode,
                result.data
            )
        )
    }

    fun startProjection() {
        val mProjectionManager =
            activity?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // createScreenCaptureIntent opens the system consent prompt, whose answer arrives in
        // mStartForResultProduct.
        mStartForResultProduct.launch(mProjectionManager.createScreenCaptureIntent())
    }

    private fun stopProjection() {
        // Sends the stop intent whether or not capture was ever started.
        activity?.startService(ScreenCaptureService.getStopIntent(context))
    }


    /**
     * Called from the close button, the offline path, the stop broadcast and onDestroy.
     */
    fun closeDialog() {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(mMessageReceiver)
        }
        stopProjection()
        // With a listener, the host must remove the dialog, because this fragment does not dismiss
        // itself in that case.
        if (listener != null) {
            listener!!.onDismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up the receiver and the capture service however the fragment is destroyed; with a
        // listener, this also calls onDismiss on the host again.
        closeDialog()
    }
}
