/*
 * Shows a dialog for picking a weight, either by scrolling a looping list of preset strings or by
 * typing in a text field, and passes the chosen value as a string to a listener. The field weight
 * is shared state: setWeight seeds it before the dialog is created, the text watcher and the
 * picker listener rewrite it on every edit or swipe, and onChoose normalises it just before
 * delivery. The type value chooses the upper limit, 20 for type 0 and 100 for type 1. The close
 * and choose buttons each wait out a running scroll before acting, and close can also play a
 * shrink-and-fade animation before dismissing.
 */
package com.bradenex.product.dialog;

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
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.ui.complexproduct.adapter.ComboAdapter;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Configure with the chained setters and setmOnchooseClickListener before show(), because onCreate
 * reads weight and isUsingAnimation once while building the view.
 */
public class PickerDialogWeight extends Dialog {
    private String mTitle;
    private List<String> mContents = new ArrayList<>();
    /**
     * Current weight as text; when it is empty, onCreate seeds it with 0.1.
     */
    private String weight = "";
    /**
     * Compared with ComboAdapter.TYPE_LOG_USER to decide whether close and choose clicks are
     * logged.
     */
    private int typeLogUser = 0;
    public interface OnchooseClickListener {
        void onChooseClick(String content);
    }
    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;
    @BindView(R.id.edt_amount)
    GhtkEditText edtAmount;

    private OnchooseClickListener mOnchooseClickListener;
    private boolean isUsingAnimation = false;

    /**
     * Read in onCreate for the entrance animation and in onDissMiss for the exit, so it must be
     * set before show to affect the entrance.
     */
    public PickerDialogWeight setUsingAnimation(boolean usingAnimation) {
        isUsingAnimation = usingAnimation;
        return this;
    }

    /**
     * Selects the cap: 0 limits the weight to 20 and 1 limits it to 100; any other value leaves
     * only the lower bounds in place.
     */
    private int type = 0;

    /**
     * The preset array is copied into mContents, whose entries become the loop view's labels and
     * are also what a swipe writes into weight.
     */
    public PickerDialogWeight(Context context, String mTitle, String[] mContents) {
        super(context);
        this.mTitle = mTitle;
        this.mContents.addAll(Arrays.asList(mContents));
    }
    public PickerDialogWeight setType(int type) {
        this.type = type;
        return this;
    }

