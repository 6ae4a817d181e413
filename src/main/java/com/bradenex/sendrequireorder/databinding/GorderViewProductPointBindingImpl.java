/*
 * Concrete binding for gorder_view_product_point, with no variables and no observed fields.
 * mapBindings fills 12 slots from the id table, and the private constructor casts them into the
 * parent's fields, with the root clFeeService at slot 0. The dirty-flag cycle only records that a
 * pass is due and clears that record when the pass runs.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradenex.sendrequireorder.R;

public class GorderViewProductPointBindingImpl extends GorderViewProductPointBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers slots 1 to 11 by view id; slot 0 is the root and needs no entry.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvOrderValueTitleClone, 1);
    sViewsWithIds.put(R.id.tvProductTitle, 2);
    sViewsWithIds.put(R.id.rlProduct, 3);
    sViewsWithIds.put(R.id.tvProduct, 4);
    sViewsWithIds.put(R.id.tvSize, 5);
    sViewsWithIds.put(R.id.ivProductArrow, 6);
    sViewsWithIds.put(R.id.rlWeight, 7);
    sViewsWithIds.put(R.id.tvKL, 8);
    sViewsWithIds.put(R.id.tvWeight, 9);
    sViewsWithIds.put(R.id.ivWeightArrow, 10);
    sViewsWithIds.put(R.id.guideline, 11);
  }

  public GorderViewProductPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the 11 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GorderViewProductPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        );
    // Clears the tag that let mapBindings identify the root.
    this.clFeeService.setTag(null);
    // Stores this binding on the root so that binding the same view again finds it.
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit; assigning it also replaces the all-ones value the field starts
        // with.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
