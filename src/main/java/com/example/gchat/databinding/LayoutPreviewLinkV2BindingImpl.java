/*
 * Collects the views of one link-preview layout into a data binding that has no bound variables,
 * so its rebind work only clears a dirty flag. The constructor asks mapBindings for seven views:
 * slot 0 is the root RelativeLayout and slots 1 to 6 are the ids listed in sViewsWithIds. It
 * passes them to the base constructor, tags the root and schedules one rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class LayoutPreviewLinkV2BindingImpl extends LayoutPreviewLinkV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings returns; with sIncludes null,
        // no included layouts get bindings of their own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewLinkThumb, 1);
        sViewsWithIds.put(R.id.llPreviewLink, 2);
        sViewsWithIds.put(R.id.tvPreviewLinkTitle, 3);
        sViewsWithIds.put(R.id.tvPreviewLinkDes, 4);
        sViewsWithIds.put(R.id.ivPreviewLinkIcon, 5);
        sViewsWithIds.put(R.id.tvPreviewLinkUrl, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutPreviewLinkV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPreviewLinkV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor's parameters, so bindings[5], the
        // ivPreviewLinkIcon view, goes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.bradenex.ui.views.roundimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this class uses;
                // requestRebind then schedules executeBindings instead of running it here.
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
            // Every id is accepted and nothing is stored, as this class has no variable fields.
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
