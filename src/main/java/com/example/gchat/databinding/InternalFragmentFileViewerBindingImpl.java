/*
 * Concrete binding for the file viewer layout. The public constructor asks mapBindings to walk the
 * view tree and fill a ten-slot array, and the private constructor casts those slots into the
 * fields of InternalFragmentFileViewerBinding. This class declares no binding variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flag.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.R;

public class InternalFragmentFileViewerBindingImpl extends InternalFragmentFileViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 10 slots for 9 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFileViewerTitle, 1);
        sViewsWithIds.put(R.id.tvFileViewerDone, 2);
        sViewsWithIds.put(R.id.vFileViewerDividerTop, 3);
        sViewsWithIds.put(R.id.webvFileViewer, 4);
        sViewsWithIds.put(R.id.vFileViewerDividerBottom, 5);
        sViewsWithIds.put(R.id.ivFileViewerPrevious, 6);
        sViewsWithIds.put(R.id.ivFileViewerNext, 7);
        sViewsWithIds.put(R.id.ivFileViewerRefresh, 8);
        sViewsWithIds.put(R.id.ivFileViewerSave, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InternalFragmentFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InternalFragmentFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast back into the parent constructor's argument order: slot 7, filled for
        // ivFileViewerNext, becomes the first view argument, and slot 1 becomes tvFileViewerTitle;
        // the local field count of 0 matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then tags the root with this binding so the binding can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set every flag bit; it replaces them with 1
        // and schedules one rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
