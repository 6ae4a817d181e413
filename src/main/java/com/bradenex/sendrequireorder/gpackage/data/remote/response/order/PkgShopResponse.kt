/*
 * Unwraps the "old_package" key into a PkgShop, which in turn holds a PkgDTO.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class PkgShopResponse(
    @SerializedName("old_package")
    val pkgShop: PkgShop
)
