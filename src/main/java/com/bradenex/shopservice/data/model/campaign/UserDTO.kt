/*
 * Extends Author with group, login time, address, tag and friend data, forwarding the profile
 * fields to the parent constructor. Tags are filtered by group into lists of ref strings, and
 * positionJob is matched against a fixed id set.
 */
package com.bradenex.shopservice.data.model.campaign

import com.bradenex.shopservice.data.remote.response.campaign.FriendActivityDTO
import com.bradenex.shopservice.data.remote.response.campaign.TagDTO

/**
 * The parent receives role before stationName, the reverse of this parameter order.
 */
class UserDTO(
    avatar: String? = null,
    email: String? = null,
    fullname: String? = null,
    id: String? = null,
    positionJob: Int? = -1,
    positionName: String? = null,
    userId: String? = "",
    userType: String? = "",
    username: String? = "",
    phoneNumber: String? = null,
    propertyList: List<Property>? = null,
    stationName: String? = null,
    role: Int? = -1,
    provinceName: String? = null,
    lastName: String? = null,
    var groupId: Int? = null,
    var lastLoginTime: String? = null,
    var address: String? = null,
    var tagList: List<TagDTO>? = null,
    var friendList: List<FriendActivityDTO>? = null
) : Author(
    avatar,
    email,
    fullname,
    id,
    positionJob,
    positionName,
    userId,
    userType,
    username,
    phoneNumber,
    propertyList,
    role,
    stationName,
    provinceName,
    lastName
) {

    /**
     * Builds a new list on each call holding the refs of "marble" tags in order, skipping null
     * refs; a null or empty tagList gives an empty list.
     */
    fun getListColorTags() = mutableListOf<String>().let { list ->
        tagList?.let { tagList->
            if (tagList.isNotEmpty())
                for (tag in tagList) {
                    if (tag.group == "marble") {
                        tag.ref?.let { list.add(it) }
                    }
                }
        }
        list
    }

    /**
     * Same walk for "flag": tags (flag,a), (marble,b), (flag,null) give [a].
     */
    fun getListFlagTags() = mutableListOf<String>().let { list ->
        tagList?.let { tagList ->
            if (tagList.isNotEmpty())
                for (tag in tagList) {
                    if (tag.group == "flag") {
                        tag.ref?.let { list.add(it) }
                    }
                }
        }
        list
    }

    // Position job ids that count as COD staff
    fun isCOD(): Boolean{
        // A null positionJob or the default -1 falls to false.
        return when (positionJob) {
            44, 45, 46,
            62, 63, 64,
            66, 67, 68,
            69, 98, 126 -> true
            else -> false
        }
    }
}
