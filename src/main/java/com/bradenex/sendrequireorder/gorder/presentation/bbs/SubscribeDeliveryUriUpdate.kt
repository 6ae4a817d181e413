/*
 * Turns the picked image uris into ImagePackageCrash entries. It replaces the delivery at the
 * action's position with a copy that holds them, then pushes the list through updateListDelivery.
 * An empty uri list leaves the deliveries and state untouched.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.net.Uri
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction

/**
 * Mô tả: Stores the picked image uris as package crash images of the delivery at the action position.
 * Origin: GCreateBbsOrderViewModel.subscribeDelivery
 */
internal fun GCreateBbsOrderViewModel.subscribeDeliveryUriUpdate(
    it: List<Uri>,
    deliverList: MutableList<GOrderDeliver>,
    state: DeliverOrderAction
) {
    it.takeIf { i -> i.isNotEmpty() }?.let { uriList ->
        val imageList = arrayListOf<String>()
        // Null entries are dropped, and each remaining Uri is stored in its string form.
        imageList.addAll(uriList.filterNotNull().map { i -> i.toString() }.toList())
        // This second emptiness check catches lists that held only nulls.
        imageList.takeIf { it.isNotEmpty() }?.map { img ->
            ImagePackageCrash().apply {
                image = img
            }
        }?.toMutableList()?.let { images ->
            deliverList[state.position] = deliverList[state.position].copy(
                listUri = images
            )
            // deliverList is changed in place before this call. state.position must be a valid
            // index into it, or the assignment above throws IndexOutOfBoundsException.
            updateListDelivery(deliverList)
        }
    }
}
