/*
 * Turns a chart position into a label by rounding it to the nearest index into the list given at
 * construction. Once the rounded index passes the last label it gives an empty string, so 1.6 with
 * two labels yields "".
 */
package vn.obtenia.ghtk_pro.Utils.MpChart.Formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

public class OperationValueFormatter extends ValueFormatter {

    private ArrayList<String> label;

    public OperationValueFormatter(ArrayList<String> label) {
        this.label = label;
    }

    @Override
    public String getFormattedValue(float value) {
        if (Math.round(value) <= label.size() - 1)
        {
            return label.get(Math.round(value));
        }
        return "";
    }
}
