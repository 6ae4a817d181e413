/*
 * Collects feedback text and a list of picked files, then asks SendSuggestionVM to send them,
 * implementing ISendFeedbackView so the typed text and attachment urls can be read back through
 * getContent and getAttachmentList. A tap on the add-attachment item goes to openAttachment, which
 * first obtains read-storage permission (resuming from onRequestPermissionsResult) and then
 * launches the document picker. Each returned Uri goes through getFileMetadata, which turns it
 * into an Attachment inserted into the horizontal adapter. The send button is enabled once text is
 * typed or files are added; the outcome comes back through sendRequestSuccess or sendRequestFail.
 */
package com.example.gchat.internalchat.feedback

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.R
import com.example.gchat.data.viewmodel.SendSuggestionVM
import com.example.gchat.databinding.FragmentSendFeedbackBinding
import com.example.gchat.dialog.DialogPushMessage
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.utils.PathFileUtil
import com.example.gchat.internalchat.feedback.adapter.AttachmentFeedbackAdapter
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.PermissionUtils

import java.io.File
import java.io.IOException

import kotlin.reflect.KClass

import org.koin.android.viewmodel.ext.android.viewModel

class SendFeedbackFragment():BaseFragment<SendSuggestionVM, FragmentSendFeedbackBinding>(), ISendFeedbackView {

