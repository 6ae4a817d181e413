/*
 * Maps network responses and DTOs from the livestream screens into the DTO and model classes the
 * app uses, with one converter method per source type. Most methods build a fresh target, copy
 * fields across and replace many nulls with empty strings, zeros or false. Comment conversion is
 * nested: a post goes through convertToPostCommentModel, its first comments go through
 * convertNewComment and convertGCommentNewDTO, and each comment's second-level comments go through
 * convertReplyComment. At the end, convertChannelToOrder turns an already converted channel,
 * together with its stored JSON package draft, into an order model. The methods keep no mutable
 * state between calls, but comment conversion reads a chat preference and an id generator.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ExcelLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.FilterLivestreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.PrinterDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.ProblemDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.CheckMessageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ColorChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ExcelLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.FilterLivestreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.IndexMultiLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.IndexSingleLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoColorChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoTagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastAddressDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.LastReportOfChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PackageLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostNewCommentDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostSummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProductInChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.TagChannelLSDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.PackageLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.Color
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.LastAddress
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.LastReport
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.Product
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.SpecialResponse
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.Tag
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataTagChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.InfoColorChannelData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.LastReportChannelData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.TagChannelData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.socket.ChannelSocketDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData.IndexMutilLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexMultiLiveStreamData.PostIndexDataHasId
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexSingleLiveStreamData.IndexSingleLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.updateindex.IndexSingleLiveStreamData.PostIndexData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.SettingLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.SummaryDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.DetailLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.SettingLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.LiveStreamItemData
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.Page
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.iteminlist.newversion.Summary
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages.ChannelResponseDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
import com.bradenex.gbusiness.xproject.model.ProductAttachmentDTO
import com.bradenex.gbusiness.xproject.model.newcomment.ActionMoreCommentModel
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO
import com.bradenex.shopservice.data.remote.response.social.ChatTimeDTO
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.Utils

/**
 * Stateless converter: each public method can be called on its own in any order, and none of them
 * modifies its input except convertChannelToOrder, which fills a missing phone into the package
 * object it parses.
 */
class ConvertDataLiveStream {
    private val gson = Gson()

    /**
     * Converts one list item, so the resulting DTO always has a page and a summary object even
     * when the response has neither.
     */
    fun convertDataLiveStream(liveStreamItem: LiveStreamItemData): LiveStreamDTO {
        val dataLiveStream = LiveStreamDTO()
        dataLiveStream.id = liveStreamItem.id
        dataLiveStream.postId = liveStreamItem.postId
        dataLiveStream.status = liveStreamItem.status
        dataLiveStream.type = liveStreamItem.type
        val page = liveStreamItem.page
        // A missing page becomes a Page of four empty strings rather than null, so list rows can
        // read page fields without null checks.
        dataLiveStream.page = convertPageInfo(page ?: Page("", "", "", ""))
        dataLiveStream.thumbnail = liveStreamItem.thumbnail
        dataLiveStream.title = liveStreamItem.title
        dataLiveStream.postCreatedTime = liveStreamItem.postCreatedTime
        val sumary = liveStreamItem.summary
        // A missing summary becomes Summary(0, 0, 0), which the list shows as zero counts.
        dataLiveStream.summary = convertSummary(sumary ?: Summary(0, 0, 0))
        return dataLiveStream
    }

    /**
     * Detail counterpart of convertDataLiveStream, with different null handling: setting is always
     * filled, but page and summary stay at the DTO's defaults when the response omits them.
     */
    fun convertDataDetailLiveStream(liveStream: DetailLiveStreamData) : DetailLiveStreamDTO {
        val dataLiveStream = DetailLiveStreamDTO()
        dataLiveStream.id = liveStream.id
        dataLiveStream.postId = liveStream.postId
        dataLiveStream.status = liveStream.status
        // A missing setting is replaced by SettingLiveStreamData(false), which makes
        // autoDetectProduct false.
        dataLiveStream.setting = convertSettingLiveStreamData(liveStream.setting ?: SettingLiveStreamData(false))
        liveStream.page?.let {
            dataLiveStream.page = PageInfoInLiveStream(it.avatar, it.name, it.pid, it.socialType)
        }
        liveStream.summary?.let {
            dataLiveStream.summary = SummaryDTO(it.totalChannel,it.totalReaction,it.totalView,it.totalComment)
        }
        dataLiveStream.thumbnail = liveStream.thumbnail ?: ""
        dataLiveStream.title = liveStream.title ?: ""
        dataLiveStream.type = liveStream.type
        return dataLiveStream
    }

