/*
 * Carries one nullable identity string as a navigation argument, writing it to and reading it back
 * from a Bundle or a SavedStateHandle under the key "identity". Both readers insist that the key
 * exists but accept a stored null, so a null identity survives a round trip while a missing key
 * throws IllegalArgumentException.
 */
package com.bradenex.internal.gekyc.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CaptureStaffFragmentArgs(
  val identity: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("identity", this.identity)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("identity", this.identity)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaptureStaffFragmentArgs {
      // Sets the loader this class was loaded with as the bundle's loader before any value is read
      // from it.
      bundle.classLoader = CaptureStaffFragmentArgs::class.java.classLoader
      val __identity : String?
      if (bundle.containsKey("identity")) {
        __identity = bundle.getString("identity")
      } else {
        throw IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue")
      }
      return CaptureStaffFragmentArgs(__identity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaptureStaffFragmentArgs {
      val __identity : String?
      if (savedStateHandle.contains("identity")) {
        // Only the key is checked, not the value, so a stored null passes and becomes a null
        // identity.
        __identity = savedStateHandle["identity"]
      } else {
        throw IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue")
      }
      return CaptureStaffFragmentArgs(__identity)
    }
  }
}
