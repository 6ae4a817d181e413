/*
 * Adapts a list of user lists into pages, each a vertical RecyclerView over a
 * ReactionsUserChildAdapter. setData swaps the lists, and loadMoreCurrentReactionUserList sends a
 * (start, end) payload so an open page only inserts its new rows. Taps and end-of-list scrolls
 * from any page go to the one click callback and the one load-more callback.
 */
package com.bradenex.ghtk1001.ui.reactions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.ReactionUser

/**
 * The pages of the reactions screen, one a reaction tab (the first is "all"): each page lists the
 * users who gave that reaction. Scrolling a page to its end asks for more through [setActionLoadMore].
 */
class ReactionUserAdapter : RecyclerView.Adapter<ReactionUserAdapter.PageVH>() {

    private var pages: List<List<ReactionUser>> = emptyList()
    private var onClickItem: ((ReactionUser?) -> Unit)? = null
    private var actionLoadMore: (() -> Unit)? = null

    /**
     * Replaces the pages without notifying; null gives no pages.
     */
    fun setData(data: List<List<ReactionUser>>?) {
        pages = data ?: emptyList()
    }

    fun setOnClickItem(onClick: (ReactionUser?) -> Unit) {
        onClickItem = onClick
    }

    fun setActionLoadMore(action: () -> Unit) {
        actionLoadMore = action
    }

    /** The page at [index] got the users from [start] (inclusive) to [end] (exclusive). */
    fun loadMoreCurrentReactionUserList(index: Int, start: Int, end: Int) {
        // Ignores an unknown page or an empty range. The page's list must already hold the new
        // users, because the payload bind rereads it. Example: start 20 and end 40 insert 20 rows
        // at position 20.
        if (index !in pages.indices || end <= start) return
        notifyItemChanged(index, Pair(start, end))
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH {
        // Each page is a plain RecyclerView that fills its parent; PageVH sets it up.
        val list = RecyclerView(parent.context)
        list.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageVH(list)
    }

    override fun onBindViewHolder(holder: PageVH, position: Int) {
        holder.bind(pages[position])
    }

    override fun onBindViewHolder(holder: PageVH, position: Int, payloads: MutableList<Any>) {
        // Several loads may arrive together, and each range is inserted in turn. Without any range
        // payload the page is bound in full.
        val ranges = payloads.filterIsInstance<Pair<*, *>>()
        if (ranges.isNotEmpty()) {
            holder.childAdapter.data = pages[position]
            for (range in ranges) {
                val start = range.first as Int
                val end = range.second as Int
                holder.childAdapter.notifyItemRangeInserted(start, end - start)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class PageVH(private val list: RecyclerView) : RecyclerView.ViewHolder(list) {
        val childAdapter = ReactionsUserChildAdapter()

        init {
            val manager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
            list.layoutManager = manager
            list.adapter = childAdapter
            // A click keeps only the user. Both callbacks are read from the outer adapter at event
            // time.
            childAdapter.onClickItem = { user, _ -> onClickItem?.invoke(user) }
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on each downward scroll event while the last row is visible, for
                    // example 20 users with row 19 shown, so the caller may get several calls at
                    // one end.
                    if (dy > 0 && manager.findLastVisibleItemPosition() >= childAdapter.itemCount - 1) {
                        actionLoadMore?.invoke()
                    }
                }
            })
        }

        fun bind(users: List<ReactionUser>) {
            childAdapter.data = users
            childAdapter.notifyDataSetChanged()
        }
    }
}
