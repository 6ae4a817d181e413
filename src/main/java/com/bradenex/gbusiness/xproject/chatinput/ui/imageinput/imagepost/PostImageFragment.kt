/*
 * Shows the posts of a chosen page as a paged list whose images can be picked for a chat message,
 * up to Constant.MAX_IMAGE. Selection state lives as flags on the post and ImageModel objects in
 * viewModel.listPost, which the adapter shares. The parent ImageInputFragment owns the running
 * selected count. Loading runs from setPageSelected to viewModel.getListPost(true), then to the
 * posts observer, which restores selection and enable flags and refreshes the list. Scrolling near
 * the end requests further pages. The fragment must be a child of ImageInputFragment, since every
 * parentFragment cast assumes it.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.InputChatPostImageBinding
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.ImageInputFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.imagepost.adapter.PostImageSelectionAdapter
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.VerticalDividerItemDecoration
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PostImageFragment : BaseFragment<PostImageViewModel, InputChatPostImageBinding>() {


    override var clazz: KClass<PostImageViewModel> = PostImageViewModel::class

    override val idLayout: Int
        get() = R.layout.input_chat_post_image

    lateinit var postInputAdapter: PostImageSelectionAdapter

    lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll

    /**
     * Receives each image whose flag a post or image click changes. After selectAll it receives
     * every selected image. When null, no change is reported.
     */
    var mOnLinkClickListener: ((ImageModel) -> Unit)? = null


    /**
     * initView must run before initObserve, because the observers use the lateinit adapter and
     * scroll listener and would throw if a value arrived first.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initObserve()
        initListener()
    }

    private fun initObserve() {
        viewModel.getShimmer().observe(viewLifecycleOwner) { isShow ->
            binding.flShimmer.isVisible = isShow
        }

        viewModel.getLoadMore().observe(viewLifecycleOwner) { next ->
            if (next) {
                // Only a true value calls setLoaded on the scroll listener; false leaves its state
                // as it is.
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }

        viewModel.getPostModelLiveData().observe(viewLifecycleOwner) { listPost ->
            // Restore the selection kept by the parent onto the loaded posts
            listPost.forEach { post ->
                (parentFragment as ImageInputFragment).imageModelsSelected.forEach { itemSelection ->
                    post.imageModelList.find { it.imageLink == itemSelection.imageLink }?.isSelected = true
                }
                // A post counts as selected only when all its images are. A post with an empty
                // image list passes all() and shows as selected.
                post.isSelected = post.imageModelList.all { it.isSelected }
            }
            // The limit check uses one count for every image. With MAX_IMAGE 10 and 10 already
            // chosen, every image gets isEnableSelected false, selected ones included.
            listPost.forEach { post ->
                post.imageModelList.forEach { childImage ->
                    childImage.isEnableSelected = (parentFragment as ImageInputFragment).getImageSelectedNumber() < Constant.MAX_IMAGE
                }
            }
            // A full refresh is used because flags on any loaded post may have changed.
            postInputAdapter.notifyDataSetChanged()
            (parentFragment as ImageInputFragment).changeStatusAllButton(listPost.flatMap { it.imageModelList })

            if (listPost.isNotEmpty()) {
                binding.rvPostImage.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.rvPostImage.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
        }
    }

    fun setEnableSelectImage(isEnable: Boolean) {
        viewModel.listPost.forEach { post -> post.imageModelList.forEach { childImage -> childImage.isEnableSelected = isEnable } }
    }

    private fun initView() {
        // The adapter holds viewModel.listPost itself, so flag changes made below show on the next
        // notify call.
        postInputAdapter = PostImageSelectionAdapter(viewModel.listPost)
        postInputAdapter.mOnClickImage = {
            mOnLinkClickListener?.invoke(it)
            (parentFragment as ImageInputFragment).changeStatusAllButton(viewModel.listPost.flatMap { it.imageModelList })
        }
        postInputAdapter.mOnClickPost = { item, pos ->
            LogUserUtils.setLog(
                ActionLogModel(
                    "chat_details",
                    "select_post",
                    "Màn chats details",
                    "Chọn bài viết"
                ), view
            )

            if (item.isSelected) {
                // Unselecting a post clears and reports every one of its images, including any
                // that were not selected.
                item.isSelected = false
                item.imageModelList.forEach {
                    it.isSelected = false
                    mOnLinkClickListener?.invoke(it)
                }
            } else {
                if ((parentFragment as ImageInputFragment).getImageSelectedNumber() < Constant.MAX_IMAGE) {
                    // Only as many images as the remaining room allows get selected. With
                    // MAX_IMAGE 10 and 7 chosen, remainSelection is 3. A post with 5 free images
                    // gets its first 3 selected and stays unselected, since 2 images remain off.
                    val remainSelection =
                        Constant.MAX_IMAGE - (parentFragment as ImageInputFragment).getImageSelectedNumber()
                    var selection = 0
                    item.imageModelList.forEach {
                        if (!it.isSelected && remainSelection > selection) {
                            it.isSelected = true
                            mOnLinkClickListener?.invoke(it)
                            selection += 1
                        }
                    }
                    if (item.imageModelList.all { it.isSelected }) {
                        item.isSelected = true
                    }
                } else {
                    // At the limit nothing changes except the warning, but the row is still
                    // refreshed below.
                    showErrorMessage(message = String.format(getString(R.string.warning_select_image, Constant.MAX_IMAGE.toString())))
                }
            }
            postInputAdapter.notifyItemChanged(pos)
            (parentFragment as ImageInputFragment).changeStatusAllButton(viewModel.listPost.flatMap { it.imageModelList })
        }
        postInputAdapter.mShowSelectedError = {
            showErrorMessage(message = it)
        }
        mRecyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(binding.rvPostImage.layoutManager as LinearLayoutManager)
        // Loading of the next page starts when the last visible item is within 6 of the end.
        mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
        mRecyclerViewLoadMoreScroll.setOnLoadMoreListener { viewModel.getListPost(false) }
        binding.rvPostImage.addItemDecoration(VerticalDividerItemDecoration(requireContext(), R.drawable.line_divider))
        binding.rvPostImage.addOnScrollListener(mRecyclerViewLoadMoreScroll)
        binding.rvPostImage.adapter = postInputAdapter
    }

    private fun initData() {
        // The current user comes from JSON in SharedPrefGChat and must be set before any post
        // request.
        viewModel.setGChatUser(Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java))
    }

    fun setIghtkId(id: String?) {
        viewModel.ightkShopId = id

    }

    fun setPageSelected(pageDTO: PageDTO?) {
        // A null page is ignored. Otherwise the page is stored and the list is reloaded from its
        // first page.
        if (pageDTO == null) return
        viewModel.setPageSelected(page = pageDTO)
        viewModel.getListPost(true)
    }

    companion object {
        fun newInstance(
        ): PostImageFragment {
            return PostImageFragment()
        }
    }

    fun reset() {
        viewModel.listPost.forEachIndexed { index, item ->
            item.imageModelList.forEach {
                it.isSelected = false
            }
            item.isSelected = false
            // The payload allows a partial rebind. Neither the link listener nor the parent is
            // told of these changes.
            postInputAdapter.notifyItemChanged(index, "PAYLOAD_SELECTION")
        }
    }

    /**
     * Only the first MAX_IMAGE images in list order are checked. With MAX_IMAGE 10 and 15 images
     * whose first 10 are selected, the result is true. An empty list also gives true (0 == 0).
     */
    fun getIsAllImageSelected(): Boolean {
        var countSelectedItems = 0
        var selection = 0
        viewModel.listPost.forEachIndexed { _, item ->
            item.imageModelList.forEach {
                if (selection != Constant.MAX_IMAGE) {
                    if (it.isSelected) {
                        countSelectedItems++
                    }
                    selection++
                }
            }
        }
        return countSelectedItems == selection
    }

    /**
     * Selects the first MAX_IMAGE images in list order and leaves later images as they were.
     */
    fun selectAll() {
        var selection = 0
        viewModel.listPost.forEachIndexed { index, item ->
            item.imageModelList.forEach {
                if (selection != Constant.MAX_IMAGE) {
                    it.isSelected = true
                    selection++
                }
            }
            item.isSelected = item.imageModelList.all { it.isSelected }
            if (selection != Constant.MAX_IMAGE) {
                postInputAdapter.notifyItemChanged(index)
            }
        }
        // Every selected image is reported, including ones selected before this call.
        viewModel.listPost.forEach {
            it.imageModelList.filter { it.isSelected }.forEach {
                mOnLinkClickListener?.invoke(it)
            }
        }
    }

    /**
     * Only images that were selected get isEnableSelected reset to true. No listener or parent
     * call is made.
     */
    fun unSelectAll() {
        viewModel.listPost.forEachIndexed { index, item ->
            item.isSelected = false
            item.imageModelList.forEach {
                if (it.isSelected) {
                    it.isSelected = false
                    it.isEnableSelected = true
                }
            }
            postInputAdapter.notifyItemChanged(index)
        }
    }

    /**
     * The image is matched by imageLink in every post. Its post is also marked unselected, since
     * it can no longer have all images chosen.
     */
    fun handleRemoveImageSelected(item: ImageModel) {
        viewModel.listPost.forEachIndexed { index, postModel ->
            postModel.imageModelList.find {
                it.imageLink == item.imageLink
            }?.apply {
                isSelected = false
                postModel.isSelected = false
                postInputAdapter.notifyItemChanged(index, "PAYLOAD_SELECTION")
            }
        }
    }

    private fun initListener() {}
}
