/*
 * Reads the screen's arguments into the view model, builds the input bar and the page adapter,
 * then opens the first page. Each page added goes into mMiniChatHashMap and gets a tab type in
 * viewModel.positionType at its page index, which the input bar receives when that page is
 * selected. What the input bar sends and what the bottom panels pick are passed to whichever
 * BaseMiniChatFragment is on the current page. Panels are made lazily inside one
 * BottomContainerFragment held in a bottom sheet. Socket subscriptions are tracked here and left
 * again in onDestroyView.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.shopbase.callback.IRequestPermissionListener
import com.bradenex.utils.StringUtils
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.viewmodel.ConversationDetailsV2VM
import com.example.gchat.databinding.InternalFragmentConversationInternalV2Binding
import com.example.gchat.dialog.PopupAllSosListDialog
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channeldetailv2.OnSettingEventListener
import com.example.gchat.internalchat.conversationdetails.ChatDetailBottomStub
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetails.WorkManagerScheduler
import com.example.gchat.internalchat.conversationdetails.sharelocation.ShareLocationFragmentV3
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.assigntagv2.AssignTagFragmentV2
import com.example.gchat.internalchat.bookingcalendar.BookingCalendarFragment
import com.example.gchat.internalchat.minichat.MiniChatFragment
import com.example.gchat.internalchat.minichat.MiniChatPagerAdapter
import com.example.gchat.internalchat.minichat.PackageChatFragment
import com.example.gchat.internalchat.minichat.UpdateAccountInfoListener
import com.example.gchat.internalchat.poll.create.CreatePollFragment
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.internalchat.requestpackagev2.RequestPackageFragmentV2
import com.example.gchat.internalchat.sharecontact.ShareContactFragment
import com.example.gchat.internalchat.shopprofile.managetag.ManageTagFragment
import com.example.gchat.internalchat.sos.done.DoneSosFragment
import com.example.gchat.internalchat.soschat.BaseMiniChatFragment
import com.example.gchat.internalchat.soschat.SendAttachmentWithIdsActionCallback
import com.example.gchat.internalchat.soschat.SosChatFragment
import com.example.gchat.utils.PermissionUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import gchat.ghtk.gservice.SocketSubscribeComponentEnum
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * The newer chat screen. A header with the channel's name, partner and tags; a pager of mini chats
 * (the channel's own MiniChatFragment, its SOS chat, its package chats), one per tab; the input
 * bar under them (ChatDetailBottomStub) with the panels it opens (BottomContainerFragment). The
 * mini chats report to this screen through MessageActionEventListener and
 * PackageChannelEventListener.
 *
 * Arguments: EXTRA_CHANNEL_ID (the channel to open), or EXTRA_PACKAGE_ORDER with
 * EXTRA_CUSTOMER_PHONE_NUMBER (the chat about an order), or EXTRA_USER_ID (a direct chat).
 */
