/*
 * Launches the host activity through GloginHost, finds the single GLoginFragment it shows, and
 * checks its version and register texts. It then clicks log-in and expects LoginFragment both in
 * the container and as the first back stack entry, named by its class. host is a field so that
 * tearDown can take the activity through pause, stop and destroy even when an assertion fails.
 */
package com.bradenex.glogin.ui.glogin

import android.os.Looper
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.R
import com.bradenex.glogin.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.obtenia.ghtk_pro.activities.EcomActivity

/** The landing screen of the log-in: it names the app and its version and opens the log-in form. */
@RunWith(RobolectricTestRunner::class)
class GLoginFragmentTest {
    private var host: ActivityController<EcomActivity>? = null

    @After
    fun tearDown() {
        // If launch never ran, host is null and the safe calls skip the teardown.
        host?.pause()?.stop()?.destroy()
    }

    @Test
    fun landingNamesTheShopAppAndOpensTheLoginForm() {
        host = GloginHost.launch()
        val activity = host!!.get()
        // the log-in activity shows the landing screen when no account is stored
        val landing = activity.supportFragmentManager.fragments.filterIsInstance<GLoginFragment>().single()

        assertTrue(landing.dataBinding.tvVersionApp.text.startsWith("App Shop version"))
        assertEquals("Đăng ký shop mới", landing.dataBinding.tvRegister.text.toString())

        landing.dataBinding.tvLogin.performClick()
        // Idling the main looper runs the posted fragment transaction, so the new fragment is in
        // place before the lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val top = activity.supportFragmentManager.findFragmentById(R.id.container_frame_activity)
        assertTrue(top is LoginFragment)
        // The entry at index 0 is the log-in form, so the landing screen itself was never put on
        // the back stack.
        assertEquals(LoginFragment::class.java.name, activity.supportFragmentManager.getBackStackEntryAt(0).name)
    }
}
