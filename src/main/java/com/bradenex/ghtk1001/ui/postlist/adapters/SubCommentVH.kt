/*
 * Reuses the full comment view holder for replies. It indents the avatar when the root is a
 * ConstraintLayout and always hides the reply action.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.gchat.extension.show
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView
import com.belmerel.fbreaction.TdhReactionLayout

class SubCommentVH(v: View, tdh: TdhReactionLayout?, callback: CommentCallback?) : CommentVH(v, tdh, callback) {
    init {

        if (itemView is ConstraintLayout) {
            val constraintSet = ConstraintSet()
            // Cloning copies the root's current constraints, so applyTo changes only the avatar's
            // start margin and keeps the rest of the layout.
            constraintSet.clone(itemView as ConstraintLayout)

            val startMargin = itemView.resources.getDimensionPixelSize(R.dimen._34sdp)

            constraintSet.setMargin(itemView.findViewById<AvatarView>(R.id.avCommentItmAvatar).id, ConstraintSet.START, startMargin)
            constraintSet.applyTo(itemView as ConstraintLayout)
        }

        // This runs outside the ConstraintLayout check, so replies never show a reply button.
        itemView.findViewById<GhtkTextView>(R.id.tvCommentItmReply).show(false)
    }
}
