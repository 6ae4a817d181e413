/*
 * Groups relative endpoint paths into two parallel sets, MoShop and AppShop. Each of the thirteen
 * constant names exists in both, so a caller can pick one set and use the same key. All paths
 * start with a slash and carry no host.
 */
package com.brilatia.collaborator.utils

object APIConstant {
    /**
     * Paths split between the /v1/marketing/collaborator prefix and the /api/fulfilment/fancy
     * prefix.
     */
    object MoShop {
        const val GET_STATISTIC = "/v1/marketing/collaborator/statistic"
        const val GET_TOTAL_SELL = "/api/fulfilment/fancy/collaborator/product/total-sell"
        const val GET_TOTAL_SELL_NEW = "/api/fulfilment/fancy/collaborator/product/count-info"
        const val GET_PRODUCT = "/api/fulfilment/fancy/collaborator/product"
        const val AFFILIATE_LOG = "/v1/marketing/collaborator/affiliate/log"
        const val AFFILIATE_INFO = "/v1/marketing/collaborator/affiliate/info"
        const val AFFILIATE_POLICY = "/v1/marketing/collaborator/affiliate/policies"
        const val GET_STATISTIC_DETAIL = "/v1/marketing/collaborator/statistic/detail"
        const val GET_PRODUCT_STATISTIC = "/v1/marketing/collaborator/product/statistic"
        const val GEN_CODE = "/v1/marketing/collaborator/affiliate/gen-code"
        /**
         * VOUCHER_DEAL ends with a slash, as AppShop.VOUCHER_DEAL does, so a further path segment
         * can be appended directly. No other path ends this way.
         */
        const val VOUCHER_DEAL = "/api/fulfilment/fancy/voucher/deal/"
        const val SHOP_STATISTIC = "/api/fulfilment/fancy/shop/statistic"
        const val VOUCHER_DEAL_LOG_EVENT = "/api/fulfilment/fancy/product/products/events"
    }

    /**
     * The same keys as MoShop, under /api/v1. The exceptions are GET_TOTAL_SELL,
     * GET_TOTAL_SELL_NEW and GET_PRODUCT, which use /api/v2.
     */
    object AppShop {
        const val GET_STATISTIC = "/api/v1/collaborator/statistic"
        const val GET_STATISTIC_DETAIL = "/api/v1/collaborator/statistic/detail"
        const val GET_TOTAL_SELL = "/api/v2/collaborator/product/total-sell"
        const val GET_TOTAL_SELL_NEW = "/api/v2/collaborator/product/count-info"
        const val GET_PRODUCT = "/api/v2/collaborator/product"
        const val AFFILIATE_LOG = "/api/v1/collaborator/affiliate/log"
        const val AFFILIATE_INFO = "/api/v1/collaborator/affiliate/info"
        const val AFFILIATE_POLICY = "/api/v1/collaborator/affiliate/policies"
        const val GET_PRODUCT_STATISTIC = "/api/v1/collaborator/product/statistic"
        const val GEN_CODE = "/api/v1/collaborator/affiliate/gen-code"
        const val VOUCHER_DEAL = "/api/v1/voucher/deal/"
        const val SHOP_STATISTIC = "/api/v1/shop/statistic"
        const val VOUCHER_DEAL_LOG_EVENT = "/api/v1/product/products/events"
    }
}
