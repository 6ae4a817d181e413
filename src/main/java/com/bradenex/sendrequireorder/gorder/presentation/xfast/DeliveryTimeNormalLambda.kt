/*
 * Each call with a non-null model appends true to the shared listStatusDeliveryTime list, and a
 * null model leaves the list unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

internal class DeliveryTimeNormalLambda(private val listStatusDeliveryTime : MutableList<Boolean>) {
    suspend operator fun invoke(model: TimeSelectedModel?) {
        model?.let {
            listStatusDeliveryTime.add(true)
        }
    }
}
