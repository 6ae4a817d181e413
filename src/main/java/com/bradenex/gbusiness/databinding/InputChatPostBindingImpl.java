/*
 * Locates the views of the chat post layout and keeps a dirty flag for rebinding. The constructor
 * chain has mapBindings fill a twelve-slot array, with the root in slot 0 and eleven id-mapped
 * views after it. It then hands the cast slots to the superclass constructor in its parameter
 * order. With no variables or observed fields, a rebind only clears the flag.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.R;

public class InputChatPostBindingImpl extends InputChatPostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers here are the array indexes read back in the private constructor; for example
        // civPage is put at 6 and later taken from bindings[6] as a CircleImageView, so changing a
        // number means changing the matching cast.
        sViewsWithIds.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.headerViewLl, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rlUpdateFilter, 5);
        sViewsWithIds.put(R.id.civPage, 6);
        sViewsWithIds.put(R.id.spnPage, 7);
        sViewsWithIds.put(R.id.icPageUpdateFilter, 8);
        sViewsWithIds.put(R.id.viewTopPopup, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
        sViewsWithIds.put(R.id.rvPost, 11);
    }

    public InputChatPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InputChatPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells the base class there are no observable fields to listen
        // to, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.bradenex.ui.views.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.flParent.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so pending bindings are reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
