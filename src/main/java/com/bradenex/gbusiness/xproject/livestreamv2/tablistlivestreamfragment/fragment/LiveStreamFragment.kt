/*
 * Shows the active shop's list of live-stream posts and keeps it current. A first load in
 * doViewCreated fills listLiveStreamLiveData, whose observer shows the posts and then chains
 * background requests: summary data first, then on-resume data. Socket messages, two local
 * broadcasts and the events returned by the detail screen all go through handleNewMessageSocket or
 * the view model. These can move a post to the top, add one, or refresh the index. Search,
 * pull-to-refresh, load-more and swipe-to-delete also go back through the view model, and the
 * empty state switches between an intro panel and a prompt to link pages. Receivers and EventBus
 * are removed in onDestroyView, and the socket channel is unsubscribed in onDetach.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.constant.APIConstant
import com.bradenex.gbusiness.constant.Constants
import com.bradenex.gbusiness.databinding.DialogListLivestreamLayoutBinding
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.DetailLiveStreamV2Activity
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.SwipePostItemCallback
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter.IntroduceLiveStreamFunctionAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter.LiveStreamRVAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.popupaddpost.AddPostDialogFragment
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.LiveStreamItemData
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.gbusiness.xproject.settings.settingsview.SuccessSaveSettingsTooltip
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.api.RefreshHeader
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.FacebookInfor
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.socket.SocketGchatVM
import gchat.ghtk.gservice.utils.JSONUtils
import java.util.ArrayList
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The base fragment is given the view-model class through clazz and the layout through idLayout;
 * viewModel and binding used below come from it.
 */
