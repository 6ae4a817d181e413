/*
 * Carries three mutable nullable strings, each null when omitted from the constructor.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class LoginBranch(var shopCode: String?=null, var name: String?=null,var jwt: String?  =null)
