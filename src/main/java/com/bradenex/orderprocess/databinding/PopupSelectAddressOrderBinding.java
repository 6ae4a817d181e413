/*
 * Binds the popup_select_address_order layout: a LinearLayout root holding an
 * AddressOptionViewSearchOnl, two GhtkButtons and a title text view. inflate builds the view tree
 * and hands the root to bind. bind looks up the four children in order and either returns a
 * binding that holds all of them or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupSelectAddressOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AddressOptionViewSearchOnl addressCustomeSelect;

    @NonNull
    public final GhtkButton btnClose;

    @NonNull
    public final GhtkButton btnSave;

    @NonNull
    public final GhtkTextView textTitle;

    /**
     * Reached only from bind after all four lookups succeeded, so the public fields never hold
     * null.
     */
    private PopupSelectAddressOrderBinding(@NonNull LinearLayout rootView,
            @NonNull AddressOptionViewSearchOnl addressCustomeSelect,
            @NonNull GhtkButton btnClose, @NonNull GhtkButton btnSave,
            @NonNull GhtkTextView textTitle) {
        this.rootView = rootView;
        this.addressCustomeSelect = addressCustomeSelect;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no container supplies layout params for the
     * root.
     */
    @NonNull
    public static PopupSelectAddressOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; the attachToParent branch below does that,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_select_address_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectAddressOrderBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // A failed lookup breaks out to the throw below; success returns from inside the block.
        missingId: {
            id = R.id.addressCustomeSelect;
            // A child with this id that is not an AddressOptionViewSearchOnl throws
            // ClassCastException at this assignment, before the null check runs.
            AddressOptionViewSearchOnl addressCustomeSelect = ViewBindings.findChildViewById(rootView, id);
            if (addressCustomeSelect == null) {
                break missingId;
            }

            id = R.id.btnClose;
            GhtkButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Casting the given view to LinearLayout fails with ClassCastException if bind
            // receives a root of another type.
            return new PopupSelectAddressOrderBinding((LinearLayout) rootView, addressCustomeSelect,
                    btnClose, btnSave, textTitle);
        }
        // The message uses the resource name of the id from the last lookup attempted, which is
        // the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
