/*
 * Screen keys, each valued as its own name, for OTP confirmation, password changes, account and
 * bank settings, and branch login.
 */
package vn.obtenia.ghtk_pro.Utils

object ScreenConstants {
    const val CONFIRM_OTP_BRANCH_SHOP = "CONFIRM_OTP_BRANCH_SHOP"

    const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
    const val CHANGE_PASSWORD_STAFF = "CHANGE_PASSWORD_STAFF"

    const val MANAGE_ACCOUNT = "MANAGE_ACCOUNT"
    const val BANK_ACCOUNT_CONFIG = "BANK_ACCOUNT_CONFIG"
    const val LOGIN_BRANCH = "LOGIN_BRANCH"
}
