/*
 * One request and response pair, rendered as a START/END block in the log.
 */
package com.bradenex.common.gui.report

data class Report(

    val requestCall: String = "",

    val responseBody: String = ""
) {
    override fun toString(): String {
        return "\n>>> START $requestCall\n<<< END $responseBody\n"
    }
}
