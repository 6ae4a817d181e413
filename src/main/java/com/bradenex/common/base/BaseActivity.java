/*
 * Base screen that builds a ViewModel and a data-binding layout for each subclass and routes
 * keyboard, dialog and status-bar requests to the factory helpers. onCreate fills viewModel and
 * binding first, then calls both doViewCreated hooks, so subclasses can use both fields inside
 * those hooks. The type parameters only drive an unchecked cast: T must match the class that
 * BaseClassFactory returns for the subclass. hideKeyBroad reads binding, so it needs onCreate to
 * have finished.
 */
package com.bradenex.common.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.base.factory.BaseClassFactory;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.IBaseScreen;

public abstract class BaseActivity<T extends BaseViewModel, Y extends ViewDataBinding> extends AppCompatActivity implements IBaseScreen {

    protected T viewModel;

    protected Y binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The concrete subclass is passed so the factory can pick the ViewModel class; the
        // provider scopes it to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = (T) new ViewModelProvider(this).get(BaseClassFactory.getClassViewModel(getClass()));

        // The layout is inflated only after viewModel exists, so bindings set up in the hooks
        // below can already read it.
        binding = DataBindingUtil.setContentView(this, getIdLayout());
        // Both overloads run in turn, without and then with the saved state; a subclass may
        // override either one, or both.
        doViewCreated(binding.getRoot());
        doViewCreated(binding.getRoot(), savedInstanceState);
    }

    @Override
    public NavController getNavController(int idRes) {
        return Navigation.findNavController(this, idRes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // binding stays null if onCreate failed before the layout was set, and it is needed to
        // reach a view for the keyboard call.
        if (binding == null) {
            return;
        }

        ActionViewFactory.hideKeyboard(this, binding.getRoot());
    }

    @Override
    public boolean isScreenAlive() {
        // Both checks are needed, because a screen that is finishing is not yet destroyed;
        // callbacks use this to avoid touching a screen that is going away.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showKeyBroad(View view) {
        ActionViewFactory.showKeyboard(this, view);
    }

    @Override
    public void hideKeyBroad() {
        ActionViewFactory.hideKeyboard(this, binding.getRoot());
    }

    @Override
    public void showErrorMessage(String errorMessage, DialogInterface.OnDismissListener listener) {

    }

    @Override
    public void showPopupMessage(String title, String message, DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(this, title, message, onDismissListener);
    }

    @Override
    public void showPopupMessage(String title, String message, DialogInterface.OnDismissListener onDismissListener, boolean isCancelShow) {
        DialogFactory.showMessage(this, title, message, onDismissListener, isCancelShow);
    }

    @Override
    public void showPopupMessage(String title, String message, boolean cancelShow, DialogInterface.OnDismissListener onDismissListener) {
        DialogFactory.showMessage(this, title, message, cancelShow, onDismissListener);
    }

    @Override
    public void changeColorStatusBar(@ColorRes int resIdColorStream) {
        // The argument is a color resource id, not a color value, so it is first resolved to an
        // ARGB int through the activity's theme-aware context.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, resIdColorStream));
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
        DialogFactory.showDialogFragment(this, dialogFragment);
    }
}
