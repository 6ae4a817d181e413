/*
 * Shows a channel's saved messages in a two-column grid and lets the user pick one. newInstance
 * stores the channel id and the pick callback as fields, and doViewCreated later hands the id to
 * the view model. initData registers observers for first-page, next-page and load-finished
 * results, then asks for the first page. initView builds the grid, the load-more scroll listener
 * and the adapter. A picked item is broadcast locally, passed to the callback, and the fragment
 * then goes back.
 */
package com.example.gchat.internalchat.listsavedchats

import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zhihu.moshopmatisse.internal.ui.widget.MediaGridInset
import com.example.gchat.R
import com.example.gchat.Utils
import com.example.gchat.data.viewmodel.ListSavedChatsViewModel
import com.example.gchat.databinding.FragmentListSavedChatsBinding
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.reflect.KClass

class ListSavedChatsFragment : BaseFragment<ListSavedChatsViewModel, FragmentListSavedChatsBinding>() {

    override var clazz: KClass<ListSavedChatsViewModel> = ListSavedChatsViewModel::class
    override val idLayout: Int = R.layout.fragment_list_saved_chats
    var adapter: ListSavedChatsAdapter? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    var callback: ((SaveMessageModel) -> Unit)? = null
    var channelId: String? = null

    companion object {
        fun newInstance(channelId: String, callback: (SaveMessageModel) -> Unit): ListSavedChatsFragment {
            val fragment = ListSavedChatsFragment()
            fragment.callback = callback
            fragment.channelId = channelId
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = 0
            window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
            setStatusBarLightText(window, false)
        }
    }

    // Method to toggle between dark and light status bar text
    fun setStatusBarLightText(window: Window, isLight: Boolean) {
        // Both paths are applied every time. For example, isLight = false sets
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and sets isAppearanceLightStatusBars to true, and both
        // give dark icons on the white bar.
        setStatusBarLightTextOldApi(window, isLight)
        setStatusBarLightTextNewApi(window, isLight)
    }

    // Uses the legacy system UI visibility flags
    @Suppress("DEPRECATION")
    private fun setStatusBarLightTextOldApi(window: Window, lightText: Boolean) {
        val decorView = window.decorView
        decorView.systemUiVisibility = if (lightText) {
            // Masking with the inverted flag clears only that bit and keeps the other visibility
            // flags.
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // Set light text
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // Set dark text
        }
    }

    // Uses the window insets controller
    private fun setStatusBarLightTextNewApi(window: Window, lightText: Boolean) {
        // The value is negated because isAppearanceLightStatusBars = true means dark icons for a
        // light background. If the window has no insets controller, nothing happens.
        ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = !lightText
    }

    override fun doViewCreated(view: View) {
        initData()
        initView()
        initEvent()
    }

    fun initData() {
        // adapter and scrollListener are assigned in initView, which runs after this, so the ?.
        // calls skip them while they are still null.
        viewModel.listSaveMessageRefresh.observe(viewLifecycleOwner) {
            // An empty first page shows the no-items label, and the adapter is still reset so
            // older rows are cleared.
            if (it.isEmpty()) {
                binding.tvNoItem.visibility = View.VISIBLE
            }
            adapter?.resetData(it)
        }

        viewModel.listSaveMessageLoadMore.observe(viewLifecycleOwner) {
            adapter?.addData(it)
        }

        viewModel.updateLoadMore.observe(viewLifecycleOwner) {
            if (it) {
                // Reports to the scroll listener that the current page request has finished.
                scrollListener?.setLoaded()
            }
        }

        viewModel.channelId = channelId
        // Passes true for the first page, while the scroll listener passes false for each later
        // page.
        viewModel.getListSaveMessages(true)
    }

    fun initView() {
        val spacingInPixels = Utils.dpToPx(1) // Adjust the spacing as needed
        val itemDecoration = MediaGridInset(2, spacingInPixels, false)
        RecyclerUtils.setupGridRecyclerView(context, binding.rvSavedChats, 2)
        binding.rvSavedChats.addItemDecoration(itemDecoration)

        // The cast needs the layout manager installed by setupGridRecyclerView to be a
        // LinearLayoutManager or a subclass of it.
        scrollListener = RecyclerViewLoadMoreScroll(binding.rvSavedChats.layoutManager as LinearLayoutManager).also { scroll ->
            scroll.setOnLoadMoreListener {
                // Posting defers the page request until after the current scroll callback returns.
                binding.rvSavedChats.post {
                    viewModel.getListSaveMessages(false)
                }
            }
        }

        binding.rvSavedChats.addOnScrollListener(scrollListener!!)

        adapter = ListSavedChatsAdapter()
        adapter?.onClickItem = setOnClickItem@{
            // The broadcast carries the message id as a string plus its lastID, and it is sent
            // only while the fragment has a context.
            val intent = Intent()
            intent.action = "GO_TO_SAVE_CHATS"
            intent.putExtra("messageSaveId", it.id.toString())
            intent.putExtra("lastId", it.lastID)
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
            }
            callback?.invoke(it)
            back()
        }
        binding.rvSavedChats.adapter = adapter
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            back()
        }
    }
}
