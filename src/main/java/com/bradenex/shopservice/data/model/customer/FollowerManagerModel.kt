/*
 * Gson-mapped follow relation joining two FollowerModel users, the follower and the followed, with
 * created, score and type strings.
 */
package com.bradenex.shopservice.data.model.customer

import com.google.gson.annotations.SerializedName

class FollowerManagerModel {
    /**
     * Starts as an empty FollowerModel, so it is non-null when the JSON omits this key.
     */
    @SerializedName("follower")
    var follower = FollowerModel()

    @SerializedName("following")
    var following = FollowerModel()

    @SerializedName("created")
    var created: String = ""

    @SerializedName("score")
    var score: String = ""

    @SerializedName("type")
    var type: String = ""
}
