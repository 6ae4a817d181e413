/*
 * A bottom sheet hosts a sticker picker, hands the chosen sticker to a callback supplied by the
 * caller and then closes itself. newInstance stores the callback and the height fraction. When the
 * view is created, the sheet behavior is looked up first and only then is the sticker page built,
 * because the page is handed that behavior. Dragging is switched off when a press starts inside
 * the sticker list and switched back on by touches that reach the fragment's root view, so
 * scrolling through stickers does not drag the sheet.
 */
package com.example.gchat.internalchat.quickanswer.selectsticker

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.viewmodel.SelectStickerVM
import com.example.gchat.databinding.FragmentSelectStickerBinding
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.example.gchat.internalchat.channellist.adapter.ViewPagerAdapter

import kotlin.reflect.KClass

class SelectStickerFragment :
    BaseBottomSheetFragment<SelectStickerVM, FragmentSelectStickerBinding>() {
    private var stickerFragment: StickerFragment? = null
    /**
     * Fraction of the screen height given to the sheet; null falls back to HEIGHT_METRICS_DEFAULT.
     */
    private var heightMetrics: Float? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Set only in newInstance.
     */
    private var onSelectStickerCallback: CallbackSelectSticker? = null

    override var clazz: KClass<SelectStickerVM> = SelectStickerVM::class

    override val idLayout: Int = R.layout.fragment_select_sticker

    override fun doViewCreated(view: View) {
        // Order matters: setUpViewPager passes bottomSheetBehavior to the sticker fragment, so the
        // behavior must already exist.
        setUpBottomSheet()
        setUpViewPager()
        binding.ivCloseScreen.setOnClickListener {
            back()
        }
    }

    private fun setUpBottomSheet() {
        // The sheet behavior belongs to the parent container of this fragment's view, not to the
        // view itself.
        val view = (requireView().parent) as View
        bottomSheetBehavior = BottomSheetBehavior.from<View>(view)
        bottomSheetBehavior?.isDraggable = true
        // Returning false lets the touch carry on to the children while drag is still re-enabled.
        requireView().setOnTouchListener { v, _ ->
            bottomSheetBehavior?.isDraggable = true
            false
        }
        // The cast expects the root's layout params to be FrameLayout.LayoutParams and throws
        // otherwise.
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        // The sheet is the requested fraction of the screen height, 90% by default; for example,
        // a 2000 px display gives 1800 px at the default.
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels * (heightMetrics ?: HEIGHT_METRICS_DEFAULT)).toInt()
        binding.root.layoutParams = layoutParams
    }

    private fun setUpViewPager() {
        stickerFragment =
            StickerFragment.newInstance(object : StickerFragment.CallbackFromStickerToConversation {
                override fun sendSticker(sticker: Sticker) {
                    if (sticker != null) {
                        onSelectStickerCallback?.selectOneSticker(sticker)
                    }
                    // The sheet closes after every send, whether or not a callback was set.
                    back()
                }
            }, true)
        // Gives the sticker page the same behavior instance that this sheet uses.
        stickerFragment?.bottomSheetBehavior = bottomSheetBehavior
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(stickerFragment, "sticker-fragment")
        binding.viewPager.adapter = viewPagerAdapter

        stickerFragment?.onItemTouchEventListener = object :
            GGalleryFragment.OnItemTouchEventListener {
            override fun onScrollToTop(isScrollToTop: Boolean, isScrollUp: Boolean) {
            }

            override fun onActionDown(motionEvent: MotionEvent?) {
                // A press in the sticker list freezes the sheet so the list scrolls instead; the
                // root touch listener turns dragging back on.
                bottomSheetBehavior?.isDraggable = false
            }

            override fun onActionMove(yPosition: Float, e: MotionEvent?): Boolean {
                // Returning false leaves move events unconsumed.
                return false
            }

            override fun capture() {}
            override fun onStartLoadGallery() {}
            override fun onInvalidPickImage(reason: String?) {}

        }
    }

    override fun onDismissBottomSheet(view: View) {
    }

    /**
     * Reports full height to the base class, while setUpBottomSheet sizes the root separately from
     * heightMetrics.
     */
    override fun setHeight(): Float {
        return HEIGHT_FULL_SCREEN
    }

    override fun setWidth(): Float {
        return 1f
    }

    interface CallbackSelectSticker {
        fun selectOneSticker(sticker: Sticker)
    }

    companion object {
        const val HEIGHT_HAFT_SCREEN = 0.5f
        const val HEIGHT_FULL_SCREEN = 1f
        /**
         * Default fraction used by newInstance and whenever heightMetrics is null.
         */
        const val HEIGHT_METRICS_DEFAULT = 0.9f

        @JvmStatic
        fun newInstance(
            callback: CallbackSelectSticker,
            heightMetrics: Float = HEIGHT_METRICS_DEFAULT
        ): SelectStickerFragment {
            val instance = SelectStickerFragment()
            instance.onSelectStickerCallback = callback
            instance.heightMetrics = heightMetrics
            return instance
        }

    }
}
