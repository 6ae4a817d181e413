/*
 * Groups the MVI types for OTP confirmation: intents the screen sends in, one-shot effects it
 * reacts to, and states it renders.
 */
package com.bradenex.shopwallet.ui.confirmotp.presentation

import com.bradenex.shopbase.base.mm.presentation.mvi.MviEffect
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState

class ConfirmOtpContract {
    sealed class ConfirmOtpIntent : MviIntent {
        object RequestOtp : ConfirmOtpIntent()
        data class ConfirmOtp(val otp: String) : ConfirmOtpIntent()
    }


    sealed class ConfirmOtpEffect : MviEffect {
        data class ShowErrorMessage(val message: String) : ConfirmOtpEffect()
        /**
         * It carries no data, so one object serves every successful request.
         */
        object RequestOtpSuccess : ConfirmOtpEffect()
        data class ConfirmOtpSuccess(val message: String) : ConfirmOtpEffect()
    }


    sealed class ConfirmOtpState : MviState {
        data class ShowLoading(val isShow: Boolean) : ConfirmOtpState()
        /**
         * The defaults mean visible with empty text; the view model passes both values explicitly.
         */
        data class DisplayErrorMessage(
            val isShow: Boolean = true, val message: String = ""
        ) : ConfirmOtpState()
    }
}
