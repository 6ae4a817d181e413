/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the orderprocess charts give it (only the
 * members they call) and draws no chart.
 */
package com.github.mikephil.charting.formatter;

/** Labels an axis by index: value i shows values[i], anything else shows nothing. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values == null ? new String[0] : values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || index != (int) value) {
            return "";
        }
        return mValues[index];
    }
}
