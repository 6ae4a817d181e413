/*
 * Shows a data-bound layout inside a bottom sheet dialog and implements IBaseScreen by passing
 * loading, keyboard, popup and error requests to the factory helpers with the host activity.
 * onCreateView creates viewModel, unless disableInitVM is true, using the class BaseClassFactory
 * returns for the runtime subclass. It then inflates getIdLayout() into binding, sizes the root by
 * getDisplayType() and returns it. onViewCreated then runs the doViewCreated hook. When shown, the
 * sheet's peek height is set to the display height so it opens fully.
 */
package com.bradenex.common.base.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradenex.common.base.R;
import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.base.factory.BaseClassFactory;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.IBaseScreen;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Class implement popup dialog fragment
 */
public abstract class BaseBottomDialogFragment<T extends BaseViewModel, Y extends ViewDataBinding>
        extends BottomSheetDialogFragment implements IBaseScreen {

    /**
     * Picks how setupFullHeight sizes the root: FULL_SCREEN uses the display height and
     * WRAP_CONTENT wraps the content. FULL_SCREEN_MARGIN_TOP falls to the default branch.
     */
    public enum BottomDialogDisplayType {
        FULL_SCREEN,
        FULL_SCREEN_MARGIN_TOP,
        WRAP_CONTENT
    }

    protected T viewModel;
    protected Y binding;
    /**
     * When true, onCreateView skips creating viewModel and it stays null; it must be set before
     * the view is created.
     */
    protected Boolean disableInitVM = false;

    /**
     * Override to change the height mode; the default keeps the root as tall as its content.
     */
    protected BottomDialogDisplayType getDisplayType() {
        return BottomDialogDisplayType.WRAP_CONTENT;
    }

    /**
     * Define popup navigator
     * If you using popup to display, you should override "getNavController" to it's own Navigator
     */
    @Override
    public NavController getNavController(int id) {
        // Finds the NavController of the view with this id in the host activity; the navigation
        // library throws IllegalArgumentException if none exists.
        return Navigation.findNavController(getActivity(), id);
    }

    @Override
    public int getTheme() {
        // DialogFragment builds the dialog with this theme in onCreateDialog.
        return R.style.BaseBottomSheetDialog;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // Set before the dialog is shown, so its first appearance already uses this animation
        // style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.ios_sheet_anim;  //style id

        // On show, the peek height becomes the full display height, so the collapsed state is
        // screen-tall and the sheet opens at full content height rather than a partial peek.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            }
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(!disableInitVM){
            // The factory's create builds a new instance on every onCreateView rather than
            // fetching one from a ViewModelStore, so a recreated view gets a fresh view model.
            viewModel = (T) ViewModelProvider
                    .AndroidViewModelFactory
                    .getInstance(getActivity().getApplication())
                    .create(BaseClassFactory.getClassViewModel(getClass()));
        }
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);

        View v = binding.getRoot();
        // Any touch on the root hides the keyboard; returning false leaves the event unconsumed,
        // so normal touch handling continues.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyBroad();
                return false;
            }
        });
        setupFullHeight(v);
        return v;
    }

    /**
     * Set bottom sheet height according to the display type
     */
    private void setupFullHeight(View view) {
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        LayoutParams layoutParams = null;
        switch (getDisplayType()){
            case FULL_SCREEN:
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, screenHeight);
                break;
            case WRAP_CONTENT:
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                break;
            default:
                // FULL_SCREEN_MARGIN_TOP path: statusBarHeight holds the theme's actionBarSize in
                // pixels, or 0 if it does not resolve. Division binds before subtraction, so a
                // 2000 px display and a 168 px bar give 2000 - 336/3 = 1888 px.
                int statusBarHeight = 0;
                TypedValue tv = new TypedValue();
                if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    statusBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, screenHeight-(statusBarHeight*2)/3);
                break;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the one-argument doViewCreated hook is called here.
        doViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard as the sheet's view is torn down so it does not remain over the
        // screen beneath.
        hideKeyBroad();
    }

    /**
     * Function checking activity running
     */
    @Override
    public boolean isScreenAlive() {
        // True only while the activity exists, is neither destroyed nor finishing, and this
        // fragment is neither being removed nor detached.
        return getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !isRemoving() && !isDetached();
    }

    /**
     * Function display Loading indicator
     */
    @Override
    public void showLoadingView() {
        DialogFactory.showLoadingDialog(getActivity());
    }

    /**
     * Hide loading indicator
     */
    @Override
    public void hideLoadingView() {
        DialogFactory.hideLoadingDialog(getActivity());
    }

    /**
     * Customize keyboard displaying
     */
    @Override
    public void showKeyBroad(View edt) {
        ActionViewFactory.showKeyboard(getActivity(), edt);
    }

    /**
     * Customize keyboard hiding
     */
    @Override
    public void hideKeyBroad() {
        ActionViewFactory.hideKeyboard(getActivity(), getView());
    }

    /**
     * Function You created to show popup with listener hiding
     */
    @Override
    public void showPopupMessage(String title, String content, DialogInterface.OnDismissListener listener) {
        DialogFactory.showMessage(getActivity(), title, content, listener);
    }

    @Override
    public void showPopupMessage(String title, String content, boolean isErrorMsg, DialogInterface.OnDismissListener listener) {
        DialogFactory.showMessage(getActivity(), title, content, isErrorMsg, listener);
    }

    @Override
    public void changeColorStatusBar(int colorId) {
        // The value goes straight to Window.setStatusBarColor, which takes a color int, not a
        // resource id; the fragment must be attached.
        getActivity().getWindow().setStatusBarColor(colorId);
    }
    /**
     * Function You created to show message error
     */
    @Override
    public void showMessageErrorDialog(String content, DialogInterface.OnDismissListener listener) {
        DialogFactory.showErrorMessage(getActivity(), content, listener);
    }

    /**
     * Function You created to show dialog fragment
     */
    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        // With no attached activity the request is dropped silently.
        if (getActivity() != null) {
            DialogFactory.showDialogFragment(getActivity(), dialogFragment);
        }
    }
    @Override
    public void showErrorMessage(String message, DialogInterface.OnDismissListener listener) {
        DialogFactory.showErrorMessage(getActivity(), message, listener);
    }
}
