/*
 * Injectable view model for the time-range picker dialog, adding nothing beyond BaseViewModel.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickrangetime

import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickRangeTimeViewModel @Inject constructor() : BaseViewModel() {
    companion object
}
