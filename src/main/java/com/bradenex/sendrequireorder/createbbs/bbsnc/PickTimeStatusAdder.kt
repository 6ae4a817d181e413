/*
 * Appends one true to the shared status list for each non-null pick time; null input leaves the
 * list unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

class PickTimeStatusAdder(private val listStatusDeliveryTime: MutableList<Boolean>) {
    suspend operator fun invoke(model: TimeSelectedModel?) {
        model?.run {
            listStatusDeliveryTime.add(true)
        }
    }
}
