/*
 * Read-only pair of nullable strings; never equals an OtpRequest holding identical values.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class OtpConfirmation(val secretKey:String? = null,val message: String? = null)
