/*
 * Gson request body pairing draft package ids with PackageDTO entries; both lists start empty and
 * mutable.
 */
package com.bradenex.shopservice.data.remote.request.order

import com.bradenex.shopservice.data.remote.response.order.base.PackageDTO
import com.google.gson.annotations.SerializedName

class CreatePackageRequest {
    @SerializedName("pkg_draft_ids")
    var pkgDraftIds: ArrayList<String> = ArrayList()

    /**
     * Serialized under the capitalized key "Package", unlike the snake_case key above.
     */
    @SerializedName("Package")
    var mPackageItems: ArrayList<PackageDTO> = ArrayList()
}
