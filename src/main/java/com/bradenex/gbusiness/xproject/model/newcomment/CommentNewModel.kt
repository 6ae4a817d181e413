/*
 * Mutable comment record shared by posts and replies, where every field has a default. The class
 * is open so ReplyCommentModel can extend it, which makes each reply a full comment nested in the
 * reply list.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

import com.bradenex.shopservice.data.model.campaign.ImageItemModel

open class CommentNewModel {
    var id: String = ""
    var mId: String = ""
    var uid: String = ""
    var pid: String = ""
    var type: Int = 0
    var text: String = ""
    var time: String = ""
    var like: Boolean = false
    var showAction: Boolean = false
    var totalReply=0
    var isInboxed=false
    var lastId: String = ""
    var hide: Boolean = false
    var delete: Boolean = false
    var isShowLoadReplyButton = false
    var lastCommentReply = ""
    var images: ArrayList<ImageItemModel> = ArrayList()
    var reply: List<ReplyCommentModel> = ArrayList()
    var listActionMore: ArrayList<ActionMoreCommentModel> = ArrayList()
    var avatar: String = ""
    var name: String = ""
    var sendingIdLocal: String = ""
    /**
     * Defaults to 2, the value ReplyCommentModel names SEND_DONE_SOCIAL_STATE.
     */
    var sendingStatus: Int = 2
    var sendingResultMessage: String = ""
    var moShopMessage: Boolean = true
    var threadId: String = ""
    var parentCommentId: String = ""
    var countPrint: Int = 0
    var isPrinting: Boolean = false
    var isEcho:Int=0
    var msId:String=""
    var hasDeal: Boolean = false
    constructor()
    /**
     * Sets only id, text, time, replies, actions and deal flag; the lists are kept by reference,
     * not copied.
     */
    constructor(mId: String,mText: String, mTime: String,mReplyList: List<ReplyCommentModel>, mHasDeal: Boolean,listAction: ArrayList<ActionMoreCommentModel>) {
        id = mId
        // Appends two spaces, so "Hi" is stored as "Hi  ".
        text = "$mText  "
        time = mTime
        reply = mReplyList
        listActionMore=listAction
        hasDeal = mHasDeal
    }
}
