/*
 * Base class for data-bound dialog screens. onCreateDialog removes the window title and background
 * and can set a window animation. onCreateView fetches a view model unless that is disabled,
 * inflates the binding and starts keyboard tracking. onStart sizes the window once from
 * getWidth/getHeight and the full-size flags. A global-layout listener reports keyboard visibility
 * to handleDetectKeyboard. The IBaseScreen methods forward to DialogFactory or ActionViewFactory
 * with the host activity, and onDestroyView hides the keyboard and then fires the stored dismiss
 * listener.
 */
package com.bradenex.common.base.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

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
import com.bradenex.internal.logger.LogUtils;

import vn.bradenex.gcore.thread.OnCompleted;

/**
 * T is the view model class that BaseClassFactory resolves from the concrete subclass, and Y is
 * the generated binding for getIdLayout().
 */
public abstract class BaseDialogFragment<T extends BaseViewModel, Y extends ViewDataBinding> extends DialogFragment
	implements IBaseScreen {

    protected OnCompleted onCompleted;
    protected T viewModel;
    protected Y binding;
    protected int SIZE_WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private DialogInterface.OnDismissListener onDismissListener;
    protected int SIZE_MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Set on the first setupWindowDialog call, so later onStart calls (for example after returning
     * from the background) keep the first layout.
     */
    private boolean isSetupViewCompleted;
    /**
     * When true, the window takes the full screen width in pixels whatever getWidth returns.
     */
    protected boolean isFullWith = false;
    protected boolean isFullHeight = false;
    /**
     * When true, onCreateView skips the view model lookup and viewModel stays null unless a
     * subclass assigns it.
     */
    protected boolean disableInitViewModel = false;

    /**
     * Returns MATCH_PARENT (-1) by default, which setupWindowDialog treats as full width. A value
     * in (0, 1) is a screen fraction, and any other value leaves WRAP_CONTENT.
     */
    protected float getWidth() {
	return SIZE_MATCH_PARENT;
    }

    protected float getHeight() {
	return SIZE_MATCH_PARENT;
    }

    /**
     * Returns this for chaining. The listener is called from onDestroyView, not from the dialog's
     * own dismiss callback.
     */
    public BaseDialogFragment setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
	this.onDismissListener = onDismissListener;
	return this;
    }

    public BaseDialogFragment setOnOnCompleted(OnCompleted onCompleted) {
	this.onCompleted = onCompleted;
	return this;
    }

    @Override
    public NavController getNavController(int id) {
	return Navigation.findNavController(getActivity(), id);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
	Dialog dialog = super.onCreateDialog(savedInstanceState);
	dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	// requestFeature has to run before the dialog gets its content view, which is why it is done
	// here, before the fragment view is inflated and attached.
	dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	// Zero means no override; subclasses return a style resource from getThemeAnimation to animate
	// the window.
	if (getThemeAnimation() != 0)
	    dialog.getWindow().getAttributes().windowAnimations = getThemeAnimation();
	return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	if (!disableInitViewModel) {
	    // Unchecked cast. The view model is scoped to this fragment and keeps its instance across
	    // configuration changes.
	    viewModel = (T) new ViewModelProvider(this).get(BaseClassFactory.getClassViewModel(getClass()));
	}
	binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);
	// Using the view lifecycle stops LiveData bindings when the view is destroyed, even though the
	// fragment may live on.
	binding.setLifecycleOwner(getViewLifecycleOwner());

	View rootView = binding.getRoot();
	rootView.setOnTouchListener(new View.OnTouchListener() {
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
		hideKeyBroad();
		// Returning false leaves the touch unconsumed, so the keyboard is hidden and the event
		// still reaches the root view.
		return false;
	    }
	});
	addKeyboardVisibilityListener(rootView, this::handleDetectKeyboard);
	return rootView;
    }

    public void addKeyboardVisibilityListener(View root, OnDetectKeyboardListener listener) {
	if (root.getViewTreeObserver() == null) {
	    return;
	}
	// Runs on every layout pass. Example: root height 2000 and visible frame bottom 1200 give a
	// keypad height of 800, which is above 300 (15%), so the keyboard counts as visible. A bottom
	// of 1950 gives 50, so it counts as hidden.
	root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
	    Rect r = new Rect();
	    root.getWindowVisibleDisplayFrame(r);
	    int screenHeight = root.getRootView().getHeight();

	    int keypadHeight = screenHeight - r.bottom;

	    LogUtils.d("Keyboard" + keypadHeight);

	    // keyboard is considered visible when it covers more than 15% of the screen
	    boolean isVisible = (keypadHeight > screenHeight * 0.15);
	    if (listener != null) {
		listener.onKeyboardVisible(isVisible);
	    }
	});
    }

    /**
     * Width example: getWidth 0.9 on a 1080-pixel screen gives 972. Height example: getHeight 0.5,
     * with heightPixels 2340 and a status bar of 80, gives (int)(0.5 × 2260) = 1130. Values
     * outside these cases leave WRAP_CONTENT.
     */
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
		// The float getWidth() is compared with the int -1, so the default return matches. The
		// full-width path also makes the background transparent and removes the dim behind the
		// dialog.
		if (isFullWith || getWidth() == SIZE_MATCH_PARENT) {
		    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		    getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		    width = displayMetrics.widthPixels;
		} else {
		    if (getWidth() > 0f && getWidth() < 1f) {
			width = (int) (getWidth() * displayMetrics.widthPixels);
		    }
		}
		if (isFullHeight || getHeight() == SIZE_MATCH_PARENT) {
		    height = SIZE_MATCH_PARENT;
		} else {
		    if (getHeight() > 0f && getHeight() < 1f) {
			height = (int) (getHeight() * (displayMetrics.heightPixels - statusBarHeight));
		    }
		}
		getDialog().getWindow().setLayout(width, height);
	    }
	}
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	hideKeyBroad();
	if (onDismissListener != null) {
	    // Passes null rather than a DialogInterface, so listeners must not use their argument.
	    onDismissListener.onDismiss(null);
	}
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	doViewCreated(view);
    }

    @Override
    public void onStart() {
	super.onStart();
	// Sizing runs after super.onStart has shown the dialog, when its window exists.
	setupWindowDialog();
    }

    @Override
    public boolean isScreenAlive() {
	return getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing() && !isRemoving()
	    && !isDetached();
    }

    @Override
    public void showLoadingView() {
	DialogFactory.showLoadingDialog(getActivity());
    }

    @Override
    public void hideLoadingView() {
	DialogFactory.hideLoadingDialog(getActivity());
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
    public void showPopupMessage(String title, String message, DialogInterface.OnDismissListener onDismissListener) {
	DialogFactory.showMessage(getActivity(), title, message, onDismissListener);
    }

    @Override
    public void showPopupMessage(String title, String message, boolean cancelable,
		    DialogInterface.OnDismissListener onDismissListener) {
	DialogFactory.showMessage(getActivity(), title, message, cancelable, onDismissListener);
    }

    @Override
    public void showPopupMessage(String title, String message, DialogInterface.OnDismissListener onDismissListener,
		    boolean cancelable) {
	DialogFactory.showMessage(getActivity(), title, message, onDismissListener, cancelable);
    }

    public void showConfirmDialog(String title, String message, DialogInterface.OnClickListener clickListener) {
	DialogFactory.showConfirmDialog(getActivity(), title, message, clickListener);
    }

    @Override
    public void changeColorStatusBar(int color) {
	requireActivity().getWindow().setStatusBarColor(color);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
	if (getActivity() != null) {
	    DialogFactory.showDialogFragment(getActivity(), dialogFragment);
	}
    }

    public void showFullScreenDialogFragment(DialogFragment dialogFragment) {
	// setStyle only takes effect if it runs before the dialog is created, so it is applied before
	// showing.
	dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppThemeBase);
	if (getActivity() != null) {
	    DialogFactory.showDialogFragment(getActivity(), dialogFragment);
	}
    }

    @Override
    public void showErrorMessage(String message, DialogInterface.OnDismissListener onDismissListener) {
	DialogFactory.showErrorMessage(getActivity(), message, onDismissListener);
    }

    public void showPopupConfirm(String title, String message, DialogInterface.OnClickListener clickListener) {
	DialogFactory.showConfirmDialog(getActivity(), title, message, clickListener);
    }

    public interface OnDetectKeyboardListener {

	void onKeyboardVisible(boolean isVisible);
    }

    /**
     * No-op hook that receives every visibility result from the layout listener; override it to
     * react.
     */
    public void handleDetectKeyboard(boolean isVisible) {

    }

    protected int getThemeAnimation() {
	return 0;
    }
}
