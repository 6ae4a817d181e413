/*
 * Shows one social post followed by its comment threads in a list, and lets the shop reply, inbox,
 * like, deal, print, resend and delete comments. On view creation the arguments are copied into
 * the view model, the post is loaded either by notification ids or from serialized models, and
 * setUpView builds the adapter whose dataList holds the post at index 0, then each top-level
 * (LevelType.ONE) comment followed by its LevelType.TWO replies. Comment pages arrive through the
 * view model's commentListFlow and are appended, while live updates arrive as locally broadcast
 * socket JSON filtered by a channel name subscribed in initSocket and released in onDetach.
 * Outgoing replies are inserted at once with a local sending id and patched when the view model
 * reports the result. Printing sends a broadcast, and a 6-second main-thread timer clears the
 * printing flags afterwards.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemedia.ShowListImageActivity
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.FragmentDetailPostBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.toColorChannelLSDTO
import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentFragment
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PopupActionMore
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ItemType
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.mapper.chatnew.ChatNewMapper
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.ShopCommonEventDTO
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.StringUtils
import com.bradenex.video.PreviewVideoFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.socket.SocketGchatVM
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Screen for one post's comments, driven by DetailPostViewModel; every row index used below points
 * into the adapter's dataList, so inserts must keep replies directly after their parent comment.
 */
