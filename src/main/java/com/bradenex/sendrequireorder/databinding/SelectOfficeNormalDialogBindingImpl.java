/*
 * Concrete binding for the dialog layout. mapBindings fills a 12-slot array, with the root
 * LinearLayout in slot 0 and the eleven ids below in slots 1 to 11, and the private constructor
 * casts each slot into the parent's fields. There are no variables or observable fields, so
 * rebinding only resets the dirty flag.
 */
package com.bradenex.sendrequireorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public class SelectOfficeNormalDialogBindingImpl extends SelectOfficeNormalDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTitle, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.rlContainerTime, 4);
    sViewsWithIds.put(R.id.tvPickWorkShift, 5);
    sViewsWithIds.put(R.id.tv2, 6);
    sViewsWithIds.put(R.id.view1, 7);
    sViewsWithIds.put(R.id.rlPostOffice, 8);
    sViewsWithIds.put(R.id.tvPostOffice, 9);
    sViewsWithIds.put(R.id.view2, 10);
    sViewsWithIds.put(R.id.btnOk, 11);
  }

  /**
   * Non-zero means a rebind is pending: it is -1 at first, 1 after invalidateAll and 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SelectOfficeNormalDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SelectOfficeNormalDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: btnOk takes slot 11, llMain
    // slot 0 and viewTitle slot 1.
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        , (com.bradenex.ui.views.GhtkTextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (com.bradenex.ui.views.GhtkTextView) bindings[5]
        , (com.bradenex.ui.views.GhtkTextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Slot 0 is already held as llMain, so the tag that mapBindings left on the root is cleared
    // through that field; no separate root field is kept.
    this.llMain.setTag(null);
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
    // Reports success for every variable id and stores nothing, since the layout declares no
    // variables.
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
