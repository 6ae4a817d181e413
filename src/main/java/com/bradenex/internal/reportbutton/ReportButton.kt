/*
 * A button that sends a support report when clicked. It can first ask for confirmation, then
 * captures a screenshot of its FragmentActivity and writes it as a JPEG to the cache directory.
 * Next it builds a Bundle with the conversation id, screenshot path, message, wallet flag and,
 * outside wallet mode, the log file URI. It delivers that Bundle twice, as a local
 * "ACTION_CAPTURE_IMAGE" broadcast and through captureResult, and _hasSend limits this to one
 * delivery per click.
 */
package com.bradenex.internal.reportbutton

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.internal.gmediaprojection.screenshot
import com.bradenex.internal.gpersistence.gshareref.GSharePreference
import com.bradenex.internal.logger.LogUtils

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow

class ReportButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    companion object {
        const val startNameScreenShot = "GHTK_Screenshot_"
    }

    private var currentScreenShotPath: String? = null

    /**
     * When true, the Bundle carries no log file URI, and the flag is sent as EXTRA_IS_WALLET_CS.
     */
    var isWalletCS = false

    private var currentCSKHChannelId: String = ""

    /**
     * When false, no screenshot is taken and the Bundle has no "data" entry.
     */
    var enableCaptureScreen = true

    // flag to indicate whether the confirmation dialog is shown before sending
    @set:JvmName("setShowConfirmDialogValue")
    var isShowConfirmDialog: Boolean = true

    fun setShowConfirmDialog(show: Boolean) {
        isShowConfirmDialog = show
    }

    /**
     * With replay 0, only collectors active at emit time get the Bundle. One extra slot with
     * DROP_OLDEST means tryEmit never fails, and a slow collector sees the newest Bundle.
     */
    private val _captureResult = MutableSharedFlow<Bundle>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val captureResult = _captureResult.asSharedFlow()

    /**
     * An empty value is never returned. The getter builds "appName/appVer/BRAND MODEL/Android
     * <name>" from stored preferences, taking the name of the Build.VERSION_CODES field found at
     * index SDK_INT.
     */
    var messageContent = ""
       get() = runBlocking {
            return@runBlocking if (field.isEmpty()) {
                val appName = GSharePreference.getString("APP_NAME")
                val appVer = GSharePreference.getString("VERSION_APP")

                // prepare the default content
                "$appName/$appVer/${Build.BRAND} ${Build.MODEL}/Android ${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name}\n"
            } else {
                field
            }
        }

    private fun showConfirmDialogAndSend() {
        showConfirmDialog(
            activity,
            "",
            activity.getString(R.string.reportbutton_msg_popup_report)
        ) { di, _ ->
            // if the user confirms, take a screenshot
            takeScreenShot()

            di.dismiss()
        }
    }

    /**
     * A null, finishing or destroyed activity shows nothing, so the click sends no report. The
     * negative button has no listener.
     */
    private fun showConfirmDialog(
        activity: FragmentActivity?,
        title: String,
        message: String,
        onPositiveButtonListener: DialogInterface.OnClickListener,
    ) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }

        val dialog = IOSDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(
                "Đồng ý",
                onPositiveButtonListener
            )
            setNegativeButton("Hủy", null)
            setCancelable(true)
        }
        dialog.show()
    }

    /**
     * Resolved on first use, so a context with no FragmentActivity in its wrapper chain throws at
     * the first click, not at construction.
     */
    private val activity: FragmentActivity by lazy { context.fragmentActivity() }

    private val _hasSend = AtomicBoolean(false)

    /**
     * Each call reads messageContent. Outside wallet mode it may also create a new log file
     * through ReportsLog().logFile().
     */
    private fun createMsgBundle(): Bundle {
        return Bundle().apply {
            putString("conversationID", currentCSKHChannelId)

            // required capture screen
            if (enableCaptureScreen) {
                putString("data", currentScreenShotPath)
            }

            putString("message", messageContent)
            putBoolean("EXTRA_IS_WALLET_CS", isWalletCS)

            // if is not WalletCS then we need to include a log
            if (isWalletCS.not()) {
                val logFile = ReportsLog().logFile()
                logFile?.let {
                    putString("file", Uri.fromFile(logFile).toString())
                }
            }
        }
    }

    /**
     * A null bitmap skips the file write but still sends. Two clicks within the same second write
     * to the same file name, such as GHTK_Screenshot_yyyyMMdd_HHmmss.jpg.
     */
    private fun handleScreenshot(bitmap: Bitmap?) {
        bitmap?.run {
            // format the time as "yyyyMMdd_HHmmss"
            val currentTime = Date()

            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val formattedTime = sdf.format(currentTime)

            // compose the file name with date and time parts
            val fileName = "${ReportButton.startNameScreenShot}%s.jpg".format(formattedTime)
            val fileCache = File(context.cacheDir, fileName)
            FileOutputStream(fileCache).use { outStream ->
                compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            }

            // save the file path in field
            currentScreenShotPath = fileCache.absolutePath
        }

        // The screenshot flow may emit more than once, but compareAndSet lets only the first
        // emission after a click send.
        if (_hasSend.compareAndSet(false, true)) {
            sendBroadcast()
            sendDispatcherEvent()
        }
    }

    private fun sendDispatcherEvent() {
        // Runs on the activity's lifecycle scope, so no event is emitted once that activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val msgBundle = createMsgBundle()
            _captureResult.tryEmit(msgBundle)
        }
    }

    private fun sendBroadcast() {
        val msgBundle = createMsgBundle()
        Intent("ACTION_CAPTURE_IMAGE").let {
            it.putExtra("EXTRA_SCREENSHOT_DATA", msgBundle)

            LocalBroadcastManager.getInstance(context).sendBroadcast(it)
        }
    }

    private fun takeScreenShot() {
        if (enableCaptureScreen) {
            // Every bitmap the flow emits goes to handleScreenshot. Capture errors are only
            // logged, and then nothing is sent.
            activity.screenshot {
                LogUtils.e("error")
            }.onEach { bitmap ->
                handleScreenshot(bitmap)
            }.launchIn(activity.lifecycleScope)
        } else {
            handleScreenshot(null)
        }
    }

    /**
     * Capture runs asynchronously, so super.performClick and any click listener run before the
     * report is delivered.
     */
    override fun performClick(): Boolean {
        // Reset _hasSend so the capture of this click is sent only once
        _hasSend.set(false)

        if (isShowConfirmDialog) {
            showConfirmDialogAndSend()
        } else {
            // take a screenshot and send the message directly
            takeScreenShot()
        }
        return super.performClick()
    }
}