    /**
     * Converts every post and keeps only those that end up with at least one shown comment. For
     * example, with three posts where one has a null comment list, that post's comment stays null
     * and the result has two entries.
     */
    fun convertDataPostNewComment(listData: ArrayList<PostNewCommentDTO>) : ArrayList<PostCommentNewModel> {
        val arrayList = arrayListOf<PostCommentNewModel>()
        listData.forEach {
            val postCommentNewModel = convertToPostCommentModel(it)
            if (!postCommentNewModel.comment.isNullOrEmpty()) {
                arrayList.add(postCommentNewModel)
            }
        }
        return arrayList
    }

    fun convertToPostCommentModel(data: PostNewCommentDTO) : PostCommentNewModel {
        val post = PostCommentNewModel()
        // A string template is used, so a null id becomes the text "null" rather than failing.
        post.id = "${data.id}"
        post.content = data.content ?: ""
        post.createdAt = data.created_at ?: ""
        post.type = data.type ?: 0
        post.pid = data.pid ?: ""
        post.lastId = data.lastId ?: ""
        post.liveStatus = data.live_status ?: ""
        post.lastInteractionTime = data.lastInteractionTime ?: ""
        post.totalComment = data.totalComment ?: 0
        post.totalDeal = data.totalDeal ?: 0
        post.hideCountComment = data.hideCountComment ?: false
        post.images = convertProductAttachment(data.attachments)
        // only the first three comments are shown
        post.comment = data.comments?.let {
            // subList returns a view of the original list, so it is copied into an ArrayList,
            // which is the type convertNewComment takes. With five comments, indexes 0 to 2 are
            // kept.
            convertNewComment(if ((it.size) > 3) ArrayList(it.subList(0,3)) else it)
        }
        // A JSON round trip through Gson builds separate CommentNewModel objects, so later edits
        // to post.comment do not reach commentCache. A null comment list serialises to "null" and
        // comes back as null.
        post.commentCache = Gson().fromJson(Gson().toJson(post.comment),
            object : TypeToken<ArrayList<CommentNewModel>>() {}.type)
        // Compares against the full comment count, not the trimmed list: five comments give true,
        // and exactly three give false because all of them are already shown.
        post.isShowAddMore = (data.comments?.size ?: 0) > 3
        return post
    }

    /**
     * Converts comments one to one in the same order, without filtering. The caller passes at most
     * three.
     */
    fun convertNewComment(listComment: ArrayList<GCommentNewDTO>) : ArrayList<CommentNewModel> {
        val list = ArrayList<CommentNewModel>()
        listComment.forEach {
            list.add(convertGCommentNewDTO(it))
        }
        return list
    }

