/*
 * Gson request body listing package ids, sent under the "post_pkg_ids" key.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model

import com.google.gson.annotations.SerializedName

data class CountPrintPackageRequest(
    @SerializedName("post_pkg_ids")
    val postPkgIds: List<String>
)
