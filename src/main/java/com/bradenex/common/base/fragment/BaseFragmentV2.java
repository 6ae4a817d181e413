/*
 * Base fragment that creates its ViewModel from a class chosen by its own runtime class, inflates
 * a data-binding layout, and delays subclass view setup by half a second. The lifecycle sets the
 * order: onCreate gets viewModel and registers this fragment as its main view; onCreateView
 * inflates binding from getIdLayout; onViewCreated ties binding to the view lifecycle and then
 * posts doViewCreated. The other methods pass dialogs, keyboard control and back-stack moves to
 * DialogFactory, ActionViewFactory, DialogReportUtils and the FragmentManager. Many of them first
 * check isScreenAlive and do nothing when the fragment is no longer attached.
 */
package com.bradenex.common.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.base.factory.BaseClassFactory;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.model.local.iGHTKPreferencesHelper;

/**
 * T is the ViewModel type and Y the binding type. viewModel stays null until onCreate and binding
 * until onCreateView, so neither may be used before those run.
 */
public abstract class BaseFragmentV2<T extends BaseViewModelV2, Y extends ViewDataBinding> extends Fragment implements IBaseScreenV2 {

    /**
     * ViewModel object
     */
    public T viewModel;

    /**
     * ViewDataBinding object
     */
    public Y binding;

    /**
     * Handler for view post handling
     */
    protected Handler handlerCreatedView;

    @Override
    public NavController getNavController(int idContainerNavigation) {
        // Looks up the controller in this order: a fragment with that id in the child manager; if
        // it is a NavHostFragment, its controller; otherwise the primary navigation fragment of
        // the manager holding it; and if none of these applies, the activity lookup by the same
        // id.
        Fragment fr = getChildFragmentManager().findFragmentById(idContainerNavigation);
        if (fr == null) {
            return Navigation.findNavController(getActivity(), idContainerNavigation);
        }
        if (fr instanceof NavHostFragment) {
            return ((NavHostFragment) fr).getNavController();
        } else {
            // fr was found in getChildFragmentManager, so its parent manager is this fragment's
            // child manager.
            Fragment primaryNavigationFragment = fr.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavigationFragment).getNavController();
            } else {
                return Navigation.findNavController(getActivity(), idContainerNavigation);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this fragment and built by the application factory, and its
        // class comes from BaseClassFactory for the concrete subclass. The cast to T is unchecked,
        // and getActivity must be non-null here.
        viewModel = (T) new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(
            BaseClassFactory.getClassViewModel(this.getClass()));

        // Runs on every onCreate, so the ViewModel always refers to the current fragment instance.
        viewModel.setMainView(this);
        // Stores a main-thread Handler that subclasses can use through handlerCreatedView.
        if (Looper.getMainLooper() != null) {
            handlerCreatedView = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Setup layout base method to build layout for view.
     *
     * @param inflater The inflater.
     * @param parent   ViewGroup parameter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Called before inflation, so an override must not touch binding yet.
        setupSoftInputMode();
        LogUtils.d(getClass().getCanonicalName());

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getIdLayout(), parent, false);

        // Returns false so the touch is not consumed and normal handling continues after the
        // keyboard is hidden. The listener only sees touches that no child consumed.
        binding.getRoot().setOnTouchListener((v, event) -> {
            hideKeyBroad();
            return false;
        });
        return binding.getRoot();
    }

    /**
     * Hook for subclasses to set up the soft input mode before the layout is inflated.
     */
    public void setupSoftInputMode() {
    }

    /**
     * Linker all action for this fragment
     *
     * @param root {@link View} returned from {@link BaseFragmentV2#onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        LogUtils.d(getClass().getCanonicalName());
        // Using the view lifecycle makes LiveData bindings stop at onDestroyView rather than at
        // fragment destruction.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A clickable root takes touches on its empty areas. Fragments here are stacked with add
        // rather than replace, so this keeps touches from reaching the fragment underneath.
        root.setClickable(true);
        root.setFocusable(true);
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            // By the end of the 500 ms delay the fragment may have been removed or detached, or
            // lost its activity; in those cases doViewCreated is skipped.
            if (isScreenAlive()) {
                doViewCreated(root);
            }
        }, 500);
    }

    /**
     * Method catch view for fragment
     *
     * @param root View root for fragment
     */
    public void doViewCreated(View root) {
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(getClass().getCanonicalName());
        super.onDestroyView();
        // binding is null when onCreateView never ran, for example if creation failed before
        // inflation.
        if (binding == null) {
            return;
        }
        ActionViewFactory.hideKeyboard(getActivity(), binding.getRoot());
    }

