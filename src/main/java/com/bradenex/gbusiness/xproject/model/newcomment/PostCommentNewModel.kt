/*
 * Mutable post record holding its content, images and comments, plus paging and count fields;
 * every field has a default.
 */
package com.bradenex.gbusiness.xproject.model.newcomment

import com.bradenex.shopservice.data.model.campaign.ImageItemModel

class PostCommentNewModel {
    var id = ""
    var content: String = ""
    var time: String = ""
    var createdAt: String = ""
    /**
     * Both comment lists are nullable even though they start empty, so callers must handle null.
     */
    var comment: ArrayList<CommentNewModel>? = ArrayList()
    var commentCache: ArrayList<CommentNewModel>? = ArrayList()
    var images: ArrayList<ImageItemModel> = ArrayList()
    var pid = ""
    var lastId = ""
    var isShowAddMore = false
    var liveStatus = ""
    var totalComment: Int = 0
    var lastInteractionTime: String = ""
    var countPostAttachment: String = ""
    var type: Int = 0
    var totalDeal:Int=0
    var hideCountComment:Boolean=false
    constructor()
    /**
     * Sets id, content, time and comment list, keeping the given list by reference.
     */
    constructor(mId: String,mContent:String,mTime:String, mComment: ArrayList<CommentNewModel>){
        id=mId
        content=mContent
        time=mTime
        comment=mComment
    }
}
