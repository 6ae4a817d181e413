/*
 * Binds popup_select_note, whose LinearLayout root holds a single RecyclerView stored as listView.
 * inflate creates the tree and bind resolves that one view. When it is absent, bind throws a
 * NullPointerException carrying its resource name.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class PopupSelectNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    /**
     * Private; bind calls it only after listView was found.
     */
    private PopupSelectNoteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static PopupSelectNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the branch below calls addView on parent, which must therefore
        // be non-null.
        View root = inflater.inflate(R.layout.popup_select_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectNoteBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // This block has only one lookup, so the only failure path is listView missing, and the
        // error names that id.
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new PopupSelectNoteBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
