/*
 * Binds the alert_dialog_fragment layout: it looks up four child views by id under a LinearLayout
 * root and keeps them as final fields next to that root. Both inflate overloads end in bind, which
 * either finds every view and builds the object or throws. The constructor is private, so
 * instances exist only through these factories.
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
import com.bradenex.ui.views.GhtkTextView;

public final class AlertDialogFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout closePopupLl;

    @NonNull
    public final GhtkTextView desTv;

    @NonNull
    public final GhtkTextView fragmentSearchPackageTxtTitle;

    @NonNull
    public final LinearLayout openEmailLl;

    private AlertDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closePopupLl,
            @NonNull GhtkTextView desTv, @NonNull GhtkTextView fragmentSearchPackageTxtTitle,
            @NonNull LinearLayout openEmailLl) {
        this.rootView = rootView;
        this.closePopupLl = closePopupLl;
        this.desTv = desTv;
        this.fragmentSearchPackageTxtTitle = fragmentSearchPackageTxtTitle;
        this.openEmailLl = openEmailLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root view, while a non-null parent
        // still supplies its layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.alert_dialog_fragment, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // A failed lookup breaks out of this block with id still naming that view. The lookups run
        // in the order below, so the error names the first view that is missing.
        missingId: {
            id = R.id.close_popup_ll;
            LinearLayout closePopupLl = ViewBindings.findChildViewById(rootView, id);
            if (closePopupLl == null) {
                break missingId;
            }

            id = R.id.des_tv;
            GhtkTextView desTv = ViewBindings.findChildViewById(rootView, id);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.fragment_search_package_txt_title;
            GhtkTextView fragmentSearchPackageTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSearchPackageTxtTitle == null) {
                break missingId;
            }

            id = R.id.open_email_ll;
            LinearLayout openEmailLl = ViewBindings.findChildViewById(rootView, id);
            if (openEmailLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new AlertDialogFragmentBinding((LinearLayout) rootView, closePopupLl, desTv,
                    fragmentSearchPackageTxtTitle, openEmailLl);
        }
        // Turns the numeric id into its resource name, of the form package:id/open_email_ll, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
