/*
 * A labelled row view that inflates a layout with left and right texts, a divider and a padded
 * content container into itself. It then applies the XML attributes for the left text and the
 * divider's visibility. The right text is set only from code through setRightValue.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.gchat.R;

public class LeftRightTextView extends RelativeLayout {

    private TextView tvLeft;
    private TextView tvRight;
    private View vDivider;
    private LinearLayout llContent;

    public LeftRightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init has to run before the attributes are read, because it assigns the views they are
        // applied to.
        init();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LeftRightTextView, 0, 0);

        if (a.hasValue(R.styleable.LeftRightTextView_tv_left_text)) {
            String leftText = a.getString(R.styleable.LeftRightTextView_tv_left_text);
            tvLeft.setText(leftText);
        }

        // Without this attribute the divider keeps the visibility declared in the layout; when the
        // attribute is present but unreadable, it defaults to shown.
        if (a.hasValue(R.styleable.LeftRightTextView_tv_left_right_show_divider)) {
            boolean showDivider = a.getBoolean(R.styleable.LeftRightTextView_tv_left_right_show_divider, true);
            if (showDivider) {
                vDivider.setVisibility(VISIBLE);
            } else {
                vDivider.setVisibility(GONE);
            }
        }

        a.recycle();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_left_right_textview, this);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
        vDivider = view.findViewById(R.id.v_divider);
        llContent = view.findViewById(R.id.ll_content);

        int leftRightPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
        int topBottomPadding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        llContent.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
    }


    public void setRightValue(String value) {
        tvRight.setText(value);
    }
}
