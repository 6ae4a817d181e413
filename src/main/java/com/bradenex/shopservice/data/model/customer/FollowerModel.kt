/*
 * One user in a follow relation; Gson fills name, avatar and type by explicit keys and the other
 * string fields by their own names.
 */
package com.bradenex.shopservice.data.model.customer

import com.google.gson.annotations.SerializedName

class FollowerModel() {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    var id: String = ""
    var created: String = ""
    var username: String = ""
    var userKey: String = ""
    var userId: String = ""
    var userType: String = ""
    var status: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * Builds an entry by hand from name, avatar and type, leaving every other field empty.
     */
    constructor(mName: String, mAvatar: String, mType: String) : this() {
        name = mName
        avatar = mAvatar
        type = mType
    }
}
