/*
 * Adapts the callback-based ScreenshotManager to RxJava: makeScreenshot bridges the manager's
 * success and error callbacks into a Single, and onActivityResult passes activity results to the
 * same wrapped manager.
 */
package com.bradenex.screenshot.util

import android.content.Intent
import com.bradenex.screenshot.Screenshot
import com.bradenex.screenshot.ScreenshotManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implementation of [RxScreenshotManager] that wraps [ScreenshotManager].
 */
internal class RxScreenshotManagerImpl(private val screenshotManager: ScreenshotManager) :
    RxScreenshotManager {

    override fun makeScreenshot(): Single<Screenshot> {
        // Nothing runs until subscription; each subscriber starts its own makeScreenshot call, and
        // subscribeOn below makes that call start on the Android main thread.
        return Single.create<Screenshot> { s ->
            screenshotManager.makeScreenshot()
                .observe(s::onSuccess, s::onError)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        screenshotManager.onActivityResult(requestCode, resultCode, data)
    }
}
