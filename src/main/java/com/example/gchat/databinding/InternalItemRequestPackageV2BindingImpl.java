/*
 * Implements the V2 package request item binding. The constructor maps the inflated tree into an
 * indexed array, hands the child views to the superclass and schedules a first bind. Changes are
 * tracked in a dirty-flag bitmask guarded by this object's lock: setRequestItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads and clears the mask under the lock, then writes
 * the item's title into requestPackageTv if either bit was set. The text therefore changes only
 * when pending bindings execute, not inside setRequestItem.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

public class InternalItemRequestPackageV2BindingImpl extends InternalItemRequestPackageV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array for views found by id. The text view in slot 1
        // is located through its layout tag instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_package_iv, 2);
        sViewsWithIds.put(R.id.request_package_divider, 3);
        sViewsWithIds.put(R.id.item_fragment_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalItemRequestPackageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four child views, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InternalItemRequestPackageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views, so the tags do not stay on the views after
        // mapping.
        this.mboundView0.setTag(null);
        this.requestPackageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit. Because
                // executeBindings tests 0x3, the title is still applied on the first bind even if
                // no item was ever set; in that case null is passed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.requestItem == variableId) {
            setRequestItem((com.example.gchat.internalchat.requestpackagev2.RequestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestItem(@Nullable com.example.gchat.internalchat.requestpackagev2.RequestItem RequestItem) {
        this.mRequestItem = RequestItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.requestpackagev2.RequestItem requestItem = mRequestItem;
        java.lang.String requestItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (requestItem != null) {
                    // read requestItem.title
                    requestItemTitle = requestItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestPackageTv, requestItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestItem
        flag 1 (0x2L): null
    flag mapping end*/
}
