/*
 * Holds the order list screen state in a StateFlow and fills it from PackageOrderUseCase. Each
 * getPackageList call launches in viewModelScope and advances or resets the shared paging params.
 * It marks the state as loading for the requested type when collection starts. It then maps each
 * result's status to success, empty or error through the OrderListUiState helpers. On a failed
 * LOAD_MORE the params are restored, so the next attempt asks for the same page again.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.obtenia.ghtk_pro.shop.domain.usecase.PackageOrderBaseUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.PackageOrderUseCase
import vn.obtenia.ghtk_pro.shop.domain.usecase.nextPage
import vn.obtenia.ghtk_pro.shop.domain.usecase.toDefault
import vn.obtenia.ghtk_pro.shop.presentation.base.BaseViewModel
import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider
import vn.obtenia.ghtk_pro.shop.presentation.utils.onError

@HiltViewModel
class OrderListViewModel @Inject constructor(
    contextProvider: CoroutineContextProvider,
    private val packageOrderUseCase: PackageOrderUseCase
) : BaseViewModel(contextProvider) {
    
    private val _uiState = MutableStateFlow(createEmptyUiState())
    val uiState: StateFlow<OrderListUiState> = _uiState.asStateFlow()
    
    /**
     * Update lambdas below read this instead of their own argument, so each update copies whatever
     * _uiState holds at that moment.
     */
    private val currentUiState: OrderListUiState
        get() = _uiState.value
    
    /**
     * Kept across calls so LOAD_MORE continues from the last page loaded.
     */
    private var params = PackageOrderBaseUseCase.Params()
    
    fun getPackageList(type: OrderListLoadingType) {
        viewModelScope.launch {
            // Snapshot for rollback: if the next page fails, params return to the values of the
            // last page that loaded.
            val previousParams = params
            params = when (type) {
                // Every other type, including FIRST_PAGE and PULL_TO_REFRESH, restarts paging from
                // the default params.
                OrderListLoadingType.LOAD_MORE -> params.nextPage()
                else -> params.toDefault()
            }
            packageOrderUseCase
                .execute(params)
                .flowOn(contextProvider.io)
                .onError { e ->
                    if (type == OrderListLoadingType.LOAD_MORE) params = previousParams
                    // Failures reaching this handler roll back params in the same way as an ERROR
                    // result, then go to onHandleError.
                    onHandleError(e)
                }
                .onStart {
                    // Runs before the use case emits anything, so the screen shows the loading
                    // variant of the requested type before any result.
                    _uiState.update { 
                        currentUiState.enableLoading(type = type)
                    }
                }
                .collect { result ->
                    when (result.status) {
                        // A SUCCESS result with null data is shown as an empty list, not as an
                        // error.
                        Status.SUCCESS -> result.data?.let { domains ->
                            _uiState.update { currentUiState.toSuccessState(list = domains.toMutableList()) }
                        } ?: _uiState.update { currentUiState.toEmptyState() }
                        // Without a message the generic text is shown and used for the error state.
                        Status.ERROR -> {
                            // Rolling back before updating the state keeps params consistent with
                            // the error the screen shows.
                            if (type == OrderListLoadingType.LOAD_MORE) params = previousParams
                            result.message?.let { message ->
                                _uiState.update { currentUiState.toErrorState(message = message) }
                            } ?: run {
                                showError("Có lỗi xảy ra. Vui lòng thử lại sau")
                                _uiState.update { currentUiState.toErrorState(message = "Có lỗi xảy ra. Vui lòng thử lại sau") }
                            }
                        }
                        else -> _uiState.update {
                            // Any status other than SUCCESS or ERROR ends loading and clears the
                            // list, as a null payload does.
                            currentUiState.toEmptyState()
                        }
                    }
                }
        }
    }
    
    /**
     * Type NORMAL matches none of the finiteUiState branches, so this state only serves until the
     * first getPackageList call sets a loading type.
     */
    private fun createEmptyUiState(): OrderListUiState =
        OrderListUiState(
            type = OrderListLoadingType.NORMAL,
            isLoading = false,
            list = emptyList()
        )
}
