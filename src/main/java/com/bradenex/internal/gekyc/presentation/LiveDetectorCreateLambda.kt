/*
 * Creates a LiveDetector from the fragment's context only when identity.checkLive is set;
 * otherwise returns null.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.detection.liveness.LiveDetector

internal fun liveDetector(fragment: CaptureStaffFragment): LiveDetector? =
    if (fragment.identity.checkLive) {
        LiveDetector(fragment.requireContext())
    } else {
        null
    }
