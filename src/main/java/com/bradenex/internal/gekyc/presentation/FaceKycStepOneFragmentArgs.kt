/*
 * Carries the single nullable identity argument through navigation. toBundle and
 * toSavedStateHandle write it under the key identity, and the two companion factories read it back
 * from that same key.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaceKycStepOneFragmentArgs(
    val identity: String?,
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("identity", identity)
    }


    fun toSavedStateHandle() = SavedStateHandle().also {
        it["identity"] = identity
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaceKycStepOneFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = FaceKycStepOneFragmentArgs::class.java.classLoader
            val __identity: String?
            if (bundle.containsKey("identity")) {
                __identity = bundle.getString("identity")
            } else {
                throw IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue")
            }
            return FaceKycStepOneFragmentArgs(
                identity = __identity
            )
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaceKycStepOneFragmentArgs {
            val __identity: String?
            if (savedStateHandle.contains("identity")) {
                __identity = savedStateHandle["identity"]
            } else {
                throw IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue")
            }
            return FaceKycStepOneFragmentArgs(
                identity = __identity
            )
        }
    }
}
