/*
 * Turns server DTOs into the app's own models: channels become Conversation, messages become
 * TextMessage, and bookmarks, tags, contacts, stickers, orders, live locations and database
 * entities get the same treatment. convertToDomain builds a channel from convertUserDTO,
 * convertAccessDTO and convertTextMessageToDomain, and convertToMoshopChannel builds on
 * convertToDomain. convertTextMessageToDomain calls itself for quoted messages. The only shared
 * state is one Gson instance, which round-trips attachments, tags and tag colours through JSON. No
 * method depends on another being called first.
 */
package com.example.gchat.data.remote.mapper

import com.example.gchat.data.local.BookMark
import com.example.gchat.data.remote.dto.AccessDTO
import com.example.gchat.data.remote.dto.AvatarDTO
import com.example.gchat.data.remote.dto.BookMarkDTO
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.internalchat.createchats.model.PersonalChat
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj
import com.example.gchat.internalchat.internalchatmodels.PackageSimpleObj
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.CategoryStickerDto
import com.example.gchat.data.remote.dto.GroupCustomerDto
import com.example.gchat.data.remote.dto.LocationLiveDto
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationLive
import com.example.gchat.data.remote.dto.MiniChatOrderDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import gchat.ghtk.gservice.data.remote.TagDTO
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class ServerDataMapper {
    /**
     * Reused by every conversion that goes through JSON. Attachments are serialized here and
     * re-read as JSONObject for GalleryDTO, and loosely typed list items are re-read as TagDTO or
     * TagColorModel.
     */
    private val gson = Gson()

    // CHANNEL: DTO -> Domain
    fun convertToDomain(channelDTO: ChannelDTO): Conversation {
        // Author, partner, desc and the last message are written only when the DTO has them, so
        // Conversation keeps its own defaults otherwise. accessDTO, groupImages and tags are
        // assigned directly, so a missing value becomes null there.
        val conversation = Conversation()

        // --- Thông tin chính ---
        channelDTO.author?.let {
            conversation.author = convertUserDTO(it)
        }
        channelDTO.partner?.let {
            conversation.partner = convertUserDTO(it)
        }

        conversation.type = channelDTO.channelType
        conversation.channelName = channelDTO.channelName
        conversation.conversationID = channelDTO.channelId
        // A missing avatar becomes an empty string rather than null.
        conversation.avatarConversation = channelDTO.avatar ?: ""

        // Each numeric field is read with toInt(), and null counts as 0. A flag is true only for
        // exactly 1, so a value of 2 gives false.
        conversation.countMesUnreaded = channelDTO.countMessageUnread?.toInt() ?: 0
        conversation.isEnableNotify = (channelDTO.isNotification?.toInt() ?: 0) == 1
        conversation.isFavoriteChannel = (channelDTO.isFavorite?.toInt() ?: 0) == 1

        // --- AccessDTO ---
        conversation.accessDTO = channelDTO.accessDTO?.let { convertAccessDTO(it) }

        // --- PackageDescObj ---
        channelDTO.desc?.let {
            conversation.channelDes = it
            // A desc that is not valid JSON yields an empty PackageDescObj; channelDes keeps the
            // raw text.
            try {
                conversation.packageDescObj = PackageDescObj(JSONObject(it))
            } catch (e: JSONException) {
                conversation.packageDescObj = PackageDescObj()
            }
        }

        // --- GroupImages ---
        conversation.groupImages = channelDTO.groupImages?.map { convertUserDTO(it) }

        // --- Tag ---
        conversation.tags = channelDTO.tags?.map { Tag(it.name , it.id) }

        // --- Last Message ---
        channelDTO.lastMessage?.let {
            // The last message goes through the full message conversion, including any quoted
            // message and its attachments.
            conversation.lastMessageDTO = convertTextMessageToDomain(it)
        }

        return conversation
    }

    // BOOKMARK: DTO -> Domain
    fun convertBookMarkDTO(bookMarkDTO: BookMarkDTO): BookMark {
        // Tạo mới BookMark
        val bookMark = BookMark(
            bookMarkDTO.channelId,
            bookMarkDTO.created,
            bookMarkDTO.id,
            bookMarkDTO.keyId,
            bookMarkDTO.type,
            bookMarkDTO.userKey,
            bookMarkDTO.channelName,
            bookMarkDTO.textMessageDTO?.let { convertTextMessageToDomain(it) }
        )
        // convertTextMessageToDomain fills channelName with the channel id. This line replaces it
        // with the bookmark's real channel name.
        bookMark.textMessage?.channelName = bookMarkDTO.channelName
        return bookMark
    }

    fun convertAvatarDTO(avatarDTO: AvatarDTO) : Attachment{
        // Only the avatar URL is carried over, and the status is always set to 2 whatever the DTO
        // holds.
        val attachment = Attachment()
        attachment.url = avatarDTO.avatar
        attachment.status = 2
        return attachment
    }

    // ACCESS: DTO -> Domain
    private fun convertAccessDTO(accessDTO: AccessDTO): com.example.gchat.internalchat.internalchatmodels.AccessDTO {
        // The domain AccessDTO is written with its full name because the simple name already
        // refers to the imported remote AccessDTO.
        val domain = com.example.gchat.internalchat.internalchatmodels.AccessDTO()
        domain.lastActive = accessDTO.lastActive
        domain.code = accessDTO.code
        return domain
    }

    // USER: DTO -> Domain
    fun convertUserDTO(userDTO: UserDTO): com.example.gchat.internalchat.internalchatmodels.UserDTO {
        // Fully qualified for the same reason: UserDTO here is the imported remote class. Only
        // these six identity fields are copied.
        val domain = com.example.gchat.internalchat.internalchatmodels.UserDTO()

        domain.avatar = userDTO.avatar
        domain.email = userDTO.email
        domain.fullname = userDTO.fullname
        domain.positionName = userDTO.positionName
        domain.userId = userDTO.userId
        domain.userKey = userDTO.userKey

        return domain
    }

    // MESSAGE: DTO -> Domain
    fun convertTextMessageToDomain(textMessageDTO: TextMessageDTO): TextMessage {
        // Most nullable strings become "" so the model's text fields are never null. desString,
        // typeConversation and the sender stay nullable.
        val textMessage = TextMessage()

        textMessage.id = textMessageDTO.id
        textMessage.content = textMessageDTO.text ?: ""
        textMessage.msgType = textMessageDTO.msgType ?: ""
        // updatedAt goes into timeLeft, and a null or empty value becomes "".
        textMessage.timeLeft = if (textMessageDTO.updatedAt.isNullOrEmpty()) "" else textMessageDTO.updatedAt
        textMessage.chanelID = textMessageDTO.channelId ?: ""
        textMessage.createdAt = textMessageDTO.createdAt ?: ""
        textMessage.channelMode = textMessageDTO.channelMode ?: ""
        // A message without mentions gets an empty ArrayList, never null.
        textMessage.mentionsUser = textMessageDTO.mentions?.map { convertUserDTO(it) } ?: ArrayList()
        textMessage.uniqueCode = textMessageDTO.refId ?: ""
        textMessage.desString = textMessageDTO.desc
        textMessage.typeConversation = textMessageDTO.channelType
        // channelName receives the channel id. convertBookMarkDTO overwrites it afterwards with
        // the real name.
        textMessage.channelName = textMessageDTO.channelId

        // Sender
        textMessage.sender = textMessageDTO.sender?.let { convertUserDTO(it) }

        // Only a status of -1 marks the message as deleted. A null status counts as 0, so the
        // message is not deleted.
        textMessage.hasDelete = (textMessageDTO.status?.toInt() ?: 0) == -1
        // Quoted messages convert recursively, so the nesting goes as deep as the server data
        // does.
        textMessage.messageQuote = textMessageDTO.quoteMessage?.let { convertTextMessageToDomain(it) }

        // Attachments
        val listImage = textMessageDTO.attachments?.filter {
            // An attachment counts as media only when its mime is non-null and contains "image",
            // "video" or "audio". For example, "image/png" is media, while "application/pdf" or a
            // null mime goes to the other list.
            it.mime?.let { mime ->
                mime.contains("image") || mime.contains("video") || mime.contains("audio")
            } == true
        }

        // The other attachments are all attachments minus the media ones, compared with equals.
        // Both sides pass through toSet, so equal duplicates collapse into one entry. The result
        // keeps the first occurrence order. When attachments is null, both lists stay null.
        val listOther = textMessageDTO.attachments?.let { all ->
            listImage?.let { imageList ->
                all.toSet() - imageList.toSet()
            }
        }

        // Each media attachment is serialized to JSON with Gson and parsed into a JSONObject for
        // GalleryDTO. If JSONObject parsing throws, that entry becomes an empty GalleryDTO instead
        // of aborting the conversion.
        textMessage.listAttachment = listImage?.map {
            try {
                GalleryDTO(JSONObject(gson.toJson(it)))
            } catch (e: JSONException) {
                GalleryDTO()
            }
        } as ArrayList<GalleryDTO>?

        textMessage.listAttachmentNotImage = listOther?.map {
            // Non-media attachments are converted the same way but without the per-item catch.
            GalleryDTO(JSONObject(gson.toJson(it)))
        } as ArrayList<GalleryDTO>?

        // MsgDescDTO / TicketDesDTO / PackageDescObj handling
        when {
            // msgType is compared ignoring case, and a null msgType matches no branch. Parsing
            // happens before setMessageType runs at the end, once every field is set. Ticket
            // messages parse desc into TicketDesDTO, and invalid JSON gives an empty one.
            textMessageDTO.msgType.equals("create_channel_ticket", true) ||
                    textMessageDTO.msgType.equals("ticket", true) -> {
                textMessageDTO.desc?.let {
                    try {
                        textMessage.ticketDesDTO = TicketDesDTO(JSONObject(it))
                    } catch (e: JSONException) {
                        textMessage.ticketDesDTO = TicketDesDTO()
                    }
                }
            }

            // A package request's desc becomes a MsgDescDTO, or an empty one when the JSON is
            // invalid.
            textMessageDTO.msgType.equals("request_package", true) -> {
                textMessageDTO.desc?.let {
                    try {
                        textMessage.msgDescDTO = MsgDescDTO(JSONObject(it))
                    } catch (e: JSONException) {
                        textMessage.msgDescDTO = MsgDescDTO()
                    }
                }
            }

            textMessageDTO.msgType.equals("package_link", true) -> {
                textMessageDTO.desc?.let {
                    try {
                        // desc is parsed once and the JSONObject feeds both MsgDescDTO and
                        // PackageSimpleObj. If either constructor throws JSONException, msgDescDTO
                        // falls back to an empty MsgDescDTO.
                        val jsonObj = JSONObject(it)
                        textMessage.msgDescDTO = MsgDescDTO(jsonObj)
                        val packageSimpleObj = PackageSimpleObj(jsonObj)
                        val packageDescObj = PackageDescObj().apply {
                            setPackageSimpleObj(packageSimpleObj)
                        }

                        // When a PackageSimpleObj is attached, the first MsgDescDTO is replaced by
                        // one that wraps the package. Its request text is built from the order, so
                        // order "S1" gives "Yêu cầu ĐH S1", and it takes the message's createdAt.
                        // Otherwise the MsgDescDTO parsed from the JSON is kept.
                        if (packageDescObj.packageSimpleObj != null) {
                            textMessage.msgDescDTO = MsgDescDTO().apply {
                                setPackageDescObj(packageDescObj)
                                setRequestText("Yêu cầu ĐH ${packageDescObj.packageSimpleObj.order}")
                                setCreatedAt(textMessageDTO.createdAt)
                            }
                        }
                    } catch (e: JSONException) {
                        textMessage.msgDescDTO = MsgDescDTO()
                    }
                }
            }

            // share_contact matches in any case, but call_event matches only in exactly this case.
            // `or` evaluates both operands.
            textMessageDTO.msgType.equals("share_contact", true) or
                    (textMessageDTO.msgType == "call_event") -> {
                textMessage.desString = textMessageDTO.desc
            }
        }

        // Finish conversion
        textMessage.setMessageType()
        return textMessage
    }

    // PROPERTY: DTO -> Domain
    fun convertPropertyDto(dto: PropertyDto): Property =
        object : GMapper<PropertyDto, Property>(PropertyDto::class, Property::class) {}.converter(dto)

    // TAG: DTO -> Domain. Items that Gson left as maps are read again as TagDTO.
    fun convertToTag(list: List<*>): List<Tag> =
        list.mapNotNull { item -> toTagDto(item)?.let { convertTagToDomain(it) } }

    /**
     * Always returns a Tag. A null colour stays null, and other colour values are passed on as
     * their toString text.
     */
    fun convertTagToDomain(tagDTO: TagDTO): Tag? {
        val tag = Tag(tagDTO.name, tagDTO.id)
        tag.setTagColor(tagDTO.color?.toString())
        tag.setBackgroundTagColor(tagDTO.backgroundColor)
        tag.setTagType(tagDTO.type)
        tag.setTagGroup(tagDTO.group)
        return tag
    }

    /** A tag of the user's as a chip of the filter lists (unselected). */
    fun convertTagToFilterTag(tagDTO: TagDTO): com.example.gchat.internalchat.channellist.model.TagDTO =
        com.example.gchat.internalchat.channellist.model.TagDTO(
            backgroundColor = tagDTO.backgroundColor,
            color = tagDTO.color?.toString(),
            created = tagDTO.created,
            desc = tagDTO.desc?.toString(),
            group = tagDTO.group,
            icon = tagDTO.icon?.toString(),
            id = tagDTO.id,
            modified = tagDTO.modified,
            name = tagDTO.name,
            ref = tagDTO.ref?.toString(),
            status = tagDTO.status,
            type = tagDTO.type
        )

    /**
     * A saved message as the saved-chats lists show it: created_at (epoch seconds or milliseconds,
     * an ISO-8601 UTC date, or a local "yyyy-MM-dd HH:mm:ss") becomes epoch milliseconds, 0 when
     * it cannot be read; the creator's name is the full name.
     */
    fun convertSaveMessageToModel(dto: com.example.gchat.data.remote.dto.social.SaveMessageDTO): com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel =
        com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel(
            id = dto.id,
            mId = dto.mid,
            text = dto.content,
            note = dto.note,
            fullName = dto.creator?.name,
            createDate = savedAtMillis(dto.createdAt),
            lastID = dto.lastId.orEmpty(),
            isEcho = dto.isEcho == true,
            gallery = dto.attachments ?: ArrayList()
        )

    private fun savedAtMillis(createdAt: String?): Long {
        if (createdAt.isNullOrEmpty()) return 0L
        // A plain number is read as epoch seconds when it is below 100_000_000_000, otherwise as
        // milliseconds. For example, 1700000000 becomes 1700000000000, and 1700000000000 is
        // returned unchanged.
        createdAt.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
        // The patterns are tried in order: ISO with milliseconds, ISO without them, then the
        // space-separated local form. The first that parses wins, and a ParseException moves on to
        // the next pattern.
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")) {
            try {
                val format = java.text.SimpleDateFormat(pattern, java.util.Locale.US)
                // Patterns ending in a literal Z are read as UTC. The plain pattern uses the
                // device's default time zone.
                if (pattern.endsWith("'Z'")) format.timeZone = java.util.TimeZone.getTimeZone("UTC")
                return format.parse(createdAt)?.time ?: continue
            } catch (e: java.text.ParseException) {
                // the next pattern
            }
        }
        // Text that no pattern can parse, like an empty value, yields 0.
        return 0L
    }

    /** A customer's delivery address as the address lists show it (missing values as their defaults). */
    fun convertCustomerAddressToModel(dto: com.example.gchat.data.remote.dto.social.CustomerDeliveryDTO): com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel =
        com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel(
            id = dto.id ?: -1,
            uid = dto.uid ?: -1,
            address = dto.address.orEmpty(),
            provinceId = dto.provinceId.orEmpty(),
            province = dto.province.orEmpty(),
            districtId = dto.districtId.orEmpty(),
            district = dto.district.orEmpty(),
            wardId = dto.wardId.orEmpty(),
            ward = dto.ward.orEmpty(),
            hamletId = dto.hamletId.orEmpty(),
            hamlet = dto.hamlet.orEmpty(),
            cornerId = dto.cornerId.orEmpty(),
            corner = dto.corner.orEmpty(),
            employeeId = dto.employeeId.orEmpty(),
            isValid = dto.isValid == true,
            name = dto.name.orEmpty(),
            phone = dto.phone.orEmpty(),
            shopOrder = dto.shopOrder?.toLong() ?: -1,
            createdAt = dto.createdAt.orEmpty(),
            updatedAt = dto.updatedAt.orEmpty(),
            mapImgUrl = dto.mapImgUrl.orEmpty(),
            lat = dto.lat.orEmpty(),
            lng = dto.lng.orEmpty(),
            isDefault = dto.isDefault == true
        )

    /** The buyers of a customer group as chat users; a null list gives none. */
    fun convertBuyerList(list: List<com.example.gchat.data.remote.dto.BuyerDto>?): List<com.example.gchat.internalchat.internalchatmodels.UserDTO> =
        list.orEmpty().map { buyer ->
            com.example.gchat.internalchat.internalchatmodels.UserDTO().apply {
                avatar = buyer.avatar
                email = buyer.email
                fullname = buyer.fullname
                id = buyer.id
                positionName = buyer.positionName
                // The buyer's tel is stored as the user's phoneNumber. All other fields keep their
                // names.
                phoneNumber = buyer.tel
                userId = buyer.userId
                userKey = buyer.userKey
                userType = buyer.userType
                username = buyer.username
            }
        }

    /** A customer's channel (social lists) as a friend row: the partner with the channel's state. */
    fun convertChannelToFriend(channel: com.example.gchat.data.remote.dto.ChannelDTO): com.example.gchat.data.remote.dto.FriendDTO =
        com.example.gchat.data.remote.dto.FriendDTO(
            userDTOResponse = channel.partner,
            channelId = channel.channelId,
            tags = channel.tags?.toMutableList(),
            lastMessage = channel.lastMessage,
            countMessageUnread = channel.countMessageUnread,
            isFavorite = channel.isFavorite,
            isNotification = channel.isNotification
        )

    /**
     * A contact of the user's as the server keeps it: the phone entry (name, tel) with the chat
     * user it belongs to (the GHTK name, username, whether the user uses the chat).
     */
    fun convertToContact(dto: com.example.gchat.data.remote.dto.ContactDTO): com.example.gchat.internalchat.shareprofile.model.Contact =
        com.example.gchat.internalchat.shareprofile.model.Contact(
            id = dto.user_id,
            avatar = dto.avatar ?: dto.user?.avatar,
            email = dto.email,
            contactName = dto.name,
            ghtkName = dto.user?.fullname,
            phoneNumbers = dto.tel,
            username = dto.user?.username,
            userid = dto.user?.userId ?: dto.user_id,
            used = dto.user?.used
        )

    /**
     * Anything that is not already a TagDTO is serialized and parsed back into TagDTO, so only
     * fields whose JSON names match TagDTO survive. A null item returns null, and convertToTag
     * then drops it through mapNotNull.
     */
    private fun toTagDto(item: Any?): TagDTO? = when (item) {
        null -> null
        is TagDTO -> item
        else -> gson.fromJson(gson.toJson(item), TagDTO::class.java)
    }

    // TAG COLOR: server items (maps or models) -> TagColorModel
    fun convertToTagColor(list: List<*>): List<TagColorModel> =
        list.mapNotNull { item ->
            when (item) {
                // Same round trip as toTagDto, but into TagColorModel. Null items are skipped, and
                // items that are already models pass through untouched.
                null -> null
                is TagColorModel -> item
                else -> gson.fromJson(gson.toJson(item), TagColorModel::class.java)
            }
        }

    // GROUP CUSTOMER: DTO -> Domain
    fun convertGroupCustomerList(list: List<GroupCustomerDto>?): List<GroupCustomer>? =
        list?.map {
            // The buyer list and phone numbers are passed on as the DTO holds them, without
            // converting the buyers. A null input list returns null.
            GroupCustomer(it.customerType, it.customerTypeName, it.count, it.buyerDtoList, it.customerTels)
        }

    // USERS: DTO -> Domain
    fun convertToUserList(list: List<UserDTO>): List<com.example.gchat.internalchat.internalchatmodels.UserDTO> =
        list.map { convertUserDTO(it) }

    // FRIENDS / USERS: DTO -> the create-chat list rows
    fun convertFriendDtoListToPersonChat(list: List<FriendDTO>?): List<PersonalChat>? = list?.map { friend ->
        PersonalChat().apply {
            // Only rows built from friends set isFromFriend. Rows from
            // convertUserDtoListToPersonChat leave the model's default.
            user = GMappers.convertUserDtoRemoteToUserDtoInternal(friend.userDTO)
            describe = friend.describe
            lastActionTime = friend.lastActionTime
            isFromFriend = true
        }
    }

    /**
     * A null list gives null, and each user becomes a row that carries only the converted user.
     */
    fun convertUserDtoListToPersonChat(list: List<UserDTO>?): List<PersonalChat>? = list?.map {
        PersonalChat().apply { user = GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
    }

    // STICKER: DTO -> Domain
    fun convertToSticker(dto: StickerDto): Sticker = with(GMappers) { dto.toModel() }

    /**
     * Each sticker goes through GMappers' toModel extension via convertToSticker.
     */
    fun convertToStickerList(list: List<StickerDto>): List<Sticker> = list.map { convertToSticker(it) }

    /**
     * The constructor takes its arguments by position, in the order id, name, avatar, type.
     */
    fun convertToCategoryStickerList(list: List<CategoryStickerDto>): List<CategorySticker> =
        list.map { CategorySticker(it.id, it.name, it.avatar, it.type) }

    // ORDER (mini chat): DTO -> Domain
    fun convertOrderToDomain(dto: MiniChatOrderDTO): OrderModel {
        // The displayed status comes from packageStatusName. Images keep only entries with a
        // non-null filePath, and a null images list passes null on.
        val order = OrderModel()
        order.setOrder(dto.order)
        order.setAlias(dto.alias)
        order.setPickMoney(dto.pickMoney)
        order.setCustomerTel(dto.customerTel)
        order.setStatus(dto.packageStatusName)
        order.setCustomerFullname(dto.customerFullname)
        order.setCustomer_province(dto.customerProvince)
        order.setTransport(dto.transport)
        order.setImages(dto.images?.mapNotNull { it.filePath })
        return order
    }

    /** A purchase request (a new package order) as a row of the mini chat's order list (ListOrderAdapterV2). */
    fun convertNewPackageOrderToDomain(dto: com.example.gchat.data.remote.dto.NewPackageDTO): OrderModel {
        // Marks the row as a purchase request. A missing id or status becomes -1, and a missing
        // packageOrder stays null.
        val order = OrderModel()
        order.setPurchaseRequestOrder(true)
        order.setPurchaseId(dto.id ?: -1)
        order.setPurchaseStatus(dto.status ?: -1)
        order.setOrder(dto.packageOrder?.toString())
        order.setShopId(dto.shopId)
        order.setShopCode(dto.shopCode)
        order.setChannelId(dto.channelId)
        order.setMessageId(dto.messageId)
        order.setShipFee(dto.shippingFee)
        order.setTotal(dto.total)
        order.setCustomerAcknowledged(dto.customerAcknowledged == true)
        order.setCustomerTel(dto.customerTel)
        order.setCustomerFullname(dto.customerFullname)
        order.setCustomer_province(dto.customerProvince)
        order.setCustomerFirstAddress(dto.customerFirstAddress)
        order.setStatus(dto.displayStatus)
        order.setImages(dto.images?.mapNotNull { it.filePath })
        // A null lineItems list gives an empty product list. Product id and quantity become
        // strings, and null stays null.
        order.setListProducts(dto.lineItems.orEmpty().map { item ->
            com.example.gchat.internalchat.conversationdetails.listorder.model.ProductDTO().apply {
                productName = item.productName
                productId = item.productId?.toString()
                quantity = item.quantity?.toString()
                images = item.images
            }
        })
        return order
    }

    // LIVE LOCATION: DTO -> Domain
    fun convertLocationLiveDtoToLocationLive(dto: LocationLiveDto?): LocationLive? =
        dto?.let { LocationLive(it.messageId, it.channelId, it.created, it.duration) }

    /**
     * Null entries stay as null entries, so the result has the same length and order as the input.
     */
    fun convertListLocationLiveDtoToListLocationLive(list: List<LocationLiveDto?>?): List<LocationLive?>? =
        list?.map { convertLocationLiveDtoToLocationLive(it) }

    /** The friend row kept on the device; its user goes to table_users (convertUserDtoToUserEntity). */
    fun convertFriendDtoToFriendEntity(dto: FriendDTO) = com.example.gchat.internalchat.shareprofile.model.FriendEntity(
        friendKey = dto.friendKey.orEmpty(),
        channelId = dto.channelId,
        lastActionTime = dto.lastActionTime,
        describe = dto.describe,
        userId = dto.userDTO?.userId
    )

    /**
     * userId and userKey become "" when missing, since the entity needs them. All other fields
     * stay nullable.
     */
    fun convertUserDtoToUserEntity(dto: UserDTO) = com.example.gchat.data.db.entity.UserEntity(
        userId = dto.userId.orEmpty(),
        avatar = dto.avatar,
        email = dto.email,
        fullname = dto.fullname,
        positionName = dto.positionName,
        role = dto.role,
        stationName = dto.stationName,
        userKey = dto.userKey.orEmpty(),
        userType = dto.userType,
        username = dto.username
    )

    /**
     * The customer's channels on the shop's social pages as the mini chat's tabs (the fields the view
     * model's getMoshopChannel fills). The channel of this customer (uid uId) on the page parentID
     * is marked as the profile tab (a guess from the names of the arguments).
     */
    fun convertToMoshopChannel(channels: List<ChannelDTO?>?, parentID: String?, uId: String?): List<com.bradenex.gbusiness.xproject.model.MoshopChannelDTO> =
        channels.orEmpty().filterNotNull().map { dto ->
            val conversation = convertToDomain(dto)
            // Each non-null channel is first converted with convertToDomain, and the tab fields
            // are read from that Conversation.
            com.bradenex.gbusiness.xproject.model.MoshopChannelDTO().apply {
                avatar = conversation.avatarConversation
                channel = conversation.channelMoshop
                name = conversation.channelName
                socialType = conversation.type
                pid = conversation.channelParentId
                // True only when uId is non-empty, the channel's uid equals it, and either no
                // parentID is given or the channel's pid equals it. For example, with uId "7" and
                // parentID null, every channel with uid "7" is marked as the profile.
                isProfile = !uId.isNullOrEmpty() && dto.uid == uId && (parentID.isNullOrEmpty() || dto.pid == parentID)
                lastUserAction = com.bradenex.gbusiness.xproject.model.LastActionDTO().apply {
                    // The type is the last message's msgType, then its typeConversation, then
                    // MESSENGER. A null msgType arrives as "", so the fallback applies to it too.
                    val msgType = conversation.lastMessageDTO?.msgType.orEmpty()
                        .ifEmpty { conversation.lastMessageDTO?.typeConversation.orEmpty() }
                    type = msgType.ifEmpty { com.example.gchat.data.constants.SocialChannelType.MESSENGER.value }
                }
            }
        }
}
