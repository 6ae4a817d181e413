/*
 * A view holder for one conversation-list row that shows friends in a nested horizontal list,
 * driven by a ListBuyerAdapterV2. Both bind overloads copy the conversation's friendDTOS into the
 * adapter's friends list: the plain one redraws everything, and the payload one announces only the
 * appended tail. The load-more scroll listener asks the event listener to load more friends. Once
 * the list is idle at its right end with scrollListener.loaded set, it asks for createNewChat
 * instead.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.databinding.ItemFriendConversationLayoutBinding
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import org.json.JSONObject
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class ListFriendBottomVH(val binding: ItemFriendConversationLayoutBinding,
                         val friendChannelEventListener: ShopConversationAdapterV2.OnFriendChannelEventListener?)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * The nested RecyclerView must already have a LinearLayoutManager when the holder is built, or
     * this cast throws.
     */
    private var scrollListener = RecyclerViewLoadMoreScroll(binding.buyerRv.layoutManager as LinearLayoutManager)

    private val adapter by lazy {
        ListBuyerAdapterV2 { view, friendDTO ->
            val data = JSONObject()
            data.put("friend_key", friendDTO.friendKey ?: "")

            OnSingleClickListener.addActionLog(
                view,
                1,
                String.format("list_chat_suggest_enter_channel_%s", this.layoutPosition.toString()),
                data.toString()
            )
            this.friendChannelEventListener?.openChatDetails(friendDTO)
        }
    }

    init {
        scrollListener.setOnLoadMoreListener {
            this.friendChannelEventListener?.loadMoreFriend()
        }

        scrollListener.setOnScrollEvent(object : RecyclerViewLoadMoreScroll.OnScrollEvent {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!recyclerView.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE && scrollListener.loaded) {
                    this@ListFriendBottomVH.friendChannelEventListener?.createNewChat(binding.buyerRv)
                }
            }

        })

        binding.buyerAdapter = adapter
    }

    fun bind(item: Conversation) {
        // Removing the listener before adding it keeps a rebound row from registering it twice.
        binding.buyerRv.removeOnScrollListener(scrollListener)
        binding.buyerRv.addOnScrollListener(scrollListener)
        adapter.friends.clear()
        adapter.friends.addAll(item.friendDTOS)
        adapter.notifyDataSetChanged()
    }

    fun bind(payload: Any?, item: Conversation) {
        // A non-null payload must be a String, and any other payload string leaves the row
        // unchanged.
        if (payload != null && (payload as String) == "PAYLOAD_UPDATE_LIST_FRIEND_CONVERSATION") {
            val lastPos = adapter.friends.size
            adapter.friends.clear()
            adapter.friends.addAll(item.friendDTOS)
            // The new list is treated as the old one plus appended items: from 10 friends to 15,
            // this notifies 5 insertions starting at position 10.
            adapter.notifyItemRangeInserted(lastPos, item.friendDTOS.size-lastPos)
            scrollListener.setLoaded()

        }
    }

}
