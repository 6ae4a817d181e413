/*
 * Holds direct references to the views of the channel-shop search layout. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id inside a labeled
 * block and constructs an instance only when every lookup succeeds. A missing view ends the block
 * with that view's id still in a shared variable, and that id becomes the exception message. The
 * root itself is cast to LinearLayout, so the layout's top view must be one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public final class FragmentSearchChannelShopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final ImageView imageClearTextSearch;

    @NonNull
    public final SuperRecyclerView rcvSearch;

    @NonNull
    public final GhtkTextView textCancelSearch;

    @NonNull
    public final TextView textNotifyDataSearch;

    @NonNull
    public final RelativeLayout viewListSearch;

    private FragmentSearchChannelShopBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtSearch, @NonNull ImageView iconClose,
            @NonNull ImageView imageClearTextSearch, @NonNull SuperRecyclerView rcvSearch,
            @NonNull GhtkTextView textCancelSearch, @NonNull TextView textNotifyDataSearch,
            @NonNull RelativeLayout viewListSearch) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.iconClose = iconClose;
        this.imageClearTextSearch = imageClearTextSearch;
        this.rcvSearch = rcvSearch;
        this.textCancelSearch = textCancelSearch;
        this.textNotifyDataSearch = textNotifyDataSearch;
        this.viewListSearch = viewListSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as the layout root.
        return rootView;
    }

    @NonNull
    public static FragmentSearchChannelShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchChannelShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false, so inflate returns the layout root rather than the
        // parent, and bind receives the right view; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_search_channel_shop, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchChannelShopBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after the block it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.edtSearch;
            // findChildViewById searches the children under rootView; null means the inflated
            // layout has no view with this id.
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                // Leaves the labeled block, skipping the remaining lookups and the constructor
                // call.
                break missingId;
            }

            id = R.id.iconClose;
            ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.imageClearTextSearch;
            ImageView imageClearTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageClearTextSearch == null) {
                break missingId;
            }

            id = R.id.rcvSearch;
            SuperRecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rcvSearch == null) {
                break missingId;
            }

            id = R.id.textCancelSearch;
            GhtkTextView textCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (textCancelSearch == null) {
                break missingId;
            }

            id = R.id.textNotifyDataSearch;
            TextView textNotifyDataSearch = ViewBindings.findChildViewById(rootView, id);
            if (textNotifyDataSearch == null) {
                break missingId;
            }

            id = R.id.viewListSearch;
            RelativeLayout viewListSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewListSearch == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentSearchChannelShopBinding((LinearLayout) rootView, edtSearch,
                    iconClose, imageClearTextSearch, rcvSearch, textCancelSearch,
                    textNotifyDataSearch, viewListSearch);
        }
        // Example: if rcvSearch is absent, the first four lookups pass, id is still R.id.rcvSearch
        // here, and getResourceName gives its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is an unchecked exception, a mismatch between layout and binding surfaces
        // as a crash at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
