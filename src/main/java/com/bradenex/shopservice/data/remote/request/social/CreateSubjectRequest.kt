/*
 * Body with a single nullable subject name, sent as "subject_name".
 */
package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

class CreateSubjectRequest {
    @SerializedName("subject_name")
    var subjectName: String? = null

}