    /**
     * Builds a top-level comment. This includes its sending state, its replies, converted with
     * this comment's mid as their parent id, and the fixed menu of actions for the comment.
     */
    fun convertGCommentNewDTO(data: GCommentNewDTO): CommentNewModel {
        val commentNew = CommentNewModel()
        commentNew.id = data.id ?: ""
        commentNew.mId = data.mid ?: ""

       commentNew.threadId = data.threadId ?: ""
        commentNew.text = data.content ?: ""
        commentNew.time = data.sentAt ?: ""
        commentNew.images = convertAttachment(data.listAttachments?.toMutableList())
        commentNew.like = data.isLike
        commentNew.hide = data.isHide
        commentNew.hasDeal = data.isHasDeal
        commentNew.type = data.type
        commentNew.delete = data.isDelete
        commentNew.lastId = data.lastId ?: ""
        commentNew.isInboxed = data.isInboxed
        commentNew.isEcho = data.isEcho
        commentNew.avatar = data.sender?.avatar ?: ""
        commentNew.name = data.sender?.fullname ?: ""
        commentNew.uid = data.sender?.uid ?: ""
        commentNew.pid = data.sender?.pid ?: ""
        commentNew.totalReply = data.totalReply ?: 0
        commentNew.moShopMessage = data.moShopMessage
        commentNew.lastCommentReply = data.lastCommentReply ?: ""
        // Each converted comment gets a local sending id from Utils.getIdLoading(), taken at
        // conversion time and not from the server data.
        commentNew.sendingIdLocal = "${Utils.getIdLoading()}"
        // When the optimize-chat preference is on, the server's sendStatus decides the state:
        // exactly "1" gives 2, and any other value, including null, gives -2. Only this branch
        // fills msId and the error message. When the preference is off, every comment gets 1 and
        // those two fields keep their defaults.
        if (SharedPrefGChat.getValueOptimizeChat()) {
            commentNew.sendingStatus = if ("1" == data.sendStatus) {
                2
            } else -2
            commentNew.msId = data.mid ?: ""
            commentNew.sendingResultMessage = data.sendErrorInfo?.message ?: ""
        } else {
            commentNew.sendingStatus = 1
        }

        // A missing secondLevelComments list becomes an empty list, so reply is never null. A null
        // mid gives the replies an empty parent id.
        commentNew.reply = convertReplyComment(data.mid ?: "", data.secondLevelComments ?: emptyList())

        // Menu entries are added in a fixed order: like, copy, hide, delete. The like, hide and
        // delete flags mirror the comment's current state, and the copy flag is always false.
        val listActionMore = ArrayList<ActionMoreCommentModel>()
        listActionMore.clear()
        listActionMore.add(ActionMoreCommentModel("like", "Thích", data.isLike))
        listActionMore.add(ActionMoreCommentModel("copy", "Sao chép", false))
        listActionMore.add(ActionMoreCommentModel("hide", "Bỏ ẩn", data.isHide))
        listActionMore.add(ActionMoreCommentModel("delete", "Xoá", data.isDelete))
        commentNew.listActionMore = listActionMore

        return commentNew
    }

    /**
     * Converts second-level comments. Each one gets the same sending-id and sending-status rules
     * as convertGCommentNewDTO and records parentId. Replies get no nested replies and no action
     * menu.
     */
    fun convertReplyComment(parentId: String, listComment: List<GCommentNewDTO>): List<ReplyCommentModel> {
        val list = ArrayList<ReplyCommentModel>()
        listComment.forEach {
            val commentNew = ReplyCommentModel()
            commentNew.id = it.id ?: ""
            commentNew.threadId = it.threadId ?: ""
            commentNew.text = it.content ?: ""
            commentNew.avatar = it.sender?.avatar ?: ""
            commentNew.time = it.sentAt ?: ""
            commentNew.name = it.sender?.fullname ?: ""
            commentNew.isEcho = it.isEcho
            commentNew.mId = it.mid ?: ""
            commentNew.uid = it.sender?.uid ?: ""
            commentNew.pid = it.sender?.pid ?: ""
            commentNew.parentCommentId = parentId
            commentNew.images = convertAttachment(it.listAttachments?.toMutableList())

            commentNew.like = it.isLike
            commentNew.hide = it.isHide
            commentNew.hasDeal = it.isHasDeal
            commentNew.totalReply = it.totalReply ?: 0
            commentNew.moShopMessage = it.moShopMessage
            commentNew.isInboxed = it.isInboxed
            commentNew.lastId = it.lastId ?: ""

            commentNew.sendingIdLocal = "${Utils.getIdLoading()}"
            if (SharedPrefGChat.getValueOptimizeChat()) {
                commentNew.sendingStatus = if ("1" == it.sendStatus) {
                    2
                } else -2
                commentNew.msId = it.mid ?: ""
                commentNew.sendingResultMessage = it.sendErrorInfo?.message ?: ""
            } else {
                commentNew.sendingStatus = 1
            }

            commentNew.images = convertAttachment(it.listAttachments?.toMutableList())
            list.add(commentNew)
        }
        return list
    }

    /**
     * Null uid, pid and time become empty strings.
     */
    fun convertChatTime(data: ChatTimeDTO): ChatTimeModel {
        val chatTime = ChatTimeModel()
        chatTime.uId = data.uid ?: ""
        chatTime.pId = data.pid ?: ""
        chatTime.lastMessageChatTime = data.lastMessageChatTime ?: ""
        return chatTime
    }

