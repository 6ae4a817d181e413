package com.bradenex.ghtk1001.ui.postdetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.example.gchat.data.model.Sticker
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.data.viewmodel.PostDetailVM
import com.bradenex.ghtk1001.databinding.FragmentPostDetailBinding
import com.bradenex.ghtk1001.ui.gallery.PickGalleryConfigure
import com.bradenex.ghtk1001.ui.gallery.PickGalleryFragment
import com.bradenex.utils.ContextUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhihu.matisse.GhtkBottomSheetBehavior
import com.zhihu.matisse.internal.ui.GGalleryFragment
import com.zhihu.matisse.internal.ui.adapter.ViewPagerAdapter
import kotlin.math.abs

open class PostDetailFragment :
    BaseFragment<PostDetailVM, FragmentPostDetailBinding>() {

    private var mBottomSheetBehavior: GhtkBottomSheetBehavior<*>? = null

    private var mLastPosition = 0f

    private var mViewPagerAdapter: ViewPagerAdapter? = null

    private var stickerFragment: StickerFragment? = null

    /**
     * Each value is the page index in the bottom sheet's view pager.
     */
    enum class TabBottom(val value: Int) {
        STICKER_TAB(0)
    }

    private var heightScreen = 0

    private fun setupBottomSheet() {
        // The sheet takes seven eighths of the screen height. For example, a 1600 px screen gives
        // a 1400 px sheet.
        val heightBottomSheet = (heightScreen * 7) / 8f
        val layoutParams = binding.bottomSheet.root.layoutParams
        layoutParams.height = heightBottomSheet.toInt()
        binding.bottomSheet.root.layoutParams = layoutParams
        val bottomSheetBehavior =
            GhtkBottomSheetBehavior.from(binding.bottomSheet.root)
        mBottomSheetBehavior = bottomSheetBehavior as GhtkBottomSheetBehavior<*>
        // This must run after mBottomSheetBehavior is assigned, because setupViewPager hands that
        // behavior to the sticker fragment and the coordinator layout.
        setupViewPager()
        binding.bottomSheet.root.setOnTouchListener { _, _ ->
            mBottomSheetBehavior!!.setAllowUserDragging(true)
            // Returning false leaves the touch unconsumed, so the sheet still gets it after
            // dragging is re-enabled.
            return@setOnTouchListener false
        }

        mBottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.backgroundView.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.backgroundView.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        resetBottomView()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> binding.backgroundView.visibility =
                        View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The scrim reaches 0.6 alpha when fully expanded and 0 when collapsed.
                binding.backgroundView.alpha = 0.6f * slideOffset
                binding.coordinatorLayout.setBottomSheetOffset(slideOffset)
                val stickerHeight =
                    resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250)
                // A negative offset means the sheet sits between collapsed (0) and hidden (-1).
                // The spacer shrinks in step: with a 250 px sticker height, an offset of -0.4
                // gives 150 px.
                if (slideOffset < 0) {
                    val height = stickerHeight * (1 + slideOffset)
                    binding.vDetailCareNewExpand.layoutParams.height = height.toInt()
                } else {
                    binding.vDetailCareNewExpand.layoutParams.height = stickerHeight
                }
                binding.vDetailCareNewExpand.requestLayout()
                if (slideOffset == 1f) {
                    binding.coordinatorLayout.setLastState(BottomSheetBehavior.STATE_EXPANDED)
                    stickerFragment?.let {
                        if (it.isAdded) it.changeHeightMapLayout(1f)
                    }
                } else if (slideOffset == 0f) {

                    stickerFragment?.let {
                        if (it.isAdded) it.changeHeightMapLayout(0f)
                    }
                    binding.coordinatorLayout.setLastState(BottomSheetBehavior.STATE_COLLAPSED)
                    // Dragging stays off once collapsed until the next touch on the sheet turns it
                    // back on.
                    mBottomSheetBehavior!!.setAllowUserDragging(false)
                } else if (slideOffset == -1f) {
                    resetBottomView()
                } else {
                    if (stickerFragment != null) {
                        stickerFragment?.let {
                            if (it.isAdded) it.changeHeightMapLayout(slideOffset)
                        }
                    }
                }
            }
        })
    }

    private fun setupViewPager() {
        stickerFragment =
            StickerFragment.newInstance(object : StickerFragment.CallbackFromStickerToConversation {
                override fun sendSticker(sticker: Sticker) {
                    // The sheet is collapsed before the sticker is passed on.
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    this@PostDetailFragment.sendSticker(sticker)
                }
            }, false)
        stickerFragment?.apply {
            // The sticker area is capped at ten elevenths of the screen height, using integer
            // division. For example, 1650 px gives 1500.
            setMaxHeight(heightScreen * 10 / 11)
            setBottomSheetBehavior(mBottomSheetBehavior)
            setOnItemTouchEventListener(object :
                GGalleryFragment.OnItemTouchEventListener {
                override fun onStartLoadGallery() {
                }

                override fun onActionDown(motionEvent: MotionEvent, canScrollVertically: Boolean) {
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // This stores the rawY of the touch-down so later move events can
                            // measure direction and distance from it.
                            mLastPosition = motionEvent.rawY
                            if (mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED || mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                                // While the sheet rests collapsed or expanded, it may be dragged
                                // only if the inner list cannot scroll vertically.
                                mBottomSheetBehavior!!.setAllowUserDragging(!canScrollVertically)
                            }
                        }

                        else -> {
                            val isSwipingDown = motionEvent.rawY < mLastPosition
                            binding.coordinatorLayout.setScrollUpDirection(isSwipingDown)
                            binding.coordinatorLayout.setSwipeDistance(abs(motionEvent.rawY - mLastPosition))
                            // The sheet may only be dragged when the finger moves down and the list is at its top
                            mBottomSheetBehavior!!.setAllowUserDragging(!(isSwipingDown || !binding.coordinatorLayout.isScrollToTop))
                        }
                    }
                }

                override fun onActionMove(yPosition: Float, e: MotionEvent): Boolean {
                    return false
                }

                override fun onScrollToTop(isScrollToTop: Boolean, isScrollUp: Boolean) {
                    mBottomSheetBehavior!!.setAllowUserDragging(isScrollToTop)
                    binding.coordinatorLayout.setRecyclerScrollToTop(isScrollToTop, isScrollUp)
                }

                override fun capture() {
                }
            })
        }
        // Coordinator dragging starts disabled, and resetBottomView disables it again.
        binding.coordinatorLayout.setEnableDrag(false)
        binding.coordinatorLayout.setChilView(binding.bottomSheet.nonSwipeableViewPager)
        binding.coordinatorLayout.setBottomSheetView(
            mBottomSheetBehavior,
            binding.bottomSheet.root,
            heightScreen
        )
        binding.coordinatorLayout.setHeaderView(binding.bottomSheet.headerBottom)
        binding.coordinatorLayout.setEdittextView(binding.edtPostDetailComment)
        mViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        mViewPagerAdapter?.addFragment(stickerFragment, "sticker-fragment")
        binding.bottomSheet.nonSwipeableViewPager.setAdapter(mViewPagerAdapter)
    }

    private fun resetBottomView() {
        // This returns early when the context is invalid, because requireContext below would
        // throw.
        if (!ContextUtils.isValidContext(context)) return
        binding.coordinatorLayout.setEnableDrag(false)
        binding.backgroundView.visibility = View.GONE
        // The sticker icon goes back to the primary colour only when the sticker tab is showing.
        // showSticker greys it while the sheet is open.
        if (binding.bottomSheet.nonSwipeableViewPager.currentItem == TabBottom.STICKER_TAB.value) {
            ImageViewCompat.setImageTintList(
                binding.ivPostDetailSticker,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        com.example.gchat.R.color.colorPrimary
                    )
                )
            )
        }

        mBottomSheetBehavior?.apply {
            // The peek height is set to 0 so showSticker treats the sheet as closed.
            setPeekHeight(0, false)
            state = BottomSheetBehavior.STATE_HIDDEN
            binding.vDetailCareNewExpand.visibility = View.GONE
        }
    }

    private fun showSticker() {

        // A peek height of 0 counts as closed, since resetBottomView and hideSticker both set it.
        // Any other state makes this call close the sheet, so it works as a toggle.
        if (mBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_HIDDEN || mBottomSheetBehavior!!.peekHeight == 0) {
            // The state is set to collapsed before the peek height is restored, so the sheet
            // animates up to 250 dp.
            mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            val layoutParams =
                binding.vDetailCareNewExpand.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height =
                resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250)
            binding.vDetailCareNewExpand.layoutParams = layoutParams
            mBottomSheetBehavior!!.setPeekHeight(
                resources.getDimensionPixelSize(com.example.gchat.R.dimen.dp_250),
                true
            )
            binding.vDetailCareNewExpand.visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(
                binding.ivPostDetailSticker,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        com.example.gchat.R.color.colorGray
                    )
                )
            )

            hideKeyBoard()
        } else {
            hideSticker()
        }
    }

    private fun hideSticker() {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior?.apply {
                setPeekHeight(0, true)
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        binding.vDetailCareNewExpand.visibility = View.GONE
    }

    fun showGallery() {
        hideKeyBoard()
        hideSticker()

        val mConfigure = PickGalleryConfigure()
        mConfigure.setMaxSelection(1)
        mConfigure.setMultipleSelection(false)

        val pickGalleryFragment = PickGalleryFragment.newInstance(mConfigure) {
            handleImageGalleryResult(it)
        }

        // This keeps any arguments set by newInstance and adds the image-only flag to them.
        val bundle = pickGalleryFragment.arguments ?: Bundle()
        bundle.putBoolean("EXTRA_ONLY_IMAGE", true)
        pickGalleryFragment.arguments = bundle
        addFragment(pickGalleryFragment)
    }

    private fun resetFocusComment() {
        // The comment highlight is cleared only while viewing a post.
        if (viewModel.focusComment != null && viewModel.state == "VIEW_POST") {
            viewModel.focusComment?.first?.isSelected = false
            adapter.adapter?.let {
                val rcPosition =
                    adapter.getLayoutPositionForComment(viewModel.focusComment!!.second.toInt())

                // The payload lets the item rebind just its selection state instead of the whole
                // row.
                it.notifyItemChanged(rcPosition, "PAYLOAD_UPDATE_SELECT_COMMENT")
            }
        }
    }
}
