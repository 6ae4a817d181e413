/*
 * Drives a compose-email screen for new mail, replies, reply-all, forwards and drafts, from a
 * state string and a JSON email passed in the fragment arguments. The arguments are read in
 * onCreate, and initView runs later from onActivityCreated, so the state-specific setup always
 * sees the parsed email. Recipient chips live in EmailAdapter instances, and typing in any of them
 * feeds viewModel.searchList. A tapped search result is added to whichever field last reported
 * focus through focusInput. Every edit goes through eventChange, which recomputes whether Send is
 * enabled and restarts a five-second timer that saves a draft through the view model. The view
 * model calls back through the ISendEmailView methods for search results, uploads, draft details
 * and send results.
 */
package com.example.gchat.internalchat.sendemail.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.gchat.R
import com.example.gchat.data.viewmodel.SendEmailVM
import com.example.gchat.databinding.FragmentSendEmailBinding
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.utils.PathFileUtil
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.sendemail.bindVisibleView
import com.example.gchat.internalchat.sendemail.adapter.AttachmentAdapter
import com.example.gchat.internalchat.sendemail.adapter.EmailAdapter
import com.example.gchat.internalchat.sendemail.adapter.EmailVM
import com.example.gchat.internalchat.sendemail.adapter.ImageAdapter
import com.example.gchat.internalchat.sendemail.adapter.SearchEmailAdapter
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.example.gchat.utils.WebViewUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.PermissionUtils
import com.bradenex.utils.TimeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import java.util.Date
import kotlin.reflect.KClass