    /**
     * Request codes that match the picker result and the permission result back to the calls that
     * started them.
     */
    companion object{
        const val RC_SELECT_FILE = 2000
        const val REQUEST_READ_EXTERNAL_STORAGE_FILE = 1000
    }
    override val viewModel: SendSuggestionVM by viewModel(SendSuggestionVM::class)
    /**
     * Built on the first successful send and then reused, so the same dialog instance serves every
     * later success callback.
     */
    private var dialogPushMessage: DialogPushMessage?=null
    override val idLayout: Int = R.layout.fragment_send_feedback
    override var clazz: KClass<SendSuggestionVM> = SendSuggestionVM::class
    /**
     * Stays null until initView runs; the picker-result code dereferences it with !!, so it relies
     * on the view having been created first.
     */
    private var attachmentAdapter: AttachmentFeedbackAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this picker is handled; a cancelled pick or any other
        // request code leaves the list unchanged.
        if (requestCode == RC_SELECT_FILE && resultCode == Activity.RESULT_OK && data != null) {

            val clipData = data.clipData
            // With multiple selection allowed, several files arrive in clipData and each is
            // resolved in turn; for example, three picked files mean three getFileMetadata calls
            // and a scroll to the last index, itemCount - 1.
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    getFileMetadata(item.uri)
                }
                binding.rcSendFeedback.scrollToPosition(
                    attachmentAdapter!!.itemCount - 1)
                enableSendFeedback(true)

            } else if (data.data != null) {
                // A single picked file may come back without clip data
                getFileMetadata(data.data)
                binding.rcSendFeedback.scrollToPosition(
                    attachmentAdapter!!.itemCount - 1)
                enableSendFeedback(true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request started by openAttachment is handled here: on a grant the
        // picker opens at once, and on a denial or an empty result nothing happens.
        if (requestCode == REQUEST_READ_EXTERNAL_STORAGE_FILE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                openAttachment()
            }
        }
    }

    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel
        initView()
    }

    /**
     * Adds to the base behaviour by hiding the soft keyboard from this fragment's window; activity
     * and view can both be null once detached, so each use is null-guarded.
     */
    override fun hideKeyBroad() {
        super<BaseFragment>.hideKeyBroad()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken,0)
    }

    /**
     * Forces the keyboard open with SHOW_FORCED, whatever view has focus.
     */
    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Closes the progress dialog and keyboard, then shows a message dialog whose action navigates
     * back; the isShowing check keeps a repeated callback from calling show again.
     */
    override fun sendRequestSuccess() {
        dismissProgressDialog()
        hideKeyBroad()
        if (dialogPushMessage == null){
            dialogPushMessage = DialogPushMessage.newInstance(activity!!,
                DialogPushMessage.Builder(
                    resources.getString(R.string.send_feedback_title),getString(R.string.send_feedback_msg_success)
                ) {
                   back()
                })
        }
        if (dialogPushMessage?.isShowing == true) return
        dialogPushMessage?.show()
    }

    /**
     * On failure only the progress dialog is dismissed and msg is shown in a toast.
     */
    override fun sendRequestFail(msg: String?) {
        dismissProgressDialog()
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Maps each adapter item to its url and returns null while the adapter does not exist yet; it
     * also hides the loading view as a side effect.
     */
    override fun getAttachmentList(): List<String>? {
        hideLoadingView()
        return attachmentAdapter?.data?.map {e ->
            e.url
        }
    }

    override fun getContent(): String = binding.edtSendFeedback.text.toString()

    @Throws(IOException::class)
    private fun getDurationVideo(file: File): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(context, Uri.fromFile(file))
        val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val result: Long? = if (duration != null) {
            try {
                duration.toLong()
            }
            catch (e: Exception) {
                0
            }
        } else {
            null
        }
        mediaMetadataRetriever.release()
        return result ?: 0
    }

    /**
     * Changes the send state only on a transition between empty and non-empty text, so extra
     * keystrokes do not recolour the button each time.
     */
    private val onInputTextChangeListener = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            if (binding.edtSendFeedback.length() > 0) {
                if (!binding.tvSendFeedbackSend.isEnabled) enableSendFeedback(true)
            } else {
                if (binding.tvSendFeedbackSend.isEnabled) enableSendFeedback(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    }

    /**
     * Picks the path resolver by SDK level; a null path is skipped silently, while a path to a
     * missing file shows a toast.
     */
    private fun getFileMetadata(uri: Uri?) {
        val path: String?  =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PathFileUtil.getPathFromUri(context, uri)
            } else {
                PathFileUtil.getImageRealPath(context!!.contentResolver, uri, null)
            }
        if (path != null) {
            val file = File(path)
            if (file.exists()) {
                val attachment = Attachment()
                attachment.getInfo(file)
                // Video attachments also get their duration as a Double, with any failure stored
                // as 0.0.
                if(attachment.isVideoFile){
                    attachment.duration = try {
                        getDurationVideo(file).toDouble()
                    }catch (ex:Exception){
                        0.0
                    }
                }
                attachmentAdapter?.insertItem(attachment)
            } else {
                Toast.makeText(context, "File không tồn tại", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The field gets focus and the keyboard first, and the send button starts disabled before the
     * text watcher is attached.
     */
    private fun initView() {
        binding.edtSendFeedback.requestFocus()
        showKeyBroad(binding.edtSendFeedback)
        enableSendFeedback(false)
        binding.edtSendFeedback.addTextChangedListener(onInputTextChangeListener)
        attachmentAdapter = AttachmentFeedbackAdapter()
        // After a removal, send is disabled only when both the text and the attachment list are
        // empty.
        attachmentAdapter?.removeAttachmentAction = setRemoveAttachmentAction@{
            if (getContent().isEmpty() && getAttachmentList().isNullOrEmpty())
                enableSendFeedback(false)
        }
        // Tapping the add item hides the keyboard and then runs the same permission-then-picker
        // flow.
        attachmentAdapter?.onAddAttachmentAction = setOnAddAttachmentAction@{
            hideKeyBroad()
            openAttachment()
        }
        // Lays the attachments out horizontally with 8dp spacing between items.
        binding.rcSendFeedback.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        binding.rcSendFeedback.addItemDecoration(ItemDecorationRC(resources.getDimensionPixelSize(R.dimen.dp_8)))
        binding.rcSendFeedback.adapter = attachmentAdapter

        binding.ivSendFeedbackBack.setOnClickListener {
            hideKeyBroad()
            back()
        }
        binding.tvSendFeedbackSend.setOnClickListener {
            // Uses the same emptiness check as removal, then shows progress, locks the input and
            // calls sendRequest on the view model.
            if (getContent().isEmpty() && getAttachmentList().isNullOrEmpty()) return@setOnClickListener
            showProgressDialog(false)
            disableView()
            hideKeyBroad()
            viewModel.sendRequest()
        }
    }

    /**
     * Without the permission it only requests it, leaving onRequestPermissionsResult to call back
     * here; with it, it builds an ACTION_OPEN_DOCUMENT intent that allows multiple selection and
     * wraps it in a chooser.
     */
    private fun openAttachment() {
        val neededPermission = READ_EXTERNAL_STORAGE
        if (!PermissionUtils.selfPermissionGranted(neededPermission,context)) {
            requestPermissions(arrayOf(neededPermission), REQUEST_READ_EXTERNAL_STORAGE_FILE)
        } else {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.type = "*/*"
                val mimeTypes = arrayOf("/*", "plain/*")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            } else {
                intent.type = "application/*"
            }
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(Intent.createChooser(intent, "Select file"), RC_SELECT_FILE)
        }
    }

    private fun disableView(){
        // Locks the text field and the send button while a request is in flight.
        binding.edtSendFeedback.isEnabled = false
        enableSendFeedback(false)
        attachmentAdapter?.isDisableAddAttachment = false
    }

    /**
     * The enabled state and the text colour change together: the primary colour when enabled and
     * the subtitle colour when disabled.
     */
    private fun enableSendFeedback(enable: Boolean) {
        if (enable) {
            binding.tvSendFeedbackSend.isEnabled = true
            binding.tvSendFeedbackSend.setTextColor(ContextCompat.getColor(context!!,R.color.colorPrimary))
        } else {
            binding.tvSendFeedbackSend.isEnabled = false
            binding.tvSendFeedbackSend.setTextColor(ContextCompat.getColor(context!!,R.color.color_subtitle))
        }
    }
}
