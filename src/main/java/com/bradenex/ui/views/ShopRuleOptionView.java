package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * One choice of a shop rule: a radio mark with the option's text (android:text), and a text field
 * that the shop fills in for its own rule (shown once setEditTextEnable(true)). A touch on the row
 * tells the listener with the option's text; the screen then moves the selection.
 */
public class ShopRuleOptionView extends LinearLayout {
    private final RadioButton mark;
    private final TextView text;
    private final EditText edit;
    private IFTouchViewItem<String> listener;

    public ShopRuleOptionView(Context context) {
        this(context, null);
    }

    public ShopRuleOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mark = new RadioButton(context);
        mark.setClickable(false);
        text = new TextView(context);
        edit = new EditText(context);
        edit.setVisibility(GONE);
        edit.setEnabled(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            text.setText(a.getText(0));
            a.recycle();
        }
        addView(mark);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setOnClickListener(v -> {
            if (listener != null) listener.doTouch(getTextContent());
        });
    }

    public void setViewTouchedListener(IFTouchViewItem<String> listener) {
        this.listener = listener;
    }

    public void setSelection(boolean selection) {
        mark.setChecked(selection);
    }

    public boolean isSelection() {
        return mark.isChecked();
    }

    public String getTextContent() {
        return text.getText().toString();
    }

    public String getEditTextContent() {
        return edit.getText().toString();
    }

    public void setEditTextContent(String content) {
        edit.setText(content);
    }

    /** Shows the text field in place of the option's text. */
    public void setEditTextEnable(boolean enable) {
        edit.setEnabled(enable);
        edit.setVisibility(enable ? VISIBLE : GONE);
        text.setVisibility(enable ? GONE : VISIBLE);
    }

    public void setEditTextFocus() {
        edit.requestFocus();
    }

    public void setEdtContentUnFocus() {
        edit.clearFocus();
    }
}
