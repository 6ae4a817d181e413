/*
 * Lets the user pick a conversation from a searchable, paged list and send one payload to it:
 * shared text or media, a group link, a contact, a product, a location, or forwarded messages.
 * getDataFromBundle must run first, because it reads the mode from the arguments and fills the
 * view model's matching model, and every later step reads that model. Next, one view stub is
 * inflated with the input layout for the mode, and the search adapter is wired up. A send tap on a
 * row goes through actionSend to the matching view model call, and its callback marks that row as
 * sent. Shared media is uploaded by WorkManager jobs kept in the view model's uploadWorkerMap by
 * channel id; local broadcasts report upload success, which sends the typed note, or cancellation,
 * which drops the map entry.
 */
package com.example.gchat.internalchat.sendmessage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.viewmodel.SendMessageVM
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateForwardMessage
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateNewMessage
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateSendContact
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateSendLink
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateSendLocation
import com.example.gchat.data.viewmodel.SendMessageVM.ModelStateSendProduct
import com.example.gchat.databinding.InternalFragmentSendMessageBinding
import com.example.gchat.databinding.LayoutInputForwardMessageBinding
import com.example.gchat.databinding.LayoutInputNewMessageBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.WorkManagerScheduler
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.gallery.adapter.formatSize
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.shareprofile.model.Contact
import com.example.gchat.utils.GlideHelper
import com.example.gchat.utils.MarkDownContentUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.isApk
import gchat.ghtk.gservice.service.v2.isDoc
import gchat.ghtk.gservice.service.v2.isExcel
import gchat.ghtk.gservice.service.v2.isVideo
import java.util.UUID
import kotlin.reflect.KClass

/**
 * viewModel and binding, used throughout, are not declared here and come from the BaseFragment
 * base, typed by SendMessageVM and the fragment's layout binding.
 */
class SendMessageFragment : BaseFragment<SendMessageVM, InternalFragmentSendMessageBinding>() {
    /**
     * Only one of these two bindings is ever set, because both layouts go into the same view stub;
     * the other stays null, so calls made through it with ?. do nothing.
     */
    private var bindingInputForwardMsg: LayoutInputForwardMessageBinding? = null
    private var bindingInputNewMsg: LayoutInputNewMessageBinding? = null
    /**
     * Holds the row callbacks and exposes the RecyclerView's list adapter as its adapter property;
     * rows are looked up in it by conversationID.
     */
    internal var adapter: SearchChannelAdapter? = null
    /**
     * Drives paging of search results; setLoaded is called after each page is bound so the next
     * scroll can ask for more.
     */
    internal var scrollListener: RecyclerViewLoadMoreScroll? = null

    override var clazz: KClass<SendMessageVM> = SendMessageVM::class
    override val idLayout: Int = R.layout.internal_fragment_send_message

    /**
     * Order matters: the bundle fills viewModel.state and the per-mode model before initView
     * inflates and wires views that read them.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initView()
    }

    /**
     * The adapter is set up before the first search, because the search callback submits its
     * results into that adapter.
     */
    private fun initView() {
        initEventClick()
        inflateViewWithState()
        setupSearchChannelAdapter()
        // The first search uses the stored keySearch, or an empty string when it is null, so a
        // recreated view shows the last query's results.
        viewModel.searchChannel(viewModel.keySearch.orEmpty()) { data ->
            bindDataSearch(data)
            scrollListener?.setLoaded()
        }
    }

