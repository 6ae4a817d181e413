/*
 * Shows a titled dialog with a looping scroll picker over a fixed list of strings and passes the
 * chosen string to a listener supplied by the caller. The caller builds the dialog with a title
 * and an array, can set animation, log type and listener, and then shows it. onCreate inflates the
 * layout, binds the views and loads the list into the picker. Each picker swipe, close click and
 * choose click records a user action log whose event name depends on typeLogUser.
 */
package com.bradenex.product.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.ui.newproduct.step2.adapter.ListItemAdapter;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.ui.views.customview.LoopScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class PickerDialog extends Dialog {
    @BindView(R.id.title_tv)
    GhtkTextView mTitleTv;
    @BindView(R.id.numberPicker)
    GHTKLoopView mNumberPicker;
    /**
     * Strings shown by the picker. The picker's selected index is used directly as an index into
     * this list, so the two must keep the same size and order.
     */
    private List<String> mContents = new ArrayList<>();
    private OnchooseClickListener mOnchooseClickListener;
    private String mTitle;
    /**
     * Picks which event names are logged. The values 1, ListItemAdapter.SO_LUONG_TUNG_SAN_PHAM, 11
     * and 12 each have their own swipe, close and select events, and a value that matches none of
     * them logs nothing.
     */
    private int typeLogUser = 0; // Loại action log
    /**
     * Handler on the thread that builds the dialog. Here it only delays the swipe logging.
     */
    private Handler mHardler = new Handler();

    public interface OnchooseClickListener {
        void onChooseClick(String amount);
    }

    /**
     * Copies the array into mContents so later picker indices refer to a stable list. Views are
     * not touched here because they exist only after onCreate.
     */
    public PickerDialog(Context context, String title, String[] array) {
        super(context);
        mTitle = title;
        mContents.addAll(Arrays.asList(array));
    }

    /**
     * Read in onCreate and dissmisDialog, so it must be set before show() for the opening
     * animation to run.
     */
    private boolean isUsingAnimation = false;

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public PickerDialog setUsingAnimation(boolean isAnimation) {
        this.isUsingAnimation = isAnimation;
        return this;
    }

    public void setmOnchooseClickListener(OnchooseClickListener mOnchooseClickListener) {
        this.mOnchooseClickListener = mOnchooseClickListener;
    }

    /**
     * requestWindowFeature must run before setContentView. The transparent resource replaces the
     * default dialog background behind the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.p_custom_picker);

        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        mTitleTv.setText(mTitle);

        mNumberPicker.setDataList(mContents);
        mNumberPicker.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // The log is posted 100 ms later instead of being written inside the picker
                // callback, so getCurrentFocus is read at that later moment.
                mHardler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (typeLogUser == 1) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "product_create_variant_weight_selecting_swipe"), getCurrentFocus());

                        } else if (typeLogUser == ListItemAdapter.SO_LUONG_TUNG_SAN_PHAM) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "product_create_select_sku_stock_swipe"), getCurrentFocus());
                        } else if (typeLogUser == 11) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "product_create_sku_detail_weight_selecting_swipe"), getCurrentFocus());
                        } else if (typeLogUser == 12) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                                    "product_detail_action_edit_weight_selecting_swipe"), getCurrentFocus());
                        }
                    }
                }, 100);
            }
        });


        // The opening animation grows the whole decor view from zero scale and full transparency
        // to normal size and opacity over 300 ms.
        if (isUsingAnimation && getWindow() != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(), PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * With animation on, the dialog shrinks to 0.2 scale and fades out over 300 ms. Without it,
     * dismiss() runs at once. The close log below is written right away in both cases, before any
     * animation has finished.
     */
    @OnClick(R.id.closeBtn)
    public void dissmisDialog() {
        if (isUsingAnimation) {
            if (getWindow() != null) {
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getWindow().getDecorView(), PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Dismissing only here keeps the dialog on screen until the shrink and
                        // fade are done.
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                animator.setDuration(300);
                animator.start();
            }
        } else {
            dismiss();
        }
        if (typeLogUser == 1) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_variant_weight_selecting_close"), getCurrentFocus());
        } else if (typeLogUser == ListItemAdapter.SO_LUONG_TUNG_SAN_PHAM) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_select_sku_stock_close"), getCurrentFocus());
        } else if (typeLogUser == 11) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_sku_detail_weight_selecting_close"), getCurrentFocus());
        } else if (typeLogUser == 12) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_detail_action_edit_weight_selecting_close"), getCurrentFocus());
        }
    }

    /**
     * Chainable. The value is read at every swipe, close and choose, so changing it while the
     * dialog is showing changes the later events.
     */
    public PickerDialog setTypeLogUser(int typeLogUser) {
        this.typeLogUser = typeLogUser;
        return this;
    }

    /**
     * Reports the string at the picker's current index: with contents {"a","b","c"} and index 2,
     * the listener gets "c". The listener is called without a null check, so
     * setmOnchooseClickListener must run first. This method does not dismiss the dialog.
     */
    @OnClick(R.id.chooseBtn)
    public void choose() {
        mOnchooseClickListener.onChooseClick(mContents.get(mNumberPicker.getSelectedItem()));
        if (typeLogUser == 1) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_variant_weight_selecting_select"), getCurrentFocus());
        } else if (typeLogUser == ListItemAdapter.SO_LUONG_TUNG_SAN_PHAM) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_select_sku_stock_select"), getCurrentFocus());
        } else if (typeLogUser == 11) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_create_sku_detail_weight_selecting_select"), getCurrentFocus());
        } else if (typeLogUser == 12) {
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage",
                    "product_detail_action_edit_weight_selecting_select"), getCurrentFocus());
        }
    }

}
