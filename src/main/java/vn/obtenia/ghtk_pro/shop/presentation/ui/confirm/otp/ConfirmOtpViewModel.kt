/*
 * Drives an OTP confirmation screen. The UI sends intents into a channel, one collector routes
 * each intent, and results are published as a state flow. A successful OTP request stores a secret
 * key from the response, and the later confirm call sends that key with the entered code. Each
 * network call runs upstream on the injected io context. It moves the state to Loading, then to a
 * result or DisableLoading, and error messages go to showError.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.otp

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmOtpBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.OtpRequestUseCase
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError
import vn.obtenia.ghtk_pro.shop.presentation.utils.onSuccess
import javax.inject.Inject

@HiltViewModel
class ConfirmOtpViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val otpRequestUseCase: OtpRequestUseCase,
    private val confirmOtpUseCase: ConfirmBaseUseCase,
) : BaseViewModel(
    contextProvider
) {

    /**
     * Set only by a successful OTP request that has data. It is kept between calls and read by
     * confirmOtp.
     */
    private var mSecretKey: String? = null

    /**
     * UNLIMITED capacity means send never suspends, so the UI can post intents without waiting
     * while the channel is open.
     */
    val confirmOtpIntent: Channel<ConfirmOtpIntent> = Channel(Channel.UNLIMITED)

    private val _uiState: MutableStateFlow<ConfirmOtpUiState> = MutableStateFlow(createEmptyUiState())

    val uiState: StateFlow<ConfirmOtpUiState> = _uiState.asStateFlow()

    init {
        // Starts the channel's only collector. consumeAsFlow may be collected just once, so this
        // must not run a second time.
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            confirmOtpIntent.consumeAsFlow()
                .collect {
                    // Intents are taken in arrival order. requestOtp and confirmOtp launch their
                    // own coroutines and return at once, so two calls can overlap.
                    when (it) {
                        is ConfirmOtpIntent.RequestOtp -> {
                            requestOtp()
                        }
                        is ConfirmOtpIntent.ConfirmOtp -> {
                            confirmOtp(it.otp)
                        }
                        is ConfirmOtpIntent.UpdateFillOtp -> {
                            verifyOtp(it.otp)
                        }
                    }
            }
        }
    }

    private fun requestOtp() {
        viewModelScope.launch {
            // onStart comes after flowOn, so Loading is set in the collector's context before the
            // use case flow starts.
            otpRequestUseCase.execute(OtpRequestBaseUseCase.Params())
                .flowOn(contextProvider.io)
                .onError { onHandleError(it) }
                .onStart { _uiState.value = ConfirmOtpUiState.Loading }
                .onSuccess { _uiState.value = ConfirmOtpUiState.DisableLoading }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success with null data leaves the state unchanged. The key is
                            // stored even when the message is null, but then no RequestOtpSuccess
                            // is emitted.
                            it.data?.let { r ->
                                mSecretKey = r.secretKey
                                r.message?.let { m ->
                                    _uiState.value = ConfirmOtpUiState.RequestOtpSuccess(m)
                                }
                            }
                        }
                        Status.ERROR -> {
                            val message = it.message
                            if (message != null) {
                                showError(message)
                            } else {
                                // Used only when the error result carries no message of its own.
                                showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                            }
                        }
                        else -> {
                            // Any status other than SUCCESS or ERROR just clears loading.
                            _uiState.value = ConfirmOtpUiState.DisableLoading
                        }
                    }
                }
        }
    }

    private fun confirmOtp(otp: String) {
        viewModelScope.launch {
            // If no successful request has stored a key yet, orEmpty sends an empty string in its
            // place.
            confirmOtpUseCase.execute(ConfirmOtpBaseUseCase.Params(otp, mSecretKey.orEmpty()))
                .flowOn(contextProvider.io)
                .onError { onHandleError(it) }
                .onStart { _uiState.value = ConfirmOtpUiState.Loading }
                .onSuccess { _uiState.value = ConfirmOtpUiState.DisableLoading }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // As in requestOtp, a success without data or message emits no
                            // ConfirmSuccess.
                            it.data?.let { r ->
                                r.message?.let { m ->
                                    _uiState.value = ConfirmOtpUiState.ConfirmSuccess(m)
                                }
                            }
                        }
                        Status.ERROR -> {
                            val message = it.message
                            if (message != null) {
                                showError(message)
                            } else {
                                showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                            }
                        }
                        else -> {
                            _uiState.value = ConfirmOtpUiState.DisableLoading
                        }
                    }
                }
        }
    }

    private fun verifyOtp(otp: String) {
        // Enabled only for a non-blank six-character code. "123456" gives true, "12345" gives
        // false, and six spaces give false because they are blank.
        _uiState.value = ConfirmOtpUiState.EnableVerifyOtp(otp.isNotBlank() && otp.length == 6)
    }

    /**
     * The state stays Initialize until the first intent changes it.
     */
    private fun createEmptyUiState(): ConfirmOtpUiState = ConfirmOtpUiState.Initialize
}
