/*
 * Creates a BlurDetector when identity.checkBlur is set; otherwise returns null.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.detection.blur.BlurDetector

internal fun blurDetector(fragment: CaptureStaffFragment): BlurDetector? =
    if (fragment.identity.checkBlur) BlurDetector() else null
