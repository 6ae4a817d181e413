/*
 * Request body that carries a single branch token, serialized as branch_token.
 */
package vn.obtenia.ghtk_pro.shop.data.remote

import com.google.gson.annotations.SerializedName

data class ConfirmSigningRequest(@field:SerializedName("branch_token") val branchToken: String)
