/*
 * Names content zones; each zone string equals its constant name.
 */
package com.bradenex.ghtk1001.ui.ghtknews

enum class Zone1001(val zone: String) {
    SOCIAL("SOCIAL"),
    NEWS("NEWS"),
    CARE("CARE")
}
