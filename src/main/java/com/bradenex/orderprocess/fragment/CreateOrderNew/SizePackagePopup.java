/*
 * Shows three wheels for length, width and height, each listing whole numbers as strings, and
 * reports the picked strings to OnchooseClickListener. A constructor fills the lists, and
 * setupViews gives them to the wheels. setupViews then schedules a search on the main-thread
 * handler for each preset side. Each search runs 500 ms later and moves its wheel to the first
 * entry whose parsed value equals the preset. choose maps the selected indices of the wheels back
 * to list entries, and closing is left to dissmisDialog, which the caller's listener may call.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomView.GHTKLoopView;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SizePackagePopup  extends BaseDialogFragment2 {
    private OnchooseClickListener mOnchooseClickListener;
    private List<String> mContentsLong = new ArrayList<>();
    private List<String> mContentsWidth = new ArrayList<>();
    private List<String> mContentsHeight = new ArrayList<>();
    private int mMax = 300;
    private int mMin = 1;
    private String mFormatNumber = "###.##";
    private String mLong = "";
    private String mWidth = "";
    private String mHeight = "";
    private String mTitle;

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.numberPickerLong)
    GHTKLoopView numberPickerLong;
    @BindView(R.id.numberPickerWidth)
    GHTKLoopView numberPickerWidth;
    @BindView(R.id.numberPickerHeight)
    GHTKLoopView numberPickerHeight;

    /**
     * Main-looper handler, so the delayed searches touch the wheels on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    String keySearchLong = "";
    String keySearchWidth = "";
    String keySearchHeight = "";
    /**
     * Scans for the first entry numerically equal to keySearchLong, so "30" and "30.0" both land
     * on index 29 of a 1 to 300 list. With no match, such as "0", the wheel is left where it is.
     */
    Runnable runnableSearchLong = new Runnable() {
        @Override
        public void run() {
            int i = 0;
            for (String name: mContentsLong) {
                if(Utils.parseDouble(name) == Utils.parseDouble(keySearchLong)) {
                    numberPickerLong.setPosition(i);
                    break;
                }
                i ++;
            }
        }
    };

    /**
     * Same search as runnableSearchLong, for the width wheel and keySearchWidth.
     */
    Runnable runnableSearchWidth = new Runnable() {
        @Override
        public void run() {
            int i = 0;
            for (String name: mContentsWidth) {
                if(Utils.parseDouble(name) == Utils.parseDouble(keySearchWidth)) {
                    numberPickerWidth.setPosition(i);
                    break;
                }
                i ++;
            }
        }
    };

    /**
     * Same search as runnableSearchLong, for the height wheel and keySearchHeight.
     */
    Runnable runnableSearchHeight = new Runnable() {
        @Override
        public void run() {
            int i = 0;
            for (String name: mContentsHeight) {
                if(Utils.parseDouble(name) == Utils.parseDouble(keySearchHeight)) {
                    numberPickerHeight.setPosition(i);
                    break;
                }
                i ++;
            }
        }
    };

    /**
     * Fills all three lists with "1" up to max, so entry i holds value i + 1.
     */
    public SizePackagePopup(String title, int min, int max){
        mContentsLong.clear();
        mContentsHeight.clear();
        mContentsWidth.clear();
        this.mTitle = title;
        this.mMax = max;
        this.mMin = min;

        for (int item = 1; item <= mMax; item++){
            mContentsWidth.add(item + "");
            mContentsLong.add(item + "");
            mContentsHeight.add(item + "");
        }
    }

    /** As above, with each wheel running from 1 to its own side's maximum. */
    public SizePackagePopup(String title, int min, int maxHeight, int maxWidth, int maxLength){
        this.mTitle = title;
        this.mMin = min;
        // mMax records the largest side while each list gets its own length. For example, heights
        // up to 100, widths up to 200 and lengths up to 300 give wheels of 100, 200 and 300
        // entries, with mMax set to 300.
        this.mMax = Math.max(maxHeight, Math.max(maxWidth, maxLength));
        for (int item = 1; item <= maxHeight; item++) mContentsHeight.add(item + "");
        for (int item = 1; item <= maxWidth; item++) mContentsWidth.add(item + "");
        for (int item = 1; item <= maxLength; item++) mContentsLong.add(item + "");
    }

    public void setmLong(String mLong) {
        this.mLong = mLong;
    }

    public void setmWidth(String mWidth) {
        this.mWidth = mWidth;
    }

    public void setmHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    public void setMinMax(int min, int max){
        this.mMax = max;
        this.mMin = min;

        for (int item = 1; item <= mMax; item++){
            mContentsWidth.add(item + "");
            mContentsLong.add(item + "");
            mContentsHeight.add(item + "");
        }
    }

    public void setmFormatNumber(String mFormatNumber) {
        this.mFormatNumber = mFormatNumber;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.size_packge_popup;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        mTitleTv.setText(mTitle);
        // The data lists are set before the searches, because each search positions its wheel
        // within these contents.
        numberPickerLong.setDataList(mContentsLong);
        numberPickerWidth.setDataList(mContentsWidth);
        numberPickerHeight.setDataList(mContentsHeight);
        // An empty preset skips its search. The presets stay empty until a setter runs.
        if (!mLong.isEmpty()){
            searchPositionLong(mLong);
        }
        if (!mWidth.isEmpty()){
            searchPositionWidth(mWidth);
        }

        if (!mHeight.isEmpty()){
            searchPositionHeight(mHeight);
        }
    }

    private void searchPositionLong(String key){
        keySearchLong = key;
        // Cancelling a pending search first means repeated calls leave only the latest key, which
        // runs once.
        handler.removeCallbacks(runnableSearchLong);
        handler.postDelayed(runnableSearchLong, 500);
    }

    private void searchPositionWidth(String key){
        keySearchWidth = key;
        // Cancels any pending width search so that only the latest key runs.
        handler.removeCallbacks(runnableSearchWidth);
        handler.postDelayed(runnableSearchWidth, 500);
    }

    private void searchPositionHeight(String key){
        keySearchHeight = key;
        // Cancels any pending height search so that only the latest key runs.
        handler.removeCallbacks(runnableSearchHeight);
        handler.postDelayed(runnableSearchHeight, 500);
    }

    private String sortText(double item){
        DecimalFormat df = new DecimalFormat(mFormatNumber);
        String text = df.format(item);
        // normalise locale decimal commas to dots
        if (text.contains(",")){
            text = text.replaceAll(",", ".");
        }
        return text;
    }

    @OnClick(R.id.closeBtn)
    public void dissmisDialog(){
        dismiss();
    }

    @OnClick(R.id.chooseBtn)
    public void choose(){
        mOnchooseClickListener.onChooseClick(
                mContentsLong.get(numberPickerLong.getSelectedItem())
                , mContentsWidth.get(numberPickerWidth.getSelectedItem())
                , mContentsHeight.get(numberPickerHeight.getSelectedItem()));
    }

    /**
     * Receives the chosen sides as list strings such as "30", which the caller parses.
     */
    public interface OnchooseClickListener{
        void onChooseClick(String mLong, String width, String height);
    }
}
