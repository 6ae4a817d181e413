/*
 * Wraps the JSON "data" array of account records. Callers can read the list but cannot reassign
 * it.
 */
package vn.obtenia.ghtk_pro.shop.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountInfoDataDTO {
    @Expose
    @SerializedName("data")
    var list: List<AccountInfoDTO>? = null
        private set
}
