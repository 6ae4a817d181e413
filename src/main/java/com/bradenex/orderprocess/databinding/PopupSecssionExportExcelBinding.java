/*
 * Wraps the inflated popup_secssion_export_excel layout, whose root is a RelativeLayout, and keeps
 * direct references to nine views inside it so callers do not repeat id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves the views in a fixed
 * order and creates the instance only when all nine are present. A missing view ends in a
 * NullPointerException that names the id, so a layout edit that drops or renames an id fails at
 * bind time rather than at a later use.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupSecssionExportExcelBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the cast in bind requires it to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnClearSearch;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final Button btnComfirm;

    @NonNull
    public final GhtkEditText edtSearch;

    @NonNull
    public final LinearLayout fragmetnSearchPackageLlSearch;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvListSecssion;

    @NonNull
    public final GhtkTextView textNodata;

    @NonNull
    public final GhtkTextView textSecssion;

    /**
     * Private so that instances come only from bind, which has already rejected every null lookup
     * before calling it.
     */
    private PopupSecssionExportExcelBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnClearSearch, @NonNull ImageButton btnClose,
            @NonNull Button btnComfirm, @NonNull GhtkEditText edtSearch,
            @NonNull LinearLayout fragmetnSearchPackageLlSearch,
            @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvListSecssion,
            @NonNull GhtkTextView textNodata, @NonNull GhtkTextView textSecssion) {
        this.rootView = rootView;
        this.btnClearSearch = btnClearSearch;
        this.btnClose = btnClose;
        this.btnComfirm = btnComfirm;
        this.edtSearch = edtSearch;
        this.fragmetnSearchPackageLlSearch = fragmetnSearchPackageLlSearch;
        this.rlBottom = rlBottom;
        this.rvListSecssion = rvListSecssion;
        this.textNodata = textNodata;
        this.textSecssion = textSecssion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static PopupSecssionExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSecssionExportExcelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent is used only to build layout params for
        // the root, and attaching happens through addView below. With attachToParent true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_secssion_export_excel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSecssionExportExcelBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Any failed lookup breaks out of this block, so reaching the code after its closing brace
        // means a view was missing; the return at the end of the block is the only way to produce
        // a binding.
        missingId: {
            // Lookups run in this order, so when several views are absent the error names the
            // earliest one, for example btnClearSearch before btnClose.
            id = R.id.btnClearSearch;
            // The result is cast to the declared type at this assignment, so a view that exists
            // under this id but has another class throws ClassCastException here instead of
            // reaching the null check.
            ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnClearSearch == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnComfirm;
            Button btnComfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnComfirm == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            GhtkEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.fragmetn_search_package_ll_search;
            LinearLayout fragmetnSearchPackageLlSearch = ViewBindings.findChildViewById(rootView, id);
            if (fragmetnSearchPackageLlSearch == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rvListSecssion;
            RecyclerView rvListSecssion = ViewBindings.findChildViewById(rootView, id);
            if (rvListSecssion == null) {
                break missingId;
            }

            id = R.id.textNodata;
            GhtkTextView textNodata = ViewBindings.findChildViewById(rootView, id);
            if (textNodata == null) {
                break missingId;
            }

            id = R.id.textSecssion;
            GhtkTextView textSecssion = ViewBindings.findChildViewById(rootView, id);
            if (textSecssion == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed to bind is not a
            // RelativeLayout, even when all nine children were found.
            return new PopupSecssionExportExcelBinding((RelativeLayout) rootView, btnClearSearch,
                    btnClose, btnComfirm, edtSearch, fragmetnSearchPackageLlSearch, rlBottom,
                    rvListSecssion, textNodata, textSecssion);
        }
        // getResourceName turns the numeric id left by the failed lookup into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
