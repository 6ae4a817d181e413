/*
 * Declares the typed view fields and the view-model slot for the wallet transactions layout. It
 * also provides static factories that either inflate R.layout.fragment_wallet_transactions or bind
 * an already inflated root. Pushing view-model values into the views is left to the subclass,
 * which implements setViewModel and fills mViewModel. Every inflate and bind overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.history.WalletHistoryViewModel;

public abstract class FragmentWalletTransactionsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the views resolved for the layout and never reassigned.
     */
    public final com.bradenex.ui.views.GhtkTextView countTransaction;
    public final android.widget.ImageView ivLoadingCountTransaction;
    public final android.widget.LinearLayout llBack;
    public final com.bradenex.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlFilterTime;
    public final androidx.recyclerview.widget.RecyclerView rvTransactionHistory;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerWallet;
    public final com.bradenex.ui.views.GhtkTextView tvFilterTimeTitle;
    public final com.bradenex.ui.views.GhtkTextView tvTitle;
    @Bindable
    protected WalletHistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected FragmentWalletTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bradenex.ui.views.GhtkTextView countTransaction
        , android.widget.ImageView ivLoadingCountTransaction
        , android.widget.LinearLayout llBack
        , com.bradenex.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlFilterTime
        , androidx.recyclerview.widget.RecyclerView rvTransactionHistory
        , com.facebook.shimmer.ShimmerFrameLayout shimmerWallet
        , com.bradenex.ui.views.GhtkTextView tvFilterTimeTitle
        , com.bradenex.ui.views.GhtkTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTransaction = countTransaction;
        this.ivLoadingCountTransaction = ivLoadingCountTransaction;
        this.llBack = llBack;
        this.refreshLayout = refreshLayout;
        this.rlFilterTime = rlFilterTime;
        this.rvTransactionHistory = rvTransactionHistory;
        this.shimmerWallet = shimmerWallet;
        this.tvFilterTimeTitle = tvFilterTimeTitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable WalletHistoryViewModel viewModel);
    @Nullable
    public WalletHistoryViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
    @NonNull
    public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always a binding for
        // fragment_wallet_transactions. attachToRoot decides whether the inflated root is added to
        // the given parent.
        return ViewDataBinding.<FragmentWalletTransactionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_transactions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which leaves the caller to place the root
        // view.
        return ViewDataBinding.<FragmentWalletTransactionsBinding>inflateInternal(inflater, R.layout.fragment_wallet_transactions, null, false, component);
    }
    public static FragmentWalletTransactionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_wallet_transactions; the cast relies on the layout id
        // passed here.
        return (FragmentWalletTransactionsBinding)bind(component, view, R.layout.fragment_wallet_transactions);
    }
}
