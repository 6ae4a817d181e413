/*
 * Feeds a RecyclerView with LiveStreamDTO posts, lets the user search them by title or page name,
 * and lets each row be ticked on or off. The adapter keeps a full list and a displayed list. After
 * setData or addData both fields point at the same list object, while a filter run replaces the
 * displayed list with a fresh copy. Binding reads only the displayed list, and a row tap flips the
 * DTO's isSelected, redraws the checkbox and reports the post id and its new state through
 * callback. Each ViewHolder then styles its row one of two ways, depending on post type.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemGeneralPostLayoutBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.prettyNumber
import com.bradenex.gbusiness.utils.toCompareString
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.utils.StringUtils

/**
 * callback receives a post id and the selection state that a tap has just stored on that post.
 */
class GeneralPostAdapter(var callback: (postId : String, isSelected : Boolean) -> Unit) : RecyclerView.Adapter<GeneralPostAdapter.PostVH>(), Filterable {
    /**
     * Full list of loaded posts; writes to it and the filter's snapshot both lock on this object,
     * because performFiltering runs off the main thread.
     */
    var mListPost: ArrayList<LiveStreamDTO> = arrayListOf()
    /**
     * List the RecyclerView actually shows; it is either the same object as mListPost or a
     * filtered copy published by the filter.
     */
    var mListFilterPost: ArrayList<LiveStreamDTO> = arrayListOf()

    /**
     * Replaces the contents in place rather than assigning a new list, so any lock taken on
     * mListPost uses the same object, then drops any active filter by aliasing the displayed list
     * back to the full one.
     */
    fun setData(listPost: MutableList<LiveStreamDTO>){
        synchronized(mListPost) {
            mListPost.clear()
            mListPost.addAll(listPost)
        }
        mListFilterPost = mListPost
        notifyDataSetChanged()
    }

