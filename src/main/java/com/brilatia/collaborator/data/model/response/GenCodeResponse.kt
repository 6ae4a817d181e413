/*
 * Carries a code and link pair from a JSON response, null when absent.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class GenCodeResponse(
    @SerializedName("code") var code: String? = null,
    @SerializedName("link") var link: String? = null
) {
}
