/*
 * Binds the mail bubble: mapBindings fills a fourteen-slot array with the root RelativeLayout at
 * 0, the included time row's binding at 1 and eleven views found by id at 3 to 13, and the
 * constructor casts these into the superclass fields. The time row is registered as a contained
 * binding, and invalidation, pending checks and the lifecycle owner go to it as well as to this
 * binding. Dirty bit 0x2 marks a full invalidation and 0x1 a full change in the time row.
 */
package com.example.gchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.BR;
import com.example.gchat.R;

/**
 * Finds every view once at construction and holds no bound variables, so executeBindings only
 * pushes pending work down to the included time row.
 */
public class ItemMessageMailBindingImpl extends ItemMessageMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for the same 14 slots as mapBindings; setIncludes(0, ...) puts
        // the binding for layout_message_time_v2, which sits inside the root, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_message_time_v2"},
            new int[] {1},
            new int[] {R.layout.layout_message_time_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot number must match the bindings index cast for it in the private
        // constructor, for example rcMessageItmSeen at 12.
        sViewsWithIds.put(R.id.ivMessageItmAvatar, 3);
        sViewsWithIds.put(R.id.tvMessageItmUserName, 4);
        sViewsWithIds.put(R.id.tvMessageItmRemove, 5);
        sViewsWithIds.put(R.id.rlMessageQuoteBody, 6);
        sViewsWithIds.put(R.id.tvMessageQuoteItmSender, 7);
        sViewsWithIds.put(R.id.tvMessageQuoteItmContent, 8);
        sViewsWithIds.put(R.id.rightArrowIv, 9);
        sViewsWithIds.put(R.id.ivMessageItmBookmark, 10);
        sViewsWithIds.put(R.id.rcMessageItmReaction, 11);
        sViewsWithIds.put(R.id.rcMessageItmSeen, 12);
        sViewsWithIds.put(R.id.ivMessageSelection, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMessageMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMessageMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: the bookmark is slot 10 but
        // comes second.
        super(bindingComponent, root, 1
            , (com.bradenex.orderprocess.view.AvatarView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (com.example.gchat.widgets.FullNameView) bindings[4]
            , (com.bradenex.ui.views.ReadMoreTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.example.gchat.databinding.LayoutMessageTimeV2Binding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this the time row's containing binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.vsMessageTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, so a time row change (0x1) followed by this call
                // leaves 0x2, not 0x3.
                mDirtyFlags = 0x2L;
        }
        vsMessageTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if only the time row has work left.
        if (vsMessageTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the time row observes with the same lifecycle owner.
        vsMessageTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the time row; only BR._all, a change to all of its properties, sets bit
        // 0x1 and returns true.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vsMessageTime);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
