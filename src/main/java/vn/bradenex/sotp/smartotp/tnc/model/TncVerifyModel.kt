/*
 * Mutable, non-null holder for one terms document's link, code, version, id and status flag.
 */
package vn.bradenex.sotp.smartotp.tnc.model

data class TncVerifyModel(
    var tncDoc: String = "",
    var tncCode: String = "",
    var version: Int = 1,
    var tncId: Long = 1L,
    var status: Boolean = false
)
