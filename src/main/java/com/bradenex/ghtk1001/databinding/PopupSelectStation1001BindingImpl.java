/*
 * Concrete binding for popup_select_station_1001. mapBindings collects a two-slot array: slot 0 is
 * the FrameLayout root and slot 1 is the RecyclerView listed in sViewsWithIds. The constructor
 * hands slot 1 to the parent and keeps slot 0 privately. With no variables or observed fields,
 * rebinding only sets and clears a per-instance dirty flag under the instance lock.
 */
package com.bradenex.ghtk1001.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public class PopupSelectStation1001BindingImpl extends PopupSelectStation1001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the only mapped id, because slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.rcPopupSelectStation, 1);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupSelectStation1001BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PopupSelectStation1001BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // This cast requires the layout's root to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after its tag was cleared on the line before.
        setRootTag(root);
        // Leaves the binding pending, so the first pass runs through requestRebind.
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
            // Any nonzero value counts as pending, including the all-ones initial value.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variable is stored, yet true is returned for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the pass, because there is nothing to write to the
        // RecyclerView.
        mDirtyFlags = 0;
    }
  }
}
