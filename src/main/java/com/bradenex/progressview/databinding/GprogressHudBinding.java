/*
 * Gives typed access to the views of the progress HUD layout. Both inflate methods build the
 * layout and pass its root to bind, which looks up each required child by ID and wraps them in one
 * immutable holder. The root itself doubles as the background view, and a missing child stops
 * binding with an exception that names its ID.
 */
package com.bradenex.progressview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.progressview.GBackgroundLayout;
import com.bradenex.progressview.R;

public final class GprogressHudBinding implements ViewBinding {
    @NonNull
    private final GBackgroundLayout rootView;

    /**
     * The same object as the root view, because the layout's root is the background.
     */
    @NonNull
    public final GBackgroundLayout background;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView detailsLabel;

    @NonNull
    public final TextView label;

    private GprogressHudBinding(@NonNull GBackgroundLayout rootView, @NonNull GBackgroundLayout background,
                                @NonNull FrameLayout container, @NonNull TextView detailsLabel, @NonNull TextView label) {
        this.rootView = rootView;
        this.background = background;
        this.container = container;
        this.detailsLabel = detailsLabel;
        this.label = label;
    }

    @Override
    @NonNull
    public GBackgroundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GprogressHudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GprogressHudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so a given parent only supplies layout params,
        // and the root is then added by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gprogress_hud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GprogressHudBinding bind(@NonNull View rootView) {
        // Holds the ID of the last looked-up view, reported if it is missing
        int id;
        // Each lookup sets id before it searches, so a break leaves id on the first view that was
        // not found, and control falls through to the exception below.
        missingId: {
            // The root must be a GBackgroundLayout, or this cast throws ClassCastException before
            // any child lookup.
            GBackgroundLayout background = (GBackgroundLayout) rootView;

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.details_label;
            TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
            if (detailsLabel == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new GprogressHudBinding((GBackgroundLayout) rootView, background, container,
                    detailsLabel, label);
        }
        // Turns the numeric ID into its resource name, in the form package:type/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