    public PickerDialogWeight setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }

    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        if(getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.p_custom_picker_weight);
        ButterKnife.bind(this);
        mTitleTv.setText(mTitle);
        mNumberPicker.setDataList(mContents);
        // An empty weight falls back to 0.1 in both the field and the state, so onChoose has a
        // value even if the user touches nothing.
        if (StringUtils.isEmpty(weight)) {
            weight = "0.1";
            edtAmount.setText("0.1");
        }else {
            edtAmount.setText(weight);
        }
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field puts back "0" with the caret after it, so the field is never
                // left empty; the leading-zero rule in afterTextChanged then lets the next digit
                // replace that zero.
                if(s.length() == 0){
                    edtAmount.setText("0");
                    Editable etext = edtAmount.getText();
                    if (etext != null) {
                        edtAmount.setSelection(etext.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() > 0) {
                        // Commas are dropped before parsing, so "1,5" is read as 15; text that
                        // does not parse becomes 0.01 through the default passed to toFloat.
                        String value = s.toString().replace(",", "");
                        try {
                            // The input event is logged 300 ms later on the main thread, for every
                            // edit regardless of typeLogUser.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_weight_selecting_input"), getCurrentFocus());
                                }
                            } ,300);
                            float floatvalues = NumberUtils.toFloat(value, 0.01f);
                            // Values over the cap are written back into the field, so typing 25
                            // with type 0 shows 20; after each rewrite the caret is moved to the
                            // end so typing continues after the digits.
                            if (floatvalues > 20 && type == 0) {
                                weight = "20";
                                edtAmount.setText("20");
                                Editable etext = edtAmount.getText();
                                if (etext != null) {
                                    edtAmount.setSelection(etext.length());
                                }
                            } else if (floatvalues > 100 && type == 1) {
                                weight = "100";
                                edtAmount.setText("100");
                                Editable etext = edtAmount.getText();
                                if (etext != null) {
                                    edtAmount.setSelection(etext.length());
                                }
                            } else if (floatvalues < 0) {
                                weight = "0";
                                edtAmount.setText("0");
                                Editable etext = edtAmount.getText();
                                if (etext != null) {
                                    edtAmount.setSelection(etext.length());
                                }
                            } else {
                                // Within range, weight stores the float's string form, so "5"
                                // becomes "5.0".
                                weight = String.valueOf(floatvalues);
                            }
                        } catch (Exception e) {
                            weight = s.toString();
                            e.printStackTrace();
                        }
                    }
                    // Drops a leading zero from two-character text unless the second character is
                    // a dot: "05" becomes "5", while "0." is kept so a decimal can be typed.
                    if (s.toString().length() == 2 && s.toString().startsWith("0") && !s.toString().endsWith(".")) {
                        s.delete(0, 1);
                    }
                }
            }
        });

        // A swipe index outside the list is ignored; a valid one is logged after 300 ms and copied
        // into both weight and the field, and setting the field also runs the text watcher.
        mNumberPicker.setLoopListener(index -> {
            if (index >= 0 && index < mContents.size()) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_weight_selecting_swipe"), getCurrentFocus());
                    }
                } ,300);
                weight = mContents.get(index);
                // The preset "100.0" is shown as "100" in the field.
                if (weight.equals("100.0")) {
                    weight = "100";
                }
                edtAmount.setText(weight);
                Editable etext = edtAmount.getText();
                if (etext != null) {
                    edtAmount.setSelection(etext.length());
                }
            }
        });

        // The entrance animation grows the window's decor view from zero scale and full
        // transparency to its normal size and opacity over 300 ms.
        if (isUsingAnimation && getWindow() != null) {
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);

            View view = getWindow().getDecorView();

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holder1, holder2, holder3);
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * Close button handler. If the loop view still reports scrolling, dismissal is postponed by
     * 500 ms so that the last swipe selection settles first.
     */
    @OnClick({R.id.closeBtn})
    public void dissmisDialog() {
        if (typeLogUser == ComboAdapter.TYPE_LOG_USER)
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_weight_selecting_close"), getCurrentFocus());
        if (mNumberPicker != null && mNumberPicker.isScroll()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::onDissMiss, 500);
        } else {
            onDissMiss();
        }
    }

    /**
     * With animation on, the window shrinks to 20% and fades out over 300 ms, and dismiss runs in
     * onAnimationEnd; with it off, dismiss runs at once.
     */
    private void onDissMiss() {
        if (isUsingAnimation) {
            if(getWindow() != null) {
                PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f);
                PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f);
                PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);

                View view = getWindow().getDecorView();

                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holder1, holder2, holder3);
                animator.addListener(new Animator.AnimatorListener() {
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
                animator.setDuration(300);
                animator.start();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Choose button handler. It waits out a running scroll the same way as close, then delivers
     * through onChoose without dismissing the dialog.
     */
    @OnClick({R.id.chooseBtn})
    public void choose() {
        if (typeLogUser == ComboAdapter.TYPE_LOG_USER)
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_weight_selecting_select"), getCurrentFocus());
        if (mNumberPicker != null && mNumberPicker.isScroll()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::onChoose, 500);
        } else {
            onChoose();
        }
    }

    /**
     * Normalises weight before passing it on: empty becomes "0.01", unparseable or zero becomes
     * 0.01, type 0 caps at 20 and type 1 caps at 100. For example "0" yields "0.01", "25" with
     * type 0 yields "20.0", and "150" with type 1 yields "100".
     */
    private void onChoose() {
        if (com.bradenex.ui.Utils.StringUtils.isEmpty(weight)) {
            weight = "0.01";
        } else {
            float weightFloat = NumberUtils.toFloat(weight, 0.01f);
            if(weightFloat != 0) {
                if(weightFloat >= 20 && type == 0) {
                    weightFloat = 20;
                }
            } else {
                weightFloat = 0.01f;
            }
            weight = String.valueOf(weightFloat);
            // The type 1 cap is applied after the string conversion so the result reads "100"
            // rather than "100.0".
            if(weightFloat >= 100 && type == 1) {
                weight = "100";
            }
        }

        // mOnchooseClickListener must be set beforehand, because it is called here without a null
        // check.
        mOnchooseClickListener.onChooseClick(weight);
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Changes the initial field text only if called before the dialog is first created; after that
     * it changes what onChoose delivers without updating the field.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
