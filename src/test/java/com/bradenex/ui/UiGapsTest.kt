/*
 * Robolectric checks of two UI pieces. RendererRecyclerViewAdapter must pick the renderer
 * registered for an item's class, bind through it, and refuse a second renderer for the same
 * class. TagView must place special tags first without a leading '#', prefix the others with '#',
 * and on a click keep only the clicked tag and mark it selected. Each test builds its own plain
 * Activity for view contexts.
 */
package com.bradenex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.adapter.RendererRecyclerViewAdapter
import com.adapter.ViewModel
import com.adapter.ViewRenderer
import com.bradenex.ui.views.tags.Tag
import com.bradenex.ui.views.tags.TagView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiGapsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The minimal item type registered with the adapter under its class.
     */
    class Row(val text: String) : ViewModel

    /**
     * Builds a bare TextView holder and writes the row's text into it, so the bound text shows
     * which item was used.
     */
    class RowRenderer : ViewRenderer<Row, RecyclerView.ViewHolder>(Row::class.java) {
        override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun bindView(model: Row, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = model.text
        }
    }

    @Test
    fun rendererAdapterBindsItemsWithTheRendererOfTheirClassAndRejectsASecondOne() {
        val adapter = RendererRecyclerViewAdapter()
        adapter.registerRenderer(RowRenderer())
        adapter.setItems(listOf(Row("a"), Row("b")))
        val parent = RecyclerView(activity)
        // Asks for the view type of position 1, the Row "b", so creating and binding go through
        // RowRenderer.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)
        assertEquals("b", (holder.itemView as TextView).text.toString())
        // runCatching turns the exception from a second renderer for Row into a failure result.
        assertTrue(runCatching { adapter.registerRenderer(RowRenderer()) }.isFailure)
    }

    @Test
    fun tagViewPutsSpecialTagsFirstWithoutHashAndClickFlipsSelection() {
        val tagView = TagView(activity)
        val normal = Tag("sale")
        // isSpecial = 1 marks this tag special; it is added second but expected in first place.
        val special = Tag("vip").apply { isSpecial = 1 }
        tagView.addTag(normal)
        tagView.addTag(special)
        val first = tagView.getChildAt(0).findViewById<TextView>(R.id.content_tv)!!
        val second = tagView.getChildAt(1).findViewById<TextView>(R.id.content_tv)!!
        assertEquals("vip", first.text.toString())
        assertEquals("#sale", second.text.toString())

        // Child 1 is the normal "#sale" tag, since the special tag moved to index 0.
        tagView.getChildAt(1).performClick()
        // After the click only one tag view is left, the clicked one, which is now selected.
        assertEquals(1, tagView.childCount)
        assertTrue(normal.isSelected)
        assertFalse(special.isSelected)
    }
}
