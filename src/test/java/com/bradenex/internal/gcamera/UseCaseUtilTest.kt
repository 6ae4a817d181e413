/*
 * Checks getRotation's mapping of device degrees to Surface rotations: 90 gives ROTATION_270 and
 * 270 gives ROTATION_90, while angles just either side of 0, such as 10 and 350, both give
 * ROTATION_0.
 */
package com.bradenex.internal.gcamera

import android.view.Surface
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseUtilTest {
    @Test
    fun deviceOrientationTurnsIntoTheOppositeSurfaceRotation() {
        assertEquals(Surface.ROTATION_0, getRotation(10))
        assertEquals(Surface.ROTATION_270, getRotation(90))
        assertEquals(Surface.ROTATION_180, getRotation(180))
        assertEquals(Surface.ROTATION_90, getRotation(270))
        assertEquals(Surface.ROTATION_0, getRotation(350))
    }
}
