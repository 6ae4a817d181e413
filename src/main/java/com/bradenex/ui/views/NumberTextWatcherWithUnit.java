/*
 * Reformats the number in an EditText as the user types, using German-locale grouping with dots
 * and a decimal comma, and adds a " đ" suffix to nonzero values. onTextChanged sets a flag when
 * the text holds the decimal separator. afterTextChanged runs after it for the same edit: it
 * parses the text, rewrites it with the matching format and restores the cursor. Every callback is
 * also forwarded to the listener given at construction.
 */
package com.bradenex.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bradenex.ui.Utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberTextWatcherWithUnit implements TextWatcher {
    private EditText et;
    /**
     * Keeps at most two fraction digits and always shows the comma, so a value typed so far as
     * "12," is redisplayed as "12," rather than "12".
     */
    private DecimalFormat df;
    /**
     * Whole-number format, used when the text holds no decimal separator.
     */
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;

    public interface NumberTextWatcherListener {
        void numberAfterTextChanged(Editable s);

        void numberBeforeTextChanged(CharSequence s, int start, int count, int after);

        void numberOnTextChanged(CharSequence s, int start, int before, int count);
    }

    private NumberTextWatcherListener numberTextWatcherListener;

    public NumberTextWatcherWithUnit(EditText editText, NumberTextWatcherListener numberTextWatcherListener) {
        df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        df.applyPattern("#,###.##");
        df.setDecimalSeparatorAlwaysShown(true);
        dfnd = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        dfnd.applyPattern("#,###");
        this.et = editText;
        this.numberTextWatcherListener = numberTextWatcherListener;
        hasFractionalPart = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached so the setText calls below don't re-enter this method; it is re-attached after
        // the try block, even when parsing throws.
        et.removeTextChangedListener(this);

        try {
            String valueEditText = et.getText().toString();

            valueEditText = valueEditText.replace("đ", "").trim();

            int inilen, endlen;
            inilen = valueEditText.length();

            // Grouping dots are removed before parsing, but inilen was measured before this, so it
            // counts the dots the old display had.
            valueEditText = valueEditText.replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            if (StringUtils.isEmpty(valueEditText)) {
                valueEditText = "0";
            }

            Number n = df.parse(valueEditText);
            int cp = et.getSelectionStart();
            if (hasFractionalPart) {
                int sepIndex = valueEditText.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                int fractionDigits = sepIndex < 0 ? 0 : valueEditText.length() - sepIndex - 1;
                // Minimum fraction digits follow what was typed, capped at two, so "1,50" keeps
                // showing "1,50" instead of "1,5".
                df.setMinimumFractionDigits(Math.min(fractionDigits, df.getMaximumFractionDigits()));
                if (valueEditText.equals("0"))
                    et.setText(df.format(n));
                else
                    et.setText(df.format(n) + " đ");
            } else {
                if (valueEditText.equals("0"))
                    et.setText(dfnd.format(n));
                else
                    et.setText(dfnd.format(n) + " đ");
            }

            endlen = et.getText().toString().replace("đ", "").trim().length();
            // Shifts the cursor by the change in numeric length: typing 4 after "123 đ" gives
            // "1234 đ" with cursor 4 and inilen 4, which is rewritten to "1.234" with endlen 5, so
            // the cursor goes to 5.
            int sel = (cp + (endlen - inilen));
            // A position of 0 or one past the digits puts the cursor at the end of the number,
            // just before the suffix.
            if (sel > 0 && sel <= et.getText().toString().replace("đ", "").trim().length()) {
                et.setSelection(sel);
            } else {
                et.setSelection(et.getText().toString().replace("đ", "").trim().length());
            }
        } catch (Exception nfe) {
            nfe.printStackTrace();
        }

        et.addTextChangedListener(this);

        // Called even when parsing failed, with the text as it was left.
        numberTextWatcherListener.numberAfterTextChanged(et.getText());

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        numberTextWatcherListener.numberBeforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged for the same edit, so the flag reflects the text after this
        // edit.
        if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
        numberTextWatcherListener.numberOnTextChanged(s, start, before, count);
    }
}
