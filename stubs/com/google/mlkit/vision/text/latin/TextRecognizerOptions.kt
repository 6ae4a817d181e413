/* Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see TextRecognition. */
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
