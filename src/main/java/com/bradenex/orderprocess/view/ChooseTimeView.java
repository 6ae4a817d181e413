/*
 * A single chip made of a text view inside a rounded background. When selected it shows a green
 * background with white text; otherwise it shows a gray background with accent-coloured text.
 * setSelected stores the flag and repaints both through updateSelected.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ChooseTimeView extends LinearLayout {
    private GhtkTextView tvTitle;
    /**
     * Starts true, so a freshly inflated chip draws as selected until setSelected is called.
     */
    private boolean isSelected = true;
    private String title="";
    private LinearLayout rootView;

    public ChooseTimeView(Context context) {
        super(context);
    }

    public ChooseTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_choose_time, this);
        init(view);
    }

    private void init(View view) {
        tvTitle = view.findViewById(R.id.tvContent);
        rootView = view.findViewById(R.id.rootView);
        tvTitle.setText(title);
        updateSelected();
    }

    private void updateSelected() {
        if (isSelected) {
            rootView.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_ms_13dp);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            rootView.setBackgroundResource(R.drawable.bg_gray_round_no_boder_radius_13dp);
        }
    }

    /**
     * Writes to tvTitle directly, and only init assigns tvTitle, so this needs the layout inflated
     * by the attribute-set constructor.
     */
    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }


    /**
     * Keeps the state in the isSelected field and repaints at once, so the look always follows the
     * last call here.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        updateSelected();
    }
}