    /**
     * A null list gives an empty list. The type comes from mine unless mine is exactly the empty
     * string, in which case the attachment's type field is used.
     */
    private fun convertAttachment(listAttachment: List<AttachmentDTO>?): ArrayList<ImageItemModel> {
        val arrayList = ArrayList<ImageItemModel>()
        listAttachment?.forEach {
            val model = ImageItemModel()
            model.url = it.url
            model.type = if(it.mine == "") it.type else it.mine
            arrayList.add(model)
        }
        return arrayList
    }

    /**
     * Same as convertAttachment for product attachments, but type is copied directly with no
     * fallback. A null list gives an empty list.
     */
    private fun convertProductAttachment(listAttachment: List<ProductAttachmentDTO>?): ArrayList<ImageItemModel> {
        val arrayList = ArrayList<ImageItemModel>()
        listAttachment?.forEach {
            val model = ImageItemModel()
            model.url = it.url
            model.type = it.type
            arrayList.add(model)
        }
        return arrayList
    }

    private fun convertSettingLiveStreamData(data: SettingLiveStreamData) : SettingLiveStreamDTO {
        val setting = SettingLiveStreamDTO()
        setting.autoDetectProduct = data.autoDetectProduct ?: false
        return setting
    }

    /**
     * Only the channel id and unread count are filled. A null unread count becomes 0.
     */
    fun convertDataChannelCountUnread(channelDTO: ChannelDTO) :ChannelInLiveStreamDTO {
        val dataChannelCountUnread = ChannelInLiveStreamDTO()
        dataChannelCountUnread.channel = channelDTO.channelId
        dataChannelCountUnread.unread = channelDTO.countMessageUnread ?: 0
        return dataChannelCountUnread
    }

    /**
     * Builds a partial channel update from a socket event. The channel id comes from ido, and the
     * last comment text, its type and its time come from the caller rather than from the socket
     * object.
     */
    fun convertDataChannelSocket(channel: ChannelSocketDTO, lastMessage: String, typeMessage: String,createTime: String) : ChannelInLiveStreamDTO {
        val dataChannelCountUnread = ChannelInLiveStreamDTO()
        dataChannelCountUnread.channel = channel.ido
        dataChannelCountUnread.name = channel.channelName
        dataChannelCountUnread.lastComment = lastMessage
        dataChannelCountUnread.type = typeMessage
        dataChannelCountUnread.lastTimeComment = createTime
        dataChannelCountUnread.unread = channel.countMessageUnread
        return dataChannelCountUnread
    }

    fun convertCheckMessage(checkMessageDTO: CheckMessageDTO) :CheckMessageModel {
        val checkMessageModel = CheckMessageModel()
        checkMessageModel.status = checkMessageDTO.status
        return checkMessageModel
    }

