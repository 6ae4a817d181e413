/*
 * Gson model of a selfie image with a nullable URL and id.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

/**
 * When parsing, url accepts either selfie_url or image_url, and Gson keeps the later one if both
 * appear.
 */
data class ImageSelfieDTO(@SerializedName(value = "selfie_url", alternate = arrayOf("image_url"))
                          var url: String?,
                          @SerializedName("image_id")
                          var id: String?)
