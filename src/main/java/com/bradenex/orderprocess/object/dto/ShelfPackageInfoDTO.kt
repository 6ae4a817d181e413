/*
 * Carries a package-to-shelf pair deserialized by Gson and converts it into the ShelfPackageInfo
 * model.
 */
package com.bradenex.orderprocess.`object`.dto

import com.bradenex.orderprocess.`object`.ShelfPackageInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShelfPackageInfoDTO(
    @SerializedName("pkg_order") @Expose
    val packageId: String?,

    @SerializedName("shelf_name") @Expose
    val shelfName: String?
) {

    /**
     * A null packageId or shelfName becomes an empty string, so the model never gets null.
     */
    fun convertToShelfPackageModel(): ShelfPackageInfo {
        return ShelfPackageInfo(
            packageId = packageId.orEmpty(),
            shelfName = shelfName.orEmpty()
        )
    }
}
