/*
 * Shows one SOS chat channel: the message list, a row of member avatars, and an SOS request form
 * drawn as the last list item. doViewCreated sets everything up in order: it reads the channel id,
 * builds the adapter, attaches observers, then initData loads the SOS data and the conversation. A
 * successful conversation result fetches the SOS info, subscribes to the socket and polls, and
 * requests messages; the message result then fills the adapter. Sending the form asks for
 * confirmation, then calls createSOSMe; a returned channel id reloads this same screen through
 * fetchChannel. Images picked from the gallery come back through onActivityResult and go to the
 * form as an adapter payload.
 */
package com.example.gchat.internalchat.soschat

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.work.WorkManager
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.viewmodel.MiniChatSosMeViewModel
import com.example.gchat.internalchat.conversationdetails.adapter.InternalItemTouchHelperCallback
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IAddMemberAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMediaAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.ISosMeRequestAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.getIcon
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.conversationdetails.typing.UserTypingAdapter
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.offerhr.list.OfferHrListFragment
import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.example.gchat.utils.PathFileUtil
import com.bradenex.dialogs.DialogMessageGchatAction
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.example.gchat.internalchat.internalchatmodels.Attachment as FileAttachment

class SosChatFragment : BaseMiniChatFragment<MiniChatSosMeViewModel>() {

    override var clazz: KClass<MiniChatSosMeViewModel> = MiniChatSosMeViewModel::class

    companion object {
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        /**
         * onActivityResult matches this request code to route the picker result back to the form.
         */
        private const val RC_GALLERY = 24
    }

    /**
     * Set to true just before fetchChannel after a successful create. The next SOS info callback
     * passes it on once and then resets it, so only the first SOS info after creating carries
     * true.
     */
    private var isCreateSOS: Boolean = false

