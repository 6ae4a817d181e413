/*
 * Shows a horizontal strip of sticker categories above a horizontal, page-snapping sticker list,
 * with both fed from StickerVM LiveData. Scrolling the list reports the first visible position to
 * the view model, which moves the category selection. Tapping a category scrolls the list to the
 * page at the same index. Tapping a sticker hands it to the callback given to newInstance, and a
 * long press opens a preview. The host resizes the list through changeHeightMapLayout and supplies
 * bottomSheetBehavior so that touches are blocked while the sheet moves.
 */
package com.example.gchat.internalchat.conversationdetails.sticker

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.viewmodel.StickerVM
import com.example.gchat.databinding.FragmentStickerBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.conversationdetails.Dialog.PreviewStickerDialog
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ui.Utils.Device
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import kotlin.reflect.KClass

class StickerFragment : BaseFragment<StickerVM, FragmentStickerBinding>() {
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Read only in doViewCreated, so it must be assigned before the view is created; left at 0,
     * listLayoutMaxHeight comes out negative.
     */
    var maxHeight: Int = 0
    var listLayoutMaxHeight: Int = 0
    var listLayoutMinHeight: Int = 0
    /**
     * Set by newInstance; when true, doViewCreated gives the list a fixed height taken from the
     * screen size.
     */
    var initFullHeight = false

    override var clazz: KClass<StickerVM> = StickerVM::class

    override val idLayout: Int
        get() = R.layout.fragment_sticker

    private val categoryAdapter = CategoryStickerAdapter()
    /**
     * Created on first use, which is during doViewCreated when initSticker wires its click
     * handlers.
     */
    private val stickerAdapter by lazy { StickerAdapter() }

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Limits the onResume call to initData to once per fragment instance; doViewCreated calls
     * initData on every view creation regardless.
     */
    private var isInitData: Boolean = false

    var onItemTouchEventListener: GGalleryFragment.OnItemTouchEventListener? = null
    private var callback: CallbackFromStickerToConversation? = null

    override fun doViewCreated(view: View) {
        layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // The list's maximum height is the sheet height less 13dp, for example 1000px at density 2
        // gives 1000 - 26 = 974px.
        listLayoutMaxHeight = (maxHeight - Device.convertDpToPixel(
            13f,
            activity as Context?
        )).toInt()
        listLayoutMinHeight = Device.convertDpToPixel(
            237f,
            activity as Context?
        ).toInt()

        initCategorySticker()
        initSticker()

        with(viewModel) {
            // The list's adapter is attached only once the first page of stickers is non-empty.
            // After that, a true value rebinds just the page of the currently selected category.
            updateStickerList.observe(viewLifecycleOwner) {
                stickerAdapter.adapter.submitList(viewModel.stickerList)
                if (binding.rcSticker.adapter == null &&
                    (viewModel.stickerList.firstOrNull() as ArrayList<*>?)?.isNotEmpty() == true
                ) {
                    binding.rcSticker.adapter = stickerAdapter.adapter
                } else if (it) {
                    stickerAdapter.adapter.notifyItemChanged(viewModel.indexCategory.second)
                }
            }
            // indexCategory holds (previous, current). Both positions are rebound with the
            // selection payload so only their highlight changes, and a negative index is skipped.
            updateIndexCategory.observe(viewLifecycleOwner) {
                val (preIndex, currentIndex) = viewModel.indexCategory
                if (currentIndex >= 0) {
                    categoryAdapter.adapter.notifyItemChanged(currentIndex, "PAYLOAD_SELECTED")
                    binding.rcStickerCategory.scrollToPosition(currentIndex)
                }
                if (preIndex >= 0) categoryAdapter.adapter.notifyItemChanged(
                    preIndex,
                    "PAYLOAD_SELECTED"
                )
            }
            updateCategoryList.observe(viewLifecycleOwner) {
                categoryAdapter.adapter.submitList(viewModel.categoryList)
            }
        }

        viewModel.initData()

        // Uses 10/11 of the full screen height, for example 2200px becomes 2000px. This overrides
        // the height that changeHeightMapLayout would set.
        if (initFullHeight) {
            val layoutParams = binding.rcSticker.layoutParams as RelativeLayout.LayoutParams
            val height: Int = Resources.getSystem().displayMetrics.heightPixels
            layoutParams.height = height * 10 / 11
            binding.rcSticker.layoutParams = layoutParams
            binding.rcSticker.requestLayout()
        }
    }


