/*
 * Concrete binding for the date-and-time layout. mapBindings walks the inflated tree once and
 * places each view found under the ids below into a fixed slot, and the private constructor hands
 * those slots to the parent's fields. The layout declares no variables, so the rebind cycle only
 * clears a dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class SelectDateTimePostOfficeFragmentBindingImpl extends SelectDateTimePostOfficeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run from 0 for the root, through 1 for view_header, up to 9 for btn_confirm, so
    // the array passed around has 10 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_header, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.np_date, 4);
    sViewsWithIds.put(R.id.npHour, 5);
    sViewsWithIds.put(R.id.npMinute, 6);
    sViewsWithIds.put(R.id.guideline1, 7);
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.btn_confirm, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Holds -1 until the first invalidation; 1 means a rebind is pending and 0 means executeBindings
   * has run.
   */
  private long mDirtyFlags = -1L;

  public SelectDateTimePostOfficeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SelectDateTimePostOfficeFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast pairs a slot with the parent constructor's parameter order; for example,
    // btnConfirm takes slot 9 and viewHeader takes slot 1. A mismatch fails with
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkButton) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.bradenex.gcustomviews.loopview.LoopView) bindings[4]
        , (com.bradenex.gcustomviews.loopview.LoopView) bindings[5]
        , (com.bradenex.gcustomviews.loopview.LoopView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
