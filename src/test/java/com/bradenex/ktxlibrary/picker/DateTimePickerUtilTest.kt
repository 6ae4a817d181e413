/*
 * Checks that the date picker survives the activity being torn down while the picker is shown.
 * pickDate is launched in the activity's lifecycle scope with a handler that stores any exception,
 * and the looper is idled so the picker opens. The activity is then paused, stopped, saved and
 * destroyed, and no exception may have reached the handler.
 */
package com.bradenex.ktxlibrary.picker

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimePickerUtilTest {

    @Test
    fun rotatingTheScreenWhileTheDatePickerIsOpenDoesNotCrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, because Material pickers need a MaterialComponents theme
        // when they are created.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        var crash: Throwable? = null
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, e -> crash = e }) { activity.pickDate() }
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().stop().saveInstanceState(Bundle()).destroy()

        assertNull(crash)
    }
}
