/*
 * Gson model holding the list of tags read from key tags.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.model.Tag

import java.util.ArrayList

data class FilterDTO(
    @SerializedName("tags") val tag: ArrayList<Tag>? = null
)
