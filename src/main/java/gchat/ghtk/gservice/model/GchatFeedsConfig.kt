/*
 * Holds two nullable integer settings, admin1001 and adminNews, without defaults.
 */
package gchat.ghtk.gservice.model

data class GchatFeedsConfig(
    val admin1001: Int?,
    val adminNews: Int?
)