    /**
     * Converts one channel row of a livestream. The caller's after value is stored on the row as
     * given. unread is always reset to 0 here, whatever the response says.
     */
    fun convertDataChannel(dataChannelResponse: DataChannelResponse, after: String?) :ChannelInLiveStreamDTO {
        val dataChannel = ChannelInLiveStreamDTO()
        dataChannel.after = after
        dataChannel.alias = dataChannelResponse.alias
        dataChannel.batchStatus = dataChannelResponse.batchStatus
        dataChannel.pkgDraftId = dataChannelResponse.pkgDraftId
        dataChannel.pkgOrder = dataChannelResponse.pkgOrder
        dataChannel.packageTmpInfo = dataChannelResponse.packageTmpInfo?: ""
        dataChannel.clientDraftId = dataChannelResponse.clientDraftId
        dataChannel.postPkgId = dataChannelResponse.postPkgId
        dataChannel.lastComment = dataChannelResponse.lastComment ?: ""
        dataChannel.text = dataChannelResponse.text ?: ""
        dataChannel.countLike = dataChannelResponse.countLike ?: 0

        dataChannel.countShare = dataChannelResponse.countShare ?: 0
        dataChannel.commentId = dataChannelResponse.commentId ?: ""
        dataChannel.lastCommentId = dataChannelResponse.lastCommentId
        dataChannel.avatar = dataChannelResponse.avatar ?: ""
        dataChannel.autoDetectProduct = dataChannelResponse.autoDetectProduct ?: false
        dataChannel.hasAddress = dataChannelResponse.hasAddress ?: false
        dataChannel.hasPhone = dataChannelResponse.hasPhone ?: false
        dataChannel.lastTimeComment = dataChannelResponse.lastTimeComment ?: ""
        dataChannel.name = dataChannelResponse.name ?: ""
        dataChannel.totalDraftPackage = dataChannelResponse.totalDraftPackage ?: 0
        dataChannel.totalPushPackage = dataChannelResponse.totalPushPackage ?: 0
        dataChannel.channel = dataChannelResponse.channel ?: ""
        // The phone is kept only when PhoneUtils.isValidPhoneNumber accepts it. Otherwise the row
        // gets an empty phone, so hasPhone and phone can disagree.
        dataChannel.phone = if (PhoneUtils.isValidPhoneNumber(dataChannelResponse.phone)) dataChannelResponse.phone ?: "" else ""
        dataChannel.unread = 0
        dataChannel.countPrint = dataChannelResponse.countPrint
        dataChannel.countPrinted = dataChannelResponse.countPrinted
        dataChannel.hasDeal = dataChannelResponse.hasDeal
        dataChannel.type = dataChannelResponse.type
        dataChannel.countCall = dataChannelResponse.countCall
        dataChannel.autoPrint = dataChannelResponse.autoPrint ?: false
        dataChannel.countReply = dataChannelResponse.countReply
        dataChannel.lastAddressDTO = dataChannelResponse.lastAddress?.let { convertAddress(it) }
        dataChannel.isEcho = dataChannelResponse.isEcho ?: 0
        dataChannel.lastReplyMessage = dataChannelResponse.lastReplyMessage
        dataChannel.nameMatchInfoModel = dataChannelResponse.nameMatchInfoModel ?: ArrayList()
        dataChannel.textMatchModel = dataChannelResponse.textMatchModel ?: ArrayList()
        // Without a color in the response, the DTO keeps its default color value.
        if (dataChannelResponse.color != null) {
            dataChannel.color = convertDataColor(dataChannelResponse.color!!)
        }
        // Products and reports are appended with a safe call, so they are added only when the DTO
        // already holds a non-null list. The response's order is kept.
        dataChannelResponse.products?.forEach { item ->
            dataChannel.products?.add(convertProduct(item))
        }
        dataChannelResponse.lastReports?.forEach { item ->
            dataChannel.lastReports?.add(convertReport(item))
        }
        return dataChannel
    }

    /**
     * A channel counts as badly reported when either the private flag or the public flag is true.
     * A null flag counts as false.
     */
    private fun convertDataColor(color: Color): ColorChannelLSDTO {
        val lsdto = ColorChannelLSDTO()
        lsdto.badReport = (color.isBadReport == true || color.badReportPublic == true)
        lsdto.goodReport = color.isGoodReport
        lsdto.blue = color.isBlue
        lsdto.purple = color.isPurple
        lsdto.red = color.isRed
        lsdto.superred = color.isSuperred
        lsdto.yellow = color.isYellow
        return lsdto
    }

    private fun convertProduct(product: Product): ProductInChannelLSDTO {
        val lsdto = ProductInChannelLSDTO()
        lsdto.name = product.name
        lsdto.quantity = product.quantity
        return lsdto
    }

    /**
     * A null id becomes 0, and a null title or type becomes an empty string.
     */
    fun convertReport(lastReport: LastReport): LastReportOfChannelLSDTO {
        val lsdto = LastReportOfChannelLSDTO()
        lsdto.id = lastReport.id ?: 0
        lsdto.title = lastReport.title ?: ""
        lsdto.type = lastReport.type ?: ""
        return lsdto
    }

