/*
 * Holds the log tag that the connectivity checks use.
 */
package com.bradenex.ktxlibrary.internet

object InternetConnectionUtil {

    const val TAG="INTERNET"
}
