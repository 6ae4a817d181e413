/*
 * Concrete binding for the email item. The constructor maps the inflated tree into a two-slot
 * array, hands slot 1 to the parent as tvEmail and keeps slot 0 as the root. One dirty bit records
 * whether a binding pass is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.bradenex.orderprocess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ItemEmailBindingImpl extends ItemEmailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the bindings array receives the view with this id; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.tv_email, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor; any
   * non-zero value means a pass is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 2 covers the root plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root, so the view can
    // later be mapped back to its binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, because rebinds and pending checks can run on different
    // threads. The flag is set before requestRebind so the scheduled pass sees it.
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
      // Stores nothing and returns true for any variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is no change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
