package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Stand-in for com.github.dhaval2404:imagepicker (not served): the builder the app calls. start() opens
 * the system's image chooser (ACTION_GET_CONTENT for images); its answer comes back to the fragment's
 * onActivityResult with REQUEST_CODE and the picked Uri in data. Compression and size limits are kept
 * but not applied.
 */
class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    class Builder(private val fragment: Fragment) {
        private var maxSize = 0
        private var maxWidth = 0
        private var maxHeight = 0

        fun compress(maxSize: Int): Builder {
            this.maxSize = maxSize
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start() {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
