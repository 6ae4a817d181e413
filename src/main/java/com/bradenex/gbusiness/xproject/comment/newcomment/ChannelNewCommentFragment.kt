/*
 * Shows one channel's posts and their comments in a RecyclerView. ChannelNewCommentViewModel holds
 * listPost and does the data work, while this fragment turns each adapter callback into a
 * viewmodel call and then redraws the affected post row, often with a named payload. Two local
 * broadcast streams feed it. Socket messages, filtered by the subscription name built in
 * initSocket, update viewmodel data. Print callbacks open a pending-printer dialog and restart a
 * 6-second timer that clears isPrinting flags. newInstance must fill the fields before
 * doViewCreated copies them into the viewmodel, and the receivers and socket subscription live
 * from the first view creation until onDetach.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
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
import com.bradenex.gbusiness.databinding.FragmentChannelNewCommentBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.toColorChannelLSDTO
import com.bradenex.gbusiness.xproject.callback.OnCountCallLog
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PopupActionMore
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PostNewCommentAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.popup.PopupConfigPrinter
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.PendingPrinterDialog
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.model.CreatePackageObj
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PayloadPrintModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.GhtkTime
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.video.PreviewVideoFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.socket.SocketGchatVM
import gchat.ghtk.gservice.utils.JSONUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils
import kotlin.reflect.KClass

/**
 * Takes its layout and viewmodel class from BaseFragment overrides, and exposes public entry
 * points for the host (sendReplyComment, sendPrivateInbox, printComment, goToQuoteCommentFacebook,
 * refreshPost) that act on the same listPost the adapter draws.
 */
class ChannelNewCommentFragment : BaseFragment<ChannelNewCommentViewModel, FragmentChannelNewCommentBinding>() {
    override val idLayout: Int
        get() = R.layout.fragment_channel_new_comment
    override var clazz: KClass<ChannelNewCommentViewModel> = ChannelNewCommentViewModel::class
    /**
     * Set only by newInstance and copied into the viewmodel in doViewCreated. Later reads go
     * through viewModel.getLive(), so changing this field afterwards has no effect.
     */
    private var isLive = false
    lateinit var postAdapter: PostNewCommentAdapter
    /**
     * The four setters copy the newInstance arguments into the viewmodel before initData is
     * called. setupRcvPost must come before initObserver because the observers use the lateinit
     * postAdapter, which throws if read before assignment.
     */
    override fun doViewCreated(view: View) {
        viewModel.setLive(isLive)
        viewModel.setPageChannel(channel)
        viewModel.setPostIdLive(postIdLivestream)
        viewModel.setPersonal(mIsPersonal)
        // doViewCreated runs again whenever the view is recreated while the fragment stays
        // attached. This flag stops the receivers and socket subscription from being added twice,
        // and onDetach clears it so a later attach registers them again.
        if (!isReceiverRegistered) {
            registerBroadcast()
            initSocket()
            isReceiverRegistered = true
        }
        viewModel.initData()
        setupRcvPost()
        initObserver()
    }


