/*
 * Appends true to the given list when a time model is present; a null model leaves the list
 * unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

suspend fun addDeliveryTimeStatus(listStatusDeliveryTime: MutableList<Boolean>, model: TimeSelectedModel?) {
    model?.let {
      listStatusDeliveryTime.add(true)
    }
}
