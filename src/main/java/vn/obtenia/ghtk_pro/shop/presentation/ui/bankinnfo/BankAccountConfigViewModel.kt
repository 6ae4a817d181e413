/*
 * Loads a branch's bank account settings and lets the user toggle quick COD, wallet joining and
 * report sending, publishing each step as a BankAccountConfigUiState. Intents are read in order by
 * one coroutine started in init. GetBranchConfig has to come first: it stores the branch code and,
 * on success, fills bankAccountConfig. The switch and save intents do nothing while that field is
 * null. Each switch flips a 0/1 flag on the shared config object, posts the matching Update state
 * and then sends all three flags to the server through saveConfig.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.shop.domain.models.BankAccountConfig
import vn.obtenia.ghtk_pro.shop.domain.usecase.BankAccountConfigBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.BankAccountConfigUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateBankAccountConfigBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.UpdateBankAccountConfigUseCase
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError
import vn.obtenia.ghtk_pro.shop.presentation.utils.onSuccess

@HiltViewModel
class BankAccountConfigViewModel @Inject constructor(
        contextProvider: CoroutineContextProvider,
        private val bankAccountConfigUseCase: BankAccountConfigUseCase,
        private val updateBankAccountConfigUseCase: UpdateBankAccountConfigUseCase
) : BaseViewModel(contextProvider) {
    /**
     * With unlimited capacity a send never suspends or drops while the channel is open. The
     * channel can only be consumed once, by handleIntent.
     */
    val bankAccountConfigIntent = Channel<BankAccountConfigIntent>(Channel.UNLIMITED)
    private val _uiState: MutableStateFlow<BankAccountConfigUiState> =
            MutableStateFlow(createEmptyUiState())
    /**
     * Being a StateFlow, a slow collector can miss intermediate values and see only the latest
     * one.
     */
    val uiState: StateFlow<BankAccountConfigUiState> = _uiState.asStateFlow()

    /**
     * This is null until a load succeeds. After that the switch intents change this same object in
     * place.
     */
    var bankAccountConfig: BankAccountConfig? = null
    private var branchShopCode: String? = null

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are handled one after another. The load and save handlers only launch new
            // coroutines, so a slow network call does not hold up the next intent.
            bankAccountConfigIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is BankAccountConfigIntent.SwitchQuickCod -> {
                        // The toggle turns a current value of 1 into 0, and any other value,
                        // including null, into 1. The Update state is posted before the server
                        // call, so the switch changes at once whatever the call's result.
                        bankAccountConfig?.let { config ->
                            config.isQuickCod = if (bankAccountConfig?.isQuickCod == 1) 0 else 1
                            _uiState.update { updateQuickCod(config) }
                            updateConfig(config)
                        }
                    }
                    is BankAccountConfigIntent.SwitchJoinWallet -> {
                        bankAccountConfig?.let { config ->
                            config.isJoinWallet = if (bankAccountConfig?.isJoinWallet == 1) 0 else 1
                            _uiState.update { updateJoinWallet(config) }
                            updateConfig(config)
                        }
                    }
                    is BankAccountConfigIntent.SwitchSendReport -> {
                        bankAccountConfig?.let { config ->
                            config.isReport = if (bankAccountConfig?.isReport == 1) 0 else 1
                            _uiState.update { updateSendReport(config) }
                            updateConfig(config)
                        }
                    }
                    is BankAccountConfigIntent.GetBranchConfig -> {
                        // The code is stored before loading so that every later saveConfig call
                        // targets the same branch.
                        branchShopCode = intent.branchShopCode
                        getBankInfo()
                    }
                    is BankAccountConfigIntent.SaveConfig -> {
                        // Only an explicit save asks for a popup. Saves triggered by the switches
                        // pass false.
                        bankAccountConfig?.let { updateConfig(it, true) }
                    }
                }
            }
        }
    }

    private fun updateConfig(config: BankAccountConfig, isShowPopup: Boolean = false) {
        config.let {
            saveConfig(
                    it.isQuickCod, it.isJoinWallet, it.isReport, isShowPopup
            )
        }
    }

    private fun getBankInfo() {
        viewModelScope.launch {
            // A null branch code is sent as an empty string.
            bankAccountConfigUseCase
                    .execute(BankAccountConfigBaseUseCase.Params(branchShopCode ?: "")).flowOn(contextProvider.io)
                    .onError { onHandleError(it) }.onStart { _uiState.update { BankAccountConfigUiState.Loading } }.onSuccess {
                        _uiState.update {
                            BankAccountConfigUiState.DisableLoading
                        }
                    }.collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // A success that carries no data leaves both the stored config and
                                // the state unchanged.
                                resource.data?.let {
                                    bankAccountConfig = it
                                    updateUiState(it)
                                }
                            }
                            Status.ERROR -> {
                                // If the server gives no message, a fixed fallback text is shown
                                // instead.
                                resource.message?.let { showError(it) } ?: kotlin.run {
                                    showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                                }
                            }
                            else -> {
                                // Any other status only clears the loading indicator.
                                _uiState.update {
                                    BankAccountConfigUiState.DisableLoading
                                }
                            }
                        }
                    }
        }
    }

    /**
     * The three switch states are posted first and BankConfig last. Because uiState conflates
     * values, a collector may observe only the final BankConfig.
     */
    private fun updateUiState(config: BankAccountConfig) {
        _uiState.update { updateQuickCod(config) }
        _uiState.update { updateJoinWallet(config) }
        _uiState.update { updateSendReport(config) }
        _uiState.update { BankAccountConfigUiState.BankConfig(config) }
    }

    // Quick COD is switched off and locked while status is 1 and the wallet is not joined
    private fun updateQuickCod(config: BankAccountConfig) = when {
        // For example, status 1 with isJoinWallet 0 gives UpdateQuickCod(false, false). Status 1
        // with isJoinWallet 1 and isQuickCod 1 gives (true, true).
        config.status == 1 && config.isJoinWallet == 0 -> {
            BankAccountConfigUiState.UpdateQuickCod(
                    false, false
            )
        }
        else -> BankAccountConfigUiState.UpdateQuickCod(config.isQuickCod == 1, true)
    }


    /**
     * The second flag is false only when status is 1. For example, status 1 with isJoinWallet 1
     * gives (true, false).
     */
    private fun updateJoinWallet(config: BankAccountConfig) = when {
        else -> BankAccountConfigUiState.UpdateJoinWallet(
                config.isJoinWallet == 1, config.status != 1
        )
    }

    /**
     * The second flag is always true, so the report switch has no locking rule.
     */
    private fun updateSendReport(config: BankAccountConfig) = when {
        else -> BankAccountConfigUiState.UpdateSendReport(config.isReport == 1, true)
    }

    /**
     * All three flags are sent together on every save, and any null flag is sent as 0.
     */
    private fun saveConfig(isQuickCod: Int? = 0, isJoinWallet: Int? = 0, isReport: Int? = 0, isShowPopup: Boolean = false) {
        viewModelScope.launch {
            updateBankAccountConfigUseCase
                    .execute(
                            UpdateBankAccountConfigBaseUseCase.Params(
                                    branchShopCode ?: "", isQuickCod ?: 0, isJoinWallet ?: 0, isReport ?: 0
                            )
                    ).flowOn(contextProvider.io)
                    .onError { onHandleError(it) }.onStart { _uiState.update { BankAccountConfigUiState.Loading } }.onSuccess {
                        _uiState.update {
                            BankAccountConfigUiState.DisableLoading
                        }
                    }.collect { resource ->
                        when (resource.status) {
                            // The server's message becomes a Success state that carries the popup
                            // choice made by the caller.
                            Status.SUCCESS -> {
                                resource.data?.let { message ->
                                    _uiState.update {
                                        BankAccountConfigUiState.Success(message, isShowPopup)
                                    }
                                }
                            }
                            Status.ERROR -> {
                                resource.message?.let { showError(it) } ?: kotlin.run {
                                    showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                                }
                            }
                            else -> {
                                _uiState.update {
                                    BankAccountConfigUiState.DisableLoading
                                }
                            }
                        }
                    }
        }
    }

    /**
     * Init is the state until the first load posts Loading.
     */
    private fun createEmptyUiState() = BankAccountConfigUiState.Init
}
