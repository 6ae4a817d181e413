/*
 * A view holder for a post detail item that shares an academy invitation. Construction binds the
 * nested academy layout and wires its join button to the academy callback. Each bind runs the base
 * post binding and shows the comment line. For the academy post type, it also loads the background
 * at screen width and shows the reward amount.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.ShareGGoldAcademy
import com.example.gchat.utils.GlideHelper
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutShareGgoldAcademyBinding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.adapters.IShareGGoldAcademyCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailShareGGoldAcademyVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    shareGGoldAcademyAction: IShareGGoldAcademyCallback?
) : PostBaseVH(view, tdh, callback, PostModeViewAdapter.POST_DETAIL) {

    /**
     * Stays null if the nested layout yields no binding, and every use goes through safe calls.
     */
    private var shareGgoldAcademyBinding: LayoutShareGgoldAcademyBinding?

    private val widthScreen: Int = itemView.context.getWidthScreen()

    init {
        shareGgoldAcademyBinding =
            DataBindingUtil.bind(
                itemView.findViewById<View>(R.id.layoutPostShareGGoldAcademy)
            )
        // The join tap ignores which post is bound, and with no callback it does nothing.
        shareGgoldAcademyBinding?.btnJoinAcademy?.setOnClickListener {
            shareGGoldAcademyAction?.joinAcademy()
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            showLineComment(data)
            if (data.type == PostType.SHARE_GGOLD_ACADEMY) {
                val gGoldAcademy: ShareGGoldAcademy? = data.gGoldAcademy
                shareGgoldAcademyBinding?.apply {
                    GlideHelper.loadUrlWithSize(
                        gGoldAcademy?.background ?: "",
                        background,
                        widthScreen
                    )
                    // The amount is wrapped with a plus sign and a G suffix, so 50 shows as
                    // "+50G".
                    tvGGold.text = "+${gGoldAcademy!!.ggold}G"
                }
            }
        }
    }
}
