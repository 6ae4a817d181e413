/*
 * Holds the constants for terms handling: the codes sent as tncCode, document URLs, argument keys,
 * and API paths for posting and verifying consent.
 */
package com.bradenex.orderprocess.fragment.atnc

object TncVerifyConstant {
    const val URL_GHTK_PRIVACY_POLICY = "https://cache.courier.example/d/3ef5e28c9f713a358a3cf9d7a95479a0.pdf"
    const val URL = "url"
    /**
     * ConditionCheckViewModel sends GHTK_TNC and GHTK_PRIVACY_POLICY when isTypeGHTK is true, and
     * the two GHTK_PAY codes otherwise.
     */
    const val GHTK_TNC = "ghtk_tnc"
    const val GHTK_PAY_TNC = "ghtk_pay_tnc"
    const val GHTK_PAY_PRIVACY_POLICY = "ghtk_pay_privacy_policy"
    const val URL_GHTK_TNC = "https://khachhang.courier.example/web/dieu_khoan_quy_dinh.pdf "

    const val TITLE = "title"
    const val URL_GHTK_PAY_PRIVACY_POLICY = "https://wallet.example/static/docs/policy/chinh_sach_bao_mat.pdf "

    const val GHTK_PRIVACY_POLICY = "ghtk_privacy_policy"

    const val URL_GHTK_PAY_TNC = "https://wallet.example/static/docs/policy/wallet_tnc.pdf"
    const val TNC_CONSENT = "api/v1/shop/tnc-consent"
    const val TNC_CONSENT_VERIFY = "api/v1/shop/tnc-consent/verify"
    const val TNC_CONSENT_MOSHOP = "api/fulfilment/fancy/shop/tnc-consent"
    const val TNC_CONSENT_VERIFY_MOSHOP = "api/fulfilment/fancy/shop/tnc-consent/verify"
}
