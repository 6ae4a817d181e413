/*
 * Second base for data-bound dialog screens. It builds its view model in onCreate with an
 * application-backed factory and gives the view model this screen. In onCreateView it adjusts the
 * dialog window inside a try block, inflates the binding and hides the keyboard on touch. It runs
 * the doViewCreated hook 500 ms after onViewCreated, and only if the screen is still alive.
 * onStart sizes the window once using the numeric convention in setupWindowDialog. observeLoading
 * links the view model's loading LiveData to the loading indicator, and getUserId reads the user
 * id from a lazily created preferences helper.
 */
package com.bradenex.common.base.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.base.factory.BaseClassFactory;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.BaseViewModelV2;
import com.bradenex.common.base.fragment.IBaseScreenV2;
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils;
import com.bradenex.model.local.iGHTKPreferencesHelper;

public abstract class BaseDialogFragmentV2<T extends BaseViewModelV2, Y extends ViewDataBinding> extends DialogFragment
        implements IBaseScreenV2 {

    public T viewModel;
    protected Y binding;

    /**
     * Unlike the first base class, these are floats. setupWindowDialog does not use them and
     * relies on its own 0/1/2 convention.
     */
    protected float SIZE_WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected float SIZE_MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Makes setupWindowDialog run only once per instance, even though onStart runs many times.
     */
    private boolean isSetupViewCompleted;
    /**
     * Created on the first getUserId call with a non-null context and reused afterwards.
     */
    private iGHTKPreferencesHelper iGHTKPreferencesHelper;

    /**
     * Returns 0 by default, which leaves both dimensions at WRAP_CONTENT.
     */
    protected float getWidth() {
        return 0;
    }

    protected float getHeight() {
        return 0;
    }

    @Override
    public NavController getNavController(int id) {
        return Navigation.findNavController(getActivity(), id);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Whether a tap outside closes the dialog depends on isCancelOutside, which is true by
        // default.
        dialog.setCanceledOnTouchOutside(isCancelOutside());
        if (getThemeAnimation() != 0)
            dialog.getWindow().getAttributes().windowAnimations = getThemeAnimation();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before any view exists, so the view model is ready for onCreateView
        // and the delayed doViewCreated. The cast is unchecked.
        viewModel = (T) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(BaseClassFactory.getClassViewModel(this.getClass()));
        // Hands this screen to the view model through setMainView.
        viewModel.setMainView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception from the window calls, for example requestFeature after content has
        // already been set, is swallowed, so inflation still proceeds with the window left
        // unchanged.
        try {
            if (getDialog() != null) {
                getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ignore) {

        }
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Applies the bound values right away instead of on the next frame, so the first draw
        // shows bound data.
        binding.executePendingBindings();

        View rootView = binding.getRoot();
        rootView.setOnTouchListener((v, event) -> {
            hideKeyBroad();
            return false;
        });
        return rootView;
    }

    private void setupWindowDialog() {
        if (!isSetupViewCompleted) {
            isSetupViewCompleted = true;
            WindowManager wm = getActivity().getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                int statusBarHeight = DialogFactory.getStatusBarHeight(getActivity());
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 1 = full screen size, a value in (0, 1) = ratio of the screen
                if (getWidth() == 1f) {
                    width = displayMetrics.widthPixels;
                } else {
                    if (getWidth() > 0f && getWidth() < 1f) {
                        // Example: a width of 0.75 on a 1080-pixel screen gives 810.
                        width = (int) (getWidth() * displayMetrics.widthPixels);
                    }
                }
                // 1 = screen height without status bar, 2 = match parent, a value in (0, 1) = ratio
                if (getHeight() == 1f) {
                    // Example: heightPixels 2340 minus a status bar of 80 gives 2260.
                    height = displayMetrics.heightPixels - statusBarHeight;
                } else if (getHeight() == 2f) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    if (getHeight() > 0f && getHeight() < 1f) {
                        height = (int) (getHeight() * (displayMetrics.heightPixels - statusBarHeight));
                    }
                }
                // With no dialog the layout is skipped, and because the flag is already set it is
                // not tried again.
                if (getDialog() == null) return;
                getDialog().getWindow().setLayout(width, height);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyBroad();
        // The binding field still holds the root after destruction. Removing it from its parent
        // leaves the view unattached to the old container.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // doViewCreated runs 500 ms after onViewCreated on the main thread, so subclasses cannot
        // count on their view setup having run when onViewCreated returns. The call is dropped if
        // the screen is no longer alive by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isScreenAlive()) {
                doViewCreated(view);
            }
        }, 500);

    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindowDialog();
    }

    @Override
    public boolean isScreenAlive() {
        // Checks less than the first base class: the activity being destroyed or finishing is not
        // tested.
        return getActivity() != null && !isRemoving() && !isDetached();
    }

    @Override
    public void showLoadingView() {
        // Shows the indicator tied to the activity. hideLoadingView takes no activity.
        DialogFactory.showEzLoadingView(getActivity());
    }

    @Override
    public void showCancelableLoadingView() {
        DialogFactory.showLoadingDialogCancelable(getActivity());
    }

    @Override
    public void hideLoadingView() {
        DialogFactory.hideEzLoadingView();
    }

    @Override
    public void showKeyBroad(View view) {
        ActionViewFactory.showKeyboard(getActivity(), view);
    }

    @Override
    public void hideKeyBroad() {
        ActionViewFactory.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void showPopupMessage(String title, String message, DialogInterface.OnDismissListener
                            onDismissListener) {
        DialogFactory.showMessage(getActivity(), title, message, onDismissListener);
    }

    public void showPopupMessage(String title, CharSequence message, String titleButton,
                                 DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(getActivity(), title, message, titleButton, onDismissListener);
    }

    public void showPopupMessage(String title, CharSequence message, @DrawableRes int idIcon, String titleButton,
                                 DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(getActivity(), title, message, idIcon, titleButton, onDismissListener);
    }

    @Override
    public void showPopupMessage(String title, String message, boolean cancelable,
                                 DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(getActivity(), title, message, cancelable, onDismissListener);
    }

    @Override
    public void changeColorStatusBar(int color) {
        getActivity().getWindow().setStatusBarColor(color);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        if (getActivity() != null) {
            DialogFactory.showDialogFragment(getActivity(), dialogFragment);
        }
    }

    @Override
    public void showErrorMessage(String message, DialogInterface.OnDismissListener onDismissListener) {
        // This overload goes through DialogReportUtils, while the overload with a report-button
        // flag goes through DialogFactory.
        DialogReportUtils.showWalletErrorMessage(requireActivity(), message, onDismissListener);
    }

    @Override
    public void showErrorMessage(String message, boolean isShowReportErrorButton, DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showErrorMessage(getActivity(), message, isShowReportErrorButton, onDismissListener);
    }

    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener clickListener) {
        DialogFactory.showConfirmDialog(getActivity(), title, message, clickListener);
    }

    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener clickListener2) {
        DialogFactory.showConfirmDialog(getActivity(), title, message, clickListener, clickListener2);
    }

    public void observeLoading(){
        // Observed with the fragment as lifecycle owner. Only a non-null true shows loading; null
        // or false hides it.
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null && (Boolean) isLoading) {
                showLoadingView();
            } else {
                hideLoadingView();
            }
        });
    }

    protected String getUserId() {
        // Returns an empty string when the fragment has no context, for example before attach or
        // after detach.
        if (getContext() == null) return "";
        if (iGHTKPreferencesHelper == null) iGHTKPreferencesHelper = new iGHTKPreferencesHelper(getContext());
        return iGHTKPreferencesHelper.getUserId();
    }

    /**
     * Override to return false to keep the dialog open when the user taps outside it.
     */
    public boolean isCancelOutside() {
        return true;
    }

    /**
     * No-op hook that the delayed post in onViewCreated calls. Subclasses put view setup here.
     */
    public void doViewCreated(@NonNull View view) {

    }

    /**
     * Zero means onCreateDialog leaves the window animation unchanged.
     */
    protected int getThemeAnimation() {
        return 0;
    }
}
