/*
 * Log-in body whose Gson keys are username and password; userName maps to username.
 */
package vn.obtenia.ghtk_pro.shop.data.remote

import com.google.gson.annotations.SerializedName

data class LoginBranchRequest(
    @field:SerializedName("username") val userName: String,
    @field:SerializedName("password") val password: String
)