    private var isReceiverRegistered = false
    /**
     * Name of the socket channel this fragment subscribes to. The same value is used to
     * unsubscribe in onDetach and to accept only matching socket events in handleNewMessageSocket.
     */
    private var channelSocketName = ""
    private val socketViewModel: SocketGchatVM by koinViewModel()
    private fun initSocket() {
        val filter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mHandleSocketMessageReceiver, filter
            )
        }
        // Fills the resource format with the active shop's g_code minus its first character
        // (substring(1)), then the page channel and pid. An empty g_code makes substring(1) throw.
        channelSocketName = String.format(getString(R.string.socket_subcribe_by_channel_detail_user_new), SharedPrefGChat.getAccountActive().shop.g_code.substring(1), viewModel.getPageChannel().channel, viewModel.getPageChannel().pid)
        // A null channel is sent as an empty string. onDetach repeats this call with false and the
        // same name and trailing argument to end the subscription.
        socketViewModel.socketLiveData.subscribeByChannelChat(true, viewModel.getPageChannel().channel ?: "", channelSocketName, 1)
    }

    /**
     * Forwards the socket_message extra only when the receiving context is valid and the string is
     * neither null nor empty.
     */
    private val mHandleSocketMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ContextUtils.isValidContext(context)) {
                val socketMessage = intent.getStringExtra("socket_message")
                if (!StringUtils.isEmpty(socketMessage) && socketMessage != null) {
                    handleNewMessageSocket(socketMessage)
                }
            }
        }
    }

    /**
     * Returns early on the connect marker string, then parses the message as JSON. Only the one
     * listed event whose channel equals channelSocketName is acted on: the full JSONObject goes to
     * updateDataSocket and the host is told to refresh its order total. Malformed JSON is caught
     * and only printed.
     */
    private fun handleNewMessageSocket(jsonString: String) {
        if ("ACTION_SOCKET_CONNECT_SS" == jsonString) {
            return
        }
        try {
            val data = JSONObject(jsonString)
            val event = JSONUtils.getStringFromJSON("event", data)
            val channel = JSONUtils.getStringFromJSON("channel", data)

            // A message with no event field is dropped before the when.
            if (StringUtils.isEmpty(event))
                return
            when (event) {
                "moshop_new_message_detail_v2" -> {
                    if (channel == channelSocketName) {
                        viewModel.updateDataSocket(data)
                        mListener?.onUpdateTotalOrder()
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Main-thread handler used only for runnablePrinted. Every restart first calls
     * removeCallbacksAndMessages(null), so at most one clear-printing run is pending.
     */
    private val postDelayPrinted = Handler(Looper.getMainLooper())
    /**
     * Both print actions are routed to the same broadcastReceiver, which acts only on the
     * show-popup action.
     */
    private fun registerBroadcast() {
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
            )
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_SUCCESS")
            )
        }
    }

    /**
     * Public switch: while false, every print broadcast is ignored before any work, including the
     * timer restart.
     */
    var enablePrinter: Boolean = true
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context1: Context, intent: Intent) {
            if (!enablePrinter) {
                return
            }
            // Each show-popup broadcast restarts the 6000 ms timer, so isPrinting flags are
            // cleared 6 seconds after the latest print callback rather than the first.
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT") {
                try {
                    postDelayPrinted.removeCallbacksAndMessages(null)
                    postDelayPrinted.postDelayed(runnablePrinted, 6000)
                    intent.getIntExtra("exam", 0)
                    // Skipped for test broadcasts (is_ip_test true) or when data is absent;
                    // otherwise the data extra is decoded with Gson as a list of CreatePackageObj
                    // through the TypeToken.
                    if (!intent.getBooleanExtra("is_ip_test", false) && intent.getStringExtra("data") != null) {
                        val listType = object : TypeToken<ArrayList<CreatePackageObj>?>() {}.type
                        val listPendingComment =
                            Gson().fromJson<ArrayList<CreatePackageObj>>(
                                intent.getStringExtra("data"),
                                listType
                            )

                        if (listPendingComment.isNotEmpty()) {
                            // Each pending package becomes its own ChannelInLiveStreamDTO key,
                            // marked selected, carrying the customer's name, phone and optional
                            // color, mapped to a copy of its comments. linkedMapOf keeps broadcast
                            // order for the dialog.
                            val groupByChannel =
                                linkedMapOf<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                            for (item in listPendingComment) {
                                val chanel = ChannelInLiveStreamDTO()
                                val listCmt = arrayListOf<CommentDTO>()
                                listCmt.addAll(item.comment)
                                chanel.name = item.getCustomer_fullname()
                                chanel.phone = item.getCustomer_tel()
                                chanel.selected = true
                                item.colorObject?.let {
                                    chanel.color = it.toColorChannelLSDTO()
                                }
                                groupByChannel[chanel] = listCmt
                            }
                            // Only one pending-printer dialog is shown at a time
                            val instance = PendingPrinterDialog.instanceDialog
                            // A null instance counts as not showing, so the first broadcast always
                            // opens the dialog.
                            if (instance?.isShowing != true) {
                                PendingPrinterDialog
                                    .newInstance(groupByChannel, "") { _, _ ->
                                        // This version's dialog sets up the printer itself and hands back the
                                        // channels it printed; the pending CreatePackageObj keep no print status.
                                        val eventData = Bundle()
                                        eventData.putString("type", "ok")
                                        Utils.logEventFirebase("livestream_v2_list_chat_click_in_BL_loi", eventData, context1)
                                        // The whole list is redrawn because the dialog callback
                                        // does not say which rows changed.
                                        postAdapter.notifyDataSetChanged()
                                    }
                                    .show(childFragmentManager, PendingPrinterDialog.javaClass.name)
                            }
                        }
                    }
                    // Logged for every show-popup broadcast that passes enablePrinter, including
                    // test or empty ones, unless an exception was thrown above.
                    Utils.logEventFirebase("livestream_v2_list_chat_view_KH_TT_in_BL_loi", Bundle(), context1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showConfigPrinter(exam: Int) {
        if (ContextUtils.isValidContext(context)) {
            val popWarningPrint = PopupConfigPrinter.instance(object : PopupConfigPrinter.OnListenerConnection {
                override fun onSuccess() {}
                override fun onError() {}
            })
            popWarningPrint.setEnableInput(exam == 0)
            popWarningPrint.setFromLivestream(true)
            activity?.supportFragmentManager?.let {
                popWarningPrint.show(it, "")
            }
        }
    }

    /**
     * Creates the adapter with the personal flag and page avatar, wires scroll-driven paging and
     * visible-row refreshes, and installs the click callbacks. It must run before initObserver.
     */
    private fun setupRcvPost() {
        RecyclerViewUtils.setupVerticalRecyclerView(context, binding.rcvPost)
        postAdapter = PostNewCommentAdapter(viewModel.isPersonal(), viewModel.getPageChannel().avatar)
        binding.rcvPost.adapter = postAdapter
        // Keeps up to 20 off-screen post views bound so that scrolling back does not rebind them.
        binding.rcvPost.setItemViewCacheSize(20)
        binding.rcvPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws if a layout manager other than LinearLayoutManager is set, and
                // it yields null only when none is set; null positions skip paging.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition()
                // Paging happens only outside live mode. Reaching index 0 requests older posts
                // (direction "0"), and reaching the last index requests newer ones ("1"). For
                // example, with 10 posts and item 9 visible, direction "1" is sent. isLoading
                // blocks repeat requests until the post observer resets it.
                if (!viewModel.getLive()) {
                    if (firstVisibleItemPosition != null && firstVisibleItemPosition == 0 && !isLoading && viewModel.isEnableGetOldestPosts) {
                        isLoading = true;
                        viewModel.getListPost(viewModel.getPageChannel().channel, viewModel.getPageChannel().pid, "0", "", "")
                    } else if (lastVisibleItemPosition != null && lastVisibleItemPosition == viewModel.listPost.size - 1 && !isLoading && viewModel.isEnableGetNewestPosts) {
                        isLoading = true
                        viewModel.getListPost(viewModel.getPageChannel().channel, viewModel.getPageChannel().pid, "1", "", "")
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    // When scrolling stops, visible rows are rebound after a 500 ms delay. A new
                    // drag cancels that pending refresh so rows are not redrawn mid-scroll.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setDataForPostItem(recyclerView)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        rcvPostJob?.cancel()
                    }
                }
            }
        })
        // Every callback ends by redrawing only the post row it touched, usually after setting
        // mPositionComment so the adapter knows which comment inside the row changed. Most also
        // ask the host to hide any open quote.
        postAdapter.onClickListener = (object: PostNewCommentAdapter.OnClickPostNewEvent{
            override fun actionLoadMore(position: Int, isFullComment: Boolean) {
                // isFullComment true collapses the expanded comment list, and false loads more
                // comments. Both redraw the post row when the viewmodel finishes.
                if (isFullComment) {
                    viewModel.clearListComment(position) {
                        postAdapter.notifyItemChanged(position)
                    }
                } else {
                    viewModel.addMoreComment(position) { _ ->
                        postAdapter.notifyItemChanged(position)
                    }
                }
                mListener?.hideQuote()
            }

            override fun actionDealCallback(positionPost: Int, positionComment: Int) {
                // The !! requires that comment to exist with a non-null hasDeal. The logged action
                // reflects the state before dealComment toggles it: cancelling when a deal is
                // already set, offering otherwise.
                if (viewModel.listPost[positionPost].comment?.get(positionComment)?.hasDeal!!) {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "cancel_offer_cmt"
                        ), view
                    )
                } else {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "cmt_fb_in_chats",
                            "",
                            "Màn bình luận",
                            "offer_cmt"
                        ), view
                    )
                }
                viewModel.dealComment(positionPost, positionComment) { _ ->
                    postAdapter.mPositionComment = positionComment
                    // The deal-count payload lets the adapter update counters for mPositionComment
                    // without rebinding the whole post.
                    postAdapter.notifyItemChanged(positionPost, "PAYLOAD_REFRESH_COMMENT_DEAL_COUNT")
                }
                mListener?.hideQuote()
            }

            override fun actionShowAll(type: String, positionPost: Int) {
                mListener?.hideQuote()
                // A null comment asks the host for the post's full comment view with no comment
                // preselected.
                mListener?.showAllCommentPost(
                    type,
                    viewModel.listPost[positionPost],
                    null,
                    viewModel.getPageChannel(),
                    viewModel.getLive(),
                    viewModel.isPersonal()
                )
            }

            override fun actionReplyCallback(positionPost: Int, positionComment: Int) {
                // getOrNull passes null instead of throwing when the comment index is out of
                // range.
                mListener?.showAllCommentPost(
                    "VALUE_LOAD_USER_COMMENT_POST",
                    viewModel.listPost[positionPost],
                    viewModel.listPost[positionPost].comment?.getOrNull(positionComment),
                    viewModel.getPageChannel(),
                    viewModel.getLive(),
                    viewModel.isPersonal()
                )
                val action = ActionLogModel(
                    "cmt_fb_in_chats",
                    "",
                    "Màn bình luận",
                    "reply_id_cus"
                )
                try {
                    val params = HashMap<String, String>()
                    params["count"] = (viewModel.listPost[positionPost].comment?.get(positionComment)?.totalReply ?: 0).toString()
                    JSONObject(params).toString()
                } catch (e: Exception){
                    e.printStackTrace()
                }
                LogUserUtils.setLog(action, view)
                mListener?.hideQuote()
            }

            override fun actionSendPrivateCallback(positionPost: Int, positionComment: Int) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "reply_mess"
                    ), view
                )
                // A comment not yet inboxed opens the inbox quote, with the post image URLs, only
                // within 7 days of its time, and shows an error otherwise. Already inboxed or
                // missing comments go to checkTime, whose callback hides the quote.
                val comment = viewModel.listPost[positionPost].comment?.get(positionComment)
                if (comment != null && !comment.isInboxed){
                    if (!GhtkTime.isIn7DayDistance(comment.time)){
                        showErrorMessage("Thông báo", "Bạn chỉ được inbox qua bình luận trong vòng 7 ngày từ khi khách hàng bình luận.")
                    } else {
                        mListener?.showQuoteInboxFacebook(
                            viewModel.listPost[positionPost],
                            viewModel.listPost[positionPost].comment?.get(positionComment)!!,
                            viewModel.listPost[positionPost].images.map { it.url }
                        )
                    }
                } else {
                    viewModel.checkTime { _ ->
                        mListener?.hideQuote()
                    }
                }
            }

            override fun actionPrintCallback(
                data: CommentNewModel,
                positionComment: Int,
                dataPost: PostCommentNewModel,
                positionPost: Int
            ) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "print_cmt"
                    ), view
                )
                // Printing waits for the post's live stream settings. Only then is the comment
                // marked isPrinting and the list redrawn; runnablePrinted clears the flag once the
                // print timer fires.
                viewModel.getDetailSettingLiveStream(dataPost.id) {
                    data.isPrinting = true
                    postAdapter.notifyDataSetChanged()
                }
                mListener?.hideQuote()
            }

            override fun actionMoreCallback(positionPost: Int, positionComment: Int, id: String) {
                when(id){
                    // LIKE is sent only for an existing comment. COPY, HIDE and DELETE act on the
                    // given position directly.
                    LIKE -> {
                        val comment = viewModel.listPost[positionPost].comment?.get(positionComment)
                        // The like reaction is sent only when the comment exists.
                        if (comment != null) {
                            viewModel.reactionComment(positionPost, positionComment, LIKE) { _, _ ->
                                postAdapter.mPositionComment = positionComment
                                postAdapter.notifyItemChanged(positionPost)
                            }
                        }
                    }
                    COPY -> {
                        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("", viewModel.listPost[positionPost].comment?.get(positionComment)?.text?.trim().toString())
                        clipboard.setPrimaryClip(clip)
                        showCustomToast("Đã sao chép thành công nội dung bình luận!")

                    }
                    HIDE -> {
                        val comment = viewModel.listPost[positionPost].comment?.get(positionComment)
                        // The comment is captured before the request, and the toast text is chosen
                        // from its hide value as read when the callback runs.
                        viewModel.reactionComment(positionPost, positionComment, HIDE) { _, _ ->
                            if (comment?.hide == true) {
                                showCustomToast("Đã bỏ ẩn nội dung bình luận")
                            } else {
                                showCustomToast("Đã ẩn nội dung bình luận!")
                            }
                            postAdapter.mPositionComment = positionComment
                            postAdapter.notifyItemChanged(positionPost)
                        }
                    }
                    DELETE -> {
                        DialogUtils.showConfirmPopup(activity, "Bạn có chắc chắn muốn xoá bình luận?", "Xoá bình luận", "Huỷ", "Xoá", true, object : PopupNotification.OnActionListener {
                            override fun onClickLeftAction() {
                            }

                            override fun onClickRightAction() {
                                // Runs only after the user confirms through the right button. The
                                // row refresh is delayed 500 ms and cancels any earlier pending
                                // delete refresh, so rapid deletes redraw only once.
                                viewModel.reactionComment(positionPost, positionComment, DELETE) { _, _ ->
                                    mDeleteCommentJob?.cancel()
                                    mDeleteCommentJob = null
                                    mDeleteCommentJob = lifecycleScope.launch {
                                        delay(500)
                                        postAdapter.mPositionComment = positionComment
                                        postAdapter.notifyItemChanged(positionPost)
                                    }
                                }
                            }
                        })
                    }
                }
                mListener?.hideQuote()
            }

            override fun showActionMoreCallback(
                data: CommentNewModel,
                positionComment: Int,
                positionPost: Int
            ) {
                mListener?.hideQuote()
                // The popup is told it comes from the post list and whether the account is
                // personal. Any action chosen there just closes it and redraws the post row.
                val popupActionMore = PopupActionMore.instance()
                popupActionMore.setData(data)
                popupActionMore.setFrom("LIST_POST")
                popupActionMore.setPersonal(viewModel.mIsPersonal)
                popupActionMore.listener = (object : PopupActionMore.SetOnClickListener {
                    override fun callback(id: String) {
                        popupActionMore.dismiss()
                        postAdapter.mPositionComment = positionComment
                        postAdapter.notifyItemChanged(positionPost)
                    }
                })
                showDialogFragment(popupActionMore)
            }

            override fun hideQuote() {
                mListener?.hideQuote()
            }

            override fun actionAddListReplyCallback(positionPost: Int, positionComment: Int) {
                // Loads replies for one comment and redraws only that comment's reply area through
                // the reply payload.
                viewModel.getListReply(positionPost, positionComment) {
                    postAdapter.mPositionComment = positionComment
                    postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION_REPLY_COMMENT")
                }
                mListener?.hideQuote()
            }

            override fun actionShowImageCallback(
                listImage: ArrayList<ImageItemModel>,
                image: ImageItemModel
            ) {
                // Videos open in the player and anything else opens the image viewer. The type
                // check is case-sensitive, so only the exact lowercase "video" counts here.
                if (image.type == "video") {
                    playVideo(image)
                } else {
                    onImagePreview(listImage)
                }
                mListener?.hideQuote()

            }

            override fun actionShowImagePostCallback(
                listImage: ArrayList<ImageItemModel>,
                image: ImageItemModel
            ) {
                // Post images are compared against the uppercase "VIDEO" type, unlike the comment
                // image callbacks, and the match is case-sensitive.
                if (image.type == "VIDEO") {
                    playVideo(image)
                } else {
                    onImagePreview(listImage)
                }
                mListener?.hideQuote()

            }


            override fun actionShowImageCommentCallback(
                listImage: ArrayList<ImageItemModel>,
                image: ImageItemModel
            ) {
                if (image.type == "video") {
                    playVideo(image)
                } else {
                    onImagePreview(listImage)
                }
                mListener?.hideQuote()
            }

            override fun actionShowErrorCallback(msg: String) {
                // Error text from the adapter is shown as an alert and does not hide the quote.
                DialogUtils.showErrorAlert(context, msg)
            }
        })
    }

    /**
     * Holds the pending delayed refresh after a delete so that a newer delete can cancel it.
     */
    private var mDeleteCommentJob: Job? = null

    /**
     * Host callback assigned by newInstance. Every use is null-safe, so without it the actions
     * still run but nothing is reported to the host.
     */
    var mListener : OnCountCallLog? = null
    private var mShowMessageViewJob: Job? = null
    /**
     * Shows the banner for 3 seconds. A new message cancels the earlier hide job, so the banner
     * stays a full 3 seconds after the latest call.
     */
    fun showCustomToast(msg: String) {
        binding.tvSuccessfullySave.text = msg
        binding.llSavedMessage.visibility = View.VISIBLE
        mShowMessageViewJob?.cancel()
        mShowMessageViewJob = lifecycleScope.launch {
            delay(3000)
            binding.llSavedMessage.visibility = View.GONE
        }
    }

    /**
     * Drops items whose type is video in any letter case and passes the remaining URLs to the
     * image viewer in the image_url extra.
     */
    private fun onImagePreview(mImages: ArrayList<ImageItemModel>) {
        val intent = Intent(context, ShowListImageActivity::class.java)
        val imageArr = arrayListOf<String>()
        mImages.filter { !it.type.equals("video", ignoreCase = true) }.forEach {
            imageArr.add(it.url)
        }
        intent.putStringArrayListExtra("image_url", imageArr);
        context?.startActivity(intent)
    }

    /**
     * Adds the player as a full-screen dialog fragment to the activity's fragment manager.
     * commitAllowingStateLoss avoids an exception after state is saved, at the cost of the
     * transaction being lost then.
     */
    private fun playVideo(image: ImageItemModel) {
        val videoFragment = PreviewVideoFragment.newInstance(image.url)
        videoFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault)
        activity?.let {
            it.runOnUiThread {
                val transaction = it.supportFragmentManager.beginTransaction()
                transaction.add(
                    videoFragment,
                    videoFragment.javaClass.toString()
                )
                transaction.commitAllowingStateLoss()
            }
        }
    }

    // Clears the "printing" state of comments once the print callback window has passed
    private val runnablePrinted = Runnable {
        // Walks every comment of every post. Each one still flagged isPrinting is reset, its print
        // count is reported with the comment and post ids, and its post row is redrawn with a
        // PayloadPrintModel carrying the comment index. mPositionComment is set to -1 at the end.
        viewModel.listPost.forEachIndexed { positionPost, item ->
            item.comment?.forEachIndexed { positionComment, itemComment ->
                if (itemComment.isPrinting) {
                    itemComment.isPrinting = false
                    viewModel.setCountPrintComment(itemComment.mId, item.id) { }
                    postAdapter.notifyItemChanged(positionPost, PayloadPrintModel(positionComment))
                }
            }
        }
        postAdapter.mPositionComment = -1
    }

    /**
     * Sends the print request as a local broadcast carrying the channel's contact data, the
     * matching stored page's name and avatar (null when no stored page has this pid), the print
     * settings, the printer type and the comments as JSON. It then restarts the 6-second
     * clear-printing timer, like a print callback does.
     */
    fun printComment(commentPrints: List<CommentDTO?>?, isBluetoothConnect: Boolean) {
        val task = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        val listPage: List<PageDTO> = Gson().fromJson<List<PageDTO>>(
            SharedPrefGChat.getUserSocialPagesV3(),
            object : TypeToken<List<PageDTO>>() {}.type
        )
        val page = listPage.firstOrNull{
            it.pid == viewModel.getPageChannel().pid
        }
        val printFields = viewModel.mPrintSettingModel.printFields
        task.putExtra("name", viewModel.getPageChannel().name)
        task.putExtra("phone", viewModel.getPageChannel().phone)
        task.putExtra("color", Gson().toJson(viewModel.getPageChannel().colorComment))
        task.putExtra("page", page?.name)
        task.putExtra("avatar", page?.avatar)
        task.putExtra("address", viewModel.getPageChannel().addresses)
        task.putExtra("print_fields", Gson().toJson(printFields))
        task.putExtra("print_size", viewModel.mPrintSettingModel.printSize)
        // The flag selects the Bluetooth printer type; any other case is sent as an IP printer.
        if (isBluetoothConnect) {
            task.putExtra("select_printer_type", SettingsConstant.PrinterType.TYPE_BLUETOOTH.value)
        } else {
            task.putExtra("select_printer_type", SettingsConstant.PrinterType.TYPE_IP.value)
        }
        val gson = Gson()
        task.putExtra("listComment", gson.toJson(commentPrints))
        context?.let { it1 ->
            LocalBroadcastManager.getInstance(it1)
                .sendBroadcast(task)
        }
        postDelayPrinted.removeCallbacksAndMessages(null)
        postDelayPrinted.postDelayed(runnablePrinted, 6000)
    }

    /**
     * Set when a paging request starts and cleared by the post observer, so one scroll burst sends
     * one request.
     */
    private var isLoading = false
    private var channel: PageChannelDTO = PageChannelDTO()
    private var mIsPersonal = false
    private var postIdLivestream: String = ""
    private fun initObserver() {
        // A socket update sets mIsSocket. The next emission is then skipped and the flag reset,
        // leaving the current scroll position and isLoading unchanged.
        viewModel.getPostData().observe(viewLifecycleOwner) { listPostCommentNewModels ->
            if (viewModel.mIsSocket) {
                viewModel.mIsSocket = false
                return@observe
            }
            isLoading = false
            postAdapter.refreshData(listPostCommentNewModels, viewModel.mDirection)
            // Direction "1" keeps the position. "0" scrolls to size-1-oldSizePosts: for example,
            // 30 posts after loading with oldSizePosts 10 scrolls to 19. "-1" scrolls to the jump
            // target's index, or to size/2 when it is absent (9 posts gives 4).
            when(viewModel.mDirection){
                "1" -> {
                }
                "0" -> {
                    if (listPostCommentNewModels.isNotEmpty())
                        binding.rcvPost.scrollToPosition(listPostCommentNewModels.size - 1 - viewModel.oldSizePosts)
                }
                "-1" -> {
                    if (listPostCommentNewModels.isNotEmpty()){
                        val index = listPostCommentNewModels.size / 2
                        val jumpIndex =  listPostCommentNewModels.indexOfFirst { it.id == viewModel.jumpPostCommentNewModel?.id }.takeIf { it != -1 } ?: index
                        binding.rcvPost.scrollToPosition(jumpIndex)
                    }
                }
            }
            // After any list refresh, the visible rows are rebound once the 500 ms debounce ends.
            setDataForPostItem(binding.rcvPost)
        }
        // A notice for the last post only refreshes that row. Any other non-negative index is
        // removed and an item inserted at the end, which moves the post to the bottom. A negative
        // index just inserts at the end. For example, with 5 posts, index 4 refreshes and index 2
        // moves to the end; both of those last cases then scroll to the bottom.
        viewModel.notifyIndexData.observe(viewLifecycleOwner){ position ->
            when {
                position == viewModel.getListPosts().size - 1 -> {
                    postAdapter.mPositionComment = position
                    postAdapter.notifyItemChanged(position, "PAYLOAD_REFRESH_COMMENT_DEAL_COUNT")
                }
                position!! >= 0 -> {
                    postAdapter.notifyItemRemoved(position)
                    postAdapter.notifyItemInserted(postAdapter.itemCount - 1)
                    binding.rcvPost.scrollToPosition(postAdapter.itemCount - 1)
                }
                position < 0 -> {
                    postAdapter.notifyItemInserted(postAdapter.itemCount - 1)
                    binding.rcvPost.scrollToPosition(postAdapter.itemCount - 1)
                }
            }
        }
        // Redraws the post row's counters after a comment was deleted from it.
        viewModel.notifyItemDeleteData.observe(viewLifecycleOwner) { position ->
            postAdapter.mPositionComment = position
            postAdapter.notifyItemChanged(position, "PAYLOAD_REFRESH_COMMENT_DEAL_COUNT")
        }
    }

    private var rcvPostJob: Job? = null
    /**
     * Debounced rebind of the visible rows: each call cancels the previous job and waits 500 ms.
     * With first 3 and last 6, notifyItemRangeChanged(3, 4) runs. A -1 position from an empty list
     * fails the guard and nothing happens.
     */
    private fun setDataForPostItem(rcv: RecyclerView) {
        rcvPostJob?.cancel()
        rcvPostJob = lifecycleScope.launch {
            delay(500)
            val layoutManager = rcv.layoutManager as? LinearLayoutManager ?: return@launch
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()
            if (first >= 0 && last >= first) {
                rcv.adapter?.notifyItemRangeChanged(first, last - first + 1)
            }
        }
    }

    /**
     * Does nothing unless both the post and the comment are found by id. Otherwise it builds
     * placeholder replies (one for non-empty text plus one per image path), each with
     * sendingStatus 0 and a fresh local id, and places them before the existing replies. Each is
     * then sent; its result is matched back by sendingIdLocal because indexes may shift, and the
     * status and server id are copied in.
     */
    fun sendReplyComment(
        message: String,
        pathsImage: List<String>,
        post: PostCommentNewModel,
        comment: CommentNewModel
    ) {
        val positionParent =
            viewModel.listPost.withIndex().find { it.value.id == post.id }?.index ?: -1
        val positionComment = viewModel.listPost.withIndex().find { it.value.id == post.id }?.value?.comment.let {
            it?.withIndex()?.find { item -> item.value.id == comment.id }?.index ?: -1
        }
        if (positionParent != -1 && positionComment != -1) {
            val listAdd = arrayListOf<ReplyCommentModel>()
            if (message.isNotEmpty()){
                val model = ReplyCommentModel()
                model.sendingStatus = 0
                model.text = message
                model.sendingIdLocal = gchat.ghtk.gservice.utils.Utils.getIdLoading().toString()
                model.images = arrayListOf()
                listAdd.add(model)
            }
            pathsImage.forEach {
                val model = ReplyCommentModel()
                model.sendingStatus = 0
                model.text = ""
                model.sendingIdLocal = gchat.ghtk.gservice.utils.Utils.getIdLoading().toString()
                model.images = arrayListOf<ImageItemModel>().apply {
                    add(ImageItemModel().apply { url = it })
                }
                listAdd.add(model)
            }
            viewModel.listPost[positionParent].comment?.get(positionComment)?.apply { reply = listAdd + reply }
            postAdapter.mPositionComment = positionComment
            postAdapter.notifyItemChanged(positionParent, "PAYLOAD_ACTION_REPLY_COMMENT")
            listAdd.forEach {
                viewModel.processReplyImage(comment, it) { model: ReplyCommentModel ->
                    val index =
                        viewModel.listPost[positionParent].comment?.get(positionComment)?.reply?.withIndex()?.find { item -> item.value.sendingIdLocal == model.sendingIdLocal }?.index
                    if (index != null) {
                        // A status of -1 is treated as a failed send, and its message is shown
                        // while the status is still copied so the row can reflect the failure.
                        if (model.sendingStatus == -1){
                            DialogUtils.showErrorAlert(context, model.sendingResultMessage)
                        }
                        viewModel.listPost[positionParent].comment?.get(positionComment)?.reply?.get(
                            index
                        )?.sendingStatus = model.sendingStatus
                        viewModel.listPost[positionParent].comment?.get(positionComment)?.reply?.get(
                            index
                        )?.id = model.id
                        postAdapter.mPositionComment = positionComment
                        postAdapter.mPositionCommentReply = index
                        postAdapter.notifyItemChanged(positionParent,
                            "PAYLOAD_ACTION_REFRESH_REPLY_COMMENT")
                    }
                }
            }
        }
    }

    /**
     * Requires a comment and a non-empty message. On success the host opens the message tab for
     * msid, every comment in the post with the same mId is marked inboxed and its row redrawn. On
     * failure the message is shown as an error.
     */
    fun sendPrivateInbox(
        message: String?,
        postCommentNewModel: PostCommentNewModel,
        commentNewModel: CommentNewModel?
    ) {
        if (commentNewModel != null && !message.isNullOrEmpty()) {
            viewModel.sendPrivateInbox(commentNewModel, message) { isSuccess, msg, msid ->
                if (isSuccess) {
                    mListener?.showTabMessage(msid)
                    postCommentNewModel.comment?.forEachIndexed { index, item ->
                        if (commentNewModel.mId == item.mId) {
                            item.isInboxed = true
                            val positionPost = viewModel.listPost.indexOfFirst { it.id == postCommentNewModel.id }
                            if (positionPost != -1) {
                                postAdapter.mPositionComment = index
                                postAdapter.notifyItemChanged(positionPost,
                                    "PAYLOAD_ACTION_REPLY_COMMENT")
                            }
                        }
                    }
                } else {
                    showErrorMessage("Oops!!!", msg)
                }
            }
        }
    }

    /**
     * Turns on newest-post paging and records the jump target, then loads around model.lastId with
     * direction -1. Only live mode also passes the post id. The post observer later scrolls to
     * that post.
     */
    fun goToQuoteCommentFacebook(model: PostCommentNewModel) {
        viewModel.isEnableGetNewestPosts = true
        viewModel.jumpPostCommentNewModel = model
        if(viewModel.getLive())
            viewModel.getListPost(viewModel.getPageChannel().channel, viewModel.getPageChannel().pid, (-1).toString(), model.lastId, model.id)
        else viewModel.getListPost(viewModel.getPageChannel().channel, viewModel.getPageChannel().pid, (-1).toString(), model.lastId, "")
    }

    /**
     * Copies the fresh totals and comments into the listed post with the same id and redraws its
     * counters. A post no longer in the list is ignored.
     */
    fun refreshPost(post: PostCommentNewModel) {
        viewModel.getPostDetails(post) {
            val index = viewModel.listPost.withIndex().find { item -> item.value.id == it.id }?.index
            if (index != null) {
                viewModel.listPost[index].totalComment = it.totalComment
                viewModel.listPost[index].totalDeal = it.totalDeal
                viewModel.listPost[index].comment = it.comment
                postAdapter.notifyItemChanged(index, "PAYLOAD_REFRESH_COMMENT_DEAL_COUNT")
            }
        }
    }

    fun updateDealFromListOrderDialog(postId: String) {
        // indexOfFirst gives -1 when the post is not listed, and that value is passed on
        // unchanged.
        val postIndex = viewModel.getListPosts().indexOfFirst { it.id == postId }
        viewModel.getDetailPost(postId, postIndex)
    }

    /**
     * Undoes the registrations made in doViewCreated with the same receivers and socket name, and
     * clears the flag so a later attach registers again.
     */
    override fun onDetach() {
        super.onDetach()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mHandleSocketMessageReceiver)
        }
        socketViewModel.socketLiveData.subscribeByChannelChat(false, viewModel.getPageChannel().channel ?: "", channelSocketName, 1)
        isReceiverRegistered = false
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending clear-printing run while stopped. Any isPrinting flags then stay set
        // until a later print call restarts the timer.
        postDelayPrinted.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Action ids matched in actionMoreCallback and passed to reactionComment.
         */
        val LIKE = "like"
        val COPY = "copy"
        val HIDE = "hide"
        val DELETE = "delete"

        /**
         * Parses the channel JSON first. If parsing fails or yields null, the exception is printed
         * and the later assignments are skipped, so the fragment keeps an empty PageChannelDTO, no
         * listener, isLive false, an empty live post id and a non-personal mode.
         * onUpdateCountTotalOrder is not stored.
         */
        fun newInstance(
            pageChannel: String,
            listener: OnCountCallLog,
            isLivestream: Boolean,
            postIdLive: String,
            isPersonal: Boolean,
            onUpdateCountTotalOrder: ((String) -> Unit)? = null
        ): ChannelNewCommentFragment {
            val channelNewCommentFragment = ChannelNewCommentFragment()
            try {
                channelNewCommentFragment.channel = (Gson().fromJson<Any>(
                    pageChannel,
                    PageChannelDTO::class.java
                ) as PageChannelDTO?)!!
                channelNewCommentFragment.mListener = listener
                channelNewCommentFragment.isLive = isLivestream
                channelNewCommentFragment.postIdLivestream = postIdLive
                channelNewCommentFragment.mIsPersonal = isPersonal
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return channelNewCommentFragment
        }
    }
}
