/*
 * Binds the action_ticket_change_phone_number layout, whose root LinearLayout holds an action row,
 * a phone number input with a clear icon, an action image and an info block. inflate creates the
 * layout and forwards the root to bind. bind looks up the five children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws with the name of the first
 * missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ActionTicketChangePhoneNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although the name ends in Tv, this view is a RelativeLayout container, as the lookup in bind
     * confirms.
     */
    @NonNull
    public final RelativeLayout actionTicketTv;

    @NonNull
    public final ImageView clearPhoneAction;

    @NonNull
    public final EditText fixPhoneEdt;

    @NonNull
    public final ImageView imageActionIv;

    @NonNull
    public final LinearLayout proviceInfoLl;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private ActionTicketChangePhoneNumberBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout actionTicketTv, @NonNull ImageView clearPhoneAction,
            @NonNull EditText fixPhoneEdt, @NonNull ImageView imageActionIv, @NonNull LinearLayout proviceInfoLl) {
        this.rootView = rootView;
        this.actionTicketTv = actionTicketTv;
        this.clearPhoneAction = clearPhoneAction;
        this.fixPhoneEdt = fixPhoneEdt;
        this.imageActionIv = imageActionIv;
        this.proviceInfoLl = proviceInfoLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionTicketChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which is valid because attachToParent is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionTicketChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater. The addView call below attaches it, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.action_ticket_change_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionTicketChangePhoneNumberBinding bind(@NonNull View rootView) {
        // Resolves every child view; the id of the first missing one is reported
        int id;
        // Lookups run in declaration order, and id always holds the most recent one. If
        // fix_phone_edt is missing, the message names fix_phone_edt and image_action_iv is never
        // searched.
        missingId: {
            id = R.id.action_ticket_tv;
            RelativeLayout actionTicketTv = ViewBindings.findChildViewById(rootView, id);
            if (actionTicketTv == null) {
                break missingId;
            }

            id = R.id.clear_phone_action;
            ImageView clearPhoneAction = ViewBindings.findChildViewById(rootView, id);
            if (clearPhoneAction == null) {
                break missingId;
            }

            id = R.id.fix_phone_edt;
            EditText fixPhoneEdt = ViewBindings.findChildViewById(rootView, id);
            if (fixPhoneEdt == null) {
                break missingId;
            }

            id = R.id.image_action_iv;
            ImageView imageActionIv = ViewBindings.findChildViewById(rootView, id);
            if (imageActionIv == null) {
                break missingId;
            }

            // The id spelling proviceInfoLl must match the layout resource exactly, or this lookup
            // returns null and binding fails.
            id = R.id.provice_info_ll;
            LinearLayout proviceInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (proviceInfoLl == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new ActionTicketChangePhoneNumberBinding((LinearLayout) rootView, actionTicketTv, clearPhoneAction,
                    fixPhoneEdt, imageActionIv, proviceInfoLl);
        }
        // Only a break reaches this line. It converts the failed id to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