    /**
     * Every text field goes through a string template, so null values become the text "null"
     * instead of an empty string.
     */
    fun convertChannel(channelResponseDTO: ChannelResponseDTO): PageDTO {
        val page = PageDTO()
        page.mType = "${channelResponseDTO.type}"
        page.mAvatar = "${channelResponseDTO.avatar}"
        page.mPageName = "${channelResponseDTO.name}"
        if (channelResponseDTO.notification != null) page.mNotification =
            channelResponseDTO.notification else page.mNotification = 0
        // Only the four listed type strings set a social type, and the match is case-sensitive.
        // Any other value leaves mSocialType at PageDTO's default.
        when ("${channelResponseDTO.type}") {
            "zalo" -> page.mSocialType = PageDTO.SOCIAL_TYPE.ZALO
            "instagram" -> page.mSocialType =
                PageDTO.SOCIAL_TYPE.INSTAGRAM
            "IGHTK" -> page.mSocialType = PageDTO.SOCIAL_TYPE.TEELAB
            "facebook" -> page.mSocialType =
                PageDTO.SOCIAL_TYPE.FACEBOOK
        }
        page.mAccountName = "${channelResponseDTO.accountName}"
        page.mId = "${channelResponseDTO.id}"
        // Falls back to the id when ido is null or empty. For example, ido null with id 42 gives
        // "42".
        page.mIdo = if (channelResponseDTO.ido.isNullOrEmpty()) "${channelResponseDTO.id}" else channelResponseDTO.ido.toString()
        return page
    }
    /**
     * Straight copy. convertDataLiveStream has already replaced a null page before calling this.
     */
    private fun convertPageInfo(page: Page) :PageInfoInLiveStream {
        val pageInfo = PageInfoInLiveStream()
        pageInfo.avatar  = page.avatar
        pageInfo.name = page.name
        pageInfo.pid = page.pid
        pageInfo.socialType = page.socialType
        return pageInfo
    }
    /**
     * Straight copy of the four counters. convertDataLiveStream has already replaced a null
     * summary before calling this.
     */
    private fun convertSummary(summaryData: Summary) :SummaryDTO {
        val summary = SummaryDTO()
        summary.totalChannel = summaryData.totalChannel
        summary.totalReaction = summaryData.totalReaction
        summary.totalView = summaryData.totalView
        summary.totalComment = summaryData.totalComment
        return summary
    }

    /**
     * Null address parts become empty strings, so callers can join them without null checks.
     */
    fun convertAddress(address: LastAddress) : LastAddressDTO {
        val lastAddress = LastAddressDTO()
        lastAddress.firstAddress = address.firstAddress ?: ""
        lastAddress.hamlet = address.hamlet ?: ""
        lastAddress.ward = address.ward ?: ""
        lastAddress.district = address.district?: ""
        lastAddress.province = address.province ?: ""
        return lastAddress
    }
    /**
     * The fully qualified name avoids a clash with java.lang.Package, which Kotlin imports by
     * default on the JVM.
     */
    fun convertPackage(apackage: com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.Package): PackageLSDTO {
        val lsdto = PackageLSDTO()
        lsdto.status = apackage.status
        lsdto.order = apackage.order
        return lsdto
    }

    /**
     * A null id becomes 0 and a null name becomes an empty string.
     */
    fun convertTag(tag: Tag): TagChannelLSDTO {
        val lsdto = TagChannelLSDTO()
        lsdto.id = tag.id ?: 0
        lsdto.tagName = tag.name?: ""
        return lsdto
    }

    /**
     * Wraps a single-post index response. Its data stays null when postIndexData is missing.
     */
    fun convertPostSummaryData(data: IndexSingleLiveStreamData) : IndexSingleLiveStreamDTO {
        val postSummary = IndexSingleLiveStreamDTO()
        postSummary.code = data.code
        postSummary.data = data.postIndexData?.let { convertSummaryData(it) }
        postSummary.message = data.message
        postSummary.success = data.success
        return postSummary
    }

    /**
     * data is always a non-null list: it is empty when the response has no data, and each entry
     * keeps its postId through the PostIndexDataHasId overload.
     */
    fun convertMultiPostSummaryData(data: IndexMutilLiveStreamData) : IndexMultiLiveStreamDTO {
        val postSummary = IndexMultiLiveStreamDTO()
        postSummary.code = data.code
        postSummary.data = ArrayList()
        data.data?.forEach {
            postSummary.data?.add(convertSummaryData(it))
        }
        postSummary.message = data.message
        postSummary.success = data.success
        return postSummary
    }

    /**
     * The single-post payload carries no post id, so postId is set to an empty string and the
     * caller must know which post it belongs to.
     */
    fun convertSummaryData(data: PostIndexData):PostSummaryDTO {
        val postIndexData = PostSummaryDTO()
        postIndexData.postId = ""
        postIndexData.totalChannel = data.totalChannel
        postIndexData.totalReaction = data.totalReaction
        postIndexData.totalView = data.totalView
        postIndexData.totalComment = data.totalComment
        return postIndexData
    }

    fun convertSummaryData(data: PostIndexDataHasId):PostSummaryDTO {
        val postIndexData = PostSummaryDTO()
        postIndexData.postId = data.postId
        postIndexData.totalChannel = data.totalChannel
        postIndexData.totalReaction = data.totalReaction
        postIndexData.totalView = data.totalView
        postIndexData.totalComment = data.totalComment
        return postIndexData
    }

