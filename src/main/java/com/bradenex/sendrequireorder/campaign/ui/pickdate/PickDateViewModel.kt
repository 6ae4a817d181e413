package com.bradenex.sendrequireorder.campaign.ui.pickdate

import com.bradenex.shopbase.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject

class PickDateViewModel @Inject constructor(
) : BaseViewModel() {
    /**
     * Picked days, kept at midnight by the dialog.
     */
    val listPickedDate = arrayListOf<Calendar>()

    companion object
}
