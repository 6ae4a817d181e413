/*
 * Wraps one nullable id, read from the JSON key "id", that defaults to 0.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

class ProductCreatedIdDTO {
    @SerializedName("id")
    var id: Int? = 0
}
