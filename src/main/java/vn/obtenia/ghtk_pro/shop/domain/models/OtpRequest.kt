/*
 * Same two nullable fields as OtpConfirmation, but a separate type for equality.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class OtpRequest(val secretKey:String?=null,val message:String? = null)
