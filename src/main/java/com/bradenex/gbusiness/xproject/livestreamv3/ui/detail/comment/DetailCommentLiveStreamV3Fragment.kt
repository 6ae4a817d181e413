/*
 * Shows the comment list of one livestream post inside a parent detail screen and keeps it current
 * from three sources: paged loads driven by the view model, socket messages relayed as local
 * broadcasts, and print and quick-reply result broadcasts. doViewCreated must copy mPostId into
 * the view model before the first refresh and before subscribing, because both the first request
 * and the per-post socket channel name use it. Each incoming comment is merged into the adapter,
 * after which that channel's info and tags are requested again. It may also trigger an automatic
 * print when the parent's settings hold an active deal-print rule. Rows marked as printing are
 * reset by a shared 10-second handler that every print path reschedules, and the socket channels
 * collected in subListChannel are dropped in onDetach.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.log.Logger
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.CommentLivestreamFragmentBinding
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.assigntag.AssignTagsFragment
import com.bradenex.gbusiness.xproject.assigntag.AssignTagsPresenter
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.getDisplayAddress
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket.SocketData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket.SocketDataMessage
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.LiveStreamItemData
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.adapter.CommentLivestreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.QuickReplyLivestreamV3Fragment
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product.SelectProductDialog
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.quickreply.QuickReplyDTO
import gchat.ghtk.gservice.model.Tag
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.socket.SocketGchatVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import kotlin.reflect.KClass

/**
 * Runs as a child of DetailLiveStreamV3Fragment: many paths cast parentFragment to that type to
 * read settings, the stream detail and the current tab.
 */
