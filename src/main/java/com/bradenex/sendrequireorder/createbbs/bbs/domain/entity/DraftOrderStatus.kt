/*
 * Couples a draft status with an optional message and error index, both null unless set.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.domain.entity

data class DraftOrderStatus(
    var status: DraftStatus,
    var message: String? = null,
    var indexError: Int? = null,
)
