/*
 * Holds account status with non-null fields that default to 0 or an empty string.
 */
package vn.obtenia.ghtk_pro.Objects

data class AccountStatusModel(var id : Int = 0, var pkgOrder : Int = 0, var createdAt: String = "", var deletedAt: String = "")
