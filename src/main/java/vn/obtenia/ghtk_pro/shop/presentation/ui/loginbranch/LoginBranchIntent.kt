/*
 * Actions the branch-login screen sends: editing either credential field, or submitting a username
 * and password together.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch

sealed class LoginBranchIntent {
    data class UpdateUserName(val username: String): LoginBranchIntent()

    data class UpdatePassword(val password: String): LoginBranchIntent()

    data class LoginBranch(
        val username: String,
        val password: String
    ): LoginBranchIntent()
}
