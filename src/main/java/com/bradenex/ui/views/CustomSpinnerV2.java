/*
 * Turns a text view into a spinner-like anchor: tapping it toggles a ListPopupWindow that lists
 * the items of an ArrayAdapter. The constructor reads the vertical offset and show delay from XML,
 * then setUpPopupWindown creates and configures the popup before the click handler is attached, so
 * the popup exists before any setter runs. Clicks and hidePopupWindown share one toggle: dismiss
 * if the popup is showing, otherwise show it, immediately or after the delay, and notify the
 * OnActionListener.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradenex.ui.R;

public class CustomSpinnerV2 extends AppCompatTextView {
    private ArrayAdapter arrayAdapter;
    private ListPopupWindow listPopupWindow;
    /**
     * A value of 0 or less makes setUpPopupWindown fall back to WRAP_CONTENT for this side.
     */
    private int mPopupWindownHeight = 0;
    private int mPopupWindownWidth = 0;
    private int mVerticalOffset = 0;
    /**
     * The delay is in milliseconds before the popup shows; 0 or less shows it at once.
     */
    private int delayShowPopup = 0;
    private OnActionListener mOnActionListener;
    private Context mContext;

    public interface OnActionListener {
        void onShowPopup();
    }

    private static int DEFAULT_HEIGHT = 500;
    private static int DEFAULT_WIDTH = 500;

    public CustomSpinnerV2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.CustomSpinner2);
        mVerticalOffset = (int) ta.getDimension(R.styleable.CustomSpinner2_verticalOffset_popup,0);
        delayShowPopup = ta.getInteger(R.styleable.CustomSpinner2_ctsn_delay_show,0); //ms
        ta.recycle();
        // This must come after the attributes are read, because setUpPopupWindown applies
        // mVerticalOffset.
        initView();
    }


    private void initView() {
        setUpPopupWindown();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPopupWindow != null) {
                    if (listPopupWindow.isShowing()) {
                        listPopupWindow.dismiss();;
                    } else {
                        // A delayed show is posted to the main looper, so it runs on the UI thread
                        // even when the delay elapses later.
                        if(delayShowPopup>0){
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listPopupWindow.show();
                                }
                            }, delayShowPopup);
                        }else{
                            listPopupWindow.show();
                        }

                        // The listener fires when the show is requested, so with a delay it runs
                        // before the popup is actually visible.
                        if (mOnActionListener != null) {
                            mOnActionListener.onShowPopup();
                        }
                    }
                }
            }
        });
    }

    public CustomSpinnerV2 setOnActionListener(OnActionListener mOnActionListener) {
        this.mOnActionListener = mOnActionListener;
        return this;
    }


    public ArrayAdapter getArrayAdapter() {
        return arrayAdapter;
    }

    /**
     * A null adapter only clears the field; the popup keeps the adapter it already had.
     */
    public CustomSpinnerV2 setArrayAdapter(ArrayAdapter arrayAdapter) {
        this.arrayAdapter = arrayAdapter;
        if (this.arrayAdapter != null) {
            listPopupWindow.setAdapter(this.arrayAdapter);
        }
        return this;
    }

    /**
     * The value goes straight to the popup, so 0 or a negative value is not replaced by
     * WRAP_CONTENT here as it is in setUpPopupWindown.
     */
    public CustomSpinnerV2 setmPopupWindownHeight(int mPopupWindownHeight) {
        this.mPopupWindownHeight = mPopupWindownHeight;
        listPopupWindow.setHeight(this.mPopupWindownHeight);
        return this;
    }

    public CustomSpinnerV2 setmPopupWindownWidth(int mPopupWindownWidth) {
        this.mPopupWindownWidth = mPopupWindownWidth;
        listPopupWindow.setWidth(this.mPopupWindownWidth);
        return this;
    }


    /**
     * Calling this again reuses the existing popup and reapplies the stored anchor, offset, size
     * and adapter, which resets any offsets set through setOffset.
     */
    public void setUpPopupWindown() {

        if(listPopupWindow == null){
            listPopupWindow = new ListPopupWindow(mContext);
        }

        listPopupWindow.setAnchorView(this);
        listPopupWindow.setVerticalOffset(mVerticalOffset);
        if(this.mPopupWindownHeight>0){
            listPopupWindow.setHeight(this.mPopupWindownHeight);
        }else{
            listPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if(this.mPopupWindownWidth>0){
            listPopupWindow.setWidth(this.mPopupWindownWidth);
        }else{
            listPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A modal popup receives all touch and key input while it is shown.
        listPopupWindow.setModal(true);

        if (this.arrayAdapter != null) {
            listPopupWindow.setAdapter(this.arrayAdapter);
        }
    }

    /**
     * This toggles like a click: it dismisses the popup if it is showing, and otherwise shows it
     * (honoring the delay) and notifies the listener.
     */
    public void hidePopupWindown(){
        if (listPopupWindow != null) {
            if (listPopupWindow.isShowing()) {

                listPopupWindow.dismiss();

            } else {
                if(delayShowPopup>0){
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listPopupWindow.show();
                        }
                    }, delayShowPopup);
                }else{
                    listPopupWindow.show();
                }
                if (mOnActionListener != null) {
                    mOnActionListener.onShowPopup();
                }
            }
        }
    }


    /**
     * These offsets are not stored, so a later setUpPopupWindown restores the vertical offset read
     * from XML.
     */
    public void setOffset(int horiOffset,int vertiOffset){
        listPopupWindow.setHorizontalOffset(horiOffset);
        listPopupWindow.setVerticalOffset(vertiOffset);
    }

    /**
     * Only later shows use the new delay; a show already posted keeps its original timing.
     */
    public CustomSpinnerV2 setDelayShowPopup(int delayShowPopup) {
        this.delayShowPopup = delayShowPopup;
        return this;
    }

    public void dismissPopup(){
        listPopupWindow.dismiss();
    }
}
