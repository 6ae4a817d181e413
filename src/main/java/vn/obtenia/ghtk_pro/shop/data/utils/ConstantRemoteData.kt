/*
 * Relative endpoint paths for the shop's remote calls, grouped into nested objects by feature:
 * master-shop main-account actions, package orders and staff account management. None of the paths
 * has a leading slash, so each is used by joining it to a base URL.
 */
package vn.obtenia.ghtk_pro.shop.data.utils

object ConstantRemoteData {
    object MasterShop {
        //Account
        const val GET_ACCOUNT_LIST = "api/v1/shop/master-shop/main-account/list-secondary-account"
        const val REQUEST_OTP = "api/v1/shop/master-shop/main-account/send-otp"
        const val CONFIRM_OTP = "api/v1/shop/master-shop/main-account/confirm-otp"
        const val CONFIRM_JOIN_WALLET = "api/v1/shop/master-shop/main-account/branch/join-wallet"
        const val CONFIRM_SIGNING = "api/v1/shop/master-shop/main-account/sign-confirmation"
        const val BANK_CONFIG = "api/v1/shop/master-shop/main-account/branch-config"
        const val UPDATE_BANK_CONFIG = "api/v1/shop/master-shop/main-account/save-branch-config"
        const val LOGIN_BRANCH = "api/v1/shop/master-shop/main-account/login-branch"
    }

    object PackageOrder {
        //Package
        const val GET_PACKAGE_ORDER = "api/v1/order"
    }

    object ManageAccount {
        const val GET_LIST_ACCOUNT_STAFF = "api/v1/shop/staff/get-list"
        const val CREATE_ACCOUNT_STAFF = "api/v1/shop/staff/create"
        /**
         * UPDATE and DELETE end with a slash, unlike the other paths, so the caller appends a
         * further path segment directly after them.
         */
        const val UPDATE_ACCOUNT_STAFF = "api/v1/shop/staff/update/"
        const val DELETE_ACCOUNT_STAFF = "api/v1/shop/staff/delete/"
    }


}
