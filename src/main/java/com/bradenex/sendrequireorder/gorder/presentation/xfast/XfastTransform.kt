/*
 * Feeds every delivery from flow through XfastTriplePickCollector, checked against the single
 * pickAddress, so this collector gets one triple per delivery until flow completes.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Triple<String, Boolean, GOrderDeliver>>.xfastTransform(
    flow: Flow<GOrderDeliver>,
    pickAddress: PickAddressModel
) {
    flow.collect(XfastTriplePickCollector(this, pickAddress))
}