    /**
     * Copies the four filter flags one to one.
     */
    fun convertFilterLivestream(data: FilterLivestreamDTO) : FilterLivestreamModel {
        val filterLivestream = FilterLivestreamModel()
        filterLivestream.deal = data.deal
        filterLivestream.hasAddress = data.hasAddress
        filterLivestream.hasPhone = data.hasPhone
        filterLivestream.hasProduct = data.hasProduct
        return filterLivestream
    }

    /**
     * Converts each problem entry, keeping id and name, and preserves list order.
     */
    fun convertProblemPrint(listData: ArrayList<ProblemDTO>) : ArrayList<ProblemPrintModel> {
        val list = ArrayList<ProblemPrintModel>()
        listData.forEach {
            val problem = ProblemPrintModel()
            problem.id = it.id
            problem.name = it.name
            list.add(problem)
        }
        return list
    }

    /**
     * Field names differ between the two types: id comes from imgId, url from image, and type from
     * description.
     */
    fun convertPrinter(listData: ArrayList<PrinterDTO>) : ArrayList<PrinterModel> {
        val list = ArrayList<PrinterModel>()
        listData.forEach {
            val printer = PrinterModel()
            printer.id = it.imgId
            printer.url = it.image
            printer.name = it.name
            printer.type = it.description
            list.add(printer)
        }
        return list
    }

    /**
     * Field-by-field copy of an export record. data is passed along as is.
     */
    fun convertExcel(data: ExcelLivestreamDTO) : ExcelLivestreamModel{
        val excelModel = ExcelLivestreamModel()
        excelModel.id = data.id
        excelModel.shopCode = data.shopCode
        excelModel.param = data.param
        excelModel.status = data.status
        excelModel.message = data.message
        excelModel.createdAt = data.createdAt
        excelModel.updatedAt = data.updatedAt
        excelModel.data = data.data
        return excelModel
    }

    /**
     * A null tag gives a TagChannelDTO with its default values. A null name becomes the text
     * "null" through toString().
     */
    fun convertTagChannelData(tag: TagChannelData ?): TagChannelDTO {
        val tagChannel = TagChannelDTO()
        tag?.let {
            tagChannel.id = it.id
            tagChannel.tagName = it.name.toString()
        }
        return tagChannel
    }

    /**
     * A null color gives default flags. Otherwise the bad-report flag is set when either the
     * public or the private report flag is true.
     */
    private fun convertInfoColorChannelData(color: InfoColorChannelData?): InfoColorChannelDTO {
        val colorChannel = InfoColorChannelDTO()
        color?.let {
            colorChannel.isBadReport = (it.badReportPublic == true || it.isBadReport == true)
            colorChannel.isGoodReport = it.isGoodReport
            colorChannel.isBlue = it.isBlue
            colorChannel.isPurple = it.isPurple
            colorChannel.isRed = it.isRed
            colorChannel.isSuperRed = it.isSuperRed
            colorChannel.isYellow = it.isYellow
        }
        return colorChannel
    }

    /**
     * Each field is set only when the response has it, so missing fields keep the DTO defaults. id
     * is converted with toInt().
     */
    fun convertLastReportChannelData(report: LastReportChannelData?): LastReportChannelDTO {
        val lastReportChannelDTO = LastReportChannelDTO()
        report?.let {
            it.id?.let { id ->
                lastReportChannelDTO.id = id.toInt()
            }
            it.type?.let { type ->
                lastReportChannelDTO.type = type
            }
            it.title?.let { title ->
                lastReportChannelDTO.title = title
            }
        }
        return lastReportChannelDTO
    }

    /**
     * lastReports stays null when the response has none, rather than becoming an empty list. A
     * null unread count becomes 0.
     */
    fun convertInfoChannel(info: DataChannelInfo): InfoChannelDTO {
        val infoChannel = InfoChannelDTO()
        infoChannel.channel = info.channel ?: ""
        infoChannel.lastPhone = info.lastPhone ?: ""
        infoChannel.infoColorChannelData = convertInfoColorChannelData(info.infoColorChannelData)
        infoChannel.lastReports = info.lastReports?.map { convertLastReportChannelData(it) }
        infoChannel.unread = info.unread ?: 0
        return infoChannel
    }

