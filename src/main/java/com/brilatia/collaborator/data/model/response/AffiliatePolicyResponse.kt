/*
 * Gson-mapped list of policy strings, which starts as an empty list when constructed directly.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AffiliatePolicyResponse(
    @SerializedName("policies")
    var policies: ArrayList<String> = arrayListOf(),
) {

}
