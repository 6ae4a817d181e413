/*
 * Builds the concrete binding for xfast_item_delivery_point. The public constructor has the
 * library walk the inflated tree into a 14-slot array, and the private constructor casts each slot
 * to its view type and passes it to the parent's fields. With no variables and no observed fields,
 * the dirty-flag methods only record and clear a pending state, and a binding pass writes nothing
 * to the views. Construction ends with invalidateAll, which schedules a single rebind that just
 * clears the flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class XfastItemDeliveryPointBindingImpl extends XfastItemDeliveryPointBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found by tag rather than by id. For example, imvStartPoint goes to bindings[1] and
        // lineBottomLinkPoint to bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvStartPoint, 1);
        sViewsWithIds.put(R.id.llInfo, 2);
        sViewsWithIds.put(R.id.llCustomerInfo, 3);
        sViewsWithIds.put(R.id.viewEditDelivery, 4);
        sViewsWithIds.put(R.id.viewDelivery, 5);
        sViewsWithIds.put(R.id.clInputPhone, 6);
        sViewsWithIds.put(R.id.edtPhone, 7);
        sViewsWithIds.put(R.id.btnClearPhoneSuggest, 8);
        sViewsWithIds.put(R.id.viewPhone, 9);
        sViewsWithIds.put(R.id.viewDividerSuggest, 10);
        sViewsWithIds.put(R.id.btnAdd, 11);
        sViewsWithIds.put(R.id.viewSpace, 12);
        sViewsWithIds.put(R.id.lineBottomLinkPoint, 13);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll runs; after that, 0x1 is the only bit that is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public XfastItemDeliveryPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids registered above. A new id needs both a
        // put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private XfastItemDeliveryPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.bradenex.sendrequireorder.createordernew.customview.XfastViewDeliveryPointView) bindings[5]
            , (android.view.View) bindings[10]
            , (com.bradenex.sendrequireorder.createordernew.customview.XfastEditDeliveryPointView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The root is not in the id map and sits in slot 0; it is kept privately because the
        // parent exposes no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // building another.
        setRootTag(root);
        // Comes last, after every field is set, because it requests a rebind that may read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since there are no variables whose changes need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // the whole long value is seen at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; there are no expressions to evaluate, so no
            // view changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the field count is 0, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing; the class has no variable fields
        // to hold a value.
        return true;
    }
}
