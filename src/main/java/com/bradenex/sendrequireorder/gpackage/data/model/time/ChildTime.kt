/*
 * Mutable time option whose fields all default to null; shopAvailablePickDate may hold an
 * AvailablePickDates value.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.AvailablePickDates

data class ChildTime(
    var id: Int? = null,
    var text: String? = null,
    var keyId: String? = null,
    var serviceType: Int? = null,
    var isFixedRangeTime: Boolean? = null,
    var shopAvailablePickDate: AvailablePickDates? = null
)
