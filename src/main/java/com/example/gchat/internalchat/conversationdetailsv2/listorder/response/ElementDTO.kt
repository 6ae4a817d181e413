/*
 * Gson fills one list element from the snake_case JSON keys named in the annotations.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

/**
 * When the JSON omits buttons, it stays an empty list; any other missing key stays null.
 */
data class ElementDTO(
    @SerializedName("title") var title: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("buttons") var buttons: ArrayList<ButtonDTO> = arrayListOf(),
    @SerializedName("product_id") var productId: Long? = null
)
