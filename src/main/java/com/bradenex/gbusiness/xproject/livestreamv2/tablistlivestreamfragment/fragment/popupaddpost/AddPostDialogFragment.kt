/*
 * Shows a dialog where the user picks pages from a dropdown popup, browses and searches a paged
 * list of their posts, ticks posts, and asks the view model to add them to the live stream list.
 * doViewCreated registers a local broadcast receiver, builds the popup, the adapters and the
 * LiveData observers, then loads pages and posts after a one second delay. Page choices are edited
 * in pagesSelectedGroup; submit commits them into pagesSelectedCache and reloads posts, while
 * dismissPopup rolls the group back to the cache. Ticked post IDs collect in viewModel.listPost,
 * the confirm button mirrors their count, and a successful add runs callback and closes the
 * dialog.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment.popupaddpost

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.base.PopupNotification
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.PopupSelectAddPostLayoutBinding
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.ProductItemLiveStreamAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter.GeneralPostAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter.PageAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO
import com.bradenex.gbusiness.xproject.model.LogLiveStreamSuggestModel
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils

import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * callback runs only after a successful add, when the user taps the right action of the success
 * popup.
 */
class AddPostDialogFragment(var callback: () -> Unit) :
    BaseDialogFragment<AddPostViewModel, PopupSelectAddPostLayoutBinding>() {

    /**
     * Called when the add page button is tapped; while it is null the tap only writes a log entry.
     */
    var callbackPage: OnCallBack? = null

    companion object {
        fun newInstance(callback: () -> Unit): AddPostDialogFragment {
            val fragment = AddPostDialogFragment(callback)
            return fragment
        }
    }

    override val idLayout: Int
        get() = R.layout.popup_select_add_post_layout

    override var clazz: KClass<AddPostViewModel> = AddPostViewModel::class

    var pageAdapter: PageAdapter? = null
    var postsAdapter: GeneralPostAdapter? = null
    /**
     * When this is 1, confirming a successful add also logs the distinct pages and the posts that
     * were added.
     */
    var from = 0
    var popupWindow: PopupWindow? = null
    var search = ""
    /**
     * True means the next tap on the page selector opens the popup; false means it closes it.
     */
    var isShowPopup = true
    /**
     * Holds the pending search request so each keystroke can cancel the previous one.
     */
    var handler = Handler(Looper.getMainLooper())
    private val mProgress = ProgressDrawable()
    /**
     * On UPDATE_LIST_PAGE_LIVE it reloads the page list with getListPage(true) and shows a success
     * message.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "UPDATE_LIST_PAGE_LIVE") {
                viewModel.getListPage(true)
                DialogUtils.showSuccessPopup(activity, "Thêm page thành công!")
            }
        }
    }

    override fun doViewCreated(view: View) {
        startAnimation()
        setupViews()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, IntentFilter("UPDATE_LIST_PAGE_LIVE"))
        }
        setupRecycleViews()
        setUpRefreshLayout()
        showLoadingLarge(true)
        // The spinner is shown first and both lists are requested one second later on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getListPage(false)
            viewModel.getListPost()
            }, 1000)
        // Only shop admins see the add page button.
        if (SharedPrefGChat.isShopAdmin()) {
            binding.addPage.visibility = View.VISIBLE
        } else {
            binding.addPage.visibility = View.GONE
        }
    }

    private fun setupRecycleViews() {
        RecyclerUtils.setupVerticalRecyclerView(context, binding.listPostRV)
        // The adapter reports each tick or untick; the post ID is added to or removed from
        // viewModel.listPost and the button label is refreshed.
        postsAdapter = GeneralPostAdapter { postID, isAdd ->
            if (isAdd) {
                LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "pick_post"), view)
                viewModel.listPost.add(postID)
            } else {
                viewModel.listPost.remove(postID)
            }
            updateCountSelectedPost()
        }
        binding.listPostRV.adapter = postsAdapter
    }

    /**
     * With at least one post ticked, the button reads for example "Thêm 3 bài viết", turns green
     * and gets a click listener; with none it goes gray with the default label.
     */
    private fun updateCountSelectedPost() {
        if (viewModel.listPost.size > 0) {
            binding.actionConfirmTv.text = String.format("Thêm %d bài viết", viewModel.listPost.size)
            binding.actionConfirmTv.setBackgroundResource(R.drawable.gbusiness_bg_light_green_round_radius_5dp)
            binding.actionConfirmTv.setOnClickListener {
                // The logged count adds posts and pages, so 3 posts and 2 pages give 5.
                val countSelect = viewModel.listPost.size + viewModel.pagesSelectedGroup.size
                var listPid = ""
                for (item in viewModel.pagesSelectedGroup) {
                    // Joins IDs with commas and no leading comma: pages "a" and "b" give "a,b".
                    listPid += if (listPid.isBlank()) item
                    else ",$item"
                }
                var listPost = ""
                for (item in viewModel.listPost) {
                    listPost += if (listPost.isBlank()) item
                    else ",$item"
                }
                // The JSON is built by hand, e.g. {"page_id": "a,b", "post_id": "p1",
                // "count_post": 3}.
                val extraInfo = "{\"page_id\": \"$listPid\", \"post_id\": \"$listPost\", \"count_post\": $countSelect}"
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_main_list",
                        "",
                        "Danh sách lives",
                        "add_post",
                        extraInfo
                    ),
                    view
                )
                viewModel.addPostToListLiveStream()
            }
        } else {
            binding.actionConfirmTv.setBackgroundResource(R.drawable.bg_gray_button_nostroke_radius_20dp)
            binding.actionConfirmTv.text = "Thêm bài viết"
        }
    }

    private fun setupViews() {
        val popupDrawable = ProductItemLiveStreamAdapter.getDrawable(requireContext(), R.drawable.gui_ms__drawable_order)

        // The adapter reports each page toggle; the label is recomputed after every change, even
        // when a removal is refused.
        pageAdapter = PageAdapter() { item, isAdd ->
            if (isAdd) {
                viewModel.pagesSelectedGroup.add(item)
            } else {
                // không cho trường hợp group còn 0 page
                if (viewModel.pagesSelectedGroup.size > 1) {
                    viewModel.pagesSelectedGroup.remove(item)
                }
            }
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "select_page"), view)
            binding.pagesSelectedTV.text = getContentListPagesSelected()

        }

        // Khởi tạo PopupWindow
        popupWindow = PopupWindow().apply {
            // Width covers the selector, a 15 px gap and the add page button; the same values are
            // computed again each time the popup opens.
            width = binding.actionSelectPageLL.measuredWidth + 15 + binding.addPage.measuredWidth
            height = Device.convertDpToPixel(250f, context).toInt()
            setBackgroundDrawable(popupDrawable)
            elevation = 20f
            isOutsideTouchable = true
            setOnDismissListener {
                binding.ivArrow.rotation = 0f
                // khi ấn bên ngoài PU thì phải lấy lại pageselected như cũ
                if (!viewModel.listPages.isNullOrEmpty()) {
                    for (i in 0 until viewModel.listPages.size - 1) {
                        viewModel.listPages[i].isSelect =
                            viewModel.listPages[i].mId.contains(viewModel.pagesSelectedCache.toString())
                    }
                }
            }
        }
        // Applying the choice in the page list commits it through submit.
        pageAdapter?.onClickListener = PageAdapter.OnClickListener {
            submit()
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "select_page_apply"), view)
        }
        // This plain RecyclerView is the content only when the fragment view is not a ViewGroup;
        // otherwise the inflated layout below replaces it.
        val recycleView = getRecycleView()
        if (recycleView != null) {
            recycleView.adapter = pageAdapter
            popupWindow?.contentView = recycleView
        }
        // Here view is the fragment root; the inner val of the same name is the inflated popup
        // layout.
        if (view is ViewGroup) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.popup_select_page_layout, (view as ViewGroup), false)
            val listPageRV = view.findViewById<RecyclerView>(R.id.listPageRV)
            listPageRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            listPageRV.adapter = pageAdapter
            val addPageTV = view.findViewById<GhtkTextView>(R.id.txtAddPage)
            // The text button in the popup commits the selection the same way as the adapter's
            // apply action.
            addPageTV.setOnClickListener((View.OnClickListener { submit() }))
            popupWindow?.contentView = view
        }
        // Only Facebook and Facebook personal pages are kept; they feed the adapter and are
        // appended to viewModel.listPages, which the rollback in dismissPopup reads. Errors and
        // loading are ignored.
        viewModel.pagesLiveData.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.SUCCESS -> {
                    pageAdapter?.let { adapter ->
                        it.data?.let { data -> val dataFilter = data.filter {
                            it.mType== PageDTO.SOCIAL_TYPE.FACEBOOK.mType
                                    ||it.mType== PageDTO.SOCIAL_TYPE.FACEBOOK_PERSONAL.mType
                        }

                            adapter.setData(dataFilter)
                            viewModel.listPages.addAll(dataFilter)
                        }
                    }

                }
                Status.ERROR -> {
                }
                Status.LOADING -> {
                }
            }

        }
        // A SUCCESS result replaces the whole post list, so it also resets selection and paging
        // state.
        viewModel.listPostLiveData.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.LOADING -> {
                    showLoadingLarge(true)
                }

                Status.SUCCESS -> {
                    showLoadingSearch(false)
                    showLoadingLarge(false)
                    it.data?.let { data ->
                        postsAdapter?.setData(data.toMutableList())
                        // Load more stays on only when the page held at least 10 posts: 10 keeps
                        // it on, 7 turns it off.
                        viewModel.enableLoadMore = data.size >= 10
                        if (!viewModel.enableLoadMore) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true)
                        }
                    }
                    // Ticks from the previous list are dropped so the button count matches the
                    // fresh list.
                    viewModel.listPost.clear()
                    updateCountSelectedPost()
                    viewModel.increaseCountPage()
                    binding.refreshLayout.finishRefresh()

                }

                Status.ERROR -> {
                    showLoadingLarge(false)
                    binding.refreshLayout.finishRefresh()

                }

                else -> {}
            }
        }
        // A load-more result appends to the list and can only turn load more off; it is turned
        // back on only by a full reload.
        viewModel.loadMorePostLiveData.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        postsAdapter?.addData(data.toMutableList())
                        viewModel.enableLoadMore = data.size >= 10
                        if (!viewModel.enableLoadMore) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                        viewModel.increaseCountPage()
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                Status.ERROR -> {
                    binding.refreshLayout.finishLoadMore()
                }
                else -> {}
            }
        }
        // The add request drives the loading overlay; on success the dialog closes only when the
        // user taps the right action of the popup.
        viewModel.addPostToLostLiveStream.observe(viewLifecycleOwner) {
            when (it.status!!) {
                Status.SUCCESS -> {
                    hideLoadingView()
                    DialogUtils.showSuccessPopup(
                        activity,
                        "Thêm post thành công!",
                        object : PopupNotification.OnActionListener {
                            override fun onClickLeftAction() {
                            }

                            override fun onClickRightAction() {
                                if (from == 1) {
                                    var listPage = HashSet<String>()
                                    var logInfo1 = LogLiveStreamSuggestModel()
                                    var logInfoModel1 = ActionLogModel("1", "", "qlkh", "cf_add_suggest_post")
                                    // Each ticked post is matched against the adapter's posts to
                                    // collect the distinct page IDs. For example, posts p1 and p2
                                    // on page A give pageId {A}, countPage 1 and countPost 2.
                                    for (post in viewModel.listPost) {
                                        for (item in postsAdapter?.mListPost!!) {
                                            if (post == item.postId) {
                                                if (item.page?.pid != null && !listPage.contains(item.page?.pid)) {
                                                    listPage.add(item.page?.pid!!)
                                                }
                                            }
                                        }
                                    }
                                    logInfo1.pageId = listPage
                                    logInfo1.countPage = logInfo1.pageId.size
                                    logInfo1.postId = viewModel.listPost
                                    logInfo1.countPost = logInfo1.postId.size
                                    logInfoModel1.extraInfo = Gson().toJson(logInfo1)
                                    LogUserUtils.setLog(logInfoModel1, view)
                                }
                                callback()
                                dismissDialog()
                            }
                        })
                }
                Status.LOADING -> {
                    showLoadingView()
                }
                Status.ERROR -> {

                    hideLoadingView()

                }
                else -> {
                }
            }
        }
        // Shows the clear icon only when there is text, and starts a search only when the text
        // differs from the last searched keyword.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (!StringUtils.isEmpty(text.toString())) {
                    binding.imageClearTextSearch.visibility = View.VISIBLE
                } else {
                    binding.imageClearTextSearch.visibility = View.GONE
                }
                if (search == text.toString()) {
                    return
                }
                searchPost(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.imageClearTextSearch.setOnClickListener {
            binding.edtSearch.text?.clear()
        }
        // Each tap on the selector either opens the popup and flips the arrow, or closes it and
        // rolls back uncommitted page choices.
        binding.actionSelectPageLL.setOnClickListener {
            if (popupWindow != null) {
                LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "browse_page"), it)
                if (isShowPopup) {
                    isShowPopup = false
                    binding.ivArrow.rotation = 180f
                    // Hiển thị PopupWindow
                    popupWindow!!.width = binding.actionSelectPageLL.measuredWidth + 15 + binding.addPage.measuredWidth
                    popupWindow!!.height = Device.convertDpToPixel(250f, context).toInt()
                    // Opens the popup right below the selector with no offset.
                    PopupWindowCompat.showAsDropDown(popupWindow!!, it, 0, 0, Gravity.BOTTOM)
                } else {
                    isShowPopup = true
                    dismissPopup()
                }

            }
        }
        binding.actionCancelIV.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "exit_add_page_post"), view)
            dismissDialog()
        }

        binding.addPage.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "add_page"), view)
            callbackPage?.callBack()
        }
    }

    /**
     * Commits the popup choice: the cache is cleared and then refilled from pagesSelectedGroup, so
     * it ends as an exact copy, and the post list is reloaded.
     */
    fun submit() {
        binding.ivArrow.rotation = 0f
        viewModel.pagesSelectedCache.clear()
        binding.pagesSelectedTV.text = getContentListPagesSelected()
        viewModel.getListPost()
        viewModel.pagesSelectedCache.addAll(viewModel.pagesSelectedGroup)
        popupWindow?.dismiss()
    }

    /**
     * Rolls back choices that were not committed. Each page's isSelect is rebuilt from the cache
     * by mIdo, and the adapter is refreshed only when the group differs from the cache. For
     * example, with cache {A} and group {A, B}, B is unticked and the group goes back to {A}. The
     * comparison must run before the group is overwritten on the lines below.
     */
    fun dismissPopup() {
        binding.ivArrow.rotation = 0f
        // khôi phục trạng thái chọn page theo pagesSelectedCache
        if (!viewModel.listPages.isNullOrEmpty()) {
            for (i in 0 until viewModel.listPages.size) {
                viewModel.listPages[i].isSelect = viewModel.pagesSelectedCache.contains(viewModel.listPages[i].mIdo)
            }
            if (viewModel.pagesSelectedGroup != viewModel.pagesSelectedCache) {
                pageAdapter?.setData(viewModel.listPages)
            }
        }
        viewModel.pagesSelectedGroup.clear()
        viewModel.pagesSelectedGroup.addAll(viewModel.pagesSelectedCache)
        popupWindow?.dismiss()
    }

    /**
     * Waits 2000 ms after the last keystroke: typing "a" then "ab" quickly sends one request for
     * "ab". search is updated at once, so the watcher ignores repeats of the same text.
     */
    private fun searchPost(keyword: String) {
        LogUserUtils.setLog(ActionLogModel("lives_main_list", "", "Danh sách lives", "search_page"), view)
        showLoadingSearch(true)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            viewModel.keySearch = keyword
            viewModel.getListPost()
        }, 2000)
        search = keyword
    }

    /**
     * Gives the base dialog a full-width size factor; the height factor below is 0.85.
     */
    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 0.85f
    }
    /**
     * Swaps the search icon for a spinning progress drawable while a search is pending, then
     * restores the icon.
     */
    fun showLoadingSearch(isShow: Boolean) {
        if (isShow) {
            mProgress.setColor(ContextCompat.getColor(requireContext(), R.color.color_A2A2A5))
            binding.ivSearch.setImageDrawable(mProgress)
            mProgress.start()
        } else {
            binding.ivSearch.setImageResource(R.drawable.ic_search_gray_live)
            mProgress.stop()
        }
    }


    /**
     * Returns null when the fragment has no context, so no content view is set.
     */
    private fun getRecycleView(): RecyclerView? {
        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        val recyclerView: RecyclerView? = context?.let { RecyclerView(it) }
        recyclerView?.layoutManager = layoutManager
        return recyclerView
    }

    /**
     * Pull-to-refresh and load more both use the last typed keyword, even while a debounced search
     * is still waiting.
     */
    private fun setUpRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.keySearch = search
            viewModel.getListPost()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.keySearch = search
            viewModel.loadMoreListPost()
        }
    }

    /**
     * Shows "Tất cả page" when the view model reports that all pages are selected; otherwise shows
     * the count, e.g. "2 pages".
     */
    private fun getContentListPagesSelected(): String {
        return if (viewModel.isSelectAllPages()) {
            "Tất cả page"
        } else {
            String.format("%d pages", viewModel.pagesSelectedGroup.size)
        }
    }

    /**
     * The task runs on an IO thread after one second, so it must not touch views directly.
     */
    fun startRequestData(task: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            task.invoke()
        }
    }

    private val mProgressLarge = ProgressDrawable()
    /**
     * The large spinner starts only if it is hidden, so repeated show calls do not restart it;
     * hiding always stops it.
     */
    fun showLoadingLarge(showLoading: Boolean) {
        if (showLoading) {
            if (binding.ivLoading.visibility == View.GONE) {
                mProgressLarge.setColor(ContextCompat.getColor(this.requireContext(), R.color.color_A2A2A5))
                binding.ivLoading.setImageDrawable(mProgressLarge)
                binding.ivLoading.visibility = View.VISIBLE
                mProgressLarge.start()
            }
        } else {
            mProgressLarge.stop()
            binding.ivLoading.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host to handle a tap on the add page button.
     */
    interface OnCallBack {
        fun callBack()
    }


}
