/*
 * Concrete binding for item_post_preview_phase_2. Its constructor finds the root RelativeLayout
 * and the six views with ids in one pass over the hierarchy, then hands them to
 * ItemPostPreviewPhase2Binding. No variables or observable fields are bound, so the dirty-flag
 * cycle only records that a rebind is pending: invalidateAll sets mDirtyFlags, requestRebind
 * schedules executeBindings, and executeBindings clears the flags without touching any view.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ItemPostPreviewPhase2BindingImpl extends ItemPostPreviewPhase2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cv_post, 1);
    sViewsWithIds.put(R.id.ivPost, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivPageAvatar, 4);
    sViewsWithIds.put(R.id.tvPageName, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemPostPreviewPhase2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPostPreviewPhase2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers must match sViewsWithIds: R.id.tvTitle was put at 3, so bindings[3] becomes
    // tvTitle even though it is the last argument.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (CircleImageView) bindings[4]
        , (ImageView) bindings[2]
        , (GhtkTextView) bindings[5]
        , (GhtkTextView) bindings[6]
        , (GhtkTextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag on the root after mapBindings has used the hierarchy to fill the array.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings is scheduled right after construction.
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
    // Accepts any variableId and reports success without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the superclass that no observed field change requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. Java runs this initializer after the super constructor returns and
   * before the rest of the constructor body, so invalidateAll then narrows it to 0x1. Any non-zero
   * value makes hasPendingBindings return true.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
