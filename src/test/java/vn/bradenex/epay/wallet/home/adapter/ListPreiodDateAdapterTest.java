/*
 * Builds the adapter over two periods and calls getView directly with a plain FrameLayout parent
 * and no ListView. It checks the text a row shows, the listener call that a tap on the row's
 * llTypeDate view makes, and how a convertView that is passed in gets reused.
 */
package vn.bradenex.epay.wallet.home.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.bradenex.epay.R;
import vn.bradenex.epay.wallet.home.model.DataTime;

/** The wallet history's period list: each row shows its period and range, a tap reports that period. */
@RunWith(RobolectricTestRunner.class)
public class ListPreiodDateAdapterTest {

    @Test
    public void aRowShowsItsPeriodAndATapReportsItsRange() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<DataTime> periods = new ArrayList<>(Arrays.asList(
                new DataTime("Tháng này", "01/12/2026", "15/12/2026"),
                new DataTime("Tháng trước", "01/11/2026", "30/11/2026")));
        ListPreiodDateAdapter adapter = new ListPreiodDateAdapter(context, periods);
        // Filled by the listener so that the tap's three arguments can be compared in one
        // assertion.
        String[] picked = new String[3];
        adapter.setListener((period, from, to) -> {
            picked[0] = period;
            picked[1] = from;
            picked[2] = to;
        });
        FrameLayout parent = new FrameLayout(context);

        View row = adapter.getView(1, null, parent);
        assertEquals("Tháng trước", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        // The range text joins the from and to dates with " đến ".
        assertEquals("01/11/2026 đến 30/11/2026", ((TextView) row.findViewById(R.id.tvDateFromTo)).getText().toString());
        row.findViewById(R.id.llTypeDate).performClick();
        assertArrayEquals(new String[]{"Tháng trước", "01/11/2026", "30/11/2026"}, picked);

        // A recycled row is filled again with the other period.
        assertSame(row, adapter.getView(0, row, parent));
        // Position 0 is "Tháng này", so the reused row now shows that period's dates.
        assertEquals("01/12/2026 đến 15/12/2026", ((TextView) row.findViewById(R.id.tvDateFromTo)).getText().toString());
    }
}
