/*
 * Carries a pick-method result back: the chosen hub and post office, an optional time selection
 * with its list, and a booking id.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod

import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel

/**
 * selectedHub and selectedPostOffice must be passed, even as null; the other three default to
 * null, and every field stays mutable.
 */
data class PickMethodOutput(var selectedHub: PickAddressModel?,
                                var selectedPostOffice: PostOfficeModel?,
                                var selectedTimeModel: TimeSelectedModel? = null,
                                var timesList: List<TimeModel>? = null,
                            var xfastPointBookingId: String? = null)
