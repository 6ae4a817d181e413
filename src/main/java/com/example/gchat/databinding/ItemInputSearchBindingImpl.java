/*
 * Concrete data binding for item_input_search with no stored variables and no observable fields,
 * so its rebinding cycle only sets and clears a dirty flag.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ui.views.GhtkEditText;

public class ItemInputSearchBindingImpl extends ItemInputSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit mask of pending work; its start value of -1L has every bit set, invalidateAll sets it to 1
   * and executeBindings resets it to 0, which is what hasPendingBindings reports.
   */
  private long mDirtyFlags = -1L;

  public ItemInputSearchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root for one bound view, with no includes and no extra ids, and returns it
    // in slot 0, which the private constructor casts to the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemInputSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GhtkEditText) bindings[0]
        );
    // Clears the tag that marked the view for mapBindings, then tags the root so the library can
    // later find this binding from its view.
    this.edtInputSearch.setTag(null);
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
    // Returns true for any id without storing anything, because the class holds no variable
    // fields.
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
