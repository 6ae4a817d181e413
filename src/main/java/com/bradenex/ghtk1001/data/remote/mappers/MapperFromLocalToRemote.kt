/*
 * Converts app-side models (ProductDetail, Post, Comment and the types nested in them) into the
 * DTOs used by the remote layer. ProductDetail goes through a reflection-based GMapper whose
 * argFor hook handles nested objects. The other types use extension functions that build each DTO
 * field by field. Nested lists are converted element by element, and safe calls keep null lists
 * and objects null rather than turning them into empty ones.
 */
package com.bradenex.ghtk1001.data.remote.mappers

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.Product
import com.example.gchat.data.model.ProductDetail
import com.example.gchat.data.model.ProductMetric
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.model.Shop
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.CommentDTO
import com.example.gchat.data.remote.dto.LastReactionDto
import com.example.gchat.data.remote.dto.PostDTO
import com.example.gchat.data.remote.dto.ProductActivityMetricDto
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.ProductDetailDto
import com.example.gchat.data.remote.dto.PropertyDto
import com.example.gchat.data.remote.dto.ReactionDto
import com.example.gchat.data.remote.dto.ReactionUserDTO
import com.example.gchat.data.remote.dto.ShopDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.toModel
import com.bradenex.ghtk1001.data.remote.dto.AttachmentDTO
import com.belmerel.fbreaction.ReactType
import kotlin.reflect.KParameter

object MapperFromLocalToRemote {

    /**
     * Each call builds a new anonymous GMapper. argFor is matched on the parameter's name, so
     * renaming a ProductDetail property silently sends that parameter to the default branch.
     */
    fun convertProductDetailToProductDetailDto(dto: ProductDetail): ProductDetailDto {
        return object : GMapper<ProductDetail, ProductDetailDto>(
            ProductDetail::class,
            ProductDetailDto::class
        ) {
            // Nested objects need their own mappers; everything else uses the default mapping.
            override fun argFor(parameter: KParameter, data: ProductDetail): Any? =
                when (parameter.name) {
                    // product, metric and shop have source and target types that differ, so each
                    // gets its own GMapper. Every other parameter falls through to super.argFor.
                    ProductDetail::product.name -> GMapper(
                        Product::class,
                        ProductDTO::class
                    ).converter(data.product)
                    ProductDetail::metric.name -> GMapper(
                        ProductMetric::class,
                        ProductActivityMetricDto::class
                    ).converter(data.metric)
                    ProductDetail::shop.name -> GMapper(
                        Shop::class,
                        ShopDTO::class
                    ).converter(data.shop)
                    else -> super.argFor(parameter, data)
                }
        }.converter(dto)
    }


    /**
     * hasLike and isPin are sent as 1 for true and 0 for false. The first two arguments are
     * positional, so their order must stay in line with PostDTO's constructor.
     */
    fun Post.toModel(): PostDTO = PostDTO(
        attachments?.map { GMappers.convertAttachmentToAttachmentDto(it) },
        author?.toModel(),
        content = content,
        created = created,
        hasLike = if (hasLike) 1 else 0,
        isPin = if (isPin) 1 else 0,
        lastComment = lastComment?.toModel(),
        postId = postId,
        score = score,
        totalComment = totalComment,
        totalLike = totalLike,
        reactionList = reactionList?.map { it.toModel() },
        lastReaction = lastReaction?.toLastReaction(),
        mentionList = mentionList?.map { it.toModel() }
    )

    /**
     * Every argument is positional, so a field added to CommentDTO needs its slot here. Two
     * neighbours of the same type, such as totalComment and totalLike, would still compile if
     * swapped. commentList recurses through this function, so replies at any depth are converted.
     * hasLike becomes 1 or 0, while isPin is passed as is.
     */
    fun Comment.toModel(): CommentDTO = CommentDTO(
        id,
        attachmentList?.map { GMappers.convertAttachmentToAttachmentDto(it) },
        author?.toModel(),
        commentList?.map { it.toModel() },
        content,
        created,
        if (hasLike) 1 else 0,
        parentId,
        totalComment,
        totalLike,
        stickerList?.map { it.toModel() },
        reactionList?.map { it.toModel() },
        mentionList?.map { it.toModel() },
        postId,
        anonymous,
        isPin
    )

    /**
     * The arguments are positional and must follow PropertyDto's constructor order.
     */
    private fun Property.toModel(): PropertyDto = PropertyDto(
        icon,
        name,
        typeName,
        size,
        id,
        desc,
        avatar,
        contents
    )

    /**
     * type is sent as its name string. A null type gives null.
     */
    private fun ReactionUser.toLastReaction(): LastReactionDto {
        return LastReactionDto(
            pid = pid,
            id = id,
            authorDTO = author?.toModel(),
            type = type?.name,
            created = created
        )
    }

    private fun Sticker.toModel(): StickerDto {
        // The second constructor argument is always null here.
        return StickerDto(
            avatar,
            null,
            created,
            id,
            modified,
            name,
            sticker,
            width,
            height
        )
    }

    private fun Reaction.toModel(): ReactionDto {
        return ReactionDto(
            count,
            id,
            isMeReaction,
            name
        )
    }

    private fun ReactionUser.toModel(reaction: ReactionUser): ReactionUserDTO {
        // Every value is read from the reaction argument, not from the receiver. The fields are
        // assigned after construction, which relies on ReactionUserDTO having a no-argument
        // constructor and settable properties.
        return ReactionUserDTO().also {
            it.author = reaction.author?.toModel()
            it.created = reaction.created
            it.id = reaction.id
            it.pid = reaction.pid
            it.type = reaction.type?.name
        }
    }

    fun Attachment.toModel(): AttachmentDTO {

        // The arguments are named, so their order does not matter. mime is written into the DTO's
        // mine field.
        return AttachmentDTO(
            duration = duration,
            ext = ext,
            height = height,
            id = id,
            mine = mime,
            name = name,
            size = size,
            url = url,
            width = width,
            thumbnail = thumbnail
        )
    }


}
