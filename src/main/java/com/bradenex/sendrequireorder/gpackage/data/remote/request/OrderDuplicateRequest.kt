/*
 * Request body with customer_tels, an empty list by default, and ignore_pkg_drafts, null unless
 * set; both lists are nullable and mutable.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.request

import com.google.gson.annotations.SerializedName

data class OrderDuplicateRequest (
    @SerializedName("customer_tels")
    var customerTels: ArrayList<String>? = arrayListOf(),
    @SerializedName("ignore_pkg_drafts")
    var ignorePkgDrafts: ArrayList<String>? = null
)
