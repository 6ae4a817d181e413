/*
 * Extends the shared Author user model with appointment-side fields. Most constructor parameters
 * are forwarded by name to Author. Permission, groupId, lastLoginTime, address and isMember are
 * kept instead as mutable properties on this class.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.bradenex.shopservice.data.model.campaign.Author
import com.bradenex.shopservice.data.model.campaign.Property

/**
 * Unset defaults vary by field. positionJob, role and statusId start at -1, while userId, userType
 * and username start as an empty string. The rest are null, so code checking for "unset" must test
 * the right marker per field.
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
    follow: String? = null,
    groupId: Int? = null,
    lastLoginTime: String? = null,
    address: String? = null,
    isMember: Int? =null,
    permission: Permission? = null,
    statusId: Int? = -1,
    stationId: String? = null,
    gender: String? = null,
) : Author(
    avatar = avatar,
    email = email,
    fullname = fullname,
    id = id,
    positionJob = positionJob,
    positionName = positionName,
    userId = userId,
    userType = userType,
    username = username,
    phoneNumber = phoneNumber,
    propertyList = propertyList,
    role = role,
    stationName = stationName,
    provinceName = provinceName,
    lastName = lastName,
    follow = follow,
    statusId = statusId,
    stationId = stationId,
    gender = gender
) {
    /**
     * These are not passed to Author (shopservice's, which holds none of them), so without these
     * declarations their constructor values would be dropped.
     */
    var permission: Permission? = permission
    /**
     * groupId defaults to null rather than -1, unlike the numeric fields passed to Author.
     */
    var groupId: Int? = groupId
    /**
     * lastLoginTime is kept as raw text, with no parsing or format check here.
     */
    var lastLoginTime: String? = lastLoginTime
    var address: String? = address
    var isMember: Int? =isMember
}
