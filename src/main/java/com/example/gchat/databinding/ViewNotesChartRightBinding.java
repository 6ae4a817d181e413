/*
 * Gives a binding for the view_notes_chart_right layout, which has no id'd child views, so the
 * binding only holds its LinearLayout root. inflate inflates the layout detached, adds it to the
 * parent only when asked, and passes the root to bind.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gchat.R;

public final class ViewNotesChartRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewNotesChartRightBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotesChartRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotesChartRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root, which bind wraps.
        View root = inflater.inflate(R.layout.view_notes_chart_right, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotesChartRightBinding bind(@NonNull View rootView) {
        // This check is needed because there are no child lookups here that would fail on a null
        // root, and casting null does not throw. Without it, a binding with a null root could be
        // created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ViewNotesChartRightBinding((LinearLayout) rootView);
    }
}
