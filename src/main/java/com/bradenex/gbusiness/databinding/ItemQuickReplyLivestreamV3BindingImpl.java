/*
 * Concrete binding for item_quick_reply_livestream_v3. The constructor gathers the twelve id'd
 * views plus the LinearLayout root into an array, passes them to the parent in its parameter
 * order, and keeps the root in its own field. One dirty bit drives rebinding: invalidateAll sets
 * it and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it under the same lock.
 */
package com.bradenex.gbusiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

public class ItemQuickReplyLivestreamV3BindingImpl extends ItemQuickReplyLivestreamV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers for mapBindings. 0 is left for the root LinearLayout, so the ids use 1 to 12; for
   * example R.id.icFilter is slot 12, which becomes the first argument to the parent constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvQuickReply, 1);
    sViewsWithIds.put(R.id.rcvImage, 2);
    sViewsWithIds.put(R.id.viewAuthor, 3);
    sViewsWithIds.put(R.id.rlFilter, 4);
    sViewsWithIds.put(R.id.imgSelected, 5);
    sViewsWithIds.put(R.id.tvSendQuickReply, 6);
    sViewsWithIds.put(R.id.spnPortTrait, 7);
    sViewsWithIds.put(R.id.rlFilterLoading, 8);
    sViewsWithIds.put(R.id.pbLoading, 9);
    sViewsWithIds.put(R.id.llFilter, 10);
    sViewsWithIds.put(R.id.imgType, 11);
    sViewsWithIds.put(R.id.icFilter, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemQuickReplyLivestreamV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots hold the root plus twelve views; this must stay above the largest number in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemQuickReplyLivestreamV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.bradenex.ui.views.custompopup.GHTKPopup) bindings[7]
        , (com.bradenex.ui.views.GhtkTextView) bindings[1]
        , (com.bradenex.ui.views.GhtkTextView) bindings[6]
        , (android.view.View) bindings[3]
        );
    // The root has no id entry, so it is read from slot 0 and kept here rather than in a public
    // field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root; setRootTag then tags the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with bit 0 alone and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