    /**
     * Appends a page of posts and always drops any active filter.
     */
    fun addData(listPost: MutableList<LiveStreamDTO>){
        val current = itemCount
        // Identity, not equality, is checked: a published filter result is always a new list
        // object, even for an empty query, so this is true whenever the filter has run since the
        // last setData or addData.
        val wasFiltered = mListFilterPost !== mListPost
        synchronized(mListPost) { mListPost.addAll(listPost) }
        mListFilterPost = mListPost
        // When unfiltered, the new rows sit right after the old ones, e.g. 10 shown plus 5 added
        // gives notifyItemRangeInserted(10, 5). When filtered, positions no longer match, e.g. 3
        // of 10 shown grows to all 15, so the whole list is refreshed.
        if (wasFiltered) notifyDataSetChanged() else notifyItemRangeInserted(current, listPost.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostVH {
        return PostVH(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_general_post_layout, parent, false) as ItemGeneralPostLayoutBinding)
    }

    /**
     * The click listener is set on every bind because a recycled holder must act on the post now
     * bound to it, not on an earlier one.
     */
    override fun onBindViewHolder(holder: PostVH, position: Int) {
        val post = mListFilterPost[position]
        holder.bind(post)
        holder.itemView.setOnClickListener {
            // A null isSelected counts as selected here, so taps go null to false, false to true,
            // true to false. The change is made on the shared DTO, so it stays in place across
            // filtering.
            val currentStatusSelected = post.isSelected ?: true
            post.isSelected = !currentStatusSelected
            holder.statusSelected(post)
            // The callback is skipped only when the post has no id; isSelected was just assigned,
            // so its let always runs.
            post.postId?.let { postId ->
                post.isSelected?.let { selected ->
                    callback.invoke(postId, selected)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mListFilterPost.size
    }

    /**
     * A new Filter is built on each call, and it shares the adapter's two list fields.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val queryString = charSequence.toString().toCompareString()
                // Filtering reads a copy taken under the lock, so a concurrent setData or addData
                // cannot change the list while it is being looped over.
                val source = synchronized(mListPost) { ArrayList(mListPost) }
                val result = ArrayList<LiveStreamDTO>()
                // An empty normalised query returns every post, still as a new list.
                if (queryString.isEmpty()) {
                    result.addAll(source)
                } else {
                    for (dto in source) {
                        // A post is kept if either its title or its page's name, after the same
                        // toCompareString normalisation as the query, contains the query.
                        if (!(dto.title.toCompareString().contains(queryString) || dto.page?.name.toCompareString().contains(queryString))
                        ) {
                            continue
                        }
                        result.add(dto)
                    }
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: Filter.FilterResults?
            ) {
                // Runs on the main thread. It swaps in the new list and refreshes everything,
                // because filtered positions do not map onto the old ones.
                mListFilterPost = filterResults?.values as ArrayList<LiveStreamDTO>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds one row's data binding and draws a LiveStreamDTO into it.
     */
    class PostVH(var itemGeneralPostLayoutBinding: ItemGeneralPostLayoutBinding) :
        RecyclerView.ViewHolder(itemGeneralPostLayoutBinding.getRoot()) {
        /**
         * Fills the shared text and counts, sets the checkbox, then applies the type-specific
         * style last.
         */
        fun bind(post: LiveStreamDTO) {
            // Name and avatar are each set only when present.
            post.page?.let {
                it.name?.let {
                    itemGeneralPostLayoutBinding.liveStreamNameTV.setText(it)
                }
                it.avatar?.let {
                    GlideHelper.loadAvatar(it, itemGeneralPostLayoutBinding.avatarPageCI)
                }
            }
            // The three summary numbers go through prettyNumber. totalChannel goes to the comment
            // count view, totalView to the viewer count and totalReaction to the like count.
            post.summary?.let {
                itemGeneralPostLayoutBinding.countCommentTV.text = it.totalChannel.prettyNumber()
                itemGeneralPostLayoutBinding.countViewerTV.text = it.totalView.prettyNumber()
                itemGeneralPostLayoutBinding.countLikeTV.text = it.totalReaction.prettyNumber()
            }

            val postCreatedTime = post.postCreatedTime
            // The time label is hidden when the created time is null or empty, and otherwise shows
            // DateTimeUtils.getTimeLive's text.
            if (postCreatedTime != null && !StringUtils.isEmpty(postCreatedTime)) {
                itemGeneralPostLayoutBinding.tvTime.visibility = View.VISIBLE
                itemGeneralPostLayoutBinding.tvTime.text =
                    DateTimeUtils.getTimeLive(postCreatedTime)
            } else {
                itemGeneralPostLayoutBinding.tvTime.visibility = View.GONE
            }
            itemGeneralPostLayoutBinding.liveStreamDescriptionTV.visibility = View.VISIBLE
            // A blank title is replaced by fixed text. Live posts get one of two texts depending
            // on whether status equals LIVING, and all other types get a third text.
            if (post.title.isNullOrBlank()) {
                if (post.type == LiveStreamDTO.PostType.Live.value) {
                    itemGeneralPostLayoutBinding.liveStreamDescriptionTV.text = if (post.status == LiveStreamDTO.STATUS.LIVING.value) "Đang phát trực tiếp" else "Đã phát trực tiếp"
                } else {
                    itemGeneralPostLayoutBinding.liveStreamDescriptionTV.text = "Đã đăng bài viết ảnh"
                }
            }else {
                itemGeneralPostLayoutBinding.liveStreamDescriptionTV.visibility = View.VISIBLE
                itemGeneralPostLayoutBinding.liveStreamDescriptionTV.setText(post.title)
            }

            // The checkbox is redrawn on every bind, since a recycled row may still show a
            // previous post's state.
            statusSelected(post)

            // Live and Video posts share the living style; every other type gets the normal style.
            if (LiveStreamDTO.PostType.Live.value == post.type || LiveStreamDTO.PostType.Video.value == post.type) {
                viewPostLiving(post)
            } else {
                viewPostNormal(post)
            }
        }

        /**
         * Sets every view that viewPostNormal also touches, including the visibility of ivView,
         * countViewerTV and imgCamera, because a holder can be reused across both styles.
         */
        fun viewPostLiving(liveStreamItem: LiveStreamDTO) {
            itemGeneralPostLayoutBinding.liveStreamNameTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.liveStreamNameTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.liveStreamDescriptionTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.liveStreamDescriptionTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countViewerTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countViewerTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countCommentTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countCommentTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countLikeTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countLikeTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.ivView.setColorFilter(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.ivView.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.ivView.visibility = View.VISIBLE
            itemGeneralPostLayoutBinding.countViewerTV.visibility = View.VISIBLE
            GlideHelper.loadUrl(
                R.drawable.ic_count_comment_live_stream,
                itemGeneralPostLayoutBinding.ivComment
            )
            itemGeneralPostLayoutBinding.ivLike.setColorFilter(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.ivLike.context,
                    R.color.white
                )
            )
            // A black overlay at 40% opacity sits on the row, and its alpha is set here as well as
            // in viewPostNormal.
            itemGeneralPostLayoutBinding.viewBlur.alpha = 0.4F
            itemGeneralPostLayoutBinding.viewBlur.setBackgroundColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.getRoot().getContext(),
                    R.color.background_color_black
                )
            )
            itemGeneralPostLayoutBinding.thumbnailLiveStreamCI.visibility = View.VISIBLE
            // A blank or null thumbnail loads the live default drawable directly. Otherwise the
            // URL is loaded, with the same drawable passed as the third argument to
            // GlideHelper.loadUrl.
            if (liveStreamItem.thumbnail.isNullOrBlank()) {
                GlideHelper.loadUrl(
                    R.drawable.bg_live_default,
                    itemGeneralPostLayoutBinding.thumbnailLiveStreamCI
                )
            } else {
                liveStreamItem.thumbnail?.let {
                    GlideHelper.loadUrl(
                        it,
                        itemGeneralPostLayoutBinding.thumbnailLiveStreamCI,
                        R.drawable.bg_live_default
                    )
                }
            }
            itemGeneralPostLayoutBinding.tvTime.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.tvTime.context,
                    R.color.white
                )
            )

            itemGeneralPostLayoutBinding.actionSelectPostIV.setColorFilter(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.ivLike.context,
                    R.color.colorWhite
                )
            )
            // The camera icon is shown for every living-style row; only the drawable differs,
            // depending on whether status equals LIVING.
            if (liveStreamItem.status == LiveStreamDTO.STATUS.LIVING.value) {
                GlideHelper.loadUrl(R.drawable.ic_live_camera, itemGeneralPostLayoutBinding.imgCamera)
                itemGeneralPostLayoutBinding.imgCamera.visibility = View.VISIBLE
            } else {
                GlideHelper.loadUrl(
                    R.drawable.ic_lived_camera,
                    itemGeneralPostLayoutBinding.imgCamera
                )
                itemGeneralPostLayoutBinding.imgCamera.visibility = View.VISIBLE
            }
        }

