/*
 * Holds an error code that defaults to 200, plus a URL and extra text; all three are nullable.
 */
package vn.bradenex.repository.local.auth.eventbus.event

data class ApiError(
    val code: Int? = 200,
    val url: String? = "",
    val extraInfo: String? = ""
)
