package com.example.gchat.data.remote.dto._1001

import com.google.gson.annotations.SerializedName

/**
 * The link of a 1001 share-link post, read from the post's desc JSON and mapped by name onto
 * PostShareLink.
 */
class PostShareLinkDTO {
    @SerializedName("link")
    var link: String? = null
}
