/*
 * Reformats a number typed into the EditText with German separators, where '.' groups thousands
 * and ',' marks decimals. onTextChanged records whether a ',' is present. afterTextChanged reads
 * that flag, strips the dots, parses the value and writes it back with the whole-number or
 * two-decimal format, then shifts the cursor by the change in length. All three callbacks are
 * forwarded to the NumberTextWatcherListener without a null check.
 */
package com.bradenex.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberTextWatcher implements TextWatcher {

    /**
     * Parses all input and formats values that have a fraction; the decimal separator is always
     * shown, so a trailing ',' survives while the user types.
     */
    private DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
    /**
     * Whole-number format, so "12345" becomes "12.345".
     */
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;

    private EditText et;
    private NumberTextWatcherListener numberTextWatcherListener;


    public NumberTextWatcher(EditText et, NumberTextWatcherListener numberTextWatcherListener) {
        df.applyPattern("#,###.##");
        df.setDecimalSeparatorAlwaysShown(true);

        dfnd = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        dfnd.applyPattern("#,###");

        this.et = et;
        this.numberTextWatcherListener = numberTextWatcherListener;
        hasFractionalPart = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached while setText runs so the change does not re-enter this method;
        // it is re-added after the try, so a failed parse, such as on emptied text, still leaves
        // it attached.
        et.removeTextChangedListener(this);

        try {
            int inilen, endlen;
            inilen = et.getText().length();

            String v = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            Number n = df.parse(v);
            int cp = et.getSelectionStart();
            if (hasFractionalPart) {
                // fd counts the digits after the ',': "1234,5" gives 6 - 4 - 1 = 1 and is
                // formatted as "1.234,5"; the pattern rounds longer fractions to two digits.
                int fd = v.length() - v.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator()) - 1;
                df.setMinimumFractionDigits(Math.min(fd, 2));
                et.setText(df.format(n));
            } else {
                et.setText(dfnd.format(n));
            }
            endlen = et.getText().length();
            // The cursor shifts by the length change: "12345" with the cursor at 5 becomes
            // "12.345", so the cursor moves to 6.
            int sel = (cp + (endlen - inilen));
            if (sel > 0 && sel <= et.getText().length()) {
                et.setSelection(sel);
            } else {
                // place cursor before the last character
                et.setSelection(et.getText().length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        et.addTextChangedListener(this);
        numberTextWatcherListener.numberAfterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        numberTextWatcherListener.numberBeforeTextChanged(s, i, i1, i2);
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Checks the whole text, not only the changed part, and runs before afterTextChanged,
        // which reads the flag.
        if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
        numberTextWatcherListener.numberOnTextChanged(s, i, i1, i2);
    }

    public interface NumberTextWatcherListener {
        void numberOnTextChanged(CharSequence s, int i, int i1, int i2);

        void numberBeforeTextChanged(CharSequence s, int i, int i1, int i2);

        void numberAfterTextChanged(Editable s);
    }
}
