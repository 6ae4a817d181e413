/*
 * Declares the binding for a ticket-car transaction detail screen: public final fields for
 * eighteen views and a bindable DetailTicketCarViewModel, plus static factories that inflate the
 * layout or attach to a view that already exists. A subclass supplies the views to the constructor
 * and implements setViewModel. The factory overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel;

/**
 * setViewModel is abstract, so how the model reaches the views is decided entirely by a subclass.
 */
public abstract class FragmentDetailTransactionTicketCarBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DetailTicketCarViewModel mViewModel;

    // views
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout lnReceiver;

    @NonNull
    public final LinearLayout lnSender;

    @NonNull
    public final LinearLayout lnStatus;

    @NonNull
    public final LinearLayout lnTime;

    @NonNull
    public final LinearLayout lnTotalMoney;

    @NonNull
    public final LinearLayout lnTransactionCode;

    @NonNull
    public final NestedScrollView scrollContainerView;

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

    @NonNull
    public final View viewLine;

    // variable setters

    public abstract void setViewModel(@Nullable DetailTicketCarViewModel ViewModel);
    /**
     * Returns the stored mViewModel, which stays null until a subclass's setViewModel stores one.
     */
    public DetailTicketCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Views are stored in the order received, so a subclass must pass them in exactly this
     * parameter order; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentDetailTransactionTicketCarBinding(Object component,
                                                        View rootView,
                                                        int localFieldCount,
                                                        AppCompatImageView ivBack,
                                                        LinearLayout llContent,
                                                        LinearLayout lnReceiver,
                                                        LinearLayout lnSender,
                                                        LinearLayout lnStatus,
                                                        LinearLayout lnTime,
                                                        LinearLayout lnTotalMoney,
                                                        LinearLayout lnTransactionCode,
                                                        NestedScrollView scrollContainerView,
                                                        GTextView tvBillTimeTitle,
                                                        GTextView tvDescription,
                                                        GTextView tvMoney,
                                                        GTextView tvReceiver,
                                                        GTextView tvSender,
                                                        GTextView tvStatus,
                                                        GTextView tvTime,
                                                        GTextView tvTitle,
                                                        View viewLine) {
        // ViewDataBinding must be set up before any view fields are assigned.
        super(component, rootView, localFieldCount);
        this.ivBack = ivBack;

        this.llContent = llContent;

        this.lnReceiver = lnReceiver;

        this.lnSender = lnSender;

        this.lnStatus = lnStatus;

        this.lnTime = lnTime;

        this.lnTotalMoney = lnTotalMoney;

        this.lnTransactionCode = lnTransactionCode;

        this.scrollContainerView = scrollContainerView;

        this.tvBillTimeTitle = tvBillTimeTitle;

        this.tvDescription = tvDescription;

        this.tvMoney = tvMoney;

        this.tvReceiver = tvReceiver;

        this.tvSender = tvSender;

        this.tvStatus = tvStatus;

        this.tvTime = tvTime;

        this.tvTitle = tvTitle;

        this.viewLine = viewLine;

    }

    // inflate
    public static FragmentDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the ticket-car layout into root, attaching it only when attachToRoot is true,
        // and returns the binding for that layout.
        return ViewDataBinding.<FragmentDetailTransactionTicketCarBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_detail_transaction_ticket_car, root, attachToRoot, component);
    }

    public static FragmentDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attach flag mean the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<FragmentDetailTransactionTicketCarBinding>inflateInternal(inflater, vn.bradenex.epay.R.layout.fragment_detail_transaction_ticket_car, null, false, component);
    }

    // bind
    public static FragmentDetailTransactionTicketCarBinding bind(@NonNull View v) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailTransactionTicketCarBinding bind(@NonNull View v, @Nullable Object component) {
        // Looks up the binding for the given view and this layout id, then casts it to this type.
        return (FragmentDetailTransactionTicketCarBinding)bind(component, v, vn.bradenex.epay.R.layout.fragment_detail_transaction_ticket_car);
    }


}
