/*
 * Subclasses build on the hooks setupEvent, setupView and initData, of which only setupEvent is
 * called here, from doViewCreated. The adapter's data list is the shared state:
 * changeLocalListMessage edits it in place and notifies the adapter, and lookups by message id in
 * it drive scrolling, highlighting, appointment refresh and multiple selection. Results of view
 * model calls for remove, pin, reaction and appointments come back through changeLocalListMessage
 * or a payload on notifyItemChanged. uiScope runs on the main thread and its work, the adapter and
 * the swipe callback are all let go in onDestroyView.
 */
package com.example.gchat.internalchat.soschat

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.belmerel.fbreaction.ReactButton
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.viewmodel.MiniChatViewModel
import com.example.gchat.data.viewmodel.RemoveMessagesAction
import com.example.gchat.databinding.LayoutMiniChatFragmentBinding
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetails.adapter.ISwipeControllerActions
import com.example.gchat.internalchat.conversationdetails.adapter.InternalItemTouchHelperCallback
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.OnMessageActionEventListener
import com.example.gchat.internalchat.minichat.OnPackageChannelEventListener
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.internalchat.sendmessage.SendMessageFragment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * What every mini chat (MiniChatFragment, SosChatFragment, PackageChatFragment) shares: the
 * message list in layout_mini_chat_fragment with its adapter, paging and swipe-to-reply, the
 * message actions (quote, reactions, seen users, media, appointments, multiple selection) and the
 * events it sends to the screen that hosts it (onMessageAcEventListener,
 * onPackageChannelEventListener).
 */
abstract class BaseMiniChatFragment<VM : MiniChatViewModel> : BaseFragment<VM, LayoutMiniChatFragmentBinding>() {

    override val idLayout: Int
        get() = R.layout.layout_mini_chat_fragment

    /**
     * Not set anywhere in this class except cleared in onDestroyView, so every use here goes
     * through a null check and does nothing while it is null.
     */
    var messageAdapter: MessageAdapter? = null

    var onMessageAcEventListener: OnMessageActionEventListener? = null

    var onPackageChannelEventListener: OnPackageChannelEventListener? = null

    /**
     * Told setLoaded after each page arrives, so that it may ask for the next one.
     */
    var scrollListener: RecyclerViewLoadMoreScroll? = null

    /**
     * Swipe-to-reply on the message list; set up by setupSwipeTouchEvent.
     */
    var callback: Any? = null

    /**
     * Parent of uiScope; onDestroyView cancels only its children, so the job stays active and a
     * view made again for this same fragment can still launch on uiScope.
     */
    val job = Job()

    val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * The appointment waiting for the calendar permission (JoinAppointmentPermissionCallback).
     */
    var appointmentCache: Appointment? = null

    /**
     * Both calendar permissions are asked with requestCodePermissionCalendar, and
     * onRequestPermissionsResult matches on that code.
     */
    val permissionCalendar = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    val requestCodePermissionCalendar = 1301

    /**
     * Null until the view model's conversation has loaded data.
     */
    val conversation: Conversation?
        get() = viewModel.conversation.value?.data

    /**
     * Only setupEvent runs here; setupView and initData run only where a subclass calls them.
     */
    override fun doViewCreated(view: View) {
        setupEvent()
    }

    open fun setupEvent() {
        // Position 0 is where changeLocalListMessage inserts new messages, so the button goes back
        // to them.
        binding.scrollIv.setOnClickListener { scrollToMsgPosition(0) }
    }

    open fun setupView() {
    }

    open fun initData() {
    }

