/*
 * Shows each list of voters as one row of an outer RecyclerView, with that row's voters in a
 * nested vertical list. The outer FastAdapter builds a UserVoteList holder per row. Each holder
 * owns an inner FastAdapter of UserVH rows, a load-more scroll listener and a touch listener that
 * separates vertical scrolls from horizontal drags. Load-more requests and the onUserSelected
 * callback pass through the holder to the two properties here. Partial rebinds use the payload
 * constants to refresh a list or switch load-more without rebuilding the holder.
 */
package com.example.gchat.internalchat.poll.users

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.databinding.ItemUserVoteListBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll
import kotlin.math.abs

class UserVoteListAdapter {
    companion object {
        /**
         * These strings are matched by UserVoteList.bindData(data, payloads); a payload that
         * matches no branch there has no effect.
         */
        const val PAYLOAD_UPDATE_LIST = "PAYLOAD_UPDATE_LIST"
        const val PAYLOAD_DISABLE_LOAD_MORE = "PAYLOAD_DISABLE_LOAD_MORE"
        const val PAYLOAD_ENABLE_LOAD_MORE = "PAYLOAD_ENABLE_LOAD_MORE"
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    /**
     * Called with the outer row's layout position when that row's inner list reports load-more;
     * while null, the request is dropped.
     */
    var onLoadMore: ((position: Int) -> Unit)? = null

    var onUserSelected: ((user: Author) -> Unit)? = null

    var adapter: FastAdapter<List<Author>> = FastAdapter(
        onBindViews = hashMapOf<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewHolder<List<Author>>>(
            1 to { _, viewGroup, _ ->
                val binding = DataBindingUtil.bind<ItemUserVoteListBinding>(viewGroup.inflaterView(R.layout.item_user_vote_list))!!
                // The lambdas read onLoadMore and onUserSelected when they are called, so
                // assigning those properties after holders exist still takes effect.
                UserVoteList(binding, onLoadMore = { position -> onLoadMore?.invoke(position) }, onUserSelected = { user -> onUserSelected?.invoke(user) })
            },
        ),
        onItemViewType = { item -> 1 },
        compareTheSame = { _, _ -> false },
    )

    class UserVoteList(
        private val itemBinding: ItemUserVoteListBinding,
        private val onLoadMore: ((position: Int) -> Unit)? = null,
        onUserSelected: ((user: Author) -> Unit)? = null
    ) : ViewHolder<List<Author>>(itemBinding) {
        private var scrollListener: RecyclerViewLoadMoreScroll? = null
        // Assigned in init before initAdapter runs, because initAdapter attaches it to the inner
        // RecyclerView.
        private var userAdapter: FastAdapter<Author>

        override fun bindData(data: List<Author>, position: Int) {
            // The empty label is shown only for an empty list, and the list is copied into a new
            // ArrayList before being submitted.
            itemBinding.tvUserVoteListItmEmpty.show(data.isEmpty())
            userAdapter.submitList(data.toCollection(arrayListOf()))
        }

        override fun bindData(
            data: List<Author>,
            payloads: List<Any>
        ) {
            payloads.onEach { payload ->
                when(payload) {
                    // This path refreshes the empty label along with the list.
                    PAYLOAD_UPDATE_LIST -> {
                        itemBinding.tvUserVoteListItmEmpty.show(data.isEmpty())
                        userAdapter.submitList(data)
                    }
                    // Enabling load-more passes false to setLoaded and disabling passes true.
                    // scrollListener is set by initAdapter, which init always calls.
                    PAYLOAD_ENABLE_LOAD_MORE -> scrollListener?.setLoaded(false)
                    PAYLOAD_DISABLE_LOAD_MORE -> scrollListener?.setLoaded(true)
                }
            }
        }

        init {
            userAdapter = FastAdapter(
                onBindViews = hashMapOf<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewHolder<Author>>(
                    1 to { _, viewGroup, _ ->
                        UserVH(viewGroup.inflaterView(R.layout.item_user_infor), onUserSelected)
                    }
                ),
                onItemViewType = { item -> 1 },
                compareTheSame = { old, new -> old.id == new.id },
            )
            initAdapter()
        }

        private fun initAdapter() {
            itemBinding.rcUserVoteListItm.layoutManager = LinearLayoutManager(itemBinding.root.context, LinearLayoutManager.VERTICAL, false)
            itemBinding.rcUserVoteListItm.addItemDecoration(ItemDecorationRC(itemBinding.root.context.resources.getDimensionPixelSize(R.dimen._4sdp)))
            itemBinding.rcUserVoteListItm.adapter = userAdapter
            scrollListener = RecyclerViewLoadMoreScroll(itemBinding.rcUserVoteListItm.layoutManager as LinearLayoutManager).apply {
                setOnLoadMoreListener {
                    // layoutPosition is the outer holder's position, so the callback identifies
                    // which row asked for more.
                    onLoadMore?.invoke(layoutPosition)
                }
            }
            itemBinding.rcUserVoteListItm.addOnScrollListener(scrollListener!!)
            itemBinding.rcUserVoteListItm.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    private var dx = 0f
                    private var dy = 0f
                    private var initialTouchX: Float = 0f
                    private var initialTouchY: Float = 0f

                    // Chooses, per drag, whether the inner list or its parent handles the gesture,
                    // using the distance from the ACTION_DOWN point.
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: MotionEvent
                    ): Boolean {
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // Raw screen coordinates keep the start point comparable even if
                                // the list moves under the finger.
                                initialTouchX = e.rawX
                                initialTouchY = e.rawY
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val endX = e.rawX
                                val endY = e.rawY
                                dx = abs(endX - initialTouchX)
                                dy = abs(endY - initialTouchY)
                                Log.e("KAI", "dx = $dx\t dy = $dy")
                                // Example: dx=5, dy=20 keeps the scroll in the list; dx=30, dy=10
                                // goes to the parent; a move with dy exactly 0, such as dx=40,
                                // dy=0, also stays in the list.
                                if (dx < dy || dy == 0f) {
                                    // Recycler view scroll------------------------------
                                    rv.parent.requestDisallowInterceptTouchEvent(true)
                                    return false
                                } else {
                                    // Viewpager swipe------------------------------------
                                    rv.parent.requestDisallowInterceptTouchEvent(false)
                                    // Returning true sends the rest of the gesture to this
                                    // listener's empty onTouchEvent, so the inner list stops
                                    // scrolling while the parent is allowed to intercept.
                                    return true
                                }
                            }

                            else -> return false
                        }
                        // Reached only after ACTION_DOWN, so a down event is never intercepted.
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                }
            )
        }
    }
}
