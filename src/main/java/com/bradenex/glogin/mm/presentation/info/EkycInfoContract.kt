/*
 * Declares the intents, states and effects of an MVI screen for a profile record. Intents load the
 * profile, pick or set a card date, change gender or save CardInputData, while states and effects
 * carry the profile or a date back. Each date-related member pairs a type string with its date
 * value.
 */
package com.bradenex.glogin.mm.presentation.info

import com.bradenex.glogin.mm.domain.entity.CardInputData
import com.bradenex.glogin.mm.domain.entity.EkycProfile
import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class EkycInfoContract {

    sealed class EkycInfoIntent : MviIntent {
        object GetProfileEkyc : EkycInfoIntent()

        data class UpdateDateCard(val type: String, val date: String) : EkycInfoIntent()

        data class SelectDatePicker(val type: String) : EkycInfoIntent()

        data class UpdateGender(val gender: String) : EkycInfoIntent()

        data class SaveEkycInfo(val cardData: CardInputData) : EkycInfoIntent()
    }

    sealed class EkycInfoState : MviState {
        object Loading : EkycInfoState()

        data class UpdateDateEkyc(val type: String, val date: String) : EkycInfoState()

        data class UpdateInfoProfileEkyc(val ekycProfile: EkycProfile) : EkycInfoState()
    }

    sealed class EkycInfoEffect : MviEffect {
        object ConfirmEkycSuccess : EkycInfoEffect()

        data class DisplayProfileEkyc(val ekycProfile: EkycProfile) : EkycInfoEffect()

        /**
         * Unlike the other date members, date is nullable here, so the dialog can be requested
         * with no current value.
         */
        data class ShowDatePickerDialog(val type: String, val date: String?) : EkycInfoEffect()
    }
}
