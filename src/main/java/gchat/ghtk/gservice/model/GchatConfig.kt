/*
 * Pairs an optional feeds config with an optional time string.
 */
package gchat.ghtk.gservice.model

data class GchatConfig(
    val feedsConfig: GchatFeedsConfig?,
    val time: String?
)
