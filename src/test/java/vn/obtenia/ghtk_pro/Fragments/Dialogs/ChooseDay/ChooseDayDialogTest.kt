/*
 * Checks that the day-range dialog never hands back an end day earlier than its start. The test
 * shows the dialog, picks a start and an end on its two calendars, reopens the start, and picks a
 * start later than the end. It then confirms and inspects the pair passed to ChooseDayListener.
 * The day helper finds cells by their text on each calendar's current page, so every pick falls in
 * the month shown when the dialog opens.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.ChooseDay

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import vn.obtenia.ghtk_pro.R

@RunWith(RobolectricTestRunner::class)
class ChooseDayDialogTest {

    @Test
    fun aLaterStartPickedAfterTheEndNeverHandsOverAnEndBeforeTheStart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ChooseDayDialog.instance()
        val returned = mutableListOf<Pair<String, String>>()
        // Records every onReturn call, so the test can check that confirming reports exactly once.
        dialog.chooseDayListener = object : ChooseDayDialog.ChooseDayListener {
            override fun onReturn(startDate: String, endDate: String) {
                returned += startDate to endDate
            }
        }
        dialog.show(activity.supportFragmentManager, "chooseday")
        // Runs the pending show transaction so requireView has a view to search.
        ShadowLooper.idleMainLooper()
        val root = dialog.requireView()
        val from = root.findViewById<ViewGroup>(R.id.calendarViewFrom)
        val to = root.findViewById<ViewGroup>(R.id.calendarViewTo)

        // start on the 5th, end on the 10th, then move the start to the 20th of the same month
        day(from, "5").performClick()
        day(to, "10").performClick()
        // Tapping startLayout before the third pick brings the start back into play; the new day
        // is then taken from calendarViewFrom.
        root.findViewById<ViewGroup>(R.id.startLayout).performClick()
        day(from, "20").performClick()
        root.findViewById<ViewGroup>(R.id.positiveLayout).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, returned.size)
        val (start, end) = returned.single()
        // end < start compares the two Strings lexically, so it only orders dates written in a
        // fixed-width, most-significant-first form. An empty end passes, so clearing the end
        // satisfies the check as well as swapping does.
        assertFalse("$start ~ $end", end.isNotEmpty() && end < start)
    }

    /** The day cell of the calendar's current page that shows [text]. */
    private fun day(calendar: ViewGroup, text: String): TextView {
        // Child index 2 of the calendar is treated as a grid of week rows whose children are
        // TextView cells; another calendar layout makes these casts throw. The first cell whose
        // text matches wins.
        val grid = calendar.getChildAt(2) as ViewGroup
        for (r in 0 until grid.childCount) {
            val row = grid.getChildAt(r) as ViewGroup
            for (c in 0 until row.childCount) {
                val cell = row.getChildAt(c) as TextView
                if (text.contentEquals(cell.text)) return cell
            }
        }
        // error throws IllegalStateException, which fails the test.
        error("no day $text on the page")
    }
}
