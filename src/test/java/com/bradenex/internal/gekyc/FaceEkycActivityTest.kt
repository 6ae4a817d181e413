/*
 * Tests the face eKYC activity under Robolectric through its navigation host. openFlow passes an
 * Identity to the activity as JSON in the key-result-identity extra, runs the activity to resumed
 * and idles the main looper so navigation settles. It checks that the start destination is the
 * face step and returns the activity with that step's fragment. The tests then read the step's
 * instruction text, tap its toolbar button, or post a fragment result and pop back, and check the
 * result the activity sets and that it finishes.
 */
package com.bradenex.internal.gekyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ImageButton
import androidx.navigation.fragment.NavHostFragment
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.presentation.FaceEkycActivity
import com.bradenex.internal.gekyc.presentation.FaceKycStepOneFragment
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceEkycActivityTest {

    private fun openFlow(identity: Identity): Pair<FaceEkycActivity, FaceKycStepOneFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceEkycActivity::class.java)
            .putExtra("key-result-identity", Json.encodeToString(Identity.serializer(), identity))
        val activity = Robolectric.buildActivity(FaceEkycActivity::class.java, intent).setup().get()
        // Navigation commits its fragments through posted work, so without this idle the primary
        // navigation fragment may not exist yet.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main_ekyc) as NavHostFragment
        assertEquals(R.id.faceKycStepOneFragment, host.navController.currentDestination?.id)
        // The primary navigation fragment is the one shown for the current destination, here the
        // face step.
        return activity to host.childFragmentManager.primaryNavigationFragment as FaceKycStepOneFragment
    }

    @Test
    fun theFlowOpensOnTheFaceStepAndAsksForTheCallersDirection() {
        val (activity, step) = openFlow(Identity(numOfDirection = 1))

        // one direction asked for: the straight look only (more would add random turns)
        assertEquals(
            activity.getString(R.string.gekyc_title_ask_for_look_straight_camera),
            step.binding.textviewAction.text.toString()
        )
    }

    @Test
    fun leavingTheFaceStepCancelsTheFlow() {
        val (activity, step) = openFlow(Identity(numOfDirection = 1))

        val toolbar = step.binding.toolbarHeader
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The cancel extra carries its own key as its value.
        assertEquals("key-cancel", shadowOf(activity).resultIntent.getStringExtra("key-cancel"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCapturedIdentityGoesBackToTheCallerAsTheResult() {
        val (activity, step) = openFlow(Identity(numOfDirection = 1))
        val captured = """{"numOfDirection":1,"faceIdentities":[{"photoUri":"file:///straight.jpeg"}]}"""

        // The result is set on the step's parent fragment manager under the request key the start
        // screen listens for.
        step.parentFragmentManager.setFragmentResult(
            "result-listener-request-key", Bundle().apply { putString("key-result-identity", captured) }
        )
        // as the step does when it is done: the result waits for the start screen, which gets it once back on top
        NavHostFragment.findNavController(step).popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The captured JSON comes back unchanged as the activity's result extra.
        assertEquals(captured, shadowOf(activity).resultIntent.getStringExtra("key-result-identity"))
        assertTrue(activity.isFinishing)
    }
}
