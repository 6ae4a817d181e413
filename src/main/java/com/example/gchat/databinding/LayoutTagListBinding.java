/*
 * Holds the single RecyclerView of a tag list layout, inflated directly into a required parent
 * that then acts as the root. bind throws a NullPointerException naming the ID when the list
 * cannot be found under the given view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class LayoutTagListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rcContent;

    private LayoutTagListBinding(@NonNull View rootView, @NonNull RecyclerView rcContent) {
        this.rootView = rootView;
        this.rcContent = rcContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTagListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here, because the layout is inflated into parent and parent is then
        // bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_tag_list, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutTagListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before the search so the failure path after the block can report
            // it.
            id = R.id.rc_content;
            RecyclerView rcContent = ViewBindings.findChildViewById(rootView, id);
            if (rcContent == null) {
                break missingId;
            }

            return new LayoutTagListBinding(rootView, rcContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