class LiveStreamFragment :
    BaseFragment<ListLiveStreamViewModel, DialogListLivestreamLayoutBinding>(){

    /**
     * Last accepted search keyword. It only changes when the field holds at least three characters
     * or is cleared to an empty string. Refresh, load-more and the add-post callbacks pass it
     * along so they stay inside the current search.
     */
    var search: String = ""
    /**
     * Built once in initSocket and kept so onDetach can unsubscribe the same channel; it stays
     * null if initSocket never ran, and then onDetach skips the call.
     */
    private var subSocketChannel: String? = null
    /**
     * Set by the adapter click lambda after the detail screen has been launched for that row.
     */
    var positionPostOpened: Int = 0
    /**
     * Called by the close button; whoever hosts this fragment must assign it, otherwise the close
     * tap only logs.
     */
    var backListener: SetOnBackListener? = null
    /**
     * Main-looper handler used for the search debounce. removeCallbacksAndMessages(null) clears
     * every pending message on it, not just the last search.
     */
    var handler = Handler(Looper.getMainLooper())
    override var clazz = ListLiveStreamViewModel::class
    override val idLayout: Int
        get() = R.layout.dialog_list_livestream_layout
    /**
     * Created in setupViews and fed by onActivityResult, which is how the login button's callback
     * below gets the login result.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Filled lazily by getBaseControllerX and then reused for every login request.
     */
    private var baseControllerField: BaseController? = null

    /**
     * Lets the host react when the user taps the close button.
     */
    interface SetOnBackListener {
        fun callBack()
    }

    /**
     * Created in setupViews once the list has its layout manager. setLoaded is called after each
     * full page to re-arm it for the next load-more.
     */
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Kept as a field so the same callback instance is handed to ItemTouchHelper; its lambda maps
     * a swiped row to a delete request.
     */
    private var swipePostItemCallback: SwipePostItemCallback? = null
    /**
     * On a row tap, logs the action, opens the detail screen for that post, then remembers the row
     * position.
     */
    var liveStreamAdapter = LiveStreamRVAdapter() { itemType: String, postID: String, liveItem: LiveStreamDTO, position: Int ->
        LogUserUtils.setLog(
            ActionLogModel("lives_main_list", "", "Danh sách lives", "lives_list_enter"),
            view
        )
        showDetailLiveStreaming(itemType, postID, liveItem)
        positionPostOpened = position
    }
    /**
     * Only attached to the horizontal intro list when there are no posts to show.
     */
    var introPanelAdapter: IntroduceLiveStreamFunctionAdapter = IntroduceLiveStreamFunctionAdapter()

    /**
     * Swaps the search icon for the spinning mProgressSearch drawable while a search is pending,
     * and puts the static icon back otherwise. mProgressSearch is a property initialised at
     * construction, so it already exists by the time any view callback calls this.
     */
    fun showLoadingSearch(loading: Boolean) {
        if (loading) {
            mProgressSearch.setColor(ContextCompat.getColor(requireContext(), R.color.color_A2A2A5))
            binding.ivSearch.setImageDrawable(mProgressSearch)
            mProgressSearch.start()
        } else {
            binding.ivSearch.setImageResource(R.drawable.ic_search_gray_live)
            mProgressSearch.stop()
        }
    }

    /**
     * A single drawable reused for every search; start and stop only toggle its animation.
     */
    private val mProgressSearch = ProgressDrawable()

    /**
     * Socket view model obtained through Koin's viewModel delegate; it is used to subscribe and
     * unsubscribe the list channel.
     */
    private val socketViewMode: SocketGchatVM by viewModel()

    /**
     * Registers the receiver for socket broadcasts, then subscribes to the shop's list channel.
     * The channel name comes from a string-resource format with the shop g_code inserted. A
     * missing shop or g_code inserts an empty string instead of failing.
     */
    private fun initSocket() {
        val socketFilter = IntentFilter("moshop.ghtk.vn.ACTION_HANDLE_NEW_SOCKET_MESSAGE")
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(mHandleSocketMessageReceiver, socketFilter)
        }
        val channel = SharedPrefGChat.getAccountActive().shop?.g_code ?: ""
        val format = requireContext().getString(R.string.socket_subcribe_by_channel_list_live_stream)
        // Stored so the subscribe call here and the unsubscribe in onDetach use exactly the same
        // channel string.
        subSocketChannel = String.format(format, channel)
        socketViewMode.socketLiveData.subscribeByChannelChat(true, subSocketChannel!!, "", 4)
    }


    /**
     * Parses one socket payload and acts only on the list-posts event. The payload's data object
     * is turned into a LiveStreamDTO. A non-text post is moved to the top or appended. A post that
     * is both live and living also starts a background index refresh for every post id in the
     * adapter. Any parsing or mapping exception is caught and printed, so a malformed message is
     * dropped rather than crashing the receiver. The same path replays events returned from the
     * detail screen.
     */
    private fun handleNewMessageSocket(socketEvent: String) {
        try {
            val dataJson = JSONObject(socketEvent)
            val event = JSONUtils.getStringFromJSON("event", dataJson)
            if (StringUtils.isEmpty(event)) {
                return
            }
            if (event == "GHTK_list_livestream_posts") {
                val eventData = dataJson.getJSONObject("data")
                val liveStream = Gson().fromJson(
                    eventData.toString(),
                    LiveStreamItemData::class.java
                )
                val liveStreamDTO = ConvertDataLiveStream().convertDataLiveStream(liveStream)
                // Text posts never change position or get inserted from a socket event; only the
                // later live check can apply to other types.
                if (liveStreamDTO.type != LiveStreamDTO.PostType.Text.value) {
                    findPositionPost(
                        liveStreamDTO.postId ?: "",
                        liveStreamDTO
                    )
                }
                // Both conditions are required: a live post that has ended, or a living post of
                // another type, does not refresh the index.
                if (liveStreamDTO.type == LiveStreamDTO.PostType.Live.value
                    && liveStreamDTO.status == LiveStreamDTO.STATUS.LIVING.value
                ) {
                    startRequestDataChannels {
                        viewModel.getDataIndex(liveStreamAdapter.getParamPostsID())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the socket_message extra to handleNewMessageSocket. It drops the message when the
     * context is no longer valid or the extra is empty.
     */
    private val mHandleSocketMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!ContextUtils.isValidContext(context)) return
            val receiverMessage = intent.getStringExtra("socket_message")
            // The explicit null check lets Kotlin smart-cast receiverMessage to a non-null String
            // for the call below.
            if (!StringUtils.isEmpty(receiverMessage) && receiverMessage != null) {
                handleNewMessageSocket(receiverMessage)
            }
        }
    }
    /**
     * Views and LiveData observers are set up before the first getLiveStream call, so its result
     * always has an observer to land in. The socket is subscribed only after the first load has
     * been requested.
     */
    override fun doViewCreated(view: View) {
        setupViews()
        setUpRefreshLayout()
        // Selected page ids are joined with a trailing comma, for example pages 12 and 34 give
        // "12,34,". The same join is repeated for refresh broadcasts and load-more.
        val listPageId = StringBuilder("")
        for (pageId in viewModel.pagesID) {
            listPageId.append(pageId).append(",")
        }
        viewModel.getLiveStream("", "", listPageId.toString(), "")
        initSocket()
        Utils.logEventFirebase("tab_lives", Bundle(), context)
        // One receiver is registered for two actions; the single unregisterReceiver call in
        // onDestroyView removes it for both.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, IntentFilter("REFRESH_LIVE"))
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, IntentFilter("UPDATE_LIST_PAGE_LIVE"))
        }
    }

    /**
     * REFRESH_LIVE reloads the first page for the selected pages with no search keyword.
     * UPDATE_LIST_PAGE_LIVE only asks the view model to re-check whether pages exist; loginFb
     * sends that same action, so this fragment also reacts to its own login.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "REFRESH_LIVE" -> {
                    val listPageId = StringBuilder("")
                    for (pageId in viewModel.pagesID) {
                        listPageId.append(pageId).append(",")
                    }
                    viewModel.getLiveStream("", "", listPageId.toString(), "")
                }
                "UPDATE_LIST_PAGE_LIVE" -> {
                    viewModel.isHasFacebookPages()
                }
            }
        }
    }

    /**
     * Registered as a property initialiser because the Activity Result API needs the launcher
     * registered before the fragment is created. When the detail screen returns, its list_event
     * extra is a JSON array of socket payload strings. Each payload is replayed through
     * handleNewMessageSocket in order, for example two strings give two calls. The result code is
     * not checked, and a missing extra does nothing.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        val liveStreamList = result?.data?.getStringExtra("list_event")
        if (liveStreamList != null) {
            // The anonymous TypeToken subclass keeps the generic ArrayList element type, which
            // Gson needs to parse the array into strings.
            val itemType = object : TypeToken<ArrayList<String?>?>() {}.type
            val stringList = Gson().fromJson<ArrayList<String>>(liveStreamList, itemType)

            for (socketValue in stringList) {
                handleNewMessageSocket(socketValue)
            }
        }
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber is registered
     * twice. Unregistering happens in onDestroyView rather than onStop, so a restart without view
     * destruction hits the guard.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Undoes what onStart and doViewCreated set up: EventBus plus both local receivers. The socket
     * channel itself stays subscribed until onDetach.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(mHandleSocketMessageReceiver)
        }
    }

    /**
     * EventBus subscriber for string maps; it only acts on maps that contain the
     * detail_live_stream key. Optional keys are copied into the detail intent. phone is always
     * put, so it is null when absent. post_id also sets from and a post_type of live. The launch
     * goes through someActivityResultLauncher, so events returned by the detail screen are
     * replayed here too.
     */
    @Subscribe
    fun handlerEvent(data: Map<String, String>) {
        // Skips events delivered once the fragment is no longer attached, since the intent needs
        // an activity.
        if (context == null) return
        if (data.isNotEmpty() && data.containsKey("detail_live_stream")) {
            val intentDetail = Intent(activity, DetailLiveStreamV2Activity::class.java)
            if (data.containsKey("postId")) {
                intentDetail.putExtra(
                    "post_id",
                    data["postId"]
                )
                intentDetail.putExtra(
                    "from",
                    "live_stream"
                )
                intentDetail.putExtra("post_type", "live")
            }
            if (data.containsKey("channelId")) {
                intentDetail.putExtra("channelId", data["channelId"])
            }
            if (data.containsKey("detailPostId")) {
                intentDetail.putExtra("detailPostId", data["detailPostId"])
            }
            if (data.containsKey("commentDetailPostId")) {
                intentDetail.putExtra("commentDetailPostId", data["commentDetailPostId"])
            }
            intentDetail.putExtra("phone", data["phone"])

            if (data.containsKey("customer_name")) {
                intentDetail.putExtra("customer_name", data["customer_name"])
            }

            someActivityResultLauncher.launch(intentDetail)
        }
    }

    /**
     * Asks for confirmation before deleting, using a different message for live posts and other
     * posts. position must be a valid index into viewModel.listLiveStream. Only the right-hand
     * confirm action sends deleteLiveStrean; the left action just closes the popup. The list and
     * adapter are changed later, in the loadDeleteLiveStream observer, not here.
     */
    fun deleteLiveStream(postID: List<String>, position: Int) {
        val message =
            if (viewModel.listLiveStream[position].type == LiveStreamDTO.PostType.Live.value) {
                "Bạn chắc chắn muốn xóa bài livestream này không?"
            } else {
                "Bạn chắc chắn muốn xóa bài post này không?"
            }
        DialogUtils.showConfirmPopupV2(
            context,
            message,
            "Thông báo",
            "Bỏ qua",
            "Xác nhận",
            true,
            object : PopupNotification.OnActionListener {
                override fun onClickRightAction() {
                    viewModel.deleteLiveStrean(postID, position)
                }

                override fun onClickLeftAction() {
                }
            }
        )

    }

    /**
     * Wires every click, swipe, scroll and LiveData observer for the screen. It must run before
     * any load is requested, which doViewCreated ensures.
     */
    private fun setupViews() {
        binding.btnClose.setOnClickListener {
            backListener?.callBack()
            LogUserUtils.setLog(
                ActionLogModel("lives_main_list", "", "Danh sách lives", "lives_back"),
                view
            )
        }
        // The LinearLayoutManager cast a few lines below depends on the layout manager set up
        // here.
        RecyclerUtils.setupVerticalRecyclerView(context, binding.listLiveStream)
        binding.indicator.setupIndicator(4, 0)
        // The add-post row opens AddPostDialogFragment. When the dialog completes, the list
        // reloads with the current search and no page ids. callbackPage routes its page request to
        // the shared login popup.
        liveStreamAdapter.onClickListener = LiveStreamRVAdapter.OnClickListener {
            val dialogFragment = AddPostDialogFragment.newInstance {
                viewModel.getLiveStream("", "", "", search)
            }
            dialogFragment.callbackPage = object : AddPostDialogFragment.OnCallBack {
                override fun callBack() {
                    showPopupLoginFB()
                }
            }
            LogUserUtils.setLog(
                ActionLogModel("lives_main_list", "", "Danh sách lives", "add_page_lives"),
                view
            )
            showDialogFragment(dialogFragment)
        }
        binding.listLiveStream.adapter = liveStreamAdapter
        scrollListener =
            RecyclerViewLoadMoreScroll(
                binding.listLiveStream.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
            )
        // Swiped adapter positions are one ahead of viewModel.listLiveStream indexes, so swiping
        // adapter row 3 asks to delete list item 2. An empty list ignores the swipe.
        swipePostItemCallback = SwipePostItemCallback(
            requireContext(),
            binding.listLiveStream
        ) { position: Int ->
            if (viewModel.listLiveStream.isNotEmpty()) {
                val listPostDelete: MutableList<String> = mutableListOf()
                listPostDelete.add(viewModel.listLiveStream[position - 1].postId.toString())
                deleteLiveStream(listPostDelete, position - 1)
            }
        }

        ItemTouchHelper(swipePostItemCallback!!).attachToRecyclerView(binding.listLiveStream)

        // The same threshold is read back in the load-more observer to decide whether pull-up
        // load-more stays enabled.
        scrollListener!!.setVisibleThreshold(5)
        // Scroll-driven load-more always passes 10 as the last argument, whereas the pull-up
        // load-more in setUpRefreshLayout passes the current list size.
        scrollListener!!.setOnLoadMoreListener {
            val listPageId = StringBuilder("")
            for (pageId in viewModel.pagesID) {
                listPageId.append(pageId).append(",")
            }
            viewModel.loadMoreLiveStream("", "", listPageId.toString(), search, 10)
        }
        binding.listLiveStream.addOnScrollListener(scrollListener!!)
        // An error is treated as having no page. A success with null data counts as having pages,
        // because the null becomes true and is then negated to false.
        viewModel.hasFacebookPagesLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.ERROR -> updateStatusEmptyPost(true)
                Status.SUCCESS -> updateStatusEmptyPost(!(it.data ?: true))
                else -> {}
            }
        })
        // The success payload is the index that was deleted. The post is removed from the
        // view-model list and the adapter, and pull-up load-more follows the view model's current
        // enableLoadMore.
        viewModel.loadDeleteLiveStream.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { it1 ->
                        // The next swipe reads this list, so it loses the deleted post too.
                        viewModel.listLiveStream.removeAt(it1)
                        liveStreamAdapter.notiDelete(it1)
                        binding.refreshLayout.setEnableLoadMore(viewModel.enableLoadMore)
                        Utils.logEventFirebase(
                            "livestream_v2_xoa_post_thanh_cong",
                            Bundle(),
                            context
                        )
                    }
                }
                Status.ERROR -> Utils.logEventFirebase(
                    "livestream_v2_xoa_post_loi",
                    Bundle(),
                    context
                )
                else -> {}
            }
        })

        // Merges refreshed posts into the rows already shown, matched by postId. Seven fields are
        // copied in place and each changed row is notified with the new item as payload. Rows with
        // no match keep their data. index counts every row, so it stays equal to the row's
        // position in listLiveStream.
        viewModel.updateListLiveStreamLiveData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        var index = 0
                        for (item in liveStreamAdapter.listLiveStream) {
                            val itemNew = it.find { itemNew ->
                                itemNew.postId == item.postId
                            }
                            if (itemNew != null) {
                                item.type = itemNew.type
                                item.thumbnail = itemNew.thumbnail
                                item.page = itemNew.page
                                item.postCreatedTime = itemNew.postCreatedTime
                                item.status = itemNew.status
                                item.summary = itemNew.summary
                                item.title = itemNew.title
                                liveStreamAdapter.notifyItemChanged(index, itemNew)
                            }
                            index++
                        }
                        // Recomputed after the merge because a status or type change can start or
                        // end a live broadcast.
                        checkHasLiveStream(liveStreamAdapter.listLiveStream)
                    }
                }
                else -> {}
            }
        })

        // A first-page result replaces the adapter data. Load-more is enabled only when a full
        // page of 10 came back: 10 items enable it, 7 disable it. An empty or null page broadcasts
        // OPEN_SUGGEST_LIVESTREAM and shows the intro layout. In every success case the page
        // counter advances, the refresh spinner stops, and the summary request starts in the
        // background. On error, the search spinner and the refresh spinner both stop, and the
        // empty layout is shown.
        viewModel.listLiveStreamLiveData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        liveStreamAdapter.setData(it)
                        viewModel.enableLoadMore = it.size >= 10
                        if (viewModel.enableLoadMore) {
                            scrollListener!!.setLoaded()
                        }
                        checkHasLiveStream(it)
                    }
                    if (resource.data.isNullOrEmpty()) {
                        val intent = Intent("OPEN_SUGGEST_LIVESTREAM")
                        context?.let { context ->
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                        }
                        setupShowRequireLinkingPages(isHasLive = false)
                    } else {
                        setupShowRequireLinkingPages(isHasLive = true)
                    }
                    viewModel.increaseCountPage()
                    binding.refreshLayout.finishRefresh()
                    startRequestDataChannels {
                        viewModel.getDataSummary(
                            listPageData = resource.data ?: emptyList(),
                        )
                    }
                }
                Status.ERROR -> {
                    showLoadingSearch(false)
                    setupShowRequireLinkingPages(isHasLive = false)
                    binding.refreshLayout.finishRefresh()
                }
                Status.LOADING -> {
                    showLoadingSearch(false)
                }
                else -> {}
            }
        })

        // Appends the next page. Load-more stays enabled only if the page filled currentLimit.
        // Pull-up load-more stays on only while the whole list is below the scroll threshold of 5:
        // after the append, 3 posts keep it on and 12 turn it off, leaving scroll-driven loading
        // in charge. finishLoadMore runs on both success and error so the footer never stays
        // stuck.
        viewModel.loadMoreListLiveStreamLiveData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        liveStreamAdapter.addData(it)
                        viewModel.enableLoadMore = it.size >= viewModel.currentLimit
                        if (viewModel.enableLoadMore)
                            scrollListener!!.setLoaded()
                        binding.refreshLayout.setEnableLoadMore(
                            liveStreamAdapter.listLiveStream.size < scrollListener!!.visibleThreshold
                        )
                    }
                    viewModel.increaseCountPage()
                    binding.refreshLayout.finishLoadMore()
                }

                Status.ERROR -> {
                    binding.refreshLayout.finishLoadMore()
                }
                else -> {}
            }
        })

        // Second step of the chain started by the first-page load. Every adapter row is passed the
        // same summary result so the adapter can pick its own entry. After that, the on-resume
        // data request starts in the background.
        viewModel.dataSummaryLiveData.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val countPage =
                        liveStreamAdapter.itemCount
                    for (index in 0 until countPage) {
                        resource.data?.let {
                            liveStreamAdapter.updateDataSummary(index, it)
                        }
                    }
                    startRequestDataChannels {
                        viewModel.getDataOnResume(liveStreamAdapter.listLiveStream)
                    }

                }

                else -> {}
            }
        })
        // Reacts only when the text differs from the current search. Non-blank text shorter than
        // three characters is ignored and search keeps its old value. For example, "abc" schedules
        // a search in 2 seconds, and backspacing to "ab" then sends nothing new. Blank text
        // cancels any pending search and reloads the full list at once. The clear icon follows
        // whether the field is blank.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textSearch = s.toString()
                if (search != textSearch) {
                    if (textSearch.isNotBlank()) {
                        if (textSearch.length >= 3) {
                            search = s.toString()
                            searchPost(search)
                        }
                    } else {
                        handler.removeCallbacksAndMessages(null)
                        search = ""
                        viewModel.getLiveStream("", "", "", "")
                    }
                }
                binding.imageClearTextSearch.visibility =
                    if (textSearch.isBlank()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Clearing the text triggers afterTextChanged with blank text, which resets the search and
        // reloads.
        binding.imageClearTextSearch.setOnClickListener {
            binding.edtSearch.text?.clear()
        }

        // Opens the same add-post dialog as the list row, but without callbackPage, so this entry
        // point has no route to the login popup.
        binding.llAddOtherPost.setOnClickListener {
            val dialogFragment = AddPostDialogFragment.newInstance {
                viewModel.getLiveStream("", "", "", search)
            }
            showDialogFragment(dialogFragment)
        }
        // Opens the settings overview; its save callback shows the one-time success tooltip
        // anchored to this button.
        binding.llOverviewSettings.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel("lives_main_list", "", "Danh sách lives", "pages_general_setting_enter"),
                view
            )
            SettingsOverViewDialog.newInstance(false) { showSuccessSaveSettingsTooltip() }.show(
                childFragmentManager,
                "SettingsOverViewDialog"
            )
        }

        //Login FB
        mCallbackManager = CallbackManager.Factory.create()
        // The spread operator passes the permission array as the button's vararg list.
        binding.loginFacebookButton.setPermissions(*Constants.permission)
        // Tying the button to this fragment makes the login result come back to onActivityResult
        // here, which forwards it to mCallbackManager.
        binding.loginFacebookButton.setFragment(this)
        binding.loginFacebookButton.registerCallback(
            mCallbackManager!!,
            object : FacebookCallback<LoginResult> {
                // A successful login continues with getFbInfo, which fetches the profile before
                // the backend login.
                override fun onSuccess(loginResult: LoginResult) {
                    getFbInfo(loginResult)
                }

                // On an authorization error while a token is still present, the current Facebook
                // session is logged out. Other errors and a cancel do nothing.
                override fun onError(error: FacebookException) {
                    if (error is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            com.facebook.login.LoginManager.getInstance().logOut()
                        }
                    }

                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Fills the empty-state texts. With no page, it shows the no-page warning, and only shop
     * admins get an action that opens the login popup. With pages but no posts, it shows the
     * no-livestream warning and an action that opens the add-post dialog, with callbackPage routed
     * to the login popup.
     */
    private fun updateStatusEmptyPost(haveNoPage: Boolean) {
        if (haveNoPage) {
            binding.requireLinkingPagesTitleTV.setText(R.string.have_no_page_warning)
            binding.liveStreamDescriptionTV.setText(R.string.require_add_new_page)
            if (SharedPrefGChat.isShopAdmin()) {
                binding.linkingPagesActionTV.setText(R.string.add_page_action_title)
                binding.linkingPagesActionTV.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel("lives_link_page_scr", "", "Nút liên kết page", "link_page"),
                        view
                    )
                    showPopupLoginFB()
                }
                binding.linkingPagesActionTV.visibility = View.VISIBLE
            } else {
                binding.linkingPagesActionTV.visibility = View.GONE
            }
        } else {
            binding.requireLinkingPagesTitleTV.setText(R.string.have_no_livestream_warning)
            binding.liveStreamDescriptionTV.setText(R.string.require_livestream)
            binding.linkingPagesActionTV.setText(R.string.add_post_action_title)
            binding.linkingPagesActionTV.setOnClickListener {
                LogUserUtils.setLog(
                    ActionLogModel("lives_add_page_post_scr", "", "Nút Thêm Page/Post", "add_more_page_post"),
                    view
                )
                val dialogFragment = AddPostDialogFragment.newInstance {
                    viewModel.getLiveStream("", "", "", search)
                }
                dialogFragment.callbackPage = object : AddPostDialogFragment.OnCallBack {
                    override fun callBack() {
                        showPopupLoginFB()
                    }
                }
                showDialogFragment(dialogFragment)
            }
        }
    }

    /**
     * Broadcasts UPDATE_COUNT_LIVE with a flag, not a real count: 1 if any post is both live and
     * living, otherwise 0, so three living posts still send 1. requireContext means it must only
     * run while the fragment is attached.
     */
    private fun checkHasLiveStream(listPost: List<LiveStreamDTO>) {
        val hasLiveStream = listPost.find {
            it.status == LiveStreamDTO.STATUS.LIVING.value
                    && it.type == LiveStreamDTO.PostType.Live.value
        } != null
        val intent = Intent("UPDATE_COUNT_LIVE")
        intent.putExtra("count", if (hasLiveStream) 1 else 0)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Debounces the search: each call shows the spinner, drops any earlier pending request and
     * schedules a new one 2000 ms later. Only the last keyword typed within that window reaches
     * the view model.
     */
    private fun searchPost(keyword: String) {
        showLoadingSearch(true)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            viewModel.getLiveStream("", "", "", keyword)
        }, 2000)
    }

    /**
     * Pull-up load-more starts disabled and is turned on only by the observers. Pull-to-refresh
     * reloads the first page with the current search and no page ids. Pull-up passes the selected
     * page ids and the current list size as the last argument.
     */
    private fun setUpRefreshLayout() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context) as RefreshHeader)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getLiveStream("", "", "", search)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val listPageId = StringBuilder("")
            for (pageId in viewModel.pagesID) {
                listPageId.append(pageId).append(",")
            }
            viewModel.loadMoreLiveStream(
                "",
                "",
                listPageId.toString(),
                search,
                liveStreamAdapter.listLiveStream.size
            )

        }
    }

    /**
     * With no posts, it hides the list header and shows the intro panel. If checkPage is true, the
     * page check runs first and its observer then fills the empty-state text; otherwise the
     * no-page text is set directly. The intro scroll listener moves the indicator to the last
     * fully visible card and skips NO_POSITION, which is -1.
     */
    private fun setupShowRequireLinkingPages(isHasLive: Boolean, checkPage: Boolean = true) {
        if (!isHasLive) {
            if (checkPage) {
                viewModel.isHasFacebookPages()
            } else {
                updateStatusEmptyPost(true)
            }
            binding.layoutMotion.visibility = View.GONE
            binding.llAddOtherPost.visibility = View.GONE
            binding.introduceLayout.visibility = View.VISIBLE
            binding.nessIntroduce.visibility = View.VISIBLE
            binding.llOverviewSettings.visibility = View.INVISIBLE
            binding.liveStreamTitleIntroTV.visibility = View.VISIBLE
            binding.liveStreamTitleTV.visibility = View.INVISIBLE
            RecyclerUtils.setupHorizontalRecyclerView(context, binding.listPanelIntroRV)
            binding.listPanelIntroRV.adapter = introPanelAdapter
            binding.listPanelIntroRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        recyclerView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                    val lastCompletelyVisibleItemPosition =
                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                            ?: RecyclerView.NO_POSITION
                    if (lastCompletelyVisibleItemPosition >= 0) {
                        binding.indicator.setCurrentPositionSelected(lastCompletelyVisibleItemPosition)
                    }
                }
            })
        } else {
            // With posts, the list header and the settings button are shown and the intro panel is
            // hidden; the add-other-post row stays hidden in both branches.
            binding.layoutMotion.visibility = View.VISIBLE
            binding.llAddOtherPost.visibility = View.GONE
            binding.introduceLayout.visibility = View.GONE
            binding.nessIntroduce.visibility = View.GONE
            binding.llOverviewSettings.visibility = View.VISIBLE
            binding.liveStreamTitleIntroTV.visibility = View.INVISIBLE
            binding.liveStreamTitleTV.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the post type, its id and the whole item as Gson JSON to the detail screen. The
     * launcher means any events returned are replayed into this list.
     */
    fun showDetailLiveStreaming(itemType: String, postID: String, liveItem: LiveStreamDTO) {
        val intent = Intent(activity, DetailLiveStreamV2Activity::class.java)
        intent.putExtra("post_type", itemType)
        intent.putExtra("post_id", postID)
        intent.putExtra("live", Gson().toJson(liveItem))
        someActivityResultLauncher.launch(intent)
    }

    /**
     * Parent job shared by every background task started through startRequestDataChannels;
     * cancelling it would cancel all of them together.
     */
    var job: CompletableJob = Job()
    /**
     * Each call makes a new scope on Dispatchers.IO with the shared job, so the view-model calls
     * passed in run off the main thread.
     */
    private fun startRequestDataChannels(task: () -> Unit) {
        CoroutineScope(Dispatchers.IO + job).launch {
            task.invoke()
        }
    }

    /**
     * Requests the logged-in profile with id, name, email and picture. A missing id or name
     * becomes an empty string. The picture URL path is required, so if it is missing the
     * JSONException is swallowed and no backend login is sent. A null profile also sends nothing.
     * On success the profile is saved before loginFb is called.
     */
    fun getFbInfo(loginResult: LoginResult) {
        GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { me, _ ->
            try {
                if (me != null) {
                    val id = if (me.has("id")) me.getString("id") else ""
                    val userFullName = if (me.has("name")) me.getString("name") else ""
                    val userImageUrl =
                        me.getJSONObject("picture").getJSONObject("data").getString("url")
                    val facebookInfor = FacebookInfor()
                    facebookInfor.setAvatar(userImageUrl)
                    facebookInfor.setId(id)
                    facebookInfor.setName(userFullName)
                    SharedPrefGChat.saveFacebookInfor(facebookInfor)
                    loginFb(
                        loginResult.accessToken.token,
                        id, userFullName
                    )
                }
            } catch (e: JSONException) {
            }

        }.also {
            val parameters = Bundle()
            parameters.putString("fields", "id,name,email,picture")
            it.parameters = parameters
        }.executeAsync()
    }

    /**
     * Forwards every activity result to the Facebook callback manager; without this the login
     * button's callback never fires.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Asks another receiver to show the add-pages flow, tagging the request as coming from
     * livestream; nothing happens if the fragment has no context.
     */
    fun showPopupLoginFB() {
        val intent = Intent("show_add_pages")
        intent.putExtra("from","livestream")
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Creates the BaseController on first use with the current context and reuses it for later
     * logins.
     */
    protected fun getBaseControllerX(): BaseController? {
        if (baseControllerField == null) {
            baseControllerField = BaseController(context)
        }
        return baseControllerField
    }

    /**
     * Sends the Facebook id, name and user token, plus the active account's accessKey, as a POST
     * body to the backend login. On success it stores the login flag and the returned token. It
     * then re-checks pages in the background, broadcasts UPDATE_LIST_PAGE_LIVE, which this
     * fragment's own receiver also handles, and reloads the list with the current search. A failed
     * result shows the server message in an alert. A transport failure only hides the loading
     * view.
     */
    private fun loginFb(
        userToken: String?,
        mUserID: String,
        mUserName: String
    ) {
        showLoadingView()
        val ghtkToken = SharedPrefGChat.getAccountActive().accessKey
        val param = RequestParam()
        param.addParam("id", mUserID)
        param.addParam(
            "name",
            mUserName
        )
        param.addParam("access_token", userToken)
        param.addParam("ghtk_token", ghtkToken)
        param.addParam(
            "social_type",
            "facebook"
        )
        getBaseControllerX()?.doRequestWithBody(
            BaseControllerV2.TypeDomain.DOMAIN_WH,
            BaseControllerV2.TypeRequest.POST_METHOD,
            true,
            APIConstant.LOGIN_FB_V2,
            param.body,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        hideLoadingView()
                        //đăng nhập thành công
                        SharedPrefGChat.saveTokenWhenLoginFB(true)
                        SharedPrefGChat.saveFbToken(
                            BaseObj.getStringFromJSON(
                                "token",
                                result.jsonObject
                            )
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            viewModel.isHasFacebookPages()
                        }
                        val intent = Intent("UPDATE_LIST_PAGE_LIVE")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        viewModel.getLiveStream("", "", "", search)
                    } else {
                        hideLoadingView()
                        //đăng nhập không thành công
                        val mess = BaseObj.getStringFromJSON(
                            "message",
                            result.jsonObject
                        )
                        DialogUtils.showErrorAlertOnlyTitle(
                            activity,
                            "Đăng nhập không thành công",
                            mess,
                            "OK"
                        ) { }
                    }
                }

                override fun onFailure(msg: String) {
                    hideLoadingView()
                }
            })
    }

    /**
     * findChannel gives the row index, or a negative value when the post is not shown. A known
     * post is replaced and moved to the top, for example row 4 becomes row 0, and an unknown one
     * is appended. The live flag is broadcast again afterwards.
     */
    private fun findPositionPost(postID: String, post: LiveStreamDTO) {
        val position = liveStreamAdapter.findChannel(postID)
        if (position >= 0) {
            liveStreamAdapter.swapItemToTop(position, post)
        } else {
            liveStreamAdapter.addItem(post)
        }
        checkHasLiveStream(liveStreamAdapter.listLiveStream)
    }

    /**
     * Logs which screen the tab opens on. Loaded posts mean the list screen, and it returns early.
     * A known page means the add-page/post screen, with a re-check when no pages are selected.
     * Otherwise it is the link-page screen, with a re-check when pages are selected. Missing
     * LiveData values count as false.
     */
    fun openLivestreamTab() {
        val hasLivestream = viewModel.listLiveStreamLiveData.value?.data?.isNotEmpty() ?: false
        if (hasLivestream) {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_screen",
                    "",
                    "Tab livestreams",
                    "footer_lives_mng",
                    "{\"screen\":\"lives_list_scr\"}"
                ),
                view
            )
            return
        }
        val pageCount = viewModel.getUserSelectedPages()
        val hasPage = viewModel.hasFacebookPagesLiveData.value?.data ?: false
        if (hasPage) {
            if (pageCount.isEmpty()) {
                viewModel.isHasFacebookPages()
            }
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_screen",
                    "",
                    "Tab livestreams",
                    "footer_lives_mng",
                    "{\"screen\":\"add_page_post_scr\"}"
                ),
                view
            )
        } else {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_screen",
                    "",
                    "Tab livestreams",
                    "footer_lives_mng",
                    "{\"screen\":\"link_page_scr\"}"
                ),
                view
            )
            if (pageCount.isNotEmpty())
                viewModel.isHasFacebookPages()
        }
    }

    /**
     * The tooltip is shown only while SuccessSaveSettingsTooltip reports it has not been shown
     * yet.
     */
    internal fun showSuccessSaveSettingsTooltip() {
        val tooltip = SuccessSaveSettingsTooltip(requireContext())
        if (!tooltip.isTooltipShown) {
            tooltip.showToolTip(binding.llOverviewSettings, getString(R.string.success_save_settings_livestream))
        }
    }

    /**
     * Unsubscribes the channel built in initSocket, using the same arguments as the subscribe call
     * except for the false flag.
     */
    override fun onDetach() {
        super.onDetach()
        subSocketChannel?.let { socketViewMode.socketLiveData.subscribeByChannelChat(false, it, "", 4) }
    }
}
