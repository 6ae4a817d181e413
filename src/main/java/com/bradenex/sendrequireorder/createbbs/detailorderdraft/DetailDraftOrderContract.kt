/*
 * Declares the MVI intent, state and effect types for draft-order detail. The single intent
 * carries an updated draft package model, and the states switch a shimmer on or off or carry a
 * model to display. One effect object is named for showing an add-account dialog.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderdraft

import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class DetailDraftOrderContract {
    sealed class DetailDraftIntent : MviIntent {
        data class UpdateOrderModel(val packageOrder: PackageDraftModel) : DetailDraftIntent()
    }

    sealed class DetailDraftState : MviState {
        object ShowShimmer : DetailDraftState()
        object HideShimmer : DetailDraftState()
        data class DisplayOrderInfo(val packageOrder: PackageDraftModel) : DetailDraftState()

    }

    sealed class DetailDraftEffect : MviEffect {
        object ShowAddAccountDialog : DetailDraftEffect()
    }
}
