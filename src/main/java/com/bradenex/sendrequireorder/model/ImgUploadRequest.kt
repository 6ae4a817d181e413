/*
 * Wraps a nullable list of ImageUploadDTO entries, which Gson writes under the JSON key "data".
 */
package com.bradenex.sendrequireorder.model

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.google.gson.annotations.SerializedName

class ImgUploadRequest(
    @SerializedName("data")
    val data: List<ImageUploadDTO>? = null
)
