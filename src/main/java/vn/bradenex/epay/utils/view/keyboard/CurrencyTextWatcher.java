/*
 * Formats an EditText's content as a German-style amount with a trailing " đ" suffix as the user
 * types. onTextChanged records whether the text holds the decimal separator. afterTextChanged,
 * which Android calls after it for the same edit, uses that flag to pick a pattern, rewrites the
 * text and restores the cursor. Each callback is then passed on to a NumberTextWatcherListener.
 */
package vn.bradenex.epay.utils.view.keyboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyTextWatcher implements TextWatcher {

    /**
     * Pattern allowing up to two fraction digits, used only when a decimal separator was typed;
     * its minimum fraction digits are reset on every formatting pass, so the value lasts only
     * until the next edit.
     */
    private DecimalFormat df;
    /**
     * Whole-number pattern with grouping only, used when no decimal separator is present.
     */
    private DecimalFormat dfnd;
    private boolean hasFractionalPart;
    private EditText et;
    private NumberTextWatcherListener numberTextWatcherListener;

    public CurrencyTextWatcher(EditText et, NumberTextWatcherListener numberTextWatcherListener) {
        df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        df.applyPattern("#,###.##");
        df.setDecimalSeparatorAlwaysShown(true);
        dfnd = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        dfnd.applyPattern("#,###");
        this.et = et;
        this.numberTextWatcherListener = numberTextWatcherListener;
        hasFractionalPart = false;
    }

    private boolean isEmpty(String s) {
        return (s == null) || s.trim().isEmpty();

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached during the rewrite because setText below would otherwise call this watcher
        // again; it is re-added afterwards even when formatting fails.
        et.removeTextChangedListener(this);
        try {
            int inilen, endlen;

            String currencyValueString = et.getText().toString().replace("đ", "").trim();
            inilen = currencyValueString.length();
            // In the German locale the grouping separator is '.', so "1.234" becomes "1234" before
            // parsing, while the decimal ',' stays.
            currencyValueString = currencyValueString.replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");
            if (isEmpty(currencyValueString)) {
                currencyValueString = "0";
            }
            Number n = df.parse(currencyValueString);
            int selectionStartPos = et.getSelectionStart();
            // For "12," nothing follows the comma, so zero fraction digits are kept and the
            // always-shown separator leaves "12," in place.
            if (hasFractionalPart) {
                // Keeps every fraction digit typed so far, zeros included, up to the pattern's maximum.
                int typedFractionDigits = currencyValueString.length() - currencyValueString.indexOf(df.getDecimalFormatSymbols().getDecimalSeparator()) - 1;
                df.setMinimumFractionDigits(Math.min(typedFractionDigits, df.getMaximumFractionDigits()));
                // A zero amount is shown as the bare number without the suffix.
                if (currencyValueString.equals("0")) {
                    et.setText(df.format(n));
                } else {
                    et.setText(df.format(n) + " đ");
                }
            } else {
                if (currencyValueString.equals("0")) {
                    et.setText(dfnd.format(n));
                } else {
                    et.setText(dfnd.format(n) + " đ");
                }
            }
            endlen = et.getText().toString().replace("đ", "").trim().length();
            // Shifts the cursor by the change in length, measured without the suffix; typing 9
            // after "999" gives inilen 4 and a selection at 4, the result "9.999" has endlen 5, so
            // the cursor lands at 5, still before " đ".
            int cursorPosition = selectionStartPos + (endlen - inilen);
            if (cursorPosition > 0 && cursorPosition <= endlen) {
                et.setSelection(cursorPosition);
            } else {
                et.setSelection(endlen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        et.addTextChangedListener(this);
        numberTextWatcherListener.numberAfterTextChanged(et.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        numberTextWatcherListener.numberBeforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged for the same edit, so the flag set here decides which
        // pattern formats that edit.
        if (s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
        numberTextWatcherListener.numberOnTextChanged(s, start, before, count);
    }

    /**
     * Every method has an empty default, so callers override only the callbacks they need.
     */
    public interface NumberTextWatcherListener {
        default void numberAfterTextChanged(Editable s) {
        }

        default void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        default void numberOnTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
