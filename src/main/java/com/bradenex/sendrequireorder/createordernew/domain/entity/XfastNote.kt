/*
 * Data for one note option that can be checked or edited.
 */
package com.bradenex.sendrequireorder.createordernew.domain.entity

data class XfastNote(
    var isCheck: Boolean = false,
    var id: Int,
    var message: String,
    var isEdit: Boolean = false
)