    private fun initEventClick() {
        // In new-message mode the back button finishes the hosting activity; in every other mode
        // it calls back() from the base instead.
        binding.ivSendMessageBack.setOnClickListener {
            if (viewModel.state == STATE_NEW_MESSAGE) {
                activity?.finish()
            } else {
                back()
            }
        }
        binding.edtSendMessageSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit runs a new search with the whole current text, not just the changed part,
            // and binds the result through bindDataSearch.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchChannel(binding.edtSendMessageSearch.text.toString(), this@SendMessageFragment::bindDataSearch)
            }

        })

    }

    /**
     * A missing bundle or missing EXTRA_STATE falls back to STATE_NEW_MESSAGE. Each branch builds
     * one model and stores it in the view model field for its mode. JSON extras are parsed with
     * Gson only when they are non-empty, so a missing extra leaves that model field unset rather
     * than failing.
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        // getString with a default covers a missing key; the elvis covers a null arguments bundle.
        viewModel.state = bundle?.getString(EXTRA_STATE, STATE_NEW_MESSAGE) ?: STATE_NEW_MESSAGE
        when (viewModel.state) {
            STATE_NEW_MESSAGE -> {
                val model = ModelStateNewMessage()
                // With no share type given, the content is treated as text; the share list may be
                // null.
                model.typeShare = bundle?.getString(EXTRA_SHARE_TYPE) ?: SHARE_TYPE_TEXT
                model.contentShareList = bundle?.getStringArrayList(EXTRA_SHARE_CONTENT)
                viewModel.modelStateNewMessage = model
            }
            STATE_SEND_LINK -> {
                val model = ModelStateSendLink()
                model.link = bundle?.getString(EXTRA_LINK)
                viewModel.modelStateSendLink = model
            }
            // The phonebook, group and user modes all read EXTRA_CONTACT, but parse it into
            // different types: Contact here, Conversation for groups, UserDTO for users.
            STATE_SEND_CONTACT_PHONEBOOK -> {
                val model = ModelStateSendContact()
                val contactJson = bundle?.getString(EXTRA_CONTACT)
                if (contactJson.isNullOrEmpty().not()) {
                    model.contact = ServiceUtils.gson.fromJson(contactJson, Contact::class.java)
                }
                viewModel.modelStateSendContact = model
            }
            STATE_SEND_CONTACT_GROUP -> {
                val model = ModelStateSendContact()
                val contactJson = bundle?.getString(EXTRA_CONTACT)

                if (contactJson.isNullOrEmpty().not()) {
                    model.conversation = ServiceUtils.gson.fromJson(contactJson, Conversation::class.java)
                }
                viewModel.modelStateSendContact = model
            }
            STATE_SEND_PRODUCT -> {
                val model = ModelStateSendProduct()
                val productJson = bundle?.getString(EXTRA_PRODUCT)
                if (productJson.isNullOrEmpty().not()) {
                    model.product = ServiceUtils.gson.fromJson(productJson, ProductDTO::class.java)
                }
                viewModel.modelStateSendProduct = model
            }
            // Plain STATE_SEND_CONTACT is treated like the user mode, so its JSON must have the
            // UserDTO shape.
            STATE_SEND_CONTACT, STATE_SEND_CONTACT_USER -> {
                val model = ModelStateSendContact()
                val contactJson = bundle?.getString(EXTRA_CONTACT)
                if (contactJson.isNullOrEmpty().not()) {
                    model.user = ServiceUtils.gson.fromJson(contactJson, UserDTO::class.java)
                }
                viewModel.modelStateSendContact = model
            }
            STATE_SHARE_LOCATION -> {
                val model = ModelStateSendLocation()
                val location = bundle?.getString(EXTRA_LOCATION)
                val locationContent = bundle?.getString(EXTRA_LOCATION_CONTENT)
                // Empty strings are skipped, so the model keeps its own default for location and
                // content.
                if (location.isNullOrEmpty().not()) {
                    model.location = location
                }
                if (locationContent.isNullOrEmpty().not()) {
                    model.content = locationContent
                }
                viewModel.modelStateSendLocation = model
            }
            else -> {
                val model = ModelStateForwardMessage()
                val messageJson = bundle?.getString(EXTRA_MESSAGE)
                if (messageJson.isNullOrEmpty().not()) {
                    // A TypeToken is needed because Gson cannot learn the element type of
                    // List<TextMessage> from a class literal.
                    val type = object : TypeToken<List<TextMessage>>() {}.type
                    model.messageList = ServiceUtils.gson.fromJson(messageJson, type)
                    // File ids are read only when message JSON is present; they stay a single
                    // string and are passed on unparsed.
                    model.fileIds = bundle?.getString(EXTRA_FILE_IDS)
                }
                viewModel.modelStateForwardMessage = model
            }
        }
    }

    /**
     * forwardChat and openChat receive a channel id and ignore null. cancelAction looks up the
     * upload request stored for that channel and cancels its WorkManager job by id; it does
     * nothing when the map is null, the channel has no entry, or the fragment has no context.
     */
    private fun setupSearchChannelAdapter() {
        adapter = SearchChannelAdapter()
        adapter?.forwardChat = {
            if (it != null) {
                actionSend(it)
            }
        }
        adapter?.openChat = {
            if (it != null) {
                actionOpenChat(it)
            }
        }
        adapter?.cancelAction = {
            viewModel.uploadWorkerMap?.get(it)?.let { pr ->
                context?.let { c ->
                    WorkManager.getInstance(c).cancelWorkById(pr.id)
                }
            }
        }
        binding.rvSendMessageSearch.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The layout manager is read back so the scroll listener measures the same instance the
        // RecyclerView uses.
        val linearLayoutManager = binding.rvSendMessageSearch.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
        scrollListener?.setOnLoadMoreListener {
            // Later pages reuse the stored keySearch; the second callback value is ignored.
            viewModel.loadMore(viewModel.keySearch.orEmpty()) { data, _ ->
                bindDataSearch(data)
                scrollListener?.setLoaded()
            }
        }
        // scrollListener was assigned just above, so the !! does not throw here.
        binding.rvSendMessageSearch.addOnScrollListener(scrollListener!!)
        // The RecyclerView gets the list adapter wrapped inside SearchChannelAdapter, not the
        // wrapper itself.
        binding.rvSendMessageSearch.adapter = adapter!!.adapter
    }

    /**
     * The branches match getDataFromBundle's: the four contact modes share one layout, and the
     * else branch covers forwarding and unknown states.
     */
    private fun inflateViewWithState() {
        when (viewModel.state) {
            STATE_NEW_MESSAGE -> {
                inflateViewNewMessage()
            }
            STATE_SEND_LINK -> {
                inflateViewSendLink()
            }
            STATE_SEND_CONTACT_USER,
            STATE_SEND_CONTACT_PHONEBOOK,
            STATE_SEND_CONTACT_GROUP,
            STATE_SEND_CONTACT -> {
                inflateViewSendContact()
            }
            STATE_SEND_PRODUCT -> {
                inflateViewSendProduct()
            }
            STATE_SHARE_LOCATION -> {
                inflateViewSendLocation()
            }
            else -> {
                inflateViewForwardMessage()
            }
        }
    }

    /**
     * The upload receivers are registered only in this mode; onDestroyView unregisters them under
     * the same state check.
     */
    private fun inflateViewNewMessage() {
        registerSendAttachmentReceiver()
        registerCancelAttachmentReceiver()
        binding.tvSendMessageTitle.text = resources.getString(R.string.internal_send_message_state_new_msg)
        // The stub inflates only once, with its default layout, which is the new-message input; if
        // inflation or binding gives null, the method returns and no preview is shown.
        if (binding.vsSendMessageInputNewMessage.isInflated.not()) {
            val bind = binding.vsSendMessageInputNewMessage.viewStub?.inflate()
            bindingInputNewMsg = if (bind != null) {
                DataBindingUtil.bind(bind)
            } else {
                null
            }
        }

        if (bindingInputNewMsg == null) {
            return
        }


        // The attachment preview is visible for every share type except text.
        val isShowInputAttachMent = viewModel.modelStateNewMessage?.typeShare == SHARE_TYPE_TEXT
        bindingInputNewMsg?.let {
            it.ivSendMessageInputAttachment.show(isShowInputAttachMent)
        }

        // Only the first shared item is previewed, so with multiple media just one thumbnail
        // shows.
        val url = viewModel.modelStateNewMessage?.contentShareList?.firstOrNull()

        when (viewModel.modelStateNewMessage?.typeShare) {
            SHARE_TYPE_TEXT -> {
                bindingInputNewMsg?.ivSendMessageInputAttachment?.show(false)
                bindingInputNewMsg?.edtSendMessageInput?.isEnabled = false
                // The text field is locked and shows the shared text. sendNewMessage sends the
                // shared text once and does not send this field again as a note.
                bindingInputNewMsg?.edtSendMessageInput?.setText(url)
            }
            // Video uses the image preview plus a play overlay; the note field stays editable for
            // all media types.
            SHARE_TYPE_VIDEO -> {
                bindingInputNewMsg?.let {
                    it.ivSendMessageInputAttachmentPlay.show(true)
                    it.ivSendMessageInputAttachment.show(true)
                    it.edtSendMessageInput.isEnabled = true
                    GlideHelper.loadUrlCenterCrop(url.orEmpty(), it.ivSendMessageInputAttachment)
                }
            }
            SHARE_TYPE_IMAGE -> {
                bindingInputNewMsg?.let {
                    it.ivSendMessageInputAttachment.show(true)
                    it.edtSendMessageInput.isEnabled = true
                    GlideHelper.loadUrlCenterCrop(url.orEmpty(), it.ivSendMessageInputAttachment)
                }
            }
            // For files, the name and size are read from the content Uri. Any exception leaves the
            // name, size and icon views as they were, and the image preview stays INVISIBLE, which
            // keeps its space in the layout.
            SHARE_TYPE_FILE -> {
                bindingInputNewMsg?.let {
                    it.edtSendMessageInput.isEnabled = true
                    it.ivSendMessageInputAttachment.visibility = View.INVISIBLE
                    try {
                        val nameFile = FileUtils.getFileName(requireContext(), Uri.parse(url.orEmpty()))
                        val fileSize = FileUtils.getSize(requireContext(), Uri.parse(url.orEmpty()))
                        bindingInputNewMsg?.let {
                            it.tvSendMessageAttachmentName.text = nameFile
                            it.tvSendMessageAttachmentName.show(true)
                            it.ivSendMessageInputAttachmentIcon.show(true)
                            it.tvSendMessageInputAttachmentSize.show(true)
                            it.tvSendMessageInputAttachmentSize.text = fileSize.formatSize()
                            // The icon is chosen by the file name through getIcon; a null name is
                            // checked as an empty string and gets the generic file icon.
                            it.ivSendMessageInputAttachmentIcon.setImageResource(getIcon(nameFile.orEmpty()))
                        }
                    } catch (e: Exception) {

                    }

                }
            }
            SHARE_TYPE_MULTIPLE_MEDIA -> {
                bindingInputNewMsg?.let {
                    it.ivSendMessageInputAttachment.show(true)
                    it.edtSendMessageInput.isEnabled = true
                    GlideHelper.loadUrlCenterCrop(url.orEmpty(), it.ivSendMessageInputAttachment)
                }
            }
        }
    }

    /**
     * Routes a row's send tap to the view model call for the current mode. Each callback calls
     * updateSentMessageChannel for that channel. Product and forward modes read an optional note
     * from the forward input, which is null if the stub was not inflated with that layout.
     */
    private fun actionSend(chId: String) {
        when (viewModel.state) {
            STATE_NEW_MESSAGE -> {
                sendNewMessage(chId)
            }
            STATE_SEND_LINK -> {
                viewModel.shareLink(chId, viewModel.modelStateSendLink?.link) {
                    adapter?.updateSentMessageChannel(chId)
                }
            }
            STATE_SEND_CONTACT_GROUP,
            STATE_SEND_CONTACT_USER,
            STATE_SEND_CONTACT_PHONEBOOK,
            STATE_SEND_CONTACT -> {
                viewModel.sendContact(chId, viewModel.modelStateSendContact) {
                    adapter?.updateSentMessageChannel(chId)
                }
            }
            STATE_SEND_PRODUCT -> {
                // The note comes from the forward layout's input, which stays visible in product
                // mode.
                val note = bindingInputForwardMsg?.edtInputForwardMessageInput?.text?.toString()
                viewModel.sendProduct(chId, viewModel.modelStateSendProduct?.product, note) {
                    adapter?.updateSentMessageChannel(chId)
                }
            }
            STATE_SHARE_LOCATION -> {
                // Location mode sends the stored location and its content; its note input is
                // hidden, so nothing typed is sent.
                viewModel.sendShareLocation(chId, viewModel.modelStateSendLocation?.location, viewModel.modelStateSendLocation?.content) {
                    adapter?.updateSentMessageChannel(chId)
                }
            }
            else -> {
                val card = bindingInputForwardMsg?.edtInputForwardMessageInput?.text?.toString()
                // Only message ids are forwarded, not their content; a null message list sends
                // null ids.
                val messageIds = viewModel.modelStateForwardMessage?.messageList?.map { t -> t.id }
                viewModel.forwardMessage(chId, messageIds, viewModel.modelStateForwardMessage?.fileIds, card) {
                    adapter?.updateSentMessageChannel(chId)
                }
            }
        }
    }

    /**
     * Stores the input text as contentNote before branching, because sendMediaReceiver later reads
     * it to send the note after the media upload succeeds.
     */
    private fun sendNewMessage(chId: String) {
        val text = bindingInputNewMsg?.edtSendMessageInput?.text?.toString()
        viewModel.modelStateNewMessage?.contentNote = text
        val isSendMessage = viewModel.modelStateNewMessage?.typeShare == SHARE_TYPE_TEXT
        if (isSendMessage) {
            val content = viewModel.modelStateNewMessage?.contentShareList?.firstOrNull()

            // The row is found by conversationID; -1 means it is not in the current list, and then
            // no row is marked.
            val index = adapter?.adapter?.currentList?.indexOfFirst { it.conversationID == chId } ?: -1
            if (index > -1) {
                adapter?.adapter?.currentList?.get(index)?.stateSend = "STATE_SENDING_TEXT"
                // The payload string lets the adapter update only the sending state of that row
                // instead of rebinding it fully.
                adapter?.adapter?.notifyItemChanged(index, "PAYLOAD_SENDING")
            }

            // Only the shared content is sent. The locked input holds that same text, so it is
            // not sent again as a note.
            viewModel.sendTextMessages(chId, arrayListOf(content.orEmpty())) {
                adapter?.updateSentMessageChannel(chId)
            }
        } else {
            // Media sends mark the row with the attachment sending state before the upload is
            // scheduled.
            val index = adapter?.adapter?.currentList?.indexOfFirst { it.conversationID == chId } ?: -1
            if (index > -1) {
                adapter?.adapter?.currentList?.get(index)?.stateSend = "STATE_SENDING_ATTACHMENT"
                adapter?.adapter?.notifyItemChanged(index, "PAYLOAD_SENDING")
            }
            val mediaPaths = viewModel.modelStateNewMessage?.contentShareList
            // With no shared paths, nothing is uploaded or scheduled.
            if (mediaPaths.isNullOrEmpty()) {
                return
            }
            // sendAttachments gives a reference id and placeholders, and a one-time upload job is
            // scheduled with them. The fragment's simple class name is passed so the success
            // broadcast can be matched back to this screen by FROM_SCREEN.
            viewModel.sendAttachments(mediaPaths) { refId, listPlaceHolder ->
                val request = WorkManagerScheduler.scheduleOneTimeWork(
                    requireContext(), mediaPaths.toTypedArray(), refId, chId,
                    arrayOf<String>(), listPlaceHolder, this@SendMessageFragment.javaClass.simpleName
                )
                // The map is created lazily; put replaces any earlier request for the same
                // channel, so a cancel from the row targets the latest upload.
                if (viewModel.uploadWorkerMap == null) {
                    viewModel.uploadWorkerMap = hashMapOf()
                }
                viewModel.uploadWorkerMap?.put(chId, request)

                observerUploadFile(request.id)
            }
        }
    }

    /**
     * The WorkInfo LiveData is observed with viewLifecycleOwner, so updates stop when the view is
     * destroyed. The row is found by the channel id in the progress data, not by a captured id.
     * Progress is a float truncated to Int: 42.7 becomes 42, and a missing key gives -1.
     */
    private fun observerUploadFile(uuid: UUID?) {
        uuid?.let {
            context?.let { c ->
                val uploadLiveData = WorkManager.getInstance(c).getWorkInfoByIdLiveData(it)
                uploadLiveData.observe(viewLifecycleOwner) { wi ->
                    if (wi != null) {
                        val progress = wi.progress.getFloat("progress", -1f)
                        val chId = wi.progress.getString("channel_id")
                        val index = adapter?.adapter?.currentList?.indexOfFirst { it.conversationID == chId } ?: -1
                        if (index > -1) {
                            adapter?.adapter?.currentList?.get(index)?.progressUploading = progress.toInt()
                            adapter?.adapter?.notifyItemChanged(index, "PAYLOAD_SENDING_PROGRESS")
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the chosen conversation on top of this fragment through the base's addFragment.
     */
    private fun actionOpenChat(chId: String) {
        addFragment(ConversationDetailsV2Fragment.newInstance(chId))
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent within this app's process.
     */
    private fun registerSendAttachmentReceiver() {
        val filter = IntentFilter("ACTION_SEND_MEDIA_SUCCESS")

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(sendMediaReceiver, filter)
    }

    private fun unRegisterSendAttachmentReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(sendMediaReceiver)
    }

    // Once media sent from this screen is uploaded, follow it up with the typed note.
    private val sendMediaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both conditions are needed: a true success flag, and a FROM_SCREEN equal to this
            // fragment's simple class name, so uploads started by other screens are ignored.
            if (intent.action.equals("ACTION_SEND_MEDIA_SUCCESS")) {
                val status = intent.getBooleanExtra("EXTRA_SEND_SUCCESS", false)
                val refFromScreen = intent.getStringExtra("FROM_SCREEN")
                if (status && refFromScreen == this@SendMessageFragment.javaClass.simpleName) {
                    val chId = intent.getStringExtra("channel_id")
                    // A null channel id marks the sent state with an empty string.
                    adapter?.updateSentMessageChannel(chId.orEmpty())
                    viewModel.modelStateNewMessage?.contentNote?.let {
                        // No note is sent when the note is empty or the channel id is missing; the
                        // !! below holds because the let already saw a non-null contentNote.
                        if (it.isNotEmpty() && !chId.isNullOrEmpty()) {
                            viewModel.sendTextMessages(chId, arrayListOf(viewModel.modelStateNewMessage?.contentNote!!)) { }
                        }
                    }
                }
            }
        }

    }

    /**
     * The checks run in order and the first match wins, so a name that matches several helpers
     * gets the earliest icon; anything unmatched gets the generic file icon.
     */
    private fun getIcon(nameFile: String): Int {
        return when {
            nameFile.isDoc() -> R.drawable.ic_docx_v2
            nameFile.isExcel() -> R.drawable.ic_xlxs_v2
            nameFile.isVideo() -> R.drawable.ic_video_mp4
            nameFile.isApk() -> R.drawable.internal_ic_apk
            else -> R.drawable.internal_ic_file
        }
    }

    /**
     * The title is set first, then the forward layout is inflated, and then bindMessage fills its
     * quote, which needs that binding.
     */
    private fun inflateViewForwardMessage() {
        binding.tvSendMessageTitle.text = resources.getString(R.string.internal_send_message_state_forward_msg)
        bindViewForward()
        bindMessage()
    }

    private fun inflateViewSendProduct() {
        binding.tvSendMessageTitle.text = resources.getString(R.string.internal_send_message_state_send_product)
        // Product mode keeps the note input visible, and actionSend sends its text with the
        // product.
        bindViewForward()
        bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text =
            getString(R.string.internal_send_message_state_send_product_quote)
    }

    private fun inflateViewSendLocation() {
        // Location mode hides the divider and note input, so the row shows only the fixed quote
        // text.
        bindViewForward()
        bindingInputForwardMsg?.vInputForwardMessageDivider?.show(false)
        bindingInputForwardMsg?.edtInputForwardMessageInput?.show(false)
        bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text =
            resources.getString(R.string.share_location)
        binding.tvSendMessageTitle.text = resources.getString(R.string.share_location)
    }
    private fun inflateViewSendLink() {
        // The quote shows the link itself, and the note input is hidden because shareLink takes no
        // note.
        binding.tvSendMessageTitle.text = resources.getString(R.string.link_join_group)
        bindViewForward()
        bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text =
            viewModel.modelStateSendLink?.link
        bindingInputForwardMsg?.vInputForwardMessageDivider?.show(false)
        bindingInputForwardMsg?.edtInputForwardMessageInput?.show(false)
    }

    private fun inflateViewSendContact() {
        // All contact modes show the same quote text with no note input; the contact data itself
        // comes from modelStateSendContact when sending.
        bindViewForward()
        bindingInputForwardMsg?.vInputForwardMessageDivider?.show(false)
        bindingInputForwardMsg?.edtInputForwardMessageInput?.show(false)

        bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text =
            resources.getString(R.string.share_contact)
    }

    /**
     * Swaps the stub's layout to the forward input before inflating, because a ViewStub inflates
     * whatever layoutResource holds at that moment. Only the first call inflates; later calls keep
     * the existing binding.
     */
    private fun bindViewForward() {
        if (binding.vsSendMessageInputNewMessage.isInflated.not()) {
            binding.vsSendMessageInputNewMessage.viewStub?.layoutResource = R.layout.layout_input_forward_message
            val bind = binding.vsSendMessageInputNewMessage.viewStub?.inflate()
            bindingInputForwardMsg = if (bind != null) {
                DataBindingUtil.bind(bind)
            } else {
                null
            }
        }
    }

    /**
     * Exactly one message keeps the note input and quotes a preview chosen by type: stickers get a
     * fixed label, mails their mailContent, messages with attachments a string resource, mentions
     * getContentDesc(false), and everything else rendered Markdown. Any other count, including an
     * empty or null list, hides the note and shows a title ending in the count, for example " 3"
     * for three messages or " 0" for a null list.
     */
    private fun bindMessage() {
        val enableEdtMessage = viewModel.modelStateForwardMessage?.messageList?.size == 1

        val title: String?
        val content = if (enableEdtMessage) {
            val messageFirst = viewModel.modelStateForwardMessage?.messageList?.firstOrNull()
            title = null
            if (messageFirst?.msgType == "sticker") {
                "Nh\u00e3n d\u00e1n"
            } else if (messageFirst?.msgType == "msg_mail") {
                messageFirst.mailContent
            } else if (messageFirst?.firstAttachmentOnAllAttachmentList != null) {
                getString(R.string.message_has_attachment)
            } else {
                if (messageFirst?.isHasMention == true) messageFirst.getContentDesc(false) else MarkDownContentUtil.getMarkDownSpanned(messageFirst?.content)
            }
        } else {
            bindingInputForwardMsg?.vInputForwardMessageDivider?.show(false)
            bindingInputForwardMsg?.edtInputForwardMessageInput?.show(false)
            title = "Chuy\u1ec3n ti\u1ebfp " + (viewModel.modelStateForwardMessage?.messageList?.size ?: 0)
            ""
        }
        // Content takes precedence. When a single message gives an empty preview, the title is
        // null, so the quote keeps its layout default.
        if (content.isNullOrEmpty().not()) {
            bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text = content
        } else {
            if (title.isNullOrEmpty().not()) {
                bindingInputForwardMsg?.tvInputForwardMessageContentQuote?.text = title
            }
        }
    }

    /**
     * Receivers are removed before super.onDestroyView, while requireContext still has a context.
     */
    override fun onDestroyView() {
        if (viewModel.state == STATE_NEW_MESSAGE) {
            unRegisterSendAttachmentReceiver()
            unRegisterCancelAttachmentReceiver()
        }
        super.onDestroyView()

    }

    /**
     * Drops the cancelled channel's request from uploadWorkerMap so a later cancel tap finds no
     * entry; it does not cancel the job itself. It runs only while the context is valid and the
     * fragment is added, because it touches the view model.
     */
    private val cancelUploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ContextUtils.isValidContext(context) && isAdded) {
                val chId = intent.getStringExtra("channel_id")
                if (chId.isNullOrEmpty()) return
                viewModel.uploadWorkerMap?.remove(chId)
            }
        }
    }

    private fun registerCancelAttachmentReceiver() {
        // This action string must match the one used by the sender of the cancel broadcast, or the
        // receiver never fires.
        val filter = IntentFilter("gcall.ghtk.vn.CANCEL_UPLOAD_FILE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(cancelUploadReceiver, filter)
    }

    private fun unRegisterCancelAttachmentReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(cancelUploadReceiver)
    }

    /**
     * Hides the progress bar for any result. A non-empty list is copied into a new ArrayList
     * before it is submitted; a null or empty list hides the RecyclerView and shows the empty view
     * instead.
     */
    internal fun bindDataSearch(data: ArrayList<Conversation>?) {
        binding.pbSendMessageSearch.show(false)
        if (!data.isNullOrEmpty()) {
            binding.tvSendMessageSearchEmpty.show(false)
            binding.rvSendMessageSearch.show(true)
            adapter?.adapter?.submitList(data.toCollection(ArrayList()))
        } else {
            binding.rvSendMessageSearch.show(false)
            binding.tvSendMessageSearchEmpty.show(true)
        }
    }

    /**
     * Argument keys and mode values; getDataFromBundle and inflateViewWithState compare these
     * strings exactly, and STATE_FORWARD_MESSAGE is reached through their else branches.
     */
    companion object {
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_LINK = "EXTRA_LINK"
        const val EXTRA_CONTACT = "EXTRA_CONTACT"
        const val EXTRA_LOCATION = "EXTRA_LOCATION"
        const val EXTRA_LOCATION_CONTENT = "EXTRA_LOCATION_CONTENT"
        const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
        const val EXTRA_FILE_IDS = "EXTRA_FILE_IDS"
        const val EXTRA_NEW_MESSAGE_CONTENT = "EXTRA_NEW_MESSAGE_CONTENT"
        const val EXTRA_SHARE_CONTENT = "EXTRA_SHARE_CONTENT"
        const val EXTRA_SHARE_TYPE = "EXTRA_SHARE_TYPE"
        const val STATE_FORWARD_MESSAGE = "STATE_FORWARD_MESSAGE"
        const val STATE_SEND_LINK = "STATE_SEND_LINK"
        const val STATE_SEND_PRODUCT = "STATE_SEND_PRODUCT"
        const val STATE_SEND_CONTACT = "STATE_SEND_CONTACT"
        const val STATE_SEND_CONTACT_PHONEBOOK = "STATE_SEND_CONTACT_PHONEBOOK"
        const val STATE_SEND_CONTACT_USER = "STATE_SEND_CONTACT_USER"
        const val STATE_SEND_CONTACT_GROUP = "STATE_SEND_CONTACT_GROUP"
        const val STATE_NEW_MESSAGE = "STATE_NEW_MESSAGE"
        const val STATE_SHARE_LOCATION = "STATE_SHARE_LOCATION"
        const val SHARE_TYPE_IMAGE = "SHARE_TYPE_IMAGE"
        const val SHARE_TYPE_VIDEO = "SHARE_TYPE_VIDEO"
        const val SHARE_TYPE_TEXT = "SHARE_TYPE_TEXT"
        const val SHARE_TYPE_FILE = "SHARE_TYPE_FILE"
        const val SHARE_TYPE_MULTIPLE_MEDIA = "SHARE_TYPE_MULTIPLE_MEDIA"
    }
}
