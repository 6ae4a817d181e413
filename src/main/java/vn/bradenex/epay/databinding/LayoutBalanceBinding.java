/*
 * Exposes the balance header of the transaction screen: the header container, the balance text and
 * the remaining-balance title. It also declares two bindable variables, a TransactionViewModel and
 * an ActiveWalletViewApiV2. This class stores the current variable values and offers static
 * factories that inflate layout_balance or wrap a view already inflated from it. The subclass
 * implements the setters and drives the views from the view model.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewApiV2;
import vn.bradenex.epay.transaction.TransactionViewModel;

public abstract class LayoutBalanceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHeaderWallet;

    @NonNull
    public final GTextView tvBalance;

    @NonNull
    public final GTextView tvTitleRemain;

    /**
     * Written by the subclass setter. The subclass's executeBindings reads it to fetch the
     * LiveData it observes.
     */
    @Bindable
    protected TransactionViewModel mViewModel;

    /**
     * getView returns the last value passed to setView. No bound expression in the subclass reads
     * it.
     */
    @Bindable
    protected ActiveWalletViewApiV2 mView;

    protected LayoutBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutHeaderWallet, GTextView tvBalance, GTextView tvTitleRemain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeaderWallet = layoutHeaderWallet;
        this.tvBalance = tvBalance;
        this.tvTitleRemain = tvTitleRemain;
    }

    /**
     * In the subclass, setting this marks the view-model bit dirty and schedules a rebind. A null
     * model leaves every LiveData read empty, so the helpers receive nulls.
     */
    public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

    @Nullable
    public TransactionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable ActiveWalletViewApiV2 view);

    @Nullable
    public ActiveWalletViewApiV2 getView() {
        return mView;
    }

    @NonNull
    public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutBalanceBinding>inflateInternal(inflater, R.layout.layout_balance, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so layout parameters on the XML root are not applied until
        // the view is added somewhere.
        return ViewDataBinding.<LayoutBalanceBinding>inflateInternal(inflater, R.layout.layout_balance, null, false, component);
    }

    public static LayoutBalanceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_balance rather than creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBalanceBinding)bind(component, view, R.layout.layout_balance);
    }
}
