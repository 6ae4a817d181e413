package com.bradenex.screenshot.util

import com.bradenex.screenshot.ScreenshotManager

/**
 * Wrapper object for creating [RxScreenshotManager].
 */
object RxScreenshotWrapper {

    /**
     * Create [RxScreenshotManager] from [ScreenshotManager].
     */
    @JvmStatic
    fun wrap(manager: ScreenshotManager): RxScreenshotManager = RxScreenshotManagerImpl(manager)
}

/**
 * Extension method for [ScreenshotManager] to return [RxScreenshotManager].
 *
 * @see [RxScreenshotWrapper.wrap]
 */
fun ScreenshotManager.asRxScreenshotManager(): RxScreenshotManager = RxScreenshotManagerImpl(this)