class ConversationDetailsV2Fragment :
    BaseFragment<ConversationDetailsV2VM, InternalFragmentConversationInternalV2Binding>() {

    /**
     * Each page's tab type is stored in viewModel.positionType and handed to the input bar as
     * currentTab when that page is selected; the code here only assigns TAB_CHAT and TAB_ORDER.
     */
    enum class TAB {
        TAB_CHAT,
        TAB_SOS_ME,
        TAB_ORDER,
        TAB_IGHTK,
        TAB_CHAT_FB,
        TAB_CHAT_FB_LIVE,
        TAB_COMMENT_FB,
        TAB_INSTAGRAM,
        TAB_CHAT_INSTAGRAM
    }

    override val idLayout: Int
        get() = R.layout.internal_fragment_conversation_internal_v2

    override var clazz: KClass<ConversationDetailsV2VM> = ConversationDetailsV2VM::class

    /**
     * Set in doViewCreated; the methods that use it throw UninitializedPropertyAccessException if
     * called before, and onDestroyView checks isInitialized first.
     */
    lateinit var chatDetailBottomStub: ChatDetailBottomStub

    /**
     * Built in doViewCreated; currentMiniChatFragment and addMiniChat both depend on it.
     */
    lateinit var mMiniChatPagerAdapter: MiniChatPagerAdapter

    /**
     * The mini chat of each channel shown in the pager, by channel id.
     */
    val mMiniChatHashMap = HashMap<String, Fragment>()

    var channelChatFragment: RequestPackageFragmentV2? = null

    /**
     * Null until the first panel is opened, then reused for every later panel.
     */
    var bottomContainerFragment: BottomContainerFragment? = null

    /**
     * Wraps the bottom sheet that holds the panel container; hidden at start and whenever the
     * panel is collapsed.
     */
    var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Asked to reload the channel list when the user leaves the channel.
     */
    var mUpdateConvs: ConversationPresenter.UpdateConversationCallBack? = null

    /**
     * Set by newInstanceCall as a one-shot handler that clears itself before it runs.
     */
    var onCreateFragmentDone: ((ConversationDetailsV2Fragment) -> Unit)? = null

    /**
     * Holds the last SOS list popup that was built.
     */
    var popupAllSosListDialog: PopupAllSosListDialog? = null

    /**
     * Cancelled in onDestroyView when present.
     */
    var updateSocketPhoneDetectedProcess: Job? = null

    /**
     * The partner a call from the header goes to.
     */
    var userCall: UserDTO? = null

    private var updateAccountInfoListener: UpdateAccountInfoListener? = null

    /**
     * Set once an order of the chat changed, so the screen that opened it reloads its order list.
     */
    private var changedDataOrder = false

    /**
     * Read by the screen that opened this one, after it is left.
     */
    fun isChangedDataOrder(): Boolean = changedDataOrder

    /**
     * A popup with no title and no action on dismiss.
     */
    fun showPopupMessage(message: String?) {
        showPopupMessage(null, message, null as (() -> Unit)?)
    }

    /**
     * Lazy, so one instance is made on first use and then shared by every mini chat page.
     */
    private val messageActionEventListener by lazy { MessageActionEventListener(this) }

    private val packageChannelEventListener by lazy { PackageChannelEventListener(this) }

    /**
     * The input bar's events: what it sends goes out through the mini chat on the current page.
     */
    private val bottomEventListener = object : ChatDetailBottomStub.OnBottomEventListener {
        // Names the screen, since inside this object `this` is the listener.
        private val screen get() = this@ConversationDetailsV2Fragment
        // Looked up on each call, so it follows page changes; it is null when the current page is
        // not a BaseMiniChatFragment, and then the send is dropped.
        private val miniChat get() = currentMiniChatFragment as? BaseMiniChatFragment<*>

        override fun restoreMessageState(isShowFocus: Boolean) {}

        override fun onSendMessage(message: String) {
            // Neither a missing chat nor blank text clears the pending edit or quote.
            val chat = miniChat ?: return
            if (message.isBlank()) return
            val edit = viewModel.messageToEdit
            val quote = viewModel.messageToQuote
            val callback = SendAttachmentWithIdsActionCallback(chat)
            when {
                // An edit wins over a quote, but only when the edited message has an id; with a
                // null id the text goes out as a quote, or as a new message.
                edit?.id != null -> chat.viewModel.editTextMessage(message, edit.id!!, viewModel.mentions, viewModel.tagMembers, callback)
                quote != null -> chat.viewModel.quoteTextMessage(message, quote, viewModel.tagMembers, viewModel.mentions, true, callback)
                else -> chat.viewModel.sendTextMessage(message, viewModel.tagMembers, viewModel.mentions, true, callback)
            }
            // Cleared only after the call above has read them, so the next message goes out as a
            // plain one.
            viewModel.messageToEdit = null
            viewModel.messageToQuote = null
            chatDetailBottomStub.binding.edtChatDetailBottomInput.setText("")
        }

        override fun onSendAudio(audioPath: String, timeDuration: Long) {
            // The duration is divided by 1000 and truncated, so 2500 becomes 2.
            miniChat?.let { it.viewModel.sendAudio(audioPath, (timeDuration / 1000).toInt(), SendAttachmentWithIdsActionCallback(it)) }
        }

        override fun onDetectEmoji(charEvent: CharSequence?) {}

        override fun onSendTyping(typingAction: Int) {
            // Uses the conversation id as it stands, which may still be null while a direct chat's
            // channel is being looked up.
            viewModel.sendTypingStateAction(viewModel.conversation.conversationID, typingAction)
        }

        override fun onSendFile() {}

        /** Records once the microphone is granted; a refusal gives the more panel back. */
        override fun onRecordAudio() {
            // Holds the page that was current when recording was asked for, so a permission answer
            // that comes later still acts for that page.
            val fragmentRef = Ref.ObjectRef<Fragment?>().apply { element = currentMiniChatFragment }
            val audio = arrayOf(Manifest.permission.RECORD_AUDIO)
            // Already granted: records at once. Otherwise asks, and the three answers each run
            // their own action.
            if (PermissionUtil.checkPermissionAllDevice(requireContext(), audio)) RecordAudioCheckCallback1(screen, fragmentRef).invoke()
            else PermissionUtil.requestPermission(activity, audio, object : IRequestPermissionListener {
                override fun requestComplete() = RecordAudioCheckCallback2(screen, fragmentRef).invoke()
                override fun requestDenied() = RecordAudioMoreState1(screen).invoke()
                override fun requestForeverDenied() = RecordAudioMoreState2(screen).invoke()
            })
        }

        override fun onClipboard() {}

        override fun onHideBottomView() = hideAndResetBottomView()

        override fun onHideKeyBoard() = hideKeyBoard(true)

        override fun onSendLinkOrder() = viewModel.createLinkOrder()

        override fun onAddOrder() {}

        override fun onShowContentGoldBuyer() = showContentGoldBuyer()

        override fun onHideSosMe() {}

        override fun onClickOptionTabFacebook() {}

        override fun onToggleMoreAction() {}

        override fun onMentionCharacterInput(tag: String, isSendMentionForm: Boolean) {
            // Members are fetched only for the mention form; a null list becomes empty and null
            // entries are dropped.
            if (isSendMentionForm) viewModel.getMemberForMention(tag) { MentionMembersAction(screen).invoke(it.orEmpty().filterNotNull()) }
        }

        override fun onShowBottomFragment(tag: BottomFragmentEnum) = showBottomFragment(tag)

        override fun onCollapseBottom() = collapseBottomView()

        override fun onShowMoreButton(isNeedShowMore: Boolean) {}

        // The send action shows only when the text has a non-whitespace character.
        override fun showActionSend(message: String?) = chatDetailBottomStub.showActionSend(!message.isNullOrBlank())
    }

    /**
     * The subscribed socket channels, so each is subscribed once and all are left on destroy.
     */
    private val subscribedChannels = LinkedHashSet<String>()

    /**
     * The mini chat on the current pager page.
     */
    val currentMiniChatFragment: Fragment?
        get() = mMiniChatPagerAdapter.getMyFragments().getOrNull(binding.minichatViewPager.currentItem)

    /**
     * Handed to the channel details screen: calls go to the sender, a search opens the header
     * search bar, a direct chat replaces this screen, and leaving closes it.
     */
    val onSettingEventChannelListener = object : OnSettingEventListener {
        override fun onStartCall(channelId: String, senderObj: UserDTO?) {
            startCall(senderObj)
        }

        override fun onSearchMessage(conversationId: String?) {
            // The conversation id is not used; the search bar is simply shown.
            binding.headerLayout.expandSearchLayout.root.show(true)
        }

        override fun onDirectChat(conversationId: String?) {
            redirectToAnotherChannel(conversationId, "")
        }

        override fun onLeave(conversationId: String) {
            // Set before back() so it is already true when behaviorBackPress runs.
            viewModel.isLeaveChannel = true
            mUpdateConvs?.onReloadListChannel()
            back()
        }
    }

    fun setUpdateAccountInfoListener(listener: UpdateAccountInfoListener) {
        updateAccountInfoListener = listener
    }

    override fun isLockDrawer(): Boolean = false

    /**
     * Order matters: the arguments are read before openFirstChat, which needs the ids; the input
     * bar exists before the page callback writes to it; and the page adapter is set before
     * openFirstChat, which uses its itemCount.
     */
    override fun doViewCreated(view: View) {
        readArguments(arguments)
        chatDetailBottomStub = ChatDetailBottomStub(
            binding.stbConversationInternalBottom.viewStub!!.inflate(), lifecycleScope
        )
        chatDetailBottomStub.onBottomEventListener = bottomEventListener
        mMiniChatPagerAdapter = MiniChatPagerAdapter(childFragmentManager, lifecycle)
        binding.minichatViewPager.adapter = mMiniChatPagerAdapter
        // Swiping is off, so pages change only from code or the tabs.
        binding.minichatViewPager.isUserInputEnabled = false
        binding.minichatViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page index keys positionType, which addMiniChat and openFirstChat fill with
                // the new page's index before adding it.
                chatDetailBottomStub.currentTab = viewModel.positionType[position]
                chatDetailBottomStub.setDisableInputAction()
            }
        })
        binding.headerLayout.actionCloseIv.setOnClickListener { back() }
        // The partner from the header binding is preferred over a fresh lookup in the view model.
        binding.headerLayout.actionCallNormal.setOnClickListener { startCall(userCall ?: viewModel.getPartnerCall()) }
        binding.headerLayout.headerInforLl.setOnClickListener {
            showInfoDetailChannel(it, viewModel.conversation)
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        // Hidden until showBottomFragment expands it.
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        openFirstChat()
        // Collected on the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateUiHeaderInfoShareFlow.collect(ObserveDataCollector(this@ConversationDetailsV2Fragment))
        }
    }

    /**
     * Keys are applied in order, so later ones override earlier ones: EXTRA_CONVERSATION_ID
     * replaces the id from EXTRA_CHANNEL_ID, and EXTRA_CONVERSATION replaces the whole
     * conversation, including any id already set. With no bundle, the view model keeps its
     * defaults.
     */
    private fun readArguments(args: Bundle?) {
        args ?: return
        args.getString("EXTRA_CHANNEL_ID")?.let { viewModel.conversation.conversationID = it }
        args.getString("EXTRA_CONVERSATION_ID")?.let { viewModel.conversation.conversationID = it }
        args.getString("EXTRA_CONVERSATION")?.let {
            viewModel.conversation = Gson().fromJson(it, Conversation::class.java)
        }
        args.getString("EXTRA_PACKAGE_CHANNEL")?.let {
            viewModel.packageChannel = Gson().fromJson(it, Conversation::class.java)
        }
        // Assigned even when the key is absent, so the value becomes null; the same holds for the
        // user, parent page and issue ids below.
        viewModel.customerPhoneNumber = args.getString("EXTRA_CUSTOMER_PHONE_NUMBER")
        args.getString("EXTRA_PACKAGE_ORDER")?.let { viewModel.packageId = it }
        args.getString("EXTRA_CUSTOMER_NAME")?.let { viewModel.customerName = it }
        args.getString("EXTRA_SHOP_ID")?.let { viewModel.shopId = it }
        args.getString("EXTRA_SHOP_CODE")?.let { viewModel.shopCode = it }
        viewModel.userId = args.getString("EXTRA_USER_ID")
        viewModel.parentPageId = args.getString("EXTRA_PARENT_PAGE_ID")
        viewModel.issueId = args.getString("EXTRA_ISSUE_ID")
        // Checked first because getInt would return 0 for a missing key.
        if (args.containsKey("EXTRA_HANDLE_ACTION")) viewModel.handleAction = args.getInt("EXTRA_HANDLE_ACTION")
        viewModel.isStartRequest = args.getBoolean("EXTRA_START_REQUEST", false)
        args.getString("EXTRA_REFERER_SCREEN")?.let { viewModel.refererScreen = it }
        args.getString("EXTRA_FROM")?.let { viewModel.fromScreen = it }
        args.getString("EXTRA_STATE")?.let { viewModel.stateChat = it }
        args.getString("EXTRA_MESSAGE_ID")?.let { viewModel.lastSeenMsgId = it }
        // Applied after EXTRA_CONVERSATION, so the name ends up on whichever conversation is in
        // place.
        args.getString("EXTRA_CHANNEL_NAME")?.let { viewModel.conversation.channelName = it }
        args.getString("EXTRA_MSG_QUOTE")?.let {
            viewModel.messageToQuote = Gson().fromJson(it, TextMessage::class.java)
        }
        args.getString("EXTRA_UPDATE_ACCOUNT_INFO_LIST")?.let {
            val type = object : TypeToken<ArrayList<UpdateInfoAccount>>() {}.type
            // A null result from Gson, as for the text "null", becomes an empty list.
            viewModel.updateInfoAccountList = Gson().fromJson(it, type) ?: ArrayList()
        }
    }

    /**
     * The first page: the channel when its id is known, else the chat about the order, else the
     * direct chat with the user (its channel is looked up first).
     */
    private fun openFirstChat() {
        // Precedence example: with both a channel id and a package id, only the channel page
        // opens.
        val channelId = viewModel.conversation.conversationID
        val userId = viewModel.userId
        when {
            !channelId.isNullOrEmpty() -> addMiniChat(channelId, getString(R.string.app_name), TAB.TAB_CHAT)
            viewModel.packageId.isNotEmpty() -> {
                val fragment = PackageChatFragment.newInstance(viewModel.packageId)
                fragment.onMessageAcEventListener = messageActionEventListener
                fragment.onPackageChannelEventListener = packageChannelEventListener
                // The tab type is stored at itemCount before the page is added, so its key equals
                // the new page's index: with no pages, index 0 becomes TAB_ORDER.
                viewModel.positionType[mMiniChatPagerAdapter.itemCount] = TAB.TAB_ORDER
                mMiniChatPagerAdapter.addFragment(fragment, viewModel.packageId)
            }
            // Asynchronous: the page appears only once the lookup returns a non-empty id, which
            // also becomes the conversation id; an empty answer opens nothing.
            !userId.isNullOrEmpty() -> viewModel.chatUser(userId) { id ->
                if (!id.isNullOrEmpty()) {
                    viewModel.conversation.conversationID = id
                    addMiniChat(id, getString(R.string.app_name), TAB.TAB_CHAT)
                }
            }
        }
    }

    /**
     * Adds a mini chat page for the channel, once per channel id.
     */
    private fun addMiniChat(channelId: String?, title: String, tab: TAB) {
        // Only non-empty ids are checked for duplicates; a null or empty id always adds a new page
        // and is never recorded.
        if (!channelId.isNullOrEmpty() && mMiniChatHashMap.containsKey(channelId)) return
        val fragment = MiniChatFragment.newInstance(channelId, viewModel.lastSeenMsgId, viewModel.fromScreen)
        fragment.onMessageAcEventListener = messageActionEventListener
        fragment.onPackageChannelEventListener = packageChannelEventListener
        channelId?.let { mMiniChatHashMap[it] = fragment }
        // Keyed by the index the page is about to get, as in openFirstChat.
        viewModel.positionType[mMiniChatPagerAdapter.itemCount] = tab
        mMiniChatPagerAdapter.addFragment(fragment, title)
    }

    override fun onDestroyView() {
        // Passing false leaves each channel; clearing the set lets a recreated view subscribe
        // again.
        subscribedChannels.forEach { viewModel.socketLiveData.connectAndSubscribeChannel(false, it) }
        subscribedChannels.clear()
        updateSocketPhoneDetectedProcess?.cancel()
        // The input bar is released only if doViewCreated got far enough to build it; super runs
        // last.
        if (::chatDetailBottomStub.isInitialized) chatDetailBottomStub.release()
        super.onDestroyView()
    }

    // region header

    fun bindData(conversation: Conversation?) {
        // A null conversation changes nothing.
        conversation ?: return
        binding.headerLayout.titleTv.setText(conversation.channelName)
        // Always passes tab 0, so the header is updated.
        updateHeaderInfo(conversation, 0, viewModel.customerPhoneNumber ?: "")
        bindTagData()
    }

    fun updateHeaderInfo(conversation: Conversation, tabIndex: Int, customerPhone: String) {
        // Only the first page drives the header; updates from other tabs are ignored.
        if (tabIndex != 0) return
        viewModel.conversation = conversation
        binding.headerLayout.titleTv.setText(conversation.channelName)
        binding.headerLayout.subTitleTv.text = customerPhone
        binding.headerLayout.subTitleTv.show(customerPhone.isNotEmpty())
        // The call button is shown only when a partner with whom to call is found.
        userCall = viewModel.getPartnerCall()
        binding.headerLayout.actionCallNormal.show(userCall != null)
    }

    fun updateFooterChannelInfo(conversation: Conversation) {
        chatDetailBottomStub.conversation = conversation
        // Locked only when isBlock is 1; a null permission leaves the input open.
        chatDetailBottomStub.setLockBottom(conversation.permission?.isBlock == 1)
    }

    fun bindTagData() {
        // The tag indicator shows when there are tags or reports.
        binding.headerLayout.infoTagChannelDt.show(viewModel.displayTags.isNotEmpty() || viewModel.listReport.isNotEmpty())
    }

    fun bindPartnerInfo(partner: UserDTO?, tags: Any?) {
        partner ?: return
        binding.headerLayout.titleTv.setText(partner.fullname)
        // The header call now goes to this partner.
        userCall = partner
        bindTagData()
    }

    fun bindPartnerTags(partner: UserDTO?, tags: Any?) {
        bindPartnerInfo(partner, tags)
    }

    fun updateTitleMiniChatTab(title: String, position: Int) {
        // A position with no tab changes nothing.
        binding.tabLayout.getTabAt(position)?.text = title
    }

    fun updateTitleOrderTab() {
        val total = viewModel.getTotalOrder()
        binding.tvOrderTotal.text = total.toString()
        // The badge is hidden at zero.
        binding.tvOrderTotal.show(total > 0)
    }

    fun updateTotalOrder() {
        // A null total counts as 0 before the badge is redrawn.
        viewModel.getPackageOrders { total -> viewModel.setTotalOrder(total ?: 0); updateTitleOrderTab() }
    }

    fun updateListOrder(orderCode: Int, ticketId: Int) {
        // Marks the change for the opener, drops every order whose code matches (123 removes
        // "123"), then fetches the total again.
        changedDataOrder = true
        viewModel.listOrders.removeAll { it.order == orderCode.toString() }
        updateTotalOrder()
    }

    fun updateMiniChatViewPager(orders: String, listChannel: List<com.bradenex.gbusiness.xproject.model.MoshopChannelDTO>) {
        // Each channel becomes an order page titled with its name, or with orders when it has
        // none; channels already shown are skipped by addMiniChat.
        listChannel.forEach { addMiniChat(it.channel, it.name ?: orders, TAB.TAB_ORDER) }
    }

    fun updateScreenPhoneDetected(phone: String) {
        viewModel.customerPhoneNumber = phone
        binding.headerLayout.subTitleTv.text = phone
        // The subtitle is shown even if phone is empty.
        binding.headerLayout.subTitleTv.show(true)
    }

    // endregion

    // region bottom

    fun showBottomView(enable: Boolean) {
        // The flag is kept in the view model so it survives the view.
        viewModel.isShowBottom = enable
        chatDetailBottomStub.binding.root.show(enable)
    }

    fun hideAndResetBottomView() {
        // Hides the sheet, then clears the panel marks in both the input bar and the view model.
        collapseBottomView()
        resetBottomView()
    }

    fun collapseBottomView() {
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun resetBottomView() {
        chatDetailBottomStub.currentBottomFragmentEnum = null
        chatDetailBottomStub.resetActionState()
        viewModel.currentBottomEnum = null
    }

    /**
     * Opens a panel under the input in the bottom container; the container keeps one fragment a
     * panel.
     */
    fun showBottomFragment(type: BottomFragmentEnum, data: Any? = null) {
        // The keyboard is hidden before the sheet expands; the previous panel is kept in
        // lastBottomEnum.
        hideKeyBoard(true)
        viewModel.lastBottomEnum = viewModel.currentBottomEnum
        viewModel.currentBottomEnum = type
        chatDetailBottomStub.currentBottomFragmentEnum = type
        val container = bottomContainerFragment ?: BottomContainerFragment.newInstance().also {
            bottomContainerFragment = it
            // Committed now, so the container is attached before it is asked for a panel.
            childFragmentManager.beginTransaction().replace(binding.bottomSheet.bottomContainerLayout.id, it).commitNowAllowingStateLoss()
        }
        (container.getFragment(type) ?: createBottomFragment(type))?.let { container.showBottomFragment(it, type) }
        // The sheet expands even when no panel could be made for the type.
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A panel made on its first opening; what it picks goes out through the mini chat on the
     * current page. The others (gallery of the mo-shop, quick answers, orders, products, posts)
     * are not made here: no file shows how their pick reaches the chat.
     */
    private fun createBottomFragment(type: BottomFragmentEnum): Fragment? {
        // A function, so each pick goes to the page current at pick time, not the one current when
        // the panel was made.
        val chat = { currentMiniChatFragment as? BaseMiniChatFragment<*> }
        // Captured when the panel is first made; the container then keeps that panel.
        val channelId = viewModel.conversation.conversationID.orEmpty()
        return when (type) {
            BottomFragmentEnum.STICKER -> StickerFragment.newInstance(object : StickerFragment.CallbackFromStickerToConversation {
                override fun sendSticker(sticker: Sticker) {
                    // The sticker is sent through the chat's own view model and callback.
                    chat()?.let { it.viewModel.sendSticker(sticker, SendAttachmentWithIdsActionCallback(it)) }
                }
            }, false)
            BottomFragmentEnum.GALLERY -> GGalleryFragment.newInstance().apply {
                setOnItemTouchEventListener(object : GGalleryFragment.OnItemTouchEventListener {
                    override fun onActionMove(diffY: Float, ev: MotionEvent) = false
                    override fun onActionDown(ev: MotionEvent) {}
                    override fun onScrollToTop(isTop: Boolean, isScrollDown: Boolean) {}
                    // Loading the gallery starts the album set-up action; an invalid pick shows
                    // its reason as a popup.
                    override fun onStartLoadGallery() = StartLoadGalleryInitAlbum1(this@ConversationDetailsV2Fragment).invoke()
                    override fun onInvalidPickImage(reason: String) = showPopupMessage(reason)
                    override fun capture() = CaptureCameraAction(this@ConversationDetailsV2Fragment).invoke()
                })
            }
            // Starts at 0.0, 0.0 as the given coordinates.
            BottomFragmentEnum.SHARE_LOCATION -> ShareLocationFragmentV3.newInstance(channelId, 0.0, 0.0, true, object : ShareLocationFragmentV3.OnActionListener {
                override fun shareLocation(currentLatLng: LatLng, fullName: String, name: String, isCurrentLocation: Boolean) {
                    chat()?.let { it.viewModel.shareCurrentLocation(currentLatLng, fullName, name, isCurrentLocation, SendAttachmentWithIdsActionCallback(it)) }
                    // The panel closes after a share even if no mini chat was current.
                    hideAndResetBottomView()
                }
                override fun onUpdateCurrentGPSPosition(currentLatLng: LatLng) {}
                override fun onChangeSelectLocation(currentLatLng: LatLng) {}
                override fun onMapReady() {}
            })
            BottomFragmentEnum.POLL -> CreatePollFragment.newInstance(true, object : CreatePollFragment.CreatePollCallback {
                override fun onCreateDone(poll: Poll) = hideAndResetBottomView()
            }).also { poll -> binding.bottomSheet.createPollTv.setOnClickListener { poll.createPoll() } }
            BottomFragmentEnum.APPOINTMENT -> BookingCalendarFragment.newInstance(channelId, viewModel.conversation.countMember, true) { hideAndResetBottomView() }
            BottomFragmentEnum.ASSIGN_TAG -> AssignTagFragmentV2.newInstance(channelId, viewModel.conversation.channelMode,
                Gson().toJson(viewModel.conversation.tags), true) { viewModel.updateNewTags(it); bindTagData(); hideAndResetBottomView() }
            // No callback is given, so this panel does not close itself.
            BottomFragmentEnum.MANAGE_TAG -> ManageTagFragment.newInstance(true)
            BottomFragmentEnum.SHARE_CONTACT -> ShareContactFragment.newInstance(true) { hideAndResetBottomView() }
            else -> null
        }
    }

    fun showChooseGalleryBottomAction() {
        showBottomFragment(BottomFragmentEnum.GALLERY)
    }

    fun initAlbumGallery() {
        // Does nothing until the container exists, or if it holds no gallery.
        bottomContainerFragment?.getGalleryFragment()?.refreshMediaGrid()
    }

    fun checkRecordCallback(fragment: Fragment?) {
        // Recording starts only when the page is a mini chat.
        if (fragment is BaseMiniChatFragment<*>) {
            chatDetailBottomStub.startRecordAudio()
        }
    }

    fun showQuotesMessView(message: TextMessage) {
        // Clears any edit so the next send is a quote.
        viewModel.messageToQuote = message
        viewModel.messageToEdit = null
        chatDetailBottomStub.binding.edtChatDetailBottomInput.requestFocus()
    }

    fun editMessage(message: TextMessage) {
        // Clears any quote, fills the input with the text and puts the cursor at its end.
        viewModel.messageToEdit = message
        viewModel.messageToQuote = null
        chatDetailBottomStub.binding.edtChatDetailBottomInput.setText(message.content ?: "")
        chatDetailBottomStub.binding.edtChatDetailBottomInput.setSelection((message.content ?: "").length)
    }

    fun showSayHi() {
        // After the first inflation the stub is gone, so later calls do nothing.
        binding.stbConversationInternalHelloSticker.viewStub?.inflate()
    }

    fun showMentionMembers(members: List<UserDTO>) {
        // Replaces the list instead of adding to it.
        viewModel.listMemberForMention.clear()
        viewModel.listMemberForMention.addAll(members)
    }

    fun hideKeyBoard(isHide: Boolean) {
        // Only true hides; false leaves the keyboard as it is.
        if (isHide) hideKeyBroad()
    }

    fun updateStateView(enable: Boolean, visiableAttachProductIcon: Boolean?) {
        // The selection header is inflated the first time selection is on; the input bar is hidden
        // while selecting, and turning selection off returns the chat to message state.
        binding.headerLayout.stbHeaderMultipleSelectionMsg.viewStub?.takeIf { enable }?.inflate()
        binding.headerLayout.stbHeaderMultipleSelectionMsg.root?.show(enable)
        chatDetailBottomStub.binding.root.show(!enable)
        if (!enable) viewModel.stateChat = ConversationPresenter.STATE_CHAT_MESSAGE
    }

    fun updateCountSelection(countOut: Int, count: Int) {
        // The title shows the selected count while selecting.
        binding.headerLayout.titleTv.setText(count.toString())
    }

    // endregion

    // region search

    fun doSearch(query: String?) {
        // Runs in the fragment's lifecycle scope, so it stops when the fragment is destroyed.
        lifecycleScope.launch { doSearchMessage(query) }
    }

    fun displayProgressSearch(visible: Boolean) {
        binding.progressBar.show(visible)
    }

    fun resetSearchData(text: String) {
        displayProgressSearch(false)
        chatDetailBottomStub.binding.expandSearchLayoutBottom.txtSearchResultBottom.text = text
        // The search bar text is replaced by text and no refresh is asked for.
        viewModel.isNeedRefreshData = false
    }

    fun updateSearchMessage(result: SearchMessageResult) {
        displayProgressSearch(false)
        // The counter is one-based: index 0 of 5 results shows "1/5".
        chatDetailBottomStub.binding.expandSearchLayoutBottom.txtSearchResultBottom.text =
            "${result.currentIndex + 1}/${result.searchData.size}"
        // A new Timer runs SearchLoadMoreTask 500 ms later on the Timer's own thread, not the main
        // thread.
        java.util.Timer().schedule(SearchLoadMoreTask(result, this), 500)
    }

    /**
     * Up and down steps redraw the same way as a fresh result.
     */
    fun updateActionUpSearchMessage(result: SearchMessageResult) = updateSearchMessage(result)

    fun updateActionDownSearchMessage(result: SearchMessageResult) = updateSearchMessage(result)

    // endregion

    // region navigation

    fun registerSocket(conversationId: String?) {
        // An empty id subscribes to nothing.
        if (conversationId.isNullOrEmpty()) return
        val channel = String.format(getString(R.string.socket_subcribe_format),
            SocketSubscribeComponentEnum.CHANNEL.value, conversationId)
        // add returns false for a channel already in the set, so each channel is subscribed once.
        if (subscribedChannels.add(channel)) {
            viewModel.socketLiveData.connectAndSubscribeChannel(true, channel)
        }
    }

    /**
     * Opens another channel in place of this one (at the given message if any).
     */
    fun redirectToAnotherChannel(channelId: String?, messageId: String?, isForward: Boolean = false) {
        // back() runs behaviorBackPress first, then a new screen is added for the channel, at
        // messageId when given.
        if (channelId.isNullOrEmpty()) return
        back()
        addFragment(newInstance(channelId, null, messageId))
    }

    fun openChannelDetailFromUser(user: UserDTO) {
        // The user's channel is looked up and opened by MessageActionChatUser.
        viewModel.chatUser(user.userId, MessageActionChatUser(this))
    }

    fun showInfoDetailChannel(view: View, conversation: Conversation?) {
        // A conversation without an id opens nothing.
        conversation?.conversationID ?: return
        addFragment(com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2.newInstanceChannel(
            conversation.conversationID, conversation.type, conversation.channelName, onSettingEventChannelListener))
    }

    fun showFriendProfile(sender: UserDTO?) {
        sender?.let { openChannelDetailFromUser(it) }
    }

    fun showCustomerProfile() {
        // The header partner is preferred over a fresh lookup.
        CustomerInfoAction(false, this).invoke(userCall ?: viewModel.getPartnerCall())
    }

    fun showCodFragment(sender: UserDTO) {
        startCall(sender)
    }

    fun showOrderDetail(order: OrderModel, isFromList: Boolean = true) {
        // An order without a code opens nothing.
        order.order ?: return
        showDialogFragment(NewDetailOrderFragment.newInstance(order.order, "", "", 0))
    }

    fun openDocument(attachment: Attachment) {
        val url = attachment.url ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Opens only when an app on the device handles the URL; otherwise nothing happens.
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    fun showListImage(urls: List<String>) {
        startActivity(Intent(requireContext(), PreviewImageActivity::class.java).apply {
            // The viewer opens at the first image.
            putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
            putExtra("KEY_POSITION_IMAGE", 0)
            putStringArrayListExtra("KEY_URL_IMAGE", ArrayList(urls))
        })
    }

    fun showShareMyLocation(lat: String, long: String) {
        // The same point is both centre and query: "geo:21.0,105.8?q=21.0,105.8".
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$long?q=$lat,$long")))
    }

    fun startCall(user: UserDTO?) {
        val tel = user?.phoneNumber
        // No phone number means nothing happens; ACTION_DIAL only fills in the dialer and places
        // no call.
        if (tel.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    }

    fun pickPhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // Starts only when a camera app handles the intent; its result comes back under
            // REQUEST_CAPTURE.
            startActivityForResult(intent, REQUEST_CAPTURE)
        }
    }

    fun showIntroductionEasyDialog(onDismiss: (() -> Unit)?) {
        showPopupMessage(null, getString(R.string.app_name), onDismiss)
    }

    fun showContentGoldBuyer() {
        // An empty invite link is passed as null.
        showConfirmDialog(message = viewModel.inviteLink.ifEmpty { null },
            actionOk = DialogMessageGchatAction(action = ShowContentGoldBuyerInvite(this, "", this)))
    }

    fun sendInviteDonateGoldMoshop(message: String, fragment: Fragment) {
        // Sends the invite with the link and the channel id, or "" when there is no id.
        SendDonateGoldMoshopCallback(fragment, message, 0, this)
            .invoke(message, viewModel.inviteLink, viewModel.conversation.conversationID ?: "")
    }

    fun handleMessageEvent(message: TextMessage, status: Int, supplier: String) {
        (currentMiniChatFragment as? BaseMiniChatFragment<*>)?.changeLocalListMessage(supplier, message)
    }

    fun startSendGalleryWorker(key: String, paths: List<String>) {
        (currentMiniChatFragment as? BaseMiniChatFragment<*>)?.viewModel?.sendAttachments(paths, {}, { _, ids ->
            WorkManagerScheduler.scheduleOneTimeWork(requireContext(), paths.toTypedArray(), key,
                viewModel.conversation.conversationID.orEmpty(), arrayOf(), ids, javaClass.simpleName)
        })
    }

    // endregion

    // region SOS, training

    fun updatedStatusSOS(sosInfo: SOSMeInfo?) {
        val status = sosInfo?.statusId
        // Status 3 shows the reopen button instead of the done button; a null status shows
        // neither.
        chatDetailBottomStub.binding.tvConversationInternalDoneSOSMe.show(status != null && status != 3)
        chatDetailBottomStub.binding.tvConversationInternalReopenSosMe.show(status == 3)
        // The listener is set again on every call, so it uses the latest sosInfo.
        chatDetailBottomStub.binding.tvConversationInternalDoneSOSMe.setOnClickListener {
            addFragment(DoneSosFragment.newInstance(sosInfo?.id ?: "", sosInfo?.status ?: "", SosMeDoneCallback(this)))
        }
    }

    fun showPopupListSOS(anchorView: View, sosPage: SosInfoPage?) {
        // Picking an entry binds it; reaching the end loads more into the same popup.
        popupAllSosListDialog = PopupAllSosListDialog().also {
            it.build(requireContext(), anchorView, PopupAllSosListDialog.Builder().apply { data = sosPage },
                { sos -> bindFirstSosList(sos) },
                { viewModel.loadMoreSosList(ShowPopupListSosCallback(this)) })
        }
    }

    fun bindFirstSosList(sosInfo: SOSMeInfo) {
        // Stored, then shown in the bottom bar, then loaded into the SOS chat page if one exists.
        viewModel.sosMeInfo = sosInfo
        updatedStatusSOS(sosInfo)
        (mMiniChatHashMap.values.firstOrNull { it is SosChatFragment } as? SosChatFragment)?.fetchChannel(sosInfo.channelId)
    }

    fun bindActionTraining(permission: PermissionTraining) {
        viewModel.permissionTraining = permission
        // Inflated only the first time.
        binding.headerLayout.stbLayoutHeaderActionTraining.viewStub?.inflate()
    }

    fun startTest(classId: String?, periodId: String?, classPeriodId: String?) {
        // Without a class id, no check is made.
        if (classId.isNullOrEmpty()) return
        // A popup shows the three ids joined by "/"; BindActionTrainingAction handles the other
        // outcome.
        viewModel.checkActionExamTraining(viewModel.conversation.conversationID, viewModel.author?.userId,
            { showPopupMessage(null, "$classId/$periodId/$classPeriodId", null as (() -> Unit)?) },
            BindActionTrainingAction(this))
    }

    // endregion

    companion object {
        /**
         * The request code that pickPhoto starts the camera with.
         */
        private const val REQUEST_CAPTURE = 1021

        /**
         * JvmOverloads gives Java callers the shorter forms; state goes to both EXTRA_STATE and
         * EXTRA_FROM.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            mCId: String,
            state: String? = null,
            messageId: String? = null,
            behaviorBackPress: ConversationPresenter.BehaviorBackPress? = null
        ): ConversationDetailsV2Fragment = ConversationDetailsV2Fragment().apply {
            arguments = bundleOf(
                "EXTRA_CHANNEL_ID" to mCId,
                "EXTRA_STATE" to state,
                "EXTRA_FROM" to state,
                "EXTRA_MESSAGE_ID" to messageId
            )
            // The Java callback is wrapped into the back action.
            behaviorBackPress?.let { b -> this.behaviorBackPress = { b.onBackPress() } }
        }

        /**
         * A chat with a buyer about an order; urlChannel or orderIdParam name the channel when
         * known.
         */
        @JvmStatic
        fun newInstance(
            orderId: String?,
            idUser: String?,
            urlChannel: String?,
            orderIdParam: String?,
            idChatSale: String?,
            onResumeAfterGoToChatScreen: () -> Unit
        ): ConversationDetailsV2Fragment = ConversationDetailsV2Fragment().apply {
            // orderIdParam is preferred and an empty string counts as missing: ("", "abc") gives
            // "abc"; when both are missing the id is null, so openFirstChat falls through to the
            // order and then the user.
            val channel = orderIdParam?.takeIf { it.isNotEmpty() } ?: urlChannel?.takeIf { it.isNotEmpty() }
            arguments = bundleOf(
                "EXTRA_CHANNEL_ID" to channel,
                "EXTRA_PACKAGE_ORDER" to orderId,
                "EXTRA_USER_ID" to (idUser ?: idChatSale)
            )
            // Runs whenever the screen is left.
            behaviorBackPress = onResumeAfterGoToChatScreen
        }

        @JvmStatic
        fun newInstance(
            orderId: String?,
            idUser: String?,
            urlChannel: String?,
            orderIdParam: String?,
            idChatSale: String?,
            behaviorBackPress: ConversationPresenter.BehaviorBackPress
        ): ConversationDetailsV2Fragment =
            newInstance(orderId, idUser, urlChannel, orderIdParam, idChatSale) { behaviorBackPress.onBackPress() }

        /**
         * A chat with a user (channelId is the user's id) or with a shop.
         */
        @JvmStatic
        fun newInstance(
            conversationId: String?,
            fullName: String?,
            channelId: String?,
            isShop: Boolean,
            isNormalChat: Boolean?,
            onResumeAfterGoToChatScreen: () -> Unit
        ): ConversationDetailsV2Fragment = ConversationDetailsV2Fragment().apply {
            // isShop chooses the key: the id becomes the shop id, or the user id that
            // openFirstChat opens a direct chat for.
            arguments = bundleOf(
                "EXTRA_CHANNEL_ID" to conversationId?.takeIf { it.isNotEmpty() },
                "EXTRA_CUSTOMER_NAME" to fullName,
                if (isShop) "EXTRA_SHOP_ID" to channelId else "EXTRA_USER_ID" to channelId
            )
            behaviorBackPress = onResumeAfterGoToChatScreen
        }

        @JvmStatic
        fun newInstance(
            conversationId: String?,
            fullName: String?,
            channelId: String?,
            isShop: Boolean,
            isNormalChat: Boolean?,
            behaviorBackPress: ConversationPresenter.BehaviorBackPress
        ): ConversationDetailsV2Fragment =
            newInstance(conversationId, fullName, channelId, isShop, isNormalChat) { behaviorBackPress.onBackPress() }

        /**
         * Opens the channel and hands the screen to onCreated once its first mini chat reports in
         * (CallUserConversationAction starts a call from there).
         */
        @JvmStatic
        fun newInstanceCall(
            conversationId: String?,
            onCreated: (ConversationDetailsV2Fragment) -> Unit
        ): ConversationDetailsV2Fragment = newInstance(conversationId ?: "").apply {
            // Clears itself before it runs, so onCreated is called at most once.
            onCreateFragmentDone = { fragment ->
                onCreateFragmentDone = null
                onCreated(fragment)
            }
        }
    }

    /**
     * Runs when the screen is left (back), for the screen that opened it.
     */
    var behaviorBackPress: (() -> Unit)? = null

    /**
     * The opener's action runs before the screen is left.
     */
    override fun back() {
        behaviorBackPress?.invoke()
        super.back()
    }
}
