/*
 * Relative endpoint paths for the log-event and affiliate code-generation requests.
 */
package vn.obtenia.ghtk_pro.Constant

object APIConstants {
    const val LOG_EVENT  = "api/v1/services/log-event"
    const val REFERRAL_LINK = "api/v1/collaborator/affiliate/gen-code"
}
