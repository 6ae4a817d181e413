/*
 * Builds the new-campaign row binding from an inflated tree that contains one included layout, and
 * keeps that included binding in step with its own state. mapBindings fills eight slots. Slots 0
 * and 1 are the root LinearLayout and an inner RelativeLayout, slot 2 is the binding of the
 * include found inside slot 1, and slots 3 to 7 are views looked up by ID. Invalidation, pending
 * checks, lifecycle owner and execution are each forwarded to loutGroupPage. A change reported by
 * the child sets flag 0x1 here.
 */
package com.bradenex.campaign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.BR;
import com.bradenex.campaign.R;

public class ItemNewCampaginBindingImpl extends ItemNewCampaginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view in slot 1, and its binding goes into slot 2. The size 8
        // matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_group_avatar_pages"},
            new int[] {2},
            new int[] {R.layout.layout_group_avatar_pages});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNameCampaign, 3);
        sViewsWithIds.put(R.id.llAvatar, 4);
        sViewsWithIds.put(R.id.more_employee_tv, 5);
        sViewsWithIds.put(R.id.rcvAvatarEmployee, 6);
        sViewsWithIds.put(R.id.arrow_iv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemNewCampaginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNewCampaginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) bindings[2]
            , (com.bradenex.ui.views.GhtkTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[3]
            );
        // Makes this binding the container of the included one, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.loutGroupPage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 flag is set here. The child is invalidated directly on the next
                // line rather than through flag 0x1.
                mDirtyFlags = 0x2L;
        }
        loutGroupPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has any.
        if (loutGroupPage.hasPendingBindings()) {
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
        // Forwarding lets observable data in the included layout follow the same lifecycle owner
        // as this row.
        loutGroupPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoutGroupPage((com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoutGroupPage(com.bradenex.campaign.databinding.LayoutGroupAvatarPagesBinding LoutGroupPage, int fieldId) {
        // BR._all means every property of the child changed. Setting 0x1 and returning true marks
        // this binding for a rebind. Any other field id is ignored and returns false.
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
        // Runs the included binding's pending work right after this binding's flags are cleared,
        // so both finish in the same pass.
        executeBindingsOn(loutGroupPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoutGroupPage
        flag 1 (0x2L): null
    flag mapping end*/
}
