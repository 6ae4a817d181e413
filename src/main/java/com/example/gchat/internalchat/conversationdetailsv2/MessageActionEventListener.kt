/*
 * Forwards chat-screen events from the shared message-list callback interface to one
 * ConversationDetailsV2Fragment, its view model and its view binding. Most methods only delegate.
 * Others write state that the fragment reads later: the current conversation, SOS info, color,
 * report and package data, and the search and selection modes. Slower work goes through view-model
 * methods that get small MessageAction callback objects wrapping the fragment, and sometimes this
 * listener, to handle the result. Methods that call requireContext or requireActivity need the
 * fragment to be attached at call time.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.databinding.InternalLayoutHelloStickerBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.OnMessageActionEventListener
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.internalchat.soschat.SosChatFragment
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.SocketSubscribeComponentEnum
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Keeps no state of its own. Every callback reads the fragment, its viewModel and its binding at
 * the moment it runs, so changes made by one callback are seen by later ones.
 */
class MessageActionEventListener(private val conversationFragment: ConversationDetailsV2Fragment) :
    OnMessageActionEventListener {
    override fun showFriendProfile(sender: UserDTO?) {
        conversationFragment.showFriendProfile(sender)
    }

    override fun showMySharingLocation(lat: String, long: String) {
        conversationFragment.showShareMyLocation(lat, long)
    }

    override fun showSayHiInputView() {
        conversationFragment.showSayHi()
    }

    /**
     * Does nothing unless the view model holds a non-empty quickReplyType. Otherwise it inflates
     * the hello-sticker stub, binds it, loads the sticker avatar (an empty URL when avatar is
     * null) and shows the root view.
     */
    override fun showSayHiSticker(sticker: StickerDto) {
        if (!conversationFragment.viewModel.quickReplyType.isNullOrEmpty()) {
            conversationFragment.binding.run {
                (stbConversationInternalHelloSticker.viewStub?.inflate())!!.let { view ->
                    with(DataBindingUtil.bind<InternalLayoutHelloStickerBinding>(view)) {
                        this?.hiStickerIv?.let { GlideHelper.loadUrl(sticker.avatar ?: "", it) }
                        this?.root?.show(true)
                    }
                }
            }
        }
    }

    /**
     * Only the order string and the channel list reach the mini-chat pager. The tel argument is
     * not passed on.
     */
    override fun updateTabChat(orders: String, listChannel: List<MoshopChannelDTO>, tel: String) {
        conversationFragment.updateMiniChatViewPager(orders, listChannel)
    }

    override fun onQuoteMessage(mess: TextMessage) {
        conversationFragment.showQuotesMessView(mess)
    }

    /**
     * Clears the recorded bottom-panel type first, then hides and resets the bottom view, so a
     * touch on the message list closes any open bottom panel.
     */
    override fun onTouchListMsg(ev: MotionEvent) {
        conversationFragment.chatDetailBottomStub.currentBottomFragmentEnum = null
        conversationFragment.hideAndResetBottomView()
    }

    override fun subscribeSocketByChannel(conversationID: String?) {
        conversationFragment.registerSocket(conversationID)
    }

    override fun onEditMessage(message: TextMessage) {
        conversationFragment.editMessage(message)
    }

    /**
     * The view model performs the lookup and reports back through a MessageActionChatUser that
     * wraps the fragment.
     */
    override fun chatUser(id: String?) {
        conversationFragment.viewModel.chatUser(
            id,
            MessageActionChatUser(conversationFragment)
        )
    }

    override fun showCreateOrder(msg: TextMessage, action: String) {
    }


    /**
     * For each poll id, builds a channel name from the socket_subcribe_format string using the
     * POLL component value and the id. It then subscribes when sub is true and unsubscribes when
     * it is false. A list of ids 5 and 7 makes two socket calls. An empty list, or a null
     * socketLiveData, makes none.
     */
    override fun subcribePoll(list: List<Long>, sub: Boolean) {
        list.forEach {
            val channel = String.format(
                conversationFragment.getString(R.string.socket_subcribe_format),
                SocketSubscribeComponentEnum.POLL.value, it.toString())
            conversationFragment.viewModel.socketLiveData?.connectAndSubscribeChannel(
                sub,
                channel
            )
        }
    }


    override fun showAttachProduct(isTypingHere: Boolean, gSocketMessage: String?) {

    }

    override fun showCallToCoD(tel: String) {
    }

    /**
     * Opens the appointment bottom panel with the booking, which may be null.
     */
    override fun showBookingCalendar(bookingSla: Appointment?) {
        conversationFragment.showBottomFragment(
            BottomFragmentEnum.APPOINTMENT,
            bookingSla
        )
    }

    /**
     * Only runs once a conversation is loaded. It logs an action with code 2 under the tag
     * profile_chat_avt, then opens the channel info. The view argument is a new, unattached View
     * built from the fragment context.
     */
    override fun openChatInfo() {
        if (conversationFragment.viewModel.conversation != null) {
            OnSingleClickListener.addActionLog(conversationFragment.binding.root, 2, "profile_chat_avt")
            conversationFragment.showInfoDetailChannel(
                View(conversationFragment.requireContext()),
                conversationFragment.viewModel.conversation
            )
        }
    }

    override fun updateCountGold(count: Int) {
    }

    override fun updateCountSelectionMsg(countOut: Int, count: Int) {
        conversationFragment.updateCountSelection(countOut, count)
    }

    /**
     * Always sets the chat state to the multiple-selection constant from ConversationPresenter,
     * then refreshes the view with the enable flag and the attach-product icon flag.
     */
    override fun updateModeChatDetail(stateChat: String, enable: Boolean, visiableAttachProductIcon: Boolean?) {
        conversationFragment.viewModel.stateChat = ConversationPresenter.STATE_MULTIPLE_SELECTION_MESSAGE
        conversationFragment.updateStateView(enable,visiableAttachProductIcon)
    }

    override fun showBottomView(enable: Boolean) {
        conversationFragment.showBottomView(enable)
    }

    /**
     * A null result is ignored and the search position does not change.
     */
    override fun onUpSearchMessage(searchResult: SearchMessageResult?) {
        searchResult?.let {
            conversationFragment.updateActionUpSearchMessage(searchResult)
        }
    }

    /**
     * As with moving up, a null result leaves the search state untouched.
     */
    override fun onDownSearchMessage(searchResult: SearchMessageResult?) {
        searchResult?.let {
            conversationFragment.updateActionDownSearchMessage(searchResult)
        }
    }

    /**
     * Tints the address icon grey when StringUtils reports the address empty, and in the primary
     * color otherwise. The icon is made visible in both cases.
     */
    override fun updateAddressIcon(address: String?, phone: String?) {
        if (StringUtils.isEmpty(address)) conversationFragment.binding.headerLayout.checkAddressIv
            .setColorFilter(
                ContextCompat.getColor(conversationFragment.requireContext(), R.color.grayLine),
                PorterDuff.Mode.SRC_IN
            ) else conversationFragment.binding.headerLayout.checkAddressIv.setColorFilter(
            ContextCompat.getColor(
                conversationFragment.requireContext(),
                R.color.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        conversationFragment.binding.headerLayout.checkAddressIv.visibility = View.VISIBLE
    }

    /**
     * A null result, or one with no searchData, resets the search with the empty-result message
     * and stops the progress indicator. Any hit goes to updateSearchMessage.
     */
    override fun onResultSearchMessage(searchResult: SearchMessageResult?) {
        if (searchResult == null || searchResult.searchData.isEmpty()) {
            conversationFragment.resetSearchData(conversationFragment.resources.getString(R.string.search_result_empty))
            conversationFragment.displayProgressSearch(false)
        } else {
            conversationFragment.updateSearchMessage(searchResult)
        }
    }

    /**
     * The view model loads the report images and hands them to a MessageActionShowListImage for
     * display.
     */
    override fun showListReportImage(message: TextMessage) {
        conversationFragment.viewModel.showListReportImage(
            message,
            MessageActionShowListImage(conversationFragment)
        )
    }

    /**
     * The shop is only notified if the user presses the confirm button. That button's action is a
     * MessageActionNotificationShop holding the fragment and the message.
     */
    override fun showNotificationShop(message: TextMessage) {
        val confirmEvent = DialogMessageGchatAction().apply {
            name = "Chắc chắn"
            action = MessageActionNotificationShop(
                conversationFragment,
                message
            )
        }
        GchatMessageDialog.showConfirmDialog(
            conversationFragment.requireActivity(),
            null,
            "Bạn có chắc chắn muốn thông báo tới Shop?",
            null,
            confirmEvent,
            true
        )
    }

    override fun onSearchOrderByCode(order: String) {}

    override fun setupRecyclerView(messageRecyclerView: RecyclerView) {}

    override fun onResetSearchData(query: String) {
        conversationFragment.resetSearchData(query)
    }

    override fun showFile(attachment: Attachment) {
        conversationFragment.openDocument(attachment)
    }

    override fun onDoSearch(query: String?) {
        conversationFragment.doSearch(query)
    }

    override fun onContactAll(order: String) {
        conversationFragment.viewModel.contactAll(
            order,
            MessageActionContactAll(conversationFragment)
        )
    }

    /**
     * Redirects using the channel id and message id of the quoted message. Both are null when the
     * message has no quote.
     */
    override fun reloadConversation(message: TextMessage) {
        conversationFragment.redirectToAnotherChannel(
            message.messageQuote?.chanelID,
            message.messageQuote?.id, message.isForwardMessage
        )
    }

    /**
     * The position and document are stored on the view model before the gallery chooser opens.
     * Nothing else from this call is kept for the later choice.
     */
    override fun onOpenAttachment(position: Int, document: CandidateDocument) {
        conversationFragment.viewModel.currentPickFilePosition = position
        conversationFragment.viewModel.currentDocument = document
        conversationFragment.showChooseGalleryBottomAction()
    }

    override fun onShowDonateGold() {
        conversationFragment.showContentGoldBuyer()
    }

    /**
     * Calls the fragment's userCall. The audioOnly flag is not passed on.
     */
    override fun onStartCall(audioOnly: Boolean) {
        conversationFragment.startCall(conversationFragment.userCall)
    }

    override fun onStartCall(sender: UserDTO?) {
        conversationFragment.startCall(sender)
    }

    /**
     * Wraps the single URI as a one-item string list. Separate callbacks handle the image path and
     * the gallery path.
     */
    override fun sendImage(uri: Uri) {
        conversationFragment.viewModel.sendGallery(
            arrayListOf(uri.toString()),
            MessageActionSendImage(conversationFragment),
            MessageActionSendGallery(conversationFragment)
        )
    }

    /**
     * Stores the raw count, then reads it back clamped at zero for the header text. A count of -1
     * is saved as -1 but shown as 0.
     */
    override fun updateChannelCount(count: Int) {
        conversationFragment.viewModel.conversation?.countMember = count
        val countMember = conversationFragment.viewModel.conversation?.countMember?.coerceAtLeast(0)
        conversationFragment.binding.headerLayout.vChannelDetailOnline.updateFirstContent(
            String.format(
                conversationFragment.getString(R.string.group_des),
                countMember
            )
        )
    }

    override fun showIntroductionDialog() {
        conversationFragment.showIntroductionEasyDialog(null)
    }

    override fun back() {
        conversationFragment.back()
    }

    override fun onShowInviteIGHTK(isShow: Boolean) {
        conversationFragment.viewModel.isShowInviteIGHTK = isShow
    }

    override fun onGetCurrentGold(goldDTO: GoldDTO) {
        conversationFragment.viewModel.goldDTO = goldDTO
    }

    /**
     * The callback gets this listener and the message, so the redirect decision can call back into
     * these methods.
     */
    override fun checkIfCanRedirect(message: TextMessage) {
        conversationFragment.viewModel.checkIfCanRedirect(
            message,
            MessageActionCheckRedirect(this, message)
        )
    }

    /**
     * Checks run in order. Conversations of type cskh stop here. A COD sender opens the COD
     * screen, even in a buyer_shop direct conversation. A direct buyer_shop conversation opens the
     * customer profile. Any other non-null sender opens channel detail.
     */
    override fun showPartnerInfor(sender: UserDTO?, tag: String) {
        if (conversationFragment.viewModel.conversation?.type == "cskh") return

        if (sender != null && sender.isCOD) {
            conversationFragment.showCodFragment(sender)
        } else if (conversationFragment.viewModel.conversation?.channelMode == "buyer_shop" && conversationFragment.viewModel.conversation?.type == "direct") {
            conversationFragment.showCustomerProfile()
        } else {
            sender?.let {
                conversationFragment.openChannelDetailFromUser(it)
            }
        }
    }

    /**
     * The view model gets channelId as given. The callback gets an empty string in place of null.
     */
    override fun goToConversationDetails(channelId: String?) {
        conversationFragment.viewModel.goToConversationDetails(
            channelId,
            MessageActionGoToDetails(conversationFragment, channelId.orEmpty())
        )
    }

    /**
     * Opens the image preview in single-image mode, with the one URL at position 0.
     */
    override fun onShowImage(url: String) {
        val list = arrayListOf(url)
        conversationFragment.apply {
            startActivity(Intent(requireContext(), PreviewImageActivity::class.java).apply {
                putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
                putExtra("KEY_POSITION_IMAGE", 0)
                putStringArrayListExtra("KEY_URL_IMAGE", list)
            })
        }
    }

    /**
     * Registers the mini-chat fragment under its conversation id, replacing any earlier entry. It
     * then refreshes the header (a null phone becomes empty) and the footer, and fires
     * onCreateFragmentDone if one is set.
     */
    override fun updateChannelInfo(
        conversationInfo: Conversation,
        tabIndex: Int,
        customerPhone: String?,
        fragment: Fragment
    ) {
        conversationFragment.mMiniChatHashMap[conversationInfo.conversationID] = fragment
        conversationFragment.updateHeaderInfo(
            conversationInfo,
            tabIndex,
            customerPhone ?: ""
        )
        conversationFragment.updateFooterChannelInfo(conversationInfo)

        conversationFragment.onCreateFragmentDone?.invoke(conversationFragment)

        // Only the first tab supplies the conversation to the bottom stub.
        if (tabIndex == 0)
            conversationFragment.chatDetailBottomStub.conversation = conversationInfo
    }

    /**
     * The loaded flag is set at once, but the color search is posted to run later on the UI
     * thread.
     */
    override fun updateColorInfo(listColor: List<ColorDTO>?, customerPhone: String?) {
        conversationFragment.viewModel.isGetDataColor = true

        conversationFragment.binding.headerLayout.infoTagChannelDt.post {
            // The first item whose customerTel equals customerPhone wins, with a null tel treated
            // as empty. An item with a null tel matches a phone of "", but nothing matches a null
            // phone. On a match, the item is stored, serialized to JSON for the color view, and
            // the tags are rebound.
            for (colorItem in listColor!!) {
                if ((colorItem.customerTel ?: "") == customerPhone) {
                    conversationFragment.viewModel.colorDTO = colorItem

                    conversationFragment.binding.headerLayout.colorView.setDataGchat(
                        Gson().toJson(
                            colorItem
                        )
                    )
                    conversationFragment.binding.headerLayout.colorView.visibility = View.VISIBLE

                    conversationFragment.bindTagData()
                    break
                }
            }
        }
    }

    /**
     * Replaces the contents of the view model's existing list in place, so holders of that list
     * see the new reports. A null argument leaves the list empty.
     */
    override fun updateReportInfo(listReport: List<ReportDTO>?, customerPhone: String?) {
        conversationFragment.viewModel.listReport.apply {
            clear()
            addAll(listReport ?: arrayListOf())
        }
        conversationFragment.viewModel.isGetDataReport = true

        conversationFragment.bindTagData()
    }

    /**
     * Only tab 0 rebinds the screen.
     */
    override fun updateConversationInfo(conversationInfo: Conversation, tabIndex: Int?) {
        // Only tab 0 changes the current conversation; a null tabIndex is ignored.
        if (tabIndex != null && tabIndex == 0) {
            conversationFragment.viewModel.conversation = conversationInfo
            conversationFragment.bindData(conversationInfo)
        }
    }

    override fun updatePackage(orderItem: Package?) {
        conversationFragment.viewModel.mPackage = orderItem
    }

    /**
     * The callback gets both the fragment and this listener.
     */
    override fun joinToGroup(messageMini: String?) {
        conversationFragment.viewModel.joinToGroup(
            messageMini,
            MessageActionJoinToGroup(conversationFragment, this@MessageActionEventListener)
        )
    }

    /**
     * Uses the same callback pairing as joinToGroup, but the lookup is by message id instead of a
     * link.
     */
    override fun joinToGroupWithoutLink(messageId: String?) {
        conversationFragment.viewModel.joinToGroupWithoutLink(
            messageId,
            MessageActionJoinToGroupWithoutLink(conversationFragment, this@MessageActionEventListener)
        )
    }

    override fun onHideKeyboard() {
        conversationFragment.hideKeyBoard(true)
    }

    /**
     * Builds an order model holding only the code. The type argument is not used.
     */
    override fun showDialogDetailLinkOrder(code: String, type: String) {
        val orderModel = OrderModel()
        orderModel.order = code

        conversationFragment.showOrderDetail(orderModel)
    }

    override fun updateBottomView(show: Boolean) {
        showBottomView(show)
    }

    /**
     * Updates for other conversations are ignored. On a match, both the title view and the stored
     * channel name change.
     */
    override fun updateChannelName(channelName: String?, conversationId: String?) {
        if (conversationFragment.viewModel.conversation?.conversationID == conversationId) {
            conversationFragment.binding.headerLayout.titleTv.setText(channelName)
            conversationFragment.viewModel.conversation?.channelName = channelName
        }
    }

    /**
     * Stores the SOS info and shows the bottom view. When a statusId is present, the status views
     * update. Otherwise the reopen and done buttons are hidden.
     */
    override fun onUpdateSosInfo(sos: SOSMeInfo?, creating: Boolean) {
        conversationFragment.viewModel.sosMeInfo = sos
        showBottomView(true)
        if (conversationFragment.viewModel.sosMeInfo?.statusId != null) {
            conversationFragment.updatedStatusSOS(conversationFragment.viewModel.sosMeInfo)
        } else {
            conversationFragment.chatDetailBottomStub.binding.tvConversationInternalReopenSosMe.visibility =
                View.GONE
            conversationFragment.chatDetailBottomStub.binding.tvConversationInternalDoneSOSMe.visibility =
                View.GONE
        }
        // Renames the current mini-chat tab to the SOS title, or to an empty string, only when the
        // selected page is an SosChatFragment.
        if (conversationFragment.mMiniChatPagerAdapter.getMyFragments()[conversationFragment.binding.minichatViewPager.currentItem] is SosChatFragment) {
            conversationFragment.updateTitleMiniChatTab(
                sos?.title ?: "",
                conversationFragment.binding.minichatViewPager.currentItem
            )
        }

        // When an SOS is being created, it is appended to the page data. The page total goes up by
        // one (a null total counts as 0), and the new item is added to the selection and marked as
        // selected.
        if (creating) {
            (conversationFragment.viewModel.sosInfoPage?.data
                ?: arrayListOf()).apply {
                sos?.let {
                    add(it)
                }
            }
            conversationFragment.viewModel.sosInfoPage?.total =
                (conversationFragment.viewModel.sosInfoPage?.total ?: 0) + 1

            conversationFragment.viewModel.updateSelectedSosList(sos)
            if (sos != null) {
                sos.isSelected = true
            }
        }

    }

    /**
     * A null status leaves the stored SOS info and its views unchanged.
     */
    override fun onUpdateStatusSosMeBottomView(sosInfo: SOSMeInfo?) {
        sosInfo?.let {
            conversationFragment.viewModel.sosMeInfo = it
            conversationFragment.updatedStatusSOS(it)
        }
    }

    /**
     * Leaving is delegated to the fragment's channel-settings listener.
     */
    override fun onLeaveChannel(channelId: String) {
        conversationFragment.onSettingEventChannelListener.onLeave(channelId)
    }
}
