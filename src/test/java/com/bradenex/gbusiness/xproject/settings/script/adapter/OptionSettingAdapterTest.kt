/*
 * Tests how OptionSettingAdapter reuses rows. One view holder is bound first to a reply option and
 * then to a message option of the same ScriptAutoModel. The main looper is then idled for 300 ms
 * so any work the binds posted with a delay can run. Afterwards each option's message must be
 * unchanged.
 */
package com.bradenex.gbusiness.xproject.settings.script.adapter

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.xproject.settings.data.model.OptionModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The actions of one auto script, each row with its own message. */
@RunWith(RobolectricTestRunner::class)
class OptionSettingAdapterTest {

    @Test
    fun aRowShownAgainForTheNextActionLeavesTheFirstMessage() {
        val script = ScriptAutoModel(
            listOption = arrayListOf(
                OptionModel(isReply = true, message = "Cảm ơn bạn"),
                OptionModel(isMessage = true, message = "Shop đã nhận đơn")
            )
        )
        val adapter = OptionSettingAdapter(script)
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // View type 0 is used for the one holder that both positions share.
        val holder = adapter.onCreateViewHolder(list, 0)

        // the list reuses the first action's row for the second
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // 300 ms of looper time is enough for work the binds posted with a delay of up to that
        // long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The first option keeps its message after its row has been rebound to the second option,
        // and the second keeps its own.
        assertEquals("Cảm ơn bạn", script.listOption[0].message)
        assertEquals("Shop đã nhận đơn", script.listOption[1].message)
    }
}