class DetailCommentLiveStreamV3Fragment :
    BaseFragment<DetailCommentLiveStreamV3ViewModel, CommentLivestreamFragmentBinding>(), AssignTagsPresenter.OnAssignTagEventListener {
    override var clazz: KClass<DetailCommentLiveStreamV3ViewModel> = DetailCommentLiveStreamV3ViewModel::class
    /**
     * Set by newInstance, copied into viewModel.postId in doViewCreated, and passed to the
     * quick-reply dialog.
     */
    var mPostId = ""
    /**
     * Compared with FROM_SUGGEST_POST; only when they are equal do livestream-post socket events
     * also go through handleDataSocketForSuggestPost.
     */
    var from = 0
    var adapter: CommentLivestreamAdapter? = null
    /**
     * Supplies the page's social type, which sets the adapter's isFacebookPersonal flag and picks
     * the analytics event names. It also supplies the page id copied onto channels before a quick
     * reply.
     */
    var liveItem: DetailLiveStreamDTO? = null
    /**
     * Holds the last quick-reply dialog opened; the keyboard listener forwards visibility changes
     * to it only while it is visible.
     */
    var quickReplyDialog: QuickReplyLivestreamV3Fragment? = null
    /**
     * Receives fly only when a row whose hasDeal is exactly false is selected.
     */
    var callback: Callback? = null

    private lateinit var scrollListener : RecyclerViewLoadMoreScroll

    /**
     * Row index whose tags are being edited, set when the tag dialog opens and read back in
     * onAssignTagComplete; -1 means no row.
     */
    private var editPosition: Int = -1

    private val FROM_SUGGEST_POST = 1

    override val idLayout: Int
        get() = R.layout.comment_livestream_fragment

    /**
     * Converts chat message rows; the comment and post paths create a fresh ConvertDataLiveStream
     * each time instead.
     */
    private val convert = ConvertDataLiveStream()

    /**
     * Main-thread handler holding at most one pending runnablePrinted, because every scheduler
     * clears its queue before posting.
     */
    var postDelayPrinted: Handler = Handler(Looper.getMainLooper())

    /**
     * Shop-wide channel for post-list events, filled in initSocket; it stays empty if the context
     * is missing.
     */
    var listLiveStreamChannelID = ""
    /**
     * Channel for this post's comment events; a socket payload becomes a new row only when its
     * channel equals this id.
     */
    var liveStreamChannelID = ""

    private val socketViewModel: SocketGchatVM by viewModel()

    /**
     * Records every channel subscribed in initSocket so onDetach can unsubscribe each one; as a
     * set, a repeated id is unsubscribed only once.
     */
    private val subListChannel: MutableSet<String> = mutableSetOf()

    /**
     * Registers the print and refresh actions for the whole attachment of the fragment; the
     * matching unregister is in onDetach, not onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK")
        filter.addAction("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_BLUETOOTH")
        filter.addAction("moshop.ghtk.vn.CALL_BACK_REFRESH")
        filter.addAction("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Both channel ids come from format strings filled with the active shop's g_code, and the
     * second also with the post id, so viewModel.postId must already be set. Each id is recorded
     * in subListChannel and subscribed with true. onDetach later passes the same empty argument
     * and code 4 with false.
     */
    private fun initSocket() {
        val newLocalFilter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(mHandleSocketMessageReceiver, newLocalFilter) }

        val gCode = SharedPrefGChat.getAccountActive().shop.g_code
        val postId = viewModel.postId

        listLiveStreamChannelID =
            context?.getString(R.string.socket_subcribe_by_channel_list_live_stream)?.let {
                String.format(
                    it, gCode
                )
            } ?: ""
        subListChannel.add(listLiveStreamChannelID)

        liveStreamChannelID =
            context?.getString(R.string.socket_subcribe_by_channel_list_channel)
                ?.let { String.format(it, gCode, postId) } ?: ""
        subListChannel.add(liveStreamChannelID)

        socketViewModel.socketLiveData.subscribeByChannelChat(true, "", listLiveStreamChannelID, 4)
        socketViewModel.socketLiveData.subscribeByChannelChat(true, "", liveStreamChannelID, 4)
    }

    /**
     * Dispatches one raw socket JSON payload by its event and channel fields: new comments on this
     * post, post-list updates for the shop, and chat messages. A parse failure or a missing event
     * or channel field lands in the catch and is only printed, leaving the list untouched.
     */
    fun handleNewMessageSocket(value: String) {
        // Connection notices are not JSON, so they are dropped before parsing.
        if (value == "ACTION_SOCKET_CONNECT_SS") {
            return
        }
        if (!ContextUtils.isValidContext(context)) return
        val gson = Gson()
        try {
            val json = JSONObject(value)
            val event = json.getString("event")
            val channelId: String = json.getString("channel")

            val keySearch = viewModel.keySearch

            // New comments are merged only while no search is active, since a live comment might
            // not match the filter, and only for this post's channel.
            if ("GHTK_list_livestream_channels" == event && keySearch.isEmpty() && channelId == liveStreamChannelID) {
                val socketData = gson.fromJson(value, SocketData::class.java)
                socketData?.data?.let { dataMessage ->
                    dataMessage.channel?.let { channelId ->
                        var channelItem = ConvertDataLiveStream().convertDataChannel(dataMessage, null)
                        channelItem.text = dataMessage.lastComment
                        channelItem.commentId = dataMessage.lastCommentId
                        channelItem.hasDeal = dataMessage.isDealComment ?: false
                        channelItem.countPrint = 0
                        // Echo rows and rows of type "message" are not inserted, but the
                        // auto-print check below still runs for them.
                        if (validateSocket(channelItem)) {
                            findPositionChannel(channelId, channelItem.commentId, channelItem)
                            viewModel.listChannel.add(0, channelItem)
                        }

                        // hasPrint becomes true when any rule has status "1", lists the deal
                        // comment type and contains a print interaction. For example, a rule with
                        // status "1", comment types [deal] and one print interaction sets it,
                        // while the same rule with status "0" does not.
                        var hasPrint = false
                        val settingsConfig = (parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()
                        settingsConfig?.let { settings ->
                            settings.interactionAutoRules?.forEach {
                                if ("1"==it.status) {
                                    val mDealResult = it.commentTypes?.firstOrNull { dataType ->
                                        dataType == SettingsConstant.CommentType.TYPE_DEAL.value
                                    }
                                    if (mDealResult != null) {
                                        val mPrintResult = it.interactionTypes?.firstOrNull { pos ->
                                            pos.interactionType == SettingsConstant.ScriptActionType.TYPE_PRINT.value
                                        }
                                        if (mPrintResult != null) {
                                            hasPrint = true
                                        }
                                    }
                                }
                            }
                        }

                        // Auto-print needs either a deal comment under such a rule or the server's
                        // autoPrint flag. The view model is asked for channel colors with a single
                        // comment built from the payload, and that result reaches
                        // printCommentSocket through the dataColorChannelPrint observer.
                        if ((channelItem?.hasDeal == true && hasPrint) || dataMessage.autoPrint == true) {
                            val commentDTO = CommentDTO(
                                dataMessage.lastTimeComment,
                                dataMessage.lastComment,
                                true
                            )
                            val listComent = ArrayList<CommentDTO>()
                            listComent.add(commentDTO)
                            viewModel.setCountPrint(0, channelId)
                            viewModel.requestColorChannels(channelItem, listComent)
                        }
                        // The empty-state text is hidden for any payload that carries a channel,
                        // even one that was not inserted above.
                        binding.tvEmpty.visibility = View.GONE
                    }
                    (parentFragment as DetailLiveStreamV3Fragment).isReceivingSocketComment = true
                }
            } else if ("GHTK_list_livestream_posts" == event && channelId == listLiveStreamChannelID) {
                // In suggest-post mode the event is also checked for a post that has just gone
                // live.
                if (from == FROM_SUGGEST_POST) {
                    handleDataSocketForSuggestPost(value)
                }
                // Every post-list event on the shop channel reaches the view model, whatever the
                // mode.
                viewModel.addSocketEvent(value)
            } else if ("message" == event) {
                // Chat messages are not matched against a subscribed channel; any payload with a
                // channel updates its row through updateMessage, with a missing text, type or time
                // replaced by an empty string.
                val socketDataMessage = gson.fromJson(value, SocketDataMessage::class.java)
                val data = socketDataMessage?.data
                data?.channel?.let { channelId ->
                    val content = data.text ?: ""
                    val msgType = data.msgType ?: ""
                    val createdAt = data.createdAt ?: ""
                    var infoMessage = convert.convertDataChannelSocket(channelId, content, msgType, createdAt)
                    adapter?.updateMessage(infoMessage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the print request as a local broadcast, with customer, page and print settings as
     * extras; the print size falls back to the 80 size type when the parent has no setting.
     */
    private fun printCommentSocket(channel: ChannelInLiveStreamDTO, listComment: List<CommentDTO>) {
        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        intent.putExtra("name", channel.name)
        intent.putExtra("phone", channel.phone)
        intent.putExtra("color", Gson().toJson(channel.color))
        intent.putExtra("page", (parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.name)
        intent.putExtra("avatar", (parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.avatar)
        intent.putExtra("address", channel.lastAddressDTO?.getDisplayAddress())
        intent.putExtra("print_fields", Gson().toJson((parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.printFields))
        intent.putExtra("print_size", (parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.printSize ?: SettingsConstant.PrinterSizeType.TYPE_80.value)

        // A non-empty list has every comment flagged as selected before serialization. An empty
        // list is replaced by one comment rebuilt from the channel's last comment id, text and
        // time.
        if (listComment.isNotEmpty()) {
            listComment.forEach {
                it.isSelected=true
            }
            intent.putExtra("listComment", Gson().toJson(listComment))
        }else{
            val listCommentSocket = ArrayList<CommentDTO>()
            val commentDTO = CommentDTO().apply {
                id = channel.commentId
                text = channel.text
                sentTime = channel.lastTimeComment
            }
            listCommentSocket.add(commentDTO)
            intent.putExtra("listComment", Gson().toJson(listCommentSocket))
        }
        intent.putExtra("from", "socket")
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Reads the event's data object and broadcasts OPEN_LIST_LIVESTREAM only when the converted
     * post is a live-type post with the living status. A missing data object or bad JSON is caught
     * and printed.
     */
    private fun handleDataSocketForSuggestPost(value: String) {
        try {
            val jsonObject = JSONObject(value).getJSONObject("data")
            val dataMessage = Gson().fromJson(
                jsonObject.toString(),
                LiveStreamItemData::class.java
            )
            val item = ConvertDataLiveStream().convertDataLiveStream(dataMessage)
            if (item.type == LiveStreamDTO.PostType.Live.value &&
                item.status == LiveStreamDTO.STATUS.LIVING.value
            ) {
                val intent = Intent("OPEN_LIST_LIVESTREAM")
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up a row with the same channel and comment id; the loop does not stop early, so the
     * last match wins. Outside comment display mode a match moves that row to the top with the new
     * data; otherwise the comment becomes a new row, and the list scrolls to the top only if the
     * user is already there. Either way the channel's info and tags are requested again for this
     * one id, and nothing happens while no adapter exists.
     */
    private fun findPositionChannel(
        channelId: String,
        commentId: String?,
        channel: ChannelInLiveStreamDTO
    ) {
        var pos = -1
        adapter?.let { adapt ->
            adapt.listChannel.forEachIndexed { index, channelInLiveStreamDTO ->
                if (channelInLiveStreamDTO.channel == channelId && channelInLiveStreamDTO.commentId == commentId) {
                    pos = index
                }
            }
            if (pos >= 0 && !viewModel.isDisplayCommentMode) {
                adapt.swapItemToTop(pos, channel)
            } else {
                adapt.addItem(channel)
                if (topPosition(binding.rcvListCommentLivestream)) {
                    binding.rcvListCommentLivestream.smoothScrollToPosition(0)
                }
            }

            val listChannelID = arrayListOf(channelId)
            viewModel.requestInfoChannels(channelId, listChannelID)
            viewModel.requestTagInfoChannels(channelId, listChannelID)
        }
    }

    /**
     * Treats the list as at the top when the first visible index is 0 or 1 and that row's top edge
     * is at most 1 px. A missing view yields -1, which also passes, so only the index decides.
     * Example: first visible 1 with top -40 gives true, and first visible 2 gives false.
     */
    private fun topPosition(recycler: RecyclerView): Boolean {
        var topViewVisible = false
        val mLayoutManager = recycler.layoutManager as LinearLayoutManager
        val firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition()
        val view: View? = mLayoutManager.findViewByPosition(firstVisiblePosition)
        val top = view?.top ?: -1
        if (top <= 1 && (firstVisiblePosition == 0 || firstVisiblePosition == 1)) {
            topViewVisible = true
        }
        return topViewVisible
    }

    /**
     * Rejects rows with isEcho 1 and rows of type "message"; every other row counts as a new
     * comment.
     */
    private fun validateSocket(channel: ChannelInLiveStreamDTO): Boolean {
        return if (channel.isEcho == 1)
            false
        else channel.type != "message"
    }

    /**
     * Keeps exactly one of the shimmer placeholder and the list visible, starting or stopping the
     * animation with it.
     */
    private fun showShimmer(status: Boolean) {
        if (status) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
            binding.rcvListCommentLivestream.visibility = View.GONE
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
            binding.rcvListCommentLivestream.visibility = View.VISIBLE
        }
    }

    /**
     * The post id must reach the view model before the first refresh and before initSocket builds
     * the channel names. setupRcv must also run before initData, because the observers use the
     * adapter and scroll listener.
     */
    override fun doViewCreated(view: View) {
        viewModel.postId = mPostId
        viewModel.refreshListChannel(shimmer = true)
        setUpRefreshLayout()
        setupRcv()
        initData()
        initEven()
        initSocket()

        // These actions go to the same receiver as the four registered in onCreate;
        // LocalBroadcastManager's single unregisterReceiver call in onDetach removes every filter
        // of that receiver.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.MS_SEND_QUICK_LIVESTREAM_SUCCESS"))
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_SUCCESS"))
        }

    }

    /**
     * Wires keyboard visibility to the quick-reply dialog, and wires the search box and clear icon
     * to delayed refreshes.
     */
    private fun initEven() {
        KeyboardUtils.addKeyboardVisibilityListener(binding.root) { isKeyboardVisible ->
            quickReplyDialog?.takeIf { it.isVisible }?.onKeyboardVisible(isKeyboardVisible)
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon follows whether the box has text. When the text differs from
            // keySearch, a refresh is posted 200 ms later; each change posts its own runnable,
            // which reads the editable's text when it runs.
            override fun afterTextChanged(s: Editable?) {
                if (!StringUtils.isEmpty(s.toString())){
                    binding.imageClearTextSearch.visibility = View.VISIBLE
                }else{
                    binding.imageClearTextSearch.visibility = View.GONE
                }

                if (viewModel.keySearch == s.toString()) return

                val handler = Handler()
                handler.postDelayed(
                    {
                        viewModel.keySearch = s.toString()
                        // The progress indicator stays visible until the refresh observer hides it
                        // on success or error.
                        binding.pbLoadingPrint.visibility = View.VISIBLE
                        binding.imageClearTextSearch.visibility = View.GONE

                        LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "search_cmt"), view)

                        viewModel.refreshListChannel()
                    },200
                )
            }
        })

        // Empties the box, resets the search, hides the keyboard and refreshes after the same 200
        // ms delay.
        binding.imageClearTextSearch.setOnClickListener {
            binding.edtSearch.text?.clear()
            viewModel.keySearch = ""
            hideKeyBoard()
            Handler().postDelayed(
                {
                    viewModel.refreshListChannel()
                }, 200)
        }
    }

    /**
     * Only the first entry is used; an empty list, or a missing channel or unread count, changes
     * nothing.
     */
    private fun bindDataUnread(listChannel: List<ChannelInLiveStreamDTO>) {
        if (listChannel.isNotEmpty()) {
            listChannel[0].channel?.let {
                listChannel[0].unread?.let { unReadCount ->
                    adapter?.notifyCountUnreadItem(it, unReadCount)
                }
            }
        }
    }

    /**
     * Stops socket relays together with the view so handleNewMessageSocket no longer runs against
     * this view's binding; the print receiver stays registered until onDetach.
     */
    override fun onDestroyView() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(mHandleSocketMessageReceiver) }
        super.onDestroyView()
    }

    /**
     * Unsubscribes every channel collected in initSocket and removes the print and refresh
     * receiver.
     */
    override fun onDetach() {
        super.onDetach()
        context?.let {LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver) }
        subListChannel.forEach {
            socketViewModel.socketLiveData.subscribeByChannelChat(false, "", it, 4)
        }
    }

    /**
     * Pull-to-refresh reloads the first page; paging is left to the scroll listener, so the
     * layout's own load-more is off.
     */
    private fun setUpRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setRefreshHeader(GhtkRefreshHeader(this@DetailCommentLiveStreamV3Fragment.context))

            setOnRefreshListener {
                viewModel.refreshListChannel()
            }
        }
    }

    private fun setupRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rcvListCommentLivestream)

        // The listener gets a visible threshold of 5 and calls loadMoreListChannel; the observers
        // call setLoaded after a full page.
        RecyclerViewLoadMoreScroll((binding.rcvListCommentLivestream.layoutManager as LinearLayoutManager)).also {
            scrollListener = it
            it.setVisibleThreshold(5)
        }
        scrollListener.setOnLoadMoreListener {
            viewModel.loadMoreListChannel()
        }

        // Touching the list hides the keyboard, and returning false lets the list still handle the
        // touch.
        binding.rcvListCommentLivestream.setOnTouchListener { _, _ ->
            hideKeyBoard()
            false
        }
        binding.rcvListCommentLivestream.addOnScrollListener(scrollListener)

        val isFb = liveItem?.page?.socialType == "facebook_personal"
        adapter = CommentLivestreamAdapter(isFacebookPersonal = isFb)
        binding.rcvListCommentLivestream.adapter = adapter
        adapter?.setOnActions(object : CommentLivestreamAdapter.OnClickListener {

            // Starts a print for the tapped row and logs the row's print count before this print.
            // It then restarts the 10-second timer after which runnablePrinted clears any
            // remaining printing flags.
            override fun showPopupPrintComment(position: Int, channel: ChannelInLiveStreamDTO) {
                val listComment = arrayListOf(channel)
                viewModel.printChannel(listComment)
                val log = ActionLogModel("lives_detail", "", "Màn chi tiết lives", "print_cmt_enter")

                val extra = HashMap<String, String>()
                extra["print_cmt_number"] = channel.countPrinted.toString()
                try {
                    log.extraInfo = JSONObject(extra).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUserUtils.setLog(log, view)

                postDelayPrinted.removeCallbacksAndMessages(null)
                postDelayPrinted.postDelayed(runnablePrinted, 10000)
            }

            override fun showDetailAccount(
                pageChannel: PageChannelDTO,
                channel: ChannelInLiveStreamDTO
            ) {
                // Fetches channel info for the page channel's id and hands the result to
                // ShowDetailAccountCallback together with the page channel.
                viewModel.getChannelInfo(pageChannel.channel, ShowDetailAccountCallback(pageChannel, this@DetailCommentLiveStreamV3Fragment))
            }

            override fun showDetail(channel: ChannelInLiveStreamDTO, statusLiveStream: LiveStreamDTO.STATUS) {
                viewModel.getChannelInfo(channel.channel ?: "", ShowDetailCallback(channel, this@DetailCommentLiveStreamV3Fragment))
            }

            // Round-trips the view model's quick replies through Gson, so the channel gets its own
            // list instead of the shared objects. The dialog then opens with a callback that knows
            // the row position. A serialization failure leaves quickReply as it was, and the
            // dialog still opens.
            override fun showQuick(channel: ChannelInLiveStreamDTO, position: Int) {
                channel.pId = liveItem?.page?.pid
                try {
                    val jsonPattern = Gson().toJson(viewModel.listQuickModel)
                    channel.quickReply = Gson().fromJson(jsonPattern, object : TypeToken<MutableList<QuickReplyDTO>>() {}.type)
                }catch (e:Exception){
                    e.printStackTrace()
                }

                quickReplyDialog = QuickReplyLivestreamV3Fragment.newInstance(mPostId, channel).apply {
                    callbackListener = ShowQuickReplyCallback(this@DetailCommentLiveStreamV3Fragment, channel, position)
                }
                LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "reply_id_enter"), view)
                quickReplyDialog?.show(childFragmentManager, "QuickReplyLivestreamV3Fragment")
            }

            // A row whose hasDeal is false calls callback.fly with the avatar location and logs an
            // offer; true or null logs a cancel. Either way the view model changes the deal and
            // the row is redrawn, and the outcome returns through dealCommentData.
            override fun select(channel: ChannelInLiveStreamDTO, position: Int, locationAvatar: IntArray) {
                if (channel.hasDeal == false){
                    callback?.fly(channel, position, locationAvatar)

                    LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "cus_offer_enter"), view)
                }else{
                    LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "cancel_cus_offer"), view)
                }
                viewModel.dealComment(channel, position)
                adapter?.notifyItemDeal(position)
            }

            // Only the TAG key is handled. The position is remembered for onAssignTagComplete, and
            // the current tags are joined into comma-separated ids and names: tags 3 "A" and 7 "B"
            // give "3,7" and "A,B", and a row without tags gives two empty strings.
            override fun actionMore(key: String, channel: ChannelInLiveStreamDTO, position: Int) {
                when (key) {
                    "TAG" -> {
                        LogUserUtils.setLog(ActionLogModel("lives_detail", "", "Màn chi tiết lives", "add_tag_cus_enter"), view)
                        editPosition = position
                        val channelAction = ChannelActionDTO()
                        val listChannelID = listOf(channel.channel)
                        channelAction.channelsId = TextUtils.join(",", listChannelID)

                        var tagId = ""
                        var names = ""
                        channel.listTag?.forEach {
                            if (tagId.isNotEmpty()) {
                                tagId += ","
                            }
                            tagId += it.id

                            if (names.isNotEmpty()) {
                                names += ","
                            }
                            names += it.tagName
                        }

                        channelAction.tagsId = tagId
                        channelAction.tagNames = names
                        val settingDialog = AssignTagsFragment.getInstance().newInstance(Gson().toJson(channelAction))
                        showDialogFragment2(settingDialog as DialogFragment)
                    }
                }
            }
        })
    }

    /**
     * Connects every view model stream to the views; called from doViewCreated after setupRcv.
     */
    fun initData() {
        viewModel.refreshChannelsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // On a first-page result the no-match text is set only while searching. A page of
                // at least 10 rows keeps paging on; 7 rows turns it off and skips setLoaded. Info
                // and tags are then requested for every row now in the adapter.
                Status.SUCCESS -> {
                    hideLoadingView()
                    binding.pbLoadingPrint.visibility = View.GONE
                    if (it.data?.isNotEmpty() == true) {
                        binding.tvEmpty.visibility = View.GONE
                        if(viewModel.keySearch.isNotEmpty())
                            binding.imageClearTextSearch.visibility= View.VISIBLE
                    }else{
                        if(viewModel.keySearch.isNotEmpty()){
                            binding.tvEmpty.text = "Không có kết quả phù hợp"
                            binding.imageClearTextSearch.visibility = View.VISIBLE
                        }
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                    it.data?.let { listChannel ->
                        adapter?.addData(listChannel)
                        viewModel.isEnableLoadMore = listChannel.size >= 10
                        if (viewModel.isEnableLoadMore) {
                            scrollListener.setLoaded()
                        }
                    }
                    showShimmer(false)

                    binding.refreshLayout.finishRefresh()

                    adapter?.let {
                        viewModel.requestInfoChannels(
                            channelsID = it.getParamChannelsID(0, it.getItemCount()),
                            listChannel = it.getParamChannelsIDList(0, it.getItemCount())
                        )
                        viewModel.requestTagInfoChannels(
                            channelsID = it.getParamChannelsID(0, it.getItemCount()),
                            listChannel = it.getParamChannelsIDList(0, it.getItemCount())
                        )
                    }
                }
                Status.ERROR -> {
                    binding.pbLoadingPrint.visibility = View.GONE
                    if(viewModel.keySearch.isNotEmpty())
                        binding.imageClearTextSearch.visibility = View.VISIBLE
                    binding.refreshLayout.finishRefresh()
                }
                else -> {}
            }
        }
        viewModel.loadMoreChannelsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoadingView()
                    // Read before appending, so the new rows occupy [position, position + size).
                    // With 20 rows and 10 new, the lookups cover rows 20 to 29, while the second
                    // argument still lists every row.
                    val position = adapter?.itemCount?:0
                    it.data?.let { item ->
                        adapter?.addDataMore(item)
                        viewModel.isEnableLoadMore = item.size >= 10
                        if (viewModel.isEnableLoadMore) {
                            scrollListener.setLoaded()
                        }
                        showShimmer(false)
                        adapter?.let {
                            viewModel.requestInfoChannels(
                                channelsID = it.getParamChannelsID(position, position + item.size),
                                listChannel = it.getParamChannelsIDList(0, it.getItemCount())
                            )
                            viewModel.requestTagInfoChannels(
                                channelsID = it.getParamChannelsID(position, position + item.size),
                                listChannel = it.getParamChannelsIDList(0, it.getItemCount())
                            )
                        }
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                Status.ERROR -> {
                    binding.refreshLayout.finishLoadMore()
                }
                else -> {}
            }
        }
        viewModel.updateTags().observe(viewLifecycleOwner){
            adapter?.updateMultiTags(it)
        }

        // Each emitted position is redrawn, the index being unused; the parent then reloads its
        // customer data.
        viewModel.updateAddressPos.observe(viewLifecycleOwner) {
            it.forEachIndexed { index, position ->
                adapter?.notifyItemChanged(position)
            }
            (parentFragment as DetailLiveStreamV3Fragment).refreshDataCustomer()
        }
        // Collection runs only while the fragment is resumed, because launchWhenResumed suspends
        // it in other states.
        lifecycleScope.launchWhenResumed {
            viewModel.infoDataShareFlow.collect(InfoChannelCollector<Unit>(this@DetailCommentLiveStreamV3Fragment))
        }
        viewModel.dataTagInfoChannelsLiveData.observe(viewLifecycleOwner) {
            it.data?.let {
                adapter?.updateTagInfoItem(it)
            }
        }

        viewModel.showShimmer.observe(viewLifecycleOwner) {
            showShimmer(it)
        }

        viewModel.printListComment().observe(viewLifecycleOwner) {
            printMultiChannel(it)
        }
        lifecycleScope.launchWhenResumed {
            viewModel.countPrintShare.collect(NotifyItemCollector<Unit>(this@DetailCommentLiveStreamV3Fragment))
        }
        // A non-negative value is the row position of a successful deal change, and a negative
        // value is a failure; both log an event chosen by the page's social type. On success the
        // parent reloads customers, and the row is printed only when the deal-print rule is active
        // and the row now has a deal.
        viewModel.dealCommentData().observe(viewLifecycleOwner){
            if(it >= 0){

                val bData = Bundle()
                if (liveItem?.page?.socialType == "facebook_personal") {
                    Utils.logEventFirebase("lives_v3_list_BL_chot_fb_ca_nhan", bData, context)
                }else{
                    Utils.logFirebaseEvent("lives_v3_list_BL_chot", bData, context)
                }

                (parentFragment as DetailLiveStreamV3Fragment).refreshDataCustomer()
                var hasPrint = false
                (parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.let { settings ->
                    settings.interactionAutoRules?.forEach {
                        val mResult = it.commentTypes?.firstOrNull { type ->
                            type == SettingsConstant.CommentType.TYPE_DEAL.value
                        }
                        if (mResult != null && "1" == it.status) {
                            val mPrintResult = it.interactionTypes?.firstOrNull { pos ->
                                pos.interactionType == SettingsConstant.ScriptActionType.TYPE_PRINT.value
                            }
                            if (mPrintResult != null) {
                                hasPrint = true
                            }
                        }
                    }
                }
                if (hasPrint) {
                    // The emitted position indexes the adapter's list directly, so it must still
                    // be in range there.
                    val item = adapter?.listChannel?.get(it)
                    if (item?.hasDeal == true) {
                        val data = ArrayList<ChannelInLiveStreamDTO>()
                        adapter?.listChannel?.get(it)?.let { it1 -> data.add(it1) }
                        viewModel.printChannel(data)

                        postDelayPrinted.removeCallbacksAndMessages(null)
                        postDelayPrinted.postDelayed(runnablePrinted, 10000)
                    }
                }
            }else{
                val bData = Bundle()
                if (liveItem?.page?.socialType == "facebook_personal") {
                    Utils.logEventFirebase("lives_v3_list_BL_chot_loi_fb_ca_nhan", bData, context)
                }else{
                    Utils.logFirebaseEvent("lives_v3_list_BL_chot_loi", bData, context)
                }
            }
        }
        // Redraws the row at the emitted position.
        viewModel.dealFalseCommentData().observe(viewLifecycleOwner){
            adapter?.notifyItemDeal(it)
        }
        viewModel.dataTagChannelsLiveData.observe(viewLifecycleOwner) {
            it.data?.let {
                adapter?.updateTagItems(it)
            }
        }
        viewModel.setCountUnreadData().observe(viewLifecycleOwner) {
            when(it.status){
                Status.SUCCESS -> {
                    it.data?.let {item ->
                        bindDataUnread(item)
                    }
                }
                else -> {}
            }
        }

        // True means colors for the pending channel arrived, so the print uses the view model's
        // stored channel and comments; a null comment list becomes empty, which makes
        // printCommentSocket rebuild one comment.
        viewModel.dataColorChannelPrint.observe(viewLifecycleOwner) {
            if (it){
                printCommentSocket(viewModel.channelPrint, viewModel.listCommentSocket?: arrayListOf())
            }
        }
        // Opens product selection for the row at addProductPos with the products, the package item
        // and the post id; a negative position skips the dialog.
        viewModel.fistPageOfProductModels.observe(viewLifecycleOwner) { products ->
            if (viewModel.addProductPos >= 0) {
                val channel = viewModel.listChannel[viewModel.addProductPos].channel
                val productDialog = channel?.let {
                    SelectProductDialog.newInstance(
                        Gson().toJson(products), Gson().toJson(viewModel.packageItemMoshop), channel, viewModel.postId)
                }
                productDialog?.callback = AddProductCallback(this)
                showDialogFragment(productDialog)
            }
        }

    }


    /**
     * A null map is ignored; otherwise printMultiChannelLoop runs in a new main-thread coroutine
     * scope that is not the fragment's lifecycleScope.
     */
    private fun printMultiChannel(data: Map<ChannelInLiveStreamDTO, List<CommentDTO>>?) {
        data?.let {
            CoroutineScope(Dispatchers.Main).launch {
                printMultiChannelLoop(data, this@DetailCommentLiveStreamV3Fragment)
            }
        }
    }

    // Clears the printing state of all channels once the print timeout has passed
    var runnablePrinted: Runnable = Runnable {
        try {
            // Only rows still flagged are redrawn, so rows already reset by a result broadcast are
            // left alone.
            viewModel.listChannel.forEachIndexed { index, it ->
                if (it.isPrinting) {
                    it.isPrinting = false
                    adapter?.notifyItemChanged(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels a pending reset so it does not run while stopped; flags set before stopping remain
     * until a later print path reschedules the reset or a result broadcast clears them.
     */
    override fun onStop() {
        super.onStop()
        postDelayPrinted.removeCallbacksAndMessages(null)
    }

    /**
     * Each relayed socket intent is passed to handleSocketMessageDelay in its own main-thread
     * coroutine.
     */
    private val mHandleSocketMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            CoroutineScope(Dispatchers.Main).launch {
                handleSocketMessageDelay(intent, this@DetailCommentLiveStreamV3Fragment)
            }
        }
    }

    /**
     * Handles quick-reply success, print success, refresh and the print result callbacks
     * registered in onCreate.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent carries the updated quick replies as JSON under "data", which the adapter
            // uses to update reply counts.
            if (intent?.action == "moshop.ghtk.vn.MS_SEND_QUICK_LIVESTREAM_SUCCESS") {
                val data = intent.getStringExtra("data")
                val type = object : TypeToken<MutableList<QuickReplyDTO>>() {}.type
                val quickReply = Gson().fromJson<MutableList<QuickReplyDTO>>(data, type)
                adapter?.updateQuickReplyCount(quickReply)
            }else if (intent?.action == "moshop.ghtk.vn.VIEW_PRINT_SUCCESS"){
                var pos = -1
                adapter?.listChannel?.forEachIndexed { index, item ->
                    if (pos < 0 && item.commentId == viewModel.channelPrint.commentId) {
                        pos = index
                    }
                }
                if (pos >= 0) {
                    val channel = viewModel.channelPrint.channel
                    viewModel.setCountPrintComment(pos, channel ?: "", viewModel.channelPrint.commentId ?: "")
                }
            }else if (intent?.action == "moshop.ghtk.vn.CALL_BACK_REFRESH") {
                viewModel.refreshListChannel(shimmer = false)
                (parentFragment as DetailLiveStreamV3Fragment).refreshDataCustomer(true)
            }
            else {
                // Print callbacks are handled only while the parent is on tab 0 and carry a
                // CreatePackageObj JSON under "channel". The row matching the first comment's
                // channel and id gets the result, and every other row still flagged as printing is
                // reset.
                if ((parentFragment as DetailLiveStreamV3Fragment).getCurrentTabPosition() != 0) return
                val value = intent?.getStringExtra("channel")?: return
                val gson = Gson()
                val createPackage = gson.fromJson(value, CreatePackageObj::class.java)
                if (createPackage.comment?.isNotEmpty() == true){
                    viewModel.listChannel.forEachIndexed { index, channelInLiveStreamDTO ->
                        if (channelInLiveStreamDTO.channel == createPackage.comment?.get(0)?.channel && channelInLiveStreamDTO.commentId == createPackage.comment?.get(0)?.id) {
                            when(intent.action){
                                "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT" -> {
                                    Utils.logFirebaseEvent("lives_v3_list_BL_in_loi", Bundle(), context)
                                    channelInLiveStreamDTO.isPrinting = false
                                    adapter?.notifyItemChanged(index)
                                }
                                "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK",
                                "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_BLUETOOTH",
                                -> {
                                    // Success updates the print count and restarts the 10-second
                                    // reset, which clears the flag later.
                                    Utils.logFirebaseEvent("lives_v3_list_BL_in", Bundle(), context)
                                    viewModel.setCountPrintComment(index, channelInLiveStreamDTO.channel.toString(), channelInLiveStreamDTO.commentId.toString())
                                    postDelayPrinted.removeCallbacksAndMessages(null)
                                    postDelayPrinted.postDelayed(runnablePrinted, 10000)
                                }
                            }
                        } else {
                            if (channelInLiveStreamDTO.isPrinting) {
                                channelInLiveStreamDTO.isPrinting = false
                                adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    fun getQuickReply() {
        viewModel.getQuickReply()
    }

    fun refreshData(){
        viewModel.refreshListChannel(shimmer = false)
    }

    /**
     * Skips when the context is invalid. Otherwise the dialog is added with its class name as tag,
     * allowing state loss so a commit after state saving does not throw. Pending transactions are
     * executed at once so the dialog is added on return, and a failure there is only logged.
     */
    fun showDialogFragment2(dialogFragment: DialogFragment) {
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        val ft = childFragmentManager.beginTransaction()
        ft.add(dialogFragment, dialogFragment.javaClass.canonicalName)
        ft?.commitAllowingStateLoss()
        try {
            childFragmentManager.executePendingTransactions()
        } catch (ex: Exception) {
            Logger.e(ex.message)
        }
    }

    /**
     * Intermediate selections are ignored; only onAssignTagComplete changes a row.
     */
    override fun onSelectedTag(tags: MutableList<Tag>) {

    }
    /**
     * Replaces the edited row's tags with the chosen ones, so an empty collection clears them. A
     * null result, no remembered row or a position beyond the list is ignored. The tags are
     * written to viewModel.listChannel, and the adapter row at the same index is redrawn.
     */
    override fun onAssignTagComplete(tags: Collection<Tag>?) {
        if (tags == null) return
        if (editPosition != -1 && editPosition < viewModel.listChannel.size) {
            viewModel.listChannel[editPosition].listTag?.clear()
            viewModel.listChannel[editPosition].listTag?.addAll(tags.map { toModel(it) })
            adapter?.notifyItemChanged(editPosition)
        }
    }

    /**
     * Keeps only the id and the name, and a null id becomes 0.
     */
    private fun toModel(it: Tag): TagChannelLSDTO {
        val ts = TagChannelLSDTO()
        ts.id = it.id?.toInt() ?: 0
        ts.tagName = it.name
        return ts
    }
    /**
     * Implemented by the host to react when a non-deal row is selected, receiving the row position
     * and the avatar's screen location.
     */
    interface Callback {
        fun fly(channel: ChannelInLiveStreamDTO, position: Int, locationAvatar: IntArray)
    }

    companion object {
        /**
         * Sets the fields directly on the new instance; doViewCreated reads mPostId and setupRcv
         * reads liveItem.
         */
        fun newInstance(postId: String, detailDTO: DetailLiveStreamDTO?): DetailCommentLiveStreamV3Fragment {
            return DetailCommentLiveStreamV3Fragment().apply {
                mPostId = postId
                liveItem = detailDTO
            }
        }
    }
}
