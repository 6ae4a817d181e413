/*
 * Completion callback for liking a reply. On failure it shows the server message; on success it
 * flips the local like flag and redraws that row.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel

class LikeReplyActionHandler(private var fragment: DetailPostFragment,
                             private var model: DetailPostModel,
                             private var position: Int
): (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String) {
        if (!isSuccess) {
            fragment.showErrorMessage("Oops!", message, null)
        } else {
            // The new state is inverted locally, not read from the response. The assertion throws
            // if the model holds no comment.
            model.comment!!.like = !model.comment!!.like
            fragment.mAdapter?.notifyItemChanged(position)
        }
    }
}
