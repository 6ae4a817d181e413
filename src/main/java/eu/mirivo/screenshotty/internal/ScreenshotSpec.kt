/*
 * Reads the default display's full physical pixel size and its density from an activity once, at
 * construction, so a capture can be sized to the whole screen.
 */
package eu.mirivo.screenshotty.internal

import android.app.Activity
import android.graphics.Point
import android.view.Display

/**
 * The screenshot capture specifications.
 *
 * @param activity The activity that will be screenshotted.
 */
internal class ScreenshotSpec(activity: Activity) {
  val width: Int
  val height: Int
  val densityDpi: Int

  init {
    val defaultDisplay = activity.windowManager.defaultDisplay

    val displaySize = getDisplaySize(defaultDisplay)
    width = displaySize.x
    height = displaySize.y
    densityDpi = activity.resources.displayMetrics.densityDpi
  }

  private fun getDisplaySize(display: Display): Point {
    val size = Point()
    // getRealSize reports the entire display, including areas covered by system decorations.
    display.getRealSize(size)
    return size
  }
}
