/*
 * Robolectric tests of three widgets in a plain Activity: GhtkTextView reading its font attribute,
 * EasyDialog showing and dismissing, and SmartRefreshLayout calling its refresh listener.
 */
package com.bradenex.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.bradenex.smartrefresh.layout.SmartRefreshLayout
import com.bradenex.smartrefresh.layout.api.RefreshLayout
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiWidgetsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun ghtkTextViewAppliesTheFontAttribute() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.font_text_view, GhtkTextView.BOLD.toString()).build()
        val view = GhtkTextView(activity, attrs)
        assertEquals(FontUtils.getTypeface(activity, GhtkTextView.BOLD), view.typeface)
        // This check fails if BOLD and Regular resolve to the same typeface, so the first
        // assertion cannot pass by default.
        assertNotEquals(FontUtils.getTypeface(activity, GhtkTextView.Regular), view.typeface)
    }

    @Test
    fun easyDialogShowsAndDismisses() {
        val dialog = EasyDialog(activity).setLayout(TextView(activity))
        dialog.show()
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        // Dismissal is checked only after idling the main looper, so that queued dismiss work has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun smartRefreshLayoutCallsOurRefreshListener() {
        val layout = SmartRefreshLayout(activity)
        layout.addView(TextView(activity))
        activity.setContentView(layout)
        var refreshed: RefreshLayout? = null
        layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshed = refreshLayout
            }
        })
        // Even with a delay of 0, the refresh is checked only after advancing the looper clock two
        // seconds, so that queued work can reach the listener.
        layout.autoRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The listener is expected to receive the layout itself as its RefreshLayout.
        assertEquals(layout, refreshed)
    }
}
