/*
 * Drives the bottom composer of a chat detail screen: it binds an already inflated layout, wires
 * the text input and the send, sticker, gallery, microphone, close and "more" buttons, and hands
 * most side effects to an OnBottomEventListener owned by the host. The "more" panel is an
 * expandable flexbox list built once by initAdapter from one of two item lists; the adapter
 * reports each item's measured width, and the widths are then equalised per column before spacing
 * decorations are added. Audio recording keeps its state in recordAudio: startRecordAudio creates
 * the recorder and a coroutine that polls loudness, and stopRecordAudio cancels that job and sets
 * the field back to null, so code that checks recordAudio != null reads a non-null recorder as a
 * recording in progress. Tab-dependent flags such as disableCommentFBAction and disableGold are
 * set through setDisableInputAction and setDisableGoldAction after currentTab changes, and
 * refreshStateButton and the click handlers read them.
 */
package com.example.gchat.internalchat.conversationdetails

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import com.example.gchat.R
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.databinding.LayoutChatDetailBottomBinding
import com.example.gchat.databinding.LayoutChatDetailRecordAudioBinding
import com.example.gchat.databinding.LayoutGoldBuyerBinding
import com.example.gchat.extension.show
import com.example.gchat.extension.showView
import com.example.gchat.internalchat.conversationdetails.more.MoreAction
import com.example.gchat.internalchat.conversationdetails.more.MoreAdapter
import com.example.gchat.internalchat.conversationdetails.more.MoreConfigure
import com.example.gchat.internalchat.conversationdetailsv2.BottomFragmentEnum
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.utils.AMRAudioRecorder
import com.example.gchat.utils.setSingleClick
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.FileUtils
import com.bradenex.video.formatDuration
import com.bradenex.view.MentionEditText
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.example.gchat.data.remote.mapper.GMappers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * The given view must already be inflated from the bottom layout. The coroutine scope runs the
 * recording visualizer loop, so that loop lives no longer than the scope.
 */
class ChatDetailBottomStub constructor(inflate: View, private val activity: LifecycleCoroutineScope) {
    /**
     * Assigned once in init, before any listener is attached.
     */
    lateinit var binding: LayoutChatDetailBottomBinding
    /**
     * Stays null until the first recording inflates the view stub; later recordings reuse it and
     * only toggle its visibility.
     */
    private var audioBinding: LayoutChatDetailRecordAudioBinding? = null
    var goldBinding: LayoutGoldBuyerBinding? = null
    private var textInputTextWatcher: InputTextWatcher? = null
    /**
     * Non-null only between startRecordAudio and stopRecordAudio. Several handlers use this null
     * check to choose between sending audio and sending text.
     */
    var recordAudio: AMRAudioRecorder? = null
        private set
    /**
     * Visualizer loop job; pausing or stopping a recording cancels it, and resuming starts a fresh
     * one.
     */
    private var jobRecordeAudio: Job? = null
    var onSendMessage: ((message: String) -> Unit)? = null
    var onSendAudio: ((path: String) -> Unit)? = null
    var onBottomEventListener: OnBottomEventListener? = null
    var conversation: Conversation? = null
    var isShowingQuote: Boolean = false
    /**
     * Read from shared preferences on first access only, so a stored user that changes later is
     * not picked up.
     */
    val author: UserDTO by lazy {
        createAuthor()
    }

