/*
 * Declares typed fields for the ticket-car transaction detail layout: garage, route, time, seat
 * and code views, separator lines, and one bindable DetailTicketCarViewModel. A concrete subclass
 * supplies the already cast views through the constructor and must implement setViewModel. This
 * class stores the model and provides factories that inflate layout_detail_transaction_ticket_car
 * or wrap a view already inflated from it.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarViewModel;

public abstract class LayoutDetailTransactionTicketCarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgNameGarage;

    @NonNull
    public final ImageView imgRoute;

    /**
     * lineRoute, lineRouteStart and lineTime are typed only as View, so only generic View methods
     * apply to them.
     */
    @NonNull
    public final View lineRoute;

    @NonNull
    public final View lineRouteStart;

    @NonNull
    public final View lineTime;

    @NonNull
    public final LinearLayout llRoute;

    /**
     * llTime is a binding for another layout, not a view. Its views are reached through its own
     * fields, and its root view through getRoot.
     */
    @NonNull
    public final LayoutTimeDetailTicketCarBinding llTime;

    @NonNull
    public final GTextView tvCode;

    @NonNull
    public final GTextView tvInfoRoute;

    @NonNull
    public final GTextView tvNameGarage;

    @NonNull
    public final GTextView tvRouteEnd;

    @NonNull
    public final GTextView tvRouteStart;

    @NonNull
    public final GTextView tvSeatCode;

    @NonNull
    public final GTextView tvSeatCodeTitle;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it, and it stays null until a
     * model is set.
     */
    @Bindable
    protected DetailTicketCarViewModel mViewModel;

    /**
     * Fourteen view and binding references arrive already cast, and each is assigned once to a
     * final field. _localFieldCount sizes the base class's table of observed slots.
     */
    protected LayoutDetailTransactionTicketCarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imgNameGarage, ImageView imgRoute,
            View lineRoute, View lineRouteStart, View lineTime, LinearLayout llRoute,
            LayoutTimeDetailTicketCarBinding llTime, GTextView tvCode, GTextView tvInfoRoute,
            GTextView tvNameGarage, GTextView tvRouteEnd, GTextView tvRouteStart,
            GTextView tvSeatCode, GTextView tvSeatCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNameGarage = imgNameGarage;
        this.imgRoute = imgRoute;
        this.lineRoute = lineRoute;
        this.lineRouteStart = lineRouteStart;
        this.lineTime = lineTime;
        this.llRoute = llRoute;
        this.llTime = llTime;
        this.tvCode = tvCode;
        this.tvInfoRoute = tvInfoRoute;
        this.tvNameGarage = tvNameGarage;
        this.tvRouteEnd = tvRouteEnd;
        this.tvRouteStart = tvRouteStart;
        this.tvSeatCode = tvSeatCode;
        this.tvSeatCodeTitle = tvSeatCodeTitle;
    }

    /**
     * Accepts null, as the annotation allows. Each concrete subclass decides how a new model
     * reaches the views.
     */
    public abstract void setViewModel(@Nullable DetailTicketCarViewModel viewModel);

    @Nullable
    public DetailTicketCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<LayoutDetailTransactionTicketCarBinding>inflateInternal(inflater, R.layout.layout_detail_transaction_ticket_car, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDetailTransactionTicketCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so layout parameters on the XML root are not applied until the
        // view is attached.
        return ViewDataBinding.<LayoutDetailTransactionTicketCarBinding>inflateInternal(inflater, R.layout.layout_detail_transaction_ticket_car, null, false, component);
    }

    public static LayoutDetailTransactionTicketCarBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_detail_transaction_ticket_car rather than
        // inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDetailTransactionTicketCarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutDetailTransactionTicketCarBinding)bind(component, view, R.layout.layout_detail_transaction_ticket_car);
    }
}
