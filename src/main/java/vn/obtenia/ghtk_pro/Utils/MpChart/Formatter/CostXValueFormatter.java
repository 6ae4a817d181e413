/*
 * Maps a chart x position, rounded to the nearest whole number, to an entry of the caller's label
 * list, and gives an empty string when the position lies past the last label. Both overloads do
 * the same lookup.
 */
package vn.obtenia.ghtk_pro.Utils.MpChart.Formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class CostXValueFormatter extends ValueFormatter {
    private ArrayList<String> label;

    public CostXValueFormatter(ArrayList<String> label) {
        this.label = label;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounding comes before the bounds check. With three labels, 1.4 reads label 1, while 2.6
        // rounds to 3, fails 3 <= 2 and yields "".
        if (Math.round(value) <= label.size() - 1)
        {
            return label.get(Math.round(value));
        }
        return "";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (Math.round(value) <= label.size() - 1)
        {
            return label.get(Math.round(value));
        }
        return "";
    }
}
