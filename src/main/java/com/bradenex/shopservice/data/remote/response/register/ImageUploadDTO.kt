/*
 * Gson model of an uploaded file: its file name, an id read from the JSON key name, and an
 * optional URL.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

data class ImageUploadDTO(@SerializedName("file_name")
                          var fileName: String,
                          @SerializedName("name")
                          var fileid: String,
                          @SerializedName("url")
                          var url: String?)
