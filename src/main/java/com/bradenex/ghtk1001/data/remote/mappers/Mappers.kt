/*
 * Turns remote DTOs into the app's model objects, either with hand-written extension functions
 * that set each field or with GMapper instances that fill constructor parameters by name. Post and
 * comment mapping calls the nested mappers for reactions, stickers, awards and donations, so one
 * call converts a whole tree. The only shared state is serverDataMapper, which PostDTO.toModel
 * reads for tag conversion. Most converters accept nullable input, and a null DTO or list usually
 * yields a null model.
 */
package com.bradenex.ghtk1001.data.remote.mappers

import com.example.gchat.data.model.AffiliateShareLink
import com.example.gchat.data.model.Award
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostStatus
import com.example.gchat.data.model.PostType
import com.example.gchat.data.model.Product1001
import com.example.gchat.data.model.ProductDetail
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.Setting
import com.example.gchat.data.model.ShareLink1001
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.SummaryProduct
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.social.PostShareLink
import com.example.gchat.data.remote.dto.AffiliateShareLinkDTO
import com.example.gchat.data.remote.dto.AwardDTO
import com.example.gchat.data.remote.dto.CommentDTO
import com.example.gchat.data.remote.dto.LastReactionDto
import com.example.gchat.data.remote.dto.PostDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.ProductDetailDto
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.ReactionDto
import com.example.gchat.data.remote.dto.ReactionUserDTO
import com.example.gchat.data.remote.dto.SettingDTO
import com.example.gchat.data.remote.dto.ShareLink1001DTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.dto.SummaryDto
import com.example.gchat.data.remote.dto._1001.PostShareLinkDTO
import com.example.gchat.data.remote.dto.donate.DonateDto
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.data.remote.mapper.GMappers.convertAttachmentDtoListToAttachmentList
import com.example.gchat.data.remote.mapper.GMappers.convertCategoryDto1001ListToCategory1001List
import com.example.gchat.data.remote.mapper.GMappers.convertLogDonateListDtoToLogDonateList
import com.example.gchat.data.remote.mapper.GMappers.convertPollDtoToPoll
import com.example.gchat.data.remote.mapper.GMappers.convertUserDtoListToAuthorList
import com.example.gchat.data.remote.mapper.GMappers.convertUserDtoToAuthor
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.model.Game1001
import com.example.gchat.data.model.Gift1001
import com.example.gchat.data.model.Product
import com.example.gchat.data.model.ProductMetric
import com.example.gchat.data.model.Shop
import com.example.gchat.data.remote.dto.GameDTO
import com.example.gchat.data.remote.dto.GiftDTO
import com.example.gchat.data.remote.dto.ProductActivityMetricDto
import com.example.gchat.data.remote.dto.ShopDTO
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.remote.dto.WishWomenDayDto
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.data.remote.TagDTO
import kotlin.reflect.KParameter

object Mappers {
    /**
     * A var, so it can be replaced; PostDTO.toModel reads whatever instance is set at call time.
     */
    var serverDataMapper: ServerDataMapper = ServerDataMapper()
    /**
     * A null list gives null, the numeric id becomes a string, and a null ref stays null instead
     * of becoming the text "null".
     */
    fun convertTagDtoToStation1001(dto: List<TagDTO>?): List<Station1001>?
    =dto?.map { Station1001(id=it.id.toString(),name=it.name,ref=it.ref?.toString()) }
    // Nested user DTOs are mapped by constructor parameter name; the rest is mapped generically.
    fun convertWishDtoToWishWomenDay(dtoList: List<WishWomenDayDto>?) = object :
        GMapper<WishWomenDayDto, WishWomenDay>(WishWomenDayDto::class, WishWomenDay::class) {
        // Matching is by the constructor parameter's name string, so renaming receiver or author
        // in WishWomenDay sends that parameter to the else branch.
        override fun argFor(parameter: KParameter, data: WishWomenDayDto): Any?
        {
            return when (parameter.name) {
                "receiver" -> convertUserDtoToAuthor(data.receiver)
                "author" -> convertUserDtoToAuthor(data.author)
                else -> super.argFor(parameter, data)
            }
        }

    }.converter(dtoList)
    /**
     * No overrides, so every PostShareLink parameter goes through GMapper's default lookup.
     */
    fun convertPostShareLinkDtoToPostShareLink(dto: PostShareLinkDTO?) = GMapper(
        PostShareLinkDTO::class,
        PostShareLink::class
    )
        .converter(dto)



