/*
 * Formats every value as its integer part, truncated toward zero in either branch, so 3.9 gives
 * "3" and -0.7 gives "0".
 */
package vn.obtenia.ghtk_pro.Utils.MpChart.Formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class OperateYValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        if (value < 1)
        {
            return String.valueOf((int) value);
        }
        return String.valueOf((int) value);
    }

}
