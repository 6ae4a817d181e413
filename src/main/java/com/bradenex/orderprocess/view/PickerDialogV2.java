/*
 * Lets the user pick a number either by scrolling a loop picker of preset strings or by typing
 * into a text field, and keeps the two in step. Scrolling writes the item into the field; typing
 * restarts a delayed search that moves the picker to the first option with the same numeric value.
 * The choose button checks the typed value against min and max, resets the field and shows an
 * alert when out of range, and otherwise passes the value formatted with mFormatNumber to the
 * listener. setmWeight must be called before setupViews runs to take effect.
 */
package com.bradenex.orderprocess.view;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.CustomView.LoopScrollListener;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PickerDialogV2 extends BaseDialogFragment2 {

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;

    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;

    @BindView(R.id.edtEnter)
    GhtkEditText edtEnter;

    private OnchooseClickListener mOnchooseClickListener;
    // told when the dialog's view goes, however it was closed
    public OnDestroyClickListener mOnDestroyClickListener;
    // where the picker was opened from, and whether for an Xfast link-point row
    private int from;
    private boolean isXfastPoint;

    private List<String> mContents = new ArrayList<>();
    private String mTitle;
    /**
     * Bounds checked only in choose; they stay 0 and 1000 unless setMinMax is called.
     */
    private double mMax = 1000, mMin = 0;

    /**
     * DecimalFormat pattern for the outgoing value, e.g. 3.0 gives "3" and 1.234 gives "1.23".
     */
    private String mFormatNumber = "###.##";
    /**
     * Starting text for the field; empty or zero falls back to the picker's selected item.
     */
    private String mWeight = "";

    public PickerDialogV2(String title, String[] contents) {
        this.mTitle = title;
        for (int i = 0; i < contents.length; i++) {
            mContents.add(contents[i]);
        }
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }


    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setXfastPoint(boolean xfastPoint) {
        this.isXfastPoint = xfastPoint;
    }

    public void setMinMax(double min, double max) {
        mMax = max;
        mMin = min;
    }


    public void setmFormatNumber(String format) {
        this.mFormatNumber = format;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.picker_dialog_v2;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Latest typed text, read by runnableSearch when it fires after the delay.
     */
    String keySearch = "";
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            int i = 0;
            for (String s : mContents) {
                // Compares numerically, so typing 2.50 matches an option "2.5"; only the first
                // match moves the picker, and no match leaves it where it is.
                if (Utils.parseDouble(s) == Utils.parseDouble(keySearch)) {
                    mNumberPicker.setPosition(i);
                    break;
                }
                i++;
            }
        }
    };

    @Override
    protected void setupViews(View view) {
        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
        mNumberPicker.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Writes the scrolled item into the field and selects all of it so the next
                // keystroke replaces it; this also triggers the text watcher, which schedules a
                // search.
                edtEnter.setText(mContents.get(item));
                edtEnter.setSelection(0, mContents.get(item).length());
            }
        });

        edtEnter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchPosition(s.toString());
            }
        });

        // Prefill: an empty or zero mWeight shows the picker's current item, otherwise mWeight
        // itself; either way the watcher then schedules a search.
        if (mWeight.isEmpty()) {
            edtEnter.setText(mContents.get(mNumberPicker.getSelectedItem()));
            edtEnter.setSelection(0, mContents.get(mNumberPicker.getSelectedItem()).length());
        } else if (Utils.parseDouble(mWeight) == 0) {
            edtEnter.setText(mContents.get(mNumberPicker.getSelectedItem()));
            edtEnter.setSelection(0, mContents.get(mNumberPicker.getSelectedItem()).length());
        } else {
            edtEnter.setText(mWeight);
            edtEnter.setSelection(0, mWeight.length());
        }

        // Keyboard is shown 200 ms later on the main handler rather than at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edtEnter);
            }
        },200);
    }

    /**
     * Formats with mFormatNumber and turns any comma into a dot, so a locale that writes 1,5 still
     * yields 1.5.
     */
    private String sortText(double value) {
        DecimalFormat format = new DecimalFormat(mFormatNumber);
        String ins = format.format(value);
        if (ins.contains(",")) {
            ins = ins.replaceAll(",", ".");
        }
        return ins;
    }

    /**
     * Each keystroke cancels the pending search and restarts the 500 ms wait, so only the text
     * left after a pause is looked up.
     */
    private void searchPosition(String key) {
        this.keySearch = key;
        handler.removeCallbacks(runnableSearch);
        handler.postDelayed(runnableSearch, 500);
    }

    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        dismiss();
    }

    @OnClick(R.id.chooseBtn)
    public void choose() {
        // Reads the field rather than the picker, so a typed value that is not in the list can
        // still be chosen.
        keySearch = edtEnter.getText().toString();
        // Out-of-range input, e.g. 1200 with the default max 1000, is replaced by "1000" in the
        // field and shown in an alert; the listener is not called and the dialog stays open.
        if (Utils.parseDouble(keySearch) > mMax) {
            edtEnter.setText(sortText(mMax));
            showAlertDialog("Giá trị tối đa là " + sortText(mMax));
            return;
        }
        if (Utils.parseDouble(keySearch) < mMin) {
            edtEnter.setText(sortText(mMin));
            showAlertDialog("Giá trị tối thiểu là " + sortText(mMin));
            return;
        }
        // Throws if no listener was set; the dialog is not dismissed here.
        mOnchooseClickListener.onChooseClick(sortText(Utils.parseDouble(keySearch)));
    }

    /**
     * mOnDestroyClickListener is a public field set directly, and is told after the base class
     * tears down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mOnDestroyClickListener != null) {
            mOnDestroyClickListener.onDismiss();
        }
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0;
    }

    public interface OnchooseClickListener {
        void onChooseClick(String choose);
    }

    public interface OnDestroyClickListener {
        void onDismiss();
    }


}
