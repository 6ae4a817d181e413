/*
 * Base for data-bound fragments: onCreate gets the view model from ViewModelProvider, onCreateView
 * inflates getIdLayout() into binding, and onViewCreated ties the binding to the view's lifecycle
 * before handing over to doViewCreated. The order matters, since viewModel exists before the view
 * is built and binding must exist before onViewCreated uses it. The rest of IBaseScreen goes to
 * DialogFactory and ActionViewFactory with the host activity.
 */
package com.bradenex.common.base.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradenex.common.base.factory.ActionViewFactory;
import com.bradenex.common.base.factory.BaseClassFactory;
import com.bradenex.common.base.factory.DialogFactory;

/**
 * Fragment counterpart of BaseDialogFragment: the view model type comes from the subclass's
 * generic parameters via BaseClassFactory, the layout from getIdLayout() through data binding.
 */
public abstract class BaseFragment<T extends BaseViewModel, Y extends ViewDataBinding> extends Fragment
	implements IBaseScreen {

    protected T viewModel;
    protected Y binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The provider is scoped to this fragment, so a fragment recreated after a configuration
	// change gets the same model back; the cast is unchecked and rests on the first ViewModel type
	// argument that BaseClassFactory finds walking up from the subclass.
	viewModel = (T) new ViewModelProvider(this).get(BaseClassFactory.getClassViewModel(getClass()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	// attachToRoot is false because the fragment manager adds the returned root to container
	// itself.
	binding = DataBindingUtil.inflate(inflater, getIdLayout(), container, false);
	// A touch that reaches the root hides the keyboard; returning false lets the root go on with
	// its own handling of the touch.
	binding.getRoot().setOnTouchListener((v, event) -> {
	    hideKeyBroad();
	    return false;
	});
	return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	// With the view's lifecycle owner, LiveData bound in the layout stops updating when the view
	// is destroyed, not only when the fragment is.
	binding.setLifecycleOwner(getViewLifecycleOwner());
	doViewCreated(view);
    }

    @Override
    public void onDestroyView() {
	super.onDestroyView();
	// Hides the keyboard so it does not stay open over the screen that follows.
	hideKeyBroad();
    }

    @Override
    public NavController getNavController(int id) {
	// Looks the controller up from the activity's view with that id, so it works from any fragment
	// of the activity, not only those inside that nav host.
	return Navigation.findNavController(requireActivity(), id);
    }

    @Override
    public boolean isScreenAlive() {
	// False once the activity is gone or finishing, or this fragment is being removed or is
	// detached; callbacks that arrive late can check it before touching the UI.
	return getActivity() != null && !getActivity().isFinishing() && !isRemoving() && !isDetached();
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
    public void showErrorMessage(String message, DialogInterface.OnDismissListener onDismissListener) {
	DialogFactory.showErrorMessage(getActivity(), message, onDismissListener);
    }

    @Override
    public void changeColorStatusBar(int color) {
	// requireActivity() throws when the fragment is not attached, unlike the getActivity() calls
	// elsewhere here.
	requireActivity().getWindow().setStatusBarColor(color);
    }

    @Override
    public void showDialogFragment(DialogFragment dialogFragment) {
	// When detached, the dialog is skipped instead of failing.
	if (getActivity() != null) {
	    DialogFactory.showDialogFragment(getActivity(), dialogFragment);
	}
    }

    /**
     * Hides the keyboard while this view still exists, then lets the activity handle back.
     */
    public void onBackPressed() {
	if (getActivity() != null) {
	    hideKeyBroad();
	    getActivity().onBackPressed();
	}
    }
}
