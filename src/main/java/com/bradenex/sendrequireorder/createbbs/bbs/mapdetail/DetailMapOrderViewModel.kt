package com.bradenex.sendrequireorder.createbbs.bbs.mapdetail

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel

import javax.inject.Inject

/**
 * Holds no state or logic of its own beyond BaseViewModel.
 */
class DetailMapOrderViewModel @Inject constructor(): BaseViewModel() {


}
