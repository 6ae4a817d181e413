/*
 * Gson model of a shop's marketplace login details: last login, username, a changed_pass integer
 * and the marketplace name.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so a missing key leaves that property null.
 */
data class ShopMkpInfoDTO(@SerializedName("last_logged_in")
                          var last_logged_in: String?,
                          @SerializedName("username")
                          var username: String?,
                          @SerializedName("changed_pass")
                          var changed_pass: Int?,
                          @SerializedName("marketplace")
                          var marketplace: String?)
