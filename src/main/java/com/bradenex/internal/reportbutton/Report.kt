/*
 * One request/response pair, written to the log as framed text.
 */
package com.bradenex.internal.reportbutton

data class Report(val requestCall: String = "", val responseBody: String = "") {

    override fun toString(): String = "\n>>> START $requestCall\n<<< END $responseBody\n"
}
