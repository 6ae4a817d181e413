/*
 * Names the three capture modes CaptureService switches on.
 */
package com.bradenex.ktxlibrary.screen

enum class CaptureType(val type: String) {
    SCREEN_SHOT("SCREEN_SHOT"),
    SCREEN_RECORD("SCREEN_RECORD"),
    AUDIO_RECORD("AUDIO_RECORD")
}
