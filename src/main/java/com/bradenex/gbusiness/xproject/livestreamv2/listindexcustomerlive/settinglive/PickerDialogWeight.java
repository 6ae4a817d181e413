/*
 * Shows a dialog where a weight is entered either by typing into an edit field or by scrolling a
 * looping picker filled with the strings given to the constructor. Both inputs write into the
 * shared weight field: the text watcher parses and clamps typed values to 0..20 or 0..100
 * depending on type, and the picker copies the chosen entry into the edit field, which runs the
 * watcher again. Pressing choose normalizes weight once more and passes it to the listener, and
 * close dismisses, optionally after a shrink-and-fade animation. setWeight and setUsingAnimation
 * must be called before the dialog is first created, because onCreate reads them once.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.gbusiness.R;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class PickerDialogWeight extends Dialog {
    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;
    @BindView(R.id.edt_amount)
    GhtkEditText edtAmount;
    private List<String> mContents = new ArrayList<>();
    private String mTitle;
    private OnchooseClickListener mOnchooseClickListener;
    /**
     * Latest weight as a string. Empty means nothing chosen yet; onCreate then shows "0.01" and
     * onChoose substitutes "0.01".
     */
    private String weight = "";
    // 0: capped at 20, 1: capped at 100
    private int type = 0;

    private int typeLogUser = 0;
    private boolean isUsingAnimation = false;

    /**
     * Returns this so the setters can be chained before show(); the flag is read both for the
     * entry animation in onCreate and for the exit in onDissMiss.
     */
    public PickerDialogWeight setUsingAnimation(boolean usingAnimation) {
        isUsingAnimation = usingAnimation;
        return this;
    }

    public PickerDialogWeight setType(int type) {
        this.type = type;
        return this;
    }

    public PickerDialogWeight setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }

    /**
     * Must be set before the choose button is pressed, since onChoose calls the listener without a
     * null check.
     */
    public void setmOnchooseClickListener(OnchooseClickListener onchooseClickListener) {
        this.mOnchooseClickListener = onchooseClickListener;
    }

    public PickerDialogWeight(Context context, String title, String[] contents) {
        super(context);
        this.mTitle = title;
        // The picker's indices refer to this list, so the loop listener reads entries by index
        // from it.
        mContents.addAll(Arrays.asList(contents));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // Clears the window's default background so only what the layout draws is visible.
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.custom_picker_weight);
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // decor view.
        ButterKnife.bind(this);
        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
        if (StringUtils.isEmpty(weight)) {
            edtAmount.setText("0.01");
        } else {
            edtAmount.setText(weight);
        }

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the field from ever being empty: deleting all text puts "0" back and moves
                // the cursor to the end. setText re-enters the watcher, so afterTextChanged then
                // stores "0.0".
                if (s.length() == 0) {
                    edtAmount.setText("0");
                    Editable editable = edtAmount.getText();
                    if (editable != null)
                        edtAmount.setSelection(editable.length());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() > 0) {
                        // Commas are stripped before parsing, so "1,000" is read as 1000.
                        String stringAmount = s.toString().replace(",", "");
                        try {

                            // The usage log is posted to the main thread 300 ms later and is sent
                            // on every non-empty edit.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                            "combo_create_weight_selecting_input"), getCurrentFocus());
                                }
                            }, 300);

                            // Unparsable text such as "." falls back to 0.01.
                            float value = NumberUtils.toFloat(stringAmount, 0.01f);
                            // Example, type 0: typing "25" gives 25 > 20, so the text becomes
                            // "20". That setText re-runs this watcher, which sees 20, takes the
                            // last else branch and stores "20.0".
                            if (value > 20 && type == 0) {
                                weight = "20";
                                edtAmount.setText(weight);
                                Editable editable = edtAmount.getText();
                                if (editable != null)
                                    edtAmount.setSelection(editable.length());
                            } else if (value > 100 && type == 1) {
                                weight = "100";
                                edtAmount.setText(weight);
                                Editable editable = edtAmount.getText();
                                if (editable != null)
                                    edtAmount.setSelection(editable.length());
                            } else {
                                // Example: "-5" parses to -5, so the text is reset to "0" and
                                // weight becomes "0" and then "0.0" when the watcher re-runs.
                                if (value < 0) {
                                    weight = "0";
                                    edtAmount.setText(weight);
                                    Editable editable = edtAmount.getText();
                                    if (editable != null)
                                        edtAmount.setSelection(editable.length());
                                } else {
                                    // The float-to-string form always carries a decimal part, e.g.
                                    // "5" is stored as "5.0" and "0.5" stays "0.5".
                                    weight = value + "";
                                }
                            }
                        } catch (Exception e) {
                            weight = s.toString();
                            e.printStackTrace();
                        }
                    }

                    // drop a leading zero such as "05", but keep "0."
                    if (s.toString().length() == 2 && s.toString().startsWith("0") && !s.toString().endsWith(".")) {
                        // Example: "05" becomes "5". The delete re-runs the watcher on the new
                        // text.
                        s.delete(0, 1);
                    }
                }
            }
        });

        // Only in-range indices are used. The chosen entry is written to the edit field, so the
        // watcher still clamps it by type; for example, picking "50" with type 0 ends as "20".
        mNumberPicker.setLoopListener((int index) -> {
            if (index >= 0 && index < mContents.size()) {

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                "combo_create_weight_selecting_swipe"), getCurrentFocus());
                    }
                }, 300);

                weight = mContents.get(index);
                // An entry of "100.0" is shown as the plain "100".
                if (weight.equals("100.0")) {
                    weight = "100";
                }
                edtAmount.setText(weight);
                Editable editable = edtAmount.getText();
                if (editable != null)
                    edtAmount.setSelection(editable.length());

            }
        });
        // Grows from zero scale and fades in over 300 ms.
        if (isUsingAnimation) {
            if (getWindow() != null) {
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(),
                        PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1f),
                        PropertyValuesHolder.ofFloat("alpha", 0.0f, 1f));
                animation.setDuration(300);
                animation.start();
            }
        }
    }

    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        onDissMiss();
    }

    private void onDissMiss() {
        // With animation, dismiss() runs only from onAnimationEnd; without it, the dialog closes
        // at once.
        if (isUsingAnimation) {
            if (getWindow() != null) {
                ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(),
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                        PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
                animation.addListener(new Animator.AnimatorListener() {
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
                animation.setDuration(300);
                animation.start();
            }
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.chooseBtn)
    public void choose() {
        onChoose();
    }

    private void onChoose() {
        if (com.bradenex.ui.Utils.StringUtils.isEmpty(weight)) {
            weight = "0.01";
        } else {
            // Example, type 0: "25.0" is capped to 20 and stored as "20.0". "0.0" becomes 0.01 and
            // is stored as "0.01".
            float weightNum = NumberUtils.toFloat(weight, 0.01f);
            if (weightNum != 0) {
                if (weightNum >= 20 && type == 0) {
                    weightNum = 20;
                }
            } else {
                weightNum = 0.01f;
            }
            weight = weightNum + "";
            // The 100 cap is applied after the string conversion, so type 1 with "150.0" ends as
            // "100", not "100.0".
            if (weightNum >= 100 && type == 1) {
                weight = "100";
            }
        }
        mOnchooseClickListener.onChooseClick(weight);
    }

    public interface OnchooseClickListener {
        void onChooseClick(String weight);
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
