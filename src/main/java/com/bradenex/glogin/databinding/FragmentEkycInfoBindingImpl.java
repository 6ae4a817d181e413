/*
 * Backs FragmentEkycInfoBinding for a layout that has no binding expressions of its own and one
 * included layout, layout_ekyc_data. The constructor resolves 22 slots, with slot 2 holding the
 * included binding, and links that child to this binding through setContainedBinding.
 * Invalidation, pending-binding checks, the lifecycle owner and each executeBindings pass are all
 * passed on to the child, so the pair is refreshed as one unit.
 */
package com.bradenex.glogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.BR;
import com.bradenex.glogin.R;

public class FragmentEkycInfoBindingImpl extends FragmentEkycInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 (clEkycData), and its binding is placed in
        // slot 2 of the 22-slot array. Slots 0 and 1 are found by binding tags and slots 3 to 21
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ekyc_data"},
            new int[] {2},
            new int[] {R.layout.layout_ekyc_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.imv_emoji, 6);
        sViewsWithIds.put(R.id.tv_message_confirm, 7);
        sViewsWithIds.put(R.id.tv_message, 8);
        sViewsWithIds.put(R.id.tv_verify_card, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.frame_layout_ekyc, 11);
        sViewsWithIds.put(R.id.view_overlay_image_ekyc, 12);
        sViewsWithIds.put(R.id.view_overlay_ekyc_data, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.ln_condition, 15);
        sViewsWithIds.put(R.id.imv_condition, 16);
        sViewsWithIds.put(R.id.tv_condition, 17);
        sViewsWithIds.put(R.id.ll_update, 18);
        sViewsWithIds.put(R.id.tv_chats_cskh, 19);
        sViewsWithIds.put(R.id.tv_update, 20);
        sViewsWithIds.put(R.id.tv_save_info, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEkycInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the array in one walk of root, storing the include's binding as a
        // LayoutEkycDataBinding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEkycInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because field id 0 is reserved for the included binding, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.bradenex.glogin.databinding.LayoutEkycDataBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.bradenex.internal.reportbutton.ReportButton) bindings[19]
            , (com.bradenex.ui.views.GhtkTextView) bindings[17]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[21]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[20]
            , (com.bradenex.ui.views.GhtkTextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.clEkycData.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the child is handled
        // by this binding.
        setContainedBinding(this.iclEkycData);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate. The child is invalidated too, so the next
                // pass rebinds both layouts.
                mDirtyFlags = 0x2L;
        }
        iclEkycData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings in its own pass.
        if (iclEkycData.hasPendingBindings()) {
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
        // The child gets the same owner, so any LiveData it observes follows the same lifecycle as
        // this binding.
        iclEkycData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIclEkycData((com.bradenex.glogin.databinding.LayoutEkycDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIclEkycData(com.bradenex.glogin.databinding.LayoutEkycDataBinding IclEkycData, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which lets the base class request a rebind.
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
        // This layout has no expressions of its own, so clearing the flags is enough before
        // executeBindingsOn runs the child's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(iclEkycData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iclEkycData
        flag 1 (0x2L): null
    flag mapping end*/
}
