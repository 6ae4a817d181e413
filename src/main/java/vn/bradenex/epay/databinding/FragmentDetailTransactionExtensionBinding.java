/*
 * Declares the view references and the view-model slot for the transaction-extension detail
 * layout, plus static factories that inflate or bind that layout. A subclass supplies the views
 * through the protected constructor and implements setViewModel. getViewModel only returns the
 * mViewModel field, which has no initializer and so reads null until something assigns it. Every
 * factory ends in the library's inflateInternal or bind with the
 * fragment_detail_transaction_extension layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bradenex.common.gui.views.GTextView;

public abstract class FragmentDetailTransactionExtensionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final android.widget.LinearLayout lnReceiver;

    @NonNull
    public final android.widget.LinearLayout lnSender;

    @NonNull
    public final android.widget.LinearLayout lnStatus;

    @NonNull
    public final android.widget.LinearLayout lnTime;

    @NonNull
    public final android.widget.LinearLayout lnTotalMoney;

    @NonNull
    public final android.widget.LinearLayout lnTransactionCode;

    @NonNull
    public final GTextView tvBillTimeTitle;

    @NonNull
    public final GTextView tvDescription;

    @NonNull
    public final GTextView tvMoney;

    @NonNull
    public final GTextView tvReceiver;

    @NonNull
    public final GTextView tvSender;

    @NonNull
    public final GTextView tvStatus;

    @NonNull
    public final GTextView tvTime;

    @NonNull
    public final GTextView tvTitle;

    @Bindable
    protected vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel mViewModel;

    protected FragmentDetailTransactionExtensionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.LinearLayout lnReceiver,
        android.widget.LinearLayout lnSender, android.widget.LinearLayout lnStatus, android.widget.LinearLayout lnTime,
        android.widget.LinearLayout lnTotalMoney, android.widget.LinearLayout lnTransactionCode,
        GTextView tvBillTimeTitle,
        GTextView tvDescription,
        GTextView tvMoney,
        GTextView tvReceiver,
        GTextView tvSender,
        GTextView tvStatus,
        GTextView tvTime,
        GTextView tvTitle) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding. Each view is stored exactly
        // as given, so a caller must pass views in parameter order, since several share a type and
        // a swap would not fail to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lnReceiver = lnReceiver;
        this.lnSender = lnSender;
        this.lnStatus = lnStatus;
        this.lnTime = lnTime;
        this.lnTotalMoney = lnTotalMoney;
        this.lnTransactionCode = lnTransactionCode;
        this.tvBillTimeTitle = tvBillTimeTitle;
        this.tvDescription = tvDescription;
        this.tvMoney = tvMoney;
        this.tvReceiver = tvReceiver;
        this.tvSender = tvSender;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel viewModel);

    @Nullable
    public vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDetailTransactionExtensionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTransactionExtensionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDetailTransactionExtensionBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_detail_transaction_extension, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailTransactionExtensionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTransactionExtensionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDetailTransactionExtensionBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_detail_transaction_extension, null, false, component);
    }
    @NonNull
    public static FragmentDetailTransactionExtensionBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailTransactionExtensionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentDetailTransactionExtensionBinding)bind(component, view, vn.bradenex.epay.R.layout.fragment_detail_transaction_extension);
    }
}
