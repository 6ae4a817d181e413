/*
 * Shows the posts of one social page so the user can pick some, and lets them switch to another
 * page through a popup. doViewCreated runs initData, then initView, then initObserve. The
 * load-more observer in initObserve uses the scroll listener that initView creates, so that order
 * must hold. Clicking a post that has no link first asks the view model for one. The result then
 * arrives through post1001SetLinkLiveData and is handled like a direct pick. The picked posts live
 * in viewModel.mPostSelected, which the host edits through reset, handleRemovePostSelected and
 * handleClickPostSelected.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.InputChatPostBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.ui.postinput.adapter.PageSelectAdapter
import com.bradenex.gbusiness.xproject.chatinput.ui.postinput.adapter.PostInputAdapter
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PostInputFragment : BaseFragment<PostInputViewModel, InputChatPostBinding>() {
    override var clazz: KClass<PostInputViewModel> = PostInputViewModel::class
    override val idLayout: Int
        get() = R.layout.input_chat_post

    /**
     * Created in initView. reset and handleRemovePostSelected throw
     * UninitializedPropertyAccessException if they are called before the view exists.
     */
    lateinit var postInputAdapter: PostInputAdapter

    lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll

    /**
     * A new adapter is built on every spinner click, so it always reflects the current pageList
     * and selected page.
     */
    lateinit var filterPageAdapter: PageSelectAdapter

    var headerView: View? = null
    var backCallBack: (() -> Unit)? = null

    /**
     * Invoked only once, in initView, with headerViewLl, so it must be assigned before the view is
     * created.
     */
    var setHeaderCallBack: ((View) -> Unit)? = null

    var onPostSelected: ((PostInputModel) -> Unit)? = null

    /**
     * Both heights are set in initData and read by changeHeightPostLayout.
     */
    var listLayoutMaxHeight: Int = 0
    var listLayoutMinHeight: Int = 0
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initObserve()
    }

    private fun initView() {
        setHeaderCallBack?.invoke(binding.headerViewLl)
        postInputAdapter = PostInputAdapter(arrayListOf())
        // A post without a link is not selected yet: getUrl1001Post resolves the link, and the
        // post1001SetLinkLiveData observer finishes the selection.
        postInputAdapter.onItemClickListener = { item: PostInputModel ->
            if (item.linkPost.isNullOrEmpty()) {
                viewModel.getUrl1001Post(item)
            }else {
                onPostSelected?.invoke(item)
                handleClickPostSelected(item)
            }
        }
        // Assumes the layout gives rvPost a LinearLayoutManager; any other manager makes this cast
        // throw.
        mRecyclerViewLoadMoreScroll =
            RecyclerViewLoadMoreScroll(binding.rvPost.layoutManager as LinearLayoutManager)
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        // Later pages are fetched with the false flag, while a page change in setFilterPage passes
        // true.
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener {
            viewModel.getListPost(false)
        }
        binding.rvPost.addOnScrollListener(mRecyclerViewLoadMoreScroll)
        binding.rvPost.adapter = postInputAdapter

        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    "back_to_menu_action",
                    "Màn chats details",
                    "Back về thanh action bông hoa"
                ), it
            )
            backCallBack?.invoke()
        }
        setFilterPage()

    }

    private fun initData() {
        val displayHeightPixel = DeviceUtils.getDeviceHeight(requireContext())
        // The division happens before the multiply: a height of 2000 px gives 2000/11 = 181, then
        // 181*10 = 1810.
        listLayoutMaxHeight =  displayHeightPixel/11*10
        listLayoutMinHeight = Device.convertDpToPixel(290f, activity).toInt()

        // The current user and the requested page id are put on the view model before the first
        // getListPost call below.
        viewModel.gChatUser = Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        viewModel.inputPid = arguments?.getString(KEY_PID).orEmpty()
        // get  page_list
        val userSocialPages =
            Gson().fromJson<MutableList<PageDTO>>(
                SharedPrefGChat.getUserSocialPagesV3(),
                object : TypeToken<MutableList<PageDTO>>() {}.type
            )
                ?: mutableListOf()
        // Pages of type "VH_GHTK" are never offered.
        viewModel.setPageList(userSocialPages.filterNot {
            it.type == "VH_GHTK"
        })
        if (viewModel.pageList.isNotEmpty()) {
            // Prefers the page whose id matches the KEY_PID argument and falls back to the first
            // page. An empty argument matches only a page whose id is empty.
            var pageSelect = viewModel.pageList.firstOrNull { it.id == viewModel.inputPid }
            if (pageSelect == null) pageSelect = viewModel.pageList[0]
            viewModel.setPageSelected(pageSelect)
            // A "KH_GHTK" page shows the active shop's name and a fixed drawable instead of its
            // own name and avatar. onItem repeats this branch.
            if (pageSelect.type == "KH_GHTK"){
                binding.spnPage.text = SharedPrefGChat.getAccountActive().shop.name
                GlideHelper.loadUrl(R.drawable.ic_1001_page, binding.civPage)
            }
            else {
                binding.spnPage.text = pageSelect.namePage
                GlideHelper.loadUrl(pageSelect.avatar, binding.civPage)
            }
        }
        // Runs even when the page list is empty.
        viewModel.getListPost(false)
    }

    private fun initObserve() {
        viewModel.loadMore.observe(viewLifecycleOwner) {
            if (it) {
                // The listener is released only on a true value, so another load-more can fire
                // after that.
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }
        viewModel.post1001SetLinkLiveData.observe(viewLifecycleOwner) {
            // Copies the fetched link onto the adapter's own instance, so a later click on that
            // row takes the direct path. No row is notified here.
            postInputAdapter.dataList.firstOrNull { item ->
                item.id == it.id
            }?.let { postFound ->
                postFound.linkPost = it.linkPost
            }
            onPostSelected?.invoke(it)
            handleClickPostSelected(it)
        }
        viewModel.postModelLiveData.observe(viewLifecycleOwner) {
            // The whole list is replaced, and the empty state is toggled to match.
            postInputAdapter.refreshAll(it.toMutableList())
            if (it.isNotEmpty()) {
                binding.rvPost.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.rvPost.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun setFilterPage() {
        binding.rlUpdateFilter.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    "select_page_post_enter",
                    "Màn chats details",
                    "Chọn page"
                ), it
            )
        }
        binding.spnPage.setViewAnChor(binding.viewTopPopup)
        binding.spnPage.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    "select_page_post_enter",
                    "Màn chats details",
                    "Chọn page"
                ), it
            )
            filterPageAdapter = PageSelectAdapter()
            filterPageAdapter.addData(viewModel.pageList)
            // Passes the current page so the popup can mark it.
            filterPageAdapter.pageSelected = viewModel.getPageSelected()
            filterPageAdapter.onItemClickListener = object :
                PageSelectAdapter.OnItemClickListener {
                override fun onItem(pos: Int) {
                    val item = filterPageAdapter.getItem(pos)
                    viewModel.setPageSelected(item)
                    if (item.type == "KH_GHTK") {
                        binding.spnPage.text = SharedPrefGChat.getAccountActive().shop.name
                        GlideHelper.loadUrl(R.drawable.ic_1001_page, binding.civPage)
                    }
                    else {
                        binding.spnPage.text = item.namePage
                        GlideHelper.loadUrl(item.avatar, binding.civPage)
                    }
                    // Loads the new page's posts, then closes the popup.
                    viewModel.getListPost(true)
                    binding.spnPage.popupWindow?.dismiss()
                }
            }
            binding.spnPage.setAdapter(filterPageAdapter)
        }
        binding.spnPage.setOnNothingSelectedListener {

        }
    }

    companion object {
        private const val KEY_PID = "KEY_PID"
        /**
         * The id is stored under KEY_PID and read back in initData.
         */
        fun newInstance(pId: String): PostInputFragment {
            return PostInputFragment().apply {
                arguments = bundleOf(
                    KEY_PID to pId
                )
            }
        }
    }

    /**
     * Clears isSelected on every row and empties the shared selection, then redraws all rows.
     */
    fun reset() {
        val iterate = postInputAdapter.dataList.iterator()
        while (iterate.hasNext()) {
            iterate.next().isSelected = false
        }
        viewModel.mPostSelected.clear()
        postInputAdapter.notifyItemRangeChanged(0, postInputAdapter.itemCount)
    }

    fun handleRemovePostSelected(item: PostInputModel) {
        // Builds a new list without that id rather than changing the old one in place.
        val newList = viewModel.mPostSelected.filter {
            it.id != item.id
        }
        viewModel.mPostSelected = newList.toMutableList()

        val postFound =
            postInputAdapter.dataList.mapIndexedNotNull { index, post -> index to post }
                .firstOrNull {
                    it.second.id == item.id
                }
        // A post that is missing from the loaded list only leaves the selection; no row changes.
        if (postFound == null) {
            return
        } else {
            postInputAdapter.dataList[postFound.first].isSelected = false
            postInputAdapter.notifyItemChanged(postFound.first)

        }
    }

    /**
     * Keeps mPostSelected in line with item.isSelected but does not change the flag. A selected
     * item is added unless its id is already present, and an unselected one removes its first
     * match by id.
     */
    fun handleClickPostSelected(item: PostInputModel) {
        if (item.isSelected) {
            val isExistInSelectedList = viewModel.mPostSelected.any {
                it.id == item.id
            }
            if (!isExistInSelectedList) {
                viewModel.mPostSelected.add(item)
            }
        } else {
            viewModel.mPostSelected.firstOrNull {
                it.id == item.id
            }?.let {
                viewModel.mPostSelected.remove(it)
            }
        }
    }
    /**
     * Sets the list height from a slide offset: at 0 or below it uses the minimum height, and at
     * exactly 1 the maximum. Between them it interpolates. With min 800, max 1800 and offset 0.5,
     * 800 + 1000*0.5 = 1300.
     */
    fun changeHeightPostLayout(offset: Float) {
        val params: ViewGroup.LayoutParams = binding.flParent.layoutParams
        when {
            offset <= 0f -> {// slide collapsed
                params.height = listLayoutMinHeight
                binding.flParent.layoutParams = params
            }
            offset == 1f -> {// slide expand
                params.height = listLayoutMaxHeight
                binding.flParent.layoutParams = params
            }
            offset > 0f -> {
                val moreHeight = (listLayoutMaxHeight - listLayoutMinHeight) * offset
                params.height = (listLayoutMinHeight + moreHeight).toInt()
                binding.flParent.layoutParams = params
            }
        }
        // Asks for a new layout pass so the height set in whichever branch ran takes effect.
        binding.flParent.requestLayout()
    }
}
