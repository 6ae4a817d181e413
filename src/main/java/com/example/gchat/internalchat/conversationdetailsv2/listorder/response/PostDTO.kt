package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

/** The page post an order came from, with the customer's comments on it. */
data class PostDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("comments") var comments: ArrayList<CommentDTO>? = arrayListOf()
)
