/*
 * Request body whose list of links is sent under the singular key url.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class PreviewLinkRequest(
    @SerializedName(value = "url")
    var urls: List<String>? = null,
)
