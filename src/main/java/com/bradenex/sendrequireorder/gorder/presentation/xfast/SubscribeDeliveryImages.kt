/*
 * Converts picked image URIs into ImagePackageCrash entries and stores them on one delivery in the
 * list. It then emits the action paired with the history that the view model returns for the
 * updated list.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.net.Uri

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderHistory
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<DeliverOrderAction, GOrderHistory<MutableList<GOrderDeliver>>>>.subscribeDeliveryImages(
    uris: List<Uri?>,
    deliveryList: MutableList<GOrderDeliver>,
    state: DeliverOrderAction,
    viewModel: GCreateXfastOrderViewModel
) {
    // Null URIs are dropped. If the input is empty, or every URI is null, nothing is emitted.
    if (uris.isNotEmpty()){
        val imagePathList = mutableListOf<String>()
        imagePathList.addAll(uris.filterNotNull().map { it.toString() })
        if (imagePathList.isNotEmpty()) {
            val packageList: MutableList<ImagePackageCrash> = mutableListOf()
            imagePathList.forEach { url ->
                val image = ImagePackageCrash()
                image.image = url
                packageList.add(image)
            }
            // This replaces the delivery's listUri rather than appending to it, and it changes the
            // caller's list in place. state.position must be a valid index.
            deliveryList[state.position] =
                deliveryList[state.position].copy(listUri = packageList)

            emit(
                state to viewModel.updateListDelivery(deliveryList)
            )
        }
    }
}
