/*
 * Concrete binding for the product-point layout. It maps ten view ids to slots 1 to 10, has
 * mapBindings collect an 11-slot array with the root in slot 0, and hands each cast view to the
 * parent. With no variables or observed fields, rebinding only sets and clears a dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class BbsViewProductPointBindingImpl extends BbsViewProductPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots are local to this class. R.id.guideline sits at 10 here, while the fee-service Impl
    // puts the same id at 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOrderValueTitleClone, 1);
    sViewsWithIds.put(R.id.tvProductTitle, 2);
    sViewsWithIds.put(R.id.rlProduct, 3);
    sViewsWithIds.put(R.id.tvProduct, 4);
    sViewsWithIds.put(R.id.ivProductArrow, 5);
    sViewsWithIds.put(R.id.rlWeight, 6);
    sViewsWithIds.put(R.id.tvKL, 7);
    sViewsWithIds.put(R.id.tvWeight, 8);
    sViewsWithIds.put(R.id.ivWeightArrow, 9);
    sViewsWithIds.put(R.id.guideline, 10);
  }

  public BbsViewProductPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is root slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BbsViewProductPointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order decides which slot each argument gets. For example, tvKL is third among
    // the text views but reads bindings[7].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[8]
        );
    // Clears the root's tag once mapBindings has read it.
    this.clFeeService.setTag(null);
    // Stores this binding on the root for DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept; any id returns true.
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
      // Nothing to bind, so clearing the flags completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
