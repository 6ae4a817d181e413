package com.bradenex.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bradenex.ui.databinding.CustomCheckboxBinding;

/**
 * A checkbox drawn with two icons and a text beside them (the custom_checkbox layout). With clicks
 * inside disabled, a tap only tells the listener and the listener decides whether to toggle the
 * state.
 */
public class CustomCheckbox extends LinearLayout {

    public interface CustomCheckboxListener {
        void onEvent(boolean checked);
    }

    private final CustomCheckboxBinding binding;
    private int iconUnchecked;
    private int iconChecked;
    private boolean checked = false;
    private boolean enableClickedInside = true;
    private CustomCheckboxListener listener;

    public CustomCheckbox(Context context) {
        this(context, null);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomCheckboxBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> {
            if (enableClickedInside) {
                toggleStateCheckbox();
            }
            if (listener != null) {
                listener.onEvent(checked);
            }
        });
    }

    public void setIconCheckBox(int iconUnchecked, int iconChecked) {
        this.iconUnchecked = iconUnchecked;
        this.iconChecked = iconChecked;
        updateIcon();
    }

    public void setText(CharSequence text) {
        binding.customCheckboxText.setText(text);
    }

    /** The text's colour as a colour string ("#FFFFFF"). */
    public void setTextColor(String color) {
        binding.customCheckboxText.setTextColor(Color.parseColor(color));
    }

    /** Padding around the icon, in dp. */
    public void setIconPadding(int left, int top, int right, int bottom) {
        float density = getResources().getDisplayMetrics().density;
        binding.customCheckboxIcon.setPadding((int) (left * density), (int) (top * density),
                (int) (right * density), (int) (bottom * density));
    }

    /** The background as a drawable resource. */
    public void setBackgroundDrawable(int drawableRes) {
        setBackgroundResource(drawableRes);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateIcon();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setEnableClickedInside(boolean enableClickedInside) {
        this.enableClickedInside = enableClickedInside;
    }

    public void setCustomCheckboxListener(CustomCheckboxListener listener) {
        this.listener = listener;
    }

    public void toggleStateCheckbox() {
        setChecked(!checked);
    }

    private void updateIcon() {
        int icon = checked ? iconChecked : iconUnchecked;
        if (icon != 0) {
            binding.customCheckboxIcon.setImageResource(icon);
        }
    }
}