    /**
     * Arguments are positional, so their order must follow the Product1001 constructor; a null
     * summary stays null.
     */
    fun ProductDTO.toProduct1001() = Product1001(
        productId.toString(),
        imageUrls,
        summary?.toSummary(),
        productName,
        shopId,
        shopCode
    )

    /** The repositories call the mappers as Mappers.toModel(dto) (on the JVM modelOf: the extensions below take toModel). */
    @JvmName("modelOf") fun toModel(dto: PostDTO): Post = dto.toModel()
    @JvmName("modelOf") fun toModel(dto: CommentDTO): Comment = dto.toModel()
    @JvmName("modelOf") fun toModel(dto: SettingDTO): Setting = dto.toModel()
    @JvmName("modelOf") fun toModel(dto: ReactionUserDTO): ReactionUser = dto.toModel()

    /**
     * Integer flags count as true only when equal to 1, so 0, 2 or null all give false. A null
     * type becomes PostType.POST. Only the first donation and the first category are kept, and a
     * null tagList is passed as an empty list.
     */
    fun PostDTO.toModel(): Post = Post(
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
        reactionList = reactionList?.map {
            // Each reaction goes through the private ReactionDto mapper, which turns a null count
            // into 0, so sorting by count never meets a null.
            it.toModel()
        }?.sortedByDescending { it.count }?.toCollection(ArrayList()),
        lastReaction = lastReaction?.toModel(),
        mentionList = convertUserDtoListToAuthorList(this.mentionList),
        desc = desc,
        type = type?.let { PostType.valueOfName(it) } ?: PostType.POST,
        msg = msg,
        status = PostStatus.valueOfStatus(status),
        pollList = convertPollDtoToPoll(this.pollList)?.toCollection(ArrayList()),
        award = convertAwardDTOToAward(this.award),
        donate = convertDonateDtoToDonate(this.donateList?.firstOrNull()),
        tagList = serverDataMapper.convertToTag(tagList.orEmpty()),
        isFavorite = isFavorite == 1,
        category = convertCategoryDto1001ListToCategory1001List(this.categoryList)?.firstOrNull(),
        anonymous = anonymous,
        block = block,
        itemList = this.itemList?.map { it.toModel() },
        isBlockComment = this.isBlockComment
    )

    /**
     * Null entries are dropped from attachments, replies, stickers, reactions and mentions before
     * mapping, and hasLike is true only for 1.
     */
    fun CommentDTO.toModel(): Comment = Comment(
        id = id,
        attachmentList = convertAttachmentDtoListToAttachmentList(attachments?.filterNotNull()),
        author = convertUserDtoToAuthor(author),
        commentList = comments?.mapNotNull {
            // Replies convert recursively with this same function, so nesting depth follows the
            // DTO.
            it?.toModel()
        },
        content = content,
        created = created,
        hasLike = hasLike == 1,
        parentId = parentId,
        totalComment = totalComment,
        totalLike = totalLike,
        stickerList = stickerList?.mapNotNull {
            // Uses the private StickerDto mapper, which fills defaults for missing size and
            // timing.
            it?.toModel()
        },
        reactionList = reactionList?.mapNotNull {
            // Reactions are ordered by count, highest first; for counts 3, null, 7 the order is 7,
            // 3, 0.
            it?.toModel()
        }?.sortedByDescending { it.count }?.toCollection(ArrayList()),
        mentionList = convertUserDtoListToAuthorList(mentionList?.filterNotNull()),
        postId = postId,
        anonymous = anonymous,
        isPin = isPin
    )

    /**
     * The anonymous list of user DTOs becomes anonymousList of authors.
     */
    fun SettingDTO.toModel() = Setting(
        content = content,
        status = status,
        type = type,
        uid = uid,
        anonymousList = convertUserDtoListToAuthorList(anonymous)
    )

    /**
     * A type that names no ReactType constant makes valueOf throw, and the catch turns that into
     * null; a null type also gives null.
     */
    fun ReactionUserDTO.toModel() = ReactionUser(
        author = convertUserDtoToAuthor(author),
        id = id,
        type = try {
            type?.let { ReactType.valueOf(it) }
        } catch (e: Exception) {
            null
        },
        created = created,
        pid = pid,
    )

