package com.bradenex.shopservice.data.model.campaign

/**
 * A person of the shop or of a chat, as the server describes them. UserDTO extends it with the
 * person's groups, tags and friends.
 */
open class Author(
    var avatar: String? = null,
    var email: String? = null,
    var fullname: String? = null,
    var id: String? = null,
    var positionJob: Int? = -1,
    var positionName: String? = null,
    var userId: String? = "",
    var userType: String? = "",
    var username: String? = "",
    var phoneNumber: String? = null,
    var propertyList: List<Property>? = null,
    var role: Int? = -1,
    var stationName: String? = null,
    var provinceName: String? = null,
    var lastName: String? = null,
    /** "1" when the user follows this person on the news feed (the feed's follow button sets it). */
    var follow: String? = null,
    var statusId: Int? = -1,
    var stationId: String? = null,
    var gender: String? = null
) {
    /**
     * Whether a picker list has this person ticked. Not a constructor argument, so every instance
     * starts unselected.
     */
    var isSelected: Boolean = false
}
