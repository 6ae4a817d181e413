/*
 * A dialog that lists the current month and the eleven months before it in a looping picker, and
 * on choose reports the picked month with its first and last day. The constructor builds two
 * parallel lists with matching indexes: mContents holds the shown labels and mValues the
 * "year-month" values, so the picker's selected index reads from both. choose finds the last day
 * by parsing the first day, adding one month and subtracting one day. The dialog stays open after
 * choose; only the close button dismisses it.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.ui.views.customview.LoopScrollListener;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PopupSelectMonth extends BaseDialogFragment2 {
    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;

    private String mTitle = "Chọn tháng";
    private List<String> mContents = new ArrayList<>();
    private List<String> mValues = new ArrayList<>();


    private OnchooseClickListener mOnchooseClickListener;
    String contentSelect = "";
    private int positionSelect = 0;

    private boolean isFirstScroll = true;

    public PopupSelectMonth() {
        this("");
    }

    public PopupSelectMonth(String contentSelect) {
        Calendar calendar =Calendar.getInstance();
        this.contentSelect =contentSelect;
        // The current month and the 11 months before it
        for (int i = 0; i < 12; i++) {
            if (i > 0) {
                // The first pass keeps the current month, and each later pass steps back one.
                // Calendar.add rolls the year, so stepping back from the first month of a year
                // gives the twelfth month of the year before.
                calendar.add(Calendar.MONTH, -1);
            }
            // The two ints are added before the string join, so a zero-based MONTH of 2 yields
            // "3-" followed by the year, with no padding.
            String content = calendar.get(Calendar.MONTH) + 1 + "-" + calendar.get(Calendar.YEAR);
            mContents.add("Tháng " + content);
            mValues.add(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1));
        }
    }

    public void setmOnchooseClickListener(OnchooseClickListener onchooseClickListener) {
        mOnchooseClickListener = onchooseClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_select_month;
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
        return 0.7f;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        mTitleTv.setText(mTitle);

        mNumberPicker.setDataList(mContents);
        // The scroll callback does nothing. The chosen row is read only when choose asks
        // getSelectedItem.
        mNumberPicker.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
            }
        });
    }

    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        dismiss();
    }

    @OnClick(R.id.chooseBtn)
    public void choose() {
        String selectDay = mValues.get(mNumberPicker.getSelectedItem());

        String firstDay = selectDay + "-1";
        // For a value "Y-2", firstDay is "Y-2-1". Adding a month gives day 1 of month 3, and
        // stepping back a day gives the last day of month 2, which is 28 or 29 depending on the
        // year.
        Calendar calendar = DateTimeUtils.parseCalendar(firstDay, "yyyy-MM-dd");
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        String lastDay = DateTimeUtils.convertDateToString(calendar.getTime(), "yyyy-MM-dd");
        // A dialog re-created by the system has no listener. The three strings differ in form:
        // month is "yyyy-M", firstDay is "yyyy-M-1" unpadded, and lastDay is padded yyyy-MM-dd.
        if (mOnchooseClickListener != null) {
            mOnchooseClickListener.onChooseClick(selectDay, firstDay, lastDay);
        }
    }


    public interface OnchooseClickListener {
        void onChooseClick(String month, String
                firstDay, String lastDay);

    }


}
