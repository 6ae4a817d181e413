/*
 * Binds popup_surcharge_deliver_night, whose LinearLayout root holds nine views, among them header
 * and main RelativeLayouts, a bottom LinearLayout, a divider View, a close image and a save
 * button. inflate creates the view tree and passes its root to bind. bind resolves the nine
 * children in a fixed order and builds the binding only if every one is found. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupSurchargeDeliverNightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    /**
     * An ImageView here, while another layout binds the same R.id.btnClose as an ImageButton; the
     * declared type is checked only within this layout's lookup.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RelativeLayout header;

    /**
     * Typed as plain View, so any view class under this id is accepted and this lookup cannot fail
     * with ClassCastException.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final GhtkButton saveBtn;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView txtDescription;

    @NonNull
    public final LinearLayout viewAddCustomer;

    /**
     * Private; bind is the only caller, after all nine lookups returned non-null.
     */
    private PopupSurchargeDeliverNightBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottom, @NonNull ImageView btnClose,
            @NonNull RelativeLayout header, @NonNull View line, @NonNull RelativeLayout llMain,
            @NonNull GhtkButton saveBtn, @NonNull GhtkTextView textTitle,
            @NonNull GhtkTextView txtDescription, @NonNull LinearLayout viewAddCustomer) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnClose = btnClose;
        this.header = header;
        this.line = line;
        this.llMain = llMain;
        this.saveBtn = saveBtn;
        this.textTitle = textTitle;
        this.txtDescription = txtDescription;
        this.viewAddCustomer = viewAddCustomer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and gets no container layout params.
     */
    @NonNull
    public static PopupSurchargeDeliverNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSurchargeDeliverNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; a true attachToParent adds the root
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_surcharge_deliver_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSurchargeDeliverNightBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // A failed lookup breaks out of this block to the throw that follows; success returns from
        // inside it.
        missingId: {
            // When several views are missing, the order of these lookups decides which id is
            // reported, for example bottom before btnClose.
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llMain;
            RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            GhtkButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The layout id is txt_description, while the field uses the camel-case name
            // txtDescription.
            id = R.id.txt_description;
            GhtkTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.viewAddCustomer;
            LinearLayout viewAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (viewAddCustomer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new PopupSurchargeDeliverNightBinding((LinearLayout) rootView, bottom, btnClose,
                    header, line, llMain, saveBtn, textTitle, txtDescription, viewAddCustomer);
        }
        // id still holds the value of the lookup that returned null, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
