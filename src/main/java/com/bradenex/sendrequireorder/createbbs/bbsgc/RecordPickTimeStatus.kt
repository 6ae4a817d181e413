/*
 * Appends true to the status list once per non-null picked time; null leaves it unchanged.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

suspend fun recordPickTimeStatus(it: TimeSelectedModel?, listStatusDeliveryTime: MutableList<Boolean>) {
    it?.let {
        listStatusDeliveryTime.add(true)
    }
}
