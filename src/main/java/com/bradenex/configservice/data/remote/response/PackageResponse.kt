/*
 * Groups four Gson-mapped sections of a package response; each starts as an empty instance, but
 * the nullable types let an explicit JSON null through.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class PackageResponse(
    @SerializedName("express") var express: ExpressResponse? = ExpressResponse(),
    @SerializedName("bbs") var bbs: BbsResponse? = BbsResponse(),
    @SerializedName("xfast_link_point") var xfastLinkPoint: XfastLinkPointResponse? =
        XfastLinkPointResponse(),
    @SerializedName("xfast") var xfast: XfastResponse? = XfastResponse()
)
