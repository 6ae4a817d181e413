/*
 * Checks that FastAdapter, built from a map of view-type factories, a view-type function and an
 * equality check, takes a submitted list and binds each position through its factory's holder.
 * TextVH writes the bound string into its TextView, so the holder's text shows which item reached
 * it.
 */
package com.bradenex.base.adapter

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bradenex.base.adapter.ext.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastAdapterTest {

    private class TextVH(view: View) : ViewHolder<String>(view = view) {
        override fun bindData(data: String, position: Int) {
            (view as TextView).text = data
        }
    }

    @Test
    fun submittedItemsAreDiffedAndBoundByViewType() {
        val adapter = FastAdapter<String>(
            onBindViews = hashMapOf(0 to { inflater, _, _ -> TextVH(TextView(inflater.context)) }),
            onItemViewType = { null },
            compareTheSame = { a, b -> a == b }
        )
        adapter.submitList(listOf("a", "b"))
        // Runs whatever the submission left queued on the main looper, so itemCount is read after
        // the list is in place.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, adapter.itemCount)

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // onItemViewType answers null for every item and the only factory is keyed 0; the holder
        // is built from whatever type position 1 reports.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        assertEquals("b", (holder.itemView as TextView).text.toString())
    }
}
