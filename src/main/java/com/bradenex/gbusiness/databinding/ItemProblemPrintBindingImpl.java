/*
 * Concrete binding for item_problem_print. mapBindings collects the root RelativeLayout and tvName
 * into a two-slot array, and the constructor passes tvName on to ItemProblemPrintBinding. No data
 * is bound: invalidateAll flags a pending rebind, and executeBindings only clears the flag under a
 * lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemProblemPrintBindingImpl extends ItemProblemPrintBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 1);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemProblemPrintBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemProblemPrintBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GhtkTextView) bindings[1]
        );
    // Slot 0 must be a RelativeLayout; any other root type makes this cast throw
    // ClassCastException.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x1 and schedules executeBindings, which leaves tvName unchanged.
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
    // Returns true for any variableId, ignoring the value.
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
  /**
   * Non-zero from construction until executeBindings first runs, because invalidateAll in the
   * constructor sets 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
