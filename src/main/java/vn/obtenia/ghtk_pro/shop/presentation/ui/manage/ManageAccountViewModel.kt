/*
 * Loads a paged list of accounts and exposes it as UI state. Intents sent into an unbounded
 * channel are read by one collector started in init, and each intent maps to a loading type that
 * starts a fetch. Each fetch either advances the shared paging params for load-more or resets
 * them, runs the use case on the io context, and folds each emitted result into the state flow. A
 * failed load-more restores the params it replaced. First-page and refresh results put the active
 * shop's own account at the head of the list.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.shop.domain.models.AccountInfo
import vn.obtenia.ghtk_pro.shop.domain.usecase.ManageAccountBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.ManageAccountUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.nextPage
import vn.obtenia.ghtk_pro.shop.domain.usecase.toDefault
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError

@HiltViewModel
class ManageAccountViewModel  @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val manageAccountUseCase: ManageAccountUseCase
) : BaseViewModel(contextProvider) {
    /**
     * Unlimited capacity means sends never suspend. The channel is consumed as a flow in init, and
     * such a flow can be collected only once.
     */
    val manageAccountIntent = Channel<ManageAccountIntent>(Channel.UNLIMITED)

    /**
     * Paging state shared by every fetch. It is replaced on each fetch and restored when a
     * load-more fails.
     */
    private var params: ManageAccountBaseUseCase.Params = ManageAccountBaseUseCase.Params()

    private val _uiState: MutableStateFlow<ManageAccountUiState> =
        MutableStateFlow(createEmptyUiState())

    val uiState: StateFlow<ManageAccountUiState> = _uiState.asStateFlow()

    private val currentUiState: ManageAccountUiState
        get() = _uiState.value

    /**
     * Starts consuming intents as soon as the view model exists, so intents sent early are
     * buffered rather than lost.
     */
    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are handled in order, but each fetch runs in its own coroutine, so this
            // collector does not wait for one fetch to finish before taking the next intent.
            manageAccountIntent.consumeAsFlow().collect {
                when (it) {
                    is ManageAccountIntent.LoadFirstPage -> {
                        getAccountInfoList(ManageAccountLoadingType.FIRST_PAGE)
                    }
                    is ManageAccountIntent.PullToRefresh -> {
                        getAccountInfoList(ManageAccountLoadingType.PULL_TO_REFRESH)
                    }
                    is ManageAccountIntent.LoadMore -> {
                        getAccountInfoList(ManageAccountLoadingType.LOAD_MORE)
                    }
                }
            }
        }
    }

    private fun getAccountInfoList(type: ManageAccountLoadingType) {
        viewModelScope.launch {
            // Kept so a failed load-more can roll back. FIRST_PAGE and PULL_TO_REFRESH both reset
            // through toDefault.
            val previousParams = params
            params = if (type == ManageAccountLoadingType.LOAD_MORE)
                params.nextPage() else params.toDefault()
            // flowOn moves the upstream use-case work onto the io context, while the collect block
            // still runs in viewModelScope.
            manageAccountUseCase.execute(params)
                .flowOn(contextProvider.io)
                .onError { e ->
                    if (type == ManageAccountLoadingType.LOAD_MORE) params = previousParams
                    onHandleError(e)
                }
                .onStart {
                    // Marks loading for this type before the use case emits anything.
                    _uiState.update { currentUiState.enableLoading(type) }
                }
                .collect {
                    // Builds an entry for the active shop as the main account, with its code used
                    // for both shopCode and masterShopCode.
                    val shopInfo = SharedPref.getAccountActive().shopInfo
                    val defaultAccountInfo = AccountInfo(
                        shopCode = shopInfo.code,
                        masterShopCode = shopInfo.code,
                        name = shopInfo.name,
                        email = shopInfo.email,
                        tel = shopInfo.tel,
                        isMainAccount = true
                    )
                    // A load-more list holds only the newly fetched items. First page and refresh
                    // prepend the main account, so a page of 10 accounts gives a list of 11.
                    val mutableAccountInfoList = when(type) {
                        ManageAccountLoadingType.LOAD_MORE -> {
                            mutableListOf<AccountInfo>()
                        }
                        else -> {
                            mutableListOf(defaultAccountInfo)
                        }
                    }
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Null data maps to the empty state and drops the main-account entry.
                            // An empty list still succeeds, holding only the main entry outside
                            // load-more.
                            it.data?.let { it1 ->
                                mutableAccountInfoList.addAll(it1)
                                _uiState.update { currentUiState.toSuccessState(mutableAccountInfoList) }
                            } ?: _uiState.update { currentUiState.toEmptyState() }
                        }
                        Status.ERROR -> {
                            // An ERROR status also rolls back a load-more, so the next load-more
                            // starts again from the earlier params.
                            if (type == ManageAccountLoadingType.LOAD_MORE) params = previousParams
                            // Without a message the generic error is shown and uiState moves to
                            // the error state with that generic message.
                            it.message?.let { message ->
                                _uiState.update { currentUiState.toErrorState(message) }
                            } ?: run {
                                showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                                _uiState.update { currentUiState.toErrorState("Có lỗi xảy ra. Vui lòng thử lại sau") }
                            }
                        }
                        else -> {
                            // Any status other than SUCCESS or ERROR is shown as the empty state.
                            _uiState.update { currentUiState.toEmptyState() }
                        }
                    }
                }
        }
    }

    /**
     * Starting state: NORMAL type, not loading, no items.
     */
    private fun createEmptyUiState(): ManageAccountUiState {
        return ManageAccountUiState(
            type = ManageAccountLoadingType.NORMAL,
            isLoading = false,
            list = emptyList()
        )
    }
}
