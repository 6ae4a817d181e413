/*
 * Holds package length, width and height as strings, each defaulting to "0".
 */
package com.bradenex.sendrequireorder.gpackage.data.model

data class SizeModel(
        var length: String = "0",
        var width: String = "0",
        var height: String = "0"
)

fun createSizeModel(length: String?,
                    width: String?,
                    height: String?): SizeModel? {
    /**
     * Any null or empty dimension yields null rather than a partially filled size.
     */
    return if (!length.isNullOrEmpty() && !width.isNullOrEmpty() && !height.isNullOrEmpty())
        SizeModel(length, width, height)
    else
        null
}
