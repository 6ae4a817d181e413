/*
 * Each update returns a new LoginBranchUiState through copy, and the derived flags are computed
 * from the current fields.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch

/**
 * Loading is checked first, so a state that has isLoading true and a stored result still maps to
 * Loading.
 */
val LoginBranchUiState.finiteUiState: FiniteUiState
    get() = when {
        isInLoadingState() -> FiniteUiState.Loading
        isInSuccessState() -> FiniteUiState.Success
        else -> FiniteUiState.Initialize
    }

/**
 * Both fields must be non-empty; whitespace-only input still counts as filled.
 */
val LoginBranchUiState.isInEnableLoginState: Boolean
    get() = username.isNotEmpty() && password.isNotEmpty()

private fun LoginBranchUiState.isInLoadingState() = isLoading

/**
 * isSuccess alone is not enough; a null loginBranch falls back to Initialize.
 */
private fun LoginBranchUiState.isInSuccessState() = isSuccess && loginBranch != null

fun LoginBranchUiState.enableLoading(): LoginBranchUiState = copy(isLoading = true)

fun LoginBranchUiState.disableLoading(): LoginBranchUiState = copy(isLoading = false)

fun LoginBranchUiState.updateUserName(username: String) = copy(
    username = username
)

fun LoginBranchUiState.updatePassword(password: String) = copy(
    password = password
)

/**
 * Clears loading in the same copy so that finiteUiState reports Success rather than Loading.
 */
fun LoginBranchUiState.toSuccessState(loginBranch: LoginBranch) = copy(
    isLoading = false,
    isSuccess = true,
    loginBranch = loginBranch
)
