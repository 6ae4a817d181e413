/*
 * A text view that opens a modal ListPopupWindow list anchored to itself when tapped, and closes
 * it on the next tap. The constructor reads a vertical offset and an optional show delay from XML
 * attributes before initView builds the popup, so those values are in place when the popup is
 * configured. The adapter, size, offset and delay setters then change that same popup; the setters
 * that return this can be chained.
 */
package com.bradenex.product.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradenex.product.R;

public class CustomSpinner extends AppCompatTextView {
    private Context mContext;
    private ListPopupWindow listPopupWindow;
    private ArrayAdapter arrayAdapter;
    private static int DEFAULT_WIDTH = 500;
    private static int DEFAULT_HEIGHT = 500;
    /**
     * A value of zero or less means WRAP_CONTENT when setUpPopupWindown applies the size.
     */
    private int mPopupWindownHeight = 0;
    private int mPopupWindownWidth = 0;
    private int mVerticalOffset = 0;
    /**
     * Milliseconds to wait before showing the popup; 0 shows it immediately.
     */
    private int delayShowPopup = 0;

    private OnActionListener mOnActionListener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner2);
        // The dimension is cast to int, which drops any fraction of a pixel.
        mVerticalOffset = (int) typedArray.getDimension(R.styleable.CustomSpinner2_verticalOffset_popup, 0);
        delayShowPopup = typedArray.getInteger(R.styleable.CustomSpinner2_ctsn_delay_show, 0);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // The popup must exist before the click listener or any setter uses it, because
        // setArrayAdapter, the size setters, setOffset and dismissPopup dereference
        // listPopupWindow without a null check.
        setUpPopupWindown();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listPopupWindow != null) {
                    if (listPopupWindow.isShowing()) {
                        listPopupWindow.dismiss();
                    } else {
                        // With a delay, show is posted to the main looper. onShowPopup below still
                        // fires immediately, before the popup actually appears.
                        if (delayShowPopup > 0) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listPopupWindow.show();
                                }
                            }, delayShowPopup);
                        } else {
                            listPopupWindow.show();
                        }
                        if (mOnActionListener != null) {
                            mOnActionListener.onShowPopup();
                        }
                    }
                }
            }
        });
    }

    public CustomSpinner setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    public ArrayAdapter getArrayAdapter() {
        return arrayAdapter;
    }

    public CustomSpinner setArrayAdapter(ArrayAdapter arrayAdapter) {
        this.arrayAdapter = arrayAdapter;
        if (arrayAdapter != null) {
            listPopupWindow.setAdapter(arrayAdapter);
        }
        return this;
    }

    public CustomSpinner setmPopupWindownHeight(int mPopupWindownHeight) {
        this.mPopupWindownHeight = mPopupWindownHeight;
        listPopupWindow.setHeight(mPopupWindownHeight);
        return this;
    }

    public CustomSpinner setmPopupWindownWidth(int mPopupWindownWidth) {
        this.mPopupWindownWidth = mPopupWindownWidth;
        listPopupWindow.setWidth(mPopupWindownWidth);
        return this;
    }

    /**
     * When called again, this reuses the existing popup and re-applies the anchor, size and
     * adapter from the current fields. It also resets the vertical offset to the XML value,
     * discarding any vertical offset given to setOffset.
     */
    public void setUpPopupWindown() {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(mContext);
        }
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setVerticalOffset(mVerticalOffset);
        if (mPopupWindownHeight > 0) {
            listPopupWindow.setHeight(mPopupWindownHeight);
        } else {
            listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        }
        if (mPopupWindownWidth > 0) {
            listPopupWindow.setWidth(mPopupWindownWidth);
        } else {
            listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        }
        // A modal popup receives all touch and key input, so a tap outside it dismisses the popup
        // instead of reaching the views behind.
        listPopupWindow.setModal(true);

        if (arrayAdapter != null) {
            listPopupWindow.setAdapter(arrayAdapter);
        }
    }

    /**
     * Behaves exactly like the click handler: it dismisses a popup that is showing, and otherwise
     * shows it with the same delay and the same onShowPopup call.
     */
    public void hidePopupWindown() {
        if (listPopupWindow != null) {
            if (listPopupWindow.isShowing()) {
                listPopupWindow.dismiss();
            } else {
                if (delayShowPopup > 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listPopupWindow.show();
                        }
                    }, delayShowPopup);
                } else {
                    listPopupWindow.show();
                }
                if (mOnActionListener != null) {
                    mOnActionListener.onShowPopup();
                }
            }
        }
    }

    /**
     * Overrides the vertical offset read from XML until setUpPopupWindown runs again.
     */
    public void setOffset(int x, int y) {
        listPopupWindow.setHorizontalOffset(x);
        listPopupWindow.setVerticalOffset(y);
    }

    /**
     * Affects only later shows; a show that is already posted keeps the delay it was posted with.
     */
    public CustomSpinner setDelayShowPopup(int delayShowPopup) {
        this.delayShowPopup = delayShowPopup;
        return this;
    }

    public void dismissPopup() {
        listPopupWindow.dismiss();
    }

    public interface OnActionListener {
        void onShowPopup();
    }
}
