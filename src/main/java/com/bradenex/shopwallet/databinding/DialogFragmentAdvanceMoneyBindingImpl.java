/*
 * Wires the advance-money dialog layout, including one included layout bound as its own
 * LayoutContentAdvanceMoneyBinding. mapBindings fills 11 slots using both the include table and
 * the id table, and the constructor registers the included binding as a child. Parent and child
 * then move together: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * reach content. A change reported by content sets dirty bit 0x1 through onFieldChange.
 */
package com.bradenex.shopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

public class DialogFragmentAdvanceMoneyBindingImpl extends DialogFragmentAdvanceMoneyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; setIncludes says the view in slot 1 holds an include tagged
        // layout_content_advance_money whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_advance_money"},
            new int[] {2},
            new int[] {com.bradenex.shopwallet.R.layout.layout_content_advance_money});
        // Remaining ids take slots 3 to 10; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gr_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ic_close_dialog, 5);
        sViewsWithIds.put(R.id.gr_bottom, 6);
        sViewsWithIds.put(R.id.gr_rules, 7);
        sViewsWithIds.put(R.id.cb_agree, 8);
        sViewsWithIds.put(R.id.tv_condition, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change in content and bit 0x2 is the general invalidate bit; -1 starts with
     * both set.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentAdvanceMoneyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAdvanceMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for content; slot 2 is cast to the included binding
        // and slot 1 to the SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (com.bradenex.shopwallet.databinding.LayoutContentAdvanceMoneyBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bradenex.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            );
        // Makes content a child of this binding so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.content);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // srlTransaction is cleared as well, since it is the tagged parent of the include.
        this.srlTransaction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the included views.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        if (content.hasPendingBindings()) {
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
        // Forwards the owner so the included binding uses the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.bradenex.shopwallet.databinding.LayoutContentAdvanceMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.bradenex.shopwallet.databinding.LayoutContentAdvanceMoneyBinding contentObj, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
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
            // Flags are cleared first; executeBindingsOn then runs the included binding's pending
            // pass inside this one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
