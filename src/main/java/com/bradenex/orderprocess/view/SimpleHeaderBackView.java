/*
 * Builds a header bar with a left icon, a title and a right icon from XML attributes, and reports
 * icon taps to a listener. Every constructor runs init. It inflates the layout into this view,
 * binds the child fields through ButterKnife, then reads the SimpleHeaderViewBack attributes in a
 * fixed order so that later steps override earlier ones: icon images, background, icon padding,
 * toolbar or popup mode, and finally an explicit header height. Taps on either icon go through
 * onClickView to the SimpleHeaderListener.
 */
package com.bradenex.orderprocess.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;

public class SimpleHeaderBackView extends RelativeLayout {

    /**
     * These start as plain numbers but are replaced by pixel sizes from dimension resources at the
     * start of init, before any layout params use them.
     */
    private int SIZE_TOOLBAR = 48;
    private int SIZE_POPUP = 36;

    @BindView(R2.id.left_iv)
    ImageView mLeftIv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.right_iv)
    ImageView mRightIv;


    public interface SimpleHeaderListener {
        public void onLeftIconClick();

        public void onRightIconClick();
    }

    @BindView(R2.id.root_view)
    RelativeLayout mRootView;

    private SimpleHeaderListener simpleHeaderListener;

    public SimpleHeaderBackView(Context context) {
        super(context);
        init(null, 0);
    }

    public SimpleHeaderBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SimpleHeaderBackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        SIZE_TOOLBAR = getResources().getDimensionPixelSize(R.dimen.dp_48);
        SIZE_POPUP = getResources().getDimensionPixelSize(R.dimen.dp_36);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.simple_header_back_layout, this, true);
        }
        // Binding has to follow inflation, because the bound ids only exist once
        // simple_header_back_layout has been added as children.
        ButterKnife.bind(this);

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleHeaderViewBack, defStyle, 0);

        final String headerSimpleTitle = a.getString(R.styleable.SimpleHeaderViewBack_title);
        mTitleTv.setText(headerSimpleTitle);

        // getColor succeeds only when the attribute holds a color; a drawable reference makes it
        // throw, the catch logs that, and the drawable is still set below. A transparent color
        // hides the icon here, but the isToolbar branch later sets the left icon's visibility
        // again.
        if (a.hasValue(R.styleable.SimpleHeaderViewBack_left_img)) {
            try {
                int color = a.getColor(R.styleable.SimpleHeaderViewBack_left_img, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                if (color == ContextCompat.getColor(getContext(), android.R.color.transparent)) {
                    mLeftIv.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                    mLeftIv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLeftIv.setImageDrawable(a.getDrawable(R.styleable.SimpleHeaderViewBack_left_img));
        }

        if (a.hasValue(R.styleable.SimpleHeaderViewBack_right_img)) {
            try {
                int color = a.getColor(R.styleable.SimpleHeaderViewBack_right_img, ContextCompat.getColor(getContext(), android.R.color.transparent));
                if (color == ContextCompat.getColor(getContext(), android.R.color.transparent)) {
                    mRightIv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRightIv.setImageDrawable(a.getDrawable(R.styleable.SimpleHeaderViewBack_right_img));
        }

        if (a.hasValue(R.styleable.SimpleHeaderViewBack_background_color)) {
            int simpleHeaderBackgroundColor = a.getColor(R.styleable.SimpleHeaderViewBack_background_color, ContextCompat.getColor(getContext(), R.color.colorPrimary));
            mRootView.setBackgroundColor(simpleHeaderBackgroundColor);
        }

        // The same padding goes on both icons. In toolbar mode with showRightIcon,
        // checkSizeRightImage later replaces the right icon's padding.
        if (a.hasValue(R.styleable.SimpleHeaderViewBack_simple_header_padding)) {
            int paddingNavi = a.getDimensionPixelSize(R.styleable.SimpleHeaderViewBack_simple_header_padding, 10);
            mLeftIv.setPadding(paddingNavi, paddingNavi, paddingNavi, paddingNavi);
            mRightIv.setPadding(paddingNavi, paddingNavi, paddingNavi, paddingNavi);
        }

        // Toolbar mode is the default when the attribute is absent. Toolbar mode gives the taller
        // header, shows the left icon and leaves the right icon to checkSizeRightImage. Popup mode
        // gives the shorter header, hides the left icon and shows the right one.
        boolean isToolbar = a.getBoolean(R.styleable.SimpleHeaderViewBack_isToolbar, true);
        if (isToolbar) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, SIZE_TOOLBAR);
            mRootView.setLayoutParams(layoutParams);
            mLeftIv.setVisibility(VISIBLE);
            mRightIv.setVisibility(GONE);
            // The pixel size from resources already includes density and font scale, so it is
            // set in pixels. For example, 16sp at density 2.0 and font scale 1 is 32px.
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));

            checkSizeRightImage(a);
        } else {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, SIZE_POPUP);
            mRootView.setLayoutParams(layoutParams);
            mLeftIv.setVisibility(GONE);
            mRightIv.setVisibility(VISIBLE);
            mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
        }

        // This runs after the mode branch, so an explicit size_header wins over both mode heights.
        if (a.hasValue(R.styleable.SimpleHeaderViewBack_size_header)) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, a.getDimensionPixelSize(R.styleable.SimpleHeaderViewBack_size_header, SIZE_TOOLBAR));
            mRootView.setLayoutParams(layoutParams);
        }

        // recycle comes last because checkSizeRightImage still reads from the array.
        a.recycle();
    }

    /**
     * Shows the right icon, then hides it again only if showRightIcon is false. When shown, its
     * size comes from SIZE_TOOLBAR: at 96px the width is (int)(1.2 * 96) = 115px and the height is
     * 96px.
     */
    private void checkSizeRightImage(TypedArray a) {
        mRightIv.setVisibility(VISIBLE);
        boolean isRightImage = a.getBoolean(R.styleable.SimpleHeaderViewBack_showRightIcon, true);
        if (isRightImage) {
            mRightIv.getLayoutParams().width = (int) (1.2 * (double) SIZE_TOOLBAR);
            mRightIv.getLayoutParams().height = SIZE_TOOLBAR;
            mRightIv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_20), getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_16));
            requestLayout();
        } else {
            mRightIv.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    /**
     * Returns the shown text with surrounding whitespace removed, so it can differ from the string
     * passed to setTitle.
     */
    public String getTitle() {
        return mTitleTv.getText().toString().trim();
    }

    public SimpleHeaderListener getSimpleHeaderListener() {
        return simpleHeaderListener;
    }

    public void setSimpleHeaderListener(SimpleHeaderListener simpleHeaderListener) {
        this.simpleHeaderListener = simpleHeaderListener;
    }

    /**
     * A listener must be set before either icon is tapped, since it is called without a null
     * check. The ids are compared with R values, which are the ids the inflated views carry at
     * runtime.
     */
    @OnClick({R2.id.left_iv, R2.id.right_iv})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.left_iv) {
            simpleHeaderListener.onLeftIconClick();
        } else if (id == R.id.right_iv) {
            simpleHeaderListener.onRightIconClick();
        }
    }
}
