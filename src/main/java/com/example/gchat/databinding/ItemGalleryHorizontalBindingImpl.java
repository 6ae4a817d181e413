/*
 * Builds ItemGalleryHorizontalBinding from an inflated item_gallery_horizontal view: it collects
 * the root and three id'd views into an array, hands them to the parent constructor and tracks one
 * dirty flag. It holds no variables or observed fields, so a binding pass only clears the flag and
 * never changes a view. The constructor's invalidateAll sets the flag and requests a rebind;
 * executeBindings later resets it to 0, after which hasPendingBindings reports false.
 */
package com.example.gchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public class ItemGalleryHorizontalBindingImpl extends ItemGalleryHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array from mapBindings; slot 0 is the root, so
    // these ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivGalleryHorizontal, 1);
    sViewsWithIds.put(R.id.ivGalleryHorizontalError, 2);
    sViewsWithIds.put(R.id.tvGalleryHorizontalNumber, 3);
  }

  /**
   * Starting at -1 (every bit set) makes the binding count as pending even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1;
  public ItemGalleryHorizontalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGalleryHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[2]
        , (GhtkTextView) bindings[3]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.flGalleryHorizontalContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under the instance lock, here as well as in
    // hasPendingBindings and executeBindings.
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
    // Reports every variable as set without storing it, since no expression reads one.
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
      // Clearing the flag is the whole binding pass; there are no values to push to views.
      mDirtyFlags = 0;
    }
  }
}
