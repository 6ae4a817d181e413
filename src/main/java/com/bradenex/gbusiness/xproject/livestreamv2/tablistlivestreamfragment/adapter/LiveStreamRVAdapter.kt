/*
 * Displays a list of posts in a RecyclerView. setData puts a placeholder LiveStreamDTO at index 0,
 * which renders as a header row whose click opens a dialog through OnClickListener; every later
 * row is a post. notiDelete takes a position that excludes the header, while updateDataSummary,
 * swapItemToTop, findChannel and the click callback use adapter positions that already count it.
 * Counter updates arrive as a map of PostSummaryDTO: updateDataSummary copies them into the item's
 * SummaryDTO and posts the UPDATE_SUMMARY payload, so only the counter views are rebound.
 * getParamPostsID joins the ids of posts that are currently live, and swapItemToTop moves a post
 * that is live to just below the header.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemAddPagePostBinding
import com.bradenex.gbusiness.databinding.ItemLiveStreamLayoutBinding
import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.utils.prettyNumber
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.SummaryDTO
import com.bradenex.utils.StringUtils

/**
 * The callback gets the post's type, its postId, the item and the adapter position captured when
 * the row was last bound. It fires only when both type and postId are non-null.
 */
class LiveStreamRVAdapter(var callback: (type: String, postID: String, liveStreamItem: LiveStreamDTO, position: Int) -> Unit ):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * This is the backing list, header included, so its size is the item count. getData hands out
     * this same list rather than a copy, so outside changes to it skip the notify calls.
     */
    var listLiveStream: ArrayList<LiveStreamDTO> = ArrayList()
    /**
     * The host sets this listener. While it is null, a tap on the header row does nothing.
     */
    var onClickListener: OnClickListener? = null


    /**
     * Replaces the whole list and re-inserts the header placeholder first, so index 0 stays the
     * header after each reload. An empty listData leaves only the header row.
     */
    fun setData(listData: List<LiveStreamDTO>){
        listLiveStream.clear()
        listLiveStream.add(0, LiveStreamDTO())
        listLiveStream.addAll(listData)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<LiveStreamDTO>{
        return listLiveStream
    }

    /**
     * The position counts data items only, so position 0 removes the first post at index 1. The
     * range change after the removal rebinds the rows that moved up, which refreshes the positions
     * their click listeners captured.
     */
    fun  notiDelete(position: Int) {
        listLiveStream.removeAt(position + 1)
        notifyItemRemoved(position+1)
        notifyItemRangeChanged(position+1, itemCount - position)
    }
    /**
     * Appends after the current last row without touching the header. It relies on setData having
     * already placed the header at index 0, because otherwise the first appended post would sit at
     * position 0 and be drawn as the header.
     */
    fun addData(listData: List<LiveStreamDTO>){
        val preCount = itemCount
        listLiveStream.addAll(listData)
        notifyItemRangeInserted(preCount, listData.size)
    }

    /**
     * Here position is an adapter index, header included. The update does nothing when the post's
     * id is absent from the map or when the stored channel, reaction and view totals already
     * match, so repeated polls with unchanged numbers trigger no redraw.
     */
    fun updateDataSummary(position: Int, mapData: HashMap<String, PostSummaryDTO>){
        val dto = listLiveStream[position]
        mapData.let { map->
            if(map.containsKey(dto.postId)){
                map[dto.postId]?.let { postSummaryDTO ->
                    dto.summary?.let {summary->
                        // Check summary đã có data chưa
                        // Nếu rồi
                        if(summary.totalChannel == postSummaryDTO.totalChannel
                                && summary.totalReaction == postSummaryDTO.totalReaction
                                && summary.totalView == postSummaryDTO.totalView){
                            // This return leaves updateDataSummary itself, not just the lambda,
                            // because let is inline; the null-summary branch below is skipped too.
                            return
                        }
                        // Updating an existing summary copies only the three compared totals and
                        // leaves totalComment as it was. Only a newly created summary takes
                        // totalComment from the map.
                        summary.totalReaction = postSummaryDTO.totalReaction
                        summary.totalChannel = postSummaryDTO.totalChannel
                        summary.totalView = postSummaryDTO.totalView
                        // Once summary is set, the null check below is false, so each call sends
                        // at most one notification.
                        notifyItemChanged(position, UPDATE_SUMMARY)
                    }
                    // Nếu chưa
                    if(dto.summary == null){
                        dto.summary = SummaryDTO(
                                postSummaryDTO.totalChannel,
                                postSummaryDTO.totalReaction,
                                postSummaryDTO.totalView,
                                postSummaryDTO.totalComment,
                        )
                        notifyItemChanged(position, UPDATE_SUMMARY)
                    }
                }
            }
        }
    }

    /**
     * View type 1 inflates the post layout. Any other value, which getItemViewType gives only for
     * position 0, inflates the add-page header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1){
            LiveStreamViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_live_stream_layout,
                            parent,
                            false
                    )
            )
        }else{
            AddPagePostViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_add_page_post,
                            parent,
                            false
                    )
            )
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined. A String payload equal to UPDATE_SUMMARY rebinds
        // just the counters. Anything else falls through to super, which performs the full bind
        // below.
        if(payloads.isNotEmpty() && payloads[0] is String){
            if(UPDATE_SUMMARY == payloads[0]){
                // An UPDATE_SUMMARY payload aimed at the header holder is ignored and causes no
                // full rebind.
                if (holder is LiveStreamViewHolder) {
                    val liveStreamItem: LiveStreamDTO = listLiveStream[position]
                    holder.bindDataSummary(liveStreamItem)
                }
            }else{
                super.onBindViewHolder(holder, position, payloads)
            }
        }else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The full bind replaces the click listener on every bind, so the position passed to the
     * callback is the one from the latest bind. Rows that move without being rebound keep their
     * old value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val liveStreamItem: LiveStreamDTO = listLiveStream[position]
        if(holder is LiveStreamViewHolder){
            holder.bind(liveStreamItem)
            holder.itemView.setOnClickListener {
                val postId = liveStreamItem.postId ?: return@setOnClickListener
                val type = liveStreamItem.type ?: return@setOnClickListener
                callback.invoke(type, postId, liveStreamItem, position)
            }
        }else if(holder is AddPagePostViewHolder){
            holder.itemView.setOnClickListener {
                onClickListener?.showDialog()
            }
        }
    }

    override fun getItemCount(): Int {
        return listLiveStream.size
    }

    /**
     * Builds a comma-separated list of postIds for posts whose type is Live and whose status is
     * LIVING, skipping every other row. For example, two live posts "a" and "b" give "a,b", and no
     * live posts give an empty string.
     */
    fun getParamPostsID(): String{
        val postsIdParam = StringBuilder("")
        for (dto in listLiveStream) {
            if(LiveStreamDTO.PostType.Live.value == dto.type && dto.status == LiveStreamDTO.STATUS.LIVING.value){
                // A comma is added only once something has been appended, so the result never
                // starts with a separator.
                if(!postsIdParam.isBlank()){
                    postsIdParam.append(",")
                }
                postsIdParam.append(dto.postId)
            }
        }
        return postsIdParam.toString()
    }

    /**
     * The returned index is an adapter position, so it includes the header offset. It is -1 when
     * no row has that postId, and the first match wins if ids repeat.
     */
    fun findChannel(channelStr: String): Int {
        return listLiveStream.indexOfFirst { it.postId == channelStr }
    }

    /**
     * This is the same lookup as findChannel, but it returns the item itself, or null when no row
     * matches.
     */
    fun findChannelObj(channelStr: String): LiveStreamDTO? {
        val postindex = listLiveStream.indexOfFirst{
            it.postId == channelStr
        }
        return  if (postindex >= 0) listLiveStream[postindex] else null
    }

    /**
     * pos is an adapter position. For a live post, the item is removed and re-inserted at index 1,
     * just under the header. For example, pos 4 moves it to 1 and shifts the old rows 1 to 3 down
     * to 2 to 4. When pos is already 1, only the change notification fires.
     */
    fun swapItemToTop(pos: Int,post: LiveStreamDTO) {
        if(post.status == LiveStreamDTO.STATUS.LIVING.value) {
            listLiveStream.removeAt(pos)
            listLiveStream.add(1, post)
            if (pos > 1) {
                notifyItemMoved(pos, 1)
            }
            // The move only relocates the row, so this change notification is what redraws it with
            // the new post data.
            notifyItemChanged(1)
        }else {
            // A post that is not live keeps its place and only has its data replaced.
            listLiveStream.set(pos,post)
            notifyItemChanged(pos)
        }
    }

    /**
     * New posts go to index 1, below the header and above older posts. This assumes the header is
     * already present.
     */
    fun addItem(post: LiveStreamDTO) {
        listLiveStream.add(1,post)
        notifyItemInserted(1)
    }

    class LiveStreamViewHolder(private val itemLiveStreamLayoutBinding: ItemLiveStreamLayoutBinding): RecyclerView.ViewHolder(itemLiveStreamLayoutBinding.root){
        /**
         * Binds everything except the click listener. When page is null, the name, avatar border
         * and avatar are left untouched and keep whatever the recycled view last showed.
         */
        fun bind(liveStreamItem: LiveStreamDTO){
            liveStreamItem.page?.let{ page->
                page.name?.let {
                    itemLiveStreamLayoutBinding.liveStreamNameTV.text =  it
                }
                // nếu đang Live
                if(LiveStreamDTO.PostType.Live.value == liveStreamItem.type && liveStreamItem.status == LiveStreamDTO.STATUS.LIVING.value){
                    itemLiveStreamLayoutBinding.avatarPageCI.setBorderWidth(Utils.dip2px(itemLiveStreamLayoutBinding.avatarPageCI.context, 1f))
                    itemLiveStreamLayoutBinding.avatarPageCI.setBorderColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.avatarPageCI.context, R.color.colorRed))
                }else{
                    itemLiveStreamLayoutBinding.avatarPageCI.setBorderWidth(Utils.dip2px(itemLiveStreamLayoutBinding.avatarPageCI.context, 0f))
                }
                page.avatar?.let {
                    GlideHelper.loadAvatar(it, itemLiveStreamLayoutBinding.avatarPageCI)
                }
            }
            // A blank title falls back to fixed Vietnamese labels: an uppercase "live now" or "was
            // live" text for Live posts, chosen by status, and "posted a photo post" for Image
            // posts. For any other type with a blank title, the text is not changed.
            if(liveStreamItem.title.isNullOrBlank()){
                if(liveStreamItem.type == LiveStreamDTO.PostType.Live.value){
                    if(liveStreamItem.status == LiveStreamDTO.STATUS.LIVING.value){
                        itemLiveStreamLayoutBinding.liveStreamDescriptionTV.text = "Đang phát trực tiếp".uppercase()
                    }else{
                        itemLiveStreamLayoutBinding.liveStreamDescriptionTV.text = "Đã phát trực tiếp".uppercase()
                    }
                }else if(liveStreamItem.type == LiveStreamDTO.PostType.Image.value){
                    itemLiveStreamLayoutBinding.liveStreamDescriptionTV.text = "Đã đăng bài viết ảnh"
                }
            }else{
                itemLiveStreamLayoutBinding.liveStreamDescriptionTV.text = liveStreamItem.title
            }

            bindDataSummary(liveStreamItem)

            // post time
            val postCreatedTime = liveStreamItem.postCreatedTime
            // The time row is hidden when postCreatedTime is null or empty, and shown with
            // DateTimeUtils.getTimeLive otherwise. Both branches set visibility so that a recycled
            // row stays correct.
            if(postCreatedTime != null && !StringUtils.isEmpty(postCreatedTime)) {
                itemLiveStreamLayoutBinding.tvTime.visibility = View.VISIBLE
                itemLiveStreamLayoutBinding.tvTime.text = DateTimeUtils.getTimeLive(postCreatedTime)
            } else {
                itemLiveStreamLayoutBinding.tvTime.visibility = View.GONE
            }

            // Live posts show a camera icon, one drawable while LIVING and another once ended, and
            // take the live styling. Every other type hides the icon and takes the general
            // styling.
            if(LiveStreamDTO.PostType.Live.value == liveStreamItem.type){
                // set image camera
                 if(liveStreamItem.status == LiveStreamDTO.STATUS.LIVING.value) {
                     GlideHelper.loadUrl(
                         R.drawable.ic_live_camera,
                         itemLiveStreamLayoutBinding.imgCamera
                     )
                     itemLiveStreamLayoutBinding.imgCamera.visibility = View.VISIBLE
                 } else {
                     GlideHelper.loadUrl(
                         R.drawable.ic_lived_camera, itemLiveStreamLayoutBinding.imgCamera)
                     itemLiveStreamLayoutBinding.imgCamera.visibility = View.VISIBLE
                 }
                settingViewsLiveStreamPost(liveStreamItem)
            }
            else{
               itemLiveStreamLayoutBinding.imgCamera.visibility = View.GONE
                settingViewsGeneralPost(liveStreamItem)
            }


        }

        /**
         * A null summary clears the counters.
         */
        fun bindDataSummary(liveStreamItem: LiveStreamDTO){
            // The comment counter view shows totalChannel, not totalComment. This method is called
            // by the full bind and by the UPDATE_SUMMARY payload path.
            liveStreamItem.summary?.let {
                itemLiveStreamLayoutBinding.countCommentTV.text = it.totalChannel.prettyNumber()
                itemLiveStreamLayoutBinding.countViewerTV.text = it.totalView.prettyNumber()
                itemLiveStreamLayoutBinding.countLikeTV.text = it.totalReaction.prettyNumber()
            } ?: run {
                itemLiveStreamLayoutBinding.countCommentTV.text = ""
                itemLiveStreamLayoutBinding.countViewerTV.text = ""
                itemLiveStreamLayoutBinding.countLikeTV.text = ""
            }
        }

        /**
         * Live styling shows the viewer icon and count, dims the thumbnail with a black overlay at
         * 40% alpha, and falls back to bg_live_default when there is no thumbnail. It sets the
         * same views as settingViewsGeneralPost, so a recycled row switching type does not keep
         * the other style.
         */
        fun settingViewsLiveStreamPost(liveStreamItem: LiveStreamDTO){
            itemLiveStreamLayoutBinding.liveStreamNameTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.liveStreamNameTV.context,R.color.white))
            itemLiveStreamLayoutBinding.liveStreamDescriptionTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.liveStreamDescriptionTV.context,R.color.white))

            itemLiveStreamLayoutBinding.countViewerTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.countViewerTV.context,R.color.white))
            itemLiveStreamLayoutBinding.countCommentTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.countCommentTV.context,R.color.white))
            itemLiveStreamLayoutBinding.countLikeTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.countLikeTV.context,R.color.white))

            itemLiveStreamLayoutBinding.ivView.setColorFilter(ContextCompat.getColor(itemLiveStreamLayoutBinding.ivView.context,R.color.white))
            itemLiveStreamLayoutBinding.ivView.visibility = View.VISIBLE
            itemLiveStreamLayoutBinding.countViewerTV.visibility = View.VISIBLE
            GlideHelper.loadUrl(R.drawable.ic_count_comment_live_stream, itemLiveStreamLayoutBinding.ivComment)
            itemLiveStreamLayoutBinding.ivLike.setColorFilter(ContextCompat.getColor(itemLiveStreamLayoutBinding.ivLike.context,
                    R.color.white))

            itemLiveStreamLayoutBinding.viewBlur.alpha = 0.4f
            itemLiveStreamLayoutBinding.viewBlur.setBackgroundColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.root.context, R.color.background_color_black))
            // set thumbnail
             itemLiveStreamLayoutBinding.thumbnailLiveStreamCI.visibility = View.VISIBLE
                // The default drawable is loaded directly when the thumbnail is null or blank.
                // Otherwise it is passed to GlideHelper along with the URL.
                if(liveStreamItem.thumbnail.isNullOrBlank()) {
                    GlideHelper.loadUrl(R.drawable.bg_live_default, itemLiveStreamLayoutBinding.thumbnailLiveStreamCI)
                } else {
                    liveStreamItem.thumbnail?.let {
                        GlideHelper.loadUrl(it, itemLiveStreamLayoutBinding.thumbnailLiveStreamCI,R.drawable.bg_live_default)
                    }
                }

            itemLiveStreamLayoutBinding.imgRightArrow.setColorFilter(ContextCompat.getColor(itemLiveStreamLayoutBinding.ivLike.context, R.color.white))
            itemLiveStreamLayoutBinding.tvTime.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.tvTime.context, R.color.white))

        }

        /**
         * General-post styling matches the live styling, except that it hides the viewer icon and
         * count and uses bg_post_default as the thumbnail fallback.
         */
        fun settingViewsGeneralPost(liveStreamItem: LiveStreamDTO){
            itemLiveStreamLayoutBinding.liveStreamNameTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.liveStreamNameTV.context,R.color.white))
            itemLiveStreamLayoutBinding.liveStreamDescriptionTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.liveStreamDescriptionTV.context,R.color.white))

            itemLiveStreamLayoutBinding.countViewerTV.setTextColor(ContextCompat.getColor(
                    itemLiveStreamLayoutBinding.countViewerTV.context,
                    R.color.white
            ))
            itemLiveStreamLayoutBinding.countCommentTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.countCommentTV.context,R.color.white))
            itemLiveStreamLayoutBinding.countLikeTV.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.countLikeTV.context,R.color.white))

            itemLiveStreamLayoutBinding.ivView.visibility = View.GONE
            itemLiveStreamLayoutBinding.countViewerTV.visibility = View.GONE

            itemLiveStreamLayoutBinding.ivLike.setColorFilter(ContextCompat.getColor(itemLiveStreamLayoutBinding.ivLike.context,
                            R.color.white))
            GlideHelper.loadUrl(R.drawable.ic_count_comment_live_stream, itemLiveStreamLayoutBinding.ivComment)
            itemLiveStreamLayoutBinding.viewBlur.setBackgroundColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.root.context, R.color.background_color_black))

            itemLiveStreamLayoutBinding.viewBlur.alpha = 0.4f
            itemLiveStreamLayoutBinding.thumbnailLiveStreamCI.visibility = View.VISIBLE

            itemLiveStreamLayoutBinding.imgRightArrow.setColorFilter(ContextCompat.getColor(itemLiveStreamLayoutBinding.ivLike.context, R.color.white))
            itemLiveStreamLayoutBinding.tvTime.setTextColor(ContextCompat.getColor(itemLiveStreamLayoutBinding.tvTime.context, R.color.white))
            if(liveStreamItem.thumbnail.isNullOrBlank()) {
                GlideHelper.loadUrl(R.drawable.bg_post_default, itemLiveStreamLayoutBinding.thumbnailLiveStreamCI)
            } else {
                liveStreamItem.thumbnail?.let {
                    GlideHelper.loadUrl(it, itemLiveStreamLayoutBinding.thumbnailLiveStreamCI, R.drawable.bg_post_default)
                }

            }
        }

    }

    /**
     * This holds the header row at position 0. Its click handling is attached in onBindViewHolder,
     * and it binds no data.
     */
    class AddPagePostViewHolder(var binding: ItemAddPagePostBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Only position 0 maps to the header type 0, whatever item it holds. Every other position maps
     * to the post type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0) 0 else 1
    }

    /**
     * As a fun interface, it can be set from a lambda.
     */
    fun interface OnClickListener {
        fun showDialog()
    }

    companion object {
        /**
         * This payload token is compared with == in onBindViewHolder, so any String with the same
         * content triggers a counter-only rebind.
         */
        val UPDATE_SUMMARY = "UPDATE_SUMMARY"
    }

}