    /**
     * Only RC_GALLERY is handled, and resultCode is not checked; a pick with null data returns
     * early. A multi-select result arrives in clipData and a single pick in data.data. Files whose
     * path can't be resolved or that no longer exist are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode) {
            RC_GALLERY -> {
                if (data == null) return
                if (data.clipData != null) {
                    val list = arrayListOf<FileAttachment>()
                    for (i in 0 until data.clipData!!.itemCount) {
                        val attachment = getFileMetadata(data.clipData!!.getItemAt(i).uri)
                        if (attachment != null) {
                            list.add(attachment)
                        }
                    }
                    // The form is addressed at position itemCount - 1. With 5 items the payload
                    // goes to position 4. With no adapter or no items, nothing is sent.
                    val size = messageAdapter?.itemCount ?: 0
                    if (size > 0) {
                        // The SOS request form is the last item; pass the picked files to it
                        messageAdapter?.notifyItemChanged(size
                            .minus(1), mutableListOf("PAYLOAD_ADD_ATTACHMENT_SOS_ME", list))
                    }
                }else {
                    // The single-pick branch sends only when the file was resolved. The
                    // multi-select branch above sends its list even when every file failed and the
                    // list is empty.
                    val attachment = getFileMetadata(data.data)
                    val size = messageAdapter?.itemCount ?: 0
                    if (attachment != null && size > 0) {
                        messageAdapter?.notifyItemChanged(size
                            .minus(1), mutableListOf("PAYLOAD_ADD_ATTACHMENT_SOS_ME", arrayListOf(attachment)))
                    }
                }
            }
        }
    }

    /**
     * The channel id must be read before initData, because initData loads the conversation only
     * when conversationId is non-empty. The adapter is created before the observers so their
     * updates have a target.
     */
    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        getDataFromBundle()
        setupMessageAdapter()
        setupView()
        observeMessages()
        observeUserListIntoChannel()
        initData()
    }

    override fun setupEvent() {
        super.setupEvent()
        onMessageAcEventListener?.updateBottomView(false)
    }

    override fun setupView() {
        super.setupView()

    }

    /**
     * The members in the channel (loaded once, then kept by the socket's in/out events) as avatars
     * in the row over the list.
     */
    private fun observeUserListIntoChannel() {
        // A new typing adapter is built and attached on each call.
        val usersAdapter = UserTypingAdapter()
        binding.rcMiniChatTyping.adapter = usersAdapter.adapter
        // The emitted value is not used; each emission resubmits the list held in
        // viewModel.userAccessChannelUsers.
        viewModel.userAccessChannel.observe(viewLifecycleOwner) {
            usersAdapter.submitData(viewModel.userAccessChannelUsers)
        }
        // The load is requested after the observer is attached, so the first result is received.
        viewModel.getUserListIntoChannel()
    }

    /**
     * Switches the screen to another channel. A null or empty id is ignored. Otherwise it
     * collapses the request form, empties the cached messages, redraws, and calls
     * initConversationData; the conversation result then drives handleObserveChannel.
     */
    fun fetchChannel(channelId: String?) {
        if (channelId.isNullOrEmpty()) return
        viewModel.conversationId = channelId
        messageAdapter?.sosMeRequestChat?.isCollapse = true
        // The list inside the current value is emptied in place. No new value is posted, so the
        // adapter is refreshed directly on the next line.
        viewModel.messages.value?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
        viewModel.initConversationData { }
    }

    /**
     * Only a non-empty id replaces conversationId; otherwise the view model keeps its current
     * value.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey(EXTRA_CHANNEL_ID) == true) {
            val channelId = arguments?.getString(EXTRA_CHANNEL_ID)
            if (!channelId.isNullOrEmpty()) {
                viewModel.conversationId = channelId
            }
        }
    }

    override fun setFragmentTarget(): Boolean {
        return true
    }

    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner) { observer -> handleObserveMessageList(observer) }
        viewModel.conversation.observe(viewLifecycleOwner) { observer -> handleObserveChannel(observer) }
    }

    private fun setupMessageAdapter() {
        messageAdapter = MessageAdapter(false)
        // The request form is shown unless the author's groupId equals GroupUser.HR.value. When
        // author is null, -1 is compared instead.
        messageAdapter?.isNeedShowRequestSosMe = GroupUser.HR.value != (viewModel.author?.groupId ?: -1)
        messageAdapter?.messageAction = actionMessageAdapter
        messageAdapter?.mediaAction = actionMediaAdapter
        messageAdapter?.sosMeRequestAction = sosRequestAction
        messageAdapter?.addMemberAction = addMemberMessageAdapter
    }

    /**
     * On SUCCESS this marks paging as loaded, drops the progress dialog, sets up swipe handling
     * from the current conversation, and re-enables load-more. After 100 ms on uiScope it replaces
     * the adapter data, and updateMessageData reports per-message changes through
     * changeLocalListMessage. ERROR and LOADING only toggle the loading view; other statuses are
     * ignored.
     */
    private fun handleObserveMessageList(observer: Resource<List<TextMessage>>) {
        when (observer.status) {
            Status.SUCCESS -> {
                scrollListener?.setLoaded()
                dismissProgressDialog()
                observer.data?.let { messagesList ->
                    viewModel.conversation.value?.data?.let { setupSwipeTouchEvent(it) }
                    viewModel.enableLoadMore(true, viewModel.desc)
                    uiScope.launch {
                        delay(100)
                        hideLoading()
                        messageAdapter?.setData(messagesList)
                        messageAdapter?.notifyDataSetChanged()
                        updateListMess()
                        viewModel.updateMessageData(messagesList) { type, message ->
                            changeLocalListMessage(type, message)
                        }
                    }
                }
            }

            Status.ERROR -> {
                hideLoading()
            }

            Status.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

    /**
     * The SOS info request finishes later in its callback. Meanwhile the ids are stored, the
     * socket and poll subscriptions are made, and messages are requested. Poll ids are read from
     * mapPollIdMessage before clearSocketPollId runs.
     */
    private fun handleObserveChannel(observer: Resource<Conversation>) {
        if (observer.status == Status.SUCCESS) {
            observer.data?.let { channelData ->
                viewModel.getSosInfoByChannelId(channelData.conversationID) { sosInfo ->
                    onMessageAcEventListener?.onUpdateSosInfo(sosInfo, isCreateSOS)
                    // Swipe to reply is off for blocked channels and for SOS with status 3
                    (callback as? InternalItemTouchHelperCallback)?.setIsEnableToSwipe(
                        !(channelData.permission.isBlock == 1 || viewModel.sosInfo?.statusId == 3)
                    )
                    isCreateSOS = false
                }
                viewModel.conversationId = channelData.conversationID
                viewModel.lastSeenMsgId = channelData.lastSeenMsgId
                // Both message pointers start at the channel's last seen message.
                viewModel.currentMsgId = channelData.lastSeenMsgId
                onMessageAcEventListener?.subscribeSocketByChannel(channelData.conversationID)
                onMessageAcEventListener?.subcribePoll(viewModel.mapPollIdMessage.keys.toList(), true)
                viewModel.clearSocketPollId()
                viewModel.getMessages()
            }
        } else if (observer.status == Status.ERROR) {
            hideLoading()
            // Dismissing the error dialog passes false to the host's showBottomView.
            showErrorMessage(message = observer.message, action = DialogMessageGchatAction(action = {
                onMessageAcEventListener?.showBottomView(false)
            }))
        }
    }

    /**
     * Handles callbacks from message rows. Most of them forward to helpers of the base fragment,
     * with the current conversation where one is needed.
     */
    private val actionMessageAdapter = object : IMessageAction {
        override fun goToRootMessage(msg: TextMessage) {
            actionShowRootMessage(msg, viewModel.conversation.value?.data)
        }

        override fun onTouchLongMessage(
            messageView: View,
            msg: TextMessage,
            pos: Int,
            isMsgOut: Boolean
        ) {
            showDialogMessageAction(msg, messageView, isMsgOut)
        }

        override fun showChannelInfo(contact: UserDTO, typeConversation: String) {
            if (contact == null) return
            openChannelInfo(contact, typeConversation)
        }

        override fun chatWithTypeDirect(contact: UserDTO) {
            onMessageAcEventListener?.chatUser(contact?.id)
        }

        override fun showReactionUserList(
            reactionView: View,
            msg: TextMessage,
            item: ReactionDTO,
            pos: Int
        ) {
            // The reaction icon, position and item are passed along. The user dialog opens only
            // when the callback returns a non-null view.
            viewModel.getListUserReaction(
                reactionView,
                item.getIcon(),
                pos,
                item,
                callback = { view, index, total, data, path ->
                    view?.let {
                        showReactionUserDialog(item.reaction, path, view, index, data)
                    }
                }
            )
        }

        override fun onClickLink(url: String) {
            // Opens the link with ACTION_VIEW; requireActivity throws if the fragment is not
            // attached.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        }

        override fun onClickPhone(messageView: View, phone: String) {
            messageView?.let {
                showPhoneActionDialog(it, phone)
            }
        }

        override fun showSeenUserList(userList: List<UserSeenV3>, messageView: View, msgId: String) {
            showListSeenUsers(userList, messageView)
        }

        override fun onCancelUploadView(refId: String, attachment: Attachment) {
            // uploadWorkerMap maps a message refId to its upload work request. When an entry
            // exists and a context is available, that work is cancelled by its id; otherwise
            // nothing happens.
            val request = viewModel.uploadWorkerMap?.get(refId)
            request?.let { mRequest ->
                context?.let { WorkManager.getInstance(it).cancelWorkById(mRequest.id) }
            }
        }

        override fun doubleClickReaction(msg: TextMessage) {
            if (msg != null) {
                doubleMessageReaction(msg)
            }
        }

        override fun openGoogleMap(msg: TextMessage) {}

        override fun onSelectionMsg() {
            // Counts the selected messages and those sent by the current user. For example, 3
            // selected with 2 own sends (2, 3); a null adapter sends (0, 0).
            val list = messageAdapter?.data?.filter { it.isSelected }
            onMessageAcEventListener?.updateCountSelectionMsg(list?.count { it.isCurrentUser } ?: 0, list?.size ?: 0)
        }

        override fun onClickEmailMsg(email: Email) {
            // Shows a fixed text through viewModel.showError.
            viewModel.showError("Tính năng chưa được phát triển")
        }
    }

    /**
     * Callbacks from the SOS request form drawn as the last list item.
     */
    private val sosRequestAction = object : ISosMeRequestAction {
        override fun openCalendar() {
        }

        override fun openGallery() {
            this@SosChatFragment.openGallery()
        }

        // The keyboard is hidden here and again inside createSos before the confirm dialog.
        override fun sendSos(request: SOSMeRequest, content: String, attachmentList: List<String>) {
            request?.let {
                hideKeyBoard()
                createSos(it, content, attachmentList)
            }
        }

        override fun hideKeyboard(isHide: Boolean) {
            if (isHide) {
                hideKeyBoard()
            }
        }

        override fun onClickItem(id: String) {
            // Opens OfferHrListFragment; the id is not used.
            val f = OfferHrListFragment()
            addFragment(f)
        }

    }

    private val actionMediaAdapter = object : IMediaAction {
        override fun playVideo(fileUrl: Attachment) {
            fileUrl?.let { playVideoFromUrl(it.url) }
        }

        override fun openImage(message: TextMessage, fileUrl: Attachment) {
            fileUrl?.let { showImagePreviewList(message, it) }
        }

        override fun openDocument(file: Attachment) {
            file?.let {
                onMessageAcEventListener?.showFile(it)
            }
        }
    }

    private val addMemberMessageAdapter = object : IAddMemberAction {
        override fun showUserList(message: TextMessage, view: View) {
            showUserListAddMemberMsg(message, view)
        }
    }

    /**
     * Picks images and returns to onActivityResult under RC_GALLERY. Multiple selection is
     * requested, but the picker app decides whether the result comes as clipData or as a single
     * uri, so both are handled.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, RC_GALLERY)
    }

    /**
     * Resolves the uri to a filesystem path through PathFileUtil. A null path returns null
     * silently. A path whose file is missing shows a toast and returns null. Otherwise it returns
     * a new attachment filled by getInfo from the file.
     */
    private fun getFileMetadata(uri: Uri?): FileAttachment? {
        val realPath = PathFileUtil.getPathFromUri(context, uri)
        realPath?.let {
            val file = File(it)
            if (file.exists()) {
                return FileAttachment().apply {
                    getInfo(file)
                }
            } else {
                Toast.makeText(context, "File không tồn tại", Toast.LENGTH_SHORT).show()
            }
        }
        return null
    }

    /**
     * onCreate runs only when the user taps the create action of the dialog.
     */
    private fun showDialogConfirmCreateSos(onCreate: () -> Unit) {
        showConfirmDialog(
            title = resources.getString(R.string.create),
            message = "Bạn xác nhận muốn tạo SOS.ME không?",
            action = DialogMessageGchatAction(name = resources.getString(R.string.create), action = {
                onCreate()
            })
        )
    }

    /**
     * Nothing is sent until the user confirms. The result pair's first value is the success flag.
     * On success the second value is the new channel id; on failure it is the error text, with
     * null replaced by an empty string.
     */
    private fun createSos(request: SOSMeRequest, content: String?, attachmentList: List<String>?) {
        hideKeyBoard()
        showDialogConfirmCreateSos {
            showProgressDialog()
            viewModel.createSOSMe(request, content, attachmentList) {
                dismissProgressDialog()
                hideKeyBoard()
                if (it.first) {
                    createSOSMeSuccess(it.second)
                }else {
                    createFail(it.second ?: "")
                }
            }
        }
    }

    /**
     * Error dialog titled for SOS creation; dismissing it passes false to showBottomView.
     */
    fun createFail(msg: String?) {
        showErrorMessage(title = resources.getString(R.string.create_sos_me_title), message = msg, action = DialogMessageGchatAction(action = {
            onMessageAcEventListener?.showBottomView(false)
        }))
    }

    /**
     * Without a channel id, a success popup is shown and its action hides the keyboard and goes
     * back. With an id, the new channel is loaded into this screen, and isCreateSOS makes the next
     * SOS info update report the creation.
     */
    fun createSOSMeSuccess(channelId: String?) {
        if (channelId.isNullOrEmpty()) {
            showPopupMessage(title = resources.getString(R.string.create_sos_me_title),
                message = getString(R.string.internal_create_sos_me_success),
                action = DialogMessageGchatAction(action = {
                hideKeyBoard()
                back()
            }))
        }else {
            isCreateSOS = true
            fetchChannel(channelId)
        }
    }

    /**
     * getSosList's success callback stores the returned SOS, or a blank SOS() when it is null, in
     * the adapter's form. It then refreshes only the last item, where the form is drawn; the
     * failure callback does nothing. The conversation is loaded only when a channel id is already
     * known.
     */
    override fun initData() {
        viewModel.getSosList({
            this.messageAdapter?.sosMeRequestChat = it ?: SOS()
            val size = messageAdapter?.itemCount ?: 0
            if (size > 0) {
                messageAdapter?.notifyItemChanged(size
                    .minus(1))
            }
        },{})
        if (!viewModel.conversationId.isNullOrEmpty()) {
            viewModel.initConversationData {  }
        }
    }
}
