/*
 * Base class for dialog fragments that build their content from a subclass layout and size their
 * window as a fraction of the screen. onCreateView inflates getLayoutId(), strips the dialog's
 * title and background, sets the root's minimum size, binds ButterKnife, then calls
 * setupDataBinding, setupViews and startPresent in that order. onResume sizes the dialog window
 * from the same setWidth/setHeight fractions, using the metrics and manager fields that
 * onCreateView fills. The remaining members are helpers for one shared progress spinner, alerts,
 * the soft keyboard, child fragments and enter/exit animations.
 */
package com.bradenex.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bradenex.base.log.Logger;
import com.bradenex.common.R;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.ViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment2 extends DialogFragment {
    /**
     * Holds the bundle passed to onCreate; it stays null before onCreate and on a fresh start.
     */
    private Bundle mSavedInstanceState = null;
    private static final boolean DEFAULT_START_ON_ANIMATION_ENDED = false;
    /**
     * Refilled from the default display in both setupWindowDialog and onResume, so each sizing
     * pass uses the current screen size.
     */
    private DisplayMetrics metrics;
    private WindowManager manager;

    public Bundle getSavedInstanceState() {
        return this.mSavedInstanceState;
    }

    protected abstract void startPresent();

    protected abstract int getLayoutId();

    protected abstract void setupViews(View view);

    /**
     * Called with the inflated root before setupViews; screens on a data-binding layout bind it here.
     */
    protected void setupDataBinding(View rootView) {
    }

    /**
     * Fraction of the screen width for the dialog; only values in (0, 1] take effect, e.g. 0.8 on
     * a 1080 px wide screen gives 864 px. Anything else leaves the width to the layout.
     */
    protected abstract float setWidth();

    protected abstract float setHeight();

    /**
     * When false, onCreateAnimation returns null and mAnimIn/mAnimOut are never loaded.
     */
    protected abstract boolean needTranslationAnimation();

    protected View mRootView;
    protected int mAnimIn;
    protected int mAnimOut;
    protected boolean mStartOnAnimationEnded;
    protected boolean mIsStarted;
    /**
     * The only spinner reference; each show path dismisses the previous one before replacing it,
     * so at most one is tracked at a time.
     */
    KProgressHUD mProgressHUD = null;

    public BaseDialogFragment2() {
        // Both animations stay CoreDefault.ANIM_NONE until setAnimIn/setAnimOut change them, and
        // onCreateAnimation loads them as animation resource ids.
        this.mAnimIn = CoreDefault.ANIM_NONE;
        this.mAnimOut = CoreDefault.ANIM_NONE;
        this.mStartOnAnimationEnded = false;
        this.mIsStarted = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        this.mRootView = inflater.inflate(this.getLayoutId(), container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A window feature can only be requested before the window's content is set, which is why
        // this runs here and not in onResume.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both fields must be set before setupWindowDialog, which reads them; a null manager also
        // makes onResume skip all sizing.
        this.metrics = new DisplayMetrics();
        this.manager = this.getActivity().getWindowManager();
        this.setupWindowDialog();
        ButterKnife.setDebug(true);
        // Binding right after inflation means bound fields are ready before setupDataBinding and
        // setupViews read them.
        ButterKnife.bind(this, this.mRootView);
        this.mRootView.setClickable(true);
        // Screens with a data-binding layout bind their views here, before setupViews reads them.
        this.setupDataBinding(this.mRootView);

        this.setupViews(this.mRootView);
        this.startPresent();
        return this.mRootView;
    }

    /**
     * Uses the child fragment manager, so frameId must name a container inside this dialog's own
     * view.
     */
    public void addChildFragment(Fragment fragment, int frameId, boolean addToBackStack, String tag) {
        ActivityUtils.addChildFragment(this.getChildFragmentManager(), fragment, frameId, addToBackStack, tag);
    }

    /**
     * Returns this so calls chain, e.g. dialog.setAnimIn(a).setAnimOut(b).
     */
    public BaseDialogFragment2 setAnimOut(int animOut) {
        this.mAnimOut = animOut;
        return this;
    }

    public BaseDialogFragment2 setAnimIn(int animIn) {
        this.mAnimIn = animIn;
        return this;
    }

    protected BaseDialogFragment2 setStartOnAnimationEnded(boolean flag) {
        this.mStartOnAnimationEnded = flag;
        return this;
    }

    /**
     * Reads Fragment's private mNextAnim field by reflection, loads that animation resource and
     * returns its duration; a missing field, denied access or missing resource is logged and
     * yields defValue.
     */
    private static long getNextAnimationDuration(Fragment fragment, long defValue) {
        try {

            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);
            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);
            return nextAnim == null ? defValue : nextAnim.getDuration();
        } catch (NoSuchFieldException | IllegalAccessException | Resources.NotFoundException e) {
            Logger.w("Unable to load next animation from parent." + e.getMessage());
            return defValue;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (this.needTranslationAnimation()) {
            Animation anim;
            if (enter) {
                anim = AnimationUtils.loadAnimation(this.getActivity(), this.mAnimIn);
            } else {
                anim = AnimationUtils.loadAnimation(this.getActivity(), this.mAnimOut);
            }

            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                // Drops the view's layer once the animation ends; this listener sits only on the
                // loaded animation, not on the replacement AlphaAnimation below.
                public void onAnimationEnd(Animation animation) {
                    if (BaseDialogFragment2.this.mRootView != null) {
                        BaseDialogFragment2.this.mRootView.setLayerType(View.LAYER_TYPE_NONE, null);
                    }

                }

                public void onAnimationRepeat(Animation animation) {
                }
            });

            Fragment parent = this.getParentFragment();
            // When this dialog exits because its parent fragment is being removed, a 1→1 alpha
            // animation keeps it fully visible, unchanged, for as long as the parent's own exit
            // animation, with R.integer.anim_duration as the fallback length.
            if (!enter && parent != null && parent.isRemoving()) {
                anim = new AlphaAnimation(1.0F, 1.0F);
                anim.setDuration(getNextAnimationDuration(parent, (long) this.getContext().getResources().getInteger(R.integer.anim_duration)));
            }
            return anim;
        } else {
            return null;
        }
    }

    /**
     * Sets the root's minimum size from the fractions; the range here includes 1.0, e.g. setHeight
     * 0.5 on a 1920 px tall screen gives a 960 px minimum height.
     */
    private void setupWindowDialog() {
        if (this.manager != null) {
            this.manager.getDefaultDisplay().getMetrics(this.metrics);
            if (this.setWidth() > 0.0F && this.setWidth() <= 1.0F) {
                float widthLcd = (float) this.metrics.widthPixels;
                float scaleWidth = widthLcd * this.setWidth();
                this.mRootView.setMinimumWidth((int) scaleWidth);
            }

            if (this.setHeight() > 0.0F && this.setHeight() <= 1.0F) {
                float heightLcd = (float) this.metrics.heightPixels;
                float scaleHeight = heightLcd * this.setHeight();
                this.mRootView.setMinimumHeight((int) scaleHeight);
            }
        }

    }


    @Override
    public void onResume() {

        super.onResume();

        final Window window = getDialog().getWindow();

        if (this.manager != null) {
            this.manager.getDefaultDisplay().getMetrics(this.metrics);

            // Fractions strictly between 0 and 1 become pixel sizes, and only both equal to 1.0
            // gives MATCH_PARENT. For example width 0.9 and height 0 on a 1080 px screen gives 972
            // × WRAP_CONTENT, while width 1.0 with height 0.5 skips to the fourth branch and gives
            // WRAP_CONTENT × half the height.
            if (this.setWidth() > 0.0F && setWidth() < 1.0F && setHeight() > 0.0F && setHeight() < 1.0F) {
                int widthLcd = (int) (this.metrics.widthPixels * setWidth());
                int heightLcd = (int) (this.metrics.heightPixels * setHeight());
                window.setLayout(widthLcd, heightLcd);
            } else if (setHeight() == 1.0F && setWidth() == 1.0F) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (setWidth() > 0.0F && setWidth() < 1.0F) {
                int widthLcd = (int) (this.metrics.widthPixels * setWidth());
                window.setLayout(widthLcd, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else if (setHeight() > 0.0F && setHeight() < 1.0F) {
                int heightLcd = (int) (this.metrics.heightPixels * setHeight());
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, heightLcd);
            } else {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Centring is applied only when the window was sized above.
            window.setGravity(Gravity.CENTER);
        }

    }

    /**
     * The tag is the class's toString, e.g. "class com.example.SomeDialog", so every dialog of one
     * class gets the same tag. An IllegalStateException from show, such as after state has been
     * saved, is printed and swallowed.
     */
    public void showDialogFragment(BaseDialogFragment2 newFragment) {
        try {
            // Create and show the dialog.
            newFragment.show(getFragmentManager(), newFragment.getClass().toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above, for any DialogFragment.
     */
    public void showDialogFragment(DialogFragment newFragment) {
        try {
            // Create and show the dialog.
            newFragment.show(getFragmentManager(), newFragment.getClass().toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** Taps outside the text fields of view hide the keyboard of activity. */
    public void setupUI(View view, FragmentActivity activity) {
        ViewUtils.setupUI(view, activity);
    }

    /**
     * Starts the given activity with a bare explicit intent carrying no extras.
     */
    public void runActivity(Class cls) {
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    /**
     * Always cancellable; use showProgressDialog(true, false) for a spinner that a tap outside
     * cannot close.
     */
    public void showProgress() {
        if (this.mProgressHUD != null) {
            this.mProgressHUD.dismiss();
        }

        this.mProgressHUD = KProgressHUD.create(this.getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5F).show();
    }

    /**
     * Dismisses without clearing the reference, so a later show or hide dismisses that same
     * spinner again.
     */
    public void hideProgress() {
        if (this.mProgressHUD != null) {
            this.mProgressHUD.dismiss();
        }

    }

    public void showProgressDialog(final boolean show) {
        // Defaults to a cancellable spinner.
        showProgressDialog(show, true);
    }

    public void dismissProgressDialog() {
        showProgressDialog(false);
    }

    /** Shows the spinner, which a tap outside closes only when isCancelable, or with false hides it. */
    public void showProgressDialog(final boolean show, boolean isCancelable) {
        if (show) {
            if (this.mProgressHUD != null) {
                this.mProgressHUD.dismiss();
            }

            // The old spinner is closed before this check, so an invalid context still removes it
            // but shows no new one.
            if (!ContextUtils.isValidContext(this.getContext())) {
                return;
            }

            this.mProgressHUD = KProgressHUD.create(this.getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(isCancelable).setAnimationSpeed(2).setDimAmount(0.5F).show();
        } else if (this.mProgressHUD != null) {
            this.mProgressHUD.dismiss();
        }

    }


    public void showToast(String mess) {
        try {
            // All four message helpers show the same error alert and silently drop any exception.
            DialogUtils.showErrorAlert(getContext(), mess);
        } catch (Exception e) {
        }
    }

    public void showAlertDialog(String message) {
        try {
            DialogUtils.showErrorAlert(getContext(), message);
        } catch (Exception e) {
        }
    }


    public void showDialogMessage(String mess) {
        try {
            DialogUtils.showErrorAlert(getContext(), mess);
        } catch (Exception e) {
        }
    }

    /** A success is told in a plain alert, anything else in the error alert. */
    public void showDialogMessage(String mess, boolean isSuccess) {
        try {
            if (isSuccess) {
                DialogUtils.showAlert(getContext(), mess);
            } else {
                DialogUtils.showErrorAlert(getContext(), mess);
            }
        } catch (Exception e) {
        }
    }

    public void showMessageError(String mess) {
        try {
            DialogUtils.showErrorAlert(getContext(), mess);
        } catch (Exception e) {
        }
    }

    public void showKeyboard(EditText etEmail) {
        // Returns early when the field's context is invalid or the fragment is detached from its
        // activity.
        if (!ContextUtils.isValidContext(etEmail.getContext())) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // Focus comes first because the input method shows the keyboard for the focused view.
        etEmail.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etEmail, InputMethodManager.SHOW_IMPLICIT);
        // Keeps the keyboard visible on the dialog's window, not the activity's.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Gives a builder with title, message and a negative button whose empty listener leaves only
     * the default close; the caller adds more and calls show. Returns null if building throws, so
     * callers must check for null.
     */
    public AlertDialog.Builder newDialogBuilder(String mTitle, String mMessage) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(mTitle);
            builder.setMessage(mMessage);
            builder.setNegativeButton("Đóng", (dialog, which) -> {
            });

            return builder;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * ẩn bàn phím
     */
    public void hideKeyboard(View view) {
        // A null view does nothing; the keyboard is hidden through the view's window token, and
        // the activity's window, not the dialog's, is set to a hidden keyboard state.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Scales the dialog's window up from nothing and fades it in over 300 ms.
     */
    protected void startAnimation() {
        // Does nothing until the dialog and its window exist.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shrinks and fades the dialog's window out over 300 ms, then dismisses the dialog.
     */
    protected void dismissAnimation() {
        // Without a window the dialog is dismissed at once; otherwise dismissal waits for the end
        // of the shrink. Allowing state loss lets it run even if state was saved during the 300
        // ms.
        if (getDialog() == null || getDialog().getWindow() == null) {
            dismissAllowingStateLoss();
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });
        animator.setDuration(300);
        animator.start();
    }
}
