/*
 * Checks that getFileSize returns -1 for a file URI in the cache directory that was never created.
 */
package com.bradenex.ktxlibrary.file

import android.app.Application
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilTest {

    @Test
    fun getFileSizeGivesMinusOneForAMissingFile() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.fromFile(File(app.cacheDir, "missing.pdf"))

        assertEquals(-1L, app.getFileSize(uri))
    }
}
