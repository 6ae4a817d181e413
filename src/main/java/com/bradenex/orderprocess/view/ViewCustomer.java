/*
 * Shows a customer row: a name, a coloured status dot, red and green report flags and a right
 * arrow. Both constructors inflate view_customer, bind the children, read the view type and an
 * optional text size, then draw a default PointOrderObj. Callers later pass real data to
 * updateView. In TYPE_PHONE mode the row is reduced to its status markers.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj;
import com.bradenex.ui.views.GhtkTextView;

public class ViewCustomer extends LinearLayout {
    @BindView(R2.id.textNameViewCustomer)
    GhtkTextView textName;
    @BindView(R2.id.iconDot)
    ImageView iconDot;
    @BindView(R2.id.iconFlagRed)
    ImageView iconFlagRed;
    @BindView(R2.id.iconFlagGreen)
    ImageView iconFlagGreen;
    @BindView(R2.id.iconRight)
    ImageView iconRight;
    LayoutInflater mInflater;

    PointOrderObj mPointOrderObj = new PointOrderObj();
    /**
     * initView overwrites this with the typeView attribute, or with -1 when the attribute is
     * absent. Without the attribute the view is in neither mode and shows the full row.
     */
    public int mType = TYPE_ORDER;
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_PHONE = 2;
    /**
     * Pixel size read from text_size_customer; 0 keeps the size set in the layout.
     */
    private int textSize = 0;
    private int font = 0;

    public ViewCustomer(Context context) {
        super(context);
        initView(context, null, -1);
    }

    public ViewCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, -1);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.view_customer, this, true);
        ButterKnife.bind(this, view);
        // recycle sits in finally so the array is returned even if reading an attribute throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewCustomer, defStyleAttr, 0);
        try {
            mType = typedArray.getInt(R.styleable.ViewCustomer_typeView, -1);
            textSize = typedArray.getDimensionPixelSize(R.styleable.ViewCustomer_text_size_customer, 0);
        } finally {
            typedArray.recycle();
        }

        setTextSize();
        updateView(mPointOrderObj);
    }

    public void setTextName(String text) {
        textName.setText(text);
    }

    private void setTextSize() {
        if (textName == null) return;
        if (textSize == 0) return;
        textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setFontText(int fontText) {
        if (textName != null) {
            textName.setFontForText(fontText);
        }
    }

    public void showArrow(boolean b) {
        if (b) {
            iconRight.setVisibility(VISIBLE);
        } else {
            iconRight.setVisibility(GONE);
        }
    }


    /**
     * data must be non-null. The first matching status wins, in the order blue, purple, red,
     * superred, yellow, so an object that is both red and yellow gets the red colour. The blue
     * case uses colorDotGreen and also clears the dot's padding. When nothing matches, the dot is
     * hidden and the filter colour stays 0.
     */
    public void updateView(PointOrderObj data) {
        mPointOrderObj = data;
        iconDot.setVisibility(View.VISIBLE);
        int color = 0;
        if (data.isBlue()) {
            iconDot.setPadding(0, 0, 0, 0);
            color = ResourcesCompat.getColor(getResources(), R.color.colorDotGreen, null);
        } else if (data.isPurple()) {
            color = ResourcesCompat.getColor(getResources(), R.color.colorDotPurple, null);
        } else if (data.isRed()) {
            color = ResourcesCompat.getColor(getResources(), R.color.colorDotRed, null);
        } else if (data.isSuperred()) {
            color = ResourcesCompat.getColor(getResources(), R.color.colorDotSupperRed, null);
        } else if (data.isYellow()) {
            color = ResourcesCompat.getColor(getResources(), R.color.colorDotYellow, null);
        } else {
            iconDot.setVisibility(View.GONE);
        }
        iconDot.setColorFilter(color);
        // The two flags are set independently, so both can show at once.
        if (data.isBadReport()) {
            iconFlagRed.setVisibility(VISIBLE);
        } else {
            iconFlagRed.setVisibility(GONE);
        }
        if (data.isGoodReport()) {
            iconFlagGreen.setVisibility(VISIBLE);
        } else {
            iconFlagGreen.setVisibility(GONE);
        }

        // Phone mode hides the arrow and the name. The flags are hidden only while a coloured dot
        // is showing, so a row with no status still shows its flags.
        if (mType == TYPE_PHONE) {
            if (iconDot.getVisibility() == View.VISIBLE) {
                iconFlagGreen.setVisibility(View.GONE);
                iconFlagRed.setVisibility(View.GONE);
            }
            iconRight.setVisibility(View.GONE);
            textName.setVisibility(View.GONE);
        }
    }
}
