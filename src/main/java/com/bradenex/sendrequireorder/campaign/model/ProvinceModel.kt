/*
 * Province entry whose type defaults to the normal constant; only isSelected can change after
 * construction.
 */
package com.bradenex.sendrequireorder.campaign.model

data class ProvinceModel(
    val id: String = "",
    val name: String = "",
    val type: String = TYPE_NORMAL,
    var isSelected: Boolean = false
){
    /**
     * Plain string values for the type field; the field is a String, so it is not limited to
     * these.
     */
    companion object{
        const val TYPE_TOAN_QUOC = "TYPE_TOAN_QUOC"
        const val TYPE_3_MIEN = "TYPE_3_MIEN"
        const val TYPE_NORMAL = "TYPE_NORMAL"
    }
}