class DetailPostFragment :
    BaseFragment<DetailPostViewModel, FragmentDetailPostBinding>() {

    override var clazz: KClass<DetailPostViewModel> = DetailPostViewModel::class
    override val idLayout: Int
        get() = R.layout.fragment_detail_post

    /**
     * Null until setUpView runs, so every use is a safe call; while it is null, dataList returns a
     * throwaway empty list.
     */
    var mAdapter: DetailPostAdapter? = null

    /**
     * Set only by newInstance and never written to the arguments, so a fragment the system
     * recreates has it null and every callback?. call does nothing.
     */
    var callback: DetailPostActionCallback? = null

    /**
     * Held so scrollRecycleViewToPosition can cancel a pending delayed scroll; only the latest
     * requested scroll runs.
     */
    private var mInputScrollViewJob: Job? = null

    /**
     * Held so a newer bottom toast cancels the older hide timer and gets its own full 3 seconds.
     */
    private var mShowMessageViewJob: Job? = null

    /**
     * Blocks the scroll listener from asking for another page of newer comments until
     * commentListFlow emits; set true in onScrolled and reset on every emission.
     */
    var isLoading = false

    /**
     * Makes sure the comment passed in the arguments is highlighted only on the first non-empty
     * page, not on every later page.
     */
    private var isArgumentCommentShown = false

    val warningDialog: PendingPrinterDialog? = null

    /**
     * Built in initSocket, compared with each incoming event's channel, and reused in onDetach to
     * unsubscribe the same channel.
     */
    private var channelSocketName: String = ""

    private val socketViewModel: SocketGchatVM by viewModel()

    /**
     * Order matters: initData fills pageChannelDTO before initSocket formats the channel name from
     * it, and receivers are registered before the socket subscription can deliver messages.
     */
    override fun doViewCreated(view: View) {
        registerBroadcast()
        initData()
        initEvent()
        initObserve()
        initSocket()
    }

    private fun initData() {
        // When there are no arguments nothing is read, but the pageDTO lookup after this block
        // still runs.
        arguments?.run {
            this.getString(KEY_LOAD_DETAIL_POST)?.let { keyLoadComment ->
                viewModel.keyLoadComment = keyLoadComment
            }

            this.getString(KEY_PAGE_CHANNEL_DTO)?.let { pageChannelDTOS ->
                viewModel.pageChannelDTO = Gson().fromJson(
                    pageChannelDTOS,
                    PageChannelDTO::class.java
                )
                // Provisional header with the customer's name; setUpView sets the final title once
                // the post is known.
                binding.tvHeaderTitle.text = "Bình luận/ KH ${viewModel.pageChannelDTO?.name}"
            }

            // getBoolean returns false for a missing key, so absent flags mean not livestream, not
            // personal and not opened from a quote.
            this.getBoolean(KEY_IS_LIVESTREAM).let { isLivestream ->
                viewModel.setIsLivestream(isLivestream)
            }

            this.getBoolean(KEY_IS_PERSONAL).let { isLivestream ->
                viewModel.setIsPersonal(isLivestream)
            }

            this.getBoolean(KEY_IS_CLICK_FROM_QUOTE).let { isClickQuote ->
                viewModel.setIsClickFromQuote(isClickQuote)
            }

            this.getString(KEY_ID_POST_DETAIL)?.let { idPost ->
                viewModel.postNotificationId = idPost
            }

            this.getString(KEY_ID_COMMENT_DETAIL)?.let { idComment ->
                viewModel.commentNotificationId = idComment
            }

            // Two loading paths: with a post id (newInstance always writes one, defaulting to an
            // empty string) the post comes from the server; otherwise it comes from the serialized
            // models in the arguments.
            if (viewModel.postNotificationId.isNotEmpty()) {
                // On failure the shimmer is replaced by the not-found view and setUpView is never
                // called, so no adapter is built.
                viewModel.getPostDetailsFromNotification {
                    if (it == null) {
                        showErrorMessage(
                            "Oops!!!",
                            "Lấy thông tin bài viết thất bại",
                            null
                        )
                        binding.shimmerLayout.visibility = View.GONE
                        binding.tvNotFound.visibility = View.VISIBLE
                        return@getPostDetailsFromNotification
                    }

                    viewModel.postCommentNewModel = it
                    // A comment id from the notification is resolved to its thread so
                    // commentNewModel is set before setUpView; showArgumentComment later
                    // highlights it.
                    if (viewModel.commentNotificationId.isNotEmpty()) {
                        viewModel.getThreadMessage(viewModel.commentNotificationId) { threadComment ->
                            viewModel.commentNewModel = threadComment.comment
                            setUpView()
                        }
                    } else {
                        setUpView()
                    }
                }
            } else {
                this.getString(KEY_POST_NEW_COMMENT_MODEL)?.let { postCommentNewModels ->
                    viewModel.postCommentNewModel = Gson().fromJson(
                        postCommentNewModels,
                        PostCommentNewModel::class.java
                    )
                }

                this.getString(KEY_REPLY_NEW_COMMENT_MODEL)?.let { replyCommentModels ->
                    viewModel.commentNewModel = Gson().fromJson(
                        replyCommentModels,
                        CommentNewModel::class.java
                    )
                }

                // The post is set up from the argument model first, and the fresh totals are then
                // copied into row 0; this relies on setUpView having inserted the post row.
                viewModel.getPostDetails {
                    if (it == null) {
                        showErrorMessage(
                            "Oops!!!",
                            "Lấy thông tin bài viết thất bại",
                            null
                        )
                        binding.shimmerLayout.visibility = View.GONE
                        binding.tvNotFound.visibility = View.VISIBLE
                        return@getPostDetails
                    }

                    setUpView()
                    dataList[0].post?.totalComment = it.totalComment
                    dataList[0].post?.totalDeal = it.totalDeal
                    // The payload lets the adapter redraw only the deal and comment counters
                    // instead of rebinding the whole post row.
                    mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")
                }

            }
        }

        // Finds the shop's own page among the saved pages by matching its id to the channel's pid;
        // its avatar and name are used for every echo message the shop sends. A null parse result
        // falls back to an empty list, leaving pageDTO null.
        viewModel.pageDTO = (Gson().fromJson<List<PageDTO>>(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<PageDTO>>() {}.type
        ) ?: listOf())
            .firstOrNull { it.id == viewModel.pageChannelDTO?.pid }
    }

    /**
     * Builds a fresh adapter, inserts the post row and starts the first comment request; called
     * from initData once the post is known.
     */
    internal fun setUpView() {
        // All-comments mode shows the post or livestream title and the input bar; single-customer
        // mode shows the customer name and hides the input.
        if (viewModel.keyLoadComment == VALUE_LOAD_ALL_COMMENT_POST) {
            // Type 0 is titled as a post; any other type, or a null model, is titled as a
            // livestream.
            if (viewModel.postCommentNewModel != null && viewModel.postCommentNewModel?.type == 0) {
                binding.tvHeaderTitle.text = "Chi tiết bài viết"
            } else {
                binding.tvHeaderTitle.text = "Chi tiết Livestream"
            }
            callback?.displayInputBottom(true)
        } else {
            binding.tvHeaderTitle.text = "Bình luận/ KH ${viewModel.pageChannelDTO?.name}"
            callback?.displayInputBottom(false)
        }

        // A new adapter starts from an empty list, so any rows from an earlier call are dropped.
        mAdapter = DetailPostAdapter(
            mutableListOf(),
            viewModel.pageChannelDTO,
            viewModel.getIsPersonal(),
            viewModel.getIsLivestream(),
            viewModel.keyLoadComment
        )

        // Must run after mAdapter is assigned, because setUpRecyclerView attaches the action
        // callback to mAdapter.
        setUpRecyclerView()
        binding.rvCommentPost.adapter = mAdapter

        // The post row's type depends on its images: for example, a post with 0 images becomes
        // TEXT_POST and one with 2 becomes MEDIA_POST.
        viewModel.postCommentNewModel?.let { post ->
            mAdapter?.insertItem(
                0, DetailPostModel(
                    post,
                    null,
                    type = if (post.images.isEmpty()) ItemType.TEXT_POST else ItemType.MEDIA_POST,
                )
            )
        }

        // With a comment to open, the first request passes "-1" with that comment's lastId as the
        // third argument; otherwise it passes "0" with no cursor. The page arrives through
        // commentListFlow.
        if (viewModel.commentNewModel != null) {
            viewModel.getCommentList(
                "", "-1",
                viewModel.commentNewModel?.lastId ?: ""
            )
        } else {
            viewModel.getCommentList("", "0", "")
        }
    }

    /**
     * Both back paths log a different action name by mode, then hand closing to the host through
     * back().
     */
    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            if (viewModel.keyLoadComment == VALUE_LOAD_ALL_COMMENT_POST) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "all_cmt_back"
                    ), view
                )
            } else {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "cus_cmt_back"
                    ), view
                )
            }

            back()
        }

        // Tapping the header dismisses any open quote box.
        binding.clHeader.setOnClickListener { callback?.hideQuote() }
    }

    private fun initObserve() {
        // launchWhenResumed pauses collection while the fragment is not resumed, so pages emitted
        // in the background are applied on resume.
        lifecycleScope.launchWhenResumed {
            viewModel.commentListFlow.collect { comments ->
                isLoading = false
                // Every page is appended at the end, after the post row and earlier comments.
                mAdapter?.insertItems(dataList.size, comments)

                // A size of 1 or less means at most the post row is present; for example, the post
                // plus an empty page leaves size 1 and shows the not-found view.
                if (dataList.size <= 1) {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rvCommentPost.visibility = View.GONE
                    binding.tvNotFound.visibility = View.VISIBLE
                } else {
                    binding.rvCommentPost.visibility = View.VISIBLE
                    binding.tvNotFound.visibility = View.GONE

                    // The first page that contains comments triggers showArgumentComment, which
                    // hides the shimmer itself after its delayed scroll; in every other case the
                    // shimmer is hidden here.
                    if (viewModel.commentNewModel != null && !isArgumentCommentShown) {
                        isArgumentCommentShown = true
                        showArgumentComment()
                    } else {
                        binding.shimmerLayout.visibility = View.GONE
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // The post row's load-older flag is set and the row redrawn.
            viewModel.updateShowLoadMoreComment.collect(LoadTopCollector(this@DetailPostFragment))
        }
    }

    /**
     * Listens for socket messages broadcast locally and subscribes to this customer's detail
     * channel.
     */
    private fun initSocket() {
        val filter1 = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mHandleSocketMessageReceiver,
                filter1
            )
        }
        // The channel name fills the string resource's format with the active shop's code minus
        // its first character, the channel and the page id; handleNewMessageSocket accepts only
        // events whose channel equals this exact name.
        val socketCode =
            requireContext().getString(R.string.socket_subcribe_by_channel_detail_user_new)
        channelSocketName = String.format(
            socketCode,
            SharedPrefGChat.getAccountActive().shop.g_code.substring(1),
            viewModel.pageChannelDTO?.channel,
            viewModel.pageChannelDTO?.pid
        )

        // Passing true subscribes; onDetach passes false with the same arguments to unsubscribe.
        socketViewModel.socketLiveData.subscribeByChannelChat(
            true, viewModel.pageChannelDTO?.channel ?: "",
            channelSocketName, 1
        )
    }

    // Receives new socket messages broadcast locally
    private val mHandleSocketMessageReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Ignores broadcasts when the context is no longer valid and when the message extra is
            // null or empty.
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                if (!ContextUtils.isValidContext(context)) return
                val mSocket =
                    intent.getStringExtra("socket_message")
                if (!StringUtils.isEmpty(mSocket) && mSocket != null) handleNewMessageSocket(
                    mSocket
                )
            }
        }

    /**
     * Applies a raw socket payload to the list: a new comment or reply in the open channel, or the
     * send result of a comment the shop sent earlier.
     */
    private fun handleNewMessageSocket(mSocket: String) {
        // The connection-success marker is plain text, not JSON, so it returns before parsing.
        if ("ACTION_SOCKET_CONNECT_SS" == mSocket) {
            return
        }
        // A malformed JSON payload is printed and dropped without touching the list.
        try {
            val json = JSONObject(mSocket)
            val event = JSONUtils.getStringFromJSON("event", json)
            val channel = JSONUtils.getStringFromJSON("channel", json)

            if (StringUtils.isEmpty(event)) {
                return
            }

            // Only two event types change anything: a new detail message on this channel, and the
            // shared shop event that carries send results.
            val isNewSocket = event == "moshop_new_message_detail_v2"

            if (isNewSocket && channel == channelSocketName) {
                // In all-comments mode the list is not updated live from new-message events.
                if (viewModel.keyLoadComment == VALUE_LOAD_ALL_COMMENT_POST) return

                // The payload format depends on the chat API setting: the new API wraps a DTO
                // under data that is mapped to the old shape, and the old API parses the whole
                // JSON.
                val message = if (SharedPrefGChat.isEnableNewChatAPI()) {
                    val mMessage =
                        Gson().fromJson(json.getString("data"), GCommentNewDTO::class.java)
                    MessageDTO(ChatNewMapper.parseGMessageDTO(mMessage))
                } else {
                    MessageDTO(json)
                }

                // Messages without a post id are ignored, so only comment messages reach the list.
                if (message.postId.isNullOrEmpty()) {
                    return
                }

                // Looks for the message's thread among the top-level rows; a thread already on
                // screen gets the message inserted as a reply, unless a row with the same mid is
                // already shown.
                val position = dataList.indexOfFirst {
                    it.levelItem == LevelType.ONE && message.threadId == it.comment?.threadId
                }
                if (position >= 0 && !dataList.any {
                        message.mid == it.comment?.mId
                    }) {
                    val reply = ReplyCommentModel().apply {
                        mId = message.mid ?: ""
                        text = message.text ?: ""
                        time = message.sentTime ?: ""
                        lastId = message.lastId ?: ""
                        threadId = message.threadId ?: ""
                        images = arrayListOf<ImageItemModel>()
                            .also {
                                it.addAll((message.attachments ?: listOf()).map {
                                    ImageItemModel().apply {
                                        url = it.url
                                    }
                                })
                            }
                        // Echo messages (isEcho 1) are the shop's own and take the page's avatar
                        // and name; others take the customer channel's.
                        isEcho = message.isEcho
                        avatar = if (message.isEcho == 1) viewModel.pageDTO?.avatar ?: "" else viewModel.pageChannelDTO?.avatar ?: ""
                        name = if (message.isEcho == 1) viewModel.pageDTO?.name ?: "" else viewModel.pageChannelDTO?.name ?: ""
                        isShowLoadReplyButton = false
                    }

                    // The reply goes right after the thread's existing replies: for example, a
                    // thread at row 3 with 2 replies shown at rows 4 and 5 gets the new reply at
                    // row 6.
                    mAdapter?.insertItem(
                        position + (dataList[position].comment?.reply?.size ?: 0) + 1,
                        DetailPostModel(
                            null,
                            reply,
                            ItemType.COMMENT,
                            LevelType.TWO
                        )
                    )

                    dataList[0].post?.totalComment =
                        (dataList[0].post?.totalComment ?: 0) + 1
                    mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")

                    // The parent's reply list is extended only after the insert, because the
                    // insert position above is computed from its old size.
                    dataList[position].comment?.let { it.reply = it.reply + reply }
                } else {
                    // When the thread is not on screen, or the mid is already shown, the whole
                    // thread is fetched and appended only if it is newer than the last top-level
                    // comment.
                    viewModel.getThreadMessage(message.mid) {
                        val lastThreadIndex =
                            dataList.indexOfLast { item -> item.levelItem == LevelType.ONE }

                        // With no top-level comment loaded, lastTime stays null and the thread is
                        // always appended.
                        val lastTime = if (lastThreadIndex < 0) null else DateTimeUtils.getTimeInMilisecond(
                            dataList[lastThreadIndex].comment?.time,
                            "yyyy-MM-dd HH:mm:ss"
                        )!!
                        val socketTime = DateTimeUtils.getTimeInMilisecond(
                            it.comment?.time,
                            "yyyy-MM-dd HH:mm:ss"
                        )!!

                        // Compares times in milliseconds: for example, a last thread at 10:00:00
                        // and a socket thread at 10:05:00 appends it, while an older or equal time
                        // leaves the list unchanged.
                        if (lastTime == null || socketTime > lastTime) {
                            mAdapter?.insertItem(dataList.size, it)
                            mAdapter?.insertItems(
                                dataList.size,
                                it.comment?.reply?.map { reply ->
                                    DetailPostModel(
                                        null,
                                        reply,
                                        ItemType.COMMENT,
                                        LevelType.TWO
                                    )
                                } ?: listOf()
                            )

                            // The counter counts the thread and each of its replies: for example,
                            // a total of 5 plus a thread with 2 replies gives 5 + 1 + 2 = 8.
                            dataList[0].post?.totalComment =
                                (dataList[0].post?.totalComment ?: 0) + 1 + (it.comment?.reply?.size
                                    ?: 0)
                            mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")
                            binding.rvCommentPost.smoothScrollToPosition(dataList.size - 1)
                        }
                    }
                }

            } else if (event == "shop_common_event") {
                // Send-result events are handled only when the optimize-chat setting is on, the
                // same setting under which sent comments store msId.
                if (!SharedPrefGChat.getValueOptimizeChat()) return

                val message =
                    Gson().fromJson(
                        json.getString("data"),
                        ShopCommonEventDTO::class.java
                    )

                if (message.data?.msid.isNullOrEmpty()) {
                    return
                }

                // The result is matched to the sent row through msId, which sendReplyMessage
                // stored from the send result.
                val comment =
                    dataList.withIndex().find { message.data?.msid == it.value.comment?.msId }

                if (comment != null) {
                    // Both id and mId take the server's message id, so later actions on the row
                    // use the real comment id.
                    comment.value.comment?.id = message.data?.mid ?: ""
                    comment.value.comment?.mId = message.data?.mid ?: ""

                    // A sendStatus of "1" marks the row as 2 and counts the comment; any other
                    // value marks it -2, stores the error text and offers to resend.
                    if ("1" == message.data?.sendStatus) {
                        comment.value.comment?.sendingStatus = 2
                        dataList[0].post?.totalComment =
                            (dataList[0].post?.totalComment ?: 0) + 1
                        mAdapter?.notifyItemChanged(0, "PAYLOAD_CHANGE_DEAL_AND_COMMENT_COUNT")
                    } else {
                        comment.value.comment?.sendingStatus = -2
                        comment.value.comment?.sendingResultMessage =
                            message.data?.sendErrorInfo?.message ?: getString(
                                R.string.default_error
                            )
                        DialogUtils.showErrorPopup(
                            activity,
                            if (comment.value.comment?.sendingResultMessage.isNullOrEmpty()) getString(
                                R.string.default_error
                            ) else comment.value.comment?.sendingResultMessage,
                            "Oops!!!",
                            "Gửi lại",
                            "Xác nhận",
                            true,
                            object : PopupNotification.OnActionListener {
                                override fun onClickLeftAction() {
                                    // The left button resends using the row found above and its
                                    // index.
                                    resendMessage(comment.value, comment.index)
                                }

                                override fun onClickRightAction() {
                                }
                            })
                    }
                    // Redraws only the sending-state part of the row, on success and failure
                    // alike.
                    mAdapter?.notifyItemChanged(comment.index, "PAYLOAD_SENDING_ACTION")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Highlights the comment passed in the arguments once its page is loaded; the comment found by
     * mId is selected after a 1-second delay.
     */
    internal fun showArgumentComment() {
        val positionForReply = dataList.indexOfFirst {
            // The !! is covered by the caller, which calls this only when commentNewModel is not
            // null.
            viewModel.commentNewModel!!.mId == it.comment?.mId
        }

        if (positionForReply >= 0) {
            // Opened from a quote: only highlight and scroll, then hide the shimmer 500 ms later,
            // about 1.5 s in total.
            if (viewModel.getIsClickFromQuote()) {
                lifecycleScope.launchWhenResumed {
                    delay(1000)
                    resetSelectedComment()
                    dataList[positionForReply].isSelected = true
                    mAdapter?.notifyItemChanged(positionForReply)
                    binding.rvCommentPost.smoothScrollToPosition(positionForReply)
                    delay(500)
                    binding.shimmerLayout.visibility = View.GONE
                }
            } else {
                // Otherwise the input bar and a reply quote open first, then the list scrolls 1.5
                // s later and the shimmer hides 0.5 s after that, about 3 s in total.
                lifecycleScope.launchWhenResumed {
                    delay(1000)
                    resetSelectedComment()
                    dataList[positionForReply].isSelected = true
                    mAdapter?.notifyItemChanged(positionForReply)
                    callback?.displayInputBottom(true)
                    callback?.showQuoteCommentView(
                        viewModel.postCommentNewModel,
                        viewModel.commentNewModel,
                        viewModel.commentNewModel?.images?.map { it.url } ?: emptyList(),
                        isReplyComment = true,
                        isEdit = false
                    )
                    delay(1500)
                    binding.rvCommentPost.smoothScrollToPosition(positionForReply)
                    delay(500)
                    binding.shimmerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Adds the load-newer scroll listener and routes every row action from the adapter to this
     * fragment.
     */
    private fun setUpRecyclerView() {
        binding.rvCommentPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastPosition = layoutManager?.findLastVisibleItemPosition()
                // load more comment
                if (lastPosition == dataList.size - 1 && !isLoading && viewModel.getIsEnableGetNewestComment()) {
                    isLoading = true
                    // The cursor is the lastId of the last top-level comment, so replies shown
                    // below it do not change the page position.
                    val positionForReply =
                        dataList.indexOfLast { it.levelItem == LevelType.ONE }
                    if (positionForReply < 0) {
                        return
                    }
                    dataList.getOrNull(positionForReply)?.comment?.lastId?.let { lastId ->
                        viewModel.getCommentList(lastId, "1", "")
                    }
                }
            }
        })

        mAdapter?.mCallback = object : DetailPostAdapter.OnActionCallback {
            // The deal result is handled by DealActionCallback, which receives the row position.
            override fun onDealAction(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                model.comment?.let { comment ->
                    viewModel.setDealComment(comment, DealActionCallback(this@DetailPostFragment, position))
                }
            }

            // Opens the input bar and a reply quote for the tapped comment, then scrolls to it
            // after 1.5 s so the list settles under the open input.
            override fun onReplyAction(model: DetailPostModel, position: Int) {
                callback?.displayInputBottom(true)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "reply_id_shop"
                    ), view
                )

                callback?.showQuoteCommentView(
                    viewModel.postCommentNewModel,
                    model.comment,
                    model.comment?.images?.map { it.url } ?: emptyList(),
                    isReplyComment = true,
                    isEdit = false
                )
                scrollRecycleViewToPosition(position, 1500)
            }

            // Loads the post's livestream settings first; PrintActionHandler receives the model
            // and continues with printing.
            override fun onPrintAction(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                viewModel.getDetailSettingLiveStream(viewModel.postCommentNewModel?.id
                    ?: "", PrintActionHandler(this@DetailPostFragment, model))
            }

            override fun onInboxAction(model: DetailPostModel, position: Int) {
                // A missing or already inboxed comment goes through checkTime; a fresh one may be
                // inboxed directly.
                if (model.comment == null || model.comment!!.isInboxed) {
                    viewModel.checkTime(InboxActionChatTimeHandler(this@DetailPostFragment, model))
                } else {
                    // A direct inbox is allowed only within 7 days of the comment's time; beyond
                    // that a notice is shown and nothing else happens.
                    if (!GhtkTime.isIn7DayDistance(model.comment?.time)) {
                        showErrorMessage(
                            "Thông báo",
                            "Bạn chỉ được inbox qua bình luận trong vòng 7 ngày từ khi khách hàng bình luận."
                        )
                        return
                    }
                    callback?.displayInputBottom(true)
                    // The row is highlighted and a quote opens with isReplyComment false, so the
                    // next send goes as a private inbox.
                    dataList[position].isSelected = true
                    mAdapter?.notifyItemChanged(position, "PAYLOAD_CHANGE_BACKGROUND_ACTION")
                    callback?.showQuoteCommentView(
                        viewModel.postCommentNewModel,
                        model.comment,
                        model.comment?.images?.map { it.url } ?: emptyList(),
                        isReplyComment = false,
                        isEdit = false
                    )
                    scrollRecycleViewToPosition(position, 1500)
                }
            }

            // Loads more replies under the tapped comment; LoadMoreReplyHandler receives the row
            // position to insert them.
            override fun onLoadMoreReply(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "all_cmt_more_reply"
                    ), view
                )

                model.comment?.let { comment ->
                    viewModel.getListReply(comment, LoadMoreReplyHandler(this@DetailPostFragment, position))
                }
            }

            // Opens the more-actions popup set up for the post-detail screen and the personal
            // flag; its listener gets the model, the popup and the position.
            override fun onShowMoreAction(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                model.comment?.let { comment ->
                    val popupActionMore = PopupActionMore.instance()
                    popupActionMore.setData(comment)
                    popupActionMore.setFrom(PopupActionMore.POST_DETAIL)
                    popupActionMore.setPersonal(viewModel.getIsPersonal())
                    popupActionMore.listener = PopupMessageMoreListener(this@DetailPostFragment, model, popupActionMore, position)

                    showDialogFragment(popupActionMore)
                }
            }

            override fun onLikeReplyAction(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                model.comment?.let { comment ->
                    if (comment.like) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "cmt_fb_in_chats",
                                "",
                                "Màn bình luận",
                                "like_cmt_shop"
                            ), view
                        )
                    } else {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "cmt_fb_in_chats",
                                "",
                                "Màn bình luận",
                                "unlike_cmt_shop"
                            ), view
                        )
                    }

                    viewModel.reactionComment(comment,
                        ChannelNewCommentFragment.LIKE,
                        LikeReplyActionHandler(this@DetailPostFragment, model, position)
                    )
                }
            }

            // Loads older comments above the first one; row 1 is the first comment under the post,
            // so its lastId is the cursor, and nothing happens if enableLoadCommentTop is off.
            override fun onLoadMoreAction() {
                callback?.hideQuote()

                if (viewModel.keyLoadComment == VALUE_LOAD_ALL_COMMENT_POST) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "all_cmt_more_cmt"
                        ), view
                    )
                } else {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "cus_cmt_more_cmt"
                        ), view
                    )
                }
                // load older comments
                if (viewModel.enableLoadCommentTop) {
                    dataList.getOrNull(1)?.comment?.lastId?.let {
                        viewModel.getCommentList(it, "0", "")
                    }
                }
            }

            override fun showError(model: DetailPostModel, position: Int) {
                callback?.hideQuote()
                // Status -1 only shows the stored message; any other failed state shows a popup
                // whose left button resends.
                if (model.comment?.sendingStatus != null && -1 == model.comment?.sendingStatus) {
                    showErrorMessage(
                        "Oops!!!",
                        model.comment?.sendingResultMessage ?: ""
                    )
                } else {
                    val resultMessage =
                        if (model.comment?.sendingResultMessage.isNullOrEmpty()) getString(
                            R.string.default_error
                        ) else model.comment?.sendingResultMessage
                    DialogUtils.showErrorPopup(
                        activity,
                        resultMessage,
                        "Oops!!!",
                        "Gửi lại",
                        "Xác nhận",
                        true,
                        object : PopupNotification.OnActionListener {
                            override fun onClickLeftAction() {
                                resendMessage(model, position)
                            }

                            override fun onClickRightAction() {
                            }
                        })
                }
            }

            override fun showImage(images: ArrayList<ImageItemModel>, image: ImageItemModel) {
                callback?.hideQuote()
                // A VIDEO item opens the single video player; any other item opens the gallery of
                // all non-video items.
                if (image.type == "VIDEO") {
                    playVideo(image)
                } else onImagePreview(images)
            }

            // Clears all highlights as well as the quote box.
            override fun onHideQuote() {
                resetSelectedComment()
                callback?.hideQuote()
            }

            override fun logAction() {
                if (viewModel.keyLoadComment == VALUE_LOAD_ALL_COMMENT_POST) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "all_cmt_view_content"
                        ), view
                    )
                } else {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "cus_cmt_view_content"
                        ), view
                    )
                }
            }

            override fun reSend(model: DetailPostModel, position: Int) {
                resendMessage(model, position)
            }

            override fun delete(model: DetailPostModel, position: Int) {
                deleteComment(model, position)
            }
        }
    }

    /**
     * Asks for confirmation; DeleteCommentActionListener receives the model and position and does
     * the deletion.
     */
    fun deleteComment(model: DetailPostModel, position: Int) {
        DialogUtils.showConfirmPopup(
            activity,
            "Bạn chắc chắn muốn xoá bình luận này?",
            "Xoá bình luận",
            "Huỷ",
            "Xoá",
            false,
            DeleteCommentActionListener(model, this@DetailPostFragment, position)
        )
    }

    /**
     * Video items are filtered out (the type check ignores case) and only image URLs are passed,
     * without a start index.
     */
    private fun onImagePreview(mImagePreviewList: ArrayList<ImageItemModel>) {
        val intent = Intent(context, ShowListImageActivity::class.java)
        val urlList = mutableListOf<String>()
        mImagePreviewList.filter { model -> !model.type.equals("video", ignoreCase = true) }.forEach {
            urlList.add(it.url)
        }
        intent.putStringArrayListExtra("image_url", ArrayList(urlList))
        context?.startActivity(intent)
    }

    /**
     * Shows the player as a full-screen dialog fragment on the UI thread; commitAllowingStateLoss
     * keeps the commit from throwing after the activity's state is saved.
     */
    private fun playVideo(videoUrl: ImageItemModel) {
        val mVideoPlayerFragment = PreviewVideoFragment.newInstance(videoUrl.url)
        mVideoPlayerFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault
        )
        activity?.run {
            runOnUiThread {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(mVideoPlayerFragment, mVideoPlayerFragment.javaClass.toString())
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Shows a message bar that hides after 3 seconds; a new call restarts the timer.
     */
    internal fun showBottomToastView(message: String) {
        binding.llSavedMessage.visibility = View.VISIBLE
        binding.tvSuccessfullySave.text = message
        mShowMessageViewJob?.cancel()
        mShowMessageViewJob = lifecycleScope.launch {
            delay(3000)
            binding.llSavedMessage.visibility = View.GONE
        }
    }

    /**
     * Delays a smooth scroll; a new call cancels the pending one, so only the latest target is
     * used.
     */
    internal fun scrollRecycleViewToPosition(scrollPos: Int, delayTime: Long) {
        mInputScrollViewJob?.cancel()
        mInputScrollViewJob = lifecycleScope.launch {
            delay(delayTime)
            binding.rvCommentPost.smoothScrollToPosition(scrollPos)
        }
    }

    /**
     * Sends text and images: with a null comment as new top-level comments, otherwise as replies
     * to that comment's thread or, when isEdit is true, as an edit of it. Rows are inserted first
     * with status 0 and a local sending id, then patched from each send result.
     */
    fun sendReplyMessage(
        message: String,
        pathsImage: List<String>,
        comment: CommentNewModel?,
        isEdit: Boolean = false
    ) {
        resetSelectedComment()
        // Finds the target row by server id; an empty id on both sides also counts as a match.
        val positionForReply = dataList.indexOfFirst {
            comment?.id ?: "" == it.comment?.id
        }

        val replyList = mutableListOf<ReplyCommentModel>()

        // A text-only row is made only when there are no images and the text is not empty.
        if (pathsImage.isEmpty() && message.isNotEmpty()) {
            replyList.add(ReplyCommentModel().apply {
                sendingStatus = 0
                text = message
                isEcho = 1
                parentCommentId = comment?.mId ?: ""
                avatar = viewModel.pageDTO?.avatar ?: ""
                name = viewModel.pageDTO?.name ?: ""
                time= DateTimeUtils.convertMilisecondToDateTime(Date().time, "yyyy-MM-dd HH:mm:ss")
                sendingIdLocal = gchat.ghtk.gservice.utils.Utils.getIdLoading().toString()
                images = arrayListOf()
            })
        }

        // Each image becomes its own row carrying the same text: for example, "hi" with 2 images
        // gives 2 rows, each with "hi" and one image, and an empty text with no images gives none.
        pathsImage.map {
            replyList.add(ReplyCommentModel().apply {
                sendingStatus = 0
                text = message
                isEcho = 1
                parentCommentId = comment?.mId ?: ""
                avatar = viewModel.pageDTO?.avatar ?: ""
                name = viewModel.pageDTO?.name ?: ""
                time = DateTimeUtils.convertMilisecondToDateTime(
                    Date().time,
                    "yyyy-MM-dd HH:mm:ss"
                )
                sendingIdLocal = gchat.ghtk.gservice.utils.Utils.getIdLoading().toString()
                images = arrayListOf<ImageItemModel>().apply {
                    add(ImageItemModel().apply {
                        this.url = it
                    })
                }
            })
        }

        if (comment == null) {
            // New top-level comments go at the end and the list scrolls to the last row after 200
            // ms.
            mAdapter?.insertItems(dataList.size, replyList.map {
                DetailPostModel(
                    null,
                    it,
                    ItemType.COMMENT,
                    LevelType.ONE
                )
            })
            scrollRecycleViewToPosition(dataList.size - 1, 200)

            replyList.map {
                // The result is matched back by sendingIdLocal; under the optimize-chat setting
                // msId is stored so the later send-result socket event can find the row, otherwise
                // mId is stored directly.
                viewModel.processReplyImage(null, it) { result ->
                    dataList.withIndex()
                        .find { result.sendingIdLocal == it.value.comment?.sendingIdLocal }
                        ?.let {
                            it.value.comment?.sendingStatus = result.sendingStatus
                            if (SharedPrefGChat.getValueOptimizeChat()) {
                                it.value.comment?.msId = result.msId
                            } else {
                                it.value.comment?.mId = result.mId
                            }

                            mAdapter?.notifyItemChanged(it.index, "PAYLOAD_SENDING_ACTION")

                            // A result status of -1 shows an error alert as well as updating the
                            // row.
                            if (result.sendingStatus == -1) {
                                DialogUtils.showErrorAlert(
                                    context, result.sendingResultMessage
                                )
                            }
                        }
                }
            }
        } else {
            if (isEdit) {
                // Edits need the row to be on screen; without it nothing is sent.
                if (positionForReply == -1) return

                // The Gson round trip makes a deep copy, so the shown comment stays unchanged
                // until the edit result comes back.
                val clone =
                    Gson().fromJson(Gson().toJson(comment), CommentNewModel::class.java)
                clone.text = message
                clone.images.clear()
                clone.images = arrayListOf<ImageItemModel>().also {
                    it.addAll(pathsImage.map { path ->
                        ImageItemModel().apply { url = path }
                    })
                }

                viewModel.processImageEditComment(clone) {
                    dataList[positionForReply].comment?.apply {
                        text = it.text
                        images.clear()
                        images = it.images
                        // A finished edit is marked 2 under the optimize-chat setting, otherwise
                        // 1.
                        sendingStatus = if (SharedPrefGChat.getValueOptimizeChat()) 2 else 1
                    }

                    mAdapter?.notifyItemChanged(positionForReply)
                }
            } else {
                if (positionForReply == -1) return

                var parentPosition = -1
                // A reply to a reply goes to the thread: the loop keeps the last top-level row up
                // to the target, for example rows [post, A, a1, B, b1] replying to b1 at 4 gives
                // parent B at 3.
                if (dataList[positionForReply].levelItem == LevelType.TWO) {
                    for (i in 0..positionForReply) {
                        if (dataList[i].levelItem == LevelType.ONE) {
                            parentPosition = i
                        }
                    }
                }

                parentPosition =
                    if (parentPosition >= 0) parentPosition else positionForReply
                // New replies go right after the parent's existing replies, using the reply list's
                // size before it is extended on the next step.
                mAdapter?.insertItems(parentPosition + (dataList[parentPosition].comment?.reply?.size ?: 0) + 1, replyList.map {
                    DetailPostModel(
                        null,
                        it,
                        ItemType.COMMENT,
                        LevelType.TWO
                    )
                })

                // Extending the parent's reply list keeps the later insert positions right for the
                // next socket reply or send.
                dataList[parentPosition].comment?.let { it.reply = it.reply + replyList }
                scrollRecycleViewToPosition(
                    parentPosition + (dataList[parentPosition].comment?.reply?.size ?: 0) + 1,
                    200
                )

                replyList.map {
                    viewModel.processReplyImage(comment, it) { result ->
                        dataList[parentPosition].comment?.reply?.withIndex()
                            ?.find { result.sendingIdLocal == it.value.sendingIdLocal }?.let {
                                if (SharedPrefGChat.getValueOptimizeChat()) {
                                    it.value.msId = result.msId
                                } else {
                                    it.value.mId = result.mId
                                }
                            }

                        dataList.withIndex()
                            .find { result.sendingIdLocal == it.value.comment?.sendingIdLocal }
                            ?.let {
                                it.value.comment?.sendingStatus = result.sendingStatus
                                if (SharedPrefGChat.getValueOptimizeChat()) {
                                    it.value.comment?.msId = result.msId
                                } else {
                                    it.value.comment?.mId = result.mId
                                }

                                mAdapter?.notifyItemChanged(it.index, "PAYLOAD_SENDING_ACTION")

                                if (result.sendingStatus == -1) {
                                    DialogUtils.showErrorAlert(
                                        context, result.sendingResultMessage
                                    )
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Sends a private message to the comment's author; a null model or empty text only clears the
     * highlights.
     */
    fun sendPrivateInbox(message: String?, commentNewModel: CommentNewModel?) {
        resetSelectedComment()
        if (commentNewModel != null) {
            if (!message.isNullOrEmpty()) {
                viewModel.sendPrivateInbox(
                    commentNewModel,
                    message
                ) { _, _, _ ->
                    commentNewModel.isInboxed = true
                    showBottomToastView("Inbox thành công")
                }
            }
        }
    }

    /**
     * Resends a failed comment: the row goes back to status 0, and the rebuilt model keeps the
     * row's sendingIdLocal and msId so the result finds the same row.
     */
    fun resendMessage(model: DetailPostModel, position: Int) {
        dataList[position].comment?.sendingStatus = 0
        mAdapter?.notifyItemChanged(position, "PAYLOAD_SENDING_ACTION")
        val reply = ReplyCommentModel().apply {
            sendingStatus = 0
            text = model.comment?.text ?: ""
            isEcho = 1
            msId = model.comment?.msId ?: ""
            parentCommentId = model.comment?.parentCommentId ?: ""
            avatar = viewModel.pageDTO?.avatar ?: ""
            name = viewModel.pageDTO?.name ?: ""
            time =
                DateTimeUtils.convertMilisecondToDateTime(
                    Date().time,
                    "yyyy-MM-dd HH:mm:ss"
                )
            sendingIdLocal = model.comment?.sendingIdLocal ?: ""
            images = model.comment?.images ?: arrayListOf()
        }

        // A reply is resent under its parent, found by parentCommentId; if that parent is no
        // longer listed nothing is sent.
        if (model.levelItem == LevelType.TWO) {
            val dataModel = dataList.find {
                model.comment!!.parentCommentId == it.comment?.mId
            } ?: return
            dataModel.comment?.let { parentComment ->
                viewModel.sendReplyComment(parentComment, reply, true) { result ->
                    dataList.withIndex()
                        .find { result.sendingIdLocal == it.value.comment?.sendingIdLocal }?.let {
                            it.value.comment?.sendingStatus = result.sendingStatus
                            it.value.comment?.msId = result.msId

                            mAdapter?.notifyItemChanged(it.index, "PAYLOAD_SENDING_ACTION")

                            if (result.sendingStatus == -1) {
                                DialogUtils.showErrorAlert(
                                    context,
                                    result.sendingResultMessage
                                )
                            }
                        }
                }
            }
        } else {
            // A top-level comment is resent as a post comment with the same result handling.
            viewModel.addCommentPost(
                reply,
                true
            ) { result ->
                dataList.withIndex()
                    .find { result.sendingIdLocal == it.value.comment?.sendingIdLocal }
                    ?.let {
                        it.value.comment?.sendingStatus = result.sendingStatus
                        it.value.comment?.msId = result.msId

                        mAdapter?.notifyItemChanged(it.index, "PAYLOAD_SENDING_ACTION")

                        if (result.sendingStatus == -1) {
                            DialogUtils.showErrorAlert(
                                context,
                                result.sendingResultMessage
                            )
                        }
                    }
            }
        }
    }

    /**
     * Redraws only the rows that were selected, with a background-only payload.
     */
    fun resetSelectedComment() {
        dataList.forEachIndexed { index, comment ->
            if (comment.isSelected) {
                comment.isSelected = false
                mAdapter?.notifyItemChanged(index, "PAYLOAD_CHANGE_BACKGROUND_ACTION")
            }
        }
    }

    fun getTypeLoad(): String? {
        return viewModel.keyLoadComment
    }

    fun getPostDetailModel(): PostCommentNewModel? {
        return viewModel.postCommentNewModel
    }

    /**
     * Closing is left to the host, which gets the current post model.
     */
    override fun back() {
        callback?.closeCallback(mPostCommentNewModel = viewModel.postCommentNewModel)
    }

    /**
     * Reads go to the adapter's list; before setUpView a new empty list is returned each time, so
     * writes through it are lost.
     */
    internal val dataList
        get() = mAdapter?.dataList ?: mutableListOf()

    /**
     * Removes both local receivers and unsubscribes the socket channel built in initSocket.
     */
    override fun onDetach() {
        super.onDetach()

        context?.run {
            LocalBroadcastManager.getInstance(this@run).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(this@run).unregisterReceiver(mHandleSocketMessageReceiver)
        }

        socketViewModel.socketLiveData.subscribeByChannelChat(
            false, viewModel.pageChannelDTO?.channel ?: "",
            channelSocketName, 1
        )
    }

    /**
     * One receiver is registered for two print actions; onReceive acts on the show-popup action.
     */
    private fun registerBroadcast() {
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_SUCCESS")
            )
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each print callback restarts the 6-second timer that clears the printing flags.
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT") {
                try {
                    postDelayPrinted.removeCallbacksAndMessages(null)
                    postDelayPrinted.postDelayed(
                        runnablePrinted,
                        6000L
                    )
                    intent.getIntExtra("exam", 0)

                    // IP test prints and callbacks without data skip the pending dialog.
                    if (!intent.getBooleanExtra("is_ip_test", false) && intent.getStringExtra("data") != null) {
                        val displayPendingData: MutableList<CreatePackageObj> =
                            Gson().fromJson(
                                intent.getStringExtra("data"),
                                object : TypeToken<MutableList<CreatePackageObj>>() {}.type
                            )
                        if (displayPendingData.isNotEmpty()) {
                            // Groups the pending packages by customer: each package becomes a
                            // selected channel entry with name, phone and color, mapped to a copy
                            // of its comments.
                            val map =
                                mutableMapOf<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                            for (dto in displayPendingData) {
                                val channelDTO = ChannelInLiveStreamDTO()
                                val listOfPendingBeforeForCustomer: MutableList<CommentDTO> =
                                    mutableListOf()
                                listOfPendingBeforeForCustomer.addAll(dto.comment)
                                channelDTO.name = dto.customer_fullname
                                channelDTO.phone = dto.customer_tel
                                channelDTO.selected = true
                                if (dto.colorObject != null) {
                                    channelDTO.color =
                                        dto.colorObject?.toColorChannelLSDTO()
                                }
                                map[channelDTO] = listOfPendingBeforeForCustomer
                            }

                            // Only one pending dialog is shown at a time, and none is built when
                            // the post has no id.
                            if (PendingPrinterDialog.instanceDialog?.isShowing != true) {
                                val pendingDialog =
                                    viewModel.postCommentNewModel?.id?.let { id ->
                                        PendingPrinterDialog.newInstance(map, id) { _, _ ->
                                            displayPendingData.clear()
                                        }
                                    }
                                pendingDialog?.show(
                                    this@DetailPostFragment.childFragmentManager,
                                    PendingPrinterDialog.javaClass.name
                                )
                            }
                        }
                    }

                    Utils.logEventFirebase("livestream_v2_list_chat_view_KH_TT_in_BL_loi", Bundle(), context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Main-looper handler so the runnable can touch the adapter; its messages are removed before
     * each new post, so only one timer is pending.
     */
    private val postDelayPrinted = Handler(Looper.getMainLooper())
    /**
     * Clears every row still marked printing, records its print count for the post, and redraws
     * only the print part of the row.
     */
    private val runnablePrinted = Runnable {
        dataList.forEachIndexed { index, comment ->
            if (comment.comment?.isPrinting == true) {
                comment.comment?.isPrinting = false
                viewModel.setCountPrintComment(comment.comment?.mId, viewModel.postCommentNewModel?.id)
                mAdapter?.notifyItemChanged(index, "PAYLOAD_PRINT_ACTION")
            }
        }
    }

    /**
     * Opens printer settings with input enabled only for tab 0, marked as coming from a
     * livestream; nothing happens without a valid context.
     */
    private fun showConfigPrinter(tab: Int) {
        if (!ContextUtils.isValidContext(context)) return

        val popupConfigPrinter = PopupConfigPrinter.instance(PopupConfigPrinterListener())
        popupConfigPrinter.setEnableInput(tab == 0)
        popupConfigPrinter.setFromLivestream(true)

        activity?.run {
            popupConfigPrinter.show(this.supportFragmentManager, "")
        }
    }

    /**
     * Sends the customer details, page details, print fields, print size (default "80") and
     * comments as JSON in a local broadcast for the print screen to handle.
     */
    internal fun printComment(
        commentPrints: List<CommentDTO>,
        isBluetoothConnect: Boolean
    ) {
        if (viewModel.pageChannelDTO == null || viewModel.pageChannelDTO == null) return

        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        // The page here is matched on pid against the channel's pid for its name and avatar.
        val mPageDTO = Gson().fromJson<MutableList<PageDTO>>(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<PageDTO>>() {}.type
        )?.firstOrNull { it.pid == viewModel.pageChannelDTO!!.pid }

        val printFields = viewModel.printSettingModel?.printFields ?: arrayListOf()

        intent.putExtra("name", viewModel.pageChannelDTO!!.name)
        intent.putExtra("phone", viewModel.pageChannelDTO!!.phone)
        intent.putExtra("color", Gson().toJson(viewModel.pageChannelDTO!!.colorComment))
        intent.putExtra("page", mPageDTO?.name)
        intent.putExtra("avatar", mPageDTO?.avatar)
        intent.putExtra("address", viewModel.pageChannelDTO!!.addresses)
        intent.putExtra("print_fields", Gson().toJson(printFields))
        intent.putExtra("print_size", viewModel.printSettingModel?.printSize ?: "80")

        // The printer type is Bluetooth when connected over Bluetooth, otherwise IP.
        if (isBluetoothConnect) {
            intent.putExtra(
                "select_printer_type", SettingsConstant.PrinterType.TYPE_BLUETOOTH.value
            )
        } else {
            intent.putExtra(
                "select_printer_type", SettingsConstant.PrinterType.TYPE_IP.value
            )
        }

        intent.putExtra("listComment", Gson().toJson(commentPrints))
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

        // Starts the same 6-second timer, so printing flags clear even if no print callback
        // arrives.
        postDelayPrinted.removeCallbacksAndMessages(null)
        postDelayPrinted.postDelayed(runnablePrinted, 6000L)
    }

    companion object {
        /**
         * Argument keys read back in initData.
         */
        const val KEY_LOAD_DETAIL_POST = "KEY_LOAD_DETAIL_POST"
        const val KEY_POST_NEW_COMMENT_MODEL = "KEY_POST_NEW_COMMENT_MODEL"
        const val KEY_REPLY_NEW_COMMENT_MODEL = "KEY_REPLY_NEW_COMMENT_MODEL"
        const val KEY_PAGE_CHANNEL_DTO = "KEY_PAGE_CHANNEL_DTO"
        const val KEY_IS_PERSONAL = "KEY_IS_PERSONAL"
        const val KEY_IS_LIVESTREAM = "KEY_IS_LIVESTREAM"
        const val KEY_IS_CLICK_FROM_QUOTE = "KEY_IS_CLICK_FROM_QUOTE"
        const val KEY_ID_POST_DETAIL = "KEY_ID_POST_DETAIL"
        const val KEY_ID_COMMENT_DETAIL = "KEY_ID_COMMENT_DETAIL"

        /**
         * Values of keyLoadComment: everything except VALUE_LOAD_ALL_COMMENT_POST is treated as
         * the single-customer mode.
         */
        const val VALUE_LOAD_USER_COMMENT_POST = "VALUE_LOAD_USER_COMMENT_POST"
        const val VALUE_LOAD_ALL_COMMENT_POST = "VALUE_LOAD_ALL_COMMENT_POST"

        const val VALUE_LIMIT_COMMENT = 10
        const val VALUE_LIMIT_REPLY = 3

        /**
         * Models are stored as JSON strings in the arguments; null models are left out so initData
         * skips them, and the callback is set on the instance only.
         */
        fun newInstance(
            keyLoadComment: String,
            postCommentNewModel: PostCommentNewModel?,
            replyComment: CommentNewModel?,
            pageChannelDTO: PageChannelDTO,
            isLivestream: Boolean,
            isPersonal: Boolean,
            isClickFromQuote: Boolean,
            detailPostId: String = "",
            commentDetailPostId: String = "",
            callback: DetailPostActionCallback,
        ): DetailPostFragment {
            val mFragment = DetailPostFragment()
            val args = Bundle()
            args.putString(KEY_LOAD_DETAIL_POST, keyLoadComment)
            postCommentNewModel?.let {
                args.putString(KEY_POST_NEW_COMMENT_MODEL, Gson().toJson(it))
            }

            replyComment?.let {
                args.putString(KEY_REPLY_NEW_COMMENT_MODEL, Gson().toJson(it))
            }

            args.putString(KEY_PAGE_CHANNEL_DTO, Gson().toJson(pageChannelDTO))
            args.putBoolean(KEY_IS_LIVESTREAM, isLivestream)
            args.putBoolean(KEY_IS_PERSONAL, isPersonal)
            args.putBoolean(KEY_IS_CLICK_FROM_QUOTE, isClickFromQuote)
            args.putString(KEY_ID_POST_DETAIL, detailPostId)
            args.putString(KEY_ID_COMMENT_DETAIL, commentDetailPostId)
            mFragment.arguments = args
            mFragment.callback = callback
            return mFragment
        }
    }

    /**
     * Host contract: close the screen, show or hide the input bar, and show or hide the quote box
     * above it.
     */
    interface DetailPostActionCallback {
        fun closeCallback(isSwitchTabMessenger: Boolean = false, mPostCommentNewModel: PostCommentNewModel?, msId: String? = "")

        fun displayInputBottom(isShow: Boolean)

        /**
         * isReplyComment true sends the next message as a reply, false as a private inbox; isEdit
         * marks an edit of the quoted comment.
         */
        fun showQuoteCommentView(
            post: PostCommentNewModel?,
            comment: CommentNewModel?,
            imagesComment: List<String>,
            isReplyComment: Boolean,
            isEdit: Boolean
        )

        fun hideQuote()
    }
}
