/*
 * Wraps the element list, which stays empty when the JSON has no elements key.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

data class GenericDTO(
    @SerializedName("elements") var elements: ArrayList<ElementDTO> = arrayListOf()
)
