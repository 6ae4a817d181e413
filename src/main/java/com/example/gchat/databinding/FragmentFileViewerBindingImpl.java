/*
 * Builds the concrete file viewer binding from the inflated view tree; the layout has no data
 * variables. A static table gives each view id a slot, mapBindings fills a 12-slot array, and the
 * private constructor casts each slot to the type expected by the matching superclass parameter.
 * The root ConstraintLayout, in slot 0, is kept in a private field because the superclass has no
 * parameter for it. One dirty flag tracks whether a binding pass is pending.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class FragmentFileViewerBindingImpl extends FragmentFileViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 11; slot 0 is kept for the root, which has
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFileViewerDoneClone, 1);
        sViewsWithIds.put(R.id.tvFileViewerTitle, 2);
        sViewsWithIds.put(R.id.tvFileViewerDone, 3);
        sViewsWithIds.put(R.id.vFileViewerDividerTop, 4);
        sViewsWithIds.put(R.id.webvFileViewer, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
        sViewsWithIds.put(R.id.vFileViewerDividerBottom, 7);
        sViewsWithIds.put(R.id.ivFileViewerPrevious, 8);
        sViewsWithIds.put(R.id.ivFileViewerNext, 9);
        sViewsWithIds.put(R.id.ivFileViewerRefresh, 10);
        sViewsWithIds.put(R.id.ivFileViewerSave, 11);
    }
    /**
     * Holds the root from slot 0, since the superclass constructor takes no root parameter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order. For example,
        // ivFileViewerNext, first in that order, comes from bindings[9], where the table puts
        // R.id.ivFileViewerNext.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it changes the flag from all ones to 1 and requests
        // the first pass.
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
        // There are no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes values from variables, so the pass only clears the flag that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
