/*
 * Gson model of review options; every field here carries @Expose, so it is still read when Gson is
 * built to skip fields without that annotation.
 */
package com.bradenex.orderprocess.`object`.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.HashMap

class ReviewOptionData {
    @Expose
    @SerializedName("detail")
    val detail: HashMap<String, HashMap<String, String>>? = null

    @Expose
    @SerializedName("root")
    val root: HashMap<String, String>? = null

    @Expose
    @SerializedName("sort")
    val sort: HashMap<String, List<String>>? = null
}
