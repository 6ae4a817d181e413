/*
 * Shows a weight picker in which a value can be picked from a looping wheel of preset strings or
 * typed into an edit field, keeps the two in step, and reports the result through a listener.
 * onCreate parses the presets into floats in the same order, seeds the field and wheel from any
 * weight set before it runs, and wires the listeners. Wheel moves write the preset string into the
 * field. The text watcher caps typed values (20 for type 0, 100 for type 1), stores them in weight
 * and moves the wheel to the nearest preset. When typeLogUser equals
 * ProductMergerFragment.LOG_USER_MERGE_PRO, swipes, typing, closing and choosing are each logged.
 */
package com.bradenex.product.ui.mergeproducts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.ui.mergeproducts.mergeproductsscreen.ProductMergerFragment;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class PickerDialogWeightForWarehoues extends Dialog {

    @BindView(R2.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R2.id.ivClear)
    ImageView mClearIV;
    @BindView(R2.id.edt_amount)
    GhtkEditText edtAmount;

    @BindView(R2.id.numberPicker)
    GHTKLoopView mNumberPicker;

    private String mTitle;
    private OnchooseClickListener mOnchooseClickListener;
    private int type = 0;
    /**
     * Preset strings for the wheel; each must parse as a float, and they must be in ascending
     * order because searchValueContent binary-searches their parsed values.
     */
    private List<String> mContents = new ArrayList<>();
    /**
     * Parsed presets, filled in onCreate at the same indexes as mContents, so an index found here
     * is also a wheel position.
     */
    private ArrayList<Float> mValueContent = new ArrayList<>();
    /**
     * Current selection as text, written by the wheel listener and the text watcher; onChoose
     * normalizes it before handing it to the listener.
     */
    private String weight = "";
    private boolean isUsingAnimation = false;
    private EditWeightTextWatcher mEditWeightTextWatcher = new EditWeightTextWatcher();
    int typeLogUser = 0;

    public PickerDialogWeightForWarehoues(Context context, String title, String[] contents) {
        super(context);
        mTitle = title;
        mContents.addAll(Arrays.asList(contents));
    }

    public PickerDialogWeightForWarehoues setUsingAnimation(boolean isUsingAnimation) {
        this.isUsingAnimation = isUsingAnimation;
        return this;
    }

    public PickerDialogWeightForWarehoues setType(int type) {
        this.type = type;
        return this;
    }

    public void setmOnchooseClickListener(OnchooseClickListener onchooseClickListener) {
        mOnchooseClickListener = onchooseClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        setContentView(R.layout.p_custom_picker_weight);
        // Binding has to follow setContentView because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);

        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
        for (String s : mContents) {
            // Float.parseFloat throws NumberFormatException on any preset that is not a plain
            // number, for example one containing a comma.
            Float value = Float.parseFloat(s);
            mValueContent.add(value);
        }
        // The watcher is not attached yet, so this "0.01" neither moves the wheel nor sets weight,
        // which stays empty.
        if (StringUtils.isEmpty(weight)) {
            edtAmount.setText("0.01");
        } else {
            String weightStr = weight;
            // Commas are dropped before parsing, so "1,250" is read as 1250.
            weightStr = weightStr.replace(",", "");
            try {
                // Text that cannot be parsed falls back to 0.01 rather than throwing.
                float value = NumberUtils.toFloat(weightStr, (float) 0.01);
                int index = searchValueContent(value);
                mNumberPicker.setInitPosition(index);

                // Values from 10 up may take 5 characters (such as "12.34"); smaller ones take 4
                // (such as "9.99").
                if (value >= 10) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(5);
                    edtAmount.setFilters(filterArray);
                } else {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(4);
                    edtAmount.setFilters(filterArray);
                }
            } catch (Exception ignored) {
            }
            edtAmount.setText(weight);
        }
        // The watcher is added only after the initial text, so seeding the field does not trigger
        // capping or logging.
        edtAmount.addTextChangedListener(mEditWeightTextWatcher);
        edtAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field has focus and is not empty.
                if (hasFocus && !StringUtils.isEmpty(edtAmount.getText().toString())) {
                    mClearIV.setVisibility(View.VISIBLE);
                } else {
                    mClearIV.setVisibility(View.GONE);
                }
            }
        });

        mClearIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing does not leave the field empty: the watcher sees length 0 and writes
                // "0" back.
                edtAmount.setText("");
            }
        });
        mNumberPicker.setLoopListener(index -> {
            // Indexes outside the preset list are ignored.
            if (index >= 0 && index < mContents.size()) {
                weight = mContents.get(index);
                if (weight.equals("100.00")) {
                    weight = "100.00";
                }
                // Setting the text only when it differs avoids a watcher pass that would
                // reposition the wheel it just came from.
                if (!weight.equals(edtAmount.getText().toString())) {
                    edtAmount.setText(weight);
                }
                Editable editable = edtAmount.getText();
                if (editable != null) {
                    edtAmount.setSelection(editable.length());
                }
                // The log entry is posted 300 ms later on the current thread's looper rather than
                // written inline.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (typeLogUser == ProductMergerFragment.LOG_USER_MERGE_PRO) {
                            LogUserUtils.setLog(new ActionLogModel("9", "",
                                    "inventory_manage", "product_merge_edit_weight_swipe"), getCurrentFocus());
                        }
                    }
                }, 300);
            }
        });

        // Opening animation scales the window from nothing to full size while fading it in over
        // 300 ms.
        if (isUsingAnimation && getWindow() != null) {
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(), holder1, holder2,
                    holder3);
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }
    }

    @OnClick(R2.id.closeBtn)
    public void dissmisDialog() {
        // While the wheel is still scrolling, closing waits 500 ms so the scroll can settle first;
        // the close is logged at once either way.
        if (mNumberPicker != null && mNumberPicker.isScroll()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::onDissMiss, 500);
        } else {
            onDissMiss();
        }
        if (typeLogUser == ProductMergerFragment.LOG_USER_MERGE_PRO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_merge_edit_weight_close"), getCurrentFocus());
        }
    }

    private void onDissMiss() {
    if (isUsingAnimation) {
        if (getWindow() != null) {
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f);
            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(), holder1, holder2,
                    holder3);
            // When animating, dismiss runs only after the 300 ms shrink-and-fade has ended.
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }
    } else {
        dismiss();
    }
    }

    @OnClick(R2.id.chooseBtn)
    public void choose() {
        // Same 500 ms wait as closing, so a still-scrolling wheel can settle before the weight is
        // reported.
        if (mNumberPicker != null && mNumberPicker.isScroll()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::onChoose, 500);
        } else {
            onChoose();
        }
        if (typeLogUser == ProductMergerFragment.LOG_USER_MERGE_PRO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_merge_edit_weight_select"), getCurrentFocus());
        }
    }

    /**
     * Empty, zero or unparsable weights become 0.01. Type 0 caps at 20, so "25" becomes "20.0".
     * Type 1 with "150" becomes "100". Other values pass through String.valueOf, so "5" becomes
     * "5.0".
     */
    private void onChoose() {
        if (com.bradenex.ui.Utils.StringUtils.isEmpty(weight)) {
            weight = "0.01";
        } else {
            float temp = NumberUtils.toFloat(weight, (float) 0.01);
            if (temp != 0) {
                if (temp >= 20 && type == 0) {
                    temp = 20;
                }
            } else {
                temp = (float) 0.01;
            }
            weight = String.valueOf(temp);
            if (temp >= 100 && type == 1) {
                weight = "100";
            }
        }
        // The listener must have been set first; a null listener throws NullPointerException here.
        mOnchooseClickListener.onChooseClick(weight);
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Only onCreate reads this for the initial field text and wheel position, so it must be called
     * before the dialog is shown.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public interface OnchooseClickListener {
        void onChooseClick(String content);
    }

    class EditWeightTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field is replaced with "0". That setText re-enters this watcher with the
            // new text before the current call continues.
            if (s.length() == 0) {
                edtAmount.setText("0");
                Editable editable = edtAmount.getText();
                if (editable != null) {
                    edtAmount.setSelection(editable.length());
                }
            }
            String weightStr = s.toString();
            weightStr = weightStr.replace(",", "");
            try {
                float value = NumberUtils.toFloat(weightStr, (float) 0.01);
                // Re-applies the same 5-or-4 character limit as onCreate whenever the text
                // changes.
                if (value >= 10) {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(5);
                    edtAmount.setFilters(filterArray);
                } else {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(4);
                    edtAmount.setFilters(filterArray);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {

                if (editable.length() > 0) {

                    String weightStr = editable.toString();
                    weightStr = weightStr.replace(",", "");
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (typeLogUser == ProductMergerFragment.LOG_USER_MERGE_PRO) {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_merge_edit_weight_input"), getCurrentFocus());
                                }
                            }
                        }, 300);
                        float value = NumberUtils.toFloat(weightStr, (float) 0.01);
                        // Capping writes the limit back into the field, which runs the watcher
                        // again. Typing "25" with type 0 ends with weight "20" and the field
                        // showing "20"; negatives become "0".
                        if (value > 20 && type == 0) {
                            weight = "20";
                            edtAmount.setText("20");
                            Editable editable1 = edtAmount.getText();
                            if (editable1 != null) {
                                edtAmount.setSelection(editable1.length());
                            }
                        } else if (value > 100 && type == 1) {
                            weight = "100";
                            edtAmount.setText("100");
                            Editable editable2 = edtAmount.getText();
                            if (editable2 != null) {
                                edtAmount.setSelection(editable2.length());
                            }
                        } else if (value < 0) {
                            weight = "0";
                            edtAmount.setText("0");
                            Editable editable1 = edtAmount.getText();
                            if (editable1 != null) {
                                edtAmount.setSelection(editable1.length());
                            }
                        } else {
                            // Within range, weight holds the float form while the field keeps what
                            // was typed, so "5" gives weight "5.0".
                            weight = String.valueOf(value);
                        }
                        // The wheel is positioned from the uncapped parsed value; values beyond
                        // the last preset land on the last index.
                        int index = searchValueContent(value);
                        mNumberPicker.setPosition(index);
                    } catch (Exception e) {
                        // If anything above throws, weight keeps the raw field text.
                        weight = editable.toString();
                        e.printStackTrace();
                    }
                    mClearIV.setVisibility(View.VISIBLE);
                } else {
                    mClearIV.setVisibility(View.GONE);
                }

                // Drops a leading zero once a second digit is typed ("05" becomes "5") but keeps
                // "0." so decimals can be entered. The watcher is detached around the delete so
                // the edit does not re-run it.
                if (editable.toString().length() == 2 && editable.toString().startsWith("0") && !editable.toString().endsWith(".")) {
                    edtAmount.removeTextChangedListener(mEditWeightTextWatcher);
                    editable.delete(0, 1);
                    edtAmount.addTextChangedListener(mEditWeightTextWatcher);
                }
            }

        }
    }

    // Binary search over the sorted values; returns the exact match or the closer neighbour.
    private int searchValueContent(float value) {
        // The list must be non-empty; with no presets, get(0) below throws
        // IndexOutOfBoundsException.
        Float s = new Float(value);
        int first = 0;
        int upto = mValueContent.size();
        int mid = (upto + first) / 2;
        while (upto > first) {
            if (mValueContent.get(mid).compareTo(s) > 0) {
                int t = mid;
                mid = (mid - first) / 2 + first;
                upto = t;
                if (t == mid && mValueContent.get(mid).compareTo(s) != 0) {
                    break;
                }
            } else if (mValueContent.get(mid).compareTo(s) < 0) {
                int t = mid;
                mid = (upto - mid) / 2 + mid;
                first = t;
                if (t == mid && mValueContent.get(mid).compareTo(s) != 0) {
                    break;
                }
            } else {
                break;
            }
        }
        // After the loop, first and upto bracket the value. If upto ran past the end, first is the
        // last index, so a value of 5 among [1, 2, 3] returns 2.
        if (mValueContent.get(mid).equals(s)) {
            return mid;
        } else if (upto >= mValueContent.size()) {
            return first;
        } else {
            // The lower neighbour wins only when it is closer by more than 0.0001, so ties go to
            // the upper one. Among [1, 2, 3], 2.4 returns index 1 (2), while 2.5 and 2.6 return
            // index 2 (3).
            if (value - mValueContent.get(first).floatValue()
                    - (mValueContent.get(upto).floatValue() - value) < 0 && Math.abs(value - mValueContent.get(first).floatValue()
                    - (mValueContent.get(upto).floatValue() - value)) > 0.0001) {
                return first;
            } else {
                return upto;
            }
        }
    }

    /**
     * Returns this for chaining; the value decides whether user actions are logged.
     */
    public PickerDialogWeightForWarehoues setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }
}
