/*
 * Shows a channel's bookmarks in a two-column grid with load-more paging. Tapping a bookmark sends
 * a local broadcast asking the app to jump to that message. The channel id is copied from the
 * arguments into the shared ChannelDetailVM before initAdapter fires the first request. Each
 * successful updateBookmark emission then resubmits the whole viewModel.bookmarkList and updates
 * the scroll listener's loaded state. onStart gives the screen a white status bar with dark icons.
 */
package com.example.gchat.internalchat.bookmark

import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ChannelDetailVM
import com.example.gchat.databinding.FragmentChannelBookmarkBinding
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.internalchat.channeldetailv2.adapter.bookmarkv2.BookmarkAdapterV2
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class BookmarkFragment : BaseFragment<ChannelDetailVM, FragmentChannelBookmarkBinding>() {
    private var bookmarkAdapter: BookmarkAdapterV2? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null


    override var clazz: KClass<ChannelDetailVM> = ChannelDetailVM::class
    override val idLayout: Int
        get() = R.layout.fragment_channel_bookmark

    override fun onStart() {
        super.onStart()
        requireActivity().window?.let {
            // The flag ends up set whichever state it was in before.
            it.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // This resets the visibility bits, so the light-status-bar bit ORed in below starts
            // from a known state.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            it.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
            setStatusBarLightText(it, false)
        }
    }

    /**
     * Applies the same look through both the legacy systemUiVisibility bit and
     * WindowInsetsControllerCompat. isLight means light text, which is the opposite of Android's
     * "light status bar" appearance, because that appearance gives dark icons.
     */
    fun setStatusBarLightText(window: Window, isLight: Boolean) {
        setStatusBarLightTextOldApi(window, isLight)
        setStatusBarLightTextNewApi(window, isLight)
    }

    private fun setStatusBarLightTextOldApi(window: Window, isLight: Boolean) {
        val decorView: View = window.decorView
        // Example: onStart passes false, so SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is ORed in and the
        // icons turn dark, which keeps them readable on the white bar.
        decorView.systemUiVisibility = if (isLight) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun setStatusBarLightTextNewApi(window: Window, isLightText: Boolean) {
        val windowInsetsController: WindowInsetsControllerCompat? =
            ViewCompat.getWindowInsetsController(window.decorView)
        // The value is inverted to match the legacy path. If no controller is available, this step
        // is skipped.
        windowInsetsController?.isAppearanceLightStatusBars = !isLightText
    }


    override fun doViewCreated(view: View) {
        initView()
    }

    private fun initView() {
        // This must run before initAdapter, because the first getBookmarkList call reads
        // viewModel.channelId.
        getDataFromBundleData()
        binding.ivChannelBookmarkBack.setOnClickListener {
            OnSingleClickListener.addActionLog(
                it, 12, "back_from_chats_listed"
            )
            back()
        }
        initAdapter()
        observeData()
    }

    private fun getDataFromBundleData() {
        arguments?.apply {
            if (this.containsKey(EXTRA_CHANNEL_ID)) {
                viewModel.channelId = requireArguments().getString(EXTRA_CHANNEL_ID)
            }
        }
    }

    private fun observeData() {
        viewModel.updateBookmark.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                pair.second?.let {
                    // The second value is passed inverted to setLoaded; a null second value leaves
                    // the listener's state unchanged.
                    scrollListener?.setLoaded(!it)
                }
                // A new ArrayList is submitted, so the adapter does not hold the view model's own
                // mutable list.
                bookmarkAdapter?.submitData(ArrayList(viewModel.bookmarkList))
            }
        }
    }

    private fun initAdapter() {
        bookmarkAdapter = BookmarkAdapterV2("STATE_GRID")
        bookmarkAdapter?.onGotoMessage = {
            gotoRootMessage(viewModel.channelId, it.id)
        }
        binding.rcChannelBookmarkList.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding.rcChannelBookmarkList.adapter = bookmarkAdapter?.adapter
        binding.rcChannelBookmarkList.addItemDecoration(
            ItemDecorationGridRC(
                resources.getDimensionPixelSize(R.dimen.dp_1)
            )
        )

        scrollListener =
            RecyclerViewLoadMoreScroll(binding.rcChannelBookmarkList.layoutManager as GridLayoutManager)

        scrollListener?.setOnLoadMoreListener {
            // Load-more requests use the same page size of 20 as the initial request below.
            viewModel.getBookmarkList(viewModel.channelId, 20)
        }
        binding.rcChannelBookmarkList.addOnScrollListener(scrollListener!!)

        viewModel.getBookmarkList(viewModel.channelId, 20)
    }

    private fun gotoRootMessage(channelId: String?, messageId: String?) {
        OnSingleClickListener.addActionLog(
            View(context), 12, "click_chats_listed"
        )
        // The broadcast goes out only when both ids are non-null and non-empty; otherwise the tap
        // is only logged.
        if (channelId?.isEmpty() == false && messageId?.isEmpty() == false) {
            // The intent is delivered in-process through LocalBroadcastManager to any receiver
            // registered for this action string, with the ids in the channel_id and message_id
            // extras.
            val intent = Intent("ACTION_GOTO_ROOT").apply {
                putExtra("channel_id", channelId)
                putExtra("message_id", messageId)
            }
            val mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            mLocalBroadcastManager.sendBroadcast(intent)
        }
    }

    companion object {
        /**
         * Argument key that getDataFromBundleData reads to set viewModel.channelId.
         */
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
    }
}