    /** The signed-in user, as the chat stores it (an empty user when none is stored). */
    private fun createAuthor(): UserDTO =
        GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor()) ?: UserDTO()
    var partner: UserDTO? = null
    var moreAdapter: MoreAdapter? = null
    var disableCommentFBAction: Boolean = false
    var disableGallery = false
    var disableGold: Boolean = false
    /**
     * Must be set before the more panel is first built. MoreAdapter receives a sixth of it, for
     * example 1080 gives 180, and the column spacing is computed from it.
     */
    var widthScreen = 0f
    /**
     * Makes the column width pass run once per initAdapter call, even if items report their widths
     * again later.
     */
    var hasUpdateMoreItemWidth: Boolean = false
    /**
     * Widest measured width of each column, in column order, filled by the width callback.
     */
    var listWidths = arrayListOf<Float>()
    /**
     * Measured width of each more item, keyed by adapter position.
     */
    var moreItemWidths = hashMapOf<Int, Float>()

    var enableSticker: Boolean = true
    var isHasConfirmOrder: Boolean = false
    var isShowShopMoreAction = false

    var hasLockBottomView: Boolean = false
    var isNeedShowMoreView = false

    var currentTab: ConversationDetailsV2Fragment.TAB? = null

    var countPackage = 0

    //cached
    var initialMoreData = arrayListOf<MoreConfigure>()
    var flowerMoresData = arrayListOf<MoreConfigure>()

    var isShowDetailPost: Boolean = false
    var isShowMoreFirst = false

    /**
     * Raw animation last played on the more button. Starting with the reverse (closed) animation
     * means the first open always plays. toggleMoreAction compares against it to avoid replaying,
     * and the more click reads it as "panel open".
     */
    var currentAnimateResId = R.raw.more_flower_reverse

    var currentBottomSheetBehaviorState: Int? = null
    var currentBottomFragmentEnum: BottomFragmentEnum? = null
    /**
     * True only while the open bottom fragment is PRODUCT or QUICK_ANSWER.
     */
    val isSocialMoreAction get() = BottomFragmentEnum.PRODUCT == currentBottomFragmentEnum || BottomFragmentEnum.QUICK_ANSWER == currentBottomFragmentEnum

    var isKeepCloseVisible = false

    /**
     * Visualizer poll interval in milliseconds, about 30 samples per second.
     */
    private val TIME_GET_DB_RECORDER = 33L

    /**
     * Implemented by the host screen; the stub calls these for navigation, sending, keyboard and
     * bottom-sheet changes.
     */
    interface OnBottomEventListener {
        fun restoreMessageState(isShowFocus: Boolean)
        fun onSendMessage(message: String)
        fun onSendAudio(audioPath: String, timeDuration: Long)
        fun onDetectEmoji(charEvent: CharSequence?)
        fun onSendTyping(typingAction: Int)
        fun onSendFile()
        fun onRecordAudio()
        fun onClipboard()
        fun onHideBottomView()
        fun onHideKeyBoard()
        fun onSendLinkOrder()
        fun onAddOrder()
        fun onShowContentGoldBuyer()
        fun onHideSosMe()
        fun onClickOptionTabFacebook()
        fun onToggleMoreAction()
        fun onMentionCharacterInput(tag: String, isSendMentionForm: Boolean)
        fun onShowBottomFragment(tag: BottomFragmentEnum)
        fun onCollapseBottom()
        fun onShowMoreButton(isNeedShowMore: Boolean)
        fun showActionSend(message: String? = "")
    }

    /**
     * The binding must exist before initEvent and initEditInput touch its views. The cast fails if
     * the view was not inflated from the bottom layout.
     */
    init {
        val storedBinding = DataBindingUtil.bind<ViewDataBinding>(inflate)
        binding = storedBinding!! as LayoutChatDetailBottomBinding
        initEvent()
        initEditInput()
    }

    /**
     * Stopping here cancels the visualizer job and ends the recorder. The recording is discarded,
     * not sent. Removing the watcher detaches this stub from the input field.
     */
    fun release() {
        if (recordAudio != null) {
            stopRecordAudio()
        }
        binding.edtChatDetailBottomInput.removeTextChangedListener(textInputTextWatcher)
    }

    /**
     * Empty arguments keep the cached lists, so calling with no arguments only reapplies the open
     * or closed state. For example, a cached non-empty initialMoreData expands the panel and
     * toggles it open with more_flower.
     */
    fun initMoreView(initData: List<MoreConfigure> = arrayListOf(), secondData: List<MoreConfigure> = arrayListOf()) {
        if (initData.isNotEmpty()) {
            initialMoreData.clear()
            initialMoreData.addAll(initData)
        }
        if (secondData.isNotEmpty()) {
            flowerMoresData.clear()
            flowerMoresData.addAll(secondData)
        }
        if (initialMoreData.isNotEmpty()) {
            isShowMoreFirst = true
            binding.epChatDetailBottomMoreAction.expand()
        } else {
            isShowMoreFirst = false
            binding.epChatDetailBottomMoreAction.collapse()
        }
        // Only plays the button animation when it differs from the last one played.
        toggleMoreAction(isShowMoreFirst, if (isShowMoreFirst) R.raw.more_flower else R.raw.more_flower_reverse)
    }

    private fun initEvent() {
        binding.ivChatDetailBottomMore.setOnClickListener { view ->
            if (!SharedPrefGChat.isMoShop() && conversation == null) {
                return@setOnClickListener
            }
            // The panel counts as open if it is expanded or the opening animation was the last one
            // played, so either state leads to closing.
            if (binding.epChatDetailBottomMoreAction.isExpanded || currentAnimateResId == R.raw.more_flower) {
                OnSingleClickListener.addActionLog(view, 2, "(chatOptions)_cancel")
                toggleMoreAction(false, R.raw.more_flower_reverse)
                onBottomEventListener?.onHideKeyBoard()
                onBottomEventListener?.onCollapseBottom()
                onBottomEventListener?.onHideSosMe()
                // Closing the panel also ends a recording in progress. The stop result is ignored,
                // so the audio is dropped rather than sent.
                if (recordAudio != null) {
                    onBottomEventListener?.showActionSend(binding.edtChatDetailBottomInput.text.toString())
                    stopRecordAudio()
                }
            } else {
                // isNeedShowMoreView is raised here; the next toggleMoreAction(false, ...) clears
                // it again.
                OnSingleClickListener.addActionLog(view, 2, "(chatOptions)_menu")
                onBottomEventListener?.onShowMoreButton(true)
                onBottomEventListener?.onCollapseBottom()
                onBottomEventListener?.onHideKeyBoard()
                isNeedShowMoreView = true
                toggleMoreAction(true, R.raw.more_flower)
            }
        }

        // the lock overlay only swallows clicks
        binding.lockView.setSingleClick { }
        binding.ivChatDetailBottomSticker.setSingleClick {
            // This condition is the exact inverse of the one refreshStateButton uses to grey the
            // sticker icon, so a grey icon never opens the sticker sheet.
            if ((!disableCommentFBAction || isTabFacebook() || isShowDetailPost) && enableSticker) {
                OnSingleClickListener.addActionLog(binding.ivChatDetailBottomSticker, 2, "emoji_enter")
                    toggleMoreAction(false, R.raw.more_flower_reverse)
                    onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.STICKER)
            }
        }
        binding.ivChatDetailBottomGallery.setSingleClick {
            if (!disableGallery) {
                OnSingleClickListener.addActionLog(binding.ivChatDetailBottomGallery, 2, "(chatOptions)_gallery")
                    toggleMoreAction(false, R.raw.more_flower_reverse)
                    // The MoShop flag selects which gallery fragment variant opens.
                    onBottomEventListener?.onShowBottomFragment(if (SharedPrefGChat.isMoShop()) BottomFragmentEnum.GALLERY_MOSHOP else BottomFragmentEnum.GALLERY)
            }
        }
        binding.ivChatDetailBottomClose.setSingleClick {
            OnSingleClickListener.addActionLog(binding.ivChatDetailBottomClose, 2, "bin_mic")
                // Discards the recording: hideRecordAudio stops the recorder without sending, then
                // the text input takes focus again.
                hideRecordAudio()
                binding.edtChatDetailBottomInput.requestFocus()
                LogUserUtils.setLog(ActionLogModel("chat_details","bin_mic","Màn chats details","Xóa voice message"),binding.ivChatDetailBottomClose)
        }
        binding.ivChatDetailBottomMicro.setSingleClick {
            OnSingleClickListener.addActionLog(binding.ivChatDetailBottomMicro, 2, "(chatOptions)_voice_clip")
                onBottomEventListener?.onRecordAudio()
        }
        // When recording, closeRecordAudio only restores the UI and leaves recordAudio set.
        // sendMessage therefore still takes the audio branch and sends the file.
        binding.ivChatDetailBottomSend.setSingleClick {
            LogUserUtils.setLog(ActionLogModel("chat_details", "send_message", "Màn chats details", "Click gửi"), binding.ivChatDetailBottomSend)
            if (recordAudio != null) {
                closeRecordAudio()
            }
            OnSingleClickListener.addActionLog(binding.ivChatDetailBottomSend, 2, "send_message")
            sendMessage()
        }
    }

    /**
     * Locking shows an overlay that swallows clicks and empties any non-blank draft. Clearing the
     * text also reaches the text watcher.
     */
    fun setLockBottom(lockBottomLayoutMessage: Boolean) {
        hasLockBottomView = lockBottomLayoutMessage
        binding.lockView.show(lockBottomLayoutMessage)
        if (lockBottomLayoutMessage) {
            binding.edtChatDetailBottomInput.clearFocus()
            if (binding.edtChatDetailBottomInput.text.isNullOrBlank().not()) {
                binding.edtChatDetailBottomInput.setText("")
            }
        }
    }

    /**
     * The comment, Instagram and live tabs disable most input actions. Call this after currentTab
     * changes and before refreshStateButton.
     */
    fun setDisableInputAction() {
        disableCommentFBAction = (currentTab == ConversationDetailsV2Fragment.TAB.TAB_COMMENT_FB
                || currentTab == ConversationDetailsV2Fragment.TAB.TAB_INSTAGRAM
                || currentTab == ConversationDetailsV2Fragment.TAB.TAB_CHAT_FB_LIVE)
    }

    /**
     * Narrower than disableCommentFBAction: TAB_INSTAGRAM is disabled but is not counted here, so
     * the exceptions keyed on this check do not apply to it.
     */
    private fun isTabFacebook(): Boolean {
        return (currentTab == ConversationDetailsV2Fragment.TAB.TAB_COMMENT_FB || currentTab == ConversationDetailsV2Fragment.TAB.TAB_CHAT_FB_LIVE)
    }

    private fun isTabInsta(): Boolean {
        return currentTab == ConversationDetailsV2Fragment.TAB.TAB_INSTAGRAM
    }

    /**
     * Stops without sending, so the recorded file is dropped, then puts the composer back in text
     * mode.
     */
    fun hideRecordAudio() {
        if (recordAudio != null) {
            stopRecordAudio()
        }
        closeRecordAudio()
    }

    /**
     * UI-only restore: it swaps Close back to More, re-enables the audio item and updates the send
     * button, but leaves the recorder running.
     */
    private fun closeRecordAudio() {
        binding.ivChatDetailBottomClose.showView(false)
        binding.ivChatDetailBottomMore.showView(true)
        onBottomEventListener?.onToggleMoreAction()
        changeAudioMoreState(false)
        onBottomEventListener?.showActionSend(binding.edtChatDetailBottomInput.text.toString())
    }

    /**
     * Finds the RECORD_AUDIO item's position and rebinds only that row. The payload string tells
     * the adapter which partial update to apply.
     */
    fun changeAudioMoreState(isSelectRecordAudio: Boolean) {
        val index = moreAdapter?.adapter?.currentList?.indexOfFirst {
            it.type == MoreAction.RECORD_AUDIO
        }?:0
        if (isSelectRecordAudio) {
            moreAdapter?.adapter?.notifyItemChanged(index, "PAYLOAD_UPDATE_DISABLE_RECORD_AUDIO")
        } else {
            moreAdapter?.adapter?.notifyItemChanged(index, "PAYLOAD_UPDATE_ENABLE_RECORD_AUDIO")
        }
    }

    /**
     * With a recorder, the file is sent only if stopping yields a non-empty path, and its duration
     * is the recorder's accumulated time. Otherwise the raw input text, even if empty, goes to the
     * listener and the send button is hidden.
     */
    fun sendMessage() {
        onBottomEventListener?.onToggleMoreAction()
        if (recordAudio != null) {
            // stopRecordAudio also nulls recordAudio, so the following showActionSend call sees no
            // recording.
            val (path, time) = stopRecordAudio()
            if (!path.isNullOrEmpty()) {
                onBottomEventListener?.onSendAudio(path, time)
                onBottomEventListener?.showActionSend(binding.edtChatDetailBottomInput.text.toString())
            }
        } else {
            onBottomEventListener?.onSendMessage(binding.edtChatDetailBottomInput.text.toString())
            showActionSend(false)
        }
    }

    /**
     * The watcher gets the coroutine scope along with this stub. Copy, cut and paste events are
     * ignored; other mention-field events pass straight to the listener.
     */
    private fun initEditInput() {
        textInputTextWatcher = EditInputTextWatcher(this, activity)
        binding.edtChatDetailBottomInput.addTextChangedListener(textInputTextWatcher)
        binding.edtChatDetailBottomInput.setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
            override fun onCopy() {}
            override fun onCut() {}
            override fun onPaste() {}
            override fun onMentionCharacterInput(tag: String, isSendMentionForm: Boolean) {
                onBottomEventListener?.onMentionCharacterInput(tag, isSendMentionForm)
            }

            override fun onClipboard() {
                onBottomEventListener?.onClipboard()
            }

            override fun onDetectEmoji(charEvent: CharSequence) {
                onBottomEventListener?.onDetectEmoji(charEvent)
            }

            override fun onHideKeyBoard() {
                onBottomEventListener?.onHideKeyBoard()
            }
        })
        binding.edtChatDetailBottomInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                OnSingleClickListener.addActionLog(v, 2, "input_text_chat")
            }
        }
    }

    /**
     * The listener's restoreMessageState runs first on both paths. Opening builds the adapter only
     * on an animation change, which is the closed-to-open transition; closing always clears
     * isNeedShowMoreView and collapses.
     */
    fun toggleMoreAction(isShow: Boolean, animRes: Int) {
        onBottomEventListener?.restoreMessageState(isShow)
        if (isShow) {
            binding.divider.show(true)
            binding.epChatDetailBottomMoreAction.expand(true)
            // Example: the last animation was more_flower_reverse and this call passes
            // more_flower, so initAdapter runs and the opening animation plays. A second call with
            // more_flower skips both.
            if (currentAnimateResId != animRes) {
                initAdapter()
                currentAnimateResId = animRes
                animateMoreBtn(animRes)
            }
        } else {
            isNeedShowMoreView = false
            if (currentAnimateResId != animRes) {
                currentAnimateResId = animRes
                animateMoreBtn(animRes)
            }
            binding.divider.show(false)
            binding.epChatDetailBottomMoreAction.collapse(true)
        }
    }

    fun resetActionState() {
        currentBottomFragmentEnum = null
    }

    /**
     * Plays the given raw animation once, from start to end, at normal speed.
     */
    private fun animateMoreBtn(@RawRes raw: Int) {
        binding.ivChatDetailBottomMore.apply {
            this.setSafeMode(true)
            this.setAnimation(raw)
            this.setMinAndMaxProgress(0f, 1f)
            this.speed = 1f
            this.playAnimation()
        }
    }

    /**
     * Shared first step of every more-item click. The parameter shadows the field, so passing
     * false forces the close path. GGOLD on TAB_CHAT_FB and APPOINTMENT on the Instagram tabs
     * return before anything else.
     */
    private fun updateBottomAction(type: MoreAction, disableCommentFBAction: Boolean) {
        if (currentTab == ConversationDetailsV2Fragment.TAB.TAB_CHAT_FB && type == MoreAction.GGOLD) {
            return
        }
        if (type == MoreAction.APPOINTMENT) {
            if (currentTab == ConversationDetailsV2Fragment.TAB.TAB_CHAT_INSTAGRAM || currentTab == ConversationDetailsV2Fragment.TAB.TAB_INSTAGRAM) {
                return
            }
        }
        // When input is enabled, any action other than audio discards a running recording and
        // collapses the panel. After opening with more_flower, that toggle plays no animation.
        if (type != MoreAction.RECORD_AUDIO) {
            if (!disableCommentFBAction) {
                hideRecordAudio()
                toggleMoreAction(false, R.raw.more_flower)
            }
        }
        // LINK and ADD_ORDER toggle again with the reverse animation, so the button animates back
        // to closed. Other actions leave it at more_flower.
        if (type == MoreAction.LINK || type == MoreAction.ADD_ORDER) {
            if (!disableCommentFBAction) toggleMoreAction(false, R.raw.more_flower_reverse)
        }
    }

    /**
     * The width caches reset on every call, but the adapter, layout manager and item list are
     * built only the first time.
     */
    private fun initAdapter() {
        moreItemWidths.clear()
        listWidths.clear()
        hasUpdateMoreItemWidth = false
        if (moreAdapter == null) {
            // Each item reports its measured width by position. Example: 7 items, not a buyer
            // chat, gives 6 columns, so positions 0 and 6 share column 0 and both get the wider of
            // their two widths.
            moreAdapter = MoreAdapter(widthScreen / 6) { position, width ->
                moreItemWidths[position] = width
                // Buyer chats always use 5 columns; otherwise the count is the number of reported
                // items, capped at 6. Only the value computed when the last width arrives is used.
                val spanCount = when {
                    isChatBuyer() -> 5
                    moreItemWidths.size > 6 -> 6
                    else -> moreItemWidths.size
                }
                // Runs once, when every adapter item has reported a width.
                if (moreItemWidths.size == moreAdapter!!.adapter.itemCount && !hasUpdateMoreItemWidth
                ) {
                    hasUpdateMoreItemWidth = true
                    val defItemWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_40).toFloat()
                    // items in the same column share the widest width of that column
                    moreItemWidths.keys
                            .groupBy { it % spanCount }
                            .toList().map {
                                // Falls back to 40dp for a position without a stored width.
                                val list = it.second.map { position -> moreItemWidths[position] ?: defItemWidth }
                                val maxValue = list.maxOrNull() ?: 0f
                                listWidths.add(maxValue)
                                it.second.forEach { index ->
                                    initialMoreData[index].itemWidth = maxValue
                                }
                            }
                    // Rebinds the items with their new itemWidth and recomputes the gaps between
                    // columns.
                    updateMoreItemWidth(listWidths)
                }
            }.apply {
                // Every click first runs updateBottomAction and reopens the message state, then
                // dispatches on the action type.
                onClick = onClick@{
                    updateBottomAction(it, disableCommentFBAction)
                    onBottomEventListener?.restoreMessageState(true)
                    when (it) {
                        MoreAction.RECORD_AUDIO -> {
                            // The audio item toggles: while recording it discards the recording,
                            // otherwise it asks the host to start one.
                            if (recordAudio != null) {
                                changeAudioMoreState(false)
                                hideRecordAudio()
                            } else {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_voice_clip")
                                // The audio item is shown as disabled while recording only when
                                // the new-comment flag is off.
                                if (!SharedPrefGChat.isEnableNewComment()) {
                                    changeAudioMoreState(true)
                                }
                                onBottomEventListener?.onRecordAudio()
                            }
                        }
                        MoreAction.RECORDE -> {
                            if(!disableCommentFBAction){
                                onBottomEventListener?.onRecordAudio()
                            }
                        }
                        MoreAction.CONTACT -> {
                            if (!disableCommentFBAction) {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_share_contact")
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.SHARE_CONTACT)
                            }
                        }
                        MoreAction.APPOINTMENT -> {
                            OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_set_schedule")
                            if (currentTab != ConversationDetailsV2Fragment.TAB.TAB_CHAT_INSTAGRAM && currentTab != ConversationDetailsV2Fragment.TAB.TAB_INSTAGRAM && !disableCommentFBAction) {
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.APPOINTMENT)
                                toggleMoreAction(false, R.raw.more_flower)
                            }
                        }
                        MoreAction.LOCATION -> {
                            // Location is allowed on every tab. On disabled tabs,
                            // updateBottomAction is rerun with false so any recording still stops
                            // and the panel still closes.
                            if (disableCommentFBAction) {
                                updateBottomAction(it, false)
                            }
                            OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_share_location")
                            onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.SHARE_LOCATION)
                        }
                        MoreAction.POLL -> {
                            if (!disableCommentFBAction) {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_vote")
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.POLL)
                            }
                        }
                        MoreAction.TAG -> {
                            if (!disableCommentFBAction) {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_add_tag")
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.ASSIGN_TAG)
                            }
                        }
                        MoreAction.FILE -> {
                            if (!disableCommentFBAction) {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_attach_file")
                                toggleMoreAction(false, R.raw.more_flower_reverse)
                                onBottomEventListener?.onSendFile()
                            }
                        }
                        MoreAction.ADD_ORDER -> {
                            onBottomEventListener?.onAddOrder()
                        }
                        MoreAction.LIST_ORDER -> {
                            if (!disableCommentFBAction) {
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.LIST_ORDER)
                            }
                        }
                        MoreAction.LINK -> {
                            // This is the same expression refreshStateButton uses to disable LINK.
                            // It passes when input is enabled, on an eligible tab with the
                            // new-comment flag on, or while a quote is showing.
                            if (disableCommentFBAction && (!SharedPrefGChat.isEnableNewComment() || !isTabFacebook()) && !isShowingQuote) {
                                return@onClick
                            }
                            onBottomEventListener?.onSendLinkOrder()
                        }
                        MoreAction.GGOLD -> {
                            if (!disableGold) {
                                OnSingleClickListener.addActionLog(binding.rcChatDetailBottomMoreAction, 2, "(chatOptions)_donate_gold")
                                // On disabled tabs the host is told first, then the gold content
                                // opens and the send action is shown with an empty message.
                                if (disableCommentFBAction) {
                                    onBottomEventListener?.onClickOptionTabFacebook()
                                }
                                onBottomEventListener?.onShowContentGoldBuyer()
                                onBottomEventListener?.showActionSend()
                            }
                        }
                        MoreAction.POST -> {
                            if (disableCommentFBAction && (!SharedPrefGChat.isEnableNewComment() || !isTabFacebook()) && !isShowingQuote) {
                                return@onClick
                            }
                            onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.POST)
                            // The && binds tighter, so this reads (new comment and eligible tab)
                            // or quote showing. Only then is the panel force-closed, because the
                            // normal close was skipped.
                            if (SharedPrefGChat.isEnableNewComment() && isTabFacebook() || isShowingQuote) {
                                updateBottomAction(it, false)
                            }
                        }
                        MoreAction.PRODUCT -> {
                            if (!disableCommentFBAction) {
                                onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.PRODUCT)
                            }
                        }
                        MoreAction.QUICK_ANSWER -> {
                            // Like LOCATION, quick answers work on every tab and force the close
                            // path on disabled ones.
                            if (disableCommentFBAction) {
                                updateBottomAction(it, false)
                            }
                            onBottomEventListener?.onShowBottomFragment(BottomFragmentEnum.QUICK_ANSWER)
                        }
                        else -> {}
                    }
                }
            }
            // Items flow left to right and wrap onto new rows.
            binding.rcChatDetailBottomMoreAction.apply {
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                adapter = moreAdapter!!.adapter
            }
            // isChatBuyer is evaluated only at this first build; a later conversation change does
            // not swap the list.
            initialMoreData.clear()
            initialMoreData.addAll(if (isChatBuyer()) getMoreList() else getNormalList())
            moreAdapter?.adapter?.submitList(initialMoreData)
            // Applies the current disable flags to the freshly submitted items.
            refreshStateButton()
        }
    }

    /**
     * A buyer-style list is used when MoShop mode has no conversation, when the partner's userType
     * is "buyer", or when the conversation type matches a SocialChannelType value.
     */
    private fun isChatBuyer(): Boolean {
        return (conversation == null && SharedPrefGChat.isMoShop()) ||
                (conversation?.partner?.userType == "buyer") ||
                conversation?.type in SocialChannelType.values().map(SocialChannelType::value)
    }

    /**
     * Each gap is the screen width, minus 10dp padding on both sides and the summed column widths,
     * spread over spanCount - 1 gaps. Example: width 1080, padding 60, six columns of 150 give
     * (1080 - 60 - 900) / 5 = 24.
     */
    private fun updateMoreItemDecoration(listWidths: ArrayList<Float>) {
        val totalWidth = listWidths.sumOf { it.toInt() }
        val spanCount = when {
            isChatBuyer() -> 5
            moreItemWidths.size > 6 -> 6
            else -> moreItemWidths.size
        }
        val itemSpace = (binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_10) * 2)
        val spaceSize = (widthScreen - itemSpace - totalWidth) / (spanCount - 1)
        // Clears the earlier spacing decorations before adding the recomputed one.
        if (binding.rcChatDetailBottomMoreAction.itemDecorationCount > 0) {
            (0 until binding.rcChatDetailBottomMoreAction.itemDecorationCount).forEach { index ->
                binding.rcChatDetailBottomMoreAction.removeItemDecorationAt(index)
            }
        }
        binding.rcChatDetailBottomMoreAction.addItemDecoration(initDecoration(spaceSize.toInt()))
    }

    /**
     * The unfilled GradientDrawable only supplies a size: spaceSize wide and 16dp tall, used as
     * the spacer between items and between rows.
     */
    private fun initDecoration(spaceSize: Int): FlexboxItemDecoration {
        val dimensionHeight = binding.root.resources.getDimensionPixelSize(R.dimen.dp_16)
        return FlexboxItemDecoration(binding.root.context).apply {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setSize(spaceSize, dimensionHeight)
            setDrawable(gradientDrawable)
            setOrientation(FlexboxItemDecoration.BOTH)
        }
    }

    /**
     * A full rebind is needed because itemWidth changed on every item in initialMoreData.
     */
    private fun updateMoreItemWidth(listWidths: ArrayList<Float>) {
        moreAdapter!!.adapter.notifyDataSetChanged()
        updateMoreItemDecoration(listWidths)
    }

    /**
     * The first call inflates the view stub and binds it; later calls just show it again. The play
     * button listener is set on every call.
     */
    private fun inflateRecordAudio() {
        if (audioBinding == null) {
            val inflatedView = binding.vstChatDetailBottomRecord.viewStub?.inflate()
            val storedBinding = DataBindingUtil.bind<ViewDataBinding>(inflatedView!!)
            audioBinding = storedBinding!! as LayoutChatDetailRecordAudioBinding
        } else {
            audioBinding?.root?.showView(true)
        }
        audioBinding?.playAudioIv?.setOnClickListener { pauseResumeAudio() }
    }

    /**
     * POLL is offered unless the conversation type is "direct"; a null conversation also gets it.
     */
    private fun getNormalList(): ArrayList<MoreConfigure> {
        val list = arrayListOf<MoreConfigure>()
        with(binding.root.context.resources) {
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_microphone
                name = getString(R.string.more_record_audio)
                type = MoreAction.RECORD_AUDIO
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_tag
                name = getString(R.string.more_assign_tag)
                type = MoreAction.TAG
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_location
                name = getString(R.string.more_location)
                type = MoreAction.LOCATION
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_contact
                name = getString(R.string.internal_chat_detail_more_contact)
                type = MoreAction.CONTACT
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_file
                name = getString(R.string.internal_chat_detail_more_file)
                type = MoreAction.FILE
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_appointment
                name = getString(R.string.more_appointment)
                type = MoreAction.APPOINTMENT
            })
            if (conversation?.type != "direct") {
                list.add(MoreConfigure().apply {
                    icon = R.drawable.ic_internal_chat_detail_poll
                    name = getString(R.string.more_poll)
                    type = MoreAction.POLL
                })
            }
        }
        return list
    }

    /**
     * Shop-type accounts get a shorter list without PRODUCT, QUICK_ANSWER and POST. GGOLD copies
     * disableGold as it is at build time.
     */
    private fun getMoreList(): ArrayList<MoreConfigure> {
        val list = arrayListOf<MoreConfigure>()
        with(binding.root.context.resources) {
            val isShopType = SharedPrefGChat.isShopType()

            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_tag
                name = getString(R.string.more_assign_tag)
                type = MoreAction.ADD_ORDER
            })

            if (!isShopType) {
                list.add(MoreConfigure().apply {
                    icon = R.drawable.internal_ic_bottom_product
                    name = getString(R.string.more_product)
                    type = MoreAction.PRODUCT
                })
            }

            if (!isShopType) {
                list.add(MoreConfigure().apply {
                    icon = R.drawable.internal_ic_quick_answer_bottom
                    name = getString(R.string.more_quick_answer)
                    type = MoreAction.QUICK_ANSWER
                })
            }
            list.add(MoreConfigure().apply {
                icon = R.drawable.internal_ic_link_order_bottom
                name = getString(R.string.more_link_order)
                type = MoreAction.LINK
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.internal_ic_ggold_bottom
                name = getString(R.string.more_ggold)
                type = MoreAction.GGOLD
                disable = disableGold
            })
            if (!isShopType) {
                list.add(MoreConfigure().apply {
                    icon = R.drawable.internal_ic_post_bottom
                    name = getString(R.string.more_post)
                    type = MoreAction.POST
                })
            }
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_location
                name = getString(R.string.more_location)
                type = MoreAction.LOCATION
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_microphone
                name = getString(R.string.more_record_audio)
                type = MoreAction.RECORD_AUDIO
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_appointment
                name = getString(R.string.more_appointment)
                type = MoreAction.APPOINTMENT
            })
            list.add(MoreConfigure().apply {
                icon = R.drawable.ic_internal_chat_detail_file
                name = getString(R.string.internal_chat_detail_more_file)
                type = MoreAction.FILE
            })
        }
        return list
    }

    /**
     * Makes sure the temporary audio directory exists before the recorder writes into it. The
     * input is set INVISIBLE rather than gone, so the bar keeps its layout while the record view
     * is shown.
     */
    fun startRecordAudio() {
        inflateRecordAudio()
        val audioDirFile = FileUtils.createTemporaryDirAudio(GchatApplicationContext.getInstance().applicationContext)
        if (!audioDirFile.exists()) {
            audioDirFile.mkdirs()
        }
        recordAudio = AMRAudioRecorder(audioDirFile.absolutePath)
        recordAudio?.start()
        scheduleStartingVisualizerRecording()
        onBottomEventListener?.onHideSosMe()
        audioBinding?.playAudioIv?.setImageResource(R.drawable.internal_ic_pause_bottom)
        binding.ivChatDetailBottomMore.show(false)
        binding.ivChatDetailBottomClose.show(true)
        binding.edtChatDetailBottomInput.visibility = View.INVISIBLE
        // With a recorder now set, this hides gallery and sticker and shows the send button.
        showActionSend(true)
    }

    /**
     * Pausing cancels the visualizer job so the waveform and timer freeze. Resuming starts a new
     * job, which adds the time already recorded to the time since the restart.
     */
    private fun pauseResumeAudio() {
        if (recordAudio?.isRecording() == true) {
            val view = audioBinding?.playAudioIv ?: binding.root
            OnSingleClickListener.addActionLog(view, 2, "pause_mic")
            recordAudio?.pause()
            jobRecordeAudio?.cancel()
            audioBinding?.playAudioIv?.setImageResource(R.drawable.internal_ic_play_bottom)
            LogUserUtils.setLog(ActionLogModel("chat_details", "pause_mic", "Màn chats details", "Pause voice message"), audioBinding?.playAudioIv)
        } else {
            val view = audioBinding?.playAudioIv ?: binding.root
            OnSingleClickListener.addActionLog(view, 2, "pause_mic")
            recordAudio?.resume()
            scheduleStartingVisualizerRecording()
            audioBinding?.playAudioIv?.setImageResource(R.drawable.internal_ic_pause_bottom)
            LogUserUtils.setLog(ActionLogModel("chat_details", "play_mic", "Màn chats details", "Play voice message"), audioBinding?.playAudioIv)
        }
    }

    /**
     * The job is cancelled before stopping so the loop stops reading the recorder. Path and
     * duration are read before clear(). With no recorder, the result is (null, 0).
     */
    private fun stopRecordAudio(): Pair<String?, Long> {
        jobRecordeAudio?.cancel()
        recordAudio?.stop()
        val filePath = recordAudio?.getAudioFilePath()
        val currentRecordTime = recordAudio?.getCurrentRecordTime() ?: 0L
        audioBinding?.root?.showView(false)
        audioBinding?.avMediaAudioItmDuration?.clearData()
        binding.edtChatDetailBottomInput.showView(true)
        recordAudio?.clear()
        recordAudio = null
        return filePath to currentRecordTime
    }

    /**
     * Every 33 ms it converts the peak amplitude to 10·log10(amp): 1000 gives 30, and 0 is kept at
     * 0. Negative results are clamped to 0 before they are added to the waveform.
     */
    private fun scheduleStartingVisualizerRecording() {
        jobRecordeAudio = activity.launch {
            while (isActive) {
                delay(TIME_GET_DB_RECORDER)
                if (!isActive) break
                val maxAmplitude: Float = recordAudio?.recorder?.maxAmplitude?.toFloat() ?: 0f
                val db = if (maxAmplitude == 0f) {
                    0f
                } else {
                    (10.0 * Math.log10(maxAmplitude.toDouble())).toFloat()
                }
                audioBinding?.apply {
                    avMediaAudioItmDuration.addMagnitude(if (db < 0) 0F else db)
                }
                // Elapsed time is now minus the recorder's start time plus its accumulated time.
                // Example: 5000 ms recorded before a pause and resumed 2000 ms ago shows 7000 ms.
                val timeRecord = (System.currentTimeMillis() - (recordAudio?.getTimeStartRecording()
                        ?: System.currentTimeMillis())) + (recordAudio?.getCurrentRecordTime()
                        ?: 0L)
                audioBinding?.tvMediaAudioItmDuration?.text = formatDuration(timeRecord)
            }
        }
    }

    /**
     * While isShow is true or a recording runs, the send button is shown and gallery and sticker
     * are hidden; otherwise the reverse. Fades only play when a view was not already visible, so
     * repeat calls don't flicker.
     */
    fun showActionSend(isShow: Boolean) {
        val isRecording = recordAudio != null && recordAudio!!.isRecording()
        binding.ivChatDetailBottomGallery.showView(!isShow && !isRecording)
        if (!isShow && !isRecording) {
            binding.ivChatDetailBottomSend.showView(false)
        } else {
            if (binding.ivChatDetailBottomSend.visibility != View.VISIBLE) {
                binding.ivChatDetailBottomSend.alpha = 0F
                binding.ivChatDetailBottomSend.showView(true)
                ViewAnimator.animate(binding.ivChatDetailBottomSend).fadeIn().start()
            }
        }
        //sticker
        if (!isShow && !isRecording) {
            if (binding.ivChatDetailBottomSticker.visibility != View.VISIBLE) {
                binding.ivChatDetailBottomSticker.alpha = 0F
                binding.ivChatDetailBottomSticker.showView(true)
                ViewAnimator.animate(binding.ivChatDetailBottomSticker).fadeIn().start()
            }
        } else {
            binding.ivChatDetailBottomSticker.showView(false)
        }
    }

    /**
     * Gold is enabled only on TAB_CHAT_FB and one other tab. The item is updated in place and
     * rebound only if the adapter exists and holds a GGOLD row.
     */
    fun setDisableGoldAction() {
        disableGold = currentTab != ConversationDetailsV2Fragment.TAB.TAB_IGHTK && currentTab != ConversationDetailsV2Fragment.TAB.TAB_CHAT_FB

        val index = moreAdapter?.adapter?.currentList?.indexOfFirst {
            it.type == MoreAction.GGOLD
        }?:return
        if (index == -1) return
        val itemMoreConfigure = (moreAdapter?.adapter?.currentList?.get(index))
        itemMoreConfigure?.disable = disableGold
        moreAdapter?.adapter?.notifyItemChanged(index, "PAYLOAD_UPDATE_DISABLE")
    }

    /**
     * Only stores the flag; refreshStateButton must run for the icon colour to change.
     */
    fun setDisableGalleryAction(disableGallery: Boolean) {
        this.disableGallery = disableGallery
    }

    /**
     * The sticker colour follows the input rules, except on TAB_INSTAGRAM, where the gallery flag
     * overrides it. Each more item's disable flag is recomputed, types not listed become enabled,
     * and each row is rebound by payload.
     */
    fun refreshStateButton() {
        if ((disableCommentFBAction && !isTabFacebook() && !isShowDetailPost) || !enableSticker) {
            binding.ivChatDetailBottomSticker.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.gray_ababab))
        } else {
            binding.ivChatDetailBottomSticker.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        }
        if (disableGallery) {
            if (isTabInsta()) {
                binding.ivChatDetailBottomSticker.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.gray_ababab))
            }
            binding.ivChatDetailBottomGallery.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.gray_ababab))
        } else {
            if (isTabInsta()) {
                binding.ivChatDetailBottomSticker.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
            }
            binding.ivChatDetailBottomGallery.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        }
        moreAdapter?.adapter?.currentList?.forEachIndexed { index, itemMoreConfigure ->
            when (itemMoreConfigure.type) {
                MoreAction.LINK -> {
                    // Mirrors the LINK click gate, so the row looks disabled exactly when a click
                    // would be ignored.
                    itemMoreConfigure.disable = disableCommentFBAction && (!SharedPrefGChat.isEnableNewComment() || !isTabFacebook()) && !isShowingQuote
                }
                MoreAction.FILE -> {
                    itemMoreConfigure.disable = disableCommentFBAction
                }
                MoreAction.RECORDE->{
                    itemMoreConfigure.disable = disableCommentFBAction
                }
                MoreAction.APPOINTMENT -> {
                    itemMoreConfigure.disable = currentTab == ConversationDetailsV2Fragment.TAB.TAB_CHAT_INSTAGRAM || currentTab == ConversationDetailsV2Fragment.TAB.TAB_INSTAGRAM || disableCommentFBAction
                }
                MoreAction.RECORD_AUDIO -> {
                    itemMoreConfigure.disable = disableCommentFBAction
                }
                MoreAction.GGOLD -> {
                    itemMoreConfigure.disable = disableGold
                }
                MoreAction.PRODUCT -> {
                    itemMoreConfigure.disable = disableCommentFBAction
                }
                else -> itemMoreConfigure.disable = false
            }
            moreAdapter?.adapter?.notifyItemChanged(index, "PAYLOAD_UPDATE_DISABLE")
        }
    }
}
