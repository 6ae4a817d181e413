package com.example.basemedia.customview

/**
 * Whether an [AudioVisualizer] shows a recording in progress or a clip being played.
 */
enum class StateAudioVisualizer {
    RECORDING, PLAYER
}
