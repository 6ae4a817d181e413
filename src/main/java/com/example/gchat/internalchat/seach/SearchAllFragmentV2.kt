/*
 * Runs a search screen: it reads a group id and the opening screen from its arguments, binds the
 * text field, result list and header buttons to SearchAllVM, and starts a first search once the
 * view exists. Each text change stores the keyword in the view model and calls searchAll. Results
 * come back through updateSearchAll. Its first part gates the update, and its second part is
 * passed to the scroll listener once the list diff is applied. Tapping "more" narrows
 * viewModel.currentType and turns on paging, and back returns to SearchType.ALL. Clicked results
 * open a conversation fragment or send a local broadcast, chosen by SharedPrefGChat flags.
 */
package com.example.gchat.internalchat.seach

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.searchall.SearchAllVM
import com.example.gchat.databinding.FragmentSearchAllFragmentV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.channellist.ListChannelFragment
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.listconversationv2.ChatDetailsRefererEnum
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.example.gchat.internalchat.seach.model.SearchAll
import com.example.gchat.internalchat.seach.model.SearchType
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import gchat.ghtk.gservice.pref.SharedPrefGChat
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class SearchAllFragmentV2 : BaseFragment<SearchAllVM, FragmentSearchAllFragmentV2Binding>() {
    override var clazz = SearchAllVM::class
    override val idLayout: Int = R.layout.fragment_search_all_fragment_v2

    private val adapter = SearchAllAdapter()
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Arguments are read first because initView checks viewModel.fromScreen. initAdapter runs
     * before observeData so scrollListener exists when results arrive.
     */
    override fun doViewCreated(view: View) {
        getDataArguments()
        initView()
        initAdapter()
        observeData()
        binding.skvSearchAllProgress.show(true)
        viewModel.searchAll()
    }


    override fun showKeyBroad(viewFocus: View?) {
        super.showKeyBroad(viewFocus)
        viewFocus?.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    private fun getDataArguments() {
        arguments?.let {
            // getInt yields 0 when the key is absent, which happens when newInstance got a null
            // groupId.
            viewModel.groupId = it.getInt(GROUP_ID)
            // Without a FROM_SCREEN string, the view model keeps its own fromScreen value.
            it.getString(FROM_SCREEN)?.let { fromScreen ->
                viewModel.fromScreen = fromScreen
            }
        }
    }

    private fun observeData() {
        // Updates whose first part is false change nothing. A copy of the list is submitted
        // because ListAdapter skips a submit of the same list instance. setLoaded runs only after
        // the diff is committed.
        viewModel.updateSearchAll.observe(this) {
            if (it.first) {
                binding.tvSearchAllEmpty.show(viewModel.searchAllList.isNullOrEmpty())
                binding.skvSearchAllProgress.show(false)
                adapter.adapter.submitList(viewModel.searchAllList.toMutableList()) {
                    scrollListener?.setLoaded(it.second)
                }
            }
        }
    }

    private fun initAdapter() {
        // A null type falls back to SearchType.ALL, and paging is enabled only for a narrowed
        // type. The log name for CHANNEL is "list_chat_search_group_more", and a null type logs
        // "list_chat_search_message_more".
        adapter.clickMore = setClickMore@{
            OnSingleClickListener.addActionLog(
                view,
                1,
                "list_chat_search" + getLogMoreSearchType(it)
            )
            binding.skvSearchAllProgress.show(true)
            viewModel.currentType = it ?: SearchType.ALL
            enableLoadMore(viewModel.currentType != SearchType.ALL)
            viewModel.searchAll()
        }
        // Null items are ignored.
        adapter.clickItem = setClickItem@{ searchAll, position ->
            searchAll?.let {
                handleClickItem(it, position)
            }
        }
        binding.rcSearchAll.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            scrollListener = RecyclerViewLoadMoreScroll(binding.rcSearchAll.layoutManager as LinearLayoutManager)
            addOnScrollListener(scrollListener!!)
            adapter = this@SearchAllFragmentV2.adapter.adapter
        }

        // This listener replaces the reference kept in scrollListener, so setLoaded and
        // enableLoadMore act on it. It starts not loaded and calls viewModel.loadMore at the list
        // end.
        scrollListener = RecyclerViewLoadMoreScroll(binding.rcSearchAll.layoutManager as LinearLayoutManager).apply {
            this.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            this.setLoaded(false)
        }

        binding.rcSearchAll.addOnScrollListener(scrollListener!!)
    }

    private fun initView() {
        binding.edtSearchAllHeaderSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also fires for the setText("") calls from the clear and back buttons, so those
            // reset the results through this path with an empty keyword.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword = s.toString()
                adapter.highlightText.keySearch = viewModel.keyword
                viewModel.searchAll()
                // The clear icon shows only while a keyword is present.
                binding.ivSearchAllHeaderClear.show(!viewModel.keyword.isNullOrEmpty())
                binding.skvSearchAllProgress.show(true)
            }
        })

        binding.ivSearchAllHeaderClear.setOnClickListener {
            OnSingleClickListener.addActionLog(
                binding.edtSearchAllHeaderSearch,
                1,
                "list_chat_search_delete_text"
            )
            binding.edtSearchAllHeaderSearch.setText("", TextView.BufferType.EDITABLE)
        }
        binding.tvSearchAllCancel.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 1, "list_chat_search_cancel")
            hideKeyBoard()
            requireActivity().finishAfterTransition()
        }

        binding.ivSearchAllHeaderBack.setOnClickListener {
            hideKeyBoard()
            // In SearchType.ALL, back closes the activity. Otherwise it returns to ALL, turns
            // paging off and clears the text, which triggers a new search.
            if (viewModel.currentType == SearchType.ALL) {
                requireActivity().finishAfterTransition()
            } else {
                viewModel.currentType = SearchType.ALL
                binding.edtSearchAllHeaderSearch.setText("", TextView.BufferType.EDITABLE)
                enableLoadMore(false)
            }
        }

        // The keyboard opens automatically only when the caller passed ListChannelFragment's
        // simple class name as fromScreen.
        if (viewModel.fromScreen == ListChannelFragment::class.simpleName) {
            binding.edtSearchAllHeaderSearch.isFocusableInTouchMode = true
            showKeyBroad(binding.edtSearchAllHeaderSearch)
        }
    }

    /**
     * This replaces the load-more callback. With false, the callback does nothing, so reaching the
     * list end does not page.
     */
    fun enableLoadMore(loadMore: Boolean) {
        scrollListener?.setOnLoadMoreListener {
            if (loadMore) {
                viewModel.loadMore()
            }
        }
    }

    private fun handleClickItem(searchAll: SearchAll, position: Int) {
        when (searchAll.type) {
            SearchType.USER, SearchType.CHANNEL -> {
                val userId = searchAll.userId
                // With the new chat API on, a broadcast goes out whether or not userId is set.
                // Otherwise, a present userId leads either to a user lookup (new chat plus MoShop)
                // or to opening or creating a channel. An empty userId opens searchAll.channelId
                // directly.
                if (!userId.isNullOrEmpty() || SharedPrefGChat.isEnableNewChatAPI()) {
                    if (SharedPrefGChat.isEnableNewChatAPI()) {
                        showGchatDetail(searchAll.phoneNumber ?: "", searchAll.title ?: "", "", searchAll.socialType
                            ?: "", searchAll.channelId ?: "", searchAll.pid ?: "")
                    } else if (SharedPrefGChat.isEnableNewChat() && SharedPrefGChat.isMoShop()) {
                        // userId is non-null here: with the new API off, this branch is reached
                        // only when userId was non-empty. Only phone and name reach the broadcast.
                        viewModel.getUserFromId(searchAll.userId!!) {
                            showGchatDetail(it?.phoneNumber ?: "", it?.fullname ?: "", "", "", "", "")
                        }
                    } else {
                        if (searchAll.channelId.isNullOrEmpty()) {
                            // A channel is created only when the result has no channel id, and its
                            // id from the callback is then opened.
                            viewModel.createNewChannel(searchAll.userId!!) {
                                openChannel(it, position)
                            }
                        } else {
                            openChannel(searchAll.channelId, position)
                        }
                    }
                } else {
                    openChannel(searchAll.channelId, position)
                }
            }

            SearchType.MESSAGE -> {
                // Messages open their channel together with the message id, whatever
                // SharedPrefGChat says.
                gotoPosition(searchAll.channelId, searchAll.messageId)
            }

            else -> {}
        }
    }

    private fun openChannel(channelID: String?, position: Int) {
        // A null or empty id returns without logging or navigating.
        if (channelID.isNullOrEmpty()) {
            return
        }

        // For example, position 3 in ALL logs "list_chat_search_group_channel_3", and position 2
        // under USER logs "list_chat_search_user_more_channel_2".
        val action = if (viewModel.currentType == SearchType.ALL) {
            String.format("_group_channel_%d", position)
        } else {
            getLogMoreSearchType(viewModel.currentType) + String.format(
                "_channel_%d",
                position
            )
        }

        OnSingleClickListener.addActionLog(view, 1, "list_chat_search$action")
        addFragment(
            ConversationDetailsV2Fragment.newInstance(channelID, "SearchAllFragmentV2").also {
                // The referer is added to the bundle built by newInstance. If that fragment has no
                // arguments, nothing is added.
                it.arguments?.putString(
                    "EXTRA_REFERER_SCREEN",
                    ChatDetailsRefererEnum.SEARCH.value
                )
            }
        )
    }

    /**
     * A null channelId is passed as an empty string. messageId goes to newInstance unchanged.
     */
    private fun gotoPosition(channelId: String?, messageId: String?) {
        addFragment(
            ConversationDetailsV2Fragment.newInstance(
                channelId ?: "",
                "SearchAllFragmentV2",
                messageId
            ).also {
                it.arguments?.putString(
                    "EXTRA_REFERER_SCREEN",
                    ChatDetailsRefererEnum.SEARCH.value
                )
            }
        )
    }

    /**
     * Any type other than CHANNEL or USER, null included, maps to "_message_more".
     */
    private fun getLogMoreSearchType(type: SearchType?) = when (type) {
        SearchType.CHANNEL -> "_group_more"
        SearchType.USER -> "_user_more"
        else -> "_message_more"
    }

    /**
     * The intent goes through LocalBroadcastManager, so only receivers registered in this process
     * for this action get it. Empty strings stand in for any missing fields.
     */
    private fun showGchatDetail(phoneNumber: String, fullname: String, channelType: String, channelMode: String, channelId: String, pid: String) {
        val intent = Intent()
        intent.putExtra("phone", phoneNumber)
        intent.putExtra("customer_name", fullname)
        intent.putExtra("channel_type", channelType)
        intent.putExtra("channel_mode", channelMode)
        intent.putExtra("channel_chat_id", channelId)
        intent.putExtra("channel_parent_id", pid)
        intent.action = "gcall.ghtk.vn.SHOW_CHAT_DETAILS"
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.sendBroadcast(intent)
    }

    companion object {

        // FROM_SCREEN tells which screen opened this fragment
        const val FROM_SCREEN = "FROM_SCREEN"
        private const val GROUP_ID = "GROUP_ID"

        /**
         * Null parameters leave their keys out of the bundle. The defaults store -1 and an empty
         * string.
         */
        @JvmStatic
        fun newInstance(groupId: Int? = -1, fromScreen: String? = "") = SearchAllFragmentV2().apply {
            arguments = Bundle().also {
                groupId?.let { p -> it.putInt(GROUP_ID, p) }
                fromScreen?.let { p -> it.putString(FROM_SCREEN, p) }
            }
        }
    }
}
