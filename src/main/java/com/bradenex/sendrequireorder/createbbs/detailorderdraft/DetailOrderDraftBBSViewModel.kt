/*
 * Turns an UpdateOrderModel intent into a DisplayOrderInfo state that carries the same package,
 * which the fragment then renders.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailDraftOrderContract.DetailDraftIntent.UpdateOrderModel
import com.bradenex.sendrequireorder.createbbs.detailorderdraft.DetailDraftOrderContract.DetailDraftState.DisplayOrderInfo
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent

import javax.inject.Inject

@HiltViewModel
class DetailOrderDraftBBSViewModel @Inject constructor(val repository: DetailDraftOrderRepositoryImpl) : BaseViewModel() {
    /**
     * Any intent other than UpdateOrderModel falls through the when and changes no state.
     */
    override fun handleIntents(intent: MviIntent) {
        when(intent) {
            is UpdateOrderModel -> {
                setState(DisplayOrderInfo(intent.packageOrder))
            }
        }
    }

}
