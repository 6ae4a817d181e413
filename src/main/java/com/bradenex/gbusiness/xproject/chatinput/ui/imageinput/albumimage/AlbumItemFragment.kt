/*
 * Shows one album's images in a three-column grid inside a parent ImageInputFragment, loading more
 * pages as the user scrolls and mirroring the parent's current selection. setAlbumModel passes the
 * album to the view model and starts the first load. Each list update re-marks images the parent
 * already holds, recomputes whether more can be picked against Constant.MAX_IMAGE, refreshes the
 * adapter and swaps in the empty view. Clicks and select-all forward images through
 * mOnLinkClickListener. The parent is cast directly, so this fragment must be a child of
 * ImageInputFragment.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.InputChatAlbumImageBinding
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.ImageInputFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage.adapter.AlbumItemAdapter
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant
import com.bradenex.shopbase.view.GridLayoutManagerWrapper
import com.bradenex.utils.ItemDecorationAlbumColumns
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass

class AlbumItemFragment : BaseFragment<AlbumItemViewModel, InputChatAlbumImageBinding>() {

    companion object {
        fun newInstance() = AlbumItemFragment()
    }

    lateinit var albumItemAdapter: AlbumItemAdapter
    lateinit var mRecyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll

    var mOnLinkClickListener: ((ImageModel) -> Unit)? = null

    override val idLayout: Int = R.layout.input_chat_album_image

    override var clazz: KClass<AlbumItemViewModel> = AlbumItemViewModel::class

    /**
     * initView has to run before initObserve because the observers use the lateinit
     * albumItemAdapter and mRecyclerViewLoadMoreScroll.
     */
    override fun doViewCreated(view: View) {
        initData()
        initView()
        initObserve()
        initListener()
    }

    private fun initData() {

    }

    private fun initObserve() {
        viewModel.isLoadMore.observe(viewLifecycleOwner) {
            // Only true emissions reach setLoaded; false emissions are ignored.
            if (it) {
                mRecyclerViewLoadMoreScroll.setLoaded()
            }
        }
        // Selection is matched by imageLink, and firstOrNull marks only the first image carrying
        // each link.
        viewModel.listImageLiveData.observe(viewLifecycleOwner) {
            (parentFragment as ImageInputFragment).imageModelsSelected.forEach { imageModel ->
                it.firstOrNull { it.imageLink == imageModel.imageLink }?.apply {
                    isSelected = true
                }
            }

            // Enabling depends on the parent's selected count. For example, once that count equals
            // MAX_IMAGE, every image in the list is disabled.
            it.forEach { imageModel ->
                imageModel.isEnableSelected = (parentFragment as ImageInputFragment).getImageSelectedNumber() < Constant.MAX_IMAGE
            }

            // The whole grid is redrawn because both flags may have changed on any item.
            albumItemAdapter.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                binding.rvAlbumImage.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            } else {
                binding.rvAlbumImage.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
            }
            (parentFragment as ImageInputFragment).changeStatusAllButton(it)
        }
    }

    private fun initView() {
        albumItemAdapter = AlbumItemAdapter(viewModel.listImage)
        // The position argument is unused. After forwarding the click, the parent recomputes its
        // all-button state from the full list.
        albumItemAdapter.onClickImage = { imageModel, position ->
            mOnLinkClickListener?.invoke(imageModel)
            (parentFragment as ImageInputFragment).changeStatusAllButton(viewModel.listImage)
        }
        albumItemAdapter.showSelectedError = {
            showErrorMessage(message = it)
        }

        binding.rvAlbumImage.apply {
            // The span count of 3 must match the column count given to ItemDecorationAlbumColumns
            // below.
            layoutManager =
                GridLayoutManagerWrapper(requireContext(), 3)
            clipToPadding = false
            setHasFixedSize(true)
            mRecyclerViewLoadMoreScroll =
                RecyclerViewLoadMoreScroll(
                    binding.rvAlbumImage
                        .layoutManager as GridLayoutManager
                )
            // A threshold of 6 equals two rows of three columns.
            mRecyclerViewLoadMoreScroll.setVisibleThreshold(6)
            mRecyclerViewLoadMoreScroll
                .setOnLoadMoreListener { viewModel.getImageAlbum(false) }
            addOnScrollListener(mRecyclerViewLoadMoreScroll)

            addItemDecoration(
                ItemDecorationAlbumColumns(resources.getDimensionPixelSize(R.dimen.dp_1),
                    3)
            )
            adapter = albumItemAdapter
        }
    }

    private fun initListener() {

    }

    fun setAlbumModel(album: AlbumModel) {
        viewModel.setAlbumModel(album)
        viewModel.getImageAlbum(true)
    }

    /**
     * Only the flags change here, with no adapter notify, so the caller must trigger a redraw.
     */
    fun setEnableSelectImage(enable: Boolean) {
        viewModel.listImage.forEach {
            it.isEnableSelected = enable
        }
    }

    fun reset() {
        // Only clears selection. Unlike unSelectAll, it leaves isEnableSelected untouched.
        viewModel.listImage.forEachIndexed { index, imageModel ->
            imageModel.isSelected = false
            albumItemAdapter.notifyItemChanged(index)
        }
    }

    fun handleRemoveImageSelected(item: ImageModel) {
        // Clears only the first image whose imageLink matches.
        viewModel.listImage.withIndex().firstOrNull { it.value.imageLink == item.imageLink }
            ?.apply {
                value.isSelected = false
                albumItemAdapter.notifyItemChanged(index)
            }
    }

    /**
     * The cap check runs before each item is counted, so reaching the cap on the last item is
     * caught by the final return. For example, three images that are all selected, with a larger
     * cap, give 3 == size, which is true. An empty list also returns true, since 0 == size.
     */
    fun getIsAllImageSelected(): Boolean {
        var imageSelected = 0
        viewModel.listImage.forEach {
            if (imageSelected == Constant.MAX_IMAGE) {
                return true
            }

            if (it.isSelected) {
                imageSelected++
            }
        }
        return imageSelected == Constant.MAX_IMAGE || imageSelected == viewModel.listImage.size
    }

    fun selectAll() {
        var imageSelected = 0
        // Marks items from the start of the list, in order, and stops after MAX_IMAGE items. It
        // does not account for items that were already selected.
        viewModel.listImage.forEachIndexed { index, it ->
            it.isSelected = true
            albumItemAdapter.notifyItemChanged(index)

            imageSelected++
            if (imageSelected == Constant.MAX_IMAGE) {
                // Forwards every selected image in the whole list, including items past the cap
                // that were selected earlier.
                viewModel.listImage.filter { it.isSelected }.forEach { imageModel ->
                    mOnLinkClickListener?.invoke(imageModel)
                }
                return
            }
        }
        viewModel.listImage.filter { it.isSelected }.forEach { imageModel ->
            mOnLinkClickListener?.invoke(imageModel)
        }
    }

    fun unSelectAll() {
        // Also re-enables every image, so selection is possible again after the cap had disabled
        // them.
        viewModel.listImage.forEachIndexed { index, it ->
            it.isSelected = false
            it.isEnableSelected = true
            albumItemAdapter.notifyItemChanged(index)
        }
    }
}
