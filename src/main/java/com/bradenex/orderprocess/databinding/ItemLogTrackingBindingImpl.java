/*
 * Concrete holder for item_log_tracking that collects its views with a single mapBindings pass
 * into a 5-slot array and hands them to the parent's fields. A single dirty flag drives the rebind
 * cycle. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemLogTrackingBindingImpl extends ItemLogTrackingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root takes slot 0 and these four take slots 1 to 4, giving the 5 slots asked of
    // mapBindings.
    sViewsWithIds.put(R.id.lineTop, 1);
    sViewsWithIds.put(R.id.lineBottom, 2);
    sViewsWithIds.put(R.id.note_point_tv, 3);
    sViewsWithIds.put(R.id.note_tv, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemLogTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemLogTrackingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 1 go to lineBottom and lineTop, in the parent's parameter order; 0 observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.bradenex.ui.views.GhtkTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout tag from the root before setRootTag records this holder on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one initial pass through executeBindings.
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
    // Taking the lock pairs this read with the locked writes in invalidateAll and executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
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
      // Clearing the flags completes the pass, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
