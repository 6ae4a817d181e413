/*
 * Concrete binding for the post-messager layout, which has no variables or observables, so the
 * only state is one dirty flag. A static id map assigns slots 1 to 3 to the three child views. The
 * constructor uses mapBindings to fill a four-slot array, with the root in slot 0, and hands the
 * children to the superclass. It then moves the tag onto the root and calls invalidateAll, and
 * executeBindings only clears the flag.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class GItemPostMessagerBindingImpl extends GItemPostMessagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each value is the slot in the bindings array that receives the view with that id; slot 0 is
   * left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.viewUpload, 2);
    sViewsWithIds.put(R.id.list_preview_post, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding is pending before invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public GItemPostMessagerBindingImpl(
          @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 4 equals the root plus the three mapped ids, so indices 0 to 3 are all in
      // range.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GItemPostMessagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order: container is slot
    // 1, listPreviewPost is slot 3 and viewUpload is slot 2, matching the static map.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (ViewUpload) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The layout tag is cleared before setRootTag attaches this binding to the root, so a later
    // bind on this view can find it.
    this.rootLayout.setTag(null);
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
        // Every variable id is reported as accepted although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
