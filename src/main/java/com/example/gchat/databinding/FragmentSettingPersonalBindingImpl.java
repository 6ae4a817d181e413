/*
 * Concrete binding for fragment_setting_personal. The public constructor walks the inflated tree
 * with mapBindings, filling a 17-slot array from the id-to-slot table. The private constructor
 * then passes those slots to the parent's fields. The layout has no variables or observed fields,
 * so the dirty flag only records whether a bind pass is still owed. invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public class FragmentSettingPersonalBindingImpl extends FragmentSettingPersonalBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root. For example,
     * R.id.groupSettingPersonalSaveImage maps to 16, and bindings[16] becomes the first Group
     * argument to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivSettingPersonalBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vSettingPersonalDivider, 3);
        sViewsWithIds.put(R.id.tvSettingPersonalSmartNoti, 4);
        sViewsWithIds.put(R.id.swSettingPersonalSmartNoti, 5);
        sViewsWithIds.put(R.id.tvSettingPersonalSmartNotiSub, 6);
        sViewsWithIds.put(R.id.vSettingPersonalSmartNotiDivider, 7);
        sViewsWithIds.put(R.id.tvSettingPersonalSaveCaptureApp, 8);
        sViewsWithIds.put(R.id.swSettingPersonalSaveCaptureApp, 9);
        sViewsWithIds.put(R.id.tvSettingPersonalSaveCaptureAppSub, 10);
        sViewsWithIds.put(R.id.vSettingPersonalCaptureApp, 11);
        sViewsWithIds.put(R.id.tvSettingPersonalSuggestImage, 12);
        sViewsWithIds.put(R.id.swSettingPersonalSuggestImage, 13);
        sViewsWithIds.put(R.id.tvSettingPersonalSuggestImageSub, 14);
        sViewsWithIds.put(R.id.groupSettingPersonalSmartNoti, 15);
        sViewsWithIds.put(R.id.groupSettingPersonalSaveImage, 16);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root at slot 0 plus the sixteen table entries at slots 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.bradenex.ui.views.SwitchButton) bindings[9]
            , (com.bradenex.ui.views.SwitchButton) bindings[5]
            , (com.bradenex.ui.views.SwitchButton) bindings[13]
            , (com.bradenex.ui.views.GhtkTextView) bindings[8]
            , (com.bradenex.ui.views.GhtkTextView) bindings[10]
            , (com.bradenex.ui.views.GhtkTextView) bindings[4]
            , (com.bradenex.ui.views.GhtkTextView) bindings[6]
            , (com.bradenex.ui.views.GhtkTextView) bindings[12]
            , (com.bradenex.ui.views.GhtkTextView) bindings[14]
            , (com.bradenex.ui.views.GhtkTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to recognise the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view return this
        // instance instead of building another.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind. Plain assignment, rather than OR, also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
