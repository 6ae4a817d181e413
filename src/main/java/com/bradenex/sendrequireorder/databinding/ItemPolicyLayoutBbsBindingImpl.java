/*
 * Fills the policy item binding from an inflated view and keeps a one-bit dirty flag. mapBindings
 * fills three slots: slot 0 for the root ConstraintLayout and slots 1 and 2 for the two id'd
 * views. The layout has no includes, variables or observable fields. As a result, invalidateAll
 * only sets the single flag, and executeBindings only clears it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class ItemPolicyLayoutBbsBindingImpl extends ItemPolicyLayoutBbsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Slots 1 and 2 must line up with the casts in the private constructor; a mismatch casts the
    // wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_top_policy, 1);
    sViewsWithIds.put(R.id.servicePolicyView, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemPolicyLayoutBbsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 is the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPolicyLayoutBbsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means there is nothing to observe, which is why onFieldChange has
    // no cases.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.bradenex.configservice.ui.customviews.PolicyView) bindings[2]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; hasPendingBindings reports true until executeBindings resets it to
      // 0.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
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
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
