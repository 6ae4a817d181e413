/*
 * Gives typed access to the eleven id'd views of the view_notes_chart_bottom layout under a
 * LinearLayoutCompat root. These are three ImageViews, two LinearLayouts, three GhtkTextViews and
 * three RelativeLayouts. inflate always inflates detached, adds the root to the parent only when
 * asked, and then calls bind. bind resolves the eleven views one at a time in a fixed order; the
 * first one not found ends the search with a NullPointerException naming that id. The binding
 * object is built only after all eleven lookups succeed, so none of its fields is ever null.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ViewNotesChartBottomBinding implements ViewBinding {
    /**
     * The root has the LinearLayoutCompat type, so bind can only accept that view type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView iconNote1;

    @NonNull
    public final ImageView iconNote2;

    @NonNull
    public final ImageView iconNote4;

    @NonNull
    public final LinearLayout llLine1;

    @NonNull
    public final LinearLayout llLine2;

    @NonNull
    public final GhtkTextView tvNote1;

    @NonNull
    public final GhtkTextView tvNote2;

    @NonNull
    public final GhtkTextView tvNote4;

    @NonNull
    public final RelativeLayout viewNote1;

    @NonNull
    public final RelativeLayout viewNote2;

    @NonNull
    public final RelativeLayout viewNote4;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only once
     * every view has been found.
     */
    private ViewNotesChartBottomBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView iconNote1, @NonNull ImageView iconNote2,
            @NonNull ImageView iconNote4, @NonNull LinearLayout llLine1,
            @NonNull LinearLayout llLine2, @NonNull GhtkTextView tvNote1,
            @NonNull GhtkTextView tvNote2, @NonNull GhtkTextView tvNote4,
            @NonNull RelativeLayout viewNote1, @NonNull RelativeLayout viewNote2,
            @NonNull RelativeLayout viewNote4) {
        this.rootView = rootView;
        this.iconNote1 = iconNote1;
        this.iconNote2 = iconNote2;
        this.iconNote4 = iconNote4;
        this.llLine1 = llLine1;
        this.llLine2 = llLine2;
        this.tvNote1 = tvNote1;
        this.tvNote2 = tvNote2;
        this.tvNote4 = tvNote4;
        this.viewNote1 = viewNote1;
        this.viewNote2 = viewNote2;
        this.viewNote4 = viewNote4;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotesChartBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container and set its
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotesChartBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that inflate returns the layout's own root instead of the
        // parent. Passing the parent still gives that root the parent's layout params.
        View root = inflater.inflate(R.layout.view_notes_chart_bottom, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotesChartBottomBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the order of the statements below. When several views are missing, only
        // the first in that order is reported; for example, if llLine2 and tvNote4 are both
        // absent, the message names llLine2, because the search stops there before tvNote4 is
        // tried.
        missingId: {
            // id is updated before every lookup so that it always holds the view currently being
            // looked up when a break happens.
            id = R.id.iconNote1;
            ImageView iconNote1 = ViewBindings.findChildViewById(rootView, id);
            if (iconNote1 == null) {
                break missingId;
            }

            id = R.id.iconNote2;
            ImageView iconNote2 = ViewBindings.findChildViewById(rootView, id);
            if (iconNote2 == null) {
                break missingId;
            }

            id = R.id.iconNote4;
            ImageView iconNote4 = ViewBindings.findChildViewById(rootView, id);
            if (iconNote4 == null) {
                break missingId;
            }

            id = R.id.llLine1;
            LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
            if (llLine1 == null) {
                break missingId;
            }

            id = R.id.llLine2;
            LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
            if (llLine2 == null) {
                break missingId;
            }

            id = R.id.tvNote1;
            GhtkTextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote1 == null) {
                break missingId;
            }

            id = R.id.tvNote2;
            GhtkTextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote2 == null) {
                break missingId;
            }

            id = R.id.tvNote4;
            GhtkTextView tvNote4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNote4 == null) {
                break missingId;
            }

            id = R.id.viewNote1;
            RelativeLayout viewNote1 = ViewBindings.findChildViewById(rootView, id);
            if (viewNote1 == null) {
                break missingId;
            }

            id = R.id.viewNote2;
            RelativeLayout viewNote2 = ViewBindings.findChildViewById(rootView, id);
            if (viewNote2 == null) {
                break missingId;
            }

            id = R.id.viewNote4;
            RelativeLayout viewNote4 = ViewBindings.findChildViewById(rootView, id);
            if (viewNote4 == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat fails with ClassCastException if the view passed to
            // bind is not the layout's root type, even after every child was found.
            return new ViewNotesChartBottomBinding((LinearLayoutCompat) rootView, iconNote1,
                    iconNote2, iconNote4, llLine1, llLine2, tvNote1, tvNote2, tvNote4, viewNote1,
                    viewNote2, viewNote4);
        }
        // Reached only by a break. getResourceName gives the readable name of the id that could
        // not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