    /**
     * Return status about lifecycle for fragment
     *
     * @return {@code true} if Activity != null and (removing == isDetached == false)
     */
    @Override
    public boolean isScreenAlive() {
        return getActivity() != null && !isRemoving() && !isDetached();
    }

    @Override
    public void showLoadingView() {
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
    public void showKeyBroad(View v) {
        ActionViewFactory.showKeyboard(getActivity(), v);
    }

    @Override
    public void hideKeyBroad() {
        ActionViewFactory.hideKeyboard(getActivity(), getView());
    }

    @Override
    public void showPopupMessage(String message, String title, DialogInterface.OnDismissListener onDismissListener) {
        // When the screen is not alive no dialog is shown, so onDismissListener is never called.
        if (!isScreenAlive()) {
            return;
        }
        DialogFactory.showMessage(getActivity(), message, title, onDismissListener);
    }

    @Override
    public void showPopupMessage(String message, String title, boolean cancelAble, DialogInterface.OnDismissListener onDismissListener) {
        if (!isScreenAlive()) {
            return;
        }
        DialogFactory.showMessage(getActivity(), message, title, cancelAble, onDismissListener);
    }

    @Override
    public void changeColorStatusBar(int color) {
        // color is a color resource id that ContextCompat resolves, not an ARGB value. An attached
        // activity is required.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), color));
    }

    public void showErrorMessage(String message, String title, DialogInterface.OnDismissListener onDismissListener) {
        // Passes a fixed heading string ahead of message and title to DialogFactory.showMessage.
        DialogFactory.showMessage(getActivity(), "Thông báo", message, title, onDismissListener);
    }

    public void showErrorMessage(String message, String title, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(getActivity(), "Thông báo", message, title, onClickListener, onDismissListener);
    }

    @Override
    public void showDialogFragment(final DialogFragment dialogFragment) {
        DialogFactory.showDialogFragment(getActivity(), dialogFragment);
    }

    /**
     * Common method for show error message
     *
     * @param message   error message
     * @param dismissOk dismiss lisenter
     */
    @Override
    public void showErrorMessage(String message, DialogInterface.OnDismissListener dismissOk) {
        DialogReportUtils.showWalletErrorMessage(getActivity(), message, dismissOk);
    }

    @Override
    public void showErrorMessage(String message, boolean isEza, DialogInterface.OnDismissListener dismissOk) {
        DialogFactory.showErrorMessage(getActivity(), message, isEza, dismissOk);
    }

    @Override
    public void showErrorMessage(SpannedString message, DialogInterface.OnDismissListener dismissOk) {
        // toString drops the spans, so only the plain text is shown. requireActivity throws
        // IllegalStateException when detached, whereas the other overloads pass getActivity.
        DialogReportUtils.showWalletErrorMessage(requireActivity(), message.toString(), dismissOk);
    }

    public void popBack() {
        if (getActivity() != null && this.isScreenAlive()) {
            // Pops the activity's support back stack, not this fragment's child stack.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void popTo(Class<? extends Fragment> fragmentClass) {
        try {
            if (getActivity() != null && this.isScreenAlive()) {
                // The entry must be named with the canonical class name; flag 0 keeps that entry
                // on top. addFragment records simple names, so its entries are reached through
                // popTo(String). All exceptions are swallowed.
                getActivity().getSupportFragmentManager().popBackStack(fragmentClass.getCanonicalName(), 0);
            }
        } catch (Exception ex) {
        }
    }

    public void popTo(String tag) {
        try {
            if (getActivity() != null && this.isScreenAlive()) {
                getActivity().getSupportFragmentManager().popBackStack(tag, 0);
            }
        } catch (Exception ex) {
        }
    }

    public void popToInclusive(Class<? extends Fragment> fragmentClass) {
        try {
            if (getActivity() != null && this.isScreenAlive()) {
                // POP_BACK_STACK_INCLUSIVE also removes the matching entry. For a stack A, B, C,
                // popToInclusive for B leaves A, while popTo for B leaves A, B.
                getActivity().getSupportFragmentManager().popBackStack(fragmentClass.getCanonicalName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception ex) {
        }
    }

    public void popToInclusive(String tag) {
        try {
            if (getActivity() != null && this.isScreenAlive()) {
                getActivity().getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception ex) {
        }
    }

    public void showConfirmDialog(String message, String title, DialogInterface.OnClickListener onOkClickListener) {
        DialogFactory.showConfirmDialog(getActivity(), message, title, onOkClickListener);
    }

    public void showConfirmDialog(String message, String title, DialogInterface.OnClickListener onOkClickListener, DialogInterface.OnClickListener onCancelClickListener) {
        DialogFactory.showConfirmDialog(getActivity(), message, title, onOkClickListener, onCancelClickListener);
    }

    public void showConfirmDialog(String message, String title, String okText, String cancelText, DialogInterface.OnClickListener onOkClickListener, DialogInterface.OnClickListener onCancelClickListener) {
        DialogFactory.showConfirmDialog(getActivity(), message, title, okText, cancelText, onOkClickListener, onCancelClickListener);
    }

    public void showConfirmDialog(String message, String title, boolean isEzaText, String okText, String cancelText, DialogInterface.OnClickListener onOkClickListener, DialogInterface.OnClickListener onCancelClickListener) {
        DialogFactory.showConfirmDialog(getActivity(), message, title, isEzaText, okText, cancelText, onOkClickListener, onCancelClickListener);
    }

    public void hideKeyBoardWhenClickOutSideText(View viewComponent) {

        //Set up touch listener for non-text box EditText so as to hide the Keyboard when clicked on the control
        //If you don't check EditText, then the soft keyboard will not be visible to EditText when you click on it.
        if (!(viewComponent instanceof EditText || viewComponent instanceof Button || viewComponent instanceof TextView || viewComponent instanceof ImageView)) {
            viewComponent.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyBroad();
                    return false;
                }
            });
        }
        //If the viewComponent is a ViewGroup, then you get all views and process them to hide the Keyboard
        if (viewComponent instanceof ViewGroup) {
            // Recurses through the whole subtree, so calling this on the root covers every nested
            // container.
            for (int i = 0; i < ((ViewGroup) viewComponent).getChildCount(); i++) {
                View innerView = ((ViewGroup) viewComponent).getChildAt(i);
                hideKeyBoardWhenClickOutSideText(innerView);
            }
        }
    }

    /**
     * Add a fragment to containerActionId of the child FragmentManager, or pop back to it if it is already in the back stack.
     *
     * @param containerActionId id of the container view
     * @param aClass            class of the fragment to open
     * @param extras            arguments for the fragment
     * @param addToBackStack    with {@code true}, you must press back button to back a fragment.
     */
    protected void openFragment(int containerActionId, Class<? extends Fragment> aClass, Bundle extras, boolean addToBackStack) {
        // The simple class name serves as both the fragment tag and the back-stack entry name.
        String name = aClass.getSimpleName();
        try {
            // Returns true when an entry with this name exists; it pops everything above it, and
            // no new instance is added. If the earlier call had addToBackStack false, no entry
            // exists, so each call adds another instance.
            if (!getChildFragmentManager().popBackStackImmediate(name, 0)) {
                Fragment fr = null;
                try {
                    // Needs a public no-argument constructor. If that fails, the stack trace is
                    // printed and nothing is added.
                    fr = aClass.newInstance();
                    if (extras != null) {
                        fr.setArguments(extras);
                    }
                    FragmentTransaction ft = null;
                    ft = getChildFragmentManager().beginTransaction();
                    ft.add(containerActionId, fr, name);
                    if (addToBackStack) {
                        ft.addToBackStack(name);
                    }
                    // Does not throw after onSaveInstanceState, but the transaction can be lost if
                    // state is restored.
                    ft.commitAllowingStateLoss();
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            // Catches exceptions from popBackStackImmediate or the transaction so opening a
            // fragment never crashes the caller.
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (getActivity() != null) {
            // The keyboard is hidden before the activity handles back, while this fragment's view
            // still exists.
            hideKeyBroad();
            getActivity().onBackPressed();
        }
    }

    public void addFragment(Fragment fragment, int container, boolean addToBackStack) {
        // Uses the activity's manager, unlike openFragment. commit throws IllegalStateException if
        // called after the activity saved its state.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack == true)
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    public void observeLoading() {
        // Observes with the fragment as lifecycle owner. Each call adds another observer, and a
        // null or false value hides the loading view.
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null && (Boolean) isLoading) {
                showLoadingView();
            } else {
                hideLoadingView();
            }
        });
    }

    /**
     * Created lazily on the first getUserId call with a context, then reused.
     */
    private iGHTKPreferencesHelper iGHTKPreferencesHelper;

    protected String getUserId() {
        if (getContext() == null) {
            // Returns an empty string when the fragment is not attached to a context.
            return "";
        }
        if (iGHTKPreferencesHelper == null) {
            iGHTKPreferencesHelper = new iGHTKPreferencesHelper(getContext());
        }
        return iGHTKPreferencesHelper.getUserId();
    }
}
