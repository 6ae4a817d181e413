/*
 * Holds one adapter of conversations and keeps it in step with two sources: the view model's
 * current list, observed from doViewCreated, and the channel list's calls that pass socket data
 * in. Each socket handler first looks up the row by channel id in the adapter's list and does
 * nothing when it is absent, except handleNewMessage, which reloads. The three public totals are
 * recomputed from loaded lists for whoever holds the fragment. The filter is kept in the fragment
 * as well as in the view model, because it can arrive before the view model may be touched.
 */
package com.example.gchat.internalchat.listconversationv2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.viewmodel.ListInternalConversationViewModel
import com.example.gchat.databinding.InternalFragmentListInternalConversationsV2Binding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.ListConversation.model.ListChannelFilterDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.listconversationv2.adapter.ConversationVH
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView
import com.bradenex.base.mvvm.BaseFragment
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.JSONUtils
import kotlin.reflect.KClass
import org.json.JSONObject

/**
 * The conversations of one menu group (the channel list shows one of these a group). The list is
 * loaded with the group's filter, pulled to refresh, paged as it scrolls, and kept up to date by
 * the socket events that the channel list hands on.
 */
class ListInternalConversationFragmentV2 :
    BaseFragment<ListInternalConversationViewModel, InternalFragmentListInternalConversationsV2Binding>(),
    ListInternalConversationContractV2.ListInternalConversationView,
    OnListionerActionListView {

    /** What the channel list does when a conversation is picked. */
    fun interface OnConversationSelectedListener {
        fun onSelected(conversation: Conversation)
    }

    override var clazz: KClass<ListInternalConversationViewModel> = ListInternalConversationViewModel::class
    override val idLayout: Int = R.layout.internal_fragment_list_internal_conversations_v2

    override fun isLockDrawer(): Boolean = false

    /**
     * Unread messages summed over the last successful full load; mTotalChannelCount is also
     * updated by each loaded page, while this and mTotalPinMsgCount change only on a full load.
     */
    var mTotalNotificationCount: Int = 0
    var mTotalChannelCount: Int = 0
    var mTotalPinMsgCount: Int = 0

    private var groupId: Int = -1
    private var currentChannelId: String? = null
    private var listChannelFilterDTO: ListChannelFilterDTO = ListChannelFilterDTO()
    private var onConversationSelectedListener: OnConversationSelectedListener? = null
    private var onConversationActionListener: OnConversationSelectedListener? = null
    /**
     * Lazy, so the one adapter, which takes this fragment as its action listener, lives as long as
     * the fragment and is reused when the view is recreated.
     */
    private val adapter by lazy { ShopConversationAdapterV2(this) }

    fun setOnConversationSelectedListener(listener: OnConversationSelectedListener?) {
        onConversationSelectedListener = listener
    }

    /** What the channel list does on a long tap of a conversation (its actions). */
    fun setOnConversationActionListener(listener: OnConversationSelectedListener?) {
        onConversationActionListener = listener
    }

    fun setChannelInfor(channelId: String?, groupId: Int) {
        currentChannelId = channelId
        this.groupId = groupId
    }

    /** The group's filter; it applies from the next load. */
    fun setListChannelFilterDTO(filter: ListChannelFilterDTO?) {
        if (filter == null) return
        listChannelFilterDTO = filter
        // The view model is only written while the fragment is attached; doViewCreated copies the
        // stored filter in, so a filter set earlier still applies.
        if (isAdded) viewModel.listChannelFilterDTO = filter
    }

    fun reloadListConversation() {
        if (!isAdded) return
        // The stored filter is pushed again before each load, so one set while detached, or
        // replaced in between, is the one used.
        viewModel.listChannelFilterDTO = listChannelFilterDTO
        viewModel.getListChannels()
    }

    fun getListConversations(): List<Conversation> = adapter.mListConversation

    /** The loaded conversations by channel id. */
    fun getListConversationHashMap(): Map<String, Conversation> =
        adapter.mListConversation.filter { it.conversationID != null }.associateBy { it.conversationID }

    fun updateChannelItem(conversation: Conversation) {
        val position = adapter.mListConversation.indexOfFirst { it.conversationID == conversation.conversationID }
        if (position < 0) return
        // The stored object is replaced by the given one, not merged, so the row shows only what
        // the new object holds.
        adapter.mListConversation[position] = conversation
        adapter.notifyItemChanged(position)
    }

    fun updateChannelReceivedNotification(enableNotification: Boolean, channelId: String?) {
        val position = adapter.mListConversation.indexOfFirst { it.conversationID == channelId }
        if (position < 0) return
        adapter.mListConversation[position].isEnableNotify = enableNotification
        adapter.notifyItemChanged(position)
    }

    /**
     * A new message moves its conversation to the top (below the pinned ones) with the message as
     * its last; a message of a conversation that is not loaded reloads the list.
     */
    fun handleNewMessage(data: JSONObject?) {
        if (data == null || !isAdded) return
        val message = TextMessage(data)
        // The channel id comes from the message, or from the event's channel_id when the message
        // has none.
        val channelId = message.chanelID ?: JSONUtils.getStringFromJSON("channel_id", data)
        val position = adapter.mListConversation.indexOfFirst { it.conversationID == channelId }
        if (position < 0) {
            // The channel is not in the list, so the list is fetched again instead of a row being
            // built from the message alone.
            reloadListConversation()
            return
        }
        val conversation = adapter.mListConversation[position]
        conversation.lastMessageDTO = message
        // Only messages from others raise the unread count: a conversation at 2 unread goes to 3,
        // while the user's own message leaves it at 2.
        if (!message.isCurrentUser) {
            conversation.countMesUnreaded = conversation.countMesUnreaded + 1
        }
        adapter.swapToHeadConversation(position) {}
    }

    fun updateTyping(data: JSONObject?) {
        if (data == null || !isAdded) return
        val channelId = JSONUtils.getStringFromJSON("channel_id", data)
        val position = adapter.mListConversation.indexOfFirst { it.conversationID == channelId }
        // No data changes here; the payload tells the adapter this is a typing update rather than
        // a full rebind.
        if (position >= 0) adapter.notifyItemChanged(position, ShopConversationAdapterV2.PAYLOAD_UPDATE_TYPING_MESSAGE)
    }

    /** The user read a conversation elsewhere: its unread count is cleared. */
    fun updateRead(data: JSONObject?) {
        if (data == null || !isAdded) return
        val channelId = JSONUtils.getStringFromJSON("channel_id", data)
        val position = adapter.mListConversation.indexOfFirst { it.conversationID == channelId }
        if (position < 0) return
        adapter.mListConversation[position].countMesUnreaded = 0
        adapter.notifyItemChanged(position, ShopConversationAdapterV2.PAYLOAD_UPDATE_READ_COUNT)
    }

    /** A message removed or edited, or a channel renamed: the view model applies it. */
    fun handleCrudRelocation(data: JSONObject?, type: String?) {
        if (data == null || !isAdded) return
        // An event without channel_id is dropped; missing message or channel objects reach the
        // view model as null, and a null type as an empty string.
        val channelId = JSONUtils.getStringFromJSON("channel_id", data) ?: return
        val messageJson = JSONUtils.getJSONObjectFromJSON("message", data)
        val channelJson = JSONUtils.getJSONObjectFromJSON("channel", data)
        viewModel.handleCrudRelocation(
            channelId,
            type ?: "",
            channelJson?.let { Conversation(it) },
            messageJson?.let { TextMessage(it) }
        )
    }

    override fun doViewCreated(view: View) {
        binding.listConversationRv.layoutManager = LinearLayoutManager(requireContext())
        binding.adapter = adapter // the layout binds its list to this variable
        binding.refreshLayout.setOnRefreshListener { reloadListConversation() }
        viewModel.listChannelFilterDTO = listChannelFilterDTO
        // Every emission ends the pull-to-refresh spinner and sets the loading view; success swaps
        // in a copy of the list and recomputes the totals, while an error shows the empty text
        // only if nothing is shown.
        viewModel.getCurrentListChannels().observe(viewLifecycleOwner) { resource ->
            binding.refreshLayout.finishRefresh()
            binding.lnLoading.show(resource.status == Status.LOADING)
            if (resource.status == Status.SUCCESS) {
                val channels = resource.data ?: ArrayList()
                adapter.updateChannelsListItems(ArrayList(channels))
                mTotalChannelCount = channels.size
                mTotalPinMsgCount = channels.count { it.isFavoriteChannel }
                // For example, three channels with 0, 2 and 5 unread give 7.
                mTotalNotificationCount = channels.sumOf { it.countMesUnreaded }
                binding.noConversationNotyTv.show(channels.isEmpty())
            } else if (resource.status == Status.ERROR) {
                binding.noConversationNotyTv.show(adapter.itemCount == 0)
            }
        }
        // The adapter is refilled from the current list's data, not from the emitted page; with no
        // current data nothing happens.
        viewModel.getLoadMoreListChannels().observe(viewLifecycleOwner) {
            val channels = viewModel.getCurrentListChannels().value?.data ?: return@observe
            adapter.updateChannelsListItems(ArrayList(channels))
            mTotalChannelCount = channels.size
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
            // The load-more footer is closed right after the request is made, not when the page
            // arrives.
            binding.refreshLayout.finishLoadMore()
        }
        // The first load runs on each view creation, after both observers are in place.
        viewModel.getListChannels()
    }

    override fun updateItem(position: Int, currentConvs: Conversation) {
        // Positions outside the adapter are ignored.
        if (position in 0 until adapter.itemCount) adapter.notifyItemChanged(position)
    }

    override fun showActionDialog(conversation: Conversation, position: Int) {
        // Long taps go only to the action listener; with none set, nothing happens.
        onConversationActionListener?.onSelected(conversation)
    }

    override fun onAction(key: String, position: Int, `object`: Any?) {
        if (key == ConversationVH.ACTION_OPEN_CONVERSATION && `object` is Conversation) {
            // The unread count is cleared on the row, with the read-count payload, before the
            // listener opens the conversation.
            `object`.countMesUnreaded = 0
            adapter.notifyItemChanged(position, ShopConversationAdapterV2.PAYLOAD_UPDATE_READ_COUNT)
            onConversationSelectedListener?.onSelected(`object`)
        }
    }

    companion object {
        /**
         * Only the group id is set here; channel id, filter and listeners come later through the
         * setters.
         */
        @JvmStatic
        fun newInstance(groupId: Int): ListInternalConversationFragmentV2 =
            ListInternalConversationFragmentV2().apply { this.groupId = groupId }
    }
}
