/*
 * Shortens axis values to a plain integer, thousands ("K") or millions ("M"). It divides integers
 * and so truncates rather than rounds, and both overloads do the same thing.
 */
package vn.obtenia.ghtk_pro.Utils.MpChart.Formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class CostYValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        if (value < 1000000)
        {
            if (value < 1000)
            {
                return String.valueOf((int) value);
            }
            // Between 1000 and 999999 the value is truncated to whole thousands, so 1500 gives
            // "1K" and 999999 gives "999K".
            return (int) value / 1000 +"K";
        }
        // One million and above is truncated to whole millions, so 2750000 gives "2M".
        return (int) value / 1000000 +"M";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (value < 1000000)
        {
            if (value < 1000)
            {
                return String.valueOf((int) value);
            }
            return (int) value / 1000 +"K";
        }
        return (int) value / 1000000 +"M";
    }

}
