/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException instead
 * of returning null when no arguments were set.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
