/*
 * Hosts a three-page channel gallery in a ViewPager2, with one GalleryFragment per mode: media,
 * link and document. Tab labels switch pages, and an indicator bar slides under the chosen tab.
 * The channel id is read from the arguments into the view model first, because initViewpager
 * copies it into each page's arguments. Tab clicks and swipes both reach onPageSelected, which
 * writes the mode string to viewModel.currentMode and animates the indicator, while viewSelected
 * records which label is highlighted.
 */
package com.example.gchat.internalchat.gallery

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelGalleryVM
import com.example.gchat.databinding.FragmentChannelGalleryBinding
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

class ChannelGalleryFragment :
    BaseFragment<ChannelGalleryVM, FragmentChannelGalleryBinding>() {
    override var clazz: KClass<ChannelGalleryVM> = ChannelGalleryVM::class
    override val idLayout: Int
        get() = R.layout.fragment_channel_gallery

    /**
     * The highlighted label, whose tag gives the indicator's start position; it is replaced only
     * when an indicator animation ends.
     */
    private var viewSelected: TextView? = null
    private var adapter: ChannelGalleryPagerAdapter? = null
    /**
     * Resolved lazily because requireContext needs the fragment attached; both colors are first
     * read when an indicator animation finishes.
     */
    private val colorBlack: Int by lazy {
        ContextCompat.getColor(
            requireContext(), R.color.black
        )
    }
    private val colorWhite: Int by lazy {
        ContextCompat.getColor(
            requireContext(), R.color.white
        )
    }

    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        // Must run before initViewpager, which copies viewModel.channelId into every page's
        // arguments.
        getDataFromBundleData()
        binding.ivChannelGalleryBack.setOnClickListener {
            back()
        }
        initTabLayout()
        initViewpager()
    }

    private fun getDataFromBundleData() {
        arguments?.let {
            if (it.containsKey(EXTRA_CHANNEL_ID)) {
                // Reached only when the key exists, though getString can still return null, and
                // that null is then handed on to the pages.
                val channelId = requireArguments().getString(EXTRA_CHANNEL_ID)
                viewModel.channelId = channelId
            }
        }
    }

    private fun initTabLayout() {
        // Media is page 0, so its label starts as selected to match the pager's initial page.
        viewSelected = binding.tvChannelGalleryTabMedia
        // Tags hold page indices; handleSwitchTab multiplies them by the tab width to place the
        // indicator.
        binding.tvChannelGalleryTabMedia.tag = TAB_MEDIA
        binding.tvChannelGalleryTabLink.tag = TAB_LINK
        binding.tvChannelGalleryTabDoc.tag = TAB_DOC
        binding.tvChannelGalleryTabDoc.setOnClickListener {
            // Ignores a click on the tab whose mode is already current, so the pager is not asked
            // to scroll to the page it already shows.
            if (viewModel.currentMode == "MODE_DOCUMENT") {
                return@setOnClickListener
            }
            binding.vpChannelGalleryContainer.setCurrentItem(TAB_DOC, true)
            viewModel.currentMode = "MODE_DOCUMENT"
        }
        binding.tvChannelGalleryTabLink.setOnClickListener {
            if (viewModel.currentMode == "MODE_LINK") {
                return@setOnClickListener
            }
            binding.vpChannelGalleryContainer.setCurrentItem(TAB_LINK, true)
            viewModel.currentMode = "MODE_LINK"
        }
        binding.tvChannelGalleryTabMedia.setOnClickListener {
            if (viewModel.currentMode == "MODE_MEDIA") {
                return@setOnClickListener
            }
            binding.vpChannelGalleryContainer.setCurrentItem(TAB_MEDIA, true)
            viewModel.currentMode = "MODE_MEDIA"
        }
    }

    private fun initViewpager() {
        adapter = ChannelGalleryPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Pages are added in the order media, link, document, which must match TAB_MEDIA, TAB_LINK
        // and TAB_DOC because positions are mapped to modes and labels through those constants.
        var bundle = Bundle().apply {
            putString("EXTRA_TYPE_GALLERY", "MODE_MEDIA")
            putString(EXTRA_CHANNEL_ID, viewModel.channelId)
        }
        val mediaFragment = GalleryFragment().apply {
            arguments = bundle
        }
        adapter?.addFragment(mediaFragment)
        bundle = Bundle().apply {
            putString("EXTRA_TYPE_GALLERY", "MODE_LINK")
            putString(EXTRA_CHANNEL_ID, viewModel.channelId)
        }
        adapter?.addFragment(GalleryFragment().apply {
            arguments = bundle
        })
        bundle = Bundle().apply {
            putString("EXTRA_TYPE_GALLERY", "MODE_DOCUMENT")
            putString(EXTRA_CHANNEL_ID, viewModel.channelId)
        }
        adapter?.addFragment(GalleryFragment().apply {
            arguments = bundle
        })
        binding.vpChannelGalleryContainer.adapter = adapter
        binding.vpChannelGalleryContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes reach only this callback, so the mode is set here as well as in the click
                // listeners; any position other than link or document maps to media.
                viewModel.currentMode = when (position) {
                    TAB_LINK -> "MODE_LINK"
                    TAB_DOC -> "MODE_DOCUMENT"
                    else -> "MODE_MEDIA"
                }
                handleSwitchTab(nextView(position))
            }
        })
    }

    private fun nextView(position: Int): TextView = when (position) {
        TAB_LINK -> {
            binding.tvChannelGalleryTabLink
        }

        TAB_DOC -> {
            binding.tvChannelGalleryTabDoc
        }

        else -> binding.tvChannelGalleryTabMedia
    }

    private fun handleSwitchTab(newView: TextView) {
        // A missing or non-Int tag counts as position 0. Going from media (0) to document (2), the
        // indicator moves from 0 to 2 × dp_60 pixels along x.
        val currentPosition = (viewSelected?.tag as? Int) ?: 0
        val nextPosition = (newView.tag as? Int) ?: 0

        // Slide the selection indicator from the current tab to the new one
        val animation = TranslateAnimation(
            currentPosition * resources.getDimensionPixelSize(R.dimen.dp_60).toFloat(),
            nextPosition * resources.getDimensionPixelSize(R.dimen.dp_60).toFloat(),
            0f,
            0f
        )
        animation.duration = 300
        // Keeps the indicator at its end offset; without it the bar would snap back to its layout
        // position after each slide.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Colors and viewSelected change only here, so a second switch that starts before this
            // runs slides from the previously recorded tab.
            override fun onAnimationEnd(animation: Animation) {
                viewSelected?.setTextColor(colorBlack)
                newView.setTextColor(colorWhite)
                viewSelected = newView
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.vChannelGalleryTabSelected.startAnimation(animation)
    }

    companion object {
        /**
         * Page indices, also stored as the tab labels' tags.
         */
        private const val TAB_MEDIA = 0
        private const val TAB_LINK = 1
        private const val TAB_DOC = 2

        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
    }
}
