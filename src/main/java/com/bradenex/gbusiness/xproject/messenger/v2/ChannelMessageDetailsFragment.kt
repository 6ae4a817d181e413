/*
 * Shows one chat conversation as a RecyclerView whose item 0 is the newest message, and keeps it
 * in step with the view model, the chat socket and the user's resend choices. The view model owns
 * the message list returned by getMessageDTOS and hands that same list to ChannelMessageAdapter,
 * so any mutation made here or in the view model must be followed by the matching notify call
 * before the next layout. Data comes in three ways: LiveData observers (bindData turns each
 * LoadMoreItem payload type into adapter notifications), local broadcasts (socket events parsed in
 * handleNewMessageSocket), and scroll or touch gestures that request older or newer pages. Failed
 * sends go through showPopupConfirmResendMessage, which picks a dialog by the error text and
 * re-sends through checkFunctionSendMessage, send24hMessage or the view model. setupViews fixes
 * the start-up order: arguments first, because the socket, pin and list setup all read the page
 * channel that initData stores.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemedia.ShowListImageActivity
import com.example.basemedia.model.AttachmentsItem
import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.constant.SocialChannelType
import com.bradenex.gbusiness.constant.SocialType
import com.bradenex.gbusiness.databinding.GFragmentChannelMessageDetailsBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.ViewUtils
import com.bradenex.gbusiness.xproject.callback.OnCountCallLog
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.messenger.action.ActionObj
import com.bradenex.gbusiness.xproject.messenger.action.MessageActionFragment
import com.bradenex.gbusiness.xproject.messenger.action.MessageActionPresenter
import com.bradenex.gbusiness.xproject.messenger.adapter.ChannelMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.adapter.LastSeenHeader
import com.bradenex.gbusiness.xproject.messenger.adapter.PinMessageAdapter
import com.bradenex.gbusiness.xproject.messenger.dialog.Popup24hError
import com.bradenex.gbusiness.xproject.model.AttachImageProduct
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.ViewButtonProduct
import com.bradenex.gbusiness.xproject.model.ViewProductMessage
import com.bradenex.gbusiness.xproject.model.appointment.Appointment
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.mapper.chatnew.ChatNewMapper
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem
import com.bradenex.shopservice.data.remote.request.social.MessageTagConfigRequest
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import com.bradenex.shopservice.data.remote.response.social.ShopCommonEventDTO
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.bradenex.utils.ClipboardUtils
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belmerel.fbreaction.ReactButton
import com.bradenex.shopbase.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.socket.SocketGchatVM
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/**
 * Hosts a single conversation; its fields are flags shared by the scroll listener, touch
 * listeners, timers and LiveData observers, so a change to one load path usually needs the
 * matching change in the others. The most important are isLoading, isEnableRefresh,
 * isGotoPinMessage and lookLoadingByScroll, which together decide whether a gesture may start a
 * page request.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChannelMessageDetailsFragment :
    Hilt_ChannelMessageDetailsFragment<GFragmentChannelMessageDetailsBinding, ChannelMessageDetailsVM>() {

    /**
     * Bundle keys written by newInstance and read back in getArgumentParams; both sides must use
     * the same key and default for each value.
     */
    companion object {
        const val EXTRA_CHANNEL = "EXTRA_CHANNEL"
        const val EXTRA_IGHTK = "EXTRA_IGHTK"
        const val EXTRA_SOCIAL_TYPE = "EXTRA_SOCIAL_TYPE"
        const val EXTRA_FROM = "EXTRA_FROM"

        /**
         * Only the four plain values go into the Bundle; the listener is set on a field, so an
         * instance that the framework rebuilds from its arguments starts with listenerChat null,
         * and every call on it in this class goes through a safe call.
         */
        fun newInstance(
            channel: String? = null,
            hasIGHTKUser: Boolean = false,
            socialType: Int = SocialType.TYPE_FACEBOOK.value,
            from: String? = null,
            listener: OnCountCallLog? = null
        ): ChannelMessageDetailsFragment {
            val instance = ChannelMessageDetailsFragment()
            instance.listenerChat = listener
            val bundle = Bundle()
            bundle.putString(EXTRA_CHANNEL, channel)
            bundle.putBoolean(EXTRA_IGHTK, hasIGHTKUser)
            bundle.putInt(EXTRA_SOCIAL_TYPE, socialType)
            bundle.putString(EXTRA_FROM, from)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Host callback for unread counts, customer info, order creation, bottom sheet and blur; every
     * call site here uses a safe call, so a missing listener just drops those events.
     */
    var listenerChat: OnCountCallLog? = null
    /**
     * Created inside the block posted in setupRecyclerView, so it stays null until after the first
     * layout pass and also when the page channel is null; observers that fire before then use safe
     * calls and do nothing.
     */
    var messageAdapter: ChannelMessageAdapter? = null
    /**
     * While true, loadPartData leaves the highlighted pinned row alone; a pin jump sets it and
     * clears it about 1.6 s later (two 800 ms delays), and loadPartData sets it again when the pin
     * adapter reports no current selection.
     */
    private var isLoadingAnimation = true
    /**
     * Kept so setLastSeen can remove the previous decoration before adding a new one; without
     * removal each insert batch would stack another LastSeenHeader on the list.
     */
    private var lastSeenDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Mirrors the view model's ENABLE/DISABLE_LOAD_MORE state; it gates the scroll-triggered
     * loadMore and is copied into the pull-to-refresh switch 800 ms after initViews.
     */
    private var isEnableRefresh = false
    /**
     * Full socket channel name built in initSocket; handleNewMessageSocket drops new-message
     * events whose channel field differs from it.
     */
    private var channelSocketName: String = ""
    /**
     * Set while a jump to a pinned message is waiting for getRelatedMessages, cleared in the
     * GO_TO_SAVE_ITEM branch after the highlight; while set, neither scrolling nor touch-up may
     * request older or newer pages.
     */
    private var lookLoadingByScroll = false
    private var pinMessageAdapter: PinMessageAdapter? = null
    /**
     * The touch fields below record Y positions and times from the RecyclerView touch listener; on
     * ACTION_UP they decide whether an upward swipe or short tap should load newer messages.
     */
    private var isTouchRecycleview = false
    private var downYLoc = 0f
    private var upYLoc = 0f
    private var moveYLoc = 0f
    private var mActionDownTime: Long = 0L
    private var mActionMoveTime: Long = 0L
    /**
     * Threshold position of the last scroll-triggered older-page request; a new request needs the
     * last fully visible item to pass it again, and full reloads reset it to 0.
     */
    private var lastLoadPosition: Int = 0
    private var mActionUpTime: Long = 0L
    private var actionDownTime = 0L
    private var actionUpTime = 0L
    /**
     * Scoped to this fragment through androidx viewModels(); it holds the message list, pins and
     * send state that this class reads and mutates.
     */
    public override val mViewModel: ChannelMessageDetailsVM by viewModels()
    /**
     * Set by showPopupConfirmResendMessage from its isClick argument and read once by the 24h
     * popup callback to choose between re-sending one message and re-sending the whole run of
     * failed newest messages.
     */
    private var isClickError = false
    /**
     * Single in-flight guard shared by pull-to-refresh, scroll and touch loading; starts true so
     * no gesture asks for pages before the first data arrives, and bindData clears it after
     * inserts or full reloads.
     */
    private var isLoading = true
    private val mProgressDrawable = ProgressDrawable()
    /**
     * Once the list has jumped to a pinned or saved message, the window no longer reaches the
     * newest message, so reaching item 0 by scroll or touch must load newer messages through
     * loadNewerMessageMore.
     */
    private var isGotoPinMessage = false
    private var isDragListMsg: Boolean = false
    /**
     * Replaced on every scroll in loadPartData, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    private var timerLoadPreview = Timer()
    private var mChangeStatusMessageViewJob: Job? = null
    /**
     * One handler for the saved-message banner so a pending hide can be cancelled with
     * removeCallbacksAndMessages before a new one is posted.
     */
    private val mHandlerSaveMessage = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.g_fragment_channel_message_details

    /**
     * Order matters: getArgumentParams must run first because initSocket, setUIPinView and
     * setupRecyclerView read the page channel that initData stores, and refresh runs last so its
     * results reach observers that are already registered.
     */
    override fun setupViews(view: View) {
        getArgumentParams(arguments)
        initSocket()
        initBroadcast()
        setUIPinView()
        initViews()
        setupRecyclerView()
        initObserver()
        mViewModel.refresh("")
    }

    /**
     * With a null Bundle initData is never called; missing keys fall back to empty strings, false
     * and the Facebook social type.
     */
    private fun getArgumentParams(arguments: Bundle?) {
        arguments?.let {
            mViewModel.initData(
                it.getString(EXTRA_CHANNEL, ""),
                it.getBoolean(EXTRA_IGHTK, false),
                it.getInt(EXTRA_SOCIAL_TYPE, SocialType.TYPE_FACEBOOK.value),
                it.getString(EXTRA_FROM, "")
            )
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * attached again if the view is recreated, without duplicating.
     */
    private fun initObserver() {
        mViewModel.processType.observe(viewLifecycleOwner, {
            when (it) {
                ChannelMessageDetailsVM.ProcessType.SHOW_LOADING -> {
                    showLoadingRefresh(true)
                }
                ChannelMessageDetailsVM.ProcessType.HIDE_LOADING -> {
                    showLoadingRefresh(false)
                }
                // Ends any pull spinner and turns off loading older pages; during a pin jump it
                // also clears isLoading so the newer-message loading in the scroll and touch
                // listeners can start.
                ChannelMessageDetailsVM.ProcessType.DISABLE_LOAD_MORE -> {
                    isEnableRefresh = false
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                    if (isGotoPinMessage && isLoading) {
                        isLoading = false
                    }
                }
                // isLoading is left alone here; bindData clears it after the page has actually
                // been inserted.
                ChannelMessageDetailsVM.ProcessType.ENABLE_LOAD_MORE -> {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                    isEnableRefresh = true
                }
                else -> {}
            }
        })

        mViewModel.messageRefresh.observe(viewLifecycleOwner, {
            bindData(it)
        })

        // The emitted value is a list index, so it is bound-checked because the list may have
        // shrunk between emission and delivery.
        mViewModel.showDialog24hLive.observe(viewLifecycleOwner, { pos ->
            if (pos < mViewModel.getMessageDTOS().size)
                showPopupConfirmResendMessage(mViewModel.getMessageDTOS()[pos], pos, false, false)
        })

        mViewModel.listBookMarkLiveData.observe(viewLifecycleOwner, {
            updateViewBookMark(it.size)
        })

        // Answer to getMessageTagConfigInfo, started from showPopupConfirmResendMessage for errors
        // containing 24h; the message to re-send is taken from the view model's currentTagMessage.
        mViewModel.configTagLiveData.observe(viewLifecycleOwner, {
            showPopup24hError(it, mViewModel.currentTagMessage)
        })

        mViewModel.showPopupErrorToComment().observe(viewLifecycleOwner, {
            showPopupConfirmResendMessage(it.value, it.index, true, true)
        })

        // Refreshes the row's spinner state before opening the resend popup for the same index.
        mViewModel.loadingError().observe(viewLifecycleOwner, {
            messageAdapter?.notifyItemChanged(it.index, ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING)
            showPopupConfirmResendMessage(it.value, it.index, true, true)
        })

        mViewModel.positionRefreshDuration.observe(viewLifecycleOwner, {
            messageAdapter?.notifyItemChanged(it)
        })

    }

    /**
     * Branches are tested top to bottom: payload types first, then a startPosition of 0 as a full
     * reload, then the remaining case as an older page inserted at startPosition. For example, 20
     * older messages appended after 40 existing ones arrive as start 40, count 20, and are
     * notified only if the list already holds at least 60 entries.
     */
    private fun bindData(it: LoadMoreItem) {
        when {
            // Newer messages loaded after a pin jump; the affected range is redrawn with
            // range-changed, and the refresh spinner is closed.
            it.payLoadType == ChannelMessageDetailsVM.LoadType.INSERT_ITEM_NEWER.value -> {
                dataBinding.refreshLayout.finishRefresh()
                messageAdapter?.notifyItemRangeChanged(it.startPosition, it.count)
                // isLoading stays true for 200 ms, so scroll callbacks produced by this update
                // still see a load in progress and do not request another page at once.
                dataBinding.messageRv.postDelayed({
                    isLoading = false
                }, 200)
                setLastSeen()
            }
            it.payLoadType == ChannelMessageDetailsVM.LoadType.INSERT_ITEM.value -> {
                // A single new message at the front. An incoming one (isEcho 0) scrolls to the
                // newest only when the first visible position is under 10, so someone reading at
                // position 25 is not pulled away; an echoed own message always scrolls.
                messageAdapter?.notifyItemInserted(0)
                val message = mViewModel.getMessageDTOS()[0]
                if (message.isEcho == 0) {
                    val linearLayoutManager =
                        dataBinding.messageRv.layoutManager as LinearLayoutManager
                    if (linearLayoutManager.findFirstVisibleItemPosition() < 10) {
                        scrollToBottom()
                    }
                } else {
                    scrollToBottom()
                }
                // A phone number detected from the socket is passed to the host once, only for
                // incoming messages, and then cleared so the next insert does not resend it.
                if (mViewModel.phoneDetectSocket.isNotEmpty() && message.isEcho == 0) {
                    listenerChat?.updateCustomerDetailsInfo(mViewModel.phoneDetectSocket)
                    mViewModel.phoneDetectSocket = ""
                }
            }
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_ITEM_UN_SAVE.value -> {
                messageAdapter?.notifyItemChanged(it.startPosition)
            }
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_ITEM.value -> {
                messageAdapter?.notifyItemChanged(it.startPosition, ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING)
            }
            // Shows the saved-message banner with either a fixed label and no quote icons for
            // messages with attachments, or the message text inside quotes; tapping it opens the
            // chat profile through the listener.
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_ITEM_SAVE.value -> {
                val layoutBinding = dataBinding.layoutGMesageSavedSuccess
                val data = mViewModel.getMessageDTOS()[it.startPosition]
                layoutBinding.llSavedMessage.visibility = View.VISIBLE
                if (data.attachments.size > 0) {
                    layoutBinding.tvSuccessfullySave.text = "Ảnh"
                    layoutBinding.ivLeftQuote.visibility = View.GONE
                    layoutBinding.ivRightQuotes.visibility = View.GONE
                } else {
                    layoutBinding.ivLeftQuote.visibility = View.VISIBLE
                    layoutBinding.ivRightQuotes.visibility = View.VISIBLE
                    layoutBinding.tvSuccessfullySave.text = data.text
                }
                layoutBinding.llSavedMessage.setOnClickListener {
                    listenerChat?.onOpenProfileChat()
                }
                // Cancels a pending hide first, so a second save within 3 s restarts the window
                // instead of the first timer hiding the new banner early.
                mHandlerSaveMessage.removeCallbacksAndMessages(null)
                mHandlerSaveMessage.postDelayed(
                    {
                        if (ContextUtils.isValidContext(context) || (layoutBinding.llSavedMessage != null)) {
                            layoutBinding.llSavedMessage.visibility = View.GONE
                        }
                    },
                    3000
                )

                messageAdapter?.notifyItemChanged(it.startPosition)
            }
            // After removing the row, every row from that position to the end is rebound; with 10
            // items and position 3 that is 7 rows.
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_DELETE_ITEM.value -> {
                messageAdapter?.notifyItemRemoved(it.startPosition)
                messageAdapter?.notifyItemRangeChanged(it.startPosition, mViewModel.getMessageDTOS().size - it.startPosition)
            }
            // Delayed 500 ms (alias below by 200 ms) before the payload-only rebind; the row is
            // redrawn with just the named payload rather than a full bind.
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_PHONE_DETECT.value -> {
                dataBinding.messageRv.postDelayed({
                    messageAdapter?.notifyItemChanged(it.startPosition, ChannelMessageAdapter.PAYLOAD.UPDATE_PHONE_DETECT)
                }, 500)
            }
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_ALIAS.value -> {
                dataBinding.messageRv.postDelayed({
                    messageAdapter?.notifyItemChanged(it.startPosition, ChannelMessageAdapter.PAYLOAD.UPDATE_ALIAS)
                }, 200)
            }
            // The list now holds messages around a saved or pinned target; it is fully rebound,
            // smooth-scrolled to the target when the index is valid, and highlighted 200 ms later,
            // at which point scroll-triggered loading is allowed again.
            it.payLoadType == ChannelMessageDetailsVM.LoadType.GO_TO_SAVE_ITEM.value -> {
                isLoading = false
                lastLoadPosition = 0
                messageAdapter?.notifyDataSetChanged()
                if (it.startPosition >= 0) dataBinding.messageRv.smoothScrollToPosition(it.startPosition)
                dataBinding.messageRv.postDelayed({
                    updateAnimationViewMessage(it.startPosition, true)
                    lookLoadingByScroll = false
                }, 200)
            }
            it.payLoadType == ChannelMessageDetailsVM.LoadType.UPDATE_ACCEPT_LIST_APPOINTMENT.value -> {
                // Exceptions from the notify call are caught and printed, so a stale index here
                // does not crash the screen.
                try {
                    messageAdapter?.notifyItemChanged(it.startPosition)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Full reload: all load state is reset, the list is shown and, after 200 ms for the
            // first layout, scrolled to the newest message.
            it.startPosition == 0 -> {
                isLoading = false
                lastLoadPosition = 0
                messageAdapter?.notifyDataSetChanged()
                dataBinding.messageRv.visibility = View.VISIBLE
                dataBinding.messageRv.postDelayed({
                    scrollToBottom()
                }, 200)
            }
            else -> {
                // Older page path; the range is inserted only when it fits inside the current
                // list, otherwise nothing is notified and isLoading stays set.
                dataBinding.refreshLayout.finishRefresh()
                val start = it.startPosition
                val count = it.count
                if (start >= 0 && mViewModel.getMessageDTOS().size >= start + count) {
                    messageAdapter?.notifyItemRangeInserted(start, count)
                    dataBinding.messageRv.postDelayed({
                        isLoading = false
                    }, 200)
                    setLastSeen()
                }
            }
        }

    }

    /**
     * Pull-to-refresh starts disabled and is switched 800 ms later to whatever isEnableRefresh
     * holds then. In this reversed list the pull action loads older messages; if a load is already
     * running the spinner is closed right away instead.
     */
    private fun initViews() {
        dataBinding.warningRepZaloLl.visibility = View.VISIBLE
        dataBinding.imvLoading.setImageDrawable(mProgressDrawable)
        dataBinding.refreshLayout.setEnableRefresh(false)
        Handler(Looper.getMainLooper()).postDelayed({
            dataBinding.refreshLayout.setEnableRefresh(isEnableRefresh)
        }, 800)
        dataBinding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        dataBinding.refreshLayout.setOnRefreshListener {
            if (!isLoading) {
                isLoading = true
                mViewModel.loadMore()
            } else it.finishRefresh()
        }
    }

    /**
     * Runs only with a valid activity and a message. The popup callback stores the chosen tag type
     * in the view model and then re-sends: one message when isClickError is set, otherwise every
     * failed message at the newest end of the list.
     */
    private fun showPopup24hError(input: MessageTagConfig, messageDTO: MessageDTO?) {
        if (ContextUtils.isValidContext(activity) && messageDTO != null) {
            val pid = mViewModel.getPageChannelDTO()?.pid ?: ""
            val popup24hError = Popup24hError(input, pid) { messageTagConfig ->
                mViewModel.setMessageTag24hConfig(messageTagConfig.type ?: "")
                // Single message mode: the message is found by toString equality rather than by
                // reference, removed with its row, and re-sent with its attachment URLs through
                // checkFunctionSendMessage.
                if (isClickError) {
                    isClickError = false
                    var index = -1
                    for (i in 0 until mViewModel.getMessageDTOS().size) {
                        if (mViewModel.getMessageDTOS()[i].toString() == messageDTO.toString()) {
                            index = i
                            break
                        }
                    }
                    if (index >= 0) {
                        mViewModel.getMessageDTOS().removeAt(index)
                        messageAdapter?.notifyItemRemoved(index)
                    }
                    val urls = ArrayList<String>()
                    for (item in messageDTO.attachments) {
                        urls.add(item.url)
                    }
                    checkFunctionSendMessage(messageDTO, urls)
                } else {
                    // consecutive newest messages that failed with a known 24h error
                    val errorMessages = ArrayList<MessageDTO>()
                    // Walks from the newest message while statusSend is 2 and the error id is one
                    // the view model recorded. Example: statuses 2, 2, 0, 2 with known ids stop at
                    // index 2, giving lastErrorIndex 1.
                    var lastErrorIndex = -1
                    for (i in 0 until mViewModel.getMessageDTOS().size) {
                        if (mViewModel.getMessageDTOS()[i].statusSend != 2) break
                        if (!checkIdError24h(mViewModel.getMessageDTOS()[i].currentIdError24h)) break
                        lastErrorIndex = i
                    }
                    if (lastErrorIndex >= 0) {
                        // Collects from lastErrorIndex down to 0, so the older of the run is
                        // re-sent first and the run keeps its original order.
                        for (i in lastErrorIndex downTo 0) {
                            errorMessages.add(mViewModel.getMessageDTOS()[i])
                        }
                        // Removes at index 0 each time because every removal shifts the rest
                        // forward; the loop runs lastErrorIndex + 1 times.
                        for (i in lastErrorIndex downTo 0) {
                            mViewModel.getMessageDTOS().removeAt(0)
                            messageAdapter?.notifyItemRemoved(0)
                        }
                    }
                    // The tag type is set again before each re-send, once per collected message.
                    if (errorMessages.size > 0) {
                        for (i in 0 until errorMessages.size) {
                            mViewModel.setMessageTag24hConfig(messageTagConfig.type ?: "")
                            val urls = ArrayList<String>()
                            for (item in errorMessages[i].attachments) {
                                urls.add(item.url)
                            }
                            checkFunctionSendMessage(errorMessages[i], urls)
                        }
                    }
                }
                if (messageTagConfig.isApplyOver24Hours) {
                    val config = MessageTagConfig()
                    config.pages = listOf(mViewModel.getPageChannelDTO()?.getmPageInfo()?.getmPid() ?: "")
                    config.isAgreeFacebookPolicies = messageTagConfig.isAgreeFacebookPolicies
                    config.isApplyOver24Hours = messageTagConfig.isApplyOver24Hours
                    config.type = messageTagConfig.type
                    val request = MessageTagConfigRequest()
                    request.feature = "message_tag_config"
                    if (messageTagConfig.pages.none {
                            it == (mViewModel.getPageChannelDTO()?.getmPageInfo()?.getmPid() ?: "")
                        }) {
                        val pages = input.pages.toMutableList()
                        pages.add(mViewModel.getPageChannelDTO()?.getmPageInfo()?.getmPid() ?: "")
                    }
                    request.config = input
                }
            }
            // Shown on the child fragment manager, so the popup belongs to this fragment.
            popup24hError.show(childFragmentManager, "Error24h")
        }
    }

    /**
     * Linear membership test against the view model's recorded error ids; returns false for an
     * empty list.
     */
    private fun checkIdError24h(id: String): Boolean {
        mViewModel.currentIdErrorSendMessage.forEach {
            if (it == id) return true
        }
        return false
    }

    /**
     * Position 0 holds the newest message, so this scrolls to the newest end of the list.
     */
    private fun scrollToBottom() {
        dataBinding.messageRv.smoothScrollToPosition(0)
    }

    /**
     * One receiver handles three actions; all three registrations are removed by the single
     * unregisterReceiver call in onDestroyView.
     */
    private fun initBroadcast() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, IntentFilter("com.bradenex.xproject.resume_broadcast"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, IntentFilter("com.bradenex.xproject.stop_broadcast"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, IntentFilter("reload_pages"))
    }

    /**
     * Resume fetches messages that may have arrived in the meantime, stop halts any playing media
     * in visible rows, and a page reload triggers a full refresh only when the extra type equals
     * 10.
     */
    private var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.bradenex.xproject.resume_broadcast") {
                mViewModel.getMissingMessage()
            } else if (intent.action == "com.bradenex.xproject.stop_broadcast") {
                checkPlayMedia()
            } else if (intent.action == "reload_pages") {
                if (intent.getIntExtra("type", -1) == 10) {
                    mViewModel.refresh("")
                }
            }
        }
    }

    /**
     * Only visible rows are checked. With first 3 and last 9 the range is 3..9; coerce keeps it
     * ascending, and when nothing is visible both positions are -1 and the bound check skips it.
     */
    private fun checkPlayMedia() {
        if (messageAdapter == null) return
        val linearLayoutManager = dataBinding.messageRv.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = linearLayoutManager.findLastVisibleItemPosition()
        val intRange = (firstVisibleItemPosition.coerceAtMost(lastVisibleItemPosition)..
                firstVisibleItemPosition.coerceAtLeast(
                    lastVisibleItemPosition
                ))
        for (i in intRange) {
            if (i < mViewModel.getMessageDTOS().size && i >= 0) {
                val data = mViewModel.getMessageDTOS()[i]
                if (data.isPlayFile) {
                    data.isPlayFile = false
                    messageAdapter?.notifyItemChanged(i, ChannelMessageAdapter.PAYLOAD.STOP_PLAY_FILE)
                }
            }
        }

    }

    /**
     * Registers the socket receiver, then builds the channel name from a string resource filled
     * with the shop code minus its first character, the channel and the pid, and subscribes to it;
     * this needs initData to have run so the page channel exists.
     */
    private fun initSocket() {
        val filter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.apply {
            LocalBroadcastManager.getInstance(this).registerReceiver(mHandleSocketMessageReceiver, filter)
        }
        channelSocketName = String.format(
            requireContext().getString(R.string.socket_subcribe_by_channel_detail_user_new),
            SharedPrefGChat.getAccountActive().shop.g_code.substring(1),
            mViewModel.getPageChannelDTO()?.channel,
            mViewModel.getPageChannelDTO()?.pid
        )

        socketViewModel.socketLiveData.subscribeByChannelChat(true, mViewModel.getPageChannelDTO()?.channel ?: "", channelSocketName, 1)
    }

    /**
     * Koin view model shared with the socket layer, separate from the androidx mViewModel above.
     */
    private val socketViewModel: SocketGchatVM by viewModel()

    /**
     * Forwards only non-empty socket_message extras, and only while the receiving context is still
     * valid.
     */
    private val mHandleSocketMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ContextUtils.isValidContext(context)) {
                val message = intent.getStringExtra("socket_message")
                if (!StringUtils.isEmpty(message) && message != null) {
                    handleNewMessageSocket(message)
                }
            }
        }
    }

    /**
     * Handles two events from the raw socket JSON. A new message on this channel is first given to
     * the view model, then parsed again here (new or old format, by the chat API flag) only to
     * update unread counts and an appointment id; shop_common_event carries per-part send results.
     * Only JSONException is caught around the whole body.
     */
    private fun handleNewMessageSocket(message: String) {
        if ("ACTION_SOCKET_CONNECT_SS" == message)
            return
        try {
            val obj = JSONObject(message)
            val event: String = JSONUtils.getStringFromJSON("event", obj)
            val channel: String = JSONUtils.getStringFromJSON("channel", obj)
            if (StringUtils.isEmpty(event)) {
                return
            }
            if (event == "moshop_new_message_detail_v2" && channel == channelSocketName) {
                mViewModel.updateDataSocket(obj)
                val messageDTO: MessageDTO
                if (SharedPrefGChat.isEnableNewChatAPI()) {
                    var data: GCommentNewDTO = GCommentNewDTO()
                    try {
                        // If the new-format payload does not parse, the empty GCommentNewDTO
                        // created above is mapped instead.
                        data = Gson().fromJson(
                            obj.getString("data"),
                            GCommentNewDTO::class.java
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    messageDTO = MessageDTO(ChatNewMapper.parseGMessageDTO(data))
                } else {
                    messageDTO = MessageDTO(obj)
                }
                // Unread counts are updated only for incoming messages (isEcho 0) from this
                // conversation's user.
                if (mViewModel.getPageChannelDTO()?.channel != null && mViewModel.getPageChannelDTO()?.channel == messageDTO.uid && messageDTO.isEcho == 0) {
                    listenerChat?.updateUnread(mViewModel.socialType, messageDTO.socialType, messageDTO.type)
                }
                if (SharedPrefGChat.getValueOptimizeChat()) {
                    // With the optimize flag, an existing schedule-event message with the same mid
                    // receives the appointment id from the socket copy.
                    val indexedMessage = mViewModel.getMessageDTOS().withIndex().firstOrNull { it.value.mid == messageDTO.mid }
                    if (indexedMessage != null && indexedMessage.value.messageType == MessageDTO.MESSAGE.SCHEDULE_EVENT) {
                        indexedMessage.value.appointment?.id = messageDTO.appointment?.id
                    }
                }
            } else if (event == "shop_common_event") {
                // Send reports are used only with the optimize flag; reports without a msid are
                // dropped.
                if (!SharedPrefGChat.getValueOptimizeChat()) return
                val dto = Gson().fromJson(obj.getString("data"), ShopCommonEventDTO::class.java)
                if (dto.data?.msid.isNullOrEmpty()) return
                // The report is matched to the message whose local id list contains the msid; each
                // match adds that msid to msIdLocalSocket, and equal sizes of the two lists mean
                // every part has reported.
                val item = mViewModel.getMessageDTOS().withIndex()
                    .firstOrNull { message -> message.value.msIdLocal.any { it == dto.data?.msid } }
                if (item != null) {
                    item.value.msIdLocalSocket.add(dto.data?.msid)
                    // Multi-part message: each report records the error code, send status (default
                    // "2") and raw event JSON on the attachment with that msid.
                    if (item.value.msIdLocal.size > 1) {
                        val attachment = item.value.attachments
                            .withIndex()
                            .firstOrNull { it.value.msId == dto.data?.msid }
                        if (attachment != null) {
                            attachment.value.errorCode = dto?.data?.sendErrorInfo?.errorCode ?: ""
                            attachment.value.sendStatus = dto.data?.sendStatus ?: "2"
                            attachment.value.errorDTO = obj.getString("data")
                        }
                        item.value.msId = dto.data?.msid
                        if (item.value.msIdLocal.size == item.value.msIdLocalSocket.size) {
                            // Once all parts have reported, attachments are split into sent
                            // (status "1") and failed ("2"), and the failed ones are grouped by
                            // error code, video codes first, then image codes.
                            val listSuccess =
                                item.value.attachments?.filter { it.sendStatus == "1" }
                                    ?: emptyList()
                            val listErrors =
                                item.value.attachments?.filter { it.sendStatus == "2" }
                                    ?: emptyList()
                            val listVideo = listErrors.filter { it.type == "video" }
                            val listImage = listErrors.filter { it.type == "image" }
                            val listGroups = mutableListOf<String?>().apply {
                                addAll(listVideo.distinctBy { it.errorCode }.map {
                                    it.errorCode
                                })
                                addAll(listImage.distinctBy { it.errorCode }
                                    .map { it.errorCode })
                            }
                            // If nothing was sent, the original row is removed; otherwise it keeps
                            // only the sent attachments and takes its mid from the first sent
                            // attachment's stored event.
                            if (listSuccess.isEmpty()) {
                                mViewModel.getMessageDTOS().remove(item.value)
                                updateItemRemove(item.index)
                            } else {
                                item.value.sendStatus = 1
                                item.value.statusSend = 0
                                item.value.mid = Gson().fromJson(
                                    listSuccess.getOrNull(0)?.errorDTO
                                        ?: "", ShopCommonEventDTO::class.java
                                )?.data?.mid
                                item.value.attachments?.clear()
                                item.value.attachments.addAll(listSuccess)
                                messageAdapter?.notifyItemChanged(item.index)
                            }
                            // one failed copy of the message per error code
                            listGroups.forEach { groupId ->
                                val currentAtt = listErrors.filter { it.errorCode == groupId }
                                if (currentAtt.isNotEmpty()) {
                                    // The Gson round trip makes an independent copy, so clearing
                                    // its lists does not touch the original message. Example: one
                                    // image sent, one image failing with code A and one video with
                                    // code B give listGroups B, A; two failed copies are inserted
                                    // at 0, B first, so the A copy ends up newest.
                                    val errorMessage =
                                        Gson().fromJson(
                                            Gson().toJson(item.value),
                                            MessageDTO::class.java
                                        )
                                    errorMessage.attachments.clear()
                                    errorMessage.msIdLocal.clear()
                                    errorMessage.msIdLocalSocket.clear()
                                    errorMessage.attachments.addAll(currentAtt)
                                    errorMessage.msId = currentAtt.getOrNull(0)?.msId
                                    currentAtt.forEach {
                                        errorMessage.groupIds.add(it.msId)
                                    }
                                    errorMessage.sendStatus = 2
                                    errorMessage.statusSend = 2
                                    errorMessage.messageError =
                                        Gson().fromJson(
                                            currentAtt.getOrNull(0)?.errorDTO ?: "",
                                            ShopCommonEventDTO::class.java
                                        )?.data?.sendErrorInfo?.message ?: getString(
                                            R.string.default_error
                                        )
                                    mViewModel.getMessageDTOS().add(0, errorMessage)
                                    messageAdapter?.notifyItemInserted(0)
                                }
                            }
                            // The popup is shown for the copy at index 0, the last one inserted,
                            // falling back to the original message if the list is empty.
                            if (listGroups.isNotEmpty() && item.value.msIdLocal.size == item.value.msIdLocalSocket.size) {
                                val errorMessage = mViewModel.getMessageDTOS().getOrNull(0)
                                showPopupConfirmResendMessage(errorMessage ?: item.value, 0, true, true)
                            }
                        }
                    } else {
                        // Single-part message: the status comes from the report, defaulting to 2,
                        // and is mapped to statusSend, which uses the opposite code for 0 and 1: 0
                        // becomes 1, 1 becomes 0, and any other value such as 2 stays as it is.
                        item.value.sendStatus = dto.data?.sendStatus?.toInt() ?: 2
                        item.value.statusSend = when (item.value.sendStatus) {
                            0 -> 1
                            1 -> 0
                            else -> item.value.sendStatus
                        }
                        item.value.mid = dto.data?.mid
                        item.value.msId = dto.data?.msid
                        item.value.messageError =
                            dto.data?.sendErrorInfo?.message ?: ""
                        messageAdapter?.apply {
                            notifyItemChanged(
                                item.index,
                                ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                            )
                        }
                        // On failure, once every local id has reported, the reported ids are
                        // cleared so a retry counts from zero, then the resend popup opens and the
                        // keyboard is hidden.
                        if (item.value.sendStatus == 2 && item.value.msIdLocal.size
                            == item.value.msIdLocalSocket.size
                        ) {
                            item.value.msIdLocalSocket.clear()
                            showPopupConfirmResendMessage(item.value, item.index, true, true)
                            hideKeyboard()
                        }
                    }
                }
            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Public entry for the host; the msid is passed on to the view model's refresh unchanged.
     */
    fun refreshData(msid: String = "") {
        mViewModel.refresh(msid)
    }

    /**
     * Shows the first pin's text and a count of the others, so 4 pins show "+3". With the chat V3
     * flag the pin row is hidden and no pin adapter is created, so pinMessageAdapter stays null.
     */
    private fun setUIPinView() {
        if (mViewModel.listPin.isEmpty()) {
            dataBinding.llSpace.visibility = View.GONE
            dataBinding.pinContainerLl.visibility = View.GONE
        } else {
            dataBinding.llSpace.visibility = View.VISIBLE
            dataBinding.pinContainerLl.visibility = View.VISIBLE
            if (dataBinding.elPin.isExpanded) collapse()
            val data = mViewModel.listPin[0]

            if (!data.message.isNullOrEmpty()) dataBinding.tvPinMessage.text = data.message

            if (mViewModel.listPin.size > 1) {
                dataBinding.tvCountPin.visibility = View.VISIBLE
                dataBinding.tvCountPin.text = String.format("+%s", mViewModel.listPin.size - 1)
            } else {
                dataBinding.tvCountPin.visibility = View.GONE
            }
        }

        if (SharedPrefGChat.isEnableChatV3()) {
            dataBinding.rlPin.visibility = View.GONE
        } else {
            dataBinding.rlPin.visibility = View.VISIBLE
            dataBinding.rlPin.setOnClickListener(object :
                OnSingleClickListener(ActionLogModel("4", "", "chat", "chat_pinned_list")) {
                override fun onSingleClick(v: View) {
                    if (mViewModel.listPin.isEmpty()) return
                    if (dataBinding.elPin.isExpanded) collapse()
                    else {
                        expandPin()
                    }
                }
            })
            dataBinding.elPin.setOnClickListener {
                collapse()
            }
            RecyclerUtils.setupVerticalRecyclerView(requireContext(), dataBinding.rvPin)
            dataBinding.rvPin.apply {
                height = 150
            }
            pinMessageAdapter = PinMessageAdapter(mViewModel.listPin).apply {

                // Tapping a pin collapses the list. If the pinned message is already loaded, the
                // list scrolls to it, and 800 ms later the next pin's row loses its highlight and
                // this one gains it.
                setOnImageSelectedEventListener { data, nextData ->
                    collapse()
                    if (!StringUtils.isEmpty(data.messageId)) {
                        val index: Int = getPositionMessage(data.messageId)
                        val nextPos = if (nextData != null) getPositionMessage(nextData.messageId) else -1
                        if (messageAdapter != null && index != -1) {
                            dataBinding.messageRv.smoothScrollToPosition(index)
                            isLoadingAnimation = true
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (nextPos != -1 && nextPos != index) {
                                    updateAnimationViewMessage(nextPos, false)
                                }
                                updateAnimationViewMessage(index, true)
                                Handler(Looper.getMainLooper()).postDelayed({
                                    isLoadingAnimation = false
                                }, 800)
                            }, 800)

                        } else {
                            // load the messages around the pinned one
                            isGotoPinMessage = true
                            isLoading = true
                            lookLoadingByScroll = true
                            mViewModel.getRelatedMessages(data.messageId, data.score, data.lastId)
                        }
                    }
                }
            }
            dataBinding.rvPin.adapter = pinMessageAdapter
        }

    }

    /**
     * Only indexes below the current item count are notified; the payload switches the row's
     * highlight on or off without a full rebind.
     */
    private fun updateAnimationViewMessage(index: Int, enableAnimation: Boolean) {
        // The adapter is touched only on the UI thread.
        activity?.runOnUiThread {
            if (index < (messageAdapter?.itemCount ?: 0)) {
                messageAdapter?.notifyItemChanged(
                    index, if (enableAnimation) ChannelMessageAdapter.PAYLOAD.ANIMATION_ITEM_ENABLE
                    else ChannelMessageAdapter.PAYLOAD.ANIMATION_ITEM_DISABLE
                )
            }
        }
    }

    /**
     * Turns the compact pin bar into the header of the expanded list: fixed title text, raised
     * card, white background, close label shown and count hidden.
     */
    private fun expandPin() {
        dataBinding.apply {
            pinLine.visibility = View.GONE
            pinContainerLl.cardElevation = resources.getDimension(R.dimen.dp_2)
            tvPinMessage.setFontForText(11)
            rlPin.setBackgroundResource(R.color.white)
            tvPinMessage.text = "Danh sách tin nhắn ghim"
            elPin.expand()
            pinNameTv.visibility = View.GONE
            tvClose.visibility = View.VISIBLE
            tvCountPin.visibility = View.GONE
            ViewUtils.animateArrow(
                true,
                expandIv,
                1
            )
        }
    }

    /**
     * Returns the first index whose id matches, or -1 for a null or blank id or when the message
     * is not loaded.
     */
    private fun getPositionMessage(messageId: String?): Int {
        if (messageId?.isBlank() == false) {
            mViewModel.getMessageDTOS().forEachIndexed { index, messageDTO ->
                if (messageDTO.id == messageId) return index
            }
        }
        return -1
    }

    /**
     * No-op unless the activity is valid and the list is expanded; restores the compact bar, with
     * the first pin's text and the "+N" count visibility recomputed from listPin.
     */
    private fun collapse() {
        if (ContextUtils.isValidContext(activity) && dataBinding.elPin.isExpanded) {
            dataBinding.apply {
                pinLine.visibility =
                    View.VISIBLE
                pinContainerLl.cardElevation = 0f
                tvPinMessage.setFontForText(5)
                rlPin.setBackgroundResource(R.color.lineGrayV3)
                ViewUtils.animateArrow(
                    false,
                    expandIv,
                    1
                )
                pinNameTv.visibility = View.VISIBLE
                tvClose.visibility = View.GONE
                tvCountPin.visibility =
                    if (mViewModel.listPin.size > 1) View.VISIBLE else View.GONE
                if (mViewModel.listPin.size > 0) {
                    val m = mViewModel.listPin[0]
                    if (!m.message.isNullOrBlank()) tvPinMessage.text = m.message
                }
                elPin.collapse()
            }
        }
    }


    /**
     * The adapter and the touch listener are set inside a post, so they run after the first layout
     * and only with a valid activity; the adapter receives the view model's list itself, and
     * changes to it show up only after a notify.
     */
    private fun setupRecyclerView() {
        dataBinding.let {
            it.root.post {
                if (!ContextUtils.isValidContext(activity)) return@post
                if (mViewModel.getPageChannelDTO() != null) {
                    RecyclerViewUtils.setupVerticalRecyclerViewCenterLayout(
                        true,
                        activity, dataBinding.messageRv
                    )
                    messageAdapter = ChannelMessageAdapter(
                        requireActivity(),
                        ChannelMessageAdapter.DiffUtilsMessageCallBack(),
                        mViewModel.getMessageDTOS(),
                        mViewModel.getPageChannelDTO()!!.avatar
                    )

                    messageAdapter!!.setOnActionListener(ChannelMessageDetailsFragmentActionListener(this@ChannelMessageDetailsFragment))
                    dataBinding.messageRv.adapter = messageAdapter
                    setLastSeen()
                }
                // Any touch collapses an expanded pin list. On ACTION_UP, in pin-jump mode with no
                // load running, a finger ending higher than it started or a tap under 120 ms loads
                // newer messages when item 0 is fully visible.
                dataBinding.messageRv.setOnTouchListener { _, event ->
                    if (dataBinding.elPin.isExpanded) collapse()
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        isTouchRecycleview = true
                        downYLoc = event.y
                        mActionDownTime = System.currentTimeMillis()
                    } else if (event.action == MotionEvent.ACTION_MOVE) {
                        isTouchRecycleview = true
                        moveYLoc = event.y
                        mActionMoveTime = System.currentTimeMillis()
                    } else if (event.action == MotionEvent.ACTION_UP) {
                        isTouchRecycleview = false
                        upYLoc = event.y
                        mActionUpTime = System.currentTimeMillis()
                        // If no ACTION_DOWN was recorded (downYLoc still 0), the last move
                        // position stands in for the start of the gesture.
                        val down = if (downYLoc == 0f) moveYLoc else downYLoc
                        if ((down > upYLoc || mActionUpTime - mActionDownTime < 120L) && !isLoading && isGotoPinMessage && !lookLoadingByScroll) {
                            val linearLayoutManager =
                                dataBinding.messageRv.layoutManager as LinearLayoutManager
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                isLoading = true
                                mViewModel.loadNewerMessageMore()
                            }
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so scrolling still
                    // works.
                    return@setOnTouchListener false
                }
            }
        }

        // Every scroll restarts the preview timer. Older pages load when scrolling with dy at or
        // below 0 and the last fully visible item passes both lastLoadPosition and half the item
        // count: with 40 items the threshold is 20; after a page brings 60 items it becomes 30.
        dataBinding.messageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadPartData()
                if (!isLoading && isEnableRefresh && dy <= 0 && !lookLoadingByScroll) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager != null) {
                        val lastCompleteVisible =
                            manager.findLastCompletelyVisibleItemPosition()
                        val localCount = messageAdapter!!.itemCount / 2
                        if (lastCompleteVisible > lastLoadPosition && lastCompleteVisible >= localCount) {
                            lastLoadPosition = localCount
                            isLoading = true
                            mViewModel.loadMore()
                        }
                    }
                }
                // In pin-jump mode, reaching a fully visible item 0 by scrolling asks for newer
                // messages, under the same guards as the touch path.
                if (!isLoading && isGotoPinMessage && !lookLoadingByScroll) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager != null && manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        isLoading = true
                        mViewModel.loadNewerMessageMore()
                    }
                }
            }
        })

        // Watches touches without intercepting them; a press shorter than 200 ms asks the host to
        // hide its bottom sheet.
        dataBinding.messageRv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    actionDownTime = System.currentTimeMillis()
                } else if (e.action == MotionEvent.ACTION_UP) {
                    actionUpTime = System.currentTimeMillis()
                    if (isDragListMsg) isDragListMsg = false
                    if (actionUpTime - actionDownTime < 200L) {
                        resetBottomView()
                    }
                } else if (e.action == MotionEvent.ACTION_MOVE)
                    isDragListMsg = true
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

    }

    private fun resetBottomView() {
        listenerChat?.onHideBottomSheet()
    }

    /**
     * Replaces the last-seen decoration with a new LastSeenHeader built from the adapter and
     * current list; without an adapter the old one is only removed.
     */
    private fun setLastSeen() {
        lastSeenDecoration?.apply {
            dataBinding.messageRv.removeItemDecoration(this)
        }
        messageAdapter?.apply {
            val decoration = LastSeenHeader(this, mViewModel.getMessageDTOS())
            lastSeenDecoration = decoration
            dataBinding.messageRv.addItemDecoration(decoration)
        }
    }

    /**
     * Debounce: each call cancels the pending task and schedules a new one 500 ms out, so the work
     * runs only after scrolling pauses. The task runs on the timer thread and switches to the UI
     * thread before touching the views.
     */
    private fun loadPartData() {
        timerLoadPreview.cancel()
        timerLoadPreview = Timer()
        timerLoadPreview.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (!Utils.isValidContextForExecute(activity)) return@runOnUiThread
                    val manager =
                        dataBinding.messageRv.layoutManager as LinearLayoutManager
                    try {
                        // The first visible position goes to getCode; if a pin is selected in the
                        // pin adapter and no jump animation is active, its row loses its
                        // highlight, and with no selection isLoadingAnimation is set.
                        val firstVisibleItem = manager.findFirstVisibleItemPosition()
                        mViewModel.getCode(firstVisibleItem)
                        if (pinMessageAdapter != null && !isLoadingAnimation) {
                            val data = pinMessageAdapter!!.checkCurrentSelectItem()
                            if (data != null) {
                                val index: Int = getPositionMessage(data.messageId)
                                if (index != -1) updateAnimationViewMessage(index, false)
                            } else {
                                isLoadingAnimation = true
                            }
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }, 500)
    }

    /**
     * Opens the image viewer on the given list, starting at position.
     */
    fun showFullImage(position: Int, listImage: ArrayList<String>) {
        val intent = Intent(activity, ShowListImageActivity::class.java)
        intent.putStringArrayListExtra("image_url", listImage)
        intent.putExtra("position", position)
        activity?.startActivity(intent)
    }

    fun hideProgress() {
        dataBinding.refreshLayout.finishRefresh()
    }

    /**
     * The attachment count is stored as the string form of the number of images before the view
     * model sends the private reply.
     */
    fun sendMessagePrivateInbox(
        message: String?,
        postCommentNewModel: PostCommentNewModel,
        commentNewModel: CommentNewModel?
    ) {

        postCommentNewModel.countPostAttachment = postCommentNewModel.images.size.toString()
        mViewModel.callInboxPrivateComment(message, postCommentNewModel, commentNewModel)
    }

    /**
     * While loading, the list and pin bar are hidden behind the spinner; afterwards the pin bar
     * comes back only when pins exist.
     */
    private fun showLoadingRefresh(isShow: Boolean) {
        dataBinding.let {
            if (isShow) {
                it.pinContainerLl.visibility = View.GONE
                it.messageRv.visibility = View.GONE
                it.imvLoading.visibility = View.VISIBLE
                mProgressDrawable.start()
            } else {
                mProgressDrawable.stop()
                it.imvLoading.visibility = View.GONE
                it.messageRv.visibility = View.VISIBLE
                if (mViewModel.listPin.size > 0) {
                    it.pinContainerLl.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The type of the first list element picks the route: products become AttachImageProduct
     * entries with one image and an integer price, posts go as post messages, anything else is
     * taken as attachment paths; an empty or non-list value sends text only, and any exception is
     * only printed.
     */
    fun sendMessageFromActivity(mess: String, objects: Any?, isOrder: Boolean = false) {
        try {
            if (objects is ArrayList<*> && objects.size > 0) {
                if (objects[0] is ProductSettingModel) {
                    val listAttachProducts: ArrayList<AttachImageProduct> = arrayListOf()
                    (objects as ArrayList<ProductSettingModel>).forEach { productSetting ->
                        val attachImageProduct = AttachImageProduct()
                        attachImageProduct.productId = productSetting.id
                        attachImageProduct.productName = productSetting.productName
                        attachImageProduct.weight = productSetting.weight
                        attachImageProduct.retailPrices = productSetting.price.toInt()
                        attachImageProduct.imageUrls = arrayListOf<String>().apply {
                            this.add(productSetting.imageLink)
                        }
                        listAttachProducts.add(attachImageProduct)
                    }
                    mViewModel.callAttachMessage(mess, listAttachProducts)
                } else if (objects[0] is PostInputModel) {
                    mViewModel.callPostsMessage(mess, objects as ArrayList<PostInputModel>)
                } else
                    mViewModel.callSendMessage(mess, objects as ArrayList<String>)
            } else {
                mViewModel.callSendMessage(mess, arrayListOf())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends the order link through the view model.
     */
    fun sendLinkOrderFromActivity() {
        mViewModel.callLinkOrderMessage()
    }

    /**
     * Passes the gold message straight to the view model; goldCount defaults to 5.
     */
    fun sendDonateGoldMessage(
        msg: String?, goldCount: Int = 5, isInvite: Boolean = false, inviteLink: String? = null,
        desc: String? = null, ref: String? = null, channelId: String? = null
    ) {
        mViewModel.sendDonateGoldMessage(msg, goldCount, isInvite, inviteLink, desc, ref, channelId)
    }

    /**
     * One oversized file blocks the whole batch: three files with one too large show one popup and
     * send nothing; a popup is shown for each oversized file.
     */
    fun sendAttachment(listPath: List<String>) {

        var isPopup = false
        listPath.forEach {
            if (FileUtils.checkFileOutOfMemory(it)) {
                showErrorPopup("File dung lượng quá lớn. Vui lòng chọn file khác.")
                isPopup = true
            }
        }

        if (!isPopup)
            mViewModel.callSendMessage("", listPath)
    }

    /**
     * Type 1 marks the appointment as an editable update, 2 as a non-editable delete, any other
     * value as a create; JSON that does not parse sends nothing.
     */
    fun sendAppointmentMessage(value: String, type: Int) {
        try {
            val appointment = Gson().fromJson(value, Appointment::class.java)
            when (type) {
                1 -> {
                    appointment.eventType = "SHOP_UPDATE"
                    appointment.canEdit = true
                }
                2 -> {
                    appointment.eventType = "SHOP_DELETE"
                    appointment.canEdit = false
                }
                else -> {
                    appointment.eventType = "SHOP_CREATE"
                    appointment.canEdit = true
                }
            }
            appointment.isMember = true
            appointment.me = true
            mViewModel.sendAppointmentMessage(appointment)
        } catch (e: Exception) {

        }


    }

    /**
     * Clears saveId on every loaded message whose id is in the list and redraws those rows; the
     * cost is list size times ids.
     */
    fun updateSaveChats(list: List<String>) {
        mViewModel.getMessageDTOS().apply {
            for (i in 0 until this.size) {
                for (msgId in list) {
                    if (this[i].saveId != null && this[i].saveId == msgId) {
                        this[i].saveId = null
                        messageAdapter?.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Null arguments become empty strings; unlike a pin tap, this sets isGotoPinMessage but leaves
     * isLoading and lookLoadingByScroll as they are.
     */
    fun showSaveChats(messageId: String?, score: String?, lastId: String?) {
        isGotoPinMessage = true
        mViewModel.getRelatedMessages(
            messageId ?: "", score ?: "", lastId ?: ""
        )
    }

    /**
     * The error text is messageError when present; otherwise the sendErrorInfo message unless its
     * code is "0". With a null sendErrorInfo, toString on the null message yields the text "null",
     * which falls to the default case.
     */
    internal fun showPopupConfirmResendMessage(
        messageDTO: MessageDTO, position: Int,
        showCurrentItem: Boolean, isClick: Boolean
    ) {
        isClickError = isClick

        val message: String =
            if (messageDTO.messageError.isNullOrEmpty()) {
                if ("0" != messageDTO.sendErrorInfo?.errorCode) messageDTO.sendErrorInfo?.message.toString()
                else messageDTO.messageError
            } else {
                messageDTO.messageError
            }
        val finalError24h: Boolean
        val finalError55: Boolean
        val finalLinkFacebook: Boolean
        val messageButton: String
        // Cases are tested in order, so text containing both "24h" and "#190" counts as a 24h
        // error; each case fixes the button label and routing flags used by the dialog actions.
        when {
            message.contains("24h") -> {
                // 24h
                finalError24h = mViewModel.isHasIGHTKUser
                messageButton = if (finalError24h) "Gửi qua iGHTK" else "Gửi lại"
                finalError55 = false
                finalLinkFacebook = false
            }
            message.contains("#190") -> {
                // link page
                messageButton = "Liên kết page"
                finalError24h = false
                finalError55 = false
                finalLinkFacebook = true
            }
            message.contains("#551") -> {
                messageButton = "Gửi qua iGHTK"
                finalError24h = false
                finalError55 = true
                finalLinkFacebook = false
            }
            else -> {
                messageButton = "Gửi lại"
                finalError24h = false
                finalError55 = false
                finalLinkFacebook = false
            }

        }
        // 24h errors skip this dialog: the view model fetches the tag config, and its LiveData
        // opens showPopup24hError.
        if (message.contains("24h")) {
            mViewModel.getMessageTagConfigInfo(messageDTO)
        } else {
            // With the optimize flag the buttons are delete and resend; without it they are the
            // error-specific label and a plain confirm, and the right button then does nothing
            // because onClickRightAction acts only under the flag.
            DialogUtils.showErrorPopup(
                activity, message, "Oops!!!",
                if (!SharedPrefGChat.getValueOptimizeChat()) messageButton else "Xoá",
                if (SharedPrefGChat.getValueOptimizeChat()) "Gửi lại" else "Xác nhận",
                true, object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            // Under the optimize flag the left button deletes the message on the
                            // server and removes its row when the call succeeds.
                            mViewModel.callDeleteMessage(messageDTO, position) { isSuccess, _ ->
                                if (isSuccess) updateItemRemove(position)
                            }
                        } else {
                            // The view model's msId is set before any resend path reads it.
                            mViewModel.msId = messageDTO.msId
                            if (!finalError24h && !finalError55) {
                                if (finalLinkFacebook) {
                                    // A #190 error broadcasts a request to link pages, with from
                                    // set to 10.
                                    val intent = Intent("show_add_pages")
                                    intent.putExtra("from", 10)
                                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                                } else if (messageDTO.appointment != null
                                    && (messageDTO.appointment.eventType != null
                                            && messageDTO.appointment.eventType != "REMIND"
                                            && messageDTO.appointment.eventType != "START"
                                            || SharedPrefGChat.getValueOptimizeChat()
                                            && messageDTO.appointment?.eventType.isNullOrBlank())
                                ) {
                                    // Appointment messages whose event type is set and is not
                                    // REMIND or START, or blank under the optimize flag, are
                                    // re-sent as SCHEDULE_EVENT after 200 ms; under the flag msId
                                    // falls back to mid and the matching row is switched to its
                                    // loading state first.
                                    if (SharedPrefGChat.getValueOptimizeChat()) {
                                        if (messageDTO.msId.isNullOrEmpty() || messageDTO.msId == "null") {
                                            messageDTO.msId = messageDTO.mid
                                        }
                                        mViewModel.msId = messageDTO.msId
                                        val item = mViewModel.getMessageDTOS().withIndex()
                                            .firstOrNull { messageDTO.msId == it.value.msId.toString() }
                                        if (item != null) {
                                            item.value.statusSend = 1
                                            item.value.sendStatus = 1
                                            messageAdapter?.notifyItemChanged(
                                                item.index,
                                                ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                            )
                                        }
                                    }
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        mViewModel.sendMessage(
                                            messageDTO, messageDTO.idLocalLoading, null,
                                            ArrayList(), MessageDTO.MESSAGE.SCHEDULE_EVENT.name
                                        )
                                    }, 200)
                                } else {
                                    // Collects attachment URLs; a generic_template with an empty
                                    // URL carries a product list as JSON in its title, and an
                                    // attachment with a null URL shows an error and is skipped.
                                    val urls = ArrayList<String>()
                                    var products: List<ViewProductMessage> = ArrayList()
                                    if (messageDTO.attachments != null && messageDTO.attachments.size > 0) {
                                        for (attachmentsItem in messageDTO.attachments) {
                                            if (attachmentsItem.type == "generic_template" && attachmentsItem.url.isEmpty()) {
                                                try {
                                                    products = Gson().fromJson(
                                                        attachmentsItem.title,
                                                        object : TypeToken<List<ViewProductMessage>>() {}.type
                                                    )
                                                } catch (e: Exception) {
                                                }
                                                continue
                                            }
                                            if (attachmentsItem.url == null) {
                                                showErrorMessage(
                                                    "Oops!!!",
                                                    "Tệp lỗi, không thể thao tác Gửi lại",
                                                    null
                                                )
                                                continue
                                            }
                                            urls.add(attachmentsItem.url ?: "")
                                        }
                                    }
                                    // The failed row is removed before the resend, except for
                                    // comment replies and file messages, which stay in place and
                                    // are updated there.
                                    if (mViewModel.getMessageDTOS().size > position && messageDTO.commentNewModel == null) {
                                        if ("file" != messageDTO.attachments.getOrNull(0)?.type) {
                                            mViewModel.getMessageDTOS().removeAt(position)
                                            updateItemRemove(position)
                                        }
                                    }
                                    if (products.isEmpty()) {
                                        if (messageDTO.commentNewModel != null) {
                                            // Comment replies keep their row and switch it to its
                                            // loading state.
                                            mViewModel.getMessageDTOS()[position].sendStatus = 0
                                            mViewModel.getMessageDTOS()[position].statusSend = 1
                                            messageAdapter?.notifyItemChanged(
                                                position,
                                                ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                            )
                                        }
                                        if (SharedPrefGChat.getValueOptimizeChat()) {
                                            // With the optimize flag, a file message is resent
                                            // through resendFile with its existing row set to
                                            // loading, and the dialog action stops there.
                                            if (messageDTO.attachments.isNotEmpty() && messageDTO.attachments[0].type.equals("file")) {
                                                val item = mViewModel.getMessageDTOS().withIndex()
                                                    .firstOrNull { messageDTO.msId == it.value.msId.toString() }
                                                if (item != null) {
                                                    item.value.statusSend = 1
                                                    item.value.sendStatus = 1
                                                    messageAdapter?.notifyItemChanged(
                                                        item.index,
                                                        ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                                    )
                                                }
                                                messageDTO.messageType = MessageDTO.MESSAGE.FILE
                                                mViewModel.resendFile(messageDTO)
                                                return
                                            }
                                        }
                                        // Resent after 200 ms, once the removal above has been
                                        // laid out.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            checkFunctionSendMessage(messageDTO, urls)
                                        }, 200)
                                    } else {
                                        val listAttachProducts = ArrayList<AttachImageProduct>()
                                        for (viewProduct in products) {
                                            val product = AttachImageProduct()
                                            product.productName = viewProduct.title
                                            product.productId = viewProduct.productId
                                            product.imageUrls.add(viewProduct.image_url)
                                            // subtitle is "<price>đ|<weight>kg"
                                            val prices = Regex("đ\\|").split(viewProduct.subtitle, 0)
                                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                                            val price = prices[0]
                                            val weights = Regex("kg").split(prices[1], 0)
                                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                                            product.weight = weights[0].toDouble()
                                            product.retailPrices = price.toInt()
                                            listAttachProducts.add(product)
                                        }
                                        mViewModel.callAttachMessage("", listAttachProducts)
                                    }
                                }
                            } else {
                                send24hMessage(showCurrentItem, messageDTO, position)
                            }
                        }
                    }

                    // Runs only with the optimize flag and repeats the left button's resend flow,
                    // with two differences: it also hands the message's groupIds to the view
                    // model, and its appointment test checks typeSocial instead of a blank event
                    // type.
                    override fun onClickRightAction() {
                        if (SharedPrefGChat.getValueOptimizeChat()) {
                            mViewModel.msId = messageDTO.msId
                            mViewModel.listId = messageDTO.groupIds
                            if (!finalError24h && !finalError55) {
                                if (finalLinkFacebook) {
                                    val intent = Intent("show_add_pages")
                                    intent.putExtra("from", 10)
                                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                                } else if (messageDTO.appointment != null
                                    && (messageDTO.appointment.eventType != null
                                            && messageDTO.appointment.eventType != "REMIND"
                                            && messageDTO.appointment.eventType != "START"
                                            || SharedPrefGChat.getValueOptimizeChat()
                                            && messageDTO.typeSocial == MessageDTO.MESSAGE.SCHEDULE_EVENT.name)
                                ) {
                                    if (SharedPrefGChat.getValueOptimizeChat()) {
                                        if (messageDTO.msId.isNullOrEmpty() || messageDTO.msId == "null") {
                                            messageDTO.msId = messageDTO.mid
                                        }
                                        mViewModel.msId = messageDTO.msId
                                        val item = mViewModel.getMessageDTOS().withIndex()
                                            .firstOrNull { messageDTO.msId == it.value.msId.toString() }
                                        if (item != null) {
                                            item.value.statusSend = 1
                                            item.value.sendStatus = 1
                                            messageAdapter?.notifyItemChanged(
                                                item.index,
                                                ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                            )
                                        }
                                    }
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        mViewModel.sendMessage(
                                            messageDTO, messageDTO.idLocalLoading, null,
                                            ArrayList(), MessageDTO.MESSAGE.SCHEDULE_EVENT.name
                                        )
                                    }, 200)
                                } else {
                                    val urls = ArrayList<String>()
                                    var products: List<ViewProductMessage> = ArrayList()
                                    if (messageDTO.attachments != null && messageDTO.attachments.size > 0) {
                                        for (attachmentsItem in messageDTO.attachments) {
                                            if (attachmentsItem.type == "generic_template" && attachmentsItem.url.isEmpty()) {
                                                try {
                                                    products = Gson().fromJson(
                                                        attachmentsItem.title,
                                                        object : TypeToken<List<ViewProductMessage>>() {}.type
                                                    )
                                                } catch (e: Exception) {
                                                }
                                                continue
                                            }
                                            if (attachmentsItem.url == null) {
                                                showErrorMessage(
                                                    "Oops!!!",
                                                    "Tệp lỗi, không thể thao tác Gửi lại",
                                                    null
                                                )
                                                continue
                                            }
                                            urls.add(attachmentsItem.url ?: "")
                                        }
                                    }
                                    if (mViewModel.getMessageDTOS().size > position && messageDTO.commentNewModel == null) {
                                        if ("file" != messageDTO.attachments.getOrNull(0)?.type) {
                                            mViewModel.getMessageDTOS().removeAt(position)
                                            updateItemRemove(position)
                                        }
                                    }
                                    if (products.isEmpty()) {
                                        if (messageDTO.commentNewModel != null) {
                                            mViewModel.getMessageDTOS()[position].sendStatus = 0
                                            mViewModel.getMessageDTOS()[position].statusSend = 1
                                            messageAdapter?.notifyItemChanged(
                                                position,
                                                ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                            )
                                        }
                                        if (SharedPrefGChat.getValueOptimizeChat()) {
                                            if (messageDTO.attachments.isNotEmpty() && messageDTO.attachments[0].type.equals("file")) {
                                                val item = mViewModel.getMessageDTOS().withIndex()
                                                    .firstOrNull { messageDTO.msId == it.value.msId.toString() }
                                                if (item != null) {
                                                    item.value.statusSend = 1
                                                    item.value.sendStatus = 1
                                                    messageAdapter?.notifyItemChanged(
                                                        item.index,
                                                        ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                                    )
                                                }
                                                messageDTO.messageType = MessageDTO.MESSAGE.FILE
                                                mViewModel.resendFile(messageDTO)
                                                return
                                            }
                                        }
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            checkFunctionSendMessage(messageDTO, urls)
                                        }, 200)
                                    } else {
                                        val listAttachProducts = ArrayList<AttachImageProduct>()
                                        for (viewProduct in products) {
                                            val product = AttachImageProduct()
                                            product.productName = viewProduct.title
                                            product.productId = viewProduct.productId
                                            product.imageUrls.add(viewProduct.image_url)
                                            // subtitle is "<price>đ|<weight>kg"
                                            val prices = Regex("đ\\|").split(viewProduct.subtitle, 0)
                                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                                            val price = prices[0]
                                            val weights = Regex("kg").split(prices[1], 0)
                                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                                            product.weight = weights[0].toDouble()
                                            product.retailPrices = price.toInt()
                                            listAttachProducts.add(product)
                                        }
                                        mViewModel.callAttachMessage("", listAttachProducts)
                                    }
                                }
                            } else {
                                send24hMessage(showCurrentItem, messageDTO, position)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Picks the resend route from the first payload present, in this order: order link, posts,
     * products, gold, then plain text with URLs when there is no appointment; a message carrying
     * only an appointment matches none of the branches and nothing is called.
     */
    private fun checkFunctionSendMessage(
        mMessageDTO: MessageDTO,
        urlImages: List<String>
    ) {
        when {
            mMessageDTO.linkOrderDTO != null -> {
                mViewModel.callLinkOrderMessage()
            }
            mMessageDTO.postInputModels.isNotEmpty() -> {
                val mess = mMessageDTO.text
                mViewModel.callPostsMessage(mess, mMessageDTO.postInputModels)
            }
            mMessageDTO.listAttachProducts.isNotEmpty() -> {
                val mess = mMessageDTO.text
                mViewModel.callAttachMessage(mess, mMessageDTO.listAttachProducts)
            }
            mMessageDTO.goldRequest != null -> {
                mViewModel.sendDonateGold24hError(mMessageDTO.text, mMessageDTO.goldRequest)
            }
            mMessageDTO.appointment == null -> {
                // Under the optimize flag, comment replies go through callInboxComment, whose
                // callback sets the row found by the message's local ids to statusSend 2 on
                // failure (showing the error) or 0 on success; other messages are sent with their
                // attachment objects.
                if (SharedPrefGChat.getValueOptimizeChat()) {
                    mViewModel.msId = mMessageDTO.msId
                    if (mMessageDTO.commentNewModel != null) {
                        mViewModel.callInboxComment(mMessageDTO) { isSuccess: Boolean, mess: String ->
                            if (!isSuccess) {
                                showErrorMessage("Oops!", mess, null)
                                val item = mViewModel.getMessageDTOS().withIndex()
                                    .firstOrNull { mMessageDTO.msIdLocal.contains(it.value.msId.toString()) }
                                if (item != null) {
                                    item.value.statusSend = 2
                                    messageAdapter?.notifyItemChanged(
                                        item.index,
                                        ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                    )
                                }
                            } else {
                                val item = mViewModel.getMessageDTOS().withIndex()
                                    .firstOrNull { mMessageDTO.msIdLocal.contains(it.value.msId.toString()) }
                                if (item != null) {
                                    item.value.statusSend = 0
                                    messageAdapter?.notifyItemChanged(
                                        item.index,
                                        ChannelMessageAdapter.PAYLOAD.UPDATE_LOADING
                                    )
                                }
                            }
                        }
                    } else
                        mViewModel.callSendMessage(mMessageDTO.text, urlImages, mMessageDTO.attachments)
                } else mViewModel.callSendMessage(mMessageDTO.text, urlImages)
            }
        }
    }

    /**
     * Only notifies the adapter, so callers must already have removed the item from the list. The
     * rows after it are rebound with a non-null payload, which lets the adapter treat this as a
     * partial update rather than a full bind.
     */
    fun updateItemRemove(position: Int) {
        if ((messageAdapter?.itemCount ?: 0) >= position) {
            messageAdapter?.notifyItemRemoved(position)
            messageAdapter?.notifyItemRangeChanged(
                position,
                messageAdapter!!.itemCount - position,
                Any()
            )
        }
    }


    /**
     * With showCurrentItem, only this message is removed and handed to the host. Otherwise every
     * stored 24h failure is sent, highest index first, so each removal leaves the lower indexes
     * still valid: keys 2, 5 and 7 are removed at 7, then 5, then 2. The stored failures are
     * cleared at the end.
     */
    private fun send24hMessage(showCurrentItem: Boolean, message: MessageDTO, position: Int) {
        if (showCurrentItem) {
            val urls = arrayListOf<String>()
            var products = arrayListOf<ViewProductMessage>()
            if (message.attachments != null && message.attachments.size > 0) {
                for (att in message.attachments) {
                    // The products list only chooses the route; the attach path sends the
                    // message's listAttachProducts, not the parsed products.
                    if (att.type == "generic_template" && att.url.length == 0) {
                        products = arrayListOf()
                        products.add(parseViewProduct(att))
                    } else {
                        urls.add(att.url)
                    }
                }
            }

            mViewModel.getMessageDTOS().removeAt(position)
            updateItemRemove(position)
            if (products.isEmpty()) listenerChat?.callSendIGHTKMessage(message.text, urls)
            else listenerChat?.callSendIGHTKAttach(
                message.text,
                message.listAttachProducts
            )
            return
        }
        val iterator = mViewModel.listError24hMessage.keys.sortedDescending().iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val message24h = mViewModel.listError24hMessage[key]
            if (message24h != null) {
                val urls = arrayListOf<String>()
                var products = arrayListOf<ViewProductMessage>()
                if (message24h.attachments != null && message24h.attachments.size > 0) {
                    for (att in message24h.attachments!!) {
                        if (att.type == "generic_template" && att.url.length == 0) {
                            products = arrayListOf()
                            products.add(parseViewProduct(att))
                        } else {
                            urls.add(att.url)
                        }
                    }
                }

                // The stored index is checked against the current list before removal, because the
                // list may have changed since the failure was recorded.
                if (key < mViewModel.getMessageDTOS().size && key >= 0) {
                    mViewModel.getMessageDTOS().removeAt(key)
                    updateItemRemove(key)
                }
                if (products.isEmpty()) listenerChat?.callSendIGHTKMessage(
                    message24h.text,
                    urls
                )
                else listenerChat?.callSendIGHTKAttach(
                    message24h.text,
                    message24h.listAttachProducts
                )
            }
        }
        mViewModel.clearError2h()
        return
    }

    /**
     * Rebuilds a product card from an attachment: the duration field supplies the subtitle, and
     * the URL becomes a single button.
     */
    private fun parseViewProduct(attachmentsItem: AttachmentsItem): ViewProductMessage {
        val viewProduct = ViewProductMessage()
        viewProduct.productId = attachmentsItem.productId
        viewProduct.title = attachmentsItem.title
        viewProduct.image_url = attachmentsItem.imageUrl
        viewProduct.subtitle = attachmentsItem.duration
        viewProduct.buttons = parseButton(attachmentsItem.url)
        return viewProduct
    }

    private fun parseButton(url: String): List<ViewButtonProduct> {
        val buttons = arrayListOf<ViewButtonProduct>()
        buttons.add(ViewButtonProduct("Xem chi tiết", "", url))
        return buttons
    }

    /**
     * The action sheet is placed at the row's screen position, 80 px higher, and shows a bitmap
     * snapshot of the row; action types are compared without regard to case.
     */
    fun showMessageActionDialog(
        v: View,
        position: Int,
        messageDTO: MessageDTO,
        showActionOrder: Boolean
    ) {
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        val dialogFragment = MessageActionFragment.getInstance(
            loc[0], loc[1] - 80, ViewUtils.loadBitmapFromView(v, v.height),
            position,
            messageDTO, mViewModel.getListBottomAction(messageDTO, showActionOrder),
            object : MessageActionPresenter.OnMessageActionEventListener {
                override fun onActionSelected(bottomAction: ActionObj) {
                    if (!ContextUtils.isValidContext(requireContext())) return
                    if (bottomAction.getmActionType().equals("ACTION_COPY", true)) {
                        ClipboardUtils.copyToClipboard(requireContext(), messageDTO.text)
                        logUser("ACTION_COPY")
                        Toast.makeText(
                            requireContext(),
                            "Đã sao chép tin nhắn!",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (bottomAction.getmActionType().equals("ACTION_DELETE", true)) {
                        // Delete removes the row only when the server call reports success.
                        mViewModel.callDeleteMessage(messageDTO, position) { isSuccess, _ ->
                            if (isSuccess) updateItemRemove(position)
                        }
                    } else if (bottomAction.getmActionType().equals("ACTION_PIN", true)) {
                        logUser("ACTION_PIN")
                        mViewModel.callPinMessage(messageDTO, position)
                    } else if (bottomAction.getmActionType().equals("ACTION_UN_PIN", true)) {
                        logUser("ACTION_PIN")
                        mViewModel.callRemovePinMessage(messageDTO, position)
                    } else if (bottomAction.getmActionType().equals("ACTION_SAVE_CHATS", true)) {
                        mViewModel.callSaveMessage(messageDTO, position)
                    } else if (bottomAction.getmActionType().equals("ACTION_UN_SAVE_CHATS", true)) {
                        mViewModel.callUnSaveMessage(messageDTO, position)
                    } else if (bottomAction.getmActionType().equals("ACTION_VIEW_INFO", true)) {
                        // Broadcasts a new page object holding only phone, channel, name and
                        // avatar, as JSON, to open the customer details.
                        val page = PageChannelDTO()
                        page.phone = mViewModel.getPageChannelDTO()?.phone
                        page.channel = mViewModel.getPageChannelDTO()?.channel
                        page.name = mViewModel.getPageChannelDTO()?.name
                        page.avatar = mViewModel.getPageChannelDTO()?.avatar
                        val intent = Intent()
                        intent.action = "moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT"
                        intent.putExtra("page", Gson().toJson(page))
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    } else if (bottomAction.getmActionType().equals("ACTION_LAY_LAM_DIA_CHI_VA_TAO_DON", true)
                        || bottomAction.getmActionType().equals("ACTION_LAY_LAM_SDT_VA_TAO_DON", true)
                        || bottomAction.getmActionType().equals("ACTION_LAY_LAM_SP_VA_TAO_DON", true)
                    ) {
                        // Fills one field of the page channel before creating the order: product
                        // name from the text, phone from the selected phone, else the first
                        // detected phone, else the whole text, and address from the text; the page
                        // channel is then sent to the host as JSON.
                        if (bottomAction.getmActionType().equals("ACTION_LAY_LAM_SP_VA_TAO_DON", true)) {
                            logUser("ACTION_LAY_LAM_SP_VA_TAO_DON")
                            mViewModel.getPageChannelDTO()?.setNameCopy(messageDTO.text)
                        } else if (bottomAction.getmActionType().equals("ACTION_LAY_LAM_SDT_VA_TAO_DON", true)) {
                            logUser("ACTION_LAY_LAM_SDT_VA_TAO_DON")
                            if (TextUtils.isEmpty(bottomAction.phoneSelected)) {
                                val phonesOccurrenceInfo = messageDTO.phonesOccurrenceInfo
                                if (phonesOccurrenceInfo.isEmpty()) {
                                    mViewModel.getPageChannelDTO()?.setPhoneCopy(messageDTO.text)
                                } else {
                                    mViewModel.getPageChannelDTO()?.setPhoneCopy(phonesOccurrenceInfo[0])
                                }
                            } else {
                                mViewModel.getPageChannelDTO()?.setPhoneCopy(bottomAction.phoneSelected)
                            }
                        } else if (bottomAction.getmActionType().equals("ACTION_LAY_LAM_DIA_CHI_VA_TAO_DON", true)) {
                            logUser("ACTION_LAY_LAM_DIA_CHI_VA_TAO_DON")
                            mViewModel.getPageChannelDTO()?.setAddresses(messageDTO.text)
                        }
                        val pageChannelDTO = mViewModel.getPageChannelDTO()
                        pageChannelDTO?.setLastFrom(mViewModel.currentSocialType)
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        bundle.putString("pageChannel", Gson().toJson(pageChannelDTO))
                        listenerChat?.createNewOrderV2(Gson().toJson(pageChannelDTO))
                    }
                }

                // When the action sheet closes, the host removes its background blur.
                override fun onDestroyView() {
                    listenerChat?.blurBackground(false)
                }

                override fun onReactionMessage(reactButton: ReactButton, msgPosition: Int) {
                }
            })
        showDialogFragment(dialogFragment)

    }

    /**
     * Maps an action type to its click-log event; unpin is logged under ACTION_PIN by its caller,
     * and unknown types log nothing.
     */
    fun logUser(typeAction: String) {
        when (typeAction) {
            "ACTION_PIN" -> {
                OnSingleClickListener.addActionLog(view, ActionLogModel("4", "", "chat", "chat_msg_option_pin"))
            }

            "ACTION_LAY_LAM_SP_VA_TAO_DON" -> {
                OnSingleClickListener.addActionLog(
                    view,
                    ActionLogModel(
                        "4",
                        "",
                        "chat",
                        "chat_msg_option_to_pkg_detail"
                    )
                )
            }

            "ACTION_COPY" -> {
                OnSingleClickListener.addActionLog(view, ActionLogModel("4", "", "chat", "chat_msg_option_copy"))
            }

            "ACTION_LAY_LAM_DIA_CHI_VA_TAO_DON" -> {
                OnSingleClickListener.addActionLog(view, ActionLogModel("4", "", "chat", "chat_msg_option_to_addr"))
            }

            "ACTION_LAY_LAM_SDT_VA_TAO_DON" -> {
                OnSingleClickListener.addActionLog(view, ActionLogModel("4", "", "chat", "chat_msg_option_to_phone"))
            }
        }
    }

    /**
     * Like setUIPinView, but the count comes from the bookmark list size while the text comes from
     * listPin; the bar is hidden when either is empty, and the pin adapter is refreshed in every
     * case.
     */
    private fun updateViewBookMark(total: Int) {
        if (total == 0 || mViewModel.listPin.isEmpty()) {
            dataBinding.apply {
                llSpace.visibility = View.GONE
                pinContainerLl.visibility = View.GONE
            }
        } else {
            dataBinding.llSpace.visibility = View.VISIBLE
            dataBinding.pinContainerLl.visibility = View.VISIBLE
            if (dataBinding.elPin.isExpanded) collapse()
            val mess = mViewModel.listPin[0]
            if (!StringUtils.isEmpty(mess.message)) {
                dataBinding.tvPinMessage.text = mess.message
            }
            if (total > 1) {
                dataBinding.tvCountPin.visibility = View.VISIBLE
                dataBinding.tvCountPin.text = String.format("+%s", total - 1)
            } else {
                dataBinding.tvCountPin.visibility = View.GONE
            }
        }
        pinMessageAdapter?.notifyDataSetChanged()
    }

    /**
     * Maps the social type to a channel name, falling back to Messenger for any type other than
     * Zalo or Instagram.
     */
    fun getPlatform(): String {
        return when {
            mViewModel.socialType == SocialType.TYPE_ZALO.value -> SocialChannelType.ZALO.value
            mViewModel.socialType == SocialType.TYPE_INSTAGRAM.value -> {
                SocialChannelType.CHAT_INSTAGRAM.value
            }
            else -> SocialChannelType.MESSENGER.value
        }
    }

    /**
     * Unregisters both receivers registered during setupViews, so a recreated view registers them
     * again without duplicates.
     */
    override fun onDestroyView() {
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mHandleSocketMessageReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Calls subscribeByChannelChat with the same arguments that initSocket used.
     */
    override fun onDetach() {
        super.onDetach()
        socketViewModel.socketLiveData.subscribeByChannelChat(
            true,
            mViewModel.getPageChannelDTO()?.channel ?: "",
            channelSocketName,
            1
        )
    }

}
