/*
 * Binds the face-capture layout to its views and passes rebinding on to one included confirm-bar
 * layout. The static tables tell mapBindings how to fill an 18-slot array: slot 0 holds the root,
 * slot 1 holds the included layout_bottom_confirm binding, and slots 2 to 17 hold views found by
 * id. The private constructor passes those slots to the base constructor in the order it declares,
 * registers the included binding as contained, and calls invalidateAll so a first pass gets
 * scheduled. The layout has no variables, so the dirty flags only record whether a full
 * invalidation or a change in the included binding needs a pass.
 */
package com.bradenex.shopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;

@SuppressWarnings("unchecked")
public class FragmentKycFaceBindingImpl extends FragmentKycFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 is the total slot count and must equal the count passed to mapBindings in the
        // public constructor; setIncludes at index 0 places the include inside the root view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: the include's tag name, the slot it fills (1) and the
        // layout resource used to bind it there.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_confirm"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_confirm});
        // Each entry maps a view id to a slot number. The casts in the private constructor read
        // slots by these numbers, so changing one number without changing its cast puts the wrong
        // view in a base field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_preview, 2);
        sViewsWithIds.put(R.id.ivFace, 3);
        sViewsWithIds.put(R.id.top_preview, 4);
        sViewsWithIds.put(R.id.rela_face, 5);
        sViewsWithIds.put(R.id.ivSample, 6);
        sViewsWithIds.put(R.id.tv_waring, 7);
        sViewsWithIds.put(R.id.rela_header, 8);
        sViewsWithIds.put(R.id.btn_back_header, 9);
        sViewsWithIds.put(R.id.txt_title_header, 10);
        sViewsWithIds.put(R.id.txt_action_des, 11);
        sViewsWithIds.put(R.id.rela_icon, 12);
        sViewsWithIds.put(R.id.imv_action_left, 13);
        sViewsWithIds.put(R.id.imv_action_right, 14);
        sViewsWithIds.put(R.id.imv_action_face, 15);
        sViewsWithIds.put(R.id.txt_warning, 16);
        sViewsWithIds.put(R.id.view_end, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentKycFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKycFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the number of observable objects this binding can
        // register; it matches the single case 0 in onFieldChange, which is the included layout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.bradenex.shopwallet.views.progressviews.CircleSegmentBar) bindings[6]
            , (com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[7]
            , (com.bradenex.ui.views.GhtkTextView) bindings[11]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Makes this binding the container of layoutConfirm, so the included binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.layoutConfirm);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // setRootTag then stores this binding on the root view, which is what lets a later bind
        // call on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2, the full-invalidate flag, is set here; the child is then invalidated too,
        // so both layouts rebind on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well; this check runs
        // outside the lock.
        if (layoutConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id returns true and no state changes.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to the included binding so both observe under one lifecycle.
        layoutConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutConfirm; any other id reports no change and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutConfirm((com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConfirm(com.bradenex.shopwallet.databinding.LayoutBottomConfirmBinding LayoutConfirm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false.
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
            // The flags are cleared without being read because this layout has no expressions of
            // its own; the only work is running the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_confirm
        flag 1 (0x2L): null
    flag mapping end*/
}
