/*
 * Identity card fields as nullable strings defaulting to null, so dates such as dob and
 * expiredDate stay unparsed text.
 */
package vn.obtenia.ghtk_pro.shop.domain.models

data class IdentifyCardData(
    val address: String? = null,
    val id: String? = null,
    val dob: String? = null,
    val expiredDate: String? = null,
    val gender: String? = null,
    val hometown: String? = null,
    val name: String? = null,
    val nationality: String? = null,
    val date: String? = null,
    val source: String? = null
)
