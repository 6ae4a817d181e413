/*
 * Turns OTP intents into repository calls and reports the results back through state and effects.
 * Each call is wrapped in a flow that shows loading on start. When the result arrives, loading is
 * hidden and a success or error effect is sent. Both calls use the UPDATE type's text key, so
 * PHONE is not used here.
 */
package com.bradenex.shopwallet.ui.confirmotp.presentation

import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.base.mm.presentation.mvi.MviIntent
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.shopwallet.ui.confirmotp.data.OTPType
import com.bradenex.shopwallet.ui.confirmotp.domain.ConfirmOtpRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConfirmOtpViewModel @Inject constructor(
    private val mConfirmOtpRepository: ConfirmOtpRepository,
) : BaseViewModel() {
    override fun handleIntents(intent: MviIntent) {
        super.handleIntents(intent)
        // Any intent other than these two falls through and is ignored here.
        when (intent) {
            is ConfirmOtpContract.ConfirmOtpIntent.RequestOtp -> {
                requestOtp()
            }
            is ConfirmOtpContract.ConfirmOtpIntent.ConfirmOtp -> {
                confirmOtp(intent.otp)
            }
        }
    }

    private fun confirmOtp(otp: String) {
        flowFromSuspend {
            mConfirmOtpRepository.confirmOtp(otp, OTPType.UPDATE.textType)
        }.onStart {
            // onStart fires before the suspend call runs, so loading shows first.
            setState(
                ConfirmOtpContract.ConfirmOtpState.ShowLoading(true)
            )
        }.onEach { result ->
            result.onSuccess { result ->
                setState(
                    ConfirmOtpContract.ConfirmOtpState.ShowLoading(false)
                )
                // A null success value hides loading but sends no ConfirmOtpSuccess effect, so the
                // screen gets no success signal.
                result?.let {
                    sendEffect(
                        ConfirmOtpContract.ConfirmOtpEffect.ConfirmOtpSuccess(
                            it
                        )
                    )
                }
            }
            result.onFailure {
                setState(
                    ConfirmOtpContract.ConfirmOtpState.ShowLoading(false)
                )
                // A failure with a null message only hides loading. With a message, both the
                // DisplayErrorMessage state and a ShowErrorMessage effect are emitted.
                it.message?.let { message ->
                    setState(
                        ConfirmOtpContract.ConfirmOtpState.DisplayErrorMessage(
                            isShow = true,
                            message = message
                        )
                    )
                    sendEffect(
                        ConfirmOtpContract.ConfirmOtpEffect.ShowErrorMessage(
                            message
                        )
                    )
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun requestOtp() {
        flowFromSuspend {
            mConfirmOtpRepository.requestOtp(OTPType.UPDATE.textType)
        }.onStart {
            setState(
                ConfirmOtpContract.ConfirmOtpState.ShowLoading(true)
            )
        }.onEach { result ->
            setState(
                ConfirmOtpContract.ConfirmOtpState.ShowLoading(false)
            )
            // Loading was already hidden above for both outcomes. Success sends an effect with no
            // payload because the Result<Any?> value is not used.
            result.onSuccess {
                sendEffect(ConfirmOtpContract.ConfirmOtpEffect.RequestOtpSuccess)
            }
            result.onFailure {
                // Unlike confirmOtp, a failure here sets no DisplayErrorMessage state; only the
                // effect is sent, and a null message sends nothing.
                it.message?.let { message ->
                    sendEffect(
                        ConfirmOtpContract.ConfirmOtpEffect.ShowErrorMessage(
                            message
                        )
                    )
                }
            }
        }.launchIn(viewModelScopeExceptionHandler)
    }

}
