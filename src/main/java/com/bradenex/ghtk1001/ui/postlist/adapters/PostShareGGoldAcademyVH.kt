/*
 * Builds on PostBaseVH. The card views are bound once from layoutPostShareGGoldAcademy and every
 * listener is set in init, so a recycled holder keeps them and only the data changes. The click
 * lambdas read data when tapped, so they open whatever post is bound at that moment. A full bind
 * runs the base binding, then the comment list, then the card, which is filled only when the post
 * type is SHARE_GGOLD_ACADEMY; a payload bind leaves the card untouched.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.ShareGGoldAcademy
import com.example.gchat.utils.GlideHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutShareGgoldAcademyBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

/**
 * The feed's row for a shared GGold academy post: the post, its inline comments and the academy
 * card (background and "+NG"), whose join button goes to the academy callback; a tap on the row
 * or its text opens the post (as PostShareGameVH does; PostDetailShareGGoldAcademyVH is the
 * detail screen's form).
 */
class PostShareGGoldAcademyVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackComment: CommentCallback?,
    shareGGoldAcademyAction: IShareGGoldAcademyCallback?,
    openPostDetail: ((Post?) -> Unit)? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {

    private var shareGgoldAcademyBinding: LayoutShareGgoldAcademyBinding? =
        DataBindingUtil.bind(itemView.findViewById<View>(R.id.layoutPostShareGGoldAcademy))

    /**
     * Read once per holder and used as the target width of every background load.
     */
    private val widthScreen: Int = itemView.context.getWidthScreen()

    init {
        // Without a comment callback, no comment adapter is set up.
        callbackComment?.let { initCommentAdapter(tdh, it) }
        shareGgoldAcademyBinding?.btnJoinAcademy?.setOnClickListener {
            shareGGoldAcademyAction?.joinAcademy()
        }
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent)
            .setOnClickListener {
                openPostDetail?.invoke(data)
            }
        itemView.setOnClickListener {
            openPostDetail?.invoke(data)
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            bindCommentList(data)
            if (data.type == PostType.SHARE_GGOLD_ACADEMY) {
                val gGoldAcademy: ShareGGoldAcademy? = data.gGoldAcademy
                shareGgoldAcademyBinding?.apply {
                    GlideHelper.loadUrlWithSize(
                        gGoldAcademy?.background ?: "",
                        background,
                        widthScreen
                    )
                    // For example, ggold 50 gives "+50G".
                    tvGGold.text = "+${gGoldAcademy?.ggold}G"
                }
            }
        }
    }

    override fun bindData(data: Any, payload: Any) {
        // The academy card is not rebound on a payload update; only the comment helper and
        // bindPayloadData are involved.
        bindPayloadCommentPostList(payload) {
            bindPayloadData(data, payload)
        }
    }
}
