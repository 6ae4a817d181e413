/*
 * Gson request body that nests an EzRequest under "policy" and then "ez_shop"; @Expose marks both
 * fields for Gson's expose-only filtering.
 */
package com.bradenex.orderprocess.neworderv3.response.policy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PolicyRequest(
    @Expose
    @SerializedName("policy")
    var policyBody: PolicyRequestBody? = null
){
    data class PolicyRequestBody(
        @Expose
        @SerializedName("ez_shop")
        var ezRequest: EzRequest? = null
    )
}
