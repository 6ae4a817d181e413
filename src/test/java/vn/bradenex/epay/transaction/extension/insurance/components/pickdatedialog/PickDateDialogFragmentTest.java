/*
 * Shows the date-range dialog in a Robolectric activity, moves its calendar on with the header's
 * next arrow and clicks the cell reading 15. The start label must then show that day with next
 * month's two-digit month and its year, and the calendar must hide. The confirm button must hand
 * 15, that month (1 to 12) and that year to the listener and dismiss the dialog.
 */
package vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import vn.bradenex.epay.R;

@RunWith(RobolectricTestRunner.class)
public class PickDateDialogFragmentTest {

    @Test
    public void aDayPickedOnNextMonthsPageIsShownAndHandedOverOnConfirm() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PickDateDialogFragment dialog = new PickDateDialogFragment();
        int[] picked = new int[3];
        // The array collects the listener's three values so they can be compared after confirming.
        dialog.setPickDateListener((date, month, year) -> {
            picked[0] = date;
            picked[1] = month;
            picked[2] = year;
        });
        dialog.show(activity.getSupportFragmentManager(), "pick");
        ShadowLooper.idleMainLooper();

        ViewGroup calendar = dialog.getView().findViewById(R.id.calendarViewFrom);
        // Header arrows: previous, title, next. Every day of next month lies after tomorrow.
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        // Child 2 of the calendar is the day grid, whose rows hold only TextView cells.
        ViewGroup grid = (ViewGroup) calendar.getChildAt(2);
        TextView day15 = null;
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if ("15".contentEquals(cell.getText())) day15 = cell;
            }
        }
        // If no cell reads 15, day15 stays null and this click fails.
        day15.performClick();

        // Next month is worked out from today with the day set to 1 first, so adding a month
        // cannot roll over; from a 31st, it would otherwise skip into the month after next.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, hence the +1, so January is 0 and shown as 01.
        int month = next.get(Calendar.MONTH) + 1;
        int year = next.get(Calendar.YEAR);
        TextView start = dialog.getView().findViewById(R.id.startTv);
        assertEquals("Từ : 15/" + (month < 10 ? "0" + month : month) + "/" + year, start.getText().toString());
        assertEquals(View.GONE, calendar.getVisibility());

        // The second bound row of the layout is the confirm button.
        ((ViewGroup) dialog.getView()).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new int[]{15, month, year}, picked);
        assertFalse(dialog.isAdded());
    }
}
