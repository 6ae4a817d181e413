/*
 * Builds the binding from one walk of the inflated tree, which fills twelve slots with the root
 * first and passes them to the parent constructor in slot order. Dirty state is a single long: bit
 * 0x1 marks a view-model change, and bit 0x2 is what invalidateAll sets. setVariable routes the
 * generic variable id to setViewModel, and executeBindings takes and clears the flags under the
 * object's lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id. Each variable setter marks its bit dirty and asks for a rebind; the views take no expressions.
 */
public class ActivityPreviewImageBindingImpl extends ActivityPreviewImageBinding {

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 11 must match the casts and argument order in the private constructor;
        // shifting one gives a ClassCastException or puts a view in the wrong field.
        _sViewsWithIds.put(R.id.const_toolbar, 1);
        _sViewsWithIds.put(R.id.iv_preview_image_back, 2);
        _sViewsWithIds.put(R.id.rc_preview_image, 3);
        _sViewsWithIds.put(R.id.rc_preview_image_list, 4);
        _sViewsWithIds.put(R.id.rc_preview_image_reaction, 5);
        _sViewsWithIds.put(R.id.rl_preview_image_bottom, 6);
        _sViewsWithIds.put(R.id.tv_preview_image_forward, 7);
        _sViewsWithIds.put(R.id.tv_preview_image_more_action, 8);
        _sViewsWithIds.put(R.id.av_preview_image, 9);
        _sViewsWithIds.put(R.id.tv_preview_image_title, 10);
        _sViewsWithIds.put(R.id.tv_preview_image_time, 11);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ActivityPreviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.orderprocess.view.AvatarView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the field's initial -1 with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which clears any pending view-model bit 0x1; either way the
                // binding still counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted: a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.gchat.data.viewmodel.PreviewImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.gchat.data.viewmodel.PreviewImageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll while it adds the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind runs executeBindings later rather than at once, so several setter calls in
        // a row share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the view model never trigger a
        // rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs meanwhile
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.data.viewmodel.PreviewImageVM viewModel = mViewModel;
    }
}
