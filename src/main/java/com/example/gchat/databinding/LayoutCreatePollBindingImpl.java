/*
 * Concrete binding for the poll-creation layout. It maps thirteen ids to slots 1 to 13 of a
 * fourteen-slot array and keeps the ConstraintLayout at slot 0 as its own root field. The other
 * slots go to the abstract constructor in its parameter order. No variables or observable fields
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag.
 */
package com.example.gchat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCreatePollBindingImpl extends LayoutCreatePollBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root is not among the superclass fields, so it is held here to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; for example,
        // rcCreatePoll at slot 1 becomes the rcCreatePoll argument.
        sViewsWithIds.put(com.example.gchat.R.id.rcCreatePoll, 1);
        sViewsWithIds.put(com.example.gchat.R.id.vCreatePollAddNew, 2);
        sViewsWithIds.put(com.example.gchat.R.id.ivCreatePollAddNew, 3);
        sViewsWithIds.put(com.example.gchat.R.id.tvCreatePollAddNew, 4);
        sViewsWithIds.put(com.example.gchat.R.id.vCreatePollTypeSelected, 5);
        sViewsWithIds.put(com.example.gchat.R.id.tvCreatePollTypeSelected, 6);
        sViewsWithIds.put(com.example.gchat.R.id.ivCreatePollTypeSelected, 7);
        sViewsWithIds.put(com.example.gchat.R.id.tvCreatePollExpireTitle, 8);
        sViewsWithIds.put(com.example.gchat.R.id.vCreatePollExpire, 9);
        sViewsWithIds.put(com.example.gchat.R.id.tvCreatePollExpireDate, 10);
        sViewsWithIds.put(com.example.gchat.R.id.vCreatePollExpireDividerVertical, 11);
        sViewsWithIds.put(com.example.gchat.R.id.tvCreatePollExpireTime, 12);
        sViewsWithIds.put(com.example.gchat.R.id.ivCreatePollExpire, 13);
    }

    public LayoutCreatePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 covers the root slot plus the thirteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutCreatePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass signature. So bindings[3], bindings[13] and bindings[7]
        // fill the three ImageView parameters before bindings[1] fills the list.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.bradenex.ui.views.GhtkTextView) bindings[4]
                , (com.bradenex.ui.views.GhtkTextView) bindings[10]
                , (com.bradenex.ui.views.GhtkTextView) bindings[12]
                , (com.bradenex.ui.views.GhtkTextView) bindings[8]
                , (com.bradenex.ui.views.GhtkTextView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Accepts any variable id and returns true without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // and there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
