/*
 * Creates ItemGalleryLinkLayoutBinding from an inflated item_gallery_link_layout view whose root
 * is itself the PreviewLinkView. It keeps one dirty flag but has no variables or observed fields,
 * so each binding pass only resets that flag. The constructor's invalidateAll marks the binding
 * dirty; once executeBindings has run, hasPendingBindings returns false.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.widgets.PreviewLinkView;

public class ItemGalleryLinkLayoutBindingImpl extends ItemGalleryLinkLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped because the only bound view is the root, which mapBindings places at slot
    // 0.
    sViewsWithIds = null;
  }

  /**
   * -1 sets every bit, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  public ItemGalleryLinkLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 1 holds just the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemGalleryLinkLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PreviewLinkView) bindings[0]
        );
    // Removes the root's layout tag before this binding is stored on it with setRootTag.
    this.plvGalleryLinkItm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Access to mDirtyFlags is locked on this instance in each of the three places it is used.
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
    // Every id is accepted and ignored, since this binding has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only clears the flag; no view values depend on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
