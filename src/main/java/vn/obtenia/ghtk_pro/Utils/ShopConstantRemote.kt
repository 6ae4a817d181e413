/*
 * Relative API paths for the master shop's main-account bank details, status and bank-audit save,
 * plus affiliate info and the "data" response key.
 */
package vn.obtenia.ghtk_pro.Utils

object ShopConstantRemote {
    const val DATA_KEY = "data"
    const val WALLET_BANK_ACCOUNT = "api/v1/shop/master-shop/main-account/bank-account"
    const val WALLET_ACCOUNT_STATUS = "api/v1/shop/master-shop/main-account/get-status"
    const val SAVE_CONFIG_BANK_ACCOUNT = "api/v1/shop/master-shop/main-account/audit-bank/save"
    const val AFFILIATE_INFO = "api/v1/collaborator/affiliate/info"
}
