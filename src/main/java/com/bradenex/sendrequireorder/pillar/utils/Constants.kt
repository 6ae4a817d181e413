/*
 * Shared string constants: a capture folder name, a topic format with two placeholders, and filter
 * codes.
 */
package com.bradenex.sendrequireorder.pillar.utils

object Constants {

    const val CAPTURE_DWS_DIR_NAME = "dws_captured"
    const val MQTT_TOPIC = "SMART_SCALE/%s/%s"

    const val DELAY_FILTER = "8"

    const val ALL_FILTER = "ALL_FILTER"

    const val GET_FILTER = "1" // chưa nhận

    const val GOT_FILTER = "2" // đã nhận

}
