/*
 * Holds typed references to the views of the fragment_dialog_top_area layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order, and then either builds the holder or throws an exception that
 * names the first id it could not find. Callers reach the root through getRoot and the children
 * through the public final fields, none of which changes after construction.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogTopAreaBinding implements ViewBinding {
    /**
     * Set by casting the inflated view, so the layout's top element must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final SegmentedButtonGroup buttonGroupRoundedArea;

    @NonNull
    public final LinearLayout fragmentPackagesListFlHeader;

    @NonNull
    public final RecyclerView listAreaTop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final GhtkTextView txtNoDataAreaTop;

    /**
     * Private, so instances come only from bind, and only after every child has been found
     * non-null.
     */
    private FragmentDialogTopAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
                                         @NonNull SegmentedButtonGroup buttonGroupRoundedArea,
                                         @NonNull LinearLayout fragmentPackagesListFlHeader,
                                         @NonNull RecyclerView listAreaTop, @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull GhtkTextView textTitle, @NonNull GhtkTextView txtNoDataAreaTop) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.buttonGroupRoundedArea = buttonGroupRoundedArea;
        this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
        this.listAreaTop = listAreaTop;
        this.refreshLayout = refreshLayout;
        this.textTitle = textTitle;
        this.txtNoDataAreaTop = txtNoDataAreaTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogTopAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container; the caller
        // must add it to one before it can show.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogTopAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so that root stays
        // the layout's own top view rather than parent; it is then added by hand. parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_dialog_top_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogTopAreaBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Labelled block: any missing view breaks out to the throw below, and only a full set of
        // matches returns from inside it.
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none of them has the id.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.buttonGroupRoundedArea;
            SegmentedButtonGroup buttonGroupRoundedArea = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroupRoundedArea == null) {
                break missingId;
            }

            id = R.id.fragment_packages_list_fl_header;
            LinearLayout fragmentPackagesListFlHeader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPackagesListFlHeader == null) {
                break missingId;
            }

            id = R.id.listAreaTop;
            RecyclerView listAreaTop = ViewBindings.findChildViewById(rootView, id);
            if (listAreaTop == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.txtNoDataAreaTop;
            GhtkTextView txtNoDataAreaTop = ViewBindings.findChildViewById(rootView, id);
            if (txtNoDataAreaTop == null) {
                break missingId;
            }

            return new FragmentDialogTopAreaBinding((LinearLayout) rootView, btnClose,
                    buttonGroupRoundedArea, fragmentPackagesListFlHeader, listAreaTop, refreshLayout,
                    textTitle, txtNoDataAreaTop);
        }
        // getResourceName turns the int id into its qualified name, so a missing btnClose is
        // reported with a message ending in id/btnClose. Lookups stop at the first miss, so only
        // one id is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
