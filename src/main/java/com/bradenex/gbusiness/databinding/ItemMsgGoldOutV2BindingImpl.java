/*
 * Concrete binding for the gold-out message item that also owns the binding of an included moment
 * layout. The 12-slot array holds the root at slot 0, the included layout's binding at slot 1 and
 * ten id-mapped views at slots 2 to 11. Dirty bit 0x2 means a full refresh was requested, and bit
 * 0x1 means the nested binding reported a change. Invalidation, pending checks, the lifecycle
 * owner and each rebind pass are all forwarded to momentView so the two stay in step.
 */
package com.bradenex.gbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.gbusiness.BR;
import com.bradenex.gbusiness.R;

public class ItemMsgGoldOutV2BindingImpl extends ItemMsgGoldOutV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 12 slots. setIncludes registers, under the root at
        // slot 0, the include tagged layout_moment_view; it is bound into slot 1 from the
        // layout_moment_view resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_moment_view"}
            , new int[] {1}
            , new int[] {com.bradenex.gbusiness.R.layout.layout_moment_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMsgGoldAvatar, 2);
        sViewsWithIds.put(R.id.tvMSgGoldRemove, 3);
        sViewsWithIds.put(R.id.gold_container_layout, 4);
        sViewsWithIds.put(R.id.tvMsgGoldInTitleGold, 5);
        sViewsWithIds.put(R.id.ivMSgGoldInGif, 6);
        sViewsWithIds.put(R.id.ivMsgGoldInIcon, 7);
        sViewsWithIds.put(R.id.tvMsgGoldInCountGold, 8);
        sViewsWithIds.put(R.id.tvMSgGoldContent, 9);
        sViewsWithIds.put(R.id.reaction_rv, 10);
        sViewsWithIds.put(R.id.user_read_msg_rv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMsgGoldOutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the included layout and the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMsgGoldOutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, localFieldId 0, which onFieldChange uses for
        // momentView. The included binding arrives in bindings[1] already built.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.bradenex.gbusiness.xproject.view.AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.bradenex.gbusiness.databinding.LayoutMomentViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of momentView, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.momentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, dropping any stale 0x1, then invalidates the
                // nested binding before scheduling one pass for both.
                mDirtyFlags = 0x2L;
        }
        momentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the nested one still has dirty flags.
        if (momentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding follows the same lifecycle.
        momentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentView((com.bradenex.gbusiness.databinding.LayoutMomentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentView(LayoutMomentViewBinding MomentView, int fieldId) {
        // Only the whole-object notification BR._all sets 0x1; any narrower field id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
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
        // This binding writes nothing itself, so a pass clears its flags and then runs the nested
        // binding's pending work. Clearing first, under the lock, lets a change that arrives
        // during the nested pass set the flags again.
        executeBindingsOn(momentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