    /**
     * True where the screen is opened for a result (the host then gets it through
     * setTargetFragment).
     */
    open fun setFragmentTarget(): Boolean = false

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so running coroutines stop while the binding is
        // still there, and the adapter and swipe callback are dropped with the view.
        job.cancelChildren()
        callback = null
        messageAdapter = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Joins only when every asked permission was granted; on refusal appointmentCache is kept,
        // and the join is sent without a message id.
        if (requestCode == requestCodePermissionCalendar && grantResults.isNotEmpty()
            && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            appointmentCache?.let { joinAppointment(it, null, StatusAppointment.ACCEPT.value) }
            appointmentCache = null
        }
    }

    // region list

    fun showLoading() {
        binding.lnLoading.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    fun hideLoading() {
        binding.shimmerLayout.stopShimmer()
        binding.lnLoading.visibility = View.GONE
    }

    /**
     * A full rebind, and since data arrived the no-internet label is hidden.
     */
    fun updateListMess() {
        messageAdapter?.notifyDataSetChanged()
        binding.noInternetTv.visibility = View.GONE
    }

    /**
     * Binds a new page of messages; "desc" pages are older messages added below.
     */
    fun updateListMess(messages: List<Any?>, sortType: String) {
        scrollListener?.setLoaded()
        // enableLoadMore gets false once a page comes back empty, with sortType telling it which
        // direction that was.
        viewModel.enableLoadMore(messages.isNotEmpty(), sortType)
        updateListMess()
    }

    /**
     * Applies a local change of one message ("item_add", "item_change", "item_remove", ...) to
     * the list that the adapter shows.
     */
    fun changeLocalListMessage(type: String, message: TextMessage?) {
        val adapter = messageAdapter ?: return
        val data = adapter.data ?: return
        // The index is -1 both for a null message and for one not in the list.
        val index = if (message == null) -1 else data.indexOfFirst { it.id == message.id }
        when (type) {
            "item_add", "item_insert", "insert_item" -> if (message != null && index < 0) {
                data.add(0, message)
                adapter.notifyItemInserted(0)
                scrollToMsgPosition(0)
            }
            "item_remove", "item_delete" -> if (index >= 0) {
                data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            else -> if (message != null) {
                if (index >= 0) {
                    data[index] = message
                    adapter.notifyItemChanged(index)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun scrollToMsgPosition(position: Int, highlight: Boolean = false) {
        val layoutManager = binding.messagesRv.layoutManager as? LinearLayoutManager ?: return
        // A failed lookup's -1 is ignored here.
        if (position < 0) return
        // Leaves a third of the list height above the target; the highlight is a payload, so only
        // that row is bound again.
        layoutManager.scrollToPositionWithOffset(position, binding.messagesRv.height / 3)
        if (highlight) messageAdapter?.notifyItemChanged(position, "PAYLOAD_HIGHLIGHT")
    }

    /**
     * Scrolls to the message if it is loaded, else loads the page around it.
     */
    fun goToMsgPosition(msgId: String?) {
        if (msgId.isNullOrEmpty()) return
        val index = messageAdapter?.data?.indexOfFirst { it.id == msgId } ?: -1
        if (index >= 0) {
            scrollToMsgPosition(index, true)
        } else {
            // The message is not loaded yet: the id is kept on the view model and it is asked to
            // load from that message.
            viewModel.currentMsgId = msgId
            viewModel.loadToFirstMessageSearchPosition(msgId)
        }
    }

    fun setupSwipeTouchEvent(conversation: Conversation) {
        // Runs once per view: a second call returns here, so no second ItemTouchHelper is
        // attached; onDestroyView clears callback for the next view.
        if (callback != null) return
        val context = requireContext()
        // Swiping is on unless isBlock is 1, so a missing permission also allows it; the list
        // given is the adapter's data at this moment, or an empty list without an adapter.
        val swipe = InternalItemTouchHelperCallback(
            conversation.permission?.isBlock != 1,
            messageAdapter?.data ?: ArrayList(),
            context,
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_internal_reply_new),
            androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_reply_gray_24dp),
            ISwipeControllerActions { _, position ->
                messageAdapter?.data?.getOrNull(position)?.let { onMessageAcEventListener?.onQuoteMessage(it) }
            })
        callback = swipe
        (swipe as? ItemTouchHelper.Callback)?.let { ItemTouchHelper(it).attachToRecyclerView(binding.messagesRv) }
    }

    fun updatePinLayout(message: TextMessage?) {
        binding.pinContainerLl.visibility = if (message == null) View.GONE else View.VISIBLE
        binding.pinCountTv.text = message?.content ?: ""
    }

    fun searchMessage(key: String?) {
        viewModel.searchMessage(key) { result -> result?.let { onMessageAcEventListener?.onResultSearchMessage(it) } }
    }

    // endregion

    // region message actions

    fun actionShowRootMessage(msg: TextMessage, conversation: Conversation?) {
        val quote = msg.messageQuote ?: return
        // A quote from another channel makes the host reload that conversation; with no
        // conversation or no channel id the quote is looked for in this list.
        if (conversation != null && quote.chanelID != null && quote.chanelID != conversation.conversationID) {
            onMessageAcEventListener?.reloadConversation(msg)
        } else {
            goToMsgPosition(quote.id)
        }
    }

    fun showDialogMessageAction(msg: TextMessage?, messageView: View, isMsgOut: Boolean) {
        msg ?: return
        val actions = viewModel.getMessageActionList(msg, false)
        if (actions.isEmpty()) return
        // The list order of actions matches the dialog rows, so which picks the tapped action;
        // types without a branch do nothing.
        AlertDialog.Builder(requireContext())
            .setItems(actions.map { it.actionName }.toTypedArray()) { _, which ->
                when (actions[which].actionType) {
                    BottomAction.ACTION_QUOTE, BottomAction.ACTION_REPLY -> onMessageAcEventListener?.onQuoteMessage(msg)
                    BottomAction.ACTION_COPY -> copyToClipboard(msg.content)
                    BottomAction.ACTION_EDIT -> onMessageAcEventListener?.onEditMessage(msg)
                    // Remove and pin results come back as a change type and message and are
                    // applied to the list through changeLocalListMessage.
                    BottomAction.ACTION_REMOVE -> viewModel.removeMessage(msg) { type: String, message: TextMessage -> changeLocalListMessage(type, message) }
                    BottomAction.ACTION_PIN, BottomAction.ACTION_UNPIN -> viewModel.pinMessage(msg) { type: String, message: TextMessage -> changeLocalListMessage(type, message) }
                    else -> {}
                }
            }
            .show()
    }

    private fun copyToClipboard(text: String?) {
        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", text ?: ""))
    }

    fun openChannelInfo(contact: UserDTO, typeConversation: String) {
        onMessageAcEventListener?.showPartnerInfor(contact, typeConversation)
    }

    fun showReactionUserDialog(reaction: String?, msgId: String?, view: View, position: Int, users: List<ReactionUser>?) {
        // A user without an author name is listed by id, or by an empty string; the rows have no
        // click action.
        val names = users.orEmpty().map { it.author?.fullname ?: it.id ?: "" }
        AlertDialog.Builder(requireContext())
            .setTitle(reaction)
            .setItems(names.toTypedArray(), null)
            .show()
    }

    fun showPhoneActionDialog(view: View, phone: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun showListSeenUsers(users: List<UserSeenV3>, view: View) {
        AlertDialog.Builder(requireContext())
            .setItems(users.map { it.fullname ?: "" }.toTypedArray(), null)
            .show()
    }

    fun doubleMessageReaction(msg: TextMessage) {
        // The double tap sends the first reaction of initReactionData and does nothing when there
        // is none.
        val like = viewModel.initReactionData().firstOrNull() ?: return
        viewModel.reactionMessage(like as ReactButton?, msg as TextMessage?) { type: String, message: TextMessage? -> changeLocalListMessage(type, message) }
    }

    fun playVideoFromUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"))
    }

    fun showImagePreviewList(message: TextMessage, attachment: Attachment) {
        // The preview gets every attachment url of the message, or only the tapped one if there
        // are none; it opens at the tapped url's index, or 0 if not found.
        val urls = message.listAttachment?.mapNotNull { it.url }?.takeIf { it.isNotEmpty() } ?: listOfNotNull(attachment.url)
        startActivity(Intent(requireContext(), PreviewImageActivity::class.java).apply {
            putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
            putExtra("KEY_POSITION_IMAGE", urls.indexOf(attachment.url).coerceAtLeast(0))
            putStringArrayListExtra("KEY_URL_IMAGE", ArrayList(urls))
        })
    }

    fun showUserListAddMemberMsg(message: TextMessage, view: View) {
        val users = message.mentionsUser ?: return
        AlertDialog.Builder(requireContext())
            .setItems(users.map { it.fullname ?: "" }.toTypedArray(), null)
            .show()
    }

    fun joinAppointment(appointment: Appointment, msgId: String?, status: String) {
        viewModel.joinAppointment(appointment, msgId, status) { success ->
            if (success) {
                // Only the row of msgId is refreshed, through the meeting payload, and only on
                // success.
                val index = messageAdapter?.data?.indexOfFirst { it.id == msgId } ?: -1
                if (index >= 0) messageAdapter?.notifyItemChanged(index, "PAYLOAD_MEETING_ACTION_JOIN")
            }
        }
    }

    /**
     * Opens the send screen in its forward state with the selected messages.
     */
    fun forwardMultipleSelectionMsg() {
        val selected = messageAdapter?.data?.filter { it.isSelected } ?: return
        if (selected.isEmpty()) return
        addFragment(SendMessageFragment().apply {
            arguments = Bundle().apply {
                putString(SendMessageFragment.EXTRA_STATE, SendMessageFragment.STATE_FORWARD_MESSAGE)
                // The selected messages go to the send screen as one JSON string; the host is then
                // told to leave multiple selection mode.
                putString(SendMessageFragment.EXTRA_MESSAGE, Gson().toJson(selected))
            }
        })
        onMessageAcEventListener?.updateModeChatDetail(ConversationPresenter.STATE_MULTIPLE_SELECTION_MESSAGE, false)
    }

    fun deleteMultipleSelectionMsg() {
        // Only the current user's own selected messages are deleted; other selected ones are left.
        val selected = messageAdapter?.data?.filter { it.isSelected && it.isCurrentUser } ?: return
        if (selected.isEmpty()) return
        // Runs on uiScope, so it is cancelled with the view.
        uiScope.launch {
            RemoveMessagesAction(selected, viewModel, DeleteMultipleSelectionMsgCallback(this@BaseMiniChatFragment)).run()
        }
    }

    // endregion

    // region dialogs

    override fun showDialogFragment(dialogFragment: DialogFragment?) {
        // Shows nothing once the fragment is detached or its state is saved, since a show
        // committed after that throws IllegalStateException.
        if (dialogFragment == null || !isAdded || childFragmentManager.isStateSaved) return
        dialogFragment.show(childFragmentManager, dialogFragment.javaClass.simpleName)
    }

    fun showErrorMessage(msg: String?, errorAction: DialogMessageGchatAction? = null) {
        showErrorMessage(title = null, message = msg, action = errorAction)
    }

    override fun showConfirmDialog(title: String?, message: String?, action: DialogMessageGchatAction?) {
        super.showConfirmDialog(title, message, action)
    }

    fun showConfirmDialog(msg: String?, action: DialogMessageGchatAction?) {
        showConfirmDialog(null, msg, action)
    }

    fun showPopupMessage(title: String? = null, message: String?, action: DialogMessageGchatAction?) {
        // Always shows the success type of popup.
        showPopupMessage(title, message, com.bradenex.dialogs.DialogMessageGchatType.SUCCESS, action, true)
    }

    fun showPopupMessage(title: String?, message: String?) {
        // The cast picks the overload that takes an action.
        showPopupMessage(title, message, null as DialogMessageGchatAction?)
    }

    fun showProveValueOrder(issueId: String?) {
        onMessageAcEventListener?.onDoSearch(issueId)
    }

    // endregion

    /**
     * Whether the mini chat runs inside the host (the list screen) rather than as a screen of its
     * own: then opening a channel is asked of the host.
     */
    override fun isSignActivity(): Boolean = parentFragment !is ConversationDetailsV2Fragment
}
