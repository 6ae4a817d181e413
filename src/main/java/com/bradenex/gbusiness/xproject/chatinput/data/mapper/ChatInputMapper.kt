/*
 * Converts between the chat input feature's network DTOs (posts, albums, images) and its UI
 * models, and converts PostInputModel back into Post1001InputDTO. Every list mapper returns a new
 * mutable list, and a null receiver gives an empty one. Type codes differ by source. PostInputDTO
 * uses "1" for live. Post1001InputDTO uses "TEXT" on the way in and writes "TEXT" or "VIDEO" on
 * the way out. Server date strings are turned into display strings through DateTimeUtils. For 1001
 * posts, the model also keeps created as milliseconds, and those milliseconds are formatted back
 * into the ISO-style pattern when sending.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.mapper

import com.bradenex.gbusiness.utils.DateTimeUtils
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ImageDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Post1001InputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.PostInputDTO
import com.bradenex.gbusiness.xproject.chatinput.data.remote.PostInputImageDTO
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant.MediaType
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant.PostType.TYPE_LIVE
import com.bradenex.gbusiness.xproject.chatinput.utils.Constant.PostType.TYPE_NORMAL
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.shopservice.data.remote.response.social.AttachmentDTO

/**
 * A null receiver gives an empty list, and null fields become "". Type "1" maps to TYPE_LIVE and
 * anything else to TYPE_NORMAL. imageModelList always holds exactly one image, even when picture is null.
 */
fun List<PostInputDTO>?.toPostModelList(): MutableList<PostInputModel> {
    // apply returns the list it filled, so when the receiver is null the loop is skipped and the
    // caller still gets an empty list it can add to.
    return mutableListOf<PostInputModel>().apply {
        if (this@toPostModelList != null) {
            for (dto in this@toPostModelList) {
                add(
                    PostInputModel(
                        id = dto.id ?: "",
                        imageLink = dto.picture ?: "",
                        title = dto.text ?: "",
                        pageName = dto.page?.name ?: "",
                        pageAvatar = dto.page?.avatar ?: "",
                        time = DateTimeUtils.convertStringToDateTime(
                            dto.created ?: "",
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm dd/MM"
                        ),
                        type = if ("1" == dto.type) TYPE_LIVE else TYPE_NORMAL,
                        isSelected = false,
                        imageModelList = mutableListOf(ImageModel(dto.picture ?: "", false)),
                        linkPost = dto.permalinkUrl ?: "",
                        is1001Post = false
                    )
                )
            }
        }
    }
}

/**
 * Each element is built field by field exactly as in toPost1001Dto, so any change to one must be
 * made in the other. Only imageLink is sent as an attachment; imageModelList is not carried over.
 */
fun List<PostInputModel>?.toPost1001DtoList(): MutableList<Post1001InputDTO> {
    return mutableListOf<Post1001InputDTO>().apply {
        if (this@toPost1001DtoList != null) {
            for (dto in this@toPost1001DtoList) {
                add(Post1001InputDTO().apply {
                    this.postId = dto.id
                    // An attachment is added only when imageLink is non-empty. An empty imageLink
                    // therefore sends an empty list, which the 1001 readers turn back into ""
                    // through getOrNull(0).
                    this.attachments = mutableListOf<AttachmentDTO>().apply {
                        if (dto.imageLink.isNotEmpty()) {
                            add(AttachmentDTO().apply {
                                this.url = dto.imageLink
                            })
                        }
                    }
                    this.content = dto.title
                    this.page = PageDTO().apply {
                        this.name = dto.pageName
                        this.avatar = dto.pageAvatar
                    }
                    // The model stores created as milliseconds, so it is formatted back into the
                    // same pattern the 1001 readers parse with getTimeInMilisecond.
                    this.created =
                        DateTimeUtils.convertMilisecondToDateTime(
                            dto.created,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )

                    // Only TYPE_NORMAL becomes "TEXT"; TYPE_LIVE and any other value become
                    // "VIDEO". The readers map "TEXT" back to TYPE_NORMAL and everything else to
                    // TYPE_LIVE, so both types survive a round trip.
                    this.type = if (dto.type == TYPE_NORMAL) "TEXT" else "VIDEO"
                    // An empty score is sent as 0. For example, "" gives 0L and "15" gives 15L,
                    // while a non-numeric string such as "abc" makes toLong throw. The readers
                    // write a null score as "", which this line turns back into 0.
                    this.score = dto.score.ifEmpty {
                        "0"
                    }.toLong()
                })
            }
        }
    }
}


/**
 * The !! on created throws if getTimeInMilisecond returns null for created, including the ""
 * used for null. Results always get an empty linkPost and is1001Post true.
 */
fun Post1001InputDTO.toPost1001Model(): PostInputModel {
    // time and created both come from the same created string. time is the short display form, and
    // created is the millisecond value that toPost1001Dto formats back out.
    return PostInputModel(
        id = this.postId ?: "",
        imageLink = this.attachments?.getOrNull(0)?.url ?: "",
        title = this.content ?: "",
        pageName = this.page?.name ?: "",
        pageAvatar = this.page?.avatar ?: "",
        time = DateTimeUtils.convertStringToDateTime(
            this.created ?: "",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "HH:mm dd/MM"
        ),
        type = if ("TEXT" == this.type) TYPE_NORMAL else TYPE_LIVE,
        isSelected = false,
        score = this.score?.toString() ?: "",
        linkPost = "",
        is1001Post = true,
        created = DateTimeUtils.getTimeInMilisecond(
            this.created ?: "",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )!!
    )
}

