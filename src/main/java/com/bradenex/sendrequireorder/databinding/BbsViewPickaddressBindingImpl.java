/*
 * Concrete binding for the pick-address layout. It maps eight view ids to slots 1 to 8, lets
 * mapBindings fill a 9-slot array with the root in slot 0, and passes the cast views up to the
 * parent. With no variables or observed fields, binding is reduced to a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsViewPickaddressBindingImpl extends BbsViewPickaddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so there is nothing to map for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDetailAddress, 1);
    sViewsWithIds.put(R.id.llAddress, 2);
    sViewsWithIds.put(R.id.llAddressVerified, 3);
    sViewsWithIds.put(R.id.llAddressNotVerified, 4);
    sViewsWithIds.put(R.id.ivErrorLocationLinkPoint, 5);
    // The id name ic_arrow_address differs from the field name icArrowAddress; only slot 6 links
    // the two.
    sViewsWithIds.put(R.id.ic_arrow_address, 6);
    sViewsWithIds.put(R.id.viewDivider, 7);
    sViewsWithIds.put(R.id.spinnerPickAddress, 8);
  }

  public BbsViewPickaddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is root slot 0 plus the eight ids mapped to slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BbsViewPickaddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are used in the parent's parameter order. For example, icArrowAddress takes
    // bindings[6] and tvDetailAddress takes bindings[1].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Spinner) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (android.view.View) bindings[7]
        );
    // Clears the root's tag after mapBindings has used it.
    this.clAddress.setTag(null);
    // Stores this binding on the root, where DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone stands for the whole binding because there are no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the value is ignored and true is returned for any id.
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
      // No expressions to run; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
