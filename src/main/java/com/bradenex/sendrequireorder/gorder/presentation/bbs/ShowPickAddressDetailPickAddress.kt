/*
 * Builds a PickAddressModel for this pickup's address through the Context extension, and returns
 * null without calling it when no context is given.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail

suspend fun GOrderPickup.showPickAddressDetail(
    context: Context?,
): PickAddressModel? = if (context != null) {
    context.showPickAddressDetail(pickAddress)
} else {
    null
}
