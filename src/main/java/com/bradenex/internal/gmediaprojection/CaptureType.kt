/*
 * Lists the three capture modes; each type string equals its enum name.
 */
package com.bradenex.internal.gmediaprojection

enum class CaptureType(val type: String) {
    SCREEN_SHOT("SCREEN_SHOT"),
    SCREEN_RECORD("SCREEN_RECORD"),
    AUDIO_RECORD("AUDIO_RECORD"),
}
