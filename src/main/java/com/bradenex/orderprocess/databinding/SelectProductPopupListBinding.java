/*
 * Collects the views of the select_product_popup_list layout, including a GHTKRecyclerView list
 * and two text inputs, into one object with a final field per view. inflate builds the tree,
 * optionally adds it to a parent, and hands it to bind. bind finds each child by id in a fixed
 * order and constructs the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id. The root LinearLayout serves as both getRoot
 * and llMain.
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
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.GHTKRecyclerView;

/**
 * A view binding for the layout file R.layout.select_product_popup_list
 */
public final class SelectProductPopupListBinding implements ViewBinding {
    /**
     * Top of the inflated tree; the same object is stored in llMain.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null in a built binding, since bind throws before
     * construction if a lookup fails.
     */
    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ImageView btnClearSearchProduct;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final GhtkButton btnSave;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final GhtkEditText edtProduct;

    @NonNull
    public final GhtkEditText edtProductSelect;

    @NonNull
    public final ImageView ivSearchOrder;

    /**
     * Typed as plain View, so the lookup for line1 accepts any view class under that id.
     */
    @NonNull
    public final View line1;

    /**
     * Kept as the GHTKRecyclerView type, so callers get that type without casting.
     */
    @NonNull
    public final GHTKRecyclerView listProduct;

    @NonNull
    public final RelativeLayout llBack;

    @NonNull
    public final LinearLayout llClearSearchProduct;

    /**
     * Filled by casting the root rather than by an id lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final GhtkTextView textTitle;

    @NonNull
    public final LinearLayout viewAddProduct;

    @NonNull
    public final LinearLayout viewSearchProduct;

    @NonNull
    public final RelativeLayout viewTitle;

    /**
     * Only bind calls this, after every argument was found; references are stored as given.
     */
    private SelectProductPopupListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottom, @NonNull ImageView btnClearSearchProduct,
            @NonNull ImageView btnClose, @NonNull GhtkButton btnSave, @NonNull LinearLayout content,
            @NonNull GhtkEditText edtProduct, @NonNull GhtkEditText edtProductSelect,
            @NonNull ImageView ivSearchOrder, @NonNull View line1,
            @NonNull GHTKRecyclerView listProduct, @NonNull RelativeLayout llBack,
            @NonNull LinearLayout llClearSearchProduct, @NonNull LinearLayout llMain,
            @NonNull GhtkTextView textTitle, @NonNull LinearLayout viewAddProduct,
            @NonNull LinearLayout viewSearchProduct, @NonNull RelativeLayout viewTitle) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnClearSearchProduct = btnClearSearchProduct;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.content = content;
        this.edtProduct = edtProduct;
        this.edtProductSelect = edtProductSelect;
        this.ivSearchOrder = ivSearchOrder;
        this.line1 = line1;
        this.listProduct = listProduct;
        this.llBack = llBack;
        this.llClearSearchProduct = llClearSearchProduct;
        this.llMain = llMain;
        this.textTitle = textTitle;
        this.viewAddProduct = viewAddProduct;
        this.viewSearchProduct = viewSearchProduct;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout attributes from the XML are not applied until a container
     * sets LayoutParams.
     */
    @NonNull
    public static SelectProductPopupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectProductPopupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root explicitly when asked; with attachToParent true
        // the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.select_product_popup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated root of this layout and a LinearLayout, as the casts below
     * require.
     */
    @NonNull
    public static SelectProductPopupListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The block is left either by the return at its end or by a break; after a break id holds
        // the one that was not found. If bottom and btnClearSearchProduct exist but btnClose is
        // missing, id is R.id.btnClose and the error names it.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btnClearSearchProduct;
            ImageView btnClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnClearSearchProduct == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            GhtkButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.edtProduct;
            GhtkEditText edtProduct = ViewBindings.findChildViewById(rootView, id);
            if (edtProduct == null) {
                break missingId;
            }

            id = R.id.edtProductSelect;
            GhtkEditText edtProductSelect = ViewBindings.findChildViewById(rootView, id);
            if (edtProductSelect == null) {
                break missingId;
            }

            id = R.id.ivSearchOrder;
            ImageView ivSearchOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchOrder == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.listProduct;
            GHTKRecyclerView listProduct = ViewBindings.findChildViewById(rootView, id);
            if (listProduct == null) {
                break missingId;
            }

            id = R.id.llBack;
            RelativeLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llClearSearchProduct;
            LinearLayout llClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (llClearSearchProduct == null) {
                break missingId;
            }

            // Placed between lookups yet independent of them: no id is set, and the cast throws
            // ClassCastException for a root of another type.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.textTitle;
            GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewAddProduct;
            LinearLayout viewAddProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewAddProduct == null) {
                break missingId;
            }

            id = R.id.viewSearchProduct;
            LinearLayout viewSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchProduct == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Arguments go in constructor order; several share a type, such as the ImageViews and
            // LinearLayouts, so a swap would still compile.
            return new SelectProductPopupListBinding((LinearLayout) rootView, bottom,
                    btnClearSearchProduct, btnClose, btnSave, content, edtProduct, edtProductSelect,
                    ivSearchOrder, line1, listProduct, llBack, llClearSearchProduct, llMain,
                    textTitle, viewAddProduct, viewSearchProduct, viewTitle);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind and both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
