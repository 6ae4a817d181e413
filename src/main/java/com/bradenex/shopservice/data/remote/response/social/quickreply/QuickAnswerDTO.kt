/*
 * Describes one quick answer as parsed by Gson: its text, timestamps, owning shop code, parent id,
 * and nested tag, page, subject and image lists.
 */
package com.bradenex.shopservice.data.remote.response.social.quickreply

import com.bradenex.shopservice.data.remote.response.campaign.TagDTO
import com.google.gson.annotations.SerializedName

class QuickAnswerDTO {
    @SerializedName("id")
    val mId: Long? = null

    @SerializedName("content")
    val mContent: String? = null

    @SerializedName("created")
    val mCreated: String? = null

    @SerializedName("modified")
    val mModified: String? = null

    @SerializedName("shop_code")
    val mShopCode: String? = null

    @SerializedName("parent_id")
    val mParentId: Long? = null

    /**
     * The nested lists start as null and stay null when their key is missing, so callers must
     * check them before iterating.
     */
    @SerializedName("tags")
    val mTags: List<TagDTO>? = null

    @SerializedName("pages")
    val mPages: List<PageDataDTO>? = null

    @SerializedName("subjects")
    val mSubjects: List<SubjectDataDTO>? = null

    @SerializedName("images")
    val mImages: List<ImageDataDTO>? = null
    val list: List<UriImageQuickDTO> = ArrayList()
}
