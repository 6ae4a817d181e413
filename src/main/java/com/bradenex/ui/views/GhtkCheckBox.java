/*
 * Keeps its own checked flag and shows it through the icon of an inflated layout. An optional
 * drawable overrides the checked and unchecked images. A tap on the layout's root row flips the
 * flag, refreshes the icon, then calls the click listener and the TouchListener in that order.
 * setChecked changes the state without notifying either listener.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradenex.ui.R;
import com.bradenex.ui.databinding.CustomGhtkCheckboxBinding;

/**
 * Check box drawn as an icon and a label (layout custom_ghtk_checkbox). A tap toggles the state,
 * then tells the click listener set by setOnClickCustoms and the TouchListener.
 */
public class GhtkCheckBox extends LinearLayout {
    private CustomGhtkCheckboxBinding binding;
    private boolean checked;
    private Drawable iconSrc;
    private OnClickListener onClickCustoms;
    private TouchListener touchListener;

    public GhtkCheckBox(Context context) {
        this(context, null);
    }

    public GhtkCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated row is added as this layout's child, so the
        // binding's views live inside this view.
        binding = CustomGhtkCheckboxBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GhtkCheckBox);
        try {
            binding.customGhtkCheckboxText.setText(a.getText(R.styleable.GhtkCheckBox_android_text));
            // android:checked sets the starting state; it is false when the attribute is absent.
            checked = a.getBoolean(R.styleable.GhtkCheckBox_android_checked, false);
        } finally {
            a.recycle();
        }
        // Runs after the attributes are read so that the first icon matches the initial state.
        updateIcon();
        binding.customGhtkCheckboxLlRoot.setOnClickListener(v -> {
            // A disabled box ignores the tap entirely: its state does not flip and no listener is
            // called.
            if (!isEnabled()) return;
            // The state flips before the listeners run, so they read the new value through
            // isChecked.
            setChecked(!checked);
            if (onClickCustoms != null) onClickCustoms.onClick(this);
            if (touchListener != null) touchListener.onTouch();
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateIcon();
    }

    public void setText(CharSequence text) {
        binding.customGhtkCheckboxText.setText(text);
    }

    public CharSequence getText() {
        return binding.customGhtkCheckboxText.getText();
    }

    public void setTextColor(int color) {
        binding.customGhtkCheckboxText.setTextColor(color);
    }

    public TextView getTextView() {
        return binding.customGhtkCheckboxText;
    }

    /** An icon that replaces the checked/unchecked one (e.g. a lock); null goes back to them. */
    public void setIconSrc(Drawable drawable) {
        // Only the drawn icon changes; the checked flag keeps its value.
        iconSrc = drawable;
        updateIcon();
    }

    public void setOnClickCustoms(OnClickListener listener) {
        onClickCustoms = listener;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    private void updateIcon() {
        // The override wins over the checked state, so while it is set, toggling the box changes
        // nothing on screen.
        if (iconSrc != null) {
            binding.customGhtkCheckboxIcon.setImageDrawable(iconSrc);
        } else {
            binding.customGhtkCheckboxIcon.setImageResource(checked ? R.drawable.ghtk_checkbox_checked : R.drawable.ghtk_checkbox_unchecked);
        }
    }
}
