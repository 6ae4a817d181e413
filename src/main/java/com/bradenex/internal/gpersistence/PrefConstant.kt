/*
 * Three internal string constants, each holding its own name as its value.
 */
package com.bradenex.internal.gpersistence

internal object PrefConstant {
    const val APP_NAME  = "APP_NAME"
    const val VERSION_APP  = "VERSION_APP"
    const val LOG_FILE_PATH  = "LOG_FILE_PATH"
}
