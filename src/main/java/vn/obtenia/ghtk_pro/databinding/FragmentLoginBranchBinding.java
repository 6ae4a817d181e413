/*
 * Typed handle to the branch-login layout. It exposes the phone and password inputs, the login
 * button container and its label, a version text, a header, two plain views and a guideline as
 * non-null final fields. The fields are set once by the concrete binding's constructor. The
 * inflate overloads create the layout, and the bind overloads wrap an inflated view. Every path
 * reaches ViewDataBinding with this layout's resource id, and the overloads without a component
 * argument use the default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.widget.EditTextView;
import com.bradenex.glogin.widget.LoginHeaderView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Fields are public and final, so callers read the views directly and never reassign them; the set
 * of fields follows the layout's ids.
 */
public abstract class FragmentLoginBranchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btLogin;
    @NonNull
    public final EditTextView edtPassword;
    @NonNull
    public final EditTextView edtPhone;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final LoginHeaderView header;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View lockView;
    @NonNull
    public final View paddingView;
    @NonNull
    public final GhtkTextView tvLogin;
    @NonNull
    public final GhtkTextView tvVersionApp;
    /**
     * The argument order here is the order the concrete binding must follow when casting its slot
     * array.
     */
    protected FragmentLoginBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout btLogin, EditTextView edtPassword, EditTextView edtPhone,
        Guideline guideline3, LoginHeaderView header, View lockView, View paddingView,
        GhtkTextView tvLogin, GhtkTextView tvVersionApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.guideline3 = guideline3;
        this.header = header;
        this.lockView = lockView;
        this.paddingView = paddingView;
        this.tvLogin = tvLogin;
        this.tvVersionApp = tvVersionApp;
    }
    @NonNull
    public static FragmentLoginBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under the given parent, attaching it only if attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<FragmentLoginBranchBinding>inflateInternal(inflater, R.layout.fragment_login_branch, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBranchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return ViewDataBinding.<FragmentLoginBranchBinding>inflateInternal(inflater, R.layout.fragment_login_branch, null, false, component);
    }
    public static FragmentLoginBranchBinding bind(@NonNull View view) {
        // Uses the default component for views inflated outside these inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBranchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an inflated view by this layout's id; the cast assumes the view came from this
        // layout.
        return (FragmentLoginBranchBinding)bind(component, view, R.layout.fragment_login_branch);
    }
}
