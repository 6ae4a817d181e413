/*
 * Bottom sheet dialog base that gets its view model in onCreate from a ViewModelProvider scoped to
 * this fragment and passes itself to it through setMainView. viewModel therefore exists before
 * onCreateView inflates binding with the view lifecycle as owner. The root height comes from
 * getDisplayType() scaled by heightPercent(). Outside taps follow isCancelOutside(), and
 * getDragMode() returning false locks the sheet expanded. doViewCreated runs 500 ms after
 * onViewCreated, and only if the fragment is still added. observeLoading ties the view model's
 * loading LiveData to showLoadingView and hideLoadingView.
 */
package com.bradenex.common.base.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannedString;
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
import com.bradenex.common.base.fragment.BaseViewModelV2;
import com.bradenex.common.base.fragment.IBaseScreenV2;
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils;
import com.bradenex.internal.logger.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;

public abstract class BaseBottomDialogFragmentV2<T extends BaseViewModelV2, Y extends ViewDataBinding>
        extends BottomSheetDialogFragment implements IBaseScreenV2 {

    /**
     * Picks how setupFullHeight sizes the root; FULL_SCREEN_MARGIN_TOP uses the default branch,
     * which also applies heightPercent().
     */
    public enum BottomDialogDisplayType {
        FULL_SCREEN,
        FULL_SCREEN_MARGIN_TOP,
        WRAP_CONTENT
    }

    protected T viewModel;
    protected Y binding;

    /**
     * When getDragMode() is true the standard setup runs. Otherwise the layout is set as the
     * dialog content, and a callback is attached to the dialog's behavior.
     */
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        if (getDragMode()) {
            super.setupDialog(dialog, style);
        } else {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            bottomSheetDialog.setContentView(getIdLayout());
            try {
                // The behavior is read from BottomSheetDialog's private field named behavior
                // through reflection. If the field is missing or inaccessible, the exception
                // message is logged and dragging is not blocked.
                Field behaviorField = bottomSheetDialog.getClass().getDeclaredField("behavior");
                behaviorField.setAccessible(true);
                final BottomSheetBehavior behavior = (BottomSheetBehavior) behaviorField.get(bottomSheetDialog);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // A drag resets the state to expanded at once, so the user cannot pull the
                        // sheet down to collapse or hide it.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            } catch (NoSuchFieldException | IllegalAccessException e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * This default branch scales the height by heightPercent(), unlike the other two modes.
     */
    protected BottomDialogDisplayType getDisplayType() {
        return BottomDialogDisplayType.FULL_SCREEN_MARGIN_TOP;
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
        return R.style.BaseBottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.ios_sheet_anim;  //style id
        // isCancelOutside() is read once here, so later changes to its result do not affect an
        // existing dialog.
        dialog.setCanceledOnTouchOutside(isCancelOutside());

        // On show, the peek height becomes the full display height, so the sheet opens at full
        // content height rather than a partial peek.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment keeps the same instance across view recreation and
        // configuration changes until the fragment is finally destroyed. The activity must be
        // attached here.
        viewModel = (T) new ViewModelProvider(this,
                ViewModelProvider
                        .AndroidViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(BaseClassFactory.getClassViewModel(getClass()));
        // Gives the view model this screen each time the fragment is created.
        viewModel.setMainView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);
        // With the view lifecycle as owner, LiveData in the layout updates only while the view
        // exists. executePendingBindings applies the initial values immediately rather than on the
        // next frame.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();

        View v = binding.getRoot();
        // Any touch on the root hides the keyboard; returning false leaves the event for normal
        // handling.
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
        switch (getDisplayType()) {
            case FULL_SCREEN:
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, screenHeight);
                break;
            case WRAP_CONTENT:
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                break;
            default:
                int statusBarHeight = 0;
                TypedValue tv = new TypedValue();
                if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                    statusBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
                // Two thirds of the action bar size is subtracted first, then the result is scaled
                // and truncated to int. A 2000 px display, a 168 px bar and 0.5 give (2000 - 112)
                // * 0.5 = 944 px.
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((screenHeight - (statusBarHeight * 2) / 3) * heightPercent()));
                break;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler is not tied to the lifecycle, so isAdded() skips doViewCreated if the
        // fragment was removed during the 500 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    doViewCreated(view);
                }
            }
        }, 500);
    }

    /**
     * For override call api or init data after getting view on screen
     */
    public void doViewCreated(@NonNull View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyBroad();
        // binding was set in onCreateView, so it is non-null here; its root is detached from the
        // parent the sheet placed it in.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }

    /**
     * Function checking the screen is still attached
     */
    @Override
    public boolean isScreenAlive() {
        // Looser than BaseBottomDialogFragment's check: a destroyed or finishing activity still
        // counts as alive if the fragment is not removing or detached.
        return getActivity() != null && !isRemoving() && !isDetached();
    }

    /**
     * Function display Loading indicator
     */
    @Override
    public void showLoadingView() {
        // Pairs with hideLoadingView, which calls hideEzLoadingView without an activity argument.
        DialogFactory.showEzLoadingView(getActivity());
    }

    @Override
    public void showCancelableLoadingView() {
        DialogFactory.showLoadingDialogCancelable(getActivity());
    }

    /**
     * Hide loading indicator
     */
    @Override
    public void hideLoadingView() {
        DialogFactory.hideEzLoadingView();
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
        // The value goes straight to Window.setStatusBarColor as a color int; the fragment must be
        // attached.
        getActivity().getWindow().setStatusBarColor(colorId);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        if (getActivity() != null) {
            DialogFactory.showDialogFragment(getActivity(), dialogFragment);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage, DialogInterface.OnDismissListener listener) {
        // requireActivity() throws IllegalStateException when unattached, unlike the getActivity()
        // calls in the other message methods.
        DialogReportUtils.showWalletErrorMessage(requireActivity(), errorMessage, listener);
    }

    @Override
    public void showErrorMessage(String errorMessage, boolean isForceError, DialogInterface.OnDismissListener listener) {
        DialogFactory.showErrorMessage(getActivity(), errorMessage, isForceError, listener);
    }

    @Override
    public void showErrorMessage(SpannedString errorMessage, DialogInterface.OnDismissListener listener) {
        // toString() passes only the plain text, so styling spans in the message are dropped.
        DialogReportUtils.showWalletErrorMessage(requireActivity(), errorMessage.toString(), listener);
    }

    /**
     * Whether the sheet can be dragged; when false, dragging snaps it back to expanded
     */
    protected boolean getDragMode() {
        return true;
    }

    /**
     * Function define bottom popup height after init
     */
    public float heightPercent() {
        // Applied only in the FULL_SCREEN_MARGIN_TOP branch of setupFullHeight; 1.0 keeps the full
        // computed height.
        return 1.0f;
    }

    /**
     * Init loading view
     */
    public void observeLoading() {
        // Call after onCreate, since it uses viewModel. The fragment is the observer's owner, so
        // updates continue until the fragment is destroyed. The raw BaseViewModelV2 bound makes
        // the value arrive as Object, hence the cast. Both null and false hide the indicator.
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null && (Boolean) isLoading) {
                showLoadingView();
            } else {
                hideLoadingView();
            }
        });
    }

    /**
     * Function handle tap area let popup dismiss by default
     */
    public boolean isCancelOutside() {
        // Read once in onCreateDialog to set cancel-on-touch-outside.
        return true;
    }
}
