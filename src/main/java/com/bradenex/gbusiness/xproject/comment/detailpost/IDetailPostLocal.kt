/*
 * Declares the local state that a post-detail comment screen keeps between calls: boolean flags,
 * mostly read and written through getter/setter pairs, notification ids, and the selected comment,
 * page and reply models. Callers read and set this plain state directly. The comment list and the
 * load-more toggle are instead observed by collecting the two SharedFlows.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.settings.data.model.PrintSettingModel
import kotlinx.coroutines.flow.SharedFlow

interface IDetailPostLocal {
    val printSettingModel: PrintSettingModel?
    var postNotificationId: String
    var commentNotificationId: String
    fun getIsFirstLoad(): Boolean
    fun setIsFirstLoad(isFirstLoad: Boolean)
    fun getIsLivestream(): Boolean
    fun setIsLivestream(isLivestream: Boolean)
    fun getIsEnableGetNewestComment(): Boolean
    fun getIsLoadMoreTop(): Boolean
    val enableLoadCommentTop: Boolean
    fun getIsPersonal(): Boolean
    fun setIsPersonal(isPersonal: Boolean)
    val updateShowLoadMoreComment: SharedFlow<Boolean>

    var commentNewModel: CommentNewModel?
    var keyLoadComment: String?
    var pageDTO: PageDTO?
    var pageChannelDTO: PageChannelDTO?
    fun getIsClickFromQuote(): Boolean
    fun setIsClickFromQuote(isFromQuote: Boolean)
    fun getIsShowArguments(): Boolean
    fun setIsShowArguments(isShow: Boolean)

    var postCommentNewModel: PostCommentNewModel?

    val commentListFlow: SharedFlow<List<DetailPostModel>>
}
