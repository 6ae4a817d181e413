/*
 * Holds typed references to the views of the fragment_dialog_top_product layout: a close image,
 * two segmented buttons and their group, a header, a list inside a refresh layout, and two text
 * views. inflate creates the tree and always routes it through bind, which resolves every child by
 * id in a fixed order. If any child is absent, bind throws an exception naming the first missing
 * id; otherwise it returns a holder whose fields stay fixed for its lifetime. getRoot hands back
 * the LinearLayout the layout is rooted at.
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

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogTopProductBinding implements ViewBinding {
    /**
     * Obtained by casting the inflated view, so the layout must keep a LinearLayout at its top or
     * bind fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Both segment buttons are looked up from the root, like the rest, so they are found wherever
     * they sit in the tree, including inside buttonGroupRounded.
     */
    @NonNull
    public final SegmentedButton btnRefuned;

    @NonNull
    public final SegmentedButton btnSelling;

    @NonNull
    public final SegmentedButtonGroup buttonGroupRounded;

    @NonNull
    public final LinearLayout fragmentPackagesListFlHeader;

    @NonNull
    public final RecyclerView listProductTop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GhtkTextView textNoData;

    @NonNull
    public final GhtkTextView textTitle;

    /**
     * Private; bind is the only caller, and it calls only once all ten references are non-null.
     */
    private FragmentDialogTopProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
                                            @NonNull SegmentedButton btnRefuned, @NonNull SegmentedButton btnSelling,
                                            @NonNull SegmentedButtonGroup buttonGroupRounded,
                                            @NonNull LinearLayout fragmentPackagesListFlHeader,
                                            @NonNull RecyclerView listProductTop, @NonNull SmartRefreshLayout refreshLayout,
                                            @NonNull GhtkTextView textNoData, @NonNull GhtkTextView textTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRefuned = btnRefuned;
        this.btnSelling = btnSelling;
        this.buttonGroupRounded = buttonGroupRounded;
        this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
        this.listProductTop = listProductTop;
        this.refreshLayout = refreshLayout;
        this.textNoData = textNoData;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogTopProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means nothing is attached, and the root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogTopProductBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so its return value is the layout root rather than
        // parent; when attachToParent is true the root is added afterwards. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.fragment_dialog_top_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogTopProductBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, which the code after the block uses to name the
        // missing view.
        int id;
        // Every failed lookup leaves this block through break, skipping the return and reaching
        // the throw.
        missingId: {
            id = R.id.btnClose;
            // Returns null when no child of rootView has the id. If a view does have it but of
            // another type, the generic assignment throws ClassCastException instead.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRefuned;
            SegmentedButton btnRefuned = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuned == null) {
                break missingId;
            }

            id = R.id.btnSelling;
            SegmentedButton btnSelling = ViewBindings.findChildViewById(rootView, id);
            if (btnSelling == null) {
                break missingId;
            }

            id = R.id.buttonGroupRounded;
            SegmentedButtonGroup buttonGroupRounded = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroupRounded == null) {
                break missingId;
            }

            id = R.id.fragment_packages_list_fl_header;
            LinearLayout fragmentPackagesListFlHeader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPackagesListFlHeader == null) {
                break missingId;
            }

            id = R.id.listProductTop;
            RecyclerView listProductTop = ViewBindings.findChildViewById(rootView, id);
            if (listProductTop == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.textNoData;
            GhtkTextView textNoData = ViewBindings.findChildViewById(rootView, id);
            if (textNoData == null) {
                break missingId;
            }

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new FragmentDialogTopProductBinding((LinearLayout) rootView, btnClose, btnRefuned,
                    btnSelling, buttonGroupRounded, fragmentPackagesListFlHeader, listProductTop,
                    refreshLayout, textNoData, textTitle);
        }
        // Only the first missing id in lookup order is reported; for example, if textNoData and
        // textTitle are both absent, the message names textNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
