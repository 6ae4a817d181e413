package com.bradenex.shopservice.data.remote.response.social.quickreply

import com.google.gson.annotations.SerializedName

class SubjectDataDTO {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("subject_name")
    var subjectName: String? = null
}
