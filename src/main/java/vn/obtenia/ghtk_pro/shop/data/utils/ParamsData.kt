/*
 * Request parameter keys sent with the remote calls, grouped like the endpoint paths: master-shop
 * keys for paging, OTP, wallet, terms, branch login and config, then staff-account fields.
 */
package vn.obtenia.ghtk_pro.shop.data.utils

object ParamsData {
    object MasterShop {
        const val MASTER_SHOP_CODE = "master_shop_code"
        const val SECRET_KEY = "secret_key"
        const val PAGE = "page"
        const val LIMIT = "limit"
        const val IS_REPORT = "is_report"
        const val IS_JOIN_WALLET = "is_join_wallet"
        const val IS_CONFIRM_TERM = "is_confirm_term"
        const val OTP = "otp"
        const val BRANCH_SHOP_CODE = "branch_shop_code"
        const val IS_QUICK_COD = "is_quick_cod"
        const val USERNAME = "username"
        const val PASSWORD = "password"
        const val BRANCH_TOKEN = "branch_token"
    }

    object ManageAccount {
        /**
         * Same literal as MasterShop.USERNAME, but a separate constant, so changing one leaves the
         * other unchanged.
         */
        const val USER_NAME = "username"
        const val TEL = "tel"
        const val FULL_NAME = "fullname"
        const val PASSWORD = "password"
        const val ROLE = "role"
    }
}
