/*
 * Base for dialog fragments whose size follows the screen. Subclasses supply a layout, width and
 * height fractions, and a setupViews hook. onCreateView inflates the layout, removes the title and
 * background, sets a minimum size from the display metrics, binds annotated views with ButterKnife
 * and then calls setupViews. onResume sizes the dialog window from the same fractions. It relies
 * on the manager and metrics fields that onCreateView fills, so nothing is sized before that has
 * run. The class also offers lazily built loading and progress indicators, an alert builder,
 * keyboard hiding, and helpers to show messages and other dialogs.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.bradenex.widget.spinkit.style.Circle;
import com.bradenex.orderprocess.fragment.popup.ShopMessageDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Taken from the host activity in onCreateView; while it is null, both setupWindowDialog and
     * onResume skip all sizing and centering.
     */
    private WindowManager manager;
    /**
     * Refilled from the default display before each sizing pass; widthPixels and heightPixels are
     * the values the fractions multiply.
     */
    private DisplayMetrics metrics;
    /**
     * Keeps the bundle from the last onCreateView call so that subclasses can read it later
     * through getSavedInstanceState.
     */
    private Bundle mSavedInstanceState = null;
    /**
     * Built on the first showLoadingDialog call and reused by every later show or hide call.
     */
    protected Dialog loadingDialog;

    protected KProgressHUD progressDialog;

    public Bundle getSavedInstanceState() {
        return this.mSavedInstanceState;
    }

    /**
     * Layout resource that onCreateView inflates as the dialog's root view.
     */
    protected abstract int getLayout();

    /**
     * Returns the dialog width as a fraction of the screen width; 0 leaves the width to wrap its content.
     */
    protected abstract float setWidth();

    /**
     * Height counterpart of setWidth, as a fraction of the screen height; setupWindowDialog leaves
     * the height alone when the value is outside (0, 1].
     */
    protected abstract float setHeight();

    /**
     * Called once per onCreateView, after binding, so fields annotated for binding are already set
     * when this runs.
     */
    protected abstract void setupViews(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the zoom animation style once the view exists; the step is skipped when there is
        // no dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationZoom;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayout(), container, false);

        // These window changes happen before the view is returned, because FEATURE_NO_TITLE must
        // be requested before the dialog receives its content.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, only what the inflated layout draws is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.mSavedInstanceState = savedInstanceState;

        // Make sized responsive for multidevices
        metrics = new DisplayMetrics();
        // The manager stays set after this point, so each later onResume can measure the display
        // again.
        manager = getActivity().getWindowManager();

        // Sizing runs before binding and setupViews, so the minimum sizes are already in place
        // when subclasses work with the views.
        setupWindowDialog(rootView);

        // Binding comes before setupViews so that bound fields are usable there;
        // ConfirmDialogFragment, for example, writes its message into its bound text view in
        // setupViews.
        ButterKnife.bind(this, rootView);

        setupViews(rootView);

        return rootView;

    }

    /**
     * Sets a minimum size only for fractions in (0, 1]. For example, a width of 0.9 on a
     * 1080-pixel-wide screen gives a minimum width of (int)(1080 * 0.9) = 972, while a fraction of
     * 0 leaves that dimension unset.
     */
    private void setupWindowDialog(View rootView) {

        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(metrics);
            if (setWidth() > 0 && setWidth() <= 1)
                rootView.setMinimumWidth((int) (metrics.widthPixels * setWidth()));

            if (setHeight() > 0 && setHeight() <= 1)
                rootView.setMinimumHeight((int) (metrics.heightPixels * setHeight()));
        }
    }

    protected void showLoadingDialog(boolean show) {
        try {
            // Built only once: a transparent dialog holding a vertical LinearLayout with an
            // indeterminate ProgressBar drawn by a colored Circle. Later calls only show or
            // dismiss it, and any exception is swallowed.
            if (loadingDialog == null) {
                loadingDialog = new Dialog(getActivity());
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                LinearLayout linear = new LinearLayout(getContext());
                linear.setOrientation(LinearLayout.VERTICAL);
                linear.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                Circle circle = new Circle();
                circle.setColor(Color.parseColor("#00bf62"));

                ProgressBar progressBar = new ProgressBar(getContext());
                progressBar.setIndeterminateDrawable(circle);
                progressBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                linear.addView(progressBar);

                loadingDialog.setContentView(linear);
            }
            if (loadingDialog != null) {
                if (show) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            }
        }catch (Exception e){}
    }

    /**
     * Shows or hides the HUD; this overload passes a null label.
     */
    protected void showProgressDialog(boolean show) {
        showProgressDialog(show, null);
    }

    protected void showProgressDialog(boolean show, String message) {

        try {

            // Created lazily and reused; the message is applied each time it is shown.
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(getContext())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            }
            if (progressDialog != null) {
                if (show) {
                    progressDialog.setLabel(message);
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }

        }catch (Exception e){}
    }

    /**
     * Returns a builder with the title, the message and a close button whose listener adds nothing
     * to the button's normal dismissal. The caller shows it or adds more buttons. It returns null
     * if building throws, so callers need to check for that.
     */
    protected AlertDialog.Builder newDialogBuilder(String title, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setMessage(message);

            builder.setNegativeButton(
                R.string.close,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            return builder;

        }catch (Exception e){
            return null;
        }
    }

    /**
     * Hides the soft keyboard for the dialog window's root view; any exception, such as the one a
     * missing dialog causes, is printed and not rethrown.
     */
    public void hideKeyboard() {
        try {
            View view = getDialog().getWindow().getDecorView().getRootView();
            InputMethodManager imm = (InputMethodManager) getDialog().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message through ShopMessageDialog, built from this fragment's context and the
     * activity's window manager; exceptions are swallowed.
     */
    public void showPopupMessage(String message) {
        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message)
                    .show();
        }catch (Exception e){}
    }

    /**
     * Sizes the window on each resume, checking the cases in order. If both fractions are strictly
     * inside (0, 1), both sides get exact pixel sizes. If both are exactly 1, both sides are
     * MATCH_PARENT. Otherwise a width fraction or a height fraction alone sizes that side and the
     * other side wraps, and anything else wraps both sides. For example, width 0.9 and height 0 on
     * a 1080-wide screen give 972 pixels by WRAP_CONTENT. Width 1 with height 0 reaches the last
     * branch and wraps both sides.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();

        if (manager != null) {

            manager.getDefaultDisplay().getMetrics(metrics);

            if (setWidth() > 0 && setWidth() < 1 && setHeight() > 0 && setHeight() < 1) {
                window.setLayout((int) (metrics.widthPixels * setWidth()), (int) (metrics.heightPixels * setHeight()));
            }

            else if (setHeight() == 1 && setWidth() == 1) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }

            else if (setWidth() > 0 && setWidth() < 1){
                window.setLayout((int) (metrics.widthPixels * setWidth()), WindowManager.LayoutParams.WRAP_CONTENT);
            }

            else if (setHeight() > 0 && setHeight() < 1){
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int) (metrics.heightPixels * setHeight()));
            }

            else
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            // Centering, like the sizing, happens only when the manager was captured.
            window.setGravity(Gravity.CENTER);
        }
    }


    /**
     * Shows another dialog through this fragment's fragment manager, tagged with its
     * Class.toString text, such as "class " followed by the full class name.
     */
    public void showDialogFragment(BaseDialogFragment baseDialogFragment){
        baseDialogFragment.show(getFragmentManager(), baseDialogFragment.getClass().toString());
    }

    /**
     * Same behavior for any DialogFragment; Java chooses the other overload when the argument's
     * static type is BaseDialogFragment.
     */
    public void showDialogFragment(DialogFragment dialogFragment){
        dialogFragment.show(getFragmentManager(), dialogFragment.getClass().toString());
    }

    /**
     * Behaves exactly like showPopupMessage, and exceptions are swallowed the same way.
     */
    public void showToast(String message){
        try {
            ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                    .setMessage(message)
                    .show();
        }
        catch (Exception e){}
    }

    /**
     * Makes the same call without a try block, so any exception reaches the caller.
     */
    protected void showDialogMessage(String message){
        ShopMessageDialog.doCreate(getContext(), getActivity().getWindowManager())
                .setMessage(message)
                .show();
    }
}