class SendMailFragment :
    BaseFragment<SendEmailVM, FragmentSendEmailBinding>(),
    SendEmailContract.ISendEmailView {
    override var clazz: KClass<SendEmailVM> = SendEmailVM::class

    /**
     * Raw value of KEY_STATE from the arguments; null when no arguments were set, in which case
     * getState reports STATE_NEW_MAIL.
     */
    private var state: String? = null
    internal var toAdapter: EmailAdapter? = null
    internal var ccAdapter: EmailAdapter? = null
    private var bccAdapter: EmailAdapter? = null
    private var searchAdapter: SearchEmailAdapter? = null
    /**
     * Parsed from the KEY_EMAIL_DETAIL JSON; stays null for an empty or unparsable string, and
     * initView then hides the quoted-mail web view and progress bar.
     */
    private var emailDetail: Email? = null
    /**
     * Holds FOCUS_TO, FOCUS_CC or FOCUS_BCC while that recipient input has focus, and -1
     * otherwise; addContactEmail reads it to pick the target adapter.
     */
    private var focusInput = -1
    /**
     * The search list's own RelativeLayout params, kept so the focus callbacks can move the list
     * below the focused recipient row with addRule.
     */
    private var param: RelativeLayout.LayoutParams? = null
    override val idLayout: Int = R.layout.fragment_send_email
    /**
     * Posts the delayed draft save; set to null by stopSaveDraftMail, after which every
     * handleDraft?. call does nothing.
     */
    private var handleDraft: Handler? = Handler()
    internal var handleShowKeyboard = Handler()
    /**
     * Assigned only by newInstance and held on this instance rather than in the arguments bundle,
     * so only the instance built there carries it.
     */
    private var onSent: (() -> Unit)? = null

    /**
     * Runs after any text, chip or upload change: first it restarts the draft timer, then it
     * closes the search list, then it enables Send only if at least one recipient list is
     * non-empty. Subject or body text alone never enables Send.
     */
    private val eventChange = {
        countDownSaveDraftMail()
        viewModel.showSearchView.value = false
        val to = toAdapter?.data
        val cc = ccAdapter?.data
        val bcc = bccAdapter?.data
        activeSend(!to.isNullOrEmpty() || !cc.isNullOrEmpty() || !bcc.isNullOrEmpty())
    }

    /**
     * Shared by the subject and body fields; only afterTextChanged acts, so each edit triggers
     * exactly one eventChange.
     */
    private val onTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            eventChange()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }
    /**
     * Used by the To and CC adapters so that typing in either field queries the same search list.
     */
    private val onSearchEmailChange: (String?) -> Unit = {
        viewModel.searchList(it)
    }
    /**
     * Given to the recipient adapters; finishing a recipient entry moves focus and the keyboard to
     * the subject field.
     */
    private val onDone: () -> Unit = {
        focusView(binding.edSendEmailSubject, true)
    }
    private var attachmentAdapter: AttachmentAdapter? = null
    private var imageAdapter: ImageAdapter? = null

    /**
     * Handles the picker started by openAttachment. A multi-select result arrives in clipData and
     * each item is processed; a single pick arrives in data.data, which is why the second check
     * runs only when clipData is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SELECT_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val mClipData = data.clipData
                if (mClipData != null) {
                    (0 until mClipData.itemCount).forEach {
                        val item = mClipData.getItemAt(it)
                        getFileMetadata(item.uri)
                    }
                }
            }
            if (data?.clipData == null) {
                getFileMetadata(data?.data)
            }

        }
    }

    /**
     * Turns a picked URI into a file path, and keeps it only if a file exists there. Images go to
     * the image adapter and other files to the attachment adapter, and in both cases the path is
     * queued in the view model. A path that does not resolve to an existing file shows a toast and
     * adds nothing.
     */
    private fun getFileMetadata(uri: Uri?) {
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PathFileUtil.getPathFromUri(context, uri)
        } else {
            PathFileUtil.getImageRealPath(context!!.contentResolver, uri, null)
        }
        val _file = File(path)
        if (_file.exists()) {
            val attachment = AttachmentEmail()
            attachment.getInfo(_file)
            if (attachment.isImage()) {
                imageAdapter?.insertItem(attachment)
                viewModel.addAttachment(listOf(attachment.path))
            } else {
                attachmentAdapter?.insertItem(attachment)
                viewModel.addAttachment(listOf(attachment.path))
            }
        } else {
            showToast("Không thể gửi file!")
        }
    }

    /**
     * Completes the permission round trip started by openAttachment: the picker opens only if the
     * first requested permission was granted, and a denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_READ_EXTERNAL_STORAGE_FILE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAttachment()
            }
        }
    }

    /**
     * Hides the soft keyboard using this fragment's window token, in addition to what the base
     * implementation does.
     */
    override fun hideKeyBroad() {
        super<BaseFragment>.hideKeyBroad()
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)

    }

    /**
     * SHOW_FORCED toggles the keyboard for the whole window, so the outcome does not depend on
     * which view is passed as viewFocus.
     */
    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        val manager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * The arguments must be parsed here, before onActivityCreated calls initView, which branches
     * on state and emailDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromBundle()
    }

    override fun doViewCreated(view: View) {
        binding.viewModel = viewModel

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * When read permission is missing, this only requests it and returns;
     * onRequestPermissionsResult calls this method again if the permission is granted. On KitKat
     * and later it uses ACTION_OPEN_DOCUMENT with all MIME types, and on older versions
     * ACTION_GET_CONTENT with application types. EXTRA_ALLOW_MULTIPLE lets the user pick several
     * files at once.
     */
    override fun openAttachment() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!PermissionUtils.selfPermissionGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                context
            )
        ) {
            requestPermissions(
                permissions,
                REQUEST_READ_EXTERNAL_STORAGE_FILE
            )
            return
        }
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = "*/*"
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("*/*")
            )
        } else {
            intent.type = "application/*"
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) intent.action = Intent.ACTION_GET_CONTENT
        else intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.putExtra(
            Intent.EXTRA_ALLOW_MULTIPLE,
            true
        )
        startActivityForResult(Intent.createChooser(intent, "Select file"), RC_SELECT_FILE)
    }

    override fun resetSearchList(list: List<UserEmail>) {
        searchAdapter?.resetData(list)
    }

    /**
     * Called after an upload finishes; it updates the matching adapter by kind and then runs
     * eventChange, so a finished upload also restarts the draft timer.
     */
    override fun uploadedAttachment(attachment: AttachmentEmail?) {
        attachment?.let {
            if (it.isImage()) {
                imageAdapter?.uploadedImage(attachment)
            } else {
                attachmentAdapter?.uploadedAttachment(attachment)
            }
            eventChange()
        }
    }

    override fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the send parameters as comma-joined strings. An adapter that exists but holds no
     * chips still puts an empty string under "to" or "cc", while "aid" and "ci" are written only
     * when non-empty. Only items whose aid is set are included. When the body is empty but
     * attachments exist, a placeholder body is chosen from which of the two keys are present.
     */
    override fun createEmail(): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["text"] = binding.edSendEmailContent.text.toString()
        data["sub"] = binding.edSendEmailSubject.text.toString()
        val cc = ccAdapter?.data?.joinToString(separator = ",") {
            it.email.toString()
        }
        val to = toAdapter?.data?.joinToString(separator = ",") {
            it.email.toString()
        }
        cc?.let {
            data["cc"] = cc
        }
        to?.let {
            data["to"] = to
        }
        val aid = getAttachmentList().joinToString(separator = ",") {
            it.aid.toString()
        }
        if (aid.isNotEmpty()) {
            data["aid"] = aid
        }

        val ci = getImageList()?.joinToString(separator = ",") {
            it.aid.toString()
        }
        if (!ci.isNullOrEmpty()) {
            data["ci"] = ci
        }
        // Example: an empty body with images whose aids are a1 and a2 and no files gives ci =
        // "a1,a2" with no aid key, so the second branch sets the body text.
        if (data["text"].isNullOrEmpty() && (data.containsKey("ci") || data.containsKey("aid"))) {
            when {
                data.containsKey("ci") && data.containsKey("aid") -> {
                    data["text"] = "Ảnh và file đính kèm"
                }
                data.containsKey("ci") && !data.containsKey("aid") -> {
                    data["text"] = "Ảnh đính kèm"
                }
                else -> {
                    data["text"] = "File đính kèm"
                }
            }

        }
        return data
    }


    /**
     * Dismisses the progress dialog, runs the onSent callback if one was given, and then leaves
     * the screen.
     */
    override fun sendSuccess() {
        dismissProgressDialog()
        // The list that opened this screen loads again (a sent draft leaves the drafts).
        onSent?.invoke()
        back()
    }

    /**
     * The screen is left only when the error dialog is dismissed, so the user sees the message
     * first.
     */
    override fun sendFail(msg: String?) {
        showErrorMessage(msg, DialogInterface.OnDismissListener {
            it.dismiss()
            back()
        })
    }

    /**
     * Drops any pending draft save and disables future ones, because later countDownSaveDraftMail
     * calls go through the now-null handler.
     */
    override fun stopSaveDraftMail() {
        handleDraft?.removeCallbacksAndMessages(null)
        handleDraft = null
    }

    /**
     * Copies only adapter items with a non-null aid; items without an aid never reach
     * createEmail's "aid" key.
     */
    override fun getAttachmentList(): List<AttachmentEmail> {
        val attachments = arrayListOf<AttachmentEmail>()
        attachmentAdapter?.data?.let {
            attachments.addAll(it.filter { attachment ->
                attachment.aid != null
            }.toMutableList()
            )
        }
        return attachments
    }

    override fun getState(): String {
        return state ?: STATE_NEW_MAIL
    }

    /**
     * Applies the same aid filter as getAttachmentList; an empty list when the adapter is not set.
     */
    override fun getImageList(): List<AttachmentEmail> {
        return imageAdapter?.data?.filter { it.aid != null } ?: emptyList()
    }

    /**
     * Used for the draft flow: initView asks the view model for the draft by id, and the result
     * arrives here.
     */
    override fun showEmailDetail(email: Email) {
        bindDataDraft(email)
    }

    /**
     * Builds the adapters first, because every branch below reads toAdapter, ccAdapter or their
     * bound views. A state string that matches none of the constants, such as the empty default
     * from newInstance, takes the else branch. When an email was passed in, its HTML body is kept
     * on the view model and shown in a web view, with a header line chosen by whether this is a
     * forward. The progress bar is hidden only in the web view's callback.
     */
    private fun initView() {
        initAdapter()
        var title = "Thư mới"
        when (state) {
            STATE_FORWARD -> {
                activeSend(false)
                binding.edSendEmailSubject.setText(
                    "Fwd: " + (emailDetail?.su ?: ""),
                    TextView.BufferType.EDITABLE
                )
                toAdapter?.onFocus(true)
                title = "Chuyển tiếp"

            }
            STATE_REPLY -> {
                bindParamReplyMail()
                activeSend(true)
                focusView(binding.edSendEmailContent, true)
                title = "Trả lời"
            }
            STATE_REPLY_ALL -> {
                bindParamReplyAllMail()
                activeSend(true)
                focusView(binding.edSendEmailContent, true)
                title = "Trả lời tất cả"
            }
            // Only the stored body text is filled in here; the recipients, subject and quoted HTML
            // come later through showEmailDetail once getDetailEmail has its result.
            STATE_DRAFTS -> {
                val id = arguments?.getString(KEY_EMAIL_ID) ?: ""
                viewModel.getDetailEmail(id)
                binding.edSendEmailContent.setText(arguments?.getString(KEY_EMAIL_CONTENT) ?: "")

            }
            else -> {
                activeSend(false)
                toAdapter?.onFocus(true)
                binding.tvLineReplyMail.visibility = View.GONE
            }
        }
        binding.tvSendEmailTitle.text = title
        if (emailDetail == null) {
            binding.progressBar.visibility = View.GONE
            binding.emailBodyWv.visibility = View.GONE
        }
        emailDetail?.let {
            viewModel.email = it
            binding.emailBodyWv.visibility = View.VISIBLE
            val htmlReply = it.findMailContent(it.mp)
            viewModel.htmlReply = htmlReply
            binding.tvLineReplyMail.visibility = View.VISIBLE
            binding.tvLineReplyMail.text = if (state == STATE_FORWARD) {
                createContentLineMailForward(it)
            } else {
                createContentLineMail(it)
            }
            WebViewUtils.setupWebview(binding.emailBodyWv, htmlReply, false, {
                binding.progressBar.visibility = View.GONE
                binding.emailBodyWv.visibility = View.VISIBLE
            })

        }
        // Search results are shown only on SUCCESS with a non-empty list; an empty result, an
        // error or loading all hide the list.
        viewModel.userEmails.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data.isNullOrEmpty()) {
                        bindVisibleView(binding.rvSendEmailSearch, false)
                    } else {
                        bindVisibleView(binding.rvSendEmailSearch, true)
                        searchAdapter?.resetData(it.data!!)
                    }
                }
                Status.ERROR -> {
                    bindVisibleView(binding.rvSendEmailSearch, false)
                }
                Status.LOADING -> {
                    bindVisibleView(binding.rvSendEmailSearch, false)
                }
            }
        })

    }

    /**
     * The search list's layout params must be captured before the adapters exist, because their
     * focus callbacks call addRule on them.
     */
    private fun initAdapter() {
        param =
            binding.rvSendEmailSearch.layoutParams as RelativeLayout.LayoutParams
        initAdapterTo()
        initAdapterCC()
        initAttachmentAdapter()
        initSearchAdapter()
        binding.edSendEmailContent.addTextChangedListener(onTextChangeListener)
        binding.edSendEmailSubject.addTextChangedListener(onTextChangeListener)

    }

    /**
     * The To row's focus callback anchors the search list below rlSendEmailTo on both focus gain
     * and loss, and sets focusInput to FOCUS_TO only on gain. Any chip change closes an open
     * search list. The item animator is cleared, and a child change inside the list puts focus
     * back into the To input.
     */
    private fun initAdapterTo() {
        toAdapter = EmailAdapter()
        toAdapter?.onTextChange = onSearchEmailChange
        toAdapter?.eventChange = eventChange
        toAdapter?.onFocusInput = {
            param?.addRule(RelativeLayout.BELOW, binding.rlSendEmailTo.id)
            focusInput = if (it) FOCUS_TO else -1
        }
        toAdapter?.onRequestShowKeyboard = {
            showKeyBroad(it)
        }
        toAdapter?.onDataChange = {
            if (viewModel.showSearchView.value == true) {
                viewModel.showSearchView.value = false
            }
        }
        toAdapter?.onDone = onDone
        toAdapter?.recyclerView = binding.rvSendEmailTo
        binding.rvSendEmailTo.itemAnimator = null
        binding.rvSendEmailTo.layoutManager = createLayoutManager()
        binding.rvSendEmailTo.onItemChildChange = {
            toAdapter?.onFocus(true)
        }
        binding.rvSendEmailTo.adapter = toAdapter

    }

    /**
     * Same wiring as the To row, but the search list is re-anchored only when the CC input gains
     * focus.
     */
    private fun initAdapterCC() {
        ccAdapter = EmailAdapter()
        ccAdapter?.onTextChange = onSearchEmailChange
        ccAdapter?.eventChange = eventChange
        ccAdapter?.onFocusInput = {
            if (it) {
                param?.addRule(RelativeLayout.BELOW, binding.rlSendEmailCC.id)
                focusInput = FOCUS_CC
            } else {
                focusInput = -1
            }
        }
        ccAdapter?.onDataChange = {
            if (viewModel.showSearchView.value == true) {
                viewModel.showSearchView.value = false
            }
        }
        ccAdapter?.onDone = onDone
        ccAdapter?.recyclerView = binding.rvSendEmailCC
        binding.rvSendEmailCC.layoutManager = createLayoutManager()
        binding.rvSendEmailCC.itemAnimator = null
        binding.rvSendEmailCC.onItemChildChange = {
            ccAdapter?.onFocus(true)
        }
        binding.rvSendEmailCC.adapter = ccAdapter

    }

    /**
     * Builds a BCC row the same way, but with its own search lambda and without eventChange,
     * onDone or the data-change hook.
     */
    private fun initAdapterBcc() {
        bccAdapter = EmailAdapter()
        bccAdapter?.onTextChange = {
            viewModel.searchList(it)
        }
        bccAdapter?.onFocusInput = {
            if (it) {
                param?.addRule(RelativeLayout.BELOW, binding.rlSendEmailBCC.id)
                focusInput = FOCUS_BCC
            } else {
                focusInput = -1
            }
        }
        binding.rvSendEmailBCC.layoutManager = createLayoutManager()
        binding.rvSendEmailTo.itemAnimator = null
        binding.rvSendEmailBCC.adapter = bccAdapter

    }

    /**
     * Tapping a result adds it to the field recorded in focusInput. Change animations are turned
     * off for the result list, and its visibility follows viewModel.showSearchView.
     */
    private fun initSearchAdapter() {
        searchAdapter = SearchEmailAdapter()
        searchAdapter?.onClick = {
            addContactEmail(it, focusInput)
        }
        binding.rvSendEmailSearch.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSendEmailSearch.adapter = searchAdapter
        (binding.rvSendEmailSearch.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        viewModel.showSearchView.observe(viewLifecycleOwner, Observer {
            bindVisibleView(binding.rvSendEmailSearch, it)
        })


    }

    /**
     * Files go in a horizontal strip and images in a vertical list, each with dp_8 spacing from
     * ItemDecorationRC.
     */
    private fun initAttachmentAdapter() {
        attachmentAdapter = AttachmentAdapter()
        binding.rvSendEmailAttachment.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSendEmailAttachment.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_8
                )
            )
        )
        binding.rvSendEmailAttachment.adapter = attachmentAdapter
        imageAdapter = ImageAdapter()
        binding.rvSendEmailMedia.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSendEmailMedia.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_8
                )
            )
        )
        binding.rvSendEmailMedia.adapter = imageAdapter

    }

    /**
     * A new manager is needed for each RecyclerView, since a layout manager can be attached to
     * only one; chips flow left to right and wrap onto new lines.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(context)
        manager.flexWrap = FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        return manager
    }


    /**
     * A focus value of -1 inserts nothing, but Send is still recomputed and the search list
     * closed. Messages that insertEmail passes to its callback are shown as toasts.
     */
    private fun addContactEmail(user: UserEmail, focus: Int) {
        when (focus) {
            FOCUS_TO -> {
                toAdapter?.insertEmail(user.emailFormat, user?.full) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
            FOCUS_CC -> {
                ccAdapter?.insertEmail(user.emailFormat, user?.full) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
            FOCUS_BCC -> {
                bccAdapter?.insertEmail(user.emailFormat, user?.full) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
        val to = toAdapter?.data
        val cc = ccAdapter?.data
        val bcc = bccAdapter?.data
        activeSend(!to.isNullOrEmpty() || !cc.isNullOrEmpty() || !bcc.isNullOrEmpty())
        viewModel.showSearchView.value = false

    }

    /**
     * Every receiver type of the original email is turned into EmailVM chips, and getTypeReceiver
     * decides where each list goes. For "t", the email's "f" list becomes To, the other "t"
     * addresses that differ from the current user go to CC only when the email also has a "c"
     * list, and the "c" and "b" lists follow them. For "c", the current user is filtered out of
     * the CC list instead. For "b", no BCC list is copied. Any other type copies the "t", "c" and
     * "b" lists into To, CC and BCC unchanged.
     */
    private fun bindParamReplyAllMail() {
        binding.edSendEmailSubject.setText("Re: " + (emailDetail?.su ?: ""))

        val fromList = emailDetail?.getReceiverListWithType("f")?.map {
            EmailVM().apply {
                email = it.a
                name = it.p
            }
        }
        val toList = emailDetail?.getReceiverListWithType("t")?.map {
            EmailVM().apply {
                email = it.a
                name = it.p
            }
        }
        val ccList = emailDetail?.getReceiverListWithType("c")?.map {
            EmailVM().apply {
                email = it.a
                name = it.p
            }
        }
        val bccList = emailDetail?.getReceiverListWithType("b")?.map {
            EmailVM().apply {
                email = it.a
                name = it.p
            }
        }
        when (emailDetail?.getTypeReceiver()) {
            "t" -> {
                fromList?.let {
                    toAdapter?.addData(it)
                }
                toList?.let {
                    val toNewList = it.filter { to ->
                        to.email != viewModel.user?.email
                    }
                    if (toNewList.isNotEmpty() && ccList != null) {
                        ccAdapter?.addData(toNewList)
                    }
                }
                ccList?.let {
                    ccAdapter?.addData(it)
                }
                bccList?.let {
                    bccAdapter?.addData(it)
                }
            }
            "c" -> {
                fromList?.let {
                    toAdapter?.addData(it)
                }
                toList?.let {
                    ccAdapter?.addData(it)
                }
                ccList?.let {
                    val ccNewList = it.filter { cc ->
                        cc.email != viewModel.user?.email
                    }
                    ccAdapter?.addData(ccNewList)
                }
            }
            "b" -> {
                fromList?.let {
                    toAdapter?.addData(it)
                }
                toList?.let {
                    ccAdapter?.addData(it)
                }
                ccList?.let {
                    ccAdapter?.addData(it)
                }
            }
            else -> {
                toList?.let {
                    toAdapter?.addData(it)
                }
                ccList?.let {
                    ccAdapter?.addData(it)
                }
                bccList?.let {
                    bccAdapter?.addData(it)
                }
            }
        }

    }

    /**
     * Fills in only the To row: when the email's receiver type is "f", the "t" list is used, and
     * otherwise the "f" list. The subject gets the "Re: " prefix even when the original has none,
     * which gives "Re: " alone for a null subject.
     */
    private fun bindParamReplyMail() {
        binding.edSendEmailSubject.setText("Re: " + (emailDetail?.su ?: ""))
        val type = if (emailDetail?.getTypeReceiver() == "f") "t" else "f"
        emailDetail?.getReceiverListWithType(type)?.map {
            EmailVM().apply {
                email = it.a
                name = it.p
            }
        }?.run {
            toAdapter?.addData(this)
        }
    }

    /**
     * Fills in To, CC and the subject from the loaded draft, then recomputes Send and stores the
     * draft and idnt ids for later saves. The stored HTML has the body text from the arguments
     * removed, so the web view shows only the rest. For example, HTML
     * "<p>Hi</p><blockquote>x</blockquote>" with content "<p>Hi</p>" leaves
     * "<blockquote>x</blockquote>".
     */
    private fun bindDataDraft(email: Email) {
        email.getReceiverListWithType("t")?.map {
            EmailVM().apply {
                this.email = it.a
                this.name = it.p
            }
        }?.run {
            toAdapter?.addData(this)
        }
        email.getReceiverListWithType("c")?.map {
            EmailVM().apply {
                this.email = it.a
                this.name = it.p
            }
        }?.run {
            ccAdapter?.addData(this)
        }
        binding.edSendEmailSubject.setText(email.su ?: "", TextView.BufferType.EDITABLE)
        val to = toAdapter?.data
        val cc = ccAdapter?.data
        val bcc = bccAdapter?.data
        activeSend(!to.isNullOrEmpty() || !cc.isNullOrEmpty() || !bcc.isNullOrEmpty())
        toAdapter?.onFocus(true)
        binding.emailBodyWv.visibility = View.VISIBLE
        viewModel.idDraft = email.id
        viewModel.idNt = email.idnt
        val htmlReply = email.findMailContent(email.mp, true)
        viewModel.htmlReply = htmlReply.replace(arguments?.getString(KEY_EMAIL_CONTENT) ?: "", "")
        binding.tvLineReplyMail.visibility = View.VISIBLE
        binding.tvLineReplyMail.visibility = View.GONE
        WebViewUtils.setupWebview(
            binding.emailBodyWv,
            email.insertViewPort(viewModel.htmlReply ?: ""),
            false,
            {
                binding.progressBar.visibility = View.GONE
                binding.emailBodyWv.visibility = View.VISIBLE
            })
    }

    private fun getDataFromBundle() {
        arguments?.let {
            state = it.getString(KEY_STATE)
            // A missing or empty KEY_EMAIL_DETAIL skips parsing, and any parse exception is
            // swallowed, so emailDetail stays null in both cases.
            try {
                val mail = it.getString(KEY_EMAIL_DETAIL)
                if (!mail.isNullOrEmpty()) {
                    emailDetail = fromJson(mail)
                }
            } catch (ex: Exception) {
                // a malformed email detail leaves emailDetail unset
            }
        }
    }

    /**
     * Debounces draft saving: each call cancels the pending save and schedules a new one, so a
     * draft is saved once, 5000 ms after the last change. Changes at 0 s, 2 s and 3 s lead to a
     * single save at 8 s.
     */
    private fun countDownSaveDraftMail() {
        handleDraft?.removeCallbacksAndMessages(null)
        handleDraft?.postDelayed({
            viewModel.sendDraftMail()
        }, TIME_SAVE_DRAFT)
    }

    /**
     * Gson maps the JSON fields onto Email by name; malformed JSON throws, and getDataFromBundle
     * catches it.
     */
    private fun fromJson(email: String): Email {
        return Gson().fromJson(
            email,
            Email::class.java
        )
    }

    /**
     * Passing false does nothing; it neither clears focus nor hides the keyboard.
     */
    internal fun focusView(view: EditText, isFocus: Boolean) {
        if (isFocus) {
            view.requestFocus()
            showKeyBroad(view)
        }
    }

    /**
     * Besides enabling or disabling the button, it tints the icon, using colorPrimary when enabled
     * and tag_gray when disabled.
     */
    private fun activeSend(enable: Boolean) {
        binding.ivSendEmailSend.isEnabled = enable
        if (enable) {
            binding.ivSendEmailSend.setColorFilter(
                ContextCompat.getColor(context!!, R.color.colorPrimary),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.ivSendEmailSend.setColorFilter(
                ContextCompat.getColor(context!!, R.color.tag_gray),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Builds the one-line quote header from the sender's name, address and the timestamp d, read
     * as epoch milliseconds. A null email or date formats time zero, and a missing name or address
     * becomes empty text. No space is added between the name and the opening angle bracket.
     */
    private fun createContentLineMail(email: Email?): String {
        val sender = email?.getSender()
        return StringBuilder("Vào lúc ").append(
            TimeUtils.convertDateMailToString(
                Date(
                    email?.d ?: 0
                ), "yyyy-MM-dd HH:mm:ss"
            )
        )
            .append(" ").append(sender?.p ?: "").append("<").append(sender?.getEmail() ?: "")
            .append("> đã viết:\n").toString()


    }

    /**
     * Builds a multi-line forward header with the sender, the date as dd-MM-yyyy, HH:mm, the
     * visible subject or a placeholder when it is null, and the comma-joined "t" addresses. The Cc
     * line is added only when the "c" list is non-empty.
     */
    private fun createContentLineMailForward(email: Email?): String {
        val builder = StringBuilder()
        builder.append("------------ Chuyển tiếp--------------")
        val date = TimeUtils.convertDateMailToString(Date(email?.d ?: 0), "dd-MM-yyyy, HH:mm")
        val sender = email?.getSender()
        val receiver =
            email?.getReceiverListWithType("t")?.joinToString(", ") { it.a.toString() }
                ?: ""
        val cc = email?.getReceiverListWithType("c")?.map { it.a }
        builder.append("\n")
        builder.append("Từ: ").append(sender?.p ?: "").append(
            " <"
        ).append(sender?.getEmail() ?: "").append(">")
        builder.append("\n")
        builder.append("Ngày: $date")
        builder.append("\n")
        builder.append("Chủ để: ").append(email?.getSubjectVisible() ?: "(Không chủ đề)")
        builder.append("\n")
        builder.append("Tới: ").append(receiver)
        builder.append("\n")
        if (!cc.isNullOrEmpty()) {
            builder.append("Cc: ").append(cc.joinToString(", "))
        }
        return builder.toString()
    }



    companion object {
        /**
         * Bundle keys and state values shared with the code that builds this fragment through
         * newInstance.
         */
        const val KEY_STATE = "KEY_STATE"
        const val STATE_NEW_MAIL = "STATE_NEW_MAIL"
        const val STATE_REPLY = "STATE_REPLY"
        const val STATE_REPLY_ALL = "STATE_NEW_MAIL"
        const val STATE_FORWARD = "STATE_FORWARD"
        const val STATE_DRAFTS = "STATE_DRAFTS"

        /**
         * Values stored in focusInput to mark which recipient field owns the search list.
         */
        const val FOCUS_TO = 0
        const val FOCUS_CC = 1
        const val FOCUS_BCC = 2

        const val KEY_EMAIL_DETAIL = "KEY_EMAIL_DETAIL"
        const val KEY_EMAIL_ID = "KEY_EMAIL_ID"
        const val KEY_EMAIL_CONTENT = "KEY_EMAIL_CONTENT"

        /**
         * Request codes that pair openAttachment with onRequestPermissionsResult and
         * onActivityResult.
         */
        const val REQUEST_READ_EXTERNAL_STORAGE_FILE = 1000
        const val RC_SELECT_FILE = 2000
        /**
         * Delay in milliseconds between the last change and the automatic draft save.
         */
        private const val TIME_SAVE_DRAFT = 5000L

        /**
         * Every argument is written to the bundle, including the empty-string defaults. An empty
         * mailDetails leaves emailDetail null, and an empty state is not null, so getState returns
         * "" rather than STATE_NEW_MAIL.
         */
        fun newInstance(
            mailDetails: String? = "",
            state: String = "",
            mailId: String = "",
            content: String = "",
            onSent: (() -> Unit)? = null
        ): SendMailFragment {
            val fragment = SendMailFragment()
            fragment.onSent = onSent
            val bundle = Bundle()
            bundle.putString(KEY_EMAIL_DETAIL, mailDetails)
            bundle.putString(KEY_EMAIL_CONTENT, content)
            bundle.putString(KEY_EMAIL_ID, mailId)
            bundle.putString(KEY_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
