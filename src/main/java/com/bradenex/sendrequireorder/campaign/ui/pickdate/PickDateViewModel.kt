/*
 * Holds the dialog's picked dates as a mutable list of Calendars, filled from the dialog's
 * arguments and edited on picker clicks.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate

import com.bradenex.shopbase.base.BaseViewModel
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickDateViewModel @Inject constructor(
) : BaseViewModel() {
    val listPickedDate = arrayListOf<Calendar>()

    companion object
}
