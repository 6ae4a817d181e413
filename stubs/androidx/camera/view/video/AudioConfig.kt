/*
 * Stand-in for CameraX's camera-view video types (androidx.camera:camera-view), which no registry this
 * build reaches serves: only the members the project calls.
 */
package androidx.camera.view.video

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalVideo

class AudioConfig private constructor(audioEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun create(enableAudio: Boolean) = AudioConfig(enableAudio)
    }
}