    /**
     * The DTO's type field is stored as typeName; the other fields copy across by the same name.
     */
    fun PropertyDto.toModel() = Property(
        contents = contents,
        id = id,
        typeName = type,
        size = size,
        name = name,
        icon = icon,
        desc = desc,
        avatar = avatar
    )
    // Donation log and receiver need dedicated converters; other fields are mapped generically.
    fun convertDonateDtoToDonate(dto: DonateDto?) = object :
        GMapper<DonateDto, Donate>(DonateDto::class, Donate::class) {
        // The donation log and receiver come from dedicated GMappers helpers and are not looked up
        // by name in the DTO.
        override fun argFor(parameter: KParameter, data: DonateDto): Any?
        {
            return when (parameter.name) {
                "logDonateList" -> convertLogDonateListDtoToLogDonateList(data.logDonateList)
                "receiver" ->   convertUserDtoToAuthor(data.receiver)
                else -> super.argFor(parameter, data)
            }
        }

    }.converter(dto)
    // Nested metric, product and shop DTOs are converted with their own mappers.
    fun convertProductDetailDtoToProductDetail(dto: ProductDetailDto) = object :
        GMapper<ProductDetailDto, ProductDetail>(ProductDetailDto::class, ProductDetail::class) {
        // A fresh GMapper is built for each nested metric, product or shop on every call.
        override fun argFor(parameter: KParameter, data: ProductDetailDto): Any? {
            return when (parameter.name) {
                "metric" -> GMapper(ProductActivityMetricDto::class, ProductMetric::class)
                    .converter(data.metric)
                "product" -> GMapper(ProductDTO::class, Product::class)
                    .converter(data.product)
                "shop" -> GMapper(ShopDTO::class, Shop::class)
                    .converter(data.shop)
                else -> super.argFor(parameter, data)
            }
        }
    }.converter(dto)
    // The award's "gif" parameter is filled from the DTO's gift field.
    fun convertAwardDTOToAward(dto: AwardDTO?) = object :
        GMapper<AwardDTO, Award>(AwardDTO::class, Award::class) {
        // user goes through the shared author converter, and game through its own GMapper.
        override fun argFor(parameter: KParameter, data: AwardDTO): Any? {
            return when (parameter.name) {
                "gif" -> GMapper(GiftDTO::class, Gift1001::class).converter(data.gift)
                "user" -> convertUserDtoToAuthor(data.user)
                "game" -> GMapper(GameDTO::class, Game1001::class).converter(data.game)
                else -> super.argFor(parameter, data)
            }
        }
    }.converter(dto)
    /**
     * Plain name-based mapping with no overrides.
     */
    fun convertAffiliateShareLinkDtoToAffiliateShareLink(dto: AffiliateShareLinkDTO?) = GMapper(
        AffiliateShareLinkDTO::class,
        AffiliateShareLink::class
    )
        .converter(dto)
    /**
     * Plain name-based mapping with no overrides.
     */
    fun convertShareLink1001DTOToShareLink1001(dto: ShareLink1001DTO?) = GMapper(
        ShareLink1001DTO::class,
        ShareLink1001::class
    )
        .converter(dto)
    /**
     * count defaults to 0 and isMeReaction to false. The reaction type is parsed from name, not
     * from a separate type field.
     */
    private fun ReactionDto.toModel() = Reaction(
        id = id,
        count = count ?: 0,
        isMeReaction = isMeReaction ?: false,
        name = name,
        type = try {
            // An unknown name throws from valueOf and becomes null below, so one unrecognised
            // reaction doesn't fail the whole post.
            name?.let { ReactType.valueOf(it) }
        } catch (e: Exception) {
            null
        }
    )
    /**
     * Produces the same ReactionUser model as ReactionUserDTO, with the author taken from
     * authorDTO.
     */
    private fun LastReactionDto.toModel() = ReactionUser(
        author = convertUserDtoToAuthor(authorDTO),
        id = id,
        type = try {
            // The same rule as for reaction users: an unparseable or null type gives null.
            type?.let { ReactType.valueOf(it) }
        } catch (e: Exception) {
            null
        },
        created = created,
        pid = pid,
    )
    /**
     * A missing height or width becomes 1 and a missing timeFrame becomes 0.25f, so the model
     * always has non-null size and timing values.
     */
    private fun StickerDto.toModel() = Sticker(
        id = id,
        height = height ?: 1,
        width = width ?: 1,
        avatar = avatar,
        name = name,
        sticker = sticker,
        timeFrame = timeFrame ?: 0.25f,
        created = created,
        modified = modified
    )

    /**
     * Only the view, like and sell counts are copied into SummaryProduct.
     */
    private fun SummaryDto.toSummary() = SummaryProduct(
        countView = countView, countLike = countLike, countSell = countSell
    )


}
