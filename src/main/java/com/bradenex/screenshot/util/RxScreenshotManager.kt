package com.bradenex.screenshot.util

import android.content.Intent
import com.bradenex.screenshot.Screenshot
import io.reactivex.Single

/**
 * An Rx interface for [ScreenshotManager].
 *
 * @see ScreenshotManager
 */
interface RxScreenshotManager {

    /**
     * Make a screenshot of system screen.
     *
     * @return an [Single] object that returns [Screenshot] object
     */
    fun makeScreenshot(): Single<Screenshot>

    /**
     * NOTE: This method must be called inside [android.app.Activity.onActivityResult]
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