    override fun onResume() {
        super.onResume()
        if (!isInitData) {
            isInitData = true
            viewModel.initData()
        }
    }


    private fun initCategorySticker() {
        binding.rcStickerCategory.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcStickerCategory.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(R.dimen.dp_10)
            )
        )
        binding.rcStickerCategory.adapter = categoryAdapter.adapter
        categoryAdapter.setOnCategoryClick { _, index ->
            binding.rcSticker.scrollToPosition(index)
        }
    }

    private fun initSticker() {
        // Makes each fling settle on exactly one page, so the first visible position matches a
        // single category.
        PagerSnapHelper().attachToRecyclerView(binding.rcSticker)

        // With no callback, a tap does nothing.
        stickerAdapter.onStickerClick = { callback?.sendSticker(it) }
        stickerAdapter.onStickerLongClick = { sticker ->
            if (sticker != null) {
                // The preview opens only when the sticker has a resource; its time frame is passed
                // as a Long.
                sticker.resource?.let { resource ->
                    PreviewStickerDialog.newInstance(
                        requireActivity(),
                        resource, sticker.timeFrame.toLong()
                    )
                        .show()
                }
            }
        }
        binding.rcSticker.layoutManager = layoutManager
        binding.rcSticker.addOnScrollListener(onScrollListener)
        binding.rcSticker.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // While the bottom sheet is dragging or settling, the list claims the gesture so
                // it does not scroll. The empty onTouchEvent then drops those events. Otherwise
                // the touch goes to the gallery listener, and the list keeps handling it.
                return if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_DRAGGING || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_SETTLING) {
                    true
                } else {
                    onItemTouchEventListener?.onActionDown(e)
                    false
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }


    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out, so
            // no update is sent then.
            val index = layoutManager?.findFirstVisibleItemPosition() ?: -1
            if (index != -1) viewModel.updateCurrentCategory(index)
        }
    }

    /**
     * Maps the bottom sheet's slide offset to the list height. At 0 or below it uses the minimum
     * height and hides the divider, and at exactly 1 it uses the maximum height and shows the
     * divider. Between those it interpolates linearly, for example min 474, max 974 and offset 0.5
     * give 474 + 500 * 0.5 = 724px, leaving the divider as it was.
     */
    fun changeHeightMapLayout(slideOffset: Float) {
        val layoutParams = binding.rcSticker.layoutParams as RelativeLayout.LayoutParams
        when {
            slideOffset <= 0 -> {
                binding.divider.show(false)
                layoutParams.height = listLayoutMinHeight
                binding.rcSticker.layoutParams = layoutParams
            }

            slideOffset == 1f -> {
                binding.divider.show(true)
                layoutParams.height = listLayoutMaxHeight
                binding.rcSticker.layoutParams = layoutParams
            }

            slideOffset > 0 -> {
                layoutParams.height =
                    ((listLayoutMaxHeight - listLayoutMinHeight) * slideOffset + listLayoutMinHeight).toInt()
                binding.rcSticker.layoutParams = layoutParams
            }
        }
        binding.rcSticker.requestLayout()
    }

    companion object {
        /**
         * Stores the callback and height flag directly on the new instance before it is attached.
         */
        fun newInstance(callback: CallbackFromStickerToConversation?, isFullHeight: Boolean) =
            StickerFragment().apply {
                this@apply.callback = callback
                this@apply.initFullHeight = isFullHeight
            }
    }

    /**
     * Implemented by the host that receives stickers chosen with a single tap.
     */
    interface CallbackFromStickerToConversation {
        fun sendSticker(sticker: Sticker)
    }
}
