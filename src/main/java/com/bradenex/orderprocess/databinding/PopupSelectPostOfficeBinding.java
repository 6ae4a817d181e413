/*
 * Binds popup_select_post_office: a RelativeLayout root with a search field, a clear image, a
 * RecyclerViewMaxHeight list and a LinearLayout around the search. inflate builds the tree and
 * passes its root to bind. bind looks up the four children in order and returns a binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.ui.views.GhtkEditText;

public final class PopupSelectPostOfficeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GhtkEditText edtSearch;

    @NonNull
    public final ImageView imageClearTextSearch;

    /**
     * Declared as RecyclerViewMaxHeight, so a view under this id of another class fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final RecyclerViewMaxHeight listView;

    @NonNull
    public final LinearLayout viewSearch;

    /**
     * Private, so every instance comes from bind with all four views non-null.
     */
    private PopupSelectPostOfficeBinding(@NonNull RelativeLayout rootView,
            @NonNull GhtkEditText edtSearch, @NonNull ImageView imageClearTextSearch,
            @NonNull RecyclerViewMaxHeight listView, @NonNull LinearLayout viewSearch) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.imageClearTextSearch = imageClearTextSearch;
        this.listView = listView;
        this.viewSearch = viewSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, leaving the root detached and without layout params from a
     * container.
     */
    @NonNull
    public static PopupSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectPostOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; a true attachToParent adds the root below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_select_post_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectPostOfficeBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // A null result breaks out to the throw after this block, so the return inside it runs
        // only on full success.
        missingId: {
            id = R.id.edtSearch;
            GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.imageClearTextSearch;
            ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageClearTextSearch == null) {
                break missingId;
            }

            // R.id.listView is also used by other layouts; the lookup searches only under this
            // rootView, so a list with that id in another screen is never picked up.
            id = R.id.listView;
            RecyclerViewMaxHeight listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.viewSearch;
            LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewSearch == null) {
                break missingId;
            }

            // ClassCastException follows if the root passed in is not a RelativeLayout.
            return new PopupSelectPostOfficeBinding((RelativeLayout) rootView, edtSearch,
                    imageClearTextSearch, listView, viewSearch);
        }
        // The id still holds the value of the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
