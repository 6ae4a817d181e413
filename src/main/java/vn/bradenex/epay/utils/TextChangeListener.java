/*
 * Adapts TextWatcher so subclasses implement only onTextChange, which gets the trimmed text on
 * each edit; the Editable callback forwards the untrimmed text to an overridable String overload.
 */
package vn.bradenex.epay.utils;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeListener implements TextWatcher
{
    public abstract void onTextChange(String text);

    public void afterTextChanged(String text)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // Whitespace-only input arrives as an empty string.
        onTextChange(text.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        afterTextChanged(s.toString());
    }
}
