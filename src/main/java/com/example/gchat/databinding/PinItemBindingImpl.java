/*
 * Concrete pin_item binding that maps the layout's views into an array once, at construction, and
 * hands them to PinItemBinding. It declares no variables and tracks no observable fields. Its
 * dirty-flag bookkeeping therefore only marks a pending pass, which executeBindings clears without
 * touching any view. Every read and write of the flags happens under this object's lock.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class PinItemBindingImpl extends PinItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root and needs no
        // entry, which gives 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avPinItmAvatar, 1);
        sViewsWithIds.put(R.id.tvPinItmUserName, 2);
        sViewsWithIds.put(R.id.ivPinItmMore, 3);
        sViewsWithIds.put(R.id.tvPinItmTime, 4);
        sViewsWithIds.put(R.id.vPinItmMsg, 5);
        sViewsWithIds.put(R.id.tvPinItmMsgUserName, 6);
        sViewsWithIds.put(R.id.tvPinItmMsgContent, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views, putting each one found by
        // id at the slot sViewsWithIds gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each cast takes its slot from sViewsWithIds; for
        // example, tvPinItmMsgContent is slot 7 and tvPinItmUserName is slot 2.
        super(bindingComponent, root, 0
            , (com.bradenex.orderprocess.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout root, cast to CardView and kept here rather than in the parent
        // class.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Starts with one pending pass, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate and no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
