/*
 * Shows a quantity picker that pairs a looping scroll picker with a numeric text field, keeps the
 * two in step and reports the chosen quantity as a string. Scrolling the picker writes the
 * matching number into the field. Typing into the focused field moves the picker after a
 * one-second pause. The type setting decides whether picker index 0 means the number 0 or 1, and
 * isEditMode, driven by the field's focus, decides whether text changes flow back to the picker.
 * choose() decides whether the typed text or the picker entry is returned, and every swipe, typed
 * entry, close and choose writes an action log chosen by typeLogUser.
 */
package com.bradenex.product.dialog;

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
import com.bradenex.ui.views.customview.LoopScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class PickerDialogProduct extends Dialog {

    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.edt_amount)
    GhtkEditText mEdtAmount;
    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;
    private int amount = 0;
    /**
     * Starting quantity: it is written into the field and used to place the picker in onCreate, so
     * it must be set before show().
     */
    private int initValue = 0;
    /**
     * True while the amount field has focus. Text changes reposition the picker only while it is
     * true.
     */
    private boolean isEditMode = false;
    private List<String> mContents = new ArrayList<>();
    private Runnable mRunnable;
    /**
     * Main-thread handler shared by the swipe logging and the typing debounce. Because of this,
     * removeCallbacksAndMessages(null) in the text watcher also drops any swipe log still waiting
     * to run.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * When true, a typed 0 is returned as entered. When false, choose() returns the picker's entry
     * instead.
     */
    private boolean enableReturnZero = true;
    private Handler mHardler = new Handler();
    /**
     * START_FROM_ZERO or START_FROM_ONE. It sets the offset between a picker index and the number
     * it stands for.
     */
    private int type = 0;
    /**
     * Checked in order: 0 (the default) picks export_* events, then the two ComboAdapter constants
     * pick combo_* events, and any other value picks import_* events.
     */
    private int typeLogUser = 0;

    public static final int TAO_XUAT_HANG = 0;
    public static final int TAO_NHAP_HANG = 1;
    /**
     * Values for setType. With START_FROM_ZERO, picker index n shows n; with START_FROM_ONE, it
     * shows n + 1.
     */
    public static final int START_FROM_ZERO = 0;
    public static final int START_FROM_ONE = 1;

    /**
     * Copies the array into mContents. The title is stored here and applied in onCreate.
     */
    public PickerDialogProduct(Context context, String title, String[] array) {
        super(context);
        mTitle = title;
        mContents.addAll(Arrays.asList(array));
    }

    private OnchooseClickListener mOnchooseClickListener;

    public interface OnchooseClickListener {
        void onChooseClick(String amount);
    }

    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    private String mTitle;

    public PickerDialogProduct setInitValue(int initValue) {
        this.initValue = initValue;
        return this;
    }

    public PickerDialogProduct setEnableReturnZero(boolean enableReturnZero) {
        this.enableReturnZero = enableReturnZero;
        return this;
    }

    private boolean isUsingAnimation = false;

    public PickerDialogProduct setUsingAnimation(boolean isAnimation) {
        this.isUsingAnimation = isAnimation;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.p_custom_picker_product);
        ButterKnife.bind(this);

        mTitleTv.setText(mTitle);
        mEdtAmount.setText(String.valueOf(initValue));
        mNumberPicker.setDataList(mContents);
        // Places the picker to match initValue. With START_FROM_ONE and initValue 5 the position
        // is 4, and with START_FROM_ZERO it is 5. Values above 1000 leave the picker at its own
        // starting position while the field still shows initValue.
        if (type == START_FROM_ZERO) {
            if (initValue < 1) {
                mNumberPicker.setInitPosition(0);
            } else if (initValue <= 1000) {
                mNumberPicker.setInitPosition(initValue);
            }
        } else if (type == START_FROM_ONE) {
            if (initValue <= 1) {
                mNumberPicker.setInitPosition(0);
            } else if (initValue <= 1000) {
                mNumberPicker.setInitPosition(initValue - 1);
            }
        }
        mNumberPicker.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // isEditMode is cleared while the field is rewritten, so the text watcher does not
                // schedule a picker move from the picker's own update. It is then restored so
                // typing still works if the field has focus.
                final boolean wasEditMode = isEditMode;
                isEditMode = false;
                if (type == START_FROM_ONE) {
                    // Index 0 shows 1 in START_FROM_ONE mode; for example, index 9 writes 10.
                    mEdtAmount.setText(String.valueOf(item + 1));
                } else {
                    mEdtAmount.setText(String.valueOf(item));
                }
                isEditMode = wasEditMode;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (typeLogUser == 0) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "export_quantity_swipe"), getCurrentFocus());
                        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_SL_SP_COMBO) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "combo_create_product_quantity_swipe"), getCurrentFocus());
                        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_LIST_PRODUCT_COMBO) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "combo_create_quantity_swipe"), getCurrentFocus());
                        } else {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "import_quantity_swipe"), getCurrentFocus());
                        }
                    }
                }, 200);
                // Moves the cursor to the end of the new digits.
                mEdtAmount.setSelection(mEdtAmount.getText().length());

            }
        });

        mEdtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Debounce: each edit cancels every pending runnable on mHandler and schedules a
                // new one 1000 ms later. Typing 1 and then 2 quickly therefore runs once, with
                // "12".
                if (isEditMode) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Empty or non-numeric text throws and is caught, so the picker
                                // stays where it is and nothing is logged. With START_FROM_ONE, 12
                                // moves the picker to index 11, while 0 or less leaves it in place
                                // but is still logged. Otherwise, 12 moves it to index 12.
                                int count = Integer.parseInt(editable.toString());
                                if (type == START_FROM_ONE) {
                                    if (count > 0) mNumberPicker.setPosition(count - 1);
                                } else {
                                    mNumberPicker.setPosition(count);
                                }
                                if (typeLogUser == 0) {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                            "export_quantity_input"), getCurrentFocus());
                                } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_SL_SP_COMBO) {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                            "combo_create_product_quantity_input"), getCurrentFocus());
                                } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_LIST_PRODUCT_COMBO) {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                            "combo_create_quantity_input"), getCurrentFocus());
                                } else {
                                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                            "import_quantity_input"), getCurrentFocus());
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1000);
                }
            }

        });


        // Only focus switches edit mode, so text set by code while the field is unfocused never
        // moves the picker.
        mEdtAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    isEditMode = true;
                } else {
                    isEditMode = false;

                }
            }
        });
        // Grows and fades the decor view in over 300 ms, as the dialog opens.
        if (isUsingAnimation && getWindow() != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(), PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * Logs and then dismisses at once. This dialog has no close animation even when
     * isUsingAnimation is set.
     */
    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        if (typeLogUser == 0) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "export_quantity_close"), getCurrentFocus());
        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_SL_SP_COMBO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "combo_create_product_quantity_close"), getCurrentFocus());
        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_LIST_PRODUCT_COMBO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "combo_create_quantity_close"), getCurrentFocus());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "import_quantity_close"), getCurrentFocus());
        }
        dismiss();
    }

    @OnClick(R.id.chooseBtn)
    public void choose() {
        if (typeLogUser == 0) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "export_quantity_select"), getCurrentFocus());
        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_SL_SP_COMBO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "combo_create_product_quantity_select"), getCurrentFocus());
        } else if (typeLogUser == ComboAdapter.TYPE_LOG_USER_LIST_PRODUCT_COMBO) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "combo_create_quantity_select"), getCurrentFocus());
        } else {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "import_quantity_select"), getCurrentFocus());
        }

        // Both values come from the same text. On a parse failure they split into 0 and -1, so the
        // branches below can tell a bad entry apart from a typed zero.
        int inputNumberPicker;
        int enteredAmount;
        try {
            inputNumberPicker = Integer.parseInt(mEdtAmount.getText().toString());
            enteredAmount = Integer.parseInt(mEdtAmount.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            inputNumberPicker = 0;
            enteredAmount = -1;
        }

        // Branches in order, with the picker at index 3: text "7" returns "7", any positive text
        // returns itself, empty or non-numeric text returns mContents at index 3, and "0" returns
        // "0" if enableReturnZero is set, otherwise mContents at index 3. The listener must
        // already be set.
        if (inputNumberPicker > mNumberPicker.getSelectedItem()) {
            mOnchooseClickListener.onChooseClick(mEdtAmount.getText().toString());
        } else if (enteredAmount > 0) {
            mOnchooseClickListener.onChooseClick(mEdtAmount.getText().toString());
        } else if (enteredAmount < 0) {
            mOnchooseClickListener.onChooseClick(mContents.get(mNumberPicker.getSelectedItem()));
        } else if (enableReturnZero) {
            mOnchooseClickListener.onChooseClick(mEdtAmount.getText().toString());
        } else {
            mOnchooseClickListener.onChooseClick(mContents.get(mNumberPicker.getSelectedItem()));
        }
    }

    /**
     * Must be set before show(), since onCreate uses it to place the picker.
     */
    public PickerDialogProduct setType(int type) {
        this.type = type;
        return this;
    }

    public PickerDialogProduct setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }
}
