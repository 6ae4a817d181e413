/*
 * Concrete binding for the fee-service layout. A static table maps each view id to a slot from 1
 * to 19, mapBindings walks the inflated tree into a 20-slot array with the root in slot 0, and
 * each slot is cast and handed to the parent constructor. The layout declares no variables and no
 * observed fields, so the rebind cycle only keeps a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsViewFeeSevicePointBindingImpl extends BbsViewFeeSevicePointBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are R.id values and values are slots in the bindings array. Slot 0 belongs to the root,
    // so the ids start at 1, and each slot must be unique and smaller than the count passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFeeShipTitle, 1);
    sViewsWithIds.put(R.id.tvPickMoneyTitle, 2);
    sViewsWithIds.put(R.id.tvOrderValueTitle, 3);
    sViewsWithIds.put(R.id.tvFeeShip, 4);
    sViewsWithIds.put(R.id.total_fee_explain, 5);
    sViewsWithIds.put(R.id.edtPickMoney, 6);
    sViewsWithIds.put(R.id.viewDisableEditValue, 7);
    sViewsWithIds.put(R.id.viewPackageValue, 8);
    sViewsWithIds.put(R.id.edtPackageValue, 9);
    sViewsWithIds.put(R.id.tvInsurance, 10);
    sViewsWithIds.put(R.id.rlPayShip, 11);
    sViewsWithIds.put(R.id.tvPayShip, 12);
    sViewsWithIds.put(R.id.ivPickArrow, 13);
    sViewsWithIds.put(R.id.rlConfigPickMoney, 14);
    sViewsWithIds.put(R.id.tvPickMoney, 15);
    sViewsWithIds.put(R.id.ivPickMoneyArrow, 16);
    sViewsWithIds.put(R.id.tvTotalMoneyTitle, 17);
    sViewsWithIds.put(R.id.tvTotalMoney, 18);
    sViewsWithIds.put(R.id.guideline, 19);
  }

  public BbsViewFeeSevicePointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is root slot 0 plus the 19 ids mapped above in slots 1 to 19. A new id needs this count
    // raised, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private BbsViewFeeSevicePointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, edtPackageValue
    // receives bindings[9] because R.id.edtPackageValue was put at 9, while tvFeeShipTitle
    // receives bindings[1].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bradenex.ui.views.GhtkEditText) bindings[9]
        , (com.bradenex.ui.views.GhtkEditText) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[10]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[12]
        , (com.bradenex.ui.views.GhtkTextView) bindings[15]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[18]
        , (com.bradenex.ui.views.GhtkTextView) bindings[17]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the tag on the root once mapBindings has read it, leaving the view's tag free.
    this.clFeeService.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Marks the binding dirty so the first binding pass is scheduled as soon as it is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under this lock in invalidateAll, hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        // One bit is enough, since with no variables bit 0 stands for the whole binding.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from an invalidateAll until the next executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: the value is ignored and true is returned for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observed fields were registered, so a field change never
    // causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is all that ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
