/*
 * Carries a pick option type with an optional pick address id and post office id and name, each
 * null by default.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup

import com.bradenex.orderprocess.model.PickOptionType

class ResultModel(
    val pickOptionType: PickOptionType,
    val pickAddressId: String? = null,
    val postOfficeId: String? = null,
    val postOfficeName: String? = null,
)
