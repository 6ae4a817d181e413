/*
 * Reply subclass of CommentNewModel that adds named sending states.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class ReplyCommentModel:CommentNewModel {
    /**
     * Values for sendingStatus: 0 while sending, negatives on failure, positives when done.
     */
    companion object {
        const val SENDING_STATE = 0
        const val SEND_SOCIAL_FAIL_STATE = -2
        const val SEND_MOSHOP_FAIL_STATE = -1
        const val SEND_DONE_MOSHOP_STATE = 1
        const val SEND_DONE_SOCIAL_STATE = 2
    }
    constructor()
    /**
     * Sets only id, text and images; other fields keep their defaults.
     */
    constructor(mId: String, mText: String, listImage: ArrayList<ImageItemModel>) {
        id = mId
        text = mText
        images = listImage
    }
}
