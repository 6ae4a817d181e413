/*
 * Immutable snapshot of the branch-login screen; loginBranch stays null until a login result is
 * stored.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

import vn.obtenia.ghtk_pro.shop.domain.models.LoginBranch

data class LoginBranchUiState(
    val isLoading: Boolean,
    val isSuccess: Boolean,
    val username: String,
    val password: String,
    val loginBranch: LoginBranch? = null
)
