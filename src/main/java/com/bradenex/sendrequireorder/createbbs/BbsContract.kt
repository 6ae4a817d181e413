/*
 * Declares the message types for an MVI screen that works with BBS sessions. Intents carry
 * requests in, states name which session data, fee or list position changed, and effects carry
 * shift-time lists and error text. Position fields are list indexes that tie a request or update
 * to one row.
 */
package com.bradenex.sendrequireorder.createbbs

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.ShiftTime
import com.bradenex.sendrequireorder.createbbs.model.AddresPointBBSModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class BbsContract {
    /**
     * Intents that carry a position also carry the AddresPointBBSModel for that row, so a handler
     * gets the item and its index together.
     */
    sealed class BbsIntent : MviIntent {
        data class ParseAddres(
            val data: AddresPointBBSModel, val customer: Customer,
            val position: Int
        ) : BbsIntent()

        data class GetPhoneColor(val data: AddresPointBBSModel, val position: Int) : BbsIntent()
        object CreateSession : BbsIntent()
        /**
         * The pair holds a String and a non-null value of any type, so a handler must check the
         * value's type itself.
         */
        data class UpdateBbsSession(
            val bbsSession: Pair<String, Any>
        ) : BbsIntent()

        object GetTimeShirt : BbsIntent()
        object GetFeeShip : BbsIntent()
        data class GetLatLog(val data: AddresPointBBSModel, val position: Int) : BbsIntent()

    }


    sealed class BbsState : MviState {
        // The nested states implement MviState directly rather than extending BbsState.
        data class UpdateSession(
            val response: SessionBBSResponse
        ) : MviState

        data class UpdateFeeShip(
            val model: FeeShipModel
        ) : MviState

        /**
         * These four position-only states differ only by class, so a consumer chooses what to
         * refresh by matching the type.
         */
        data class UpdateItem(
            val position: Int
        ) : MviState

        data class UpdateLatLogItem(
            val position: Int
        ) : MviState

        data class UpdateAddress(
            val position: Int
        ) : MviState

        data class UpdateColorPhone(
            val position: Int
        ) : MviState
    }

    sealed class BbsEffect : MviEffect {
        /**
         * Shift times arrive as an effect, while the fee model arrives as a state.
         */
        data class UpdateTimeShirt(
            val list: List<ShiftTime>
        ) : BbsEffect()

        data class ShowErrorMessage(val message : String) : BbsEffect()


    }
}