/**
 * The !! on created throws if getTimeInMilisecond returns null for a created value, including
 * the "" used for a null one. One such entry aborts the whole list, not just that post.
 */
fun List<Post1001InputDTO>?.toPostModel1001List(): MutableList<PostInputModel> {
    // The body of each entry matches toPost1001Model, so keep the two in step when fields change.
    return mutableListOf<PostInputModel>().apply {
        if (this@toPostModel1001List != null) {
            for (dto in this@toPostModel1001List) {
                add(
                    PostInputModel(
                        id = dto.postId ?: "",
                        imageLink = dto.attachments?.getOrNull(0)?.url ?: "",
                        title = dto.content ?: "",
                        pageName = dto.page?.name ?: "",
                        pageAvatar = dto.page?.avatar ?: "",
                        time = DateTimeUtils.convertStringToDateTime(
                            dto.created ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "HH:mm dd/MM"
                        ),
                        type = if ("TEXT" == dto.type) TYPE_NORMAL else TYPE_LIVE,
                        isSelected = false,
                        score = dto.score?.toString() ?: "",
                        linkPost = "",
                        is1001Post = true,
                        created = DateTimeUtils.getTimeInMilisecond(
                            dto.created ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )!!
                    )
                )
            }
        }
    }
}

/**
 * Each entry is mapped the same way as toAlbumModel. medias is read as a single object, and its
 * url becomes the album's default image.
 */
fun List<AlbumDTO>?.toAlbumModelList(): MutableList<AlbumModel> {
    return mutableListOf<AlbumModel>().apply {
        if (this@toAlbumModelList != null) {
            for (dto in this@toAlbumModelList) {
                add(
                    AlbumModel(
                        name = dto.name ?: "",
                        defaultImageLink = dto.medias?.url ?: "",
                        id = dto.id ?: ""
                    )
                )
            }
        }
    }
}

/**
 * A null name, media url or id becomes "" instead of failing.
 */
fun AlbumDTO.toAlbumModel(): AlbumModel {
    return AlbumModel(
        name = this.name ?: "",
        defaultImageLink = this.medias?.url ?: "",
        id = this.id ?: ""
    )
}

/**
 * A null media type falls back to MediaType.TYPE_IMAGE.value, so every entry without a type is
 * treated as an image. The false in the second position is passed without a name.
 */
fun List<ImageDTO>?.toImageModelList(): MutableList<ImageModel> {
    return mutableListOf<ImageModel>().apply {
        if (this@toImageModelList != null) {
            for (dto in this@toImageModelList) {
                add(
                    ImageModel(
                        imageLink = dto.url ?: "",
                        false,
                        type = dto.type ?: MediaType.TYPE_IMAGE.value,
                        fileId = dto.fileId ?: ""
                    )
                )
            }
        }
    }
}


/**
 * The display date includes the year here, unlike the "HH:mm dd/MM" used by the other post
 * mappers. Null attachments give an empty imageModelList.
 */
fun List<PostInputImageDTO>?.toPostImageModelList(): MutableList<PostInputModel> {
    return mutableListOf<PostInputModel>().apply {
        if (this@toPostImageModelList != null) {
            for (dto in this@toPostImageModelList) {
                // Only id, title, time, imageModelList and is1001Post are passed, so imageLink,
                // page fields, type, score and created keep PostInputModel's constructor defaults.
                add(
                    PostInputModel(
                        id = dto.postId ?: "",
                        title = dto.name ?: "",
                        time = DateTimeUtils.convertStringToDateTime(
                            dto.createdAt ?: "",
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm dd/MM/yyyy"
                        ),
                        isSelected = false,
                        imageModelList = dto.attachments?.map {
                            // Each attachment becomes one ImageModel, with the same null-to-"" and
                            // image-type fallbacks as toImageModelList. The second ImageModel
                            // argument is not given here, so its default applies.
                            ImageModel(
                                imageLink = it.url ?: "",
                                type = it.type ?: MediaType.TYPE_IMAGE.value,
                                fileId = it.fileId ?: ""
                            )
                        }?.toMutableList() ?: mutableListOf(),
                        is1001Post = false
                    )
                )
            }
        }
    }
}


/**
 * Builds the upload form of one post and is the inverse of toPost1001Model. The attachment, type
 * and score rules match toPost1001DtoList line for line.
 */
fun PostInputModel.toPost1001Dto(): Post1001InputDTO {
    return Post1001InputDTO().apply {
        this.postId = this@toPost1001Dto.id
        this.attachments = mutableListOf<AttachmentDTO>().apply {
            // An empty imageLink leaves attachments as an empty list rather than null.
            if (this@toPost1001Dto.imageLink.isNotEmpty()) {
                add(
                    AttachmentDTO().apply {
                        this.url = this@toPost1001Dto.imageLink
                    }
                )
            }
        }
        this.content = this@toPost1001Dto.title
        this.page = PageDTO().apply {
            this.name = this@toPost1001Dto.pageName
            this.avatar = this@toPost1001Dto.pageAvatar
        }
        // created must hold milliseconds here; an unset value is formatted as whatever
        // convertMilisecondToDateTime gives for it.
        this.created =
            DateTimeUtils.convertMilisecondToDateTime(
                this@toPost1001Dto.created,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )

        // A post whose type is TYPE_LIVE is sent as "VIDEO".
        this.type = if (this@toPost1001Dto.type == TYPE_NORMAL) "TEXT" else "VIDEO"
        // The ifEmpty fallback is needed because toLong throws on "", which is the score every
        // mapper other than the 1001 readers leaves in the model.
        this.score = this@toPost1001Dto.score.ifEmpty {
            "0"
        }.toLong()
    }
}
