package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek

import com.bradenex.shopbase.base.BaseViewModel

import javax.inject.Inject

/**
 * Has no state or logic. The dialog uses it only as its BaseDialogFragment view model.
 */
class PickDayOfWeekViewModel @Inject constructor(

) : BaseViewModel() {

    companion object
}
