/*
 * Reformats the number in an EditText as the user types, using German-locale dot grouping and a
 * decimal comma plus a " đ" suffix, and empties the field when the value is blank or a lone "0".
 * onTextChanged sets a flag when the decimal separator is present. afterTextChanged runs after it:
 * it parses the text, rewrites it with the two-decimal or the whole-number format and repositions
 * the cursor. All three callbacks are forwarded to the listener given at construction.
 */
package com.bradenex.ui.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bradenex.ui.Utils.StringUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberTextWatcherWithUnitV2 implements TextWatcher {
    private EditText et;
    private DecimalFormat df;
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;

    public interface NumberTextWatcherListener {
        void numberAfterTextChanged(Editable s);

        void numberBeforeTextChanged(CharSequence s, int start, int count, int after);

        void numberOnTextChanged(CharSequence s, int start, int before, int count);
    }

    private NumberTextWatcherWithUnitV2.NumberTextWatcherListener numberTextWatcherListener;

    public NumberTextWatcherWithUnitV2(EditText editText, NumberTextWatcherWithUnitV2.NumberTextWatcherListener numberTextWatcherListener) {
        df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        // At most two fraction digits; because the separator is always shown, "7," typed so far is
        // kept as "7,".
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
        // Removed first so the setText calls don't trigger this watcher again; it is re-added
        // after the try block in every case.
        et.removeTextChangedListener(this);

        try {
            String valueEditText = et.getText().toString();

            valueEditText = valueEditText.replace("đ", "").trim();

            int inilen, endlen;
            inilen = valueEditText.length();

            valueEditText = valueEditText.replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            // Blank text and "0" skip parsing and the field is emptied, so deleting the last digit
            // or typing only 0 leaves no text and no suffix.
            if (!StringUtils.isEmpty(valueEditText) && !valueEditText.equals("0")) {
                Number n = df.parse(valueEditText);
                int cp = et.getSelectionStart();
                if (hasFractionalPart) {
                    int sepIdx = valueEditText.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator());
                    int typedFd = sepIdx < 0 ? 0 : valueEditText.length() - sepIdx - 1;
                    // Minimum fraction digits follow what was typed, up to two: "3,4" gives 1 and
                    // is shown as "3,4".
                    df.setMinimumFractionDigits(Math.min(typedFd, df.getMaximumFractionDigits()));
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
                // The cursor moves by the change in numeric length; for example "1234" with the
                // cursor at 4 becomes "1.234", so the cursor goes to 5.
                int sel = (cp + (endlen - inilen));
                if (sel > 0 && sel <= et.getText().toString().replace("đ", "").trim().length()) {
                    et.setSelection(sel);
                } else {
                    // Out-of-range positions put the cursor at the end of the digits, before the
                    // suffix.
                    et.setSelection(et.getText().toString().replace("đ", "").trim().length());
                }
            } else {
                et.setText("");
            }

        } catch (Exception nfe) {
            nfe.printStackTrace();
        }

        et.addTextChangedListener(this);

        // Receives the rewritten text, which is an empty Editable after clearing.
        numberTextWatcherListener.numberAfterTextChanged(et.getText());

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        numberTextWatcherListener.numberBeforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Set for each edit before afterTextChanged reads it.
        if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
        numberTextWatcherListener.numberOnTextChanged(s, start, before, count);
    }
}
