/*
 * Lists three zones, and each zone string equals its constant's name.
 */
package com.bradenex.ghtk1001.data.model

enum class Zone1001(val zone: String) {
    SOCIAL("SOCIAL"),
    NEWS("NEWS"),
    CARE("CARE");
}
