/*
 * Empty Hilt view model supplied as the dialog's mViewModel; it adds no state or logic.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek

import com.bradenex.shopbase.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickDayOfWeekViewModel @Inject constructor(

) : BaseViewModel() {

    companion object
}