        /**
         * Style for posts that are neither Live nor Video; same colours and overlay as the living
         * style.
         */
        fun viewPostNormal(liveStreamItem: LiveStreamDTO) {
            itemGeneralPostLayoutBinding.liveStreamNameTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.liveStreamNameTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.liveStreamDescriptionTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.liveStreamDescriptionTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countViewerTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countViewerTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countCommentTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countCommentTV.context,
                    R.color.white
                )
            )
            itemGeneralPostLayoutBinding.countLikeTV.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.countLikeTV.context,
                    R.color.white
                )
            )
            // The viewer count and its icon are hidden for this style, and viewPostLiving makes
            // them visible again when a row is rebound.
            itemGeneralPostLayoutBinding.ivView.visibility = View.GONE
            itemGeneralPostLayoutBinding.countViewerTV.visibility = View.GONE
            itemGeneralPostLayoutBinding.ivLike.setColorFilter(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.ivLike.context,
                    R.color.white
                )
            )
            GlideHelper.loadUrl(
                R.drawable.ic_count_comment_live_stream,
                itemGeneralPostLayoutBinding.ivComment
            )
            itemGeneralPostLayoutBinding.viewBlur.setBackgroundColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.getRoot().getContext(),
                    R.color.background_color_black
                )
            )
            itemGeneralPostLayoutBinding.viewBlur.alpha = 0.4F
            itemGeneralPostLayoutBinding.thumbnailLiveStreamCI.visibility = View.VISIBLE
            // The camera icon is hidden here, since it only applies to the living style.
            itemGeneralPostLayoutBinding.imgCamera.visibility = View.GONE
            // The thumbnail fallback mirrors viewPostLiving but uses the post default drawable.
            if (liveStreamItem.thumbnail.isNullOrBlank()) {
                GlideHelper.loadUrl(
                    R.drawable.bg_post_default,
                    itemGeneralPostLayoutBinding.thumbnailLiveStreamCI
                )
            } else {
                liveStreamItem.thumbnail?.let {
                    GlideHelper.loadUrl(
                        it,
                        itemGeneralPostLayoutBinding.thumbnailLiveStreamCI,
                        R.drawable.bg_post_default
                    )
                }
            }
            itemGeneralPostLayoutBinding.tvTime.setTextColor(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.tvTime.context,
                    R.color.white
                )
            )

            itemGeneralPostLayoutBinding.actionSelectPostIV.setColorFilter(
                ContextCompat.getColor(
                    itemGeneralPostLayoutBinding.ivLike.context,
                    R.color.colorWhite
                )
            )
        }

        /**
         * Only an explicit true shows the checked box; false and null both show unchecked.
         */
        fun statusSelected(post: LiveStreamDTO) {
            if (post.isSelected == true) {
                itemGeneralPostLayoutBinding.actionSelectPostIV.setImageResource(R.drawable.ic_black_box_checked)
            } else {
                itemGeneralPostLayoutBinding.actionSelectPostIV.setImageResource(R.drawable.ic_black_box_uncheck)
            }
        }
    }


}
