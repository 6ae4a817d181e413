/*
 * Hilt-injectable view model that declares no state or methods beyond what BaseViewModel supplies.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.mapdetail

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailMapOrderViewModel @Inject constructor(): BaseViewModel() {


}
