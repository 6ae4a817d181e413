/*
 * Turns server DTOs into the app's models, and in a few places turns models back into DTOs or JSON
 * text into models. Most functions build a GMapper, or a named mapper class, for one source class
 * and one target class. They then call converter with either a single nullable DTO or a nullable
 * list. Where names or types differ, an anonymous subclass overrides argFor to supply the value
 * for a target parameter by its name and passes every other name on to the base class. Posts,
 * comments, reactions and stickers are converted by hand in toModel extensions, which reuse the
 * attachment and user mappers.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.AttachmentMessage
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Award
import com.example.gchat.data.model.BookMark
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.FilterMail
import com.example.gchat.data.model.LocationShare
import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.PopupProperty
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.TagFilterMail
import com.example.gchat.data.model.Training
import com.example.gchat.data.model.TrainingAnswer
import com.example.gchat.data.model.TrainingQuestion
import com.example.gchat.data.model.UserChannel
import com.example.gchat.data.model.appointment.Room
import com.example.gchat.data.model.donate.CategoryDonate
import com.example.gchat.data.model.donate.DonateNotification
import com.example.gchat.data.model.donate.LogDonate
import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.data.model.offerhr.FileOfferHr
import com.example.gchat.data.model.offerhr.LogOrderOfferHr
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.model.offerhr.OrderOfferHr
import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.data.model.qlts.QltsOrderChannel
import com.example.gchat.data.model.social.Category1001
import com.example.gchat.data.remote.dto.AppointmentDTO
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.AwardDTO
import com.example.gchat.data.remote.dto.BookMarkDTO
import com.example.gchat.data.remote.dto.CommentDTO
import com.example.gchat.data.remote.dto.FilterMailDTO
import com.example.gchat.data.remote.dto.GchatConfigDto
import com.example.gchat.data.remote.dto.LastReactionDto
import com.example.gchat.data.remote.dto.LocationShareDto
import com.example.gchat.data.remote.dto.NotificationDTO
import com.example.gchat.data.remote.dto.OptionPollDto
import com.example.gchat.data.remote.dto.PermissionTrainingDto
import com.example.gchat.data.remote.dto.PollDto
import com.example.gchat.data.remote.dto.PopupPropertyDto
import com.example.gchat.data.remote.dto.PostDTO
import com.example.gchat.data.remote.dto.PreviewLinkDto
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.ReactionDto
import com.example.gchat.data.remote.dto.ReactionUserDTO
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.data.remote.dto.SosChildDto
import com.example.gchat.data.remote.dto.SosConfigureDto
import com.example.gchat.data.remote.dto.SosDto
import com.example.gchat.data.remote.dto.SosMeDto
import com.example.gchat.data.remote.dto.SosRelateDto
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.dto.TagFilterMailDTO
import com.example.gchat.data.remote.dto.TeamDTO
import com.example.gchat.data.remote.dto.TrainingAnswerDto
import com.example.gchat.data.remote.dto.TrainingDto
import com.example.gchat.data.remote.dto.TrainingQuestionDto
import com.example.gchat.data.remote.dto.UserChannelDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.dto.UserReactionDto
import com.example.gchat.data.remote.dto._1001.Category1001Dto
import com.bradenex.gbusiness.xproject.model.appointment.RoomDto
import com.example.gchat.data.remote.dto.donate.CategoryDonateDto
import com.example.gchat.data.remote.dto.donate.DonateNotificationDto
import com.example.gchat.data.remote.dto.donate.LogDonateDto
import com.example.gchat.data.remote.dto.moshop_appointments.AppointmentMoShopDTO
import com.example.gchat.data.remote.dto.offerhr.CategoryOfferHrDto
import com.example.gchat.data.remote.dto.offerhr.FileOfferHrDto
import com.example.gchat.data.remote.dto.offerhr.LogOrderOfferHrDto
import com.example.gchat.data.remote.dto.offerhr.OfferHrDto
import com.example.gchat.data.remote.dto.offerhr.OrderOfferHrDto
import com.example.gchat.data.remote.dto.qltm.QltmBillDto
import com.example.gchat.data.remote.dto.qlts.OrderQltsResponse
import com.example.gchat.data.remote.dto.qlts.QltsOrderAssetDto
import com.example.gchat.data.remote.dto.qlts.QltsOrderChannelDto
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.PaymentDescDTO
import com.example.gchat.internalchat.internalchatmodels.Team
import com.example.gchat.internalchat.internalchatmodels.UserDTO as InternalUserDTO
import com.example.gchat.internalchat.sos.me.model.SOS
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.SosRelate
import com.example.gchat.utils.previewlink.MetaData
import com.google.gson.Gson
import com.belmerel.fbreaction.ReactType

import gchat.ghtk.gservice.model.GchatConfig
import gchat.ghtk.gservice.service.v2.ServiceUtils

import org.json.JSONObject

object GMappers {

    internal val serverDataMapper = ServerDataMapper()

    fun convertOfferHrDtoToOfferHr(dtoList: List<OfferHrDto>?) =
        object : GMapper<OfferHrDto, OfferHr>(OfferHrDto::class, OfferHr::class) {}.converter(dtoList)

    /**
     * Single object: converter gets one nullable DTO here, while the other offer functions pass
     * lists.
     */
    fun convertOrderOfferHrDtoToOrderOfferHr(dto: OrderOfferHrDto?) =
        object : GMapper<OrderOfferHrDto, OrderOfferHr>(OrderOfferHrDto::class, OrderOfferHr::class) {}.converter(dto)

    fun convertCategoryOfferHrDtoToCategoryOfferHr(dtoList: List<CategoryOfferHrDto>?) =
        object : GMapper<CategoryOfferHrDto, CategoryOfferHr>(CategoryOfferHrDto::class, CategoryOfferHr::class) {}
            .converter(dtoList)


    fun convertLogOrderOfferHrDtoToLogOrderOfferHr(dtoList: List<LogOrderOfferHrDto>?) =
        object : GMapper<LogOrderOfferHrDto, LogOrderOfferHr>(LogOrderOfferHrDto::class, LogOrderOfferHr::class) {}
            .converter(dtoList)

    fun convertFileOfferHrDtoToFileOfferHr(dtoList: List<FileOfferHrDto>?) =
        object : GMapper<FileOfferHrDto, FileOfferHr>(FileOfferHrDto::class, FileOfferHr::class) {}.converter(dtoList)

    fun convertPermissionTrainingDtoToPermissionTraining(dto: PermissionTrainingDto?) =
        GMapper(PermissionTrainingDto::class, PermissionTraining::class).converter(dto)

    /**
     * Uses TrainingDtoToTrainingMapper instead of a plain GMapper, while the answers below use the
     * plain GMapper.
     */
    fun convertTrainingDtoToTraining(dto: TrainingDto?) =
        TrainingDtoToTrainingMapper(TrainingDto::class, Training::class).converter(dto)

    fun convertTrainingQuestionDtoListToTrainingQuestionList(dtoList: List<TrainingQuestionDto>?) =
        TrainingQuestionDtoListToTrainingQuestionListMapper(TrainingQuestionDto::class, TrainingQuestion::class)
            .converter(dtoList)

    fun convertTrainingAnswerDtoListToTrainingAnswerList(dtoList: List<TrainingAnswerDto>?) =
        GMapper(TrainingAnswerDto::class, TrainingAnswer::class).converter(dtoList)
    fun convertBookmarkDtoListToBookmarkList(dtoList: List<BookMarkDTO>?) =
        object : GMapper<BookMarkDTO, BookMark>(BookMarkDTO::class, BookMark::class) {}.converter(dtoList)


    /**
     * Null or empty input returns null without parsing. Any exception while parsing or mapping
     * also returns null, so a caller gets the same result for bad JSON as for no JSON.
     */
    fun convertJsonToGchatConfig(json: String?): GchatConfig? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // Parses with the shared ServiceUtils.gson into the DTO first, then maps that DTO
            // through convertGchatConfigDtoToGchatConfig below.
            convertGchatConfigDtoToGchatConfig(ServiceUtils.gson.fromJson(json, GchatConfigDto::class.java))
        }catch (ignored: Exception){
            return null
        }
    }

    fun convertGchatConfigDtoToGchatConfig(dto: GchatConfigDto?) =
        object : GMapper<GchatConfigDto, GchatConfig>(GchatConfigDto::class, GchatConfig::class) {}.converter(dto)

    fun convertCategoryDto1001ListToCategory1001List(dtoList: List<Category1001Dto>?) =
        GMapper(Category1001Dto::class, Category1001::class).converter(dtoList)

    fun convertQltmBillDtoListToQltmBillList(dtoList: List<QltmBillDto>?) =
        object : GMapper<QltmBillDto, QltmBill>(QltmBillDto::class, QltmBill::class) {}.converter(dtoList)

    /**
     * The same bill mapping as the list function above, applied to a single DTO.
     */
    fun convertQltmBillDtoToQltmBill(dtoList: QltmBillDto?) =
        object : GMapper<QltmBillDto, QltmBill>(QltmBillDto::class, QltmBill::class) {}.converter(dtoList)

    /**
     * The response is handed both to the mapper's constructor and to converter.
     */
    fun convertQltsOrderResponseToQltsOrder(dto: OrderQltsResponse?) =
        QltsOrderResponseToQltsOrderMapper(dto, OrderQltsResponse::class, OrderQlts::class).converter(dto)

    fun convertQltsOrderAssetDtoToQltsOrderAsset(dto: List<QltsOrderAssetDto>?) =
        object : GMapper<QltsOrderAssetDto, QltsOrderAsset>(QltsOrderAssetDto::class, QltsOrderAsset::class) {}
            .converter(dto)

    fun convertQltsOrderChannelDtoListToQltsOrderChannel(dtoList: List<QltsOrderChannelDto>?) =
        GMapper(QltsOrderChannelDto::class, QltsOrderChannel::class).converter(dtoList)

    fun convertPopupPropertyDtoToPopupProperty(dtoList: List<PopupPropertyDto>?) =
        GMapper(PopupPropertyDto::class, PopupProperty::class).converter(dtoList)


    /**
     * A null list gives null; otherwise each preview maps to one MetaData, in the same order.
     */
    fun convertPreviewLinkDtoListToMetaDataList(dtoList: List<PreviewLinkDto>?) =
        dtoList?.map { convertPreviewLinkDtoToMetaDataList(it) }

    private fun convertPreviewLinkDtoToMetaDataList(dto: PreviewLinkDto) =
        MetaData().apply {
            url = dto.url
            description = dto.desc
            imageUrl = dto.image
            // A null or empty title falls back to the domain, so title "" with domain
            // "example.org" gives the title "example.org".
            title = if (dto.title.isNullOrEmpty()) dto.domain else dto.title
            favIcon = dto.favicon
        }


    fun convertFilterMailDTOListToFilterMailList(dtoList: List<FilterMailDTO>?) =
        object : GMapper<FilterMailDTO, FilterMail>(FilterMailDTO::class, FilterMail::class) {}.converter(dtoList)

    /**
     * Goes through UserReactionDtoToUserReactionMapper rather than a plain GMapper.
     */
    fun convertUserReactionDtoToUserReaction(dtoList: List<UserReactionDto>?) =
        UserReactionDtoToUserReactionMapper(UserReactionDto::class, ReactionUser::class)
            .converter(dtoList)

    fun convertTagFilterMailDTOListToTagFilterMailList(dtoList: List<TagFilterMailDTO>?) =
        GMapper(TagFilterMailDTO::class, TagFilterMail::class).converter(dtoList)


    /**
     * The 0/1 flags hasLike and isPin are true only for 1, so 0 and null both give false.
     * Reactions are sorted largest count first: counts 2, 5, 3 become 5, 3, 2. A missing type, or
     * one that valueOfName returns null for, becomes PostType.POST.
     */
    fun PostDTO.toModel(): Post {
        return Post(
            attachments = convertAttachmentDtoListToAttachmentList(attachments),
            author = convertUserDtoToAuthor(author),
            content = content,
            created = created,
            hasLike = hasLike == 1,
            isPin = isPin == 1,
            lastComment = lastComment?.toModel(),
            postId = postId,
            score = score,
            totalComment = totalComment,
            totalLike = totalLike,
            reactionList = reactionList?.map { reaction -> reaction.toModel() }
                ?.sortedByDescending { reaction -> reaction.count }
                ?.toCollection(ArrayList()),
            lastReaction = lastReaction?.toModel(),
            mentionList = convertUserDtoListToAuthorList(mentionList),
            desc = desc,
            type = type?.let { typeName -> PostType.valueOfName(typeName) }
                ?: PostType.POST,
            msg = msg,
            status = PostStatus.valueOfStatus(status),
            pollList = convertPollDtoToPoll(pollList)?.toCollection(ArrayList()),
            award = convertAwardDTOToAward(award)
        )
    }

    /**
     * Converts one reacting user; the author goes through the same UserDTO-to-Author mapper that
     * post authors use.
     */
    fun ReactionUserDTO.toModel(): ReactionUser {
        return ReactionUser(
            author = convertUserDtoToAuthor(author),
            id = id,
            type = try {
                // ReactType.valueOf accepts only an exact constant name and throws for any other
                // text. The catch turns an unknown or differently cased type into a null type, so
                // the rest of the conversion is not lost.
                type?.let { ReactType.valueOf(it) }
            } catch (e: Exception) {
                null
            },
            created = created,
            pid = pid
        )
    }

    /**
     * A missing count becomes 0 and a missing isMeReaction becomes false, so a reaction without a
     * count sorts after every positive count in the callers' descending sort.
     */
    private fun ReactionDto.toModel(): Reaction {
        return Reaction(
            id = id,
            count = count ?: 0,
            isMeReaction = isMeReaction ?: false,
            type = try {
                // The type is derived from name. An unknown name leaves type null but still keeps
                // the text in the name field.
                name?.let { ReactType.valueOf(it) }
            } catch (e: Exception) {
                null
            },
            name = name
        )
    }

    /**
     * Same shape as ReactionUserDTO.toModel, except that the author is read from authorDTO.
     */
    private fun LastReactionDto.toModel(): ReactionUser {
        return ReactionUser(
            author = convertUserDtoToAuthor(authorDTO),
            id = id,
            type = try {
                type?.let { ReactType.valueOf(it) }
            } catch (e: Exception) {
                null
            },
            created = created,
            pid = pid
        )
    }

    private fun convertAwardDTOToAward(dto: AwardDTO?) =
        object : GMapper<AwardDTO, Award>(AwardDTO::class, Award::class) {}.converter(dto)

    /**
     * filterNotNull and mapNotNull drop null entries from each list. Sub-comments are converted by
     * calling this same function on each one, so nesting of any depth is mapped. Reactions are
     * sorted by count, highest first, as in posts.
     */
    fun CommentDTO.toModel(): Comment = Comment(
        id = id,
        attachmentList = convertAttachmentDtoListToAttachmentList(attachments?.filterNotNull()),
        author = convertUserDtoToAuthor(author),
        commentList = comments?.filterNotNull()?.map { sub -> sub.toModel() },
        content = content,
        created = created,
        hasLike = hasLike == 1,
        parentId = parentId,
        totalComment = totalComment,
        totalLike = totalLike,
        stickerList = stickerList?.mapNotNull { sticker -> sticker?.toModel() },
        reactionList = reactionList?.mapNotNull { reaction -> reaction?.toModel() }
            ?.sortedByDescending { reaction -> reaction.count }?.toCollection(ArrayList()),
        mentionList = convertUserDtoListToAuthorList(mentionList?.filterNotNull()),
        postId = postId
    )

    /**
     * Missing sizes default to 1 by 1 and a missing timeFrame to 0.25. This keeps later arithmetic
     * on these values away from zero and null. The timeFrame is multiplied by 1000, the reverse of the
     * division by 1000 in convertStickerToStickerDto.
     */
    internal fun StickerDto.toModel() = Sticker(
        id = id,
        avatar = avatar,
        sticker = sticker,
        // the address the chat shows and sends (sendSticker, the preview) is read as resource
        resource = sticker,
        width = width ?: 1,
        height = height ?: 1,
        timeFrame = (timeFrame ?: 0.250f) * 1000f,
        name = name,
        created = created,
        modified = modified
    )

    /**
     * Several Notification fields need translating, so argFor is overridden for the names listed
     * below, and every other parameter name is left to the base class.
     */
    fun convertNotificationDTOListToNotificationList(dtoList: List<NotificationDTO>?) =
        object : GMapper<NotificationDTO, Notification>(NotificationDTO::class, Notification::class) {
            // action is matched case-insensitively against each ActionNotification value, and type
            // against each NotificationType name. An action "Abc" would match a value "abc"; no
            // match gives null. isRead is true only for 1, and the nested author, post, comment
            // and donate values go through their own converters.
            override fun argFor(parameter: kotlin.reflect.KParameter, data: NotificationDTO): Any? = when (parameter.name) {
                "action" -> Notification.ActionNotification.values().firstOrNull { it.value.equals(data.action, true) }
                "type" -> com.example.gchat.internalchat.notification.NotificationType.values().firstOrNull { it.name.equals(data.type, true) }
                "isRead" -> data.isRead == 1
                "author" -> convertUserDtoRemoteToUserDtoInternal(data.author)
                "post" -> data.post?.toModel()
                "comment" -> data.comment?.toModel()
                "donate" -> convertDonateNotificationDtoToDonateNotification(data.donate)
                else -> super.argFor(parameter, data)
            }
        }.converter(dtoList)

    fun convertDonateNotificationDtoToDonateNotification(dto: DonateNotificationDto?) =
        object : GMapper<DonateNotificationDto, DonateNotification>(
            DonateNotificationDto::class,
            DonateNotification::class
        ) {}.converter(dto)


    fun convertLogDonateListDtoToLogDonateList(dtoList: List<LogDonateDto>?) =
        object : GMapper<LogDonateDto, LogDonate>(LogDonateDto::class, LogDonate::class) {}.converter(dtoList)

    fun convertCategoryDonateDtoToCategoryDonate(dto: CategoryDonateDto?) =
        object : GMapper<CategoryDonateDto, CategoryDonate>(CategoryDonateDto::class, CategoryDonate::class) {}
            .converter(dto)


    /**
     * AppointmentDTO and AppointmentMoShopDTO (below) both map to the same Appointment model.
     */
    fun convertAppointmentDtoToAppointment(dto: AppointmentDTO?) =
        object : GMapper<AppointmentDTO, Appointment>(AppointmentDTO::class, Appointment::class) {}.converter(dto)

    /**
     * Reads a message's desc text as JSON for a location share. Unlike the convertJsonTo
     * functions, the parse is not inside a try, so malformed JSON throws to the caller.
     */
    fun convertMsgDescToLocationShare(desc: String?): LocationShare? = GMapper(
        LocationShareDto::class,
        LocationShare::class
    ).converter(ServiceUtils.gson.fromJson(desc, LocationShareDto::class.java))

    fun convertAppointmentMoShopDtoToAppointment(dto: AppointmentMoShopDTO?) =
        object : GMapper<AppointmentMoShopDTO, Appointment>(AppointmentMoShopDTO::class, Appointment::class) {}
            .converter(dto)

    fun convertRoomDtoToRoom(data: List<RoomDto>?) =
        RoomDtoToRoomMapper(RoomDto::class, Room::class).converter(data)

    /**
     * Turns a chat sticker back into the DTO. pathPreview becomes avatar and resource becomes the
     * sticker field. timeFrame is divided by 1000, so 250f becomes 0.25f, which StickerDto.toModel
     * turns back into 250f.
     */
    fun convertStickerToStickerDto(sticker: Sticker) =
        StickerDto(
            avatar = sticker.pathPreview,
            categoryId = sticker.idCategory,
            id = sticker.id,
            name = sticker.name,
            sticker = sticker.resource,
            width = sticker.width,
            height = sticker.height,
            timeFrame = sticker.timeFrame / 1000f
        )

    fun convertShareLinkDtoToShareLink(dto: ShareLinkDTO?) =
        ShareLinkDtoToShareLinkMapper(ShareLinkDTO::class, ShareLink::class).converter(dto)

    fun convertSosRelateDtoListToSosRelateList(dtoList: List<SosRelateDto>?) =
        GMapper(SosRelateDto::class, SosRelate::class).converter(dtoList)

    /**
     * Uses SosConfigureDtoListToSosConfigureListMapper, not a plain GMapper; the SOS list below
     * likewise has its own mapper class.
     */
    fun convertSosConfigureDtoListToSosConfigureList(dtoList: List<SosConfigureDto>?) =
        SosConfigureDtoListToSosConfigureListMapper(SosConfigureDto::class, SosConfigure::class)
            .converter(dtoList)

    fun convertSosDtoListToSosList(dtoList: List<SosDto>?) =
        SosDtoListToSosListMapper(SosDto::class, SOS::class).converter(dtoList)

    fun convertAttachmentDtoListToAttachmentList(dtoList: List<AttachmentDTO>?) =
        GMapper(AttachmentDTO::class, Attachment::class).converter(dtoList)

    /**
     * Copies the listed fields one by one, and userType is written to type. A null user still
     * gives a UserDTO, not null, with every listed field null.
     */
    fun convertUserDtoInternalModelToUseDtoRemote(user: InternalUserDTO?) =
        UserDTO(
            id = user?.id,
            fullname = user?.fullname,
            avatar = user?.avatar,
            role = user?.role,
            positionName = user?.positionName,
            positionJob = user?.positionJob,
            stationName = user?.stationName,
            email = user?.email,
            username = user?.username,
            type = user?.userType,
            userId = user?.userId,
            userKey = user?.userKey
        )

    /**
     * Only the list form exists for polls; PostDTO.toModel copies the result into an ArrayList.
     */
    fun convertPollDtoToPoll(dtoList: List<PollDto>?) =
        object : GMapper<PollDto, Poll>(PollDto::class, Poll::class) {
            // The server's 0/1 flags: multi_choice comes as multiChoice, and both are Booleans on the poll.
            override fun argFor(parameter: kotlin.reflect.KParameter, data: PollDto): Any? = when (parameter.name) {
                "multipleChoice" -> data.multiChoice == 1
                "addOption" -> data.addOption == 1
                else -> super.argFor(parameter, data)
            }
        }.converter(dtoList)

    /**
     * The single and list forms (convertUserDtoListToAuthorList) use separate mapper classes.
     */
    fun convertUserDtoToAuthor(dto: UserDTO?) =
        UserDtoToAuthorMapper(UserDTO::class, Author::class).converter(dto)

    /**
     * Two overloads: this one takes a non-null list, the next one takes a single nullable DTO, and
     * both use a plain GMapper.
     */
    fun convertSosMeDtoToSosMeInfo(dtoList: List<SosMeDto>) =
        GMapper(SosMeDto::class, SOSMeInfo::class).converter(dtoList)

    fun convertSosMeDtoToSosMeInfo(dto: SosMeDto?) =
        GMapper(SosMeDto::class, SOSMeInfo::class).converter(dto)

    fun convertUserDtoListToAuthorList(dtoList: List<UserDTO>?) =
        UserDtoListToAuthorListMapper(UserDTO::class, Author::class).converter(dtoList)

    /**
     * Builds the gallery item field by field, with defaults for values the attachment lacks.
     */
    fun convertAttachmentToGalleryDto(attachment: Attachment): GalleryDTO {
        val galleryDto = GalleryDTO()
        // A missing width or height becomes -1, and a missing name becomes an empty string.
        galleryDto.width = attachment.width ?: -1
        galleryDto.height = attachment.height ?: -1
        galleryDto.fileName = attachment.name ?: ""
        galleryDto.url = attachment.url
        // as? gives null for any thumbnail that is not a String, rather than throwing.
        galleryDto.thumbnail = attachment.thumbnail as? String
        return galleryDto
    }

    /** The gallery item as the bookmark list's attachment (the reverse of convertAttachmentToGalleryDto). */
    fun convertGalleryDtoToAttachment(gallery: GalleryDTO): Attachment = Attachment(
        id = gallery.fileId ?: gallery.id,
        name = gallery.fileName,
        url = gallery.url,
        thumbnail = gallery.thumbnail,
        mime = gallery.mine,
        size = gallery.size.toInt(),
        height = gallery.height,
        width = gallery.width,
        score = gallery.score,
        fileId = gallery.fileId,
        created = gallery.created
    )

    /**
     * Same AttachmentDTO source as convertAttachmentDtoListToAttachmentList, but the target is
     * AttachmentMessage.
     */
    fun convertAttachmentDtoListToAttachmentMessageList(dtoList: List<AttachmentDTO>?) =
        object : GMapper<AttachmentDTO, AttachmentMessage>(AttachmentDTO::class, AttachmentMessage::class) {}
            .converter(dtoList)

    internal fun convertPropertyDtoListToPropertyList(dtoList: List<PropertyDto>?) =
        object : GMapper<PropertyDto, Property>(PropertyDto::class, Property::class) {}.converter(dtoList)


    /**
     * The attachment's id goes into idTemp, not id. Size, duration and other fields not listed
     * here are not passed.
     */
    fun convertAttachmentToAttachmentDto(attachment: Attachment): AttachmentDTO {
        return AttachmentDTO(
            width = attachment.width,
            height = attachment.height,
            url = attachment.url,
            thumbnail = attachment.thumbnail,
            mime = attachment.mime,
            name = attachment.name,
            idTemp = attachment.id,
            ext = attachment.ext
        )
    }

    /**
     * Copies only the listed fields, and the thumbnail is kept only when it is a String.
     */
    fun convertAttachmentDtoToAttachment(attachment: AttachmentDTO): Attachment {
        return Attachment(
            width = attachment.width,
            height = attachment.height,
            thumbnail = attachment.thumbnail as? String,
            url = attachment.url,
            mime = attachment.mime,
            ext = attachment.ext,
            name = attachment.name,
            size = attachment.size,
            duration = attachment.duration,
            id = attachment.id
        )
    }

    fun convertOptionPollDtoToOptionPoll(dto: OptionPollDto?) =
        object : GMapper<OptionPollDto, OptionPoll>(OptionPollDto::class, OptionPoll::class) {}.converter(dto)

    /**
     * List overload of the option mapping above; both build the same anonymous GMapper.
     */
    fun convertOptionPollDtoToOptionPoll(dtoList: List<OptionPollDto>?) =
        object : GMapper<OptionPollDto, OptionPoll>(OptionPollDto::class, OptionPoll::class) {}.converter(dtoList)

    /**
     * The JSONObject is written back to text, parsed by a new Gson into the remote UserDTO, then
     * mapped to the internal UserDTO. Gson errors are not caught here; the String overload below
     * catches them.
     */
    fun convertJsonToUserDto(json: JSONObject?): InternalUserDTO? {
        if (json == null) {
            return null
        }
        return convertUserDtoRemoteToUserDtoInternal(Gson().fromJson(json.toString(), UserDTO::class.java))
    }

    /**
     * Parses straight into PaymentDescDTO, with no mapping step after it.
     */
    private fun convertJsonToPaymentDescDto(json: JSONObject?): PaymentDescDTO? {
        if (json == null) {
            return null
        }
        return Gson().fromJson(json.toString(), PaymentDescDTO::class.java)
    }

    /**
     * Same path as convertJsonToUserDto, but it ends in an Author through convertUserDtoToAuthor.
     */
    fun convertJsonToAuthor(json: JSONObject?): Author? {
        if (json == null) {
            return null
        }
        return convertUserDtoToAuthor(Gson().fromJson(json.toString(), UserDTO::class.java))
    }


    /**
     * Null or empty text gives null. Otherwise the text must be a JSON object, since JSONObject
     * throws on anything else. That exception, like any from the Gson step, is caught, so "[1]"
     * returns null.
     */
    fun convertJsonToUserDto(json: String?): InternalUserDTO? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            convertJsonToUserDto(JSONObject(json))
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Same null and catch rules as convertJsonToUserDto(String), ending in the private JSONObject
     * overload above.
     */
    fun convertJsonToPaymentDescDto(json: String?): PaymentDescDTO? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            convertJsonToPaymentDescDto(JSONObject(json))
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Same null and catch rules as convertJsonToUserDto(String), ending in an Author.
     */
    fun convertJsonToAuthor(json: String?): Author? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            convertJsonToAuthor(JSONObject(json))
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * The single and list forms of the remote-to-internal user mapping each have their own mapper
     * class.
     */
    fun convertUserDtoRemoteToUserDtoInternal(dto: UserDTO?) =
        UserDtoRemoteToUserDtoInternalMapper(UserDTO::class, InternalUserDTO::class).converter(dto)

    fun convertUserDtoListRemoteToUserDtoInternalList(dtoList: List<UserDTO>?) =
        UserDtoListRemoteToUserDtoInternalListMapper(UserDTO::class, InternalUserDTO::class).converter(dtoList)

    fun convertTeamDtoListRemoteToTeamDtoInternalList(dtoList: List<TeamDTO>?) =
        TeamDtoListRemoteToTeamDtoInternalListMapper(TeamDTO::class, Team::class).converter(dtoList)

    /**
     * Takes a non-null team, unlike the nullable list form above.
     */
    fun convertTeamDtoRemoteToTeamDtoInternal(team: TeamDTO) =
        TeamDtoRemoteToTeamDtoInternalMapper(TeamDTO::class, Team::class).converter(team)

    fun convertChannelUserDtoListToUserChannelList(dtoList: List<UserChannelDTO>?) =
        object : GMapper<UserChannelDTO, UserChannel>(UserChannelDTO::class, UserChannel::class) {}.converter(dtoList)

    /**
     * Maps each SOS child entry to an SOSMeRequest.
     */
    internal fun convertSosDtoChildListToSosChildList(dtoList: List<SosChildDto>?) =
        GMapper(SosChildDto::class, SOSMeRequest::class).converter(dtoList)

}
