/*
 * Builds the custom action views from Robolectric attribute sets. GActionItemView takes its label
 * and both state colours from attributes and recolours its text on setEnable, and
 * GActionItemChatsView hides its count badge when given zero.
 */
package com.bradenex.common.gui.views

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bradenex.common.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun actionItemTakesTheColourOfItsState() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.text_content, "Gọi")
            .addAttribute(R.attr.color_enable, "#FF00FF00")
            .addAttribute(R.attr.color_disable, "#FF888888")
            .build()
        val view = GActionItemView(context, attrs)
        val text = view.findViewById<TextView>(R.id.tv_content)!!
        assertEquals("Gọi", text.text.toString())

        view.setEnable(false)
        // Disabled uses color_disable; enabling again switches back to color_enable.
        assertEquals(Color.parseColor("#FF888888"), text.currentTextColor)
        view.setEnable(true)
        assertEquals(Color.parseColor("#FF00FF00"), text.currentTextColor)
    }

    @Test
    fun chatsBadgeHidesWhenGivenNone() {
        val view = GActionItemChatsView(context, Robolectric.buildAttributeSet().build())
        val badge = view.findViewById<TextView>(R.id.tv_count_chats)!!
        // A non-zero count first, so GONE comes from the zero and not from the starting state.
        view.setCountChats(3)
        view.setCountChats(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
