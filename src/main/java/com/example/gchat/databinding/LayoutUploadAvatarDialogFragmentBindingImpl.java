/*
 * Concrete binding for the avatar upload dialog: it maps seven views, keeps a dirty-flag word, and
 * on each rebind sets the adapter and a horizontal item decoration on the avatar RecyclerView. Bit
 * 0x1 marks a new adapter and bit 0x2 marks a full invalidation. setAdapter and invalidateAll set
 * bits and request a rebind. executeBindings then clears the bits and runs only the steps they
 * select.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gchat.BR;
import com.example.gchat.R;

public class LayoutUploadAvatarDialogFragmentBindingImpl extends LayoutUploadAvatarDialogFragmentBinding {

    static {
        // Slots 2 to 6 come from view ids, e.g. R.id.btnClose goes to slot 4 and becomes btnClose.
        // Slots 0 and 1, the root layout and the RecyclerView, are found through binding tags.
        androidx.databinding.ViewDataBinding.IncludedLayouts _sIncludes = null;
        android.util.SparseIntArray _sViewsWithIds = new android.util.SparseIntArray();
        _sViewsWithIds.put(R.id.viewTitle, 2);
        _sViewsWithIds.put(R.id.textTitle, 3);
        _sViewsWithIds.put(R.id.btnClose, 4);
        _sViewsWithIds.put(R.id.textContent, 5);
        _sViewsWithIds.put(R.id.btnStepConfirmAvatar, 6);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag
    private  long mDirtyFlags = -1;

    public LayoutUploadAvatarDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUploadAvatarDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the binding tags of the two views located by tag, then tags the root with this
        // binding.
        this.avatarRv.setTag(null);
        this.llMain.setTag(null);
        setRootTag(root);

        // Starts fully dirty, so the first pass applies both steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects both steps below, so it overwrites pending bits rather than ORing
                // with them.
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
        // Only the adapter id is handled; any other id returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.example.gchat.internalchat.uploadavatar.ListAvatarUploadAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.example.gchat.internalchat.uploadavatar.ListAvatarUploadAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 reruns setAdapter alone and leaves the decoration step untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
            // The flags are read and cleared under the lock, so changes made during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.gchat.internalchat.uploadavatar.ListAvatarUploadAdapter adapter = mAdapter;
        // 0x3 is 0x1 or 0x2; e.g. with the initial 0x2, 0x2 & 0x3 is 0x2, so the adapter is set
        // even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.gchat.extension.BindingAdapterKt.setAdapter(this.avatarRv, adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation; the dp_05 size in pixels comes from the
            // RecyclerView's resources.
            com.example.gchat.extension.BindingAdapterKt.setHorizontalDecoration(this.avatarRv, this.avatarRv.getResources().getDimension(R.dimen.dp_05));
        }
    }
}
