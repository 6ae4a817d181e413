/*
 * Declares the data-binding type for the ticket action layout, exposing its constraint container
 * and ticket name text view. Its static inflate and bind overloads fill in the default binding
 * component when none is given and delegate to the library, which builds the concrete subclass
 * registered for the layout and returns it cast to this type.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemTicketActionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout packageActionLayout;

    @NonNull
    public final GhtkTextView ticketNameTv;

    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected InternalItemTicketActionBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout packageActionLayout, @NonNull GhtkTextView ticketNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packageActionLayout = packageActionLayout;
        this.ticketNameTv = ticketNameTv;
    }
    @NonNull
    public static InternalItemTicketActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InternalItemTicketActionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout resource, optionally attaches it to root, and creates
        // the binding registered for that layout.
        return ((InternalItemTicketActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_ticket_action, root, attachToRoot, component));
    }
    @NonNull
    public static InternalItemTicketActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InternalItemTicketActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((InternalItemTicketActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.internal_item_ticket_action, null, false, component));
    }
    public static InternalItemTicketActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InternalItemTicketActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id lets the library pick the binding class
        // for it.
        return (InternalItemTicketActionBinding)bind(component, view, R.layout.internal_item_ticket_action);
    }
}
