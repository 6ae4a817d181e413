/*
 * Concrete binding for new_item_filter_post. mapBindings fills a three-slot array from the root
 * view: slot 0 is the RelativeLayout root, and slots 1 and 2 are the two text views named in
 * sViewsWithIds. The parent's fields receive slots 1 and 2, while the root is kept in a private
 * field. With no variables, binding reduces to a per-instance dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class NewItemFilterPostBindingImpl extends NewItemFilterPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Name goes to slot 1 and sort to slot 2, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.tvFilterPostItmName, 1);
    sViewsWithIds.put(R.id.tvFilterPostItmSort, 2);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  /**
   * All bits are set, so the binding reports pending work from the start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NewItemFilterPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NewItemFilterPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used to mark pending work.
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
    // Every id is reported as set, and the value is dropped.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind pass; nothing is written to the views.
        mDirtyFlags = 0;
    }
  }
}
