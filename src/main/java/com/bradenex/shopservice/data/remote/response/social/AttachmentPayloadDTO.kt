package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** The payload of a template attachment: the elements (product cards) it shows. */
class AttachmentPayloadDTO {
    @SerializedName("elements") var elements: List<ElementPayload>? = null
}
