/*
 * Holds an id and name pair, both nullable, that default to 0 and empty.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

data class ProblemDTO(
    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("name")
    var name: String? = ""
)
