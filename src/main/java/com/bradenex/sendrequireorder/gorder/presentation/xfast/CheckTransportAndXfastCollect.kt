/*
 * Acts as a suspending callback that appends each received transport model to the caller's list,
 * so the list grows in call order.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel

class CheckTransportAndXfastCollect(private val listResultOrder: MutableList<TransportModel>) :
    suspend (TransportModel) -> Unit {
    override suspend fun invoke(model: TransportModel) {
        listResultOrder.add(model)
    }
}
