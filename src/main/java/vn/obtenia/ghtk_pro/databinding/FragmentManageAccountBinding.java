/*
 * Typed handle to the account-management layout. Its fields cover a header row with a close icon
 * and title, an add-account row with its icon, a divider, a pull-to-refresh container around the
 * account RecyclerView, and an empty-data text. The concrete binding sets each field once in the
 * constructor. The inflate overloads create the layout, and the bind overloads wrap an existing
 * view. All of them pass this layout's resource id to ViewDataBinding, and the overloads without a
 * component argument supply the default component.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Callers reach the views through these public final fields rather than by looking them up by id.
 */
public abstract class FragmentManageAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imvAdd;
    @NonNull
    public final AppCompatImageView imvClose;
    @NonNull
    public final RelativeLayout rlAddAccount;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RecyclerView rvAccount;
    /**
     * Typed as the refresh layout that contains the account list, so refresh behaviour is set up
     * on this field and not on the RecyclerView.
     */
    @NonNull
    public final SmartRefreshLayout srlAccount;
    @NonNull
    public final GhtkTextView tvNoData;
    @NonNull
    public final GhtkTextView tvTitleHeader;
    @NonNull
    public final View viewDivider;
    /**
     * The concrete binding must pass the views in this parameter order; the local field count goes
     * to ViewDataBinding.
     */
    protected FragmentManageAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imvAdd, AppCompatImageView imvClose,
        RelativeLayout rlAddAccount, RelativeLayout rlHeader, RecyclerView rvAccount,
        SmartRefreshLayout srlAccount, GhtkTextView tvNoData, GhtkTextView tvTitleHeader,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAdd = imvAdd;
        this.imvClose = imvClose;
        this.rlAddAccount = rlAddAccount;
        this.rlHeader = rlHeader;
        this.rvAccount = rvAccount;
        this.srlAccount = srlAccount;
        this.tvNoData = tvNoData;
        this.tvTitleHeader = tvTitleHeader;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag behave as in LayoutInflater.inflate, and the result is cast
        // to this binding type.
        return ViewDataBinding.<FragmentManageAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentManageAccountBinding>inflateInternal(inflater, R.layout.fragment_manage_account, null, false, component);
    }
    public static FragmentManageAccountBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout; the cast assumes
        // that layout.
        return (FragmentManageAccountBinding)bind(component, view, R.layout.fragment_manage_account);
    }
}
