/*
 * Consent endpoints in a plain and a fulfilment-prefixed form, plus keys and document links for
 * the terms and privacy documents.
 */
package com.bradenex.glogin.utils

internal object TncVerifyConstant {

    const val TNC_CONSENT_VERIFY = "api/v1/shop/tnc-consent/verify"
    const val TNC_CONSENT = "api/v1/shop/tnc-consent"
    const val TNC_CONSENT_VERIFY_MOSHOP = "api/fulfilment/fancy/tnc-consent/verify"
    const val TNC_CONSENT_MOSHOP = "api/fulfilment/tnc-consent"

    /**
     * URL and TITLE are short key strings, separate from the document link constants below.
     */
    const val URL = "url"
    const val TITLE = "title"
    const val URL_GHTK_TNC = "https://customer.delivery.example/web/dieu_khoan_quy_dinh.pdf "
    const val URL_GHTK_PRIVACY_POLICY = "https://cache.delivery.example/d/3ef5e28c9f713a358a3cf9d7a95479a0.pdf"

    const val URL_GHTK_PAY_PRIVACY_POLICY = "https://pay.example/static/docs/policy/chinh_sach_bao_mat.pdf "
    const val URL_GHTK_PAY_TNC = "https://pay.example/static/docs/policy/pay_tnc.pdf"

    /**
     * These four identifiers match the link constants above by name only; nothing in this object
     * connects them.
     */
    const val GHTK_TNC = "ghtk_tnc"
    const val GHTK_PAY_TNC = "ghtk_pay_tnc"
    const val GHTK_PRIVACY_POLICY = "ghtk_privacy_policy"
    const val GHTK_PAY_PRIVACY_POLICY = "ghtk_pay_privacy_policy"
}
