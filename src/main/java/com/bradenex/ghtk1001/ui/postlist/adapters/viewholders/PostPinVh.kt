/*
 * Shows the pinned-posts strip as a horizontal list backed by a nested PostAdapterV2 in STATE_PIN
 * mode. Construction wires the callbacks into that adapter and attaches it to the RecyclerView
 * once. Each bind then only submits the PinPost list and its count.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Post
import com.example.gchat.gbase.ItemDecorationRC
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.ItemPinPostList1001Binding
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostAdapterV2
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.model.PinPost
import com.bradenex.ghtk1001.ui.postlist.model.StateAdapterList

class PostPinVh(
    private val itemBinding: ItemPinPostList1001Binding,
    var postCallback: PostCallback? = null,
    var openPostDetail: ((Post?) -> Unit)? = null,
    var mediaCallback: MediaCallback? = null,
    private var openMorePost: (() -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {
    /**
     * One nested adapter per holder, created on first access in initAdapter.
     */
    private val postAdapter by lazy {
        PostAdapterV2()
    }

    override fun bindData(data: Any, position: Int) {
        if (data is PinPost) {
            // A null list becomes an empty list, and count is passed alongside, separate from the
            // list size.
            postAdapter.submitPostPinList(data.data ?: arrayListOf(), data.count)
        }
    }

    /**
     * Callbacks are copied into the adapter here at construction, so later reassignments of this
     * holder's public vars do not reach it. They are set before initAdapter(STATE_PIN), and the
     * adapter is attached last.
     */
    private fun initAdapter() {
        postAdapter.openMorePostPinList = {
            openMorePost?.invoke()
        }
        postAdapter.postCallback = postCallback
        postAdapter.openPostDetail = openPostDetail
        postAdapter.callbackMedia = mediaCallback
        postAdapter.initAdapter(StateAdapterList.STATE_PIN)
        itemBinding.rcPinPostListItm.layoutManager =
            LinearLayoutManager(itemBinding.root.context, RecyclerView.HORIZONTAL, false)
        // Because this runs only from init, each holder adds the spacing decoration once, and
        // rebinding never stacks extra gaps.
        itemBinding.rcPinPostListItm.addItemDecoration(
            ItemDecorationRC(itemView.context.resources.getDimensionPixelSize(R.dimen._6sdp))
        )
        itemBinding.rcPinPostListItm.adapter = postAdapter.adapter
    }

    init {
        initAdapter()
    }
}
