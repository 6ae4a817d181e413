/*
 * Drives a post detail list built on a FastAdapter<Any>: row 0 holds the post, then in image view
 * its item list or attachments, then comments. The submit and update methods build a new list and
 * pass it to submitList. getPost, countHeader and the position helpers all read row 0 of the list
 * currently shown, so their answers depend on the last submission that has been applied.
 * initAdapter must run first; until then every adapter call is a safe call that does nothing, and
 * getPost returns null. conditionViewType turns each item into an integer type, and
 * getViewTypeList turns that integer into a ViewHolder builder.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.data.model.isContainImage
import com.bradenex.ghtk1001.data.model.isContainVideo
import com.bradenex.ghtk1001.databinding.ItemHidePost1001Binding
import com.bradenex.ghtk1001.databinding.ItemImageDetail1001Binding
import com.bradenex.ghtk1001.databinding.LayoutTopPostContentShimmerBinding
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.postdetail.model.ShimmerPost
import com.bradenex.ghtk1001.ui.postdetail.viewholders.AttachmentImageVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.AttachmentVideoVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailAffiliateVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailDonateVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailImageVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailPollVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailProductVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailShareGameVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailShareLinkVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailShimmerVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailTextVH
import com.bradenex.ghtk1001.ui.postdetail.viewholders.PostDetailVideoVH
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentVH
import com.bradenex.ghtk1001.ui.postlist.adapters.IAffiliateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IDonateCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IPollCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGameCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareLinkCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ghtk1001.ui.postlist.adapters.SubCommentVH
import com.bradenex.ghtk1001.ui.postlist.adapters.viewholders.HidePostVh
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailAdapter {

    /**
     * Values for state. STATE_VIEW_IMAGE adds the post's media rows under the post and forces the
     * main post onto the plain type 0 holder.
     */
    companion object {
        const val STATE_POST = "STATE_POST"
        const val STATE_VIEW_IMAGE = "STATE_VIEW_IMAGE"
    }

    //region TRẠNG THÁI HIỂN THỊ
    var state = STATE_POST
    /**
     * Stays null until initAdapter runs.
     */
    var adapter: FastAdapter<Any>? = null

    /**
     * These callbacks and tdhReaction are read inside the builder lambdas when a ViewHolder is
     * created. A value set later reaches only holders created after that.
     */
    var tdhReaction: TdhReactionLayout? = null
    var callbackComment: CommentCallback? = null
    var callbackPost: PostCallback? = null
    var callbackPoll: IPollCallback? = null
    var callbackShareGame: IShareGameCallback? = null
    var affiliateCallback: IAffiliateCallback? = null
    var donateCallback: IDonateCallback? = null
    var shareLinkCallback: IShareLinkCallback? = null
    var callbackMedia: MediaCallback? = null
    var zone = Zone1001.SOCIAL.zone
    //endregion

    //region INIT
    fun initAdapter() {
        // conditionViewType reads state each time it is called, so a row's type follows the state
        // at that moment. The third lambda compares old and new items with ==.
        adapter = FastAdapter<Any>(getViewTypeList(), { conditionViewType(it) }, { oldItem, newItem -> oldItem == newItem })
    }
    //endregion

    //region SUBMIT DATA
    /**
     * Hiển thị dữ liệu mới, giữ lại bài post hiện tại
     */
    fun submitNewData(
        newData: List<Any>,
        onDone: (() -> Unit)? = null
    ) {
        // The copy keeps insertPostIntoList from changing the caller's list.
        var copyData = ArrayList(newData)
        // Carries the post now shown at row 0 into the new list. If none is shown, only a shimmer
        // row is removed and the new data is submitted as given.
        insertPostIntoList(copyData, getPost())
        // onDone runs only from submitList's completion callback, so it does not run when adapter
        // is null.
        adapter?.submitList(copyData) {
            onDone?.invoke()
        }
    }

    /**
     * Hiển thị có bài post truyền vào
     */
    fun submitNewData(
        newData: List<Any>,
        post: Post?,
        onDone: (() -> Unit)? = null
    ) {
        // Builds the list from scratch, so a shimmer row in the current list is not carried over.
        // Example: in image view, a post with an empty itemList, 2 attachments and 5 comments
        // gives 1 + 2 + 5 = 8 rows. Unlike insertPostIntoList, nothing in newData is filtered.
        var copyData: ArrayList<Any> = arrayListOf()
        if (post != null) {
            copyData.add(post)

            if (state == STATE_VIEW_IMAGE) {
                val itemList = post.itemList
                if (itemList.isNullOrEmpty()) {
                    // Index 1 puts the media directly after the post. itemList wins over
                    // attachments, matching countHeader.
                    copyData.addAll(1, post.attachments ?: arrayListOf())
                } else {
                    copyData.addAll(1, itemList)
                }
            }
        }
        copyData.addAll(newData)
        adapter?.submitList(copyData) {
            onDone?.invoke()
        }
    }
    //endregion

    //region FUNCTION


    fun getPositionList(layoutPosition: Int): Int {
        return if (isShowPost()) {
            // Converts an adapter position to an index among the rows after the header. With 3
            // attachments in image view, layout position 5 becomes 1.
            layoutPosition - countHeader()
        } else {
            layoutPosition
        }
    }

    /**
     * Inverse of getPositionList. With a header of 4, comment index 2 maps to layout position 6.
     */
    fun getLayoutPositionForComment(pos: Int): Int {
        return if (isShowPost()) {
            pos + countHeader()
        } else {
            pos
        }
    }

    /**
     * Subtracts only the post row, not the whole header. With a post shown, 3 becomes 2.
     */
    fun getLayoutPositionImage(posImageIntoPost: Int): Int {
        return if (isShowPost()) {
            posImageIntoPost - 1
        } else {
            posImageIntoPost
        }
    }

    /**
     * False while a shimmer row sits at index 0, even if a post follows it.
     */
    private fun isShowPost(): Boolean {
        return getPost() != null
    }

    /**
     * Đếm các phần tử nằm trước comment
     */
    fun countHeader(): Int {
        var count = 0
        if (isShowPost()) {
            // One row for the post, plus in image view one per shown item or attachment. For
            // example, a post with 3 attachments in image view gives 4.
            count += 1
            if (state == STATE_VIEW_IMAGE) {
                val itemList = getPost()?.itemList
                // Must choose the same source as the insert code, itemList when non-empty, or the
                // header count drifts from the real rows.
                count += if (itemList.isNullOrEmpty()) (getPost()?.attachments?.size ?: 0) else itemList.size
            }
        }
        return count
    }

    fun getPost(): Post? {
        // Returns null whenever row 0 is not a Post, for example a shimmer or a comment.
        val post = adapter?.getItemFromPosition(0)
        return (post as? Post)
    }


    /**
     * Update vị trí số 0
     */
    fun updatePost(post: Post?, onDone: (() -> Unit)? = null) {
        // Edits a mutable copy of the shown list, then submits it. If post is null, the only
        // change is removing a shimmer row.
        val copyData: ArrayList<Any> = adapter?.currentList?.toCollection(ArrayList()) ?: arrayListOf()
        insertPostIntoList(copyData, post)
        adapter?.submitList(copyData) {
            onDone?.invoke()
        }
    }

    fun insertPostShimmer() {
        val copyData: ArrayList<Any> = adapter?.currentList?.toCollection(ArrayList()) ?: arrayListOf()
        // Adds the shimmer only if none is present, so repeated calls do not stack rows. It goes
        // in at index 0, ahead of any shown post, so getPost returns null until insertPostIntoList
        // removes it.
        val shimmerIndex = copyData.indexOfFirst { it is ShimmerPost }
        if (shimmerIndex == -1) {
            copyData.add(0, ShimmerPost())
            adapter?.submitList(copyData)
        }
    }

    private fun insertPostIntoList(copyData: ArrayList<Any>, post: Post?) {
        run {
            // Removes only the first ShimmerPost found.
            val positionRemove = copyData.indexOfFirst { data -> data is ShimmerPost }
            if (positionRemove > -1) {
                copyData.removeAt(positionRemove)
            }
        }

        if (post != null) {
            // getPost checks the adapter's shown list, not copyData. The first element is
            // overwritten only when both begin with a Post; otherwise the post is prepended.
            if (getPost() != null && copyData.firstOrNull() is Post) {
                copyData[0] = post
            } else {
                // Both branches put the post at index 0.
                if (copyData.isEmpty()) {
                    copyData.add(post)
                } else {
                    copyData.add(0, post)
                }
            }

            // Drops every SUB_POST entry and attachment row, including ones from an earlier call, so
            // re-inserting the items below does not duplicate them. The main post is kept unless its
            // own type is SUB_POST.
            val listFilter = copyData.filterNot { (it is Post && it.type == PostType.SUB_POST) || it is Attachment }
            copyData.clear()
            copyData.addAll(listFilter)


            // Re-adds the media right after the post, using the same itemList-or-attachments
            // choice as countHeader.
            if (state == STATE_VIEW_IMAGE) {
                val itemList = post.itemList
                if (itemList.isNullOrEmpty()) {
                    copyData.addAll(1, post.attachments ?: arrayListOf())
                } else {
                    copyData.addAll(1, itemList)
                }
            }
        }
    }
    //endregion

    //region VIEW TYPE FACTORY
    /**
     * Chứa ViewType và công thức tạo ra ViewHolder
     */
    private fun getViewTypeList(): HashMap<Int, ((inflater: LayoutInflater, parent: ViewGroup, root: Boolean) -> ViewHolder<Any>)> {
        // Keys must match the integers returned by conditionViewType. The inflater and root
        // arguments are ignored; each builder inflates through parent.inflaterView.
        val viewTypeMap = HashMap<
                Int,
                ((inflater: LayoutInflater, parent: ViewGroup, root: Boolean) -> ViewHolder<Any>)>()

        // DataBindingUtil.bind returns null for a view that is not a data-binding layout, so the
        // !! throws in that case. Types 8 and 9 share one layout and differ only in the holder
        // class.
        viewTypeMap[8] = { _, parent, _ ->
            AttachmentImageVH(
                DataBindingUtil.bind<ItemImageDetail1001Binding>(parent.inflaterView(R.layout.item_image_detail_1001))!!,
                callbackMedia
            )
        }
        viewTypeMap[9] = { _, parent, _ ->
            AttachmentVideoVH(
                DataBindingUtil.bind<ItemImageDetail1001Binding>(parent.inflaterView(R.layout.item_image_detail_1001))!!,
                callbackMedia
            )
        }

        // Type 0 serves text posts and the main post while in image view.
        viewTypeMap[0] = { _, parent, _ ->
            PostDetailTextVH(parent.inflaterView(R.layout.item_post_text), tdhReaction, callbackPost)
        }
        // Sub comments (7) and parent comments (6) use the same layout with different holders.
        viewTypeMap[7] = { _, parent, _ ->
            SubCommentVH(parent.inflaterView(R.layout.item_comment_v2), tdhReaction, callbackComment)
        }
        viewTypeMap[6] = { _, parent, _ ->
            CommentVH(parent.inflaterView(R.layout.item_comment_v2), tdhReaction, callbackComment)
        }
        viewTypeMap[1] = { _, parent, _ ->
            PostDetailImageVH(
                parent.inflaterView(R.layout.item_post_image),
                tdhReaction, callbackPost, callbackMedia
            )
        }
        viewTypeMap[4] = { _, parent, _ ->
            PostDetailVideoVH(
                parent.inflaterView(R.layout.item_post_video),
                tdhReaction, callbackPost, callbackMedia
            )
        }
        viewTypeMap[10] = { _, parent, _ ->
            PostDetailProductVH(
                parent.inflaterView(R.layout.item_post_product),
                tdhReaction, callbackPost
            )
        }
        viewTypeMap[11] = { _, parent, _ ->
            PostDetailPollVH(
                parent.inflaterView(R.layout.item_post_poll),
                tdhReaction, callbackPost, callbackPoll
            )
        }
        viewTypeMap[12] = { _, parent, _ ->
            PostDetailShareGameVH(
                parent.inflaterView(R.layout.item_post_share_game),
                tdhReaction, callbackPost, callbackShareGame
            )
        }
        viewTypeMap[13] = { _, parent, _ ->
            PostDetailAffiliateVH(
                parent.inflaterView(R.layout.item_post_affiliate),
                tdhReaction, callbackPost, affiliateCallback
            )
        }
        viewTypeMap[14] = { _, parent, _ ->
            PostDetailDonateVH(
                parent.inflaterView(R.layout.item_post_donate),
                tdhReaction, callbackPost, callbackMedia, donateCallback
            )
        }
        viewTypeMap[20] = { _, parent, _ ->
            PostDetailShareLinkVH(
                parent.inflaterView(R.layout.item_post_share_link),
                tdhReaction, callbackPost, callbackMedia, shareLinkCallback
            )
        }
        // Type 26 is the holder for posts whose block field is "1".
        viewTypeMap[26] = { _, parent, _ ->
            HidePostVh(
                DataBindingUtil.bind<ItemHidePost1001Binding>(parent.inflaterView(R.layout.item_hide_post_1001))!!,
                callbackPost,
                PostModeViewAdapter.POST_DETAIL
            )
        }
        // Type 27 is the placeholder row inserted by insertPostShimmer.
        viewTypeMap[27] = { _, parent, _ ->
            PostDetailShimmerVH(
                DataBindingUtil.bind<LayoutTopPostContentShimmerBinding>(parent.inflaterView(R.layout.layout_top_post_content_shimmer))!!
            )
        }
        return viewTypeMap
    }

    /**
     * Data that matches no branch falls back to 6, the parent comment holder.
     */
    private fun conditionViewType(data: Any): Int {
        return when {
            // ShimmerPost is checked first, so it never reaches the Post branch.
            data is ShimmerPost -> 27
            data is Attachment -> {
                if (data.isVideo) {
                    9
                } else {
                    8
                }
            }
            data is Comment -> {
                // Parent comments get 6; every other comment gets 7.
                if (data.isParentComment()) {
                    6
                } else {
                    7

                }
            }
            data is Post -> {
                // In image view only SUB_POST posts go through the per-type choice. The main post
                // always gets 0, whatever its type or block flag.
                if (state == STATE_VIEW_IMAGE && data.type != PostType.SUB_POST) {
                    0
                } else {
                    when {
                        // The block check comes before the type checks, so a blocked poll with
                        // block "1" gets 26, not 11.
                        data.block == "1" -> 26
                        data.type == PostType.SHARE_GAME ||
                                data.type == PostType.SHARE_GAME_V2 -> 12
                        data.type == PostType.PRODUCT -> 10
                        data.type == PostType.POLL -> 11
                        data.type == PostType.SHARE_LINK -> 20
                        data.type == PostType.AFFILIATE -> 13
                        data.type == PostType.DONATE -> 14
                        // Video is checked before image, so a post that contains both gets 4.
                        data.isContainVideo() -> 4
                        data.isContainImage() -> 1
                        else -> 0
                    }

                }
            }
            else -> 6
        }
    }
    //endregion

}