    fun convertTagInfoChannel(info: DataTagChannelInfo) : InfoTagChannelDTO {
        val tagChannelInfo = InfoTagChannelDTO()
        tagChannelInfo.uid = info.uid ?: ""
        tagChannelInfo.pid = info.pid ?: ""
        // tag id 1 marks the channel as favorite and is kept out of the tag list
        tagChannelInfo.tagChannelData = info.tagChannelData?.filter { it.id != 1 }?.map { convertTagChannelData(it) }
        // isFavorite is an integer flag. For example, tag ids 1, 5 and 7 give a tag list of 5 and
        // 7 and isFavorite 1, while ids 5 and 7 give isFavorite 0.
        tagChannelInfo.isFavorite = if (info.tagChannelData?.find { it.id == 1 } == null) 0 else 1
        return tagChannelInfo
    }

    /**
     * Copies the channel and its tag data without converting them.
     */
    fun convertSpecialTagChannel(info: SpecialResponse) : SpecialTagDTO {
        val tagChannelInfo = SpecialTagDTO()
        tagChannelInfo.channel = info.channel
        tagChannelInfo.tagChannelData = info.tagChannelData
        return tagChannelInfo
    }

    /**
     * Builds an order model from a channel row. Name, phone and products start from the channel,
     * and values from the package JSON stored in packageTmpInfo replace them where that JSON has
     * them.
     */
    fun convertChannelToOrder(channel: ChannelInLiveStreamDTO) : PackageLiveStreamModel {
        val model = PackageLiveStreamModel()
        model.channel = channel.channel ?: ""
        model.fullName = channel.name
        model.tel = channel.phone
        model.listProduct = channel.products
        model.isSelected = channel.selected
        model.avatar = channel.avatar
        model.pkgDraftId = channel.pkgDraftId
        model.pkgOrder = channel.pkgOrder
        model.alias = channel.alias
        model.batchStatus = channel.batchStatus
        model.postPkgId = channel.postPkgId
        // Non-blank packageTmpInfo is parsed with Gson, which throws when the text is not valid
        // JSON for PackageItemMoshop.
        if (channel.packageTmpInfo.isNullOrBlank().not()) {
            val moshop = Gson().fromJson(channel.packageTmpInfo, PackageItemMoshop::class.java)
            model.address = moshop.fullAddress
            model.draftId = moshop.clientDraftId
            // The draft id from the JSON wins. The channel's clientDraftId is used only when the
            // JSON has none or a blank one.
            if (model.draftId.isNullOrBlank()) {
                model.draftId = channel.clientDraftId
            }
            model.pickValue = moshop.value
            model.pickCod = moshop.pickMoney

            // The channel name is replaced only by a non-blank customer name from the JSON.
            if (moshop.customerFullname.isNullOrBlank().not()) {
                model.fullName = moshop.customerFullname
            }
            // Phone works both ways: a phone from the JSON replaces the channel's, and when the
            // JSON has none, the channel's phone is written into the parsed object. packageDTO,
            // set below, therefore carries a phone either way.
            if (moshop.customerTel.isNullOrBlank().not()) {
                model.tel = moshop.customerTel
            } else {
                moshop.customerTel = model.tel
            }

            // A non-empty order list from the JSON replaces the channel's product list, turning
            // each item into a product row.
            if (moshop.order.isNullOrEmpty().not()) {
                val list = moshop.order.map { it.toProductLiveStream() }.toCollection(arrayListOf())
                model.listProduct = list
            }
            // Stored last, after customerTel may have been filled in above.
            model.packageDTO = moshop
        }
        return model
    }

    /**
     * Member extension, so it can be called only where a ConvertDataLiveStream is in scope, as in
     * convertChannelToOrder.
     */
    fun OrderItemMoshop.toProductLiveStream(): ProductInChannelLSDTO {
        val lsdto = ProductInChannelLSDTO()
        lsdto.name = this.name
        // Text that is not a plain integer, such as "2 cái", keeps its leading number, and text
        // with no leading number, such as "", gives 0.
        lsdto.quantity = this.quantityText.trim().toIntOrNull()
            ?: this.quantityText.trim().takeWhile { it.isDigit() }.toIntOrNull() ?: 0
        return lsdto
    }
}
